package nl.bririlio.android.nu

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaBrowserServiceCompat
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.view.JWPlayerView
import nl.bririlio.android.player.CustomPlayer
import nl.bririlio.android.player.ExoPlayerPlaybackService
import nl.bririlio.android.player.PlayerProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Video and audio as a user starts them from the app's screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class MediaTest {
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun theJwVideoOfASectionPlaysOnceItsPlaylistHasLoaded() {
        val frontPage = AppRun.launch()
        AppRun.texts(frontPage) { "Sport" in it }
        AppRun.click(frontPage, "Sport")
        val sport = AppRun.launchNext(frontPage)
        var state: PlayerState? = null
        AppRun.texts(sport) {
            state = sport.window.decorView.all().filterIsInstance<JWPlayerView>().firstOrNull()?.getPlayer(sport as LifecycleOwner)?.state
            state == PlayerState.PLAYING || state == PlayerState.ERROR
        }
        assertEquals(PlayerState.PLAYING, state)
    }

    @Test
    fun aPodcastPlaysThroughThePlaybackServiceAndPauses() {
        val context = RuntimeEnvironment.getApplication()
        // the host's part: the media browser service, bound as the system binds it
        val service = Robolectric.setupService(ExoPlayerPlaybackService::class.java)
        val binder = service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, ExoPlayerPlaybackService::class.java), binder)

        val frontPage = AppRun.launch()
        AppRun.texts(frontPage) { PODCAST in it }
        AppRun.click(frontPage, PODCAST)
        val podcast = AppRun.launchNext(frontPage)
        AppRun.texts(podcast) { "Het nieuws van de dag" in it }
        val player = PlayerProvider.providePlayer()
        val playPause = podcast.findViewById<View>(nl.bririlio.android.player.R.id.play_pause_button)!!

        playPause.performClick()
        AppRun.texts(podcast) { player.state == CustomPlayer.State.PLAYING }
        assertEquals(CustomPlayer.State.PLAYING, player.state)
        playPause.performClick()
        AppRun.texts(podcast) { player.state == CustomPlayer.State.PAUSED }
        assertEquals(CustomPlayer.State.PAUSED, player.state)
    }

    companion object {
        const val PODCAST = "Podcast: Het nieuws van de dag"

        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
