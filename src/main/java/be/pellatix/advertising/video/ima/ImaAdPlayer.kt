/*
 * Plays IMA video ads inside a FrameLayout by serving as the SDK's VideoAdPlayer. loadAd puts a
 * fresh VideoView behind the container's other children. playAd installs the prepare, completion
 * and error listeners on first play, or restarts the view after a pause. A Timer polls
 * getAdProgress every 100 ms while an ad plays and passes each update to every registered
 * callback. Shared VideoState flags decide whether a resume seek restarts playback, whether audio
 * starts muted and whether audio focus is held. loadAd must move the state to LOADED before playAd
 * sets up listeners; in any other state playAd only starts tracking.
 */
package be.pellatix.advertising.video.ima

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.AudioManager.AUDIOFOCUS_GAIN
import android.media.AudioManager.AUDIOFOCUS_NONE
import android.media.AudioManager.STREAM_MUSIC
import android.media.MediaPlayer
import android.media.MediaPlayer.SEEK_CLOSEST
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.VideoView

import be.pellatix.advertising.banner.base.warn
import be.pellatix.advertising.video.ima.util.TimerFactory
import be.pellatix.advertising.video.ima.util.VideoViewFactory

import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Both factories default to their companion objects, so other VideoView and Timer creators can be
 * passed in.
 */
