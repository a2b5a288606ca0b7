/*
 * Opens an article screen by its id, follows its photo-series link into the next activity, and
 * checks the slide counter and caption of the first slide, then of the second after pressing
 * forward. Each AppRun.texts call is given the text its step expects, and the assertion after it
 * checks that text together with the caption.
 */
package nl.bririlio.android.nu

import android.view.View
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.content.ContentActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class SlideshowTest {
    @Test
    fun aSlideshowOpenedFromAnArticleShowsItsSlides() {
        val article = AppRun.launch(ContentActivity.createIntentForLoadingType(RuntimeEnvironment.getApplication(), ScreenLoadingType.ById("artikel-6312402")))
        AppRun.texts(article) { OPENER in it }
        AppRun.click(article, OPENER)
        val slideshow = AppRun.launchNext(article)
        val first = AppRun.texts(slideshow) { "1/3" in it }
        assertTrue(first.toString(), "1/3" in first && "Ondergelopen straat in Valkenburg" in first)
        // The forward button is looked up by id in the slideshow activity, and "!!" makes the test
        // fail at once if that layout lacks it.
        slideshow.findViewById<View>(R.id.navigate_forward)!!.performClick()
        val second = AppRun.texts(slideshow) { "2/3" in it }
        assertTrue(second.toString(), "Brandweer pompt een kelder leeg in Meerssen" in second)
    }

    companion object {
        const val OPENER = "Bekijk de fotoserie"

        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
