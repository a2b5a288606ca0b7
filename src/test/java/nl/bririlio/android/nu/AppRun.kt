package nl.bririlio.android.nu

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import nl.nu.android.bff.presentation.content.ContentActivity
import nl.nu.android.configurations.environments.configurations.api.ProductionUrls
import nl.nu.performance.server.BffServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app in Robolectric as the launcher does, against the BFF stand-in on 127.0.0.1
 * (or the server that -Dbff.url names), and reads what its window shows.
 */
object AppRun {
    /**
     * Starts each stand-in server that a setting of the app points at, on a free port of 127.0.0.1, and
     * sets that setting (unless it names another server already). Called before the application is
     * created, so that its graph reads them.
     */
    fun serve() {
        if (System.getProperty(ProductionUrls.BFF_URL_PROPERTY) == null) {
            System.setProperty(ProductionUrls.BFF_URL_PROPERTY, BffServer().start().baseUrl)
        }
    }

    fun launcherIntent(): Intent =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    fun launch(intent: Intent = launcherIntent()): ContentActivity {
        startProviders()
        return Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()
    }

    private var providersOf: Application? = null

    /**
     * The host's part that Robolectric lacks: the manifest's content providers start with the app's process
     * (androidx.startup's WorkManager, the default FirebaseApp …), once for each application.
     */
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        if (providersOf === app) return
        providersOf = app
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
    }

    /** Runs the main looper (the screen loads on background threads) until [done] holds for the texts shown. */
    fun texts(activity: Activity, timeoutMillis: Long = 30_000, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + timeoutMillis
        var texts: List<String>
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            texts = shown(activity.window.decorView)
        } while (!done(texts) && System.currentTimeMillis() < end)
        return texts
    }

    /** The texts of the visible views, those of Compose included, in drawing order. */
    fun shown(view: View): List<String> = if (!view.isShown) emptyList() else
        (view as? ViewRootForTest)?.let { semantics(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty() +
            listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } }.orEmpty()

    private fun semantics(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap(::semantics)
}
