package nl.bririlio.android.nu

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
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

    companion object {
        const val TITLE = "Kabinet presenteert plannen voor meer betaalbare huurwoningen"
        const val PARAGRAPH = "Gemeenten krijgen daarvoor meer ruimte om bouwgrond aan te wijzen."

        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
