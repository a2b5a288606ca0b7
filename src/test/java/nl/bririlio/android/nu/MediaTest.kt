/*
 * Drives the app's video and audio paths. A JW Player video is started from a section page, and
 * two VideoViewModel cases run with proxy players and a fixed mute setting. A podcast plays
 * through the playback service, and a seek thumbnail is cut from a sprite sheet served locally.
 * Dynamic proxies stand in for JWPlayer, PlayerConfigFactory and the system's media session binder
 * interfaces, and record the calls made to them. until drives the main looper for tests whose
 * result comes asynchronously.
 */
package nl.bririlio.android.nu

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioManager
import android.media.session.ISession
import android.media.session.ISessionCallback
import android.media.session.ISessionController
import android.media.session.ISessionManager
import android.media.session.MediaSessionManager
import android.os.Binder
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.media.MediaBrowserServiceCompat
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.view.JWPlayerView
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import nl.bririlio.android.player.CustomPlayer
import nl.bririlio.android.player.ExoPlayerPlaybackService
import nl.bririlio.android.player.PlayerProvider
import nl.bririlio.android.player.PlayerWrapper
import nl.nu.android.bff.domain.repositories.VideoPreferencesRepository
import nl.nu.android.bff.domain.video.PlayerConfigFactory
import nl.nu.android.ui.composable.videoplayer.VideoViewModel
import nl.nu.android.ui.composable.videoplayer.models.VideoEvent
import nl.zallevel.player.utils.ThumbnailHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Video and audio as a user starts them from the app's screens (a tall screen shows the front page whole). */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class, qualifiers = "w360dp-h4000dp")
class MediaTest {
    /**
     * Flattens a semantics node and its descendants depth first, each parent before its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** Taps the button beside the heading [title] of a header block (only its image takes a tap). */
    private fun tapHeaderButton(activity: Activity, title: String) {
        // Searches every Compose root in the window for a heading node whose text list holds
        // exactly title; first() fails if none does.
        val heading = activity.window.decorView.all().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
            .first { SemanticsProperties.Heading in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == title } }
        // The button is the heading's first sibling, in the parent's child order, that has a click
        // action; that action is invoked directly.
        heading.parent!!.children.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun theJwVideoOfASectionPlaysOnceItsPlaylistHasLoaded() {
        val frontPage = AppRun.launch()
        // The heading must be on screen before it can be found and tapped.
        AppRun.texts(frontPage) { "Sport" in it }
        tapHeaderButton(frontPage, "Sport")
        val sport = AppRun.launchNext(frontPage)
        var state: PlayerState? = null
        AppRun.texts(sport) {
            // The player is looked up on each poll, since the view may not exist yet; the last
            // state is kept for the assertion below.
            state = sport.window.decorView.all().filterIsInstance<JWPlayerView>().firstOrNull()?.getPlayer(sport as LifecycleOwner)?.state
            // ERROR also ends the wait, so a failing player fails the assertion at once instead of
            // running to the timeout.
            state == PlayerState.PLAYING || state == PlayerState.ERROR
        }
        assertEquals(PlayerState.PLAYING, state)
    }

    @Test
    fun aClearedVideoViewModelNoLongerFollowsTheMuteSetting() {
        // A StateFlow the test can set, standing in for the stored mute preference.
        val setting = MutableStateFlow(false)
        val preferences = object : VideoPreferencesRepository {
            override suspend fun saveAudioMuted(context: Context, muted: Boolean) = Unit
            override suspend fun readAudioMuted(context: Context): Flow<Boolean> = setting
        }
        val mutes = mutableListOf<Any?>()
        // JWPlayer is an interface, so a dynamic proxy can stand in: it records every setMute
        // argument and answers each call with null.
        val player = Proxy.newProxyInstance(JWPlayer::class.java.classLoader, arrayOf(JWPlayer::class.java)) { _, method, args ->
            if (method.name == "setMute") mutes += args!![0]
            null
        } as JWPlayer
        // A PlayerConfigFactory whose every call answers null.
        val configs = Proxy.newProxyInstance(PlayerConfigFactory::class.java.classLoader, arrayOf(PlayerConfigFactory::class.java)) { _, _, _ -> null } as PlayerConfigFactory
        val store = ViewModelStore()
        // Created through a ViewModelProvider on its own store, so store.clear() below clears the
        // model as the framework would.
        val model = ViewModelProvider(store, viewModelFactory { initializer { VideoViewModel(RuntimeEnvironment.getApplication(), preferences, configs) } })[VideoViewModel::class.java]
        model.handleEvent(VideoEvent.PlayerAsyncInitialised(player, Robolectric.buildActivity(Activity::class.java).setup().get(), 0))
        // The model is cleared before the setting changes, so any setMute(true) seen afterwards
        // would come from a collector that outlived the model.
        store.clear()
        setting.value = true
        // Runs whatever the change posted to the main looper before checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("$mutes", true in mutes)
    }

