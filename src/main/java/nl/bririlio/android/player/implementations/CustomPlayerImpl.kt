/*
 * Wraps an ExoPlayer that plays audio through ExoPlayerPlaybackService, reached via a
 * MediaBrowserCompat and its MediaControllerCompat, and reports seeks and buffering to an
 * AudioEventTracker. The first bindToView creates the browser, and start then connects it, after
 * which the item is prepared in onConnected. Later binds reuse the controller. Shared state flows
 * through analyticsListener: bindToView sets its audioItem, seekTo sets its background flag, and
 * the seek callbacks read both. stop clears items, disconnects and nulls the browser, so the next
 * bindToView builds a new connection.
 */
package nl.bririlio.android.player.implementations

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaControllerCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import java.text.DateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import nl.nu.android.utility.images.ImageLoader
import nl.bririlio.android.core.Core
import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.player.CustomPlayer
import nl.bririlio.android.player.CustomPlayer.State
import nl.bririlio.android.player.ExoPlayerAudioFocusHelper
import nl.bririlio.android.player.ExoPlayerPlaybackService
import nl.bririlio.android.player.PlaybackDurationData
import nl.bririlio.android.player.analytics.AudioEventTracker
import nl.bririlio.android.player.ui.PlayerViewContract
import timber.log.Timber

/**
 * Default implementation of the custom player, based on ExoPlayer
 */
class CustomPlayerImpl(context: Context, private val analyticsTracker: AudioEventTracker, internal val imageLoader: ImageLoader) : CustomPlayer {

    val player: ExoPlayer
    private var mediaBrowser: MediaBrowserCompat? = null
    private var mediaController: MediaControllerCompat? = null
    private var customLoadControl: DefaultLoadControl
    /**
     * Tracked separately from playerState: start sets it to PLAYING and stop to ENDED, and start
     * reads it to decide whether to connect.
     */
    private var state: State = State.ENDED
    /**
     * Filled from the first track's format on track changes; trackBuffering reports nothing while
     * it is null.
     */
    private var metadata: Metadata? = null
    private var audioFocusHelper: ExoPlayerAudioFocusHelper? = null

    private val analyticsListener: CustomAnalyticsListener = object : CustomAnalyticsListener() {

        // Event time of the most recent seek start, paired with the position reached when the seek
        // completes.
        var startTime: AnalyticsListener.EventTime? = null

        override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
            startTime = eventTime
            Timber.d("Seek started: %d", eventTime.currentPlaybackPositionMs)
        }

