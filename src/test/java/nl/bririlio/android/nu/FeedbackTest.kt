package nl.bririlio.android.nu

import android.widget.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feedback form of the settings screen, served by the forms stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class FeedbackTest {
    @Test
    fun aFilledFormIsSentAndOneWithoutItsRatingRefused() {
        val frontPage = AppRun.launch()
        AppRun.openSetting(frontPage, "Feedback")
        val feedback = AppRun.launchNext(frontPage)
        AppRun.texts(feedback) { SEND in it }

        AppRun.click(feedback, SEND)
        val refused = AppRun.texts(feedback) { "Please fill in: Jouw beoordeling" in it }
        assertTrue(refused.toString(), "Please fill in: Jouw beoordeling" in refused)

        // Sets the value on the only RatingBar view directly; single() fails if the form shows
        // none or several.
        feedback.window.decorView.all().filterIsInstance<RatingBar>().single().rating = 4f
        AppRun.click(feedback, SEND)
        AppRun.texts(feedback) { feedback.isFinishing }
        assertTrue(feedback.isFinishing)
        val sent = AppRun.forms!!.answers.values.flatten()
        assertEquals(1, sent.size)
        // The stored rating is compared with the Double 4.0, not the Float 4f.
        assertEquals(4.0, (sent.single()["answers"] as Map<*, *>)["beoordeling"])
    }

    companion object {
        const val SEND = "Versturen"

        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