    @Test
    fun aVisibleVideoPausesWhenAnotherAppTakesTheAudioFocus() {
        val preferences = object : VideoPreferencesRepository {
            override suspend fun saveAudioMuted(context: Context, muted: Boolean) = Unit
            // A fixed, unmuted setting.
            override suspend fun readAudioMuted(context: Context): Flow<Boolean> = MutableStateFlow(false)
        }
        val calls = mutableListOf<String>()
        // Records the name of every call made to the player.
        val player = Proxy.newProxyInstance(JWPlayer::class.java.classLoader, arrayOf(JWPlayer::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as JWPlayer
        val configs = Proxy.newProxyInstance(PlayerConfigFactory::class.java.classLoader, arrayOf(PlayerConfigFactory::class.java)) { _, _, _ -> null } as PlayerConfigFactory
        // A plain activity that was set up serves as the context the player is initialised with;
        // its AudioManager shadow holds the focus request read below.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val model = ViewModelProvider(ViewModelStore(), viewModelFactory { initializer { VideoViewModel(RuntimeEnvironment.getApplication(), preferences, configs) } })[VideoViewModel::class.java]
        model.handleEvent(VideoEvent.PlayerAsyncInitialised(player, activity, 0))
        // InView and then onPlay(null) must lead to an audio focus request, whose listener the
        // test calls next.
        model.handleEvent(VideoEvent.InView)
        model.onPlay(null)
        // Sends a permanent focus loss to the last request's listener, as when another app takes
        // the audio focus.
        shadowOf(activity.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        // The model must have called pause on the player.
        assertTrue("$calls", "pause" in calls)
    }

    /**
     * The host's part that Robolectric lacks: the system's media session service, which hands what a
     * controller asks of a session (`prepareFromUri` …) to that session's callback (`onPrepareFromUri` …).
     */
    private fun routeMediaSessions(manager: MediaSessionManager) {
        // Answers for calls that aren't routed: the zero of a primitive return type, since a proxy
        // that returns null for a primitive throws, and null for anything else.
        fun default(method: Method): Any? = when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Float.TYPE -> 0f
            else -> null
        }
        // Builds a proxy of a binder interface. asBinder returns one Binder fixed for the proxy,
        // hashCode, equals and toString keep identity behaviour, and every other call goes to
        // answer. The arguments are copied into a non-null array.
        fun <T> proxy(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T {
            val binder = Binder()
            return type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
                when (method.name) {
                    "asBinder" -> binder
                    "hashCode" -> System.identityHashCode(self)
                    "equals" -> self === args!![0]
                    "toString" -> type.simpleName
                    else -> answer(method, args?.let { arrayOf<Any?>(*it) } ?: emptyArray())
                }
            })
        }
        // Only createSession is handled. Each session created gets its own controller, tied to the
        // callback passed as the second argument.
        val sessions = proxy(ISessionManager::class.java) { method, args ->
            if (method.name != "createSession") return@proxy default(method)
            val callback = args[1] as ISessionCallback
            // Forwards a controller call to the callback with the call's first argument, then this
            // process's pid and uid, then the remaining arguments; a call with no matching
            // callback method gets the default answer.
            val controller = proxy(ISessionController::class.java) { call, params ->
                val on = ISessionCallback::class.java.methods.firstOrNull {
                    // Matches "on" plus the call name with its first letter uppercased, e.g.
                    // prepareFromUri → onPrepareFromUri, and requires two more parameters than the
                    // call, for the pid and uid.
                    it.name == "on" + call.name.replaceFirstChar(Char::uppercaseChar) && it.parameterCount == params.size + 2
                }
                on?.invoke(callback, params[0], Process.myPid(), Process.myUid(), *params.drop(1).toTypedArray()) ?: default(call)
            }
            // The session hands out the controller built for it.
            proxy(ISession::class.java) { call, _ ->
                when (call.name) {
                    "getController" -> controller
                    "getBinderForSetQueue" -> Binder() // takes the queue that the session sends in parts
                    else -> default(call)
                }
            }
        }
        // Replaces the manager's private mService field by reflection, so the manager's calls to
        // the system service reach the proxy above.
        MediaSessionManager::class.java.getDeclaredField("mService").apply { isAccessible = true }.set(manager, sessions)
    }

    /** Runs the main looper, with the clock held (the player plays by it), until [done] holds. */
    private fun until(done: () -> Boolean): Boolean {
        // A 120 s wall-clock limit; each pass idles the looper and then sleeps 20 ms, giving
        // background threads real time between passes.
        val end = System.currentTimeMillis() + 120_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // done is checked once more, so the result reflects the final state and is false on a
        // timeout.
        return done()
    }

    @Test
    fun aPodcastPlaysThroughThePlaybackServiceAndPauses() {
        val context = RuntimeEnvironment.getApplication()
        // the host's part: the media browser service, bound as the system binds it, and its session routed
        val service = Robolectric.buildService(ExoPlayerPlaybackService::class.java)
        // Routing is installed on the service's MediaSessionManager before create() is called, so
        // a session created during create() goes through it.
        routeMediaSessions(service.get().getSystemService(MediaSessionManager::class.java)!!)
        // onBind is given the media browser service action that a binding client's intent carries.
        val binder = service.create().get().onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        // Registers that binder for the service's component, so the app's bindService for it
        // connects to this instance.
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, ExoPlayerPlaybackService::class.java), binder)

