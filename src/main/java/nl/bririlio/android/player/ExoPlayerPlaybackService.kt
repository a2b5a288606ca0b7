/*
 * Exposes the shared player through a media session, keeps the playback notification current and
 * moves the service into and out of the foreground as the session state changes. onCreate builds
 * the session, its controller and the ExoPlayer connector only when PlayerProvider returns a
 * PlayerWrapper around a CustomPlayerImpl; otherwise mediaSession stays uninitialized, which is
 * why onStartCommand and onDestroy check it first. A prepare-from-URI request stores the
 * description from its extras in mediaDescription. The queue navigator, metadata provider,
 * notification check and stop analytics all read it, and a stop key clears it. Browsing offers one
 * empty root with no children.
 */
package nl.bririlio.android.player

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.core.app.NotificationManagerCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import nl.bririlio.android.player.implementations.CustomPlayerImpl
import nl.bririlio.android.player.ui.Player
import timber.log.Timber

class ExoPlayerPlaybackService : MediaBrowserServiceCompat() {

    private lateinit var notificationManager: NotificationManagerCompat

    private lateinit var notificationBuilder: NotificationBuilder

    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var mediaController: MediaControllerCompat
    /**
     * Stays null unless initializeExoPlayer runs.
     */
    private var mediaSessionConnector: MediaSessionConnector? = null

    /**
     * True between startForeground and the next stopForeground, so startForeground is called once
     * per playing phase and stopForeground only while foreground.
     */
    private var isForegroundService = false;

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private val myNoisyAudioStreamReceiver = BecomingNoisyReceiver()

    /**
     * Shared by the inner classes; while null, no notification is built and stop, play and pause
     * analytics get an empty id and title.
     */
    private var mediaDescription: MediaDescriptionCompat? = null

    companion object {
        private const val MEDIA_SESSION_TAG = "AudioPlaybackService"
        /**
         * Every client gets this root, and onLoadChildren answers it with no items.
         */
        private const val EMPTY_MEDIA_ROOT_ID = "empty_root_id"
        /**
         * Clients put a MediaDescriptionCompat under this key in the extras of a prepare or play
         * from URI request.
         */
        const val BUNDLE_KEY_MEDIA_DESCRIPTION = "KEY_MEDIA_DESCRIPTION"
    }

