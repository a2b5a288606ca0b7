package nl.bririlio.android.nu

import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nl.nu.android.bff.presentation.content.ContentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The BFF's screens as a user reaches them from the front page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class ScreensTest {
    @Test
    fun anArticleOpenedFromTheFrontPageShowsItsParagraphs() {
        val frontPage = AppRun.launch()
        AppRun.texts(frontPage) { TITLE in it }
        AppRun.click(frontPage, TITLE)
        val texts = AppRun.texts(AppRun.launchNext(frontPage)) { PARAGRAPH in it }
        assertTrue(texts.toString(), PARAGRAPH in texts)
    }

    @Test
    fun aBottomBarTabShowsItsScreen() {
        val activity = AppRun.launch()
        AppRun.texts(activity) { "Instellingen" in it && TITLE in it }
        AppRun.click(activity, "Instellingen")
        val texts = AppRun.texts(activity) { "Weergave" in it }
        assertTrue(texts.toString(), "Weergave" in texts && "Inloggen" in texts && "Uitloggen" !in texts)
    }

    @Test
    fun aScreenPausedAndResumedAtOnceLoadsAgain() {
        val home = AppRun.startProviders().let { Robolectric.buildActivity(ContentActivity::class.java, AppRun.launcherIntent()).setup() }
        AppRun.texts(home.get()) { TITLE in it }
        val refresh = home.get().window.decorView.all().filterIsInstance<SwipeRefreshLayout>().first { it.isShown }
        repeat(3) {
            home.pause().resume()
            AppRun.texts(home.get(), 15_000) { !refresh.isRefreshing && TITLE in it }
            assertFalse(refresh.isRefreshing)
        }
    }

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    companion object {
        const val TITLE = "Kabinet presenteert plannen voor meer betaalbare huurwoningen"
        const val PARAGRAPH = "Gemeenten krijgen daarvoor meer ruimte om bouwgrond aan te wijzen."

        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