        val frontPage = AppRun.launch()
        // The podcast entry must be on screen before it can be clicked.
        AppRun.texts(frontPage) { PODCAST in it }
        AppRun.click(frontPage, PODCAST)
        val podcast = AppRun.launchNext(frontPage)
        AppRun.texts(podcast) { "Het nieuws van de dag" in it }
        // Reaches the inner player through PlayerWrapper; the cast fails if the provider hands out
        // another type.
        val player = (PlayerProvider.providePlayer() as PlayerWrapper).player
        // !! fails at once if the podcast screen has no play/pause button.
        val playPause = podcast.findViewById<View>(nl.bririlio.android.player.R.id.play_pause_button)!!

        // The first click starts playback.
        playPause.performClick()
        // playing, with the length of the clip that the BFF stand-in serves (0.5 s)
        assertTrue(until { player.playerState == CustomPlayer.State.PLAYING && player.duration == 500 })
        // The second click on the same button pauses it.
        playPause.performClick()
        assertTrue(until { player.playerState == CustomPlayer.State.PAUSED })
        // the player is one a process: stopped, as the user stops it, it leaves no podcast to the tests that follow
        player.stop()
        // Destroys the service only after the player has stopped.
        service.destroy()
    }

    @Test
    fun aSeekThumbIsCutFromTheWholeSpriteSheetOfAServerThatTakesRanges() {
        // a sheet of 100 thumbs of 160 px, noise (well over 32 KB as a JPEG) but for the last thumb, which is red
        val random = Random(1)
        // 16000 = 100 × 160 px; columns from 15840 = 99 × 160 onward form the last thumb, which is
        // painted solid red.
        val sheet = BufferedImage(16000, 90, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 16000) for (y in 0 until 90) sheet.setRGB(x, y, if (x >= 15840) 0xff0000 else random.nextInt(0x1000000))
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(sheet, "jpg", it) }.toByteArray()
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/seek_0001.jpg") { exchange ->
            val range = Regex("""bytes=(\d+)-(\d*)""").find(exchange.requestHeaders.getFirst("Range").orEmpty())
            val from = range?.groupValues?.get(1)?.toInt() ?: 0
            // to is capped at the last byte: an open range such as bytes=1000- becomes 1000 to
            // size−1, so the body is size−1000 bytes long.
            val to = minOf(range?.groupValues?.get(2)?.toIntOrNull() ?: Int.MAX_VALUE, jpeg.size - 1)
            // Every answer advertises byte ranges, and ranged answers also state which bytes they
            // hold out of the whole size.
            exchange.responseHeaders.add("Accept-Ranges", "bytes")
            if (range != null) exchange.responseHeaders.add("Content-Range", "bytes $from-$to/${jpeg.size}")
            try {
                // 206 for a ranged request and 200 otherwise, with the body length declared before
                // the body is written.
                exchange.sendResponseHeaders(if (range != null) 206 else 200, (to - from + 1).toLong())
                exchange.responseBody.use { it.write(jpeg, from, to - from + 1) }
            } catch (e: IOException) {
                exchange.close() // the helper's first request reads the headers only
            }
        }
        server.start()
        // finally stops the server even when the load or an assertion fails.
        try {
            // Set by the helper's callback.
            var thumb: Bitmap? = null
            // 297 s is the last thumb of the first file
            ThumbnailHelper().loadThumbFromUrl("http://127.0.0.1:${server.address.port}/seek", 297) { thumb = it }
            // The thumb arrives through a callback, so the looper is driven until it is set.
            assertTrue(until { thumb != null })
            // Samples the center pixel, well inside the thumb, away from its edges where the JPEG
            // can blend in the neighbouring noise.
            val pixel = thumb!!.getPixel(thumb!!.width / 2, thumb!!.height / 2)
            // Uses thresholds instead of exact red because JPEG compression shifts colour values;
            // the pixel's hex value is the failure message.
            assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.green(pixel) < 50 && Color.blue(pixel) < 50)
        } finally {
            server.stop(0)
        }
    }

    companion object {
        /**
         * The visible text of the front page's podcast entry, used both to wait for it and to
         * click it.
         */
        const val PODCAST = "Podcast: Het nieuws van de dag"

        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
