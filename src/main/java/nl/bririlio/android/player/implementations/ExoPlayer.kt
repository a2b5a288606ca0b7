/*
 * Plays one audio item at a time through a SimpleExoPlayer and routes preparing and stopping
 * through a media browser connection to ExoPlayerPlaybackService. bindToView records the item for
 * analytics. It then builds a browser, or prepares the item at once if a browser already exists.
 * start connects the browser, and the connection callback creates a controller that prepares the
 * item with a media description. Seek and track events feed AudioEventTracker, and stop tears down
 * the browser, listeners and focus so the next bind starts fresh.
 */
package nl.bririlio.android.player.implementations

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaControllerCompat

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import java.text.DateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import nl.bririlio.android.core.Core
import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.player.AudioFocusHelper
import nl.bririlio.android.player.CustomPlayer
import nl.bririlio.android.player.ExoPlayerPlaybackService
import nl.bririlio.android.player.PlaybackDurationData
import nl.bririlio.android.player.analytics.AudioEventTracker
import nl.bririlio.android.player.ui.PlayerViewContract

import timber.log.Timber

class ExoPlayer(
    private val context: Context,
    private val analyticsTracker: AudioEventTracker
) : CustomPlayer {
    /**
     * The load control keeps one to thirty minutes buffered ahead and needs 2.5 s to start or 5 s
     * to resume after a rebuffer; trackBuffering reuses the same minimum.
     */
    private val customLoadControl = DefaultLoadControl.Builder()
        .setBufferDurationsMs(
            MIN_BUFFER_MS,
            MAX_BUFFER_MS,
            BUFFER_PLAYBACK_MS,
            BUFFER_PLAYBACK_AFTER_REBUFFER_MS
        ).createDefaultLoadControl()

    /**
     * Audio is tagged as speech for media use; passing false leaves audio focus to
     * audioFocusHelper rather than the player.
     */
    val player: SimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(
        context,
        DefaultTrackSelector(),
        customLoadControl
    ).apply {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.CONTENT_TYPE_SPEECH)
            .setUsage(C.USAGE_MEDIA)
            .build()
        setAudioAttributes(audioAttributes, false)
    }

    /**
     * Set from the first format of the first track group; trackBuffering reports nothing while it
     * is null.
     */
    private var metadata: Metadata? = null

    private val analyticsListener = object : CustomAnalyticsListener() {
        private var startTime: EventTime? = null

        // Kept so the scrub report can carry the position where the seek began.
        override fun onSeekStarted(eventTime: EventTime) {
            startTime = eventTime
            Timber.d("Seek started: ${eventTime.currentPlaybackPositionMs}")
        }

        override fun onSeekProcessed(eventTime: EventTime) {
            Timber.d("Seek processed: ${eventTime.currentPlaybackPositionMs}")

            // A scrub is reported only when an item is bound and a seek start was seen, e.g. a
            // seek from 30000 to 90000 ms reports both positions; background is reset after each
            // report, so it flags only one seek.
            audioItem?.let {
                startTime?.let { startEventTime ->
                    analyticsTracker.onScrub(
                        it.audioId ?: "",
                        it.title ?: "",
                        background,
                        startEventTime.currentPlaybackPositionMs,
                        eventTime.currentPlaybackPositionMs
                    )
                    background = false
                }
            }
        }
    }

    private val listener = object : Player.EventListener {
        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
            // Guards against an empty track list, where index 0 would throw.
            if (trackGroups.length > 0) {
                metadata = trackGroups[0].getFormat(0).metadata
            }
        }
    }

    private var mediaBrowser: MediaBrowserCompat? = null
    private var audioFocusHelper: AudioFocusHelper? = null
    private var mediaController: MediaControllerCompat? = null

    private var state: CustomPlayer.State = CustomPlayer.State.ENDED

    override fun bindToView(audioItem: AudioItem, playerView: PlayerViewContract) {
        Timber.i("bindToView()")
        // Focus held for the previous item is dropped before switching; it is requested again on
        // connect or start.
        audioFocusHelper?.abandonAudioFocus()
        onNewAudioItem(audioItem)
        // The first bind only builds the browser, and start connects it; later binds reuse the
        // connected controller and prepare the new URI directly.
        if (mediaBrowser == null) {
            connectToMediaBrowser(audioItem, playerView)
        } else {
            mediaController?.transportControls?.prepareFromUri(
                audioItem.sourceUri(),
                Bundle().apply { putParcelable(ExoPlayerPlaybackService.BUNDLE_KEY_MEDIA_DESCRIPTION, getMediaDescription(audioItem)) }
            )
        }
        // Removed again in stop, so each bind should be matched by a stop.
        player.addListener(listener)
    }

    private fun connectToMediaBrowser(
        audioItem: AudioItem,
        playerView: PlayerViewContract
    ) {
        // A new helper is made with each new browser, tied to the view's context.
        audioFocusHelper = AudioFocusHelper(playerView.context)

        mediaBrowser = MediaBrowserCompat(
            playerView.context.applicationContext,
            ComponentName(playerView.context, ExoPlayerPlaybackService::class.java),
            object : MediaBrowserCompat.ConnectionCallback() {
                // Runs after start calls connect; the session token exists only once connected, so
                // the controller and the prepare call must be made here.
                override fun onConnected() {
                    Timber.i("onConnected()")
                    mediaBrowser?.let { mediaBrowser ->
                        mediaController = MediaControllerCompat(
                            playerView.context,
                            mediaBrowser.sessionToken
                        )
                        mediaController?.transportControls?.prepareFromUri(
                            audioItem.sourceUri(),
                            Bundle().apply { putParcelable(ExoPlayerPlaybackService.BUNDLE_KEY_MEDIA_DESCRIPTION, getMediaDescription(audioItem)) }
                        )
                    }
                    audioFocusHelper?.requestAudioFocus()
                }
            },
            null
        )
    }

    private fun onNewAudioItem(audioItem: AudioItem) {
        // Removing first keeps the listener registered only once, however often items change.
        player.analyticsCollector.removeListener(analyticsListener)
        analyticsListener.audioItem = audioItem
        player.analyticsCollector.addListener(analyticsListener)
    }

    /**
     * Takes the thumbnail only from Picasso's caches, so the calling (main) thread never waits for
     * a download. Without a cached thumbnail the description has no bitmap, as a failed load.
     */
    private fun getMediaDescription(audioItem: AudioItem) = runBlocking {
        // runBlocking holds the calling thread until the IO work finishes, so the description is
        // ready before prepareFromUri is called.
        withContext(Dispatchers.IO) {
            val image = try {
                Picasso.with(context).load(getImageUrl(audioItem.thumbnail?.id)).networkPolicy(NetworkPolicy.OFFLINE).get()
            } catch (e: Exception) {
                Timber.d("Error loading thumbnail image")
                null
            }

            // The subtitle is the creation date in the default locale's full date style.
            MediaDescriptionCompat.Builder()
                .setMediaId(audioItem.audioId)
                .setTitle(audioItem.title)
                .setSubtitle(DateFormat.getDateInstance(DateFormat.FULL).format(audioItem.createdAt))
                .setIconUri(getImageUrl(audioItem.thumbnail?.id))
                .setIconBitmap(image)
                .build()
        }
    }

    /**
     * Returns null when mediaId is null or Core has no instance or config; otherwise mediaToolUrl
     * is a format template filled with the id and ARTWORK_IMAGE_FORMAT, using the root locale so
     * arguments are not localized.
     */
    fun getImageUrl(mediaId: String?) =
        mediaId?.let {
            Core.getInstance()?.config?.let {
                val url = String.format(
                    Locale.ROOT,
                    it.mediaToolUrl,
                    mediaId,
                    ARTWORK_IMAGE_FORMAT
                )

                Uri.parse(url)
            }
        }

    override fun start() {
        Timber.i("start()")
        // Connects only a browser that exists but is not connected, after stop or before the first
        // play; with no browser, or a connected one, it only requests focus. State becomes PLAYING
        // in every case.
        if (mediaBrowser?.isConnected == false && state == CustomPlayer.State.ENDED) {
            mediaBrowser?.connect()
        } else {
            audioFocusHelper?.requestAudioFocus()
        }
        state = CustomPlayer.State.PLAYING
    }

    override fun resume() {
        Timber.d("resume")
        audioFocusHelper?.requestAudioFocus()
        player.playWhenReady = true
    }

    override fun pause(abandonFocus: Boolean) {
        // Nothing to pause when the player is idle or ended.
        if (getPlayerState() == CustomPlayer.State.ENDED) {
            return
        }
        if (abandonFocus) {
            audioFocusHelper?.abandonAudioFocus()
        }
        player.playWhenReady = false
    }

    override fun stop() {
        // Skips only when already ended with no browser, so a browser left by bind is still torn
        // down even if playback never began.
        if (getPlayerState() == CustomPlayer.State.ENDED && mediaBrowser == null) {
            return
        }
        Timber.d("stop")
        state = CustomPlayer.State.ENDED
        // true also resets the player, dropping its media and position.
        player.stop(true)

        mediaController?.transportControls?.stop()

        disconnectFromMediaBrowser()
        player.removeListener(listener)
    }

    private fun disconnectFromMediaBrowser() {
        audioFocusHelper?.abandonAudioFocus()
        mediaBrowser?.disconnect()
        // Clearing it makes the next bindToView build a new browser and focus helper.
        mediaBrowser = null
        player.analyticsCollector.removeListener(analyticsListener)
    }

    override fun seekTo(progress: Long, isBackground: Boolean?) {
        Timber.d("seekTo($progress)")
        // Must be set before the seek, because the seek callbacks read it.
        analyticsListener.background = isBackground ?: false
        player.seekTo(progress)
    }

    /**
     * Positions are in milliseconds, narrowed from Long to Int.
     */
    override fun getProgress() = player.currentPosition.toInt()

    override fun getBufferProgress() = player.bufferedPosition.toInt()

    override fun getDuration() = player.duration.toInt()

    override fun getPlaybackDurationData() =
        PlaybackDurationData(getProgress(), getBufferProgress(), getDuration())

    /**
     * BUFFERING and READY count as active and are split by playWhenReady; IDLE and ENDED both map
     * to ENDED.
     */
    override fun getPlayerState() =
        when (player.playbackState) {
            Player.STATE_BUFFERING, Player.STATE_READY -> {
                if (player.playWhenReady) CustomPlayer.State.PLAYING else CustomPlayer.State.PAUSED
            }
            else -> CustomPlayer.State.ENDED
        }

    override fun trackBuffering(
        audioItem: AudioItem?,
        playbackDurationData: PlaybackDurationData
    ) {
        // E.g. 60001 ms buffered is reported and 60000 is not; nothing is reported before any
        // track metadata arrives.
        if (metadata != null && playbackDurationData.bufferedMS > MIN_BUFFER_MS) {
            analyticsTracker.onBuffered(
                audioItem?.audioId ?: "",
                audioItem?.title ?: "",
                true
            )
        }
    }

    /**
     * Holds the item and background flag that the seek callbacks read and that onNewAudioItem and
     * seekTo set.
     */
    open class CustomAnalyticsListener : AnalyticsListener {
        var audioItem: AudioItem? = null
        var background: Boolean = false
    }
}
