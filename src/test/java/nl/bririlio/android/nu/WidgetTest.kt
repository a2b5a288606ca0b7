package nl.bririlio.android.nu

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.Gson
import java.time.Duration
import nl.bririlio.android.core.block.api.responses.WidgetsResponse
import nl.nu.android.widget.NetBinnenWidgetReceiver
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home-screen widget, as the launcher that holds it asks it to update. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class WidgetTest {
    @Test
    fun theWidgetsUpdateShowsTheNetBinnenArticles() {
        val context = RuntimeEnvironment.getApplication()
        AppRun.startProviders()
        // the host's part: WorkManager (Glance's update session is its work) in this application's process.
        // androidx.startup's WorkManager stays with the JVM's first application.
        val before = WorkManagerImpl.getInstance()
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        try {
            // and a widget on the home screen
            val widgets = shadowOf(AppWidgetManager.getInstance(context))
            val receiver = ComponentName(context, NetBinnenWidgetReceiver::class.java)
            widgets.addBoundWidget(WIDGET, AppWidgetProviderInfo().apply { provider = receiver })
            context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(WIDGET)))
            val end = System.currentTimeMillis() + 120_000
            var texts: List<String>
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
                texts = widgets.getViewFor(WIDGET)?.let(::texts).orEmpty()
            } while (LATEST !in texts && System.currentTimeMillis() < end)
            assertTrue(texts.toString(), LATEST in texts && ScreensTest.TITLE in texts)
        } finally {
            // the session waits for more updates: end it, and leave WorkManager as the classes after this one found it
            WorkManager.getInstance(context).cancelAllWork()
            WorkManagerImpl.setDelegate(before)
        }
    }

    @Test
    fun aWidgetsAnswerWithoutItsWidgetsIsReadWithNone() {
        assertNull(WidgetsResponse.typeAdapter(Gson()).fromJson("{\"widgets\": null}").widgets())
    }

    /** The texts that the widget's views show, a list's items (as its adapter makes them) included. */
    private fun texts(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString()) +
        ((view as? AdapterView<*>)?.let { list -> (0 until list.adapter.count).flatMap { texts(list.adapter.getView(it, null, list)) } }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }).orEmpty()

    companion object {
        const val WIDGET = 17
        const val LATEST = "Inflatie daalt in november verder"

        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
