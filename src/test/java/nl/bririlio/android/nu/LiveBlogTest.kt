/*
 * Covers the live blog and its models. One test opens a live blog screen by id and picks up a post
 * written into the Firebase Realtime Database after the screen has loaded. The others round-trip
 * two live timeline models through a Parcel and parse two football timeline models from JSON. The
 * database write comes only after the first texts show, so the post can only reach the screen
 * through its live connection.
 */
package nl.bririlio.android.nu

import android.os.Parcel
import com.google.firebase.database.FirebaseDatabase
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatchTimelineAction
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatchTimelinePerson
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.bririlio.android.livetimeline.models.blocks.BlockAd
import nl.bririlio.android.livetimeline.models.blocks.components.Ad
import nl.bririlio.android.livetimeline.models.blocks.components.SectionImageSlide
import nl.nu.android.bff.presentation.content.ContentActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
        // The screen is opened by its id, with the same intent builder the app uses for screens.
        val liveBlog = AppRun.launch(ContentActivity.createIntentForLoadingType(RuntimeEnvironment.getApplication(), ScreenLoadingType.ById("liveblog-storm")))
        AppRun.texts(liveBlog) { "Laatste updates" in it }
        // the newsroom publishes post 3 of the live blog that the screen's live data connection names
        FirebaseDatabase.getInstance("https://liveblog-stand-in.firebaseio.com").getReference("liveblogs/storm/bericht-3")
            .setValue(mapOf("gepubliceerd" to "2026-12-17T08:10:00.000Z"))
        // Waits until the post's line appears.
        val texts = AppRun.texts(liveBlog) { "Nieuw bericht: bericht-3" in it }
        // The post must follow the heading directly: with the heading at index 4, the post must be
        // at index 5, the first entry below it.
        assertTrue(texts.toString(), texts.indexOf("Nieuw bericht: bericht-3") == texts.indexOf("Laatste updates") + 1)
    }

    @Test
    fun aBannerBlockKeepsItsKeyThroughAParcel() {
        val parcel = Parcel.obtain()
        // The key is set after construction, so the check shows it is written into the parcel and
        // read back along with the Ad.
        parcel.writeParcelable(BlockAd(Ad("liveblog")).apply { key = "banner-1" }, 0)
        // Rewinds to the start before reading; otherwise the read would begin after the written
        // data.
        parcel.setDataPosition(0)
        // readParcelable needs a class loader that can find the model's creator; the class's own
        // loader is passed.
        val restored = parcel.readParcelable<BlockAd>(BlockAd::class.java.classLoader)!!
        assertEquals("banner-1" to Ad("liveblog"), restored.key to restored.ad)
    }

    @Test
    fun aSectionImageSlideKeepsItsKeyThroughAParcel() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(SectionImageSlide().apply { key = "slide-1"; icon = "foto" }, 0)
        parcel.setDataPosition(0)
        val restored = parcel.readParcelable<SectionImageSlide>(SectionImageSlide::class.java.classLoader)!!
        // Comparing key and icon as one pair gives a single assertion whose message shows both.
        assertEquals("slide-1" to "foto", restored.key to restored.icon)
    }

    @Test
    fun aMatchActionOfTheHomeSideIsAttributedToTheHomeTeam() {
        // the server's home_or_away: -1 for the home side, 1 for the away side
        val action = NUModelFootballMatchTimelineAction.createFromJSON(JSONObject("""{"action_id":1,"home_or_away":-1}"""))
        // -1 in the JSON must map to HOME.
        assertEquals(NUModelFootballMatchTimelineAction.HomeOrAway.HOME, action.homeOrAway)
    }

    @Test
    fun aLineupPlayerSubstitutedOutIsMarkedSo() {
        // Only substitute_out is in the JSON, so isSubstituteIn must come out false when its field
        // is absent.
        val person = NUModelFootballMatchTimelinePerson.createFromJSON(JSONObject("""{"name":"Speler","substitute_out":true}"""))
        assertTrue(person.isSubstituteOut && !person.isSubstituteIn)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