    override fun onCreate() {
        super.onCreate()

        notificationBuilder = NotificationBuilder(this)
        notificationManager = NotificationManagerCompat.from(this)

        val player = PlayerProvider.providePlayer()
        // Only this combination has an ExoPlayer for the session connector to drive; any other
        // player leaves the service without a media session.
        if (player is PlayerWrapper && player.player is CustomPlayerImpl) {
            initializeExoPlayer(player)
        }
        // Headphone disconnects pause playback through BecomingNoisyReceiver.
        registerReceiver(myNoisyAudioStreamReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
    }

    private fun initializeExoPlayer(audioPlayer: PlayerWrapper) {
        val exoPlayer = audioPlayer.player as CustomPlayerImpl

        mediaSession = MediaSessionCompat(this, MEDIA_SESSION_TAG).apply {
            isActive = true
        }
        // Publishing the token lets browser clients connect to this session.
        sessionToken = mediaSession.sessionToken

        // A controller on the service's own session lets MediaControllerCallback observe the state
        // and metadata that the connector pushes into it.
        mediaController = MediaControllerCompat(this, mediaSession).also {
            it.registerCallback(MediaControllerCallback())
        }
        mediaSessionConnector = MediaSessionConnector(mediaSession).apply {
            // Produces DataSource instances through which media data is loaded.
            val dataSourceFactory = DefaultDataSourceFactory(
                    this@ExoPlayerPlaybackService, Util.getUserAgent(this@ExoPlayerPlaybackService,
                    applicationInfo.name), null)

            setPlayer(exoPlayer.player)
            // Only URI preparation is supported, and it loads through dataSourceFactory.
            setPlaybackPreparer(AudioPlaybackPreparer(exoPlayer.player, dataSourceFactory))
            setMediaButtonEventHandler(AudioPlaybackController())
            setQueueNavigator(AudioQueueNavigator())
            setMediaMetadataProvider(AudioMediaMetadataProvider())
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without a session, media button intents are dropped and only the default start handling
        // runs.
        if (::mediaSession.isInitialized) {
            MediaButtonReceiver.handleIntent(mediaSession, intent)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Timber.i("onTaskRemoved")
        // Swiping the app away stops playback and reports it to analytics.
        stopAudioPlayer(PlayerProvider.providePlayer())
    }

    override fun onDestroy() {
        Timber.i("onDestroy")
        stopAudioPlayer(PlayerProvider.providePlayer())

        unregisterReceiver(myNoisyAudioStreamReceiver)

        // The session exists only if initializeExoPlayer ran.
        if (::mediaSession.isInitialized) {
            mediaSession.apply {
                isActive = false
                release()
            }
        }

        super.onDestroy()
    }

    private fun stopAudioPlayer(audioPlayer: Player) {
        // A player already in ENDED gets neither an analytics stop event nor a stop call.
        if (audioPlayer.state != CustomPlayer.State.ENDED) {
            val id = mediaDescription?.mediaId ?: ""
            val title = mediaDescription?.title?.toString() ?: ""
            audioPlayer.analyticsTracker.onStop(id, title, audioPlayer.completionRate, false)
            audioPlayer.stop()
        }
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        // The same root is returned whatever the client package or hints.
        return BrowserRoot(EMPTY_MEDIA_ROOT_ID, Bundle())
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // Browsing is not supported, so an empty list of children is returned.
        result.sendResult(mutableListOf())
    }

    private inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            Timber.i("onMetadataChanged: $metadata")
            // A metadata change refreshes the notification with the current playback state;
            // nothing happens while that state is null.
            mediaController.playbackState?.let { state ->
                updateNotification(state)
            }
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            Timber.i("onPlaybackStateChanged: $state")
            // The player is asked for a state update on every change, even when the new state is
            // null.
            PlayerProvider.providePlayer().requestStateUpdate()
            state?.let { playbackState ->
                updateNotification(playbackState)
                // onStateChanged is optional, so it is only invoked when a listener is set.
                PlayerProvider.providePlayer().onStateChanged?.invoke(playbackState)
            }
        }

        private fun updateNotification(state: PlaybackStateCompat) {
            val updatedState = state.state
            // A notification is built only when a description and session metadata both exist and
            // the state is not STOPPED or NONE; e.g. PAUSED with a description gives a
            // notification, while STOPPED always gives null.
            val notification = if (mediaDescription != null && mediaController.metadata != null) {
                notificationBuilder.takeIf { isNotYetCached(updatedState) }
                        ?.buildNotification(mediaSession.sessionToken)
            } else null

            Timber.i("Update notification state: Notification available: ${notification != null}")

            when (updatedState) {
                PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING -> {
                    // With no notification built, playing or buffering neither notifies nor
                    // promotes the service to the foreground.
                    notification?.let { notification ->
                        notificationManager.notify(PLAYER_NOTIFICATION, notification)
                        Timber.i("Notify service play: isForeground: $isForegroundService")
                        if (!isForegroundService) {
                            startForeground(PLAYER_NOTIFICATION, notification)
                            isForegroundService = true
                        }
                    }
                }
                PlaybackStateCompat.STATE_ERROR -> {
                    Timber.i("Notify service: isForeground: $isForegroundService")
                    // On error, a foreground service removes its notification and stops itself; a
                    // service not in the foreground is left alone.
                    if (isForegroundService) {
                        stopForeground(Service.STOP_FOREGROUND_REMOVE)
                        Timber.i("stopForeground(STOP_FOREGROUND_REMOVE)")
                        isForegroundService = false
                        stopSelf()
                    }
                }
                else -> {
                    // Other states such as PAUSED, STOPPED or NONE act only while foreground: the
                    // service detaches from its notification, NONE also stops the service, and the
                    // notification is then either refreshed or, when none was built, removed.
                    Timber.i("Notify service: isForeground: $isForegroundService")
                    if (isForegroundService) {
                        stopForeground(Service.STOP_FOREGROUND_DETACH)
                        Timber.i("stopForeground(STOP_FOREGROUND_DETACH)")
                        isForegroundService = false
                        if (updatedState == PlaybackStateCompat.STATE_NONE) {
                            Timber.i("Stopping self")
                            stopSelf()
                        }

                        // A paused state with a description reposts the notification so it stays
                        // visible after leaving the foreground.
                        notification?.let {
                            notificationManager.notify(PLAYER_NOTIFICATION, it)
                        } ?: run {
                            Timber.i("stopForeground(STOP_FOREGROUND_REMOVE)")
                            stopForeground(Service.STOP_FOREGROUND_REMOVE)
                        }
                    }
                }
            }
        }

        /**
         * Return false if the state is STOPPED or NONE.
         */
        private fun isNotYetCached(updatedState: Int) = (updatedState != PlaybackStateCompat.STATE_STOPPED && updatedState != PlaybackStateCompat.STATE_NONE)

    }

    /**
     * Handles media button key events.
     */
    private inner class AudioPlaybackController : MediaSessionConnector.MediaButtonEventHandler {
        /**
         * Handles only play, pause and stop on key down, returning true; any other key or action
         * returns false so this handler leaves it unprocessed.
         */
        override fun onMediaButtonEvent(player: com.google.android.exoplayer2.Player,
                                        mediaButtonEvent: Intent
        ): Boolean {
            val keyEvent = mediaButtonEvent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            // Reacting only to ACTION_DOWN makes one button press act once instead of again on
            // release.
            if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN) {
                // Commands go to the shared player from PlayerProvider, not the ExoPlayer passed
                // in.
                val player = PlayerProvider.providePlayer()
                val id = mediaDescription?.mediaId ?: ""
                val title = mediaDescription?.title?.toString() ?: ""
                when (keyEvent.keyCode) {
                    KeyEvent.KEYCODE_MEDIA_PLAY -> {
                        player.resume()
                        player.analyticsTracker.onResume(id, title, false)
                        return true
                    }
                    KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                        player.pause()
                        player.analyticsTracker.onPause(id, title, false)
                        return true
                    }
                    KeyEvent.KEYCODE_MEDIA_STOP -> {
                        // Analytics are sent with the current description before it is cleared;
                        // reversing these steps would report an empty id and title.
                        stopAudioPlayer(player)
                        mediaDescription = null
                        return true
                    }
                }
            }
            return false
        }
    }

    private inner class AudioPlaybackPreparer(val exoPlayer: ExoPlayer,
                                              val dataSourceFactory: DataSource.Factory) : MediaSessionConnector.PlaybackPreparer {

        /**
         * No custom commands are handled.
         */
        override fun onCommand(player: com.google.android.exoplayer2.Player, command: String, extras: Bundle?, cb: ResultReceiver?) = false

        /**
         * Only prepare and play from URI are advertised; the other prepare callbacks below do
         * nothing.
         */
        override fun getSupportedPrepareActions(): Long =
                PlaybackStateCompat.ACTION_PREPARE_FROM_URI or
                        PlaybackStateCompat.ACTION_PLAY_FROM_URI
        override fun onPrepare(playWhenReady: Boolean) {}

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {}

        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {}

        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {
            // Missing extras or a missing key yield an empty description, so mediaDescription is
            // never null after a URI preparation.
            val mediaDescription = extras?.getParcelable<MediaDescriptionCompat>(BUNDLE_KEY_MEDIA_DESCRIPTION)
                    ?: MediaDescriptionCompat.Builder().build()

            this@ExoPlayerPlaybackService.mediaDescription = mediaDescription

            // Each URI is loaded as a single progressive stream, built with the default
            // extractors.
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri))
            // Passing true resets the position, so a new URI starts from the beginning.
            exoPlayer.setMediaSource(mediaSource, true)
            exoPlayer.prepare()
            // Playback starts as soon as preparation finishes, whatever playWhenReady the request
            // carried.
            exoPlayer.playWhenReady = true
        }
    }

    /**
     * This class is used to specify metadata about the current playing queue.
     */
    private inner class AudioQueueNavigator : TimelineQueueNavigator(mediaSession, 1) {
        // Every queue position gets the current media description
        override fun getMediaDescription(player: com.google.android.exoplayer2.Player, windowIndex: Int): MediaDescriptionCompat {
            // The navigator is built with a queue size of 1, and every window index reports the
            // current description, or an empty one when none is set.
            return this@ExoPlayerPlaybackService.mediaDescription ?: MediaDescriptionCompat.Builder().build()
        }
    }

    /**
     * Builds the session metadata from the current media description.
     */
    private inner class AudioMediaMetadataProvider : MediaSessionConnector.MediaMetadataProvider {
        /**
         * Metadata is rebuilt from mediaDescription on each call; with no description an empty
         * metadata object is returned.
         */
        override fun getMetadata(player: com.google.android.exoplayer2.Player): MediaMetadataCompat {
            val builder = MediaMetadataCompat.Builder()
            val description = this@ExoPlayerPlaybackService.mediaDescription

            description?.let {
                builder.apply {
                    // The title fills both title keys, the subtitle fills the subtitle and artist
                    // keys, and the display icon URI is the string form of the media URI.
                    putText(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, it.mediaId)
                    putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, it.title)
                    putText(MediaMetadataCompat.METADATA_KEY_TITLE, it.title)
                    putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, it.subtitle)
                    putText(MediaMetadataCompat.METADATA_KEY_ARTIST, it.subtitle)
                    putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, "${it.mediaUri}")
                    // The display icon is only added when the description carries a bitmap.
                    if (it.iconBitmap != null) {
                        putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, it.iconBitmap)
                    }
                }
            }
            return builder.build()
        }
    }

    /**
     * BroadcastReceiver to handle audio becoming noisy (i.e. disconnect headphones)
     */
    private inner class BecomingNoisyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                // Passing false pauses without giving up audio focus.
                PlayerProvider.providePlayer().pause(false)
            }
        }
    }
}
