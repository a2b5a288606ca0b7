/*
 * Starts the app under Robolectric and checks what its first screen shows. One test checks the
 * front page's block texts. The other opens a screen by an id the back end doesn't know and
 * expects the fetch error text. The class-wide serve step runs once before both tests.
 */
package nl.bririlio.android.nu

import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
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
class AppStartTest {
    @Test
    fun frontPageShowsTheBffBlocks() {
        val texts = AppRun.texts(AppRun.launch()) { "Laatste nieuws" in it }
        // Each check passes the collected texts as its message, so a failure prints what the
        // screen did show.
        assertTrue(texts.toString(), "Laatste nieuws" in texts)
        assertTrue(texts.toString(), "Kabinet presenteert plannen voor meer betaalbare huurwoningen" in texts)
    }

    @Test
    fun aScreenTheBffDoesNotKnowShowsTheErrorState() {
        val context = RuntimeEnvironment.getApplication()
        val intent = ContentActivity.createIntentForLoadingType(context, ScreenLoadingType.ById("no-such-screen"))
        // The expected error is read from the app's own string resource, so the check holds
        // whatever that text is in the test's locale.
        val error = context.getString(nl.nu.android.bff.presentation.R.string.fetch_screen_error)
        val texts = AppRun.texts(AppRun.launch(intent)) { error in it }
        assertTrue(texts.toString(), error in texts)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