class ImaAdPlayer(
    private val adVideoContainer: FrameLayout,
    private val videoState: VideoState,
    private val videoViewFactory: VideoViewFactory = VideoViewFactory,
    private val timerFactory: TimerFactory = TimerFactory,
) : VideoAdPlayer {

    private val context = adVideoContainer.context
    /**
     * Looked up on first use, by getVolume or by an audio focus call.
     */
    private val audioManager: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    private var videoView : VideoView? = null
    private var mediaPlayer: MediaPlayer? = null
    private var timer: Timer? = null
    private var audioFocusRequest: AudioFocusRequest? = null

    private var playerState = PlayerState.IDLE
    /**
     * The timer thread iterates this list while add and remove run on the caller's thread;
     * copy-on-write iteration walks a snapshot and does not throw ConcurrentModificationException.
     */
    private val videoPlayerCallbacks = CopyOnWriteArrayList<VideoAdPlayer.VideoAdPlayerCallback>()

    /**
     * Milliseconds from MediaPlayer.duration, set in the prepared listener; it is 0 until then.
     */
    private var adDuration: Int = 0
    /**
     * Highest position seen so far, which playAd uses as the seek target after the view is
     * recreated.
     */
    private var savedAdPosition: Long = 0

    /**
     * Lets mute and unmute report a volume change; it is cleared on completion, after which they
     * only adjust audio focus.
     */
    private var lastAdMediaInfo: AdMediaInfo? = null

    /**
     * Never reports going backwards: with 4000 saved and a new view reporting 0, the update is
     * (4000, duration). A failing position read counts as 0.
     */
    override fun getAdProgress(): VideoProgressUpdate {

        val currentPosition = try {
            videoView?.currentPosition?.toLong() ?: 0L
        } catch (ex: Exception) {
            0L
        }

        return if (currentPosition > savedAdPosition) {
            savedAdPosition = currentPosition
            VideoProgressUpdate(currentPosition, adDuration.toLong())
        } else {
            VideoProgressUpdate(savedAdPosition, adDuration.toLong())
        }
    }

    // Volume as a percentage of the maximum stream volume
    override fun getVolume(): Int = audioManager.getStreamVolume(STREAM_MUSIC) * 100 /
            audioManager.getStreamMaxVolume(STREAM_MUSIC)

    override fun addCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
        if(videoPlayerCallbacks.contains(callback)) {
            warn("The callback provided is already added. Not adding it again.")
            return
        }

        videoPlayerCallbacks += callback
    }

    override fun loadAd(adMediaInfo: AdMediaInfo, podInfo: AdPodInfo) {
        // A new view is made on every load, while savedAdPosition is kept, so a reload after a
        // pause resumes from the saved position.
        videoView = videoViewFactory.create(context).apply {
            layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
            setVideoURI(Uri.parse(adMediaInfo.url))
        }

        // Index 0 places the video beneath any overlays already in the container.
        adVideoContainer.addView(videoView!!, 0)

        playerState = PlayerState.LOADED

        lastAdMediaInfo = adMediaInfo

        // Must follow the videoView assignment, because configureAudioFocus does nothing without a
        // view.
        configureAudioFocus()
    }

    override fun pauseAd(adMediaInfo: AdMediaInfo) {
        videoView?.pause()
        disableAudioFocus()
        playerState = PlayerState.PAUSED
        videoPlayerCallbacks.forEach { it.onPause(adMediaInfo) }

        // Progress stops while paused; savedAdPosition keeps the resume point.
        stopAdTracking()
    }

    override fun playAd(adMediaInfo: AdMediaInfo) {
        when (playerState) {
            PlayerState.LOADED -> {
                configureAudioFocus()

                videoView?.run {
                    setOnPreparedListener { mp ->
                        mediaPlayer = mp
                        adDuration = mp.duration

                        // With 4000 saved, the player seeks to 4000 and starts only if the view is
                        // onscreen and was not paused before it disappeared; with 0 it starts at
                        // once.
                        if (savedAdPosition > 0) {
                            mp.setOnSeekCompleteListener { mediaPlayer ->
                                if(!videoState.pausedBeforeDisappearing.value && videoState.onscreen.value) {
                                    mediaPlayer.start()
                                }
                            }
                            mp.seekTo(savedAdPosition, SEEK_CLOSEST)
                        } else {
                            mp.start()
                        }

                        // Runs after mediaPlayer is set, so mute() can reach the player's volume.
                        if(videoState.muted.value) {
                            mute()
                        }
                    }

                    setOnCompletionListener {
                        lastAdMediaInfo = null
                        stopAdTracking()
                        notifyImaSdkAboutAdEnded(adMediaInfo)
                    }

                    // Returning true marks the error as handled, so MediaPlayer does not call the
                    // completion listener as well.
                    setOnErrorListener { _, what, _ ->
                        mediaPlayer = null
                        return@setOnErrorListener notifyImaSdkAboutAdError(what, adMediaInfo)
                    }
                }
            }

            PlayerState.PAUSED -> {
                configureAudioFocus()

                videoView?.start()

                videoPlayerCallbacks.forEach { it.onResume(adMediaInfo) }
            }

            else -> {}
        }

        // Runs in every state, including PLAYING; the null check in startAdTracking stops a second
        // timer from starting.
        startAdTracking(adMediaInfo)

        playerState = PlayerState.PLAYING
    }

    private fun notifyImaSdkAboutAdError(errorType: Int, adMediaInfo: AdMediaInfo): Boolean {
        videoPlayerCallbacks.forEach { it.onError(adMediaInfo) }
        return true
    }

    /**
     * Unlike stopAd, this leaves playerState and savedAdPosition as they are, but drops every
     * callback.
     */
    override fun release() {
        stopAdTracking()
        disableAudioFocus()
        videoView?.stopPlayback()
        videoView?.let { adVideoContainer.removeView(it) }
        videoView = null
        videoPlayerCallbacks.clear()
    }

    override fun removeCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
        videoPlayerCallbacks -= callback
    }

    /**
     * Returns the player to IDLE with position 0, so the next loadAd and playAd start a fresh ad.
     */
    override fun stopAd(info: AdMediaInfo) {
        stopAdTracking()
        disableAudioFocus()
        videoView?.stopPlayback()
        videoView?.let { adVideoContainer.removeView(it) }
        videoView = null
        playerState = PlayerState.IDLE
        savedAdPosition = 0
    }

    private fun startAdTracking(adMediaInfo: AdMediaInfo) {
        if(timer == null) {
            timer = timerFactory.create().apply {
                val timerTask = object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's own thread, so getAdProgress reads the view off the
                        // main thread.
                        val adProgressInfo = adProgress
                        notifyImaSdkAboutAdProgress(adProgressInfo, adMediaInfo)
                    }
                }

                // First poll after 100 ms, then every 100 ms.
                schedule(timerTask, INITIAL_DELAY_MS, POLLING_TIME_MS)
            }
        }
    }

    private fun notifyImaSdkAboutAdEnded(adMediaInfo: AdMediaInfo) {
        // The high-water position is reset here and in stopAd, so the next ad starts from zero and
        // not from a resume seek.
        savedAdPosition = 0

        // Sent after the reset, so a callback that starts the next ad sees position 0.
        videoPlayerCallbacks.forEach { it.onEnded(adMediaInfo) }
    }

    private fun notifyImaSdkAboutAdProgress(adProgressInfo: VideoProgressUpdate, adMediaInfo: AdMediaInfo) {
        videoPlayerCallbacks.forEach{ it.onAdProgress(adMediaInfo, adProgressInfo) }
    }

    private fun notifyImaSdkAboutVolumeChange(adMediaInfo: AdMediaInfo, newVolume: Int) {
        videoPlayerCallbacks.forEach{ it.onVolumeChanged(adMediaInfo, newVolume) }
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so the field is cleared and the next
     * startAdTracking creates a new one.
     */
    internal fun stopAdTracking() {
        timer?.apply {
            cancel()
        }
        timer = null
    }

    /**
     * Silences only this MediaPlayer, not the stream, and reports 0 percent. Audio focus follows
     * videoState.muted, which this method does not set, so the flag must change first for focus to
     * drop.
     */
    internal fun mute() {
        lastAdMediaInfo?.run {
            mediaPlayer?.setVolume(0f, 0f)
            notifyImaSdkAboutVolumeChange(this, 0)
        }
        configureAudioFocus()
    }

    internal fun unmute() {
        lastAdMediaInfo?.run {
            mediaPlayer?.setVolume(1f, 1f)
            notifyImaSdkAboutVolumeChange(this, 100)
        }
        configureAudioFocus()
    }

    /**
     * Focus is held only while a view exists and the ad is neither muted nor paused.
     */
    internal fun configureAudioFocus() {
        videoView?.let {
            if(videoState.muted.value || videoState.paused.value) {
                disableAudioFocus()
            } else {
                enableAudioFocus()
            }
        }
    }

    /**
     * The request is stored so that disableAudioFocus can abandon this exact request.
     */
    private fun enableAudioFocus() {
        audioFocusRequest = AudioFocusRequest.Builder(AUDIOFOCUS_GAIN).build().also {
            audioManager.requestAudioFocus(it)
        }
    }

    private fun disableAudioFocus() {
        // Stops the VideoView from requesting focus itself when it starts playing.
        videoView?.setAudioFocusRequest(AUDIOFOCUS_NONE)
        audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        audioFocusRequest = null
    }

    companion object {
        private const val INITIAL_DELAY_MS = 100L
        private const val POLLING_TIME_MS = 100L
    }

    enum class PlayerState {
        IDLE, LOADED, PLAYING, PAUSED
    }
}