        override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            // Only seek discontinuities count as scrubs; other position jumps are ignored.
            if (reason != Player.DISCONTINUITY_REASON_SEEK) return
            Timber.d("Seek processed: %d", eventTime.currentPlaybackPositionMs)
            // With no bound item or no recorded seek start, nothing is reported. For example, a
            // seek started at 30000 ms that lands at 40000 ms reports onScrub(id, title,
            // background, 30000, 40000), and a null id or title becomes "".
            audioItem?.let {
                startTime?.let { start ->
                    analyticsTracker.onScrub(it.audioId
                            ?: "", it.title ?: "", background, start.currentPlaybackPositionMs, eventTime.currentPlaybackPositionMs)
                    // Reset after each report so only the seek that seekTo flagged is reported as
                    // background.
                    background = false
                }
            }
        }
    }

    private val listener = object : Player.Listener {
        override fun onTracksChanged(tracks: Tracks) {
            super.onTracksChanged(tracks)
            val groups = tracks.groups
            if (groups.isNotEmpty()) {
                // Takes the metadata of track 0 in group 0; an empty group list leaves the
                // previous value in place.
                metadata = tracks.groups[0].getTrackFormat(0).metadata
            }
        }
    }

    init {

        //Creating custom load control in order to enforce a buffer of at leat 1 minute to give the analytics the opportunity to track buffering events
        customLoadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(MIN_BUFFER_MS, MAX_BUFFER_MS, BUFFER_PLAYBACK_MS, BUFFER_PLAYBACK_AFTER_REBUFFER_MS)
                .build()

        // Skip back and skip forward each move 10 s, and buffering follows the custom load control
        // above.
        player = ExoPlayer.Builder(context, DefaultRenderersFactory(context)).setSeekBackIncrementMs(REWIND_MS)
                .setSeekForwardIncrementMs(FAST_FORWARD_MS)
                .setTrackSelector(DefaultTrackSelector(context))
                .setLoadControl(customLoadControl)
                .build()

        // Passing false leaves audio focus to ExoPlayerAudioFocusHelper instead of ExoPlayer.
        player.setAudioAttributes(AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                .setUsage(C.USAGE_MEDIA)
                .build(), false)
    }

    override fun bindToView(audioItem: AudioItem, playerView: PlayerViewContract) {

        Timber.i("bindToView()")

        // Drops focus held for the previous item before switching to the new one.
        audioFocusHelper?.abandonAudioFocus()

        updateAnalyticsListener(audioItem)

        if (mediaBrowser == null) {
            connectToMediaBrowser(audioItem, playerView)
        } else { // Simply get the existing controller and play the new audio item

            mediaController?.transportControls?.prepareFromUri(
                    audioItem.sourceUri(),
                    Bundle().apply {
                        putParcelable(ExoPlayerPlaybackService.BUNDLE_KEY_MEDIA_DESCRIPTION, getMediaDescription(audioItem))
                    })
        }

        // stop removes this listener again.
        player.addListener(listener)
    }

    private fun connectToMediaBrowser(audioItem: AudioItem, playerView: PlayerViewContract) {

        // A new focus helper is created for each browser connection.
        audioFocusHelper = ExoPlayerAudioFocusHelper(playerView.getContext())

        // The browser is only built here; start calls connect(), so onConnected and the prepare
        // run after start.
        mediaBrowser = MediaBrowserCompat(playerView.getContext().applicationContext, ComponentName(playerView.getContext(), ExoPlayerPlaybackService::class.java), object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {

                Timber.i("onConnected()")

                mediaBrowser?.let {

                    // The controller needs the session token, which exists only once connected;
                    // the item is then prepared and focus is requested.
                    mediaController = MediaControllerCompat(playerView.getContext(), it.sessionToken)
                    mediaController?.transportControls?.prepareFromUri(
                            audioItem.sourceUri(),
                            Bundle().apply {
                                putParcelable(ExoPlayerPlaybackService.BUNDLE_KEY_MEDIA_DESCRIPTION, getMediaDescription(audioItem))
                            })
                }
                audioFocusHelper?.requestAudioFocus()
            }
        }, null)
    }

    private fun updateAnalyticsListener(audioItem: AudioItem) {
        // Removed before re-adding so the listener stays registered once while its audioItem is
        // swapped.
        player.analyticsCollector.removeListener(analyticsListener)

        analyticsListener.audioItem = audioItem

        player.analyticsCollector.addListener(analyticsListener)
    }

    /**
     * Blocks the calling thread until the thumbnail load and description build finish on the IO
     * dispatcher. The bitmap is whatever the loader callback has set by the time the builder runs.
     * A load failure is logged and leaves it null.
     */
    private fun getMediaDescription(audioItem: AudioItem): MediaDescriptionCompat {

        var icon: Bitmap? = null

        return runBlocking {

            withContext(Dispatchers.IO) {

                try {
                    imageLoader.loadImage(getImageUrl(audioItem.thumbnail?.id), listOf()) {
                        icon = it
                    }
                } catch (exception: Exception) {

                    Timber.d("Error loading thumbnail image")
                    Timber.d(exception)
                }

                MediaDescriptionCompat.Builder().apply {

                    setMediaId(audioItem.audioId)
                    setTitle(audioItem.title)
                    // The subtitle is the creation date in the default locale's FULL date style.
                    setSubtitle(DateFormat.getDateInstance(DateFormat.FULL).format(audioItem.createdAt))
                    setIconUri(getImageUrl(audioItem.thumbnail?.id)?.let { Uri.parse(it) })
                    setIconBitmap(icon)
                }.build()
            }
        }
    }

    /**
     * Fills the config's mediaToolUrl template, in order, with the media id and "sqr128". Returns
     * null when the id, the Core instance or its config is null.
     */
    internal fun getImageUrl(mediaId: String?): String? {

        mediaId?.let {
            Core.getInstance()?.config?.let { config ->
                return String.format(Locale.ROOT, config.mediaToolUrl, mediaId, ARTWORK_IMAGE_FORMAT)
            }
        }

        return null
    }

    override fun start() {

        Timber.i("start()")

        // Connects only when a browser exists, is not yet connected and state is ENDED, which is
        // the first start after a bind; otherwise it just requests focus. The state becomes
        // PLAYING either way.
        if (mediaBrowser != null && mediaBrowser?.isConnected == false && state == State.ENDED) {
            mediaBrowser?.connect()
        } else {
            audioFocusHelper?.requestAudioFocus()
        }

        state = State.PLAYING
    }

    override fun resume() {

        Timber.d("resume")
        audioFocusHelper?.requestAudioFocus()
        // Sets playWhenReady directly on ExoPlayer, not through the media controller.
        player.playWhenReady = true
    }

    override fun pause(abandonFocus: Boolean) {

        // Does nothing when ExoPlayer reports ENDED. abandonFocus false pauses while keeping audio
        // focus.
        if (playerState == State.ENDED) {
            return
        }

        if (abandonFocus) {
            audioFocusHelper?.abandonAudioFocus()
        }

        player.playWhenReady = false
    }

    override fun stop() {

        // Returns early only when already ended with no browser, so stop after a bind still tears
        // everything down.
        if (playerState == State.ENDED && mediaBrowser == null) {
            return
        }

        Timber.d("stop")

        // Items are cleared before the controller stop and the disconnect.
        state = State.ENDED

        player.clearMediaItems()
        mediaController?.transportControls?.stop()

        disconnectFromMediaBrowser()

        player.removeListener(listener)
    }

    private fun disconnectFromMediaBrowser() {

        audioFocusHelper?.abandonAudioFocus()
        mediaBrowser?.disconnect()
        mediaBrowser = null
        // The analytics listener is detached here; the next bindToView re-adds it.
        player.analyticsCollector.removeListener(analyticsListener)
    }

    override fun seekTo(progress: Long, isBackground: Boolean?) {

        Timber.d("seekTo(%s)", progress)
        // Read by onPositionDiscontinuity when the seek completes; null counts as foreground.
        analyticsListener.background = isBackground ?: false
        player.seekTo(progress)
    }

    /**
     * ExoPlayer's millisecond Long values are narrowed to Int here and in the two getters below.
     */
    override val progress: Int get() {
        return player.currentPosition.toInt()
    }

    override val bufferProgress: Int get() {
        return player.bufferedPosition.toInt()
    }

    override val duration: Int get() {
        return player.duration.toInt()
    }

    override val playbackDurationData: PlaybackDurationData get() {
        return PlaybackDurationData(progress, bufferProgress, duration)
    }

    /**
     * Buffering or ready maps to PLAYING or PAUSED according to playWhenReady; idle and ended both
     * map to ENDED.
     */
    override val playerState: State get() {
        return when (player.playbackState) {
            Player.STATE_BUFFERING, Player.STATE_READY -> {
                if (player.playWhenReady) {
                    State.PLAYING
                } else State.PAUSED
            }
            else -> State.ENDED
        }
    }

    override fun trackBuffering(audioItem: AudioItem?, playbackDurationData: PlaybackDurationData) {

        // Only report buffering once more than the minimum buffer has been loaded
        if (metadata != null && playbackDurationData.bufferedMS > MIN_BUFFER_MS) {
            // The event is always sent as foreground. With the 60000 ms threshold, a buffer of
            // 60001 ms reports and one of exactly 60000 ms does not.
            analyticsTracker.onBuffered(audioItem?.audioId ?: "", audioItem?.title ?: "", true)
        }
    }

    /**
     * Open so the anonymous subclass can override callbacks, while bindToView and seekTo set these
     * fields from outside.
     */
    open class CustomAnalyticsListener : AnalyticsListener {
        var audioItem: AudioItem? = null
        var background = false
    }

    companion object {

        private const val ARTWORK_IMAGE_FORMAT = "sqr128"

        private const val FAST_FORWARD_MS = 10000L
        private const val REWIND_MS = 10000L
        //It's recommended to not change the min buffer as it will have repercussions on analytics buffered event
        private const val MIN_BUFFER_MS = 60000
        /**
         * The maximum buffer is 30 minutes.
         */
        private const val MAX_BUFFER_MS = 1800000
        /**
         * Playback starts after 2.5 s is buffered, or 5 s after a rebuffer.
         */
        private const val BUFFER_PLAYBACK_MS = 2500
        private const val BUFFER_PLAYBACK_AFTER_REBUFFER_MS = 5000
    }
}
