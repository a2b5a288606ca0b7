package nl.bririlio.android.nu

import com.google.firebase.database.FirebaseDatabase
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
class LiveBlogTest {
    @Test
    fun aLiveBlogShowsAPostWrittenIntoTheRealtimeDatabase() {
        val liveBlog = AppRun.launch(ContentActivity.createIntentForLoadingType(RuntimeEnvironment.getApplication(), ScreenLoadingType.ById("liveblog-storm")))
        AppRun.texts(liveBlog) { "Laatste updates" in it }
        // the newsroom publishes post 3 of the live blog that the screen's live data connection names
        FirebaseDatabase.getInstance("https://liveblog-stand-in.firebaseio.com").getReference("liveblogs/storm/bericht-3")
            .setValue(mapOf("gepubliceerd" to "2026-12-17T08:10:00.000Z"))
        val texts = AppRun.texts(liveBlog) { "Nieuw bericht: bericht-3" in it }
        assertTrue(texts.toString(), texts.indexOf("Nieuw bericht: bericht-3") == texts.indexOf("Laatste updates") + 1)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
