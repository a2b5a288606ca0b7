/*
 * Drives a player inside a Robolectric activity and checks the events it reports and the state it
 * ends in. Each test gets a fresh activity from setUp and a player from createPlayer. It attaches
 * one Recorder to the event types it cares about, calls setup and playback methods, and compares
 * the recorded strings in order. The feed tests serve the playlist from a MockWebServer and use
 * waitFor, which idles the main looper until the loaded result reaches the listeners.
 */
package com.jwplayer.setup

import android.os.Looper

import androidx.fragment.app.FragmentActivity

import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.events.ErrorEvent
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.FirstFrameEvent
import com.jwplayer.pub.api.events.IdleEvent
import com.jwplayer.pub.api.events.PauseEvent
import com.jwplayer.pub.api.events.PlayEvent
import com.jwplayer.pub.api.events.ReadyEvent
import com.jwplayer.pub.api.events.SetupErrorEvent
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.jwplayer.pub.api.license.LicenseUtil
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import com.jwplayer.pub.view.JWPlayerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

@RunWith(RobolectricTestRunner::class)
class PlayerFactoryTest {

    private lateinit var activity: FragmentActivity

    /**
     * Implements all seven listener interfaces with one object, so a single list keeps the order
     * across event types. Play entries carry the old state, so the first play after setup reads
     * "play from IDLE".
     */
    private class Recorder : VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnIdleListener, VideoPlayerEvents.OnFirstFrameListener,
        VideoPlayerEvents.OnErrorListener, VideoPlayerEvents.OnSetupErrorListener {
        val events = mutableListOf<String>()
        override fun onReady(event: ReadyEvent) { events += "ready" }
        override fun onPlay(event: PlayEvent) { events += "play from ${event.oldState}" }
        override fun onPause(event: PauseEvent) { events += "pause" }
        override fun onIdle(event: IdleEvent) { events += "idle" }
        override fun onFirstFrame(event: FirstFrameEvent) { events += "first frame" }
        override fun onError(event: ErrorEvent) { events += "error ${event.errorCode}" }
        override fun onSetupError(event: SetupErrorEvent) { events += "setup error ${event.code}" }
    }

    /**
     * One entry per listener interface that Recorder implements. Tests register the recorder with
     * one addListener call per type.
     */
    private val allEvents = arrayOf(
        EventType.READY, EventType.PLAY, EventType.PAUSE, EventType.IDLE, EventType.FIRST_FRAME,
        EventType.ERROR, EventType.SETUP_ERROR
    )

    /**
     * Built once per test instance. The first test checks with assertSame that the player hands
     * back this very object, not an equal copy.
     */
    private val video = PlaylistItem.Builder().file("https://cdn.example/video.mp4").mediaId("abc").duration(60.0).build()

    @Before
    fun setUp() {
        // setup() drives the activity through create, start and resume, so the view and player are
        // made on a live activity.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * The player arrives through a callback. The !! only succeeds when getPlayerAsync calls it
     * before returning; otherwise this throws a NullPointerException.
     */
    private fun createPlayer(): JWPlayer {
        var initialized: JWPlayer? = null
        JWPlayerView(activity).getPlayerAsync(activity, activity) { initialized = it }
        return initialized!!
    }

    @Test
    fun videoItemIsSetUpAndPlayedWithItsEventsToTheListeners() {
        LicenseUtil().setLicenseKey(activity, "key")
        val player = createPlayer()
        val recorder = Recorder()
        allEvents.forEach { player.addListener(it, recorder) }

        // There is no autostart here, so nothing plays until play() is called.
        player.setup(PlayerConfig.Builder().playlist(listOf(video)).build())
        player.play()
        player.pause()
        player.play()
        // Recorder has no seek listener, so seek adds no entry; stop then gives the final "idle".
        player.seek(30.0)
        player.stop()

        // "first frame" appears once although play is called twice: only the first play, from
        // IDLE, is followed by it, and the second play comes from PAUSED.
        assertEquals(
            listOf("ready", "play from IDLE", "first frame", "pause", "play from PAUSED", "idle"),
            recorder.events
        )
        assertEquals(PlayerState.IDLE, player.state)
        assertSame(video, player.playlistItem)
    }

    @Test
    fun removedListenerHearsNothing() {
        LicenseUtil().setLicenseKey(activity, "key")
        val player = createPlayer()
        val recorder = Recorder()
        player.addListener(EventType.PLAY, recorder)
        player.removeListener(EventType.PLAY, recorder)

        // autostart(true) reaches PLAYING without a play() call, so the empty list shows that the
        // removed listener got no play event.
        player.setup(PlayerConfig.Builder().playlist(listOf(video)).autostart(true).build())

        assertEquals(PlayerState.PLAYING, player.state)
        assertTrue(recorder.events.isEmpty())
    }

    @Test
    fun withoutLicenceKeySetupFailsAndNothingPlays() {
        // No licence key is set in this test, so setup reports a setup error and the later play()
        // only adds a player error, leaving the state at ERROR.
        val player = createPlayer()
        val recorder = Recorder()
        allEvents.forEach { player.addListener(it, recorder) }

        player.setup(PlayerConfig.Builder().playlist(listOf(video)).build())
        player.play()

        assertEquals(listOf("setup error 100012", "error 102630"), recorder.events)
        assertEquals(PlayerState.ERROR, player.state)
    }

    @Test
    fun fullscreenShowsTheDefaultDialogOnAnActivity() {
        LicenseUtil().setLicenseKey(activity, "key")
        val player = createPlayer()

        // Each step checks both the player flag and the latest dialog Robolectric saw, so leaving
        // fullscreen must dismiss the same dialog it showed.
        player.setFullscreen(true, true)
        assertTrue(player.fullscreen)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        player.setFullscreen(false, true)
        assertFalse(player.fullscreen)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Polls every 10 ms for up to 5 seconds, idling the main looper each round so results posted
     * after the feed download can run. The final assert fails the test if time ran out.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun playlistFeedIsLoadedThenPlayed() {
        // use shuts the server down when the block ends, even after a failed assertion.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(
                """{"playlist": [{"mediaid": "m1", "title": "Clip", "duration": 42,
                    "sources": [{"file": "https://cdn.example/clip.m3u8"}]}]}"""
            ))
            LicenseUtil().setLicenseKey(activity, "key")
            val player = createPlayer()
            val recorder = Recorder()
            allEvents.forEach { player.addListener(it, recorder) }

            player.setup(PlayerConfig.Builder().playlistUrl(server.url("/feed.json").toString()).autostart(true).build())
            // Loading is asynchronous, so the state is polled instead of being read right after
            // setup.
            waitFor { player.state == PlayerState.PLAYING }

            assertEquals("m1", player.playlistItem.mediaId)
            // The feed's integer duration 42 must come back as the Double 42.0, with zero
            // tolerance.
            assertEquals(42.0, player.duration, 0.0)
            // Only three entries are expected, because nothing pauses or stops in this test.
            assertEquals(listOf("ready", "play from IDLE", "first frame"), recorder.events)
        }
    }

    @Test
    fun playlistFeedThatFailsGivesAnError() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(404))
            LicenseUtil().setLicenseKey(activity, "key")
            val player = createPlayer()
            val recorder = Recorder()
            allEvents.forEach { player.addListener(it, recorder) }

            player.setup(PlayerConfig.Builder().playlistUrl(server.url("/feed.json").toString()).build())
            // Waiting on the count rather than the state lets one assert below check both entries
            // and their order.
            waitFor { recorder.events.size == 2 }

            assertEquals(listOf("ready", "error 102001"), recorder.events)
        }
    }
}
