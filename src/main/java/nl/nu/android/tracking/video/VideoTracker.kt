/*
 * Turns JW Player playback and ad callbacks into analytics events and sends them through the
 * tracking engine. Most listeners each pick one event list from videoPlayerTrackers, and track
 * sends every event in that list. Firebase events also get extra key-value fields at send time,
 * taken from the attached player, the starting method and the current viewing mode.
 * registerListeners must run before any callbacks arrive, and it stores the player those fields
 * read. Until videoPlayerTrackers is set, every callback sends nothing.
 */
package nl.nu.android.tracking.video

import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.events.AdCompleteEvent
import com.jwplayer.pub.api.events.AdPlayEvent
import com.jwplayer.pub.api.events.CompleteEvent
import com.jwplayer.pub.api.events.ErrorEvent
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.FirstFrameEvent
import com.jwplayer.pub.api.events.MuteEvent
import com.jwplayer.pub.api.events.PauseEvent
import com.jwplayer.pub.api.events.PlayEvent
import com.jwplayer.pub.api.events.SeekedEvent
import com.jwplayer.pub.api.events.SetupErrorEvent
import com.jwplayer.pub.api.events.TimeEvent
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import nl.nu.performance.api.client.enums.ClientFieldValueStrategy
import nl.nu.performance.api.client.interfaces.TrackingEvent
import nl.nu.performance.api.client.objects.ClientField
import nl.nu.performance.api.client.objects.FirebaseTrackingEvent
import nl.nu.performance.api.client.objects.FirebaseTrackingKeyValue
import nl.nu.performance.api.client.objects.VideoPlayerTrackers
import nl.nu.performance.api.client.tracking.TrackingEngine

/**
 * The starting method is fixed per instance and is supplied through Factory.create, while the
 * tracking engine is injected.
 */
class VideoTracker @AssistedInject constructor(
    @Assisted private val startingMethod: StartingMethod,
    private val trackingEngine: TrackingEngine
) : VideoPlayerEvents.OnErrorListener,
    VideoPlayerEvents.OnCompleteListener,
    VideoPlayerEvents.OnFirstFrameListener,
    VideoPlayerEvents.OnPauseListener,
    VideoPlayerEvents.OnPlayListener,
    VideoPlayerEvents.OnSetupErrorListener,
    VideoPlayerEvents.OnTimeListener,
    VideoPlayerEvents.OnSeekedListener,
    VideoPlayerEvents.OnMuteListener,
    AdvertisingEvents.OnAdCompleteListener,
    AdvertisingEvents.OnAdPlayListener {

    /**
     * Set by registerListeners and cleared by unregisterListeners. While it is null, onPlay never
     * reports a resume, and fields that depend on the player are left out.
     */
    private var player: JWPlayer? = null
    /**
     * Holds the percentage reached on the previous time tick, starting at 0. onTime compares
     * against it so a milestone fires only when playback crosses it.
     */
    private var currentProgress: Double = 0.0
    /**
     * Only setFullscreenMode changes this, switching between Default and Fullscreen. It is read
     * when events are sent, so each event reports the mode at that moment.
     */
    private var viewingMode: ViewingMode = ViewingMode.Default
    /**
     * Supplies the event lists for every callback. Any list that is null, or a null holder, means
     * that callback tracks nothing.
     */
    var videoPlayerTrackers: VideoPlayerTrackers? = null

    /**
     * The same list drives both adding and removing, so unregistering undoes exactly what
     * registering added. Each entry needs a matching listener interface on this class.
     */
    private val listenerEvents = listOf(
        EventType.ERROR,
        EventType.COMPLETE,
        EventType.FIRST_FRAME,
        EventType.PAUSE,
        EventType.PLAY,
        EventType.SETUP_ERROR,
        EventType.TIME,
        EventType.SEEKED,
        EventType.MUTE,
        EventType.AD_COMPLETE,
        EventType.AD_PLAY,
    )

    fun registerListeners(player: JWPlayer) {
        this.player = player
        listenerEvents.forEach { eventType -> player.addListener(eventType, this) }
    }

    fun unregisterListeners(player: JWPlayer) {
        listenerEvents.forEach { eventType -> player.removeListener(eventType, this) }
        this.player = null
    }

    /**
     * Builds extra fields from the client field specs. Specs with a null key are skipped, and so
     * is any spec whose value resolves to null, such as one needing the player while none is
     * attached. A null list gives an empty result.
     */
    private fun populateClientFieldsData(clientFields: List<ClientField>?): List<FirebaseTrackingKeyValue> {
        val result = mutableListOf<FirebaseTrackingKeyValue>()

        clientFields?.forEach { clientField ->
            val key = clientField.key
            if (key != null) {
                var value: Any? = null
                when (clientField.valueStrategy) {
                    ClientFieldValueStrategy.JW_PLAYER_PLAYBACK_SPEED -> value = player?.playbackRate?.toString()
                    ClientFieldValueStrategy.JW_PLAYER_POSITION -> value = player?.position
                    ClientFieldValueStrategy.JW_PLAYER_RESOLUTION -> {
                        // If there is no quality level, value stays null and the field is dropped.
                        // A 1280 by 720 level gives "1280x720".
                        player?.visualQuality?.qualityLevel?.apply {
                            value = "${width}x${height}"
                        }
                    }

                    ClientFieldValueStrategy.JW_PLAYER_STARTING_METHOD -> value = startingMethod.value
                    ClientFieldValueStrategy.JW_PLAYER_VERSION -> value = player?.versionCode
                    ClientFieldValueStrategy.JW_PLAYER_VIEWING_MODE -> value = viewingMode.value
                    // Always reported as "true" and does not depend on the player.
                    ClientFieldValueStrategy.JW_PLAYER_VISIBLE -> value = "true"
                    null -> {}
                }
                // Every value that remains is stored as its string form, so a position of 12.5
                // becomes "12.5".
                if (value != null) {
                    result.add(
                        FirebaseTrackingKeyValue(
                            key, value.toString()
                        )
                    )
                }
            }
        }

        return result
    }

    /**
     * Sends each event in order. A Firebase event is copied with its own fields first and the
     * client fields appended after them, so the incoming event's field list is left as it was.
     * Other event types pass through unchanged.
     */
    private fun track(events: List<TrackingEvent>?) {
        events?.forEach { event ->
            val finalEvent: TrackingEvent = if (event is FirebaseTrackingEvent) {
                event.copy(
                    fields =
                    mutableListOf<FirebaseTrackingKeyValue>().apply {
                        event.fields?.let { firebaseEventFields ->
                            addAll(firebaseEventFields)
                        }
                        addAll(populateClientFieldsData(event.clientFields))
                    },
                )
            } else {
                event
            }
            trackingEngine.track(finalEvent)
        }
    }

    /**
     * Each of these wrappers sends the list configured for one player moment, read at call time
     * rather than at construction.
     */
    private fun playerAdStarted() = track(videoPlayerTrackers?.player_ad_started)

    private fun playerAdEnded() = track(videoPlayerTrackers?.player_ad_ended)

    private fun playerEnded() = track(videoPlayerTrackers?.player_ended)

    private fun playerError() = track(videoPlayerTrackers?.player_error)

    private fun playerMute() = track(videoPlayerTrackers?.player_mute)

    private fun playerUnmute() = track(videoPlayerTrackers?.player_unmute)

    private fun playerPlay() = track(videoPlayerTrackers?.player_play)

    private fun playerPause() = track(videoPlayerTrackers?.player_pause)

    private fun playerResume() = track(videoPlayerTrackers?.player_resume)

    private fun playerStarted() = track(videoPlayerTrackers?.player_started)

    private fun playerSeeked() = track(videoPlayerTrackers?.player_seeked)

    private fun playerViewed10() = track(videoPlayerTrackers?.player_viewed_10)

    private fun playerViewed20() = track(videoPlayerTrackers?.player_viewed_20)

    private fun playerViewed30() = track(videoPlayerTrackers?.player_viewed_30)

    private fun playerViewed40() = track(videoPlayerTrackers?.player_viewed_40)

    private fun playerViewed50() = track(videoPlayerTrackers?.player_viewed_50)

    private fun playerViewed60() = track(videoPlayerTrackers?.player_viewed_60)

    private fun playerViewed70() = track(videoPlayerTrackers?.player_viewed_70)

    private fun playerViewed80() = track(videoPlayerTrackers?.player_viewed_80)

    private fun playerViewed90() = track(videoPlayerTrackers?.player_viewed_90)

    // /// Event listeners

    override fun onComplete(completeEvent: CompleteEvent?) = playerEnded()

    /**
     * Counts as a resume only when playback had already advanced and the previous state was
     * PAUSED. A first play starting from position 0 sends nothing here, because play is reported
     * through trackerPlayerPlay.
     */
    override fun onPlay(playEvent: PlayEvent?) {
        if (player?.position != null &&
            player?.position!! > 0 &&
            playEvent?.oldState == PlayerState.PAUSED
        ) {
            playerResume()
        }
    }

    override fun onPause(pauseEvent: PauseEvent?) = playerPause()

    override fun onError(errorEvent: ErrorEvent?) = playerError()

    override fun onSetupError(setupErrorEvent: SetupErrorEvent?) = playerError()

    /**
     * Converts the position into a percentage of the duration. Because of the else-if chain, at
     * most one milestone fires per tick. Example: at 9.8 percent the next tick reaches 10.1, so
     * viewed_10 fires once; a later tick at 10.3 fires nothing, since the previous value is
     * already 10 or more.
     */
    override fun onTime(timeEvent: TimeEvent?) {
        if (timeEvent != null) {
            val position = timeEvent.position
            val duration = timeEvent.duration
            val progress = position / duration * 100
            if (progress >= 10 && currentProgress < 10) {
                playerViewed10()
            } else if (progress >= 20 && currentProgress < 20) {
                playerViewed20()
            } else if (progress >= 30 && currentProgress < 30) {
                playerViewed30()
            } else if (progress >= 40 && currentProgress < 40) {
                playerViewed40()
            } else if (progress >= 50 && currentProgress < 50) {
                playerViewed50()
            } else if (progress >= 60 && currentProgress < 60) {
                playerViewed60()
            } else if (progress >= 70 && currentProgress < 70) {
                playerViewed70()
            } else if (progress >= 80 && currentProgress < 80) {
                playerViewed80()
            } else if (progress >= 90 && currentProgress < 90) {
                playerViewed90()
            }
            // Updated on every tick, including after seeking backwards. Dropping below a threshold
            // and crossing it again sends that milestone again.
            currentProgress = progress
        }
    }

    override fun onFirstFrame(firstFrameEvent: FirstFrameEvent?) = playerStarted()

    override fun onSeeked(seekedEvent: SeekedEvent?) = playerSeeked()

    override fun onMute(muteEvent: MuteEvent?) {
        // A null event or a null mute flag sends neither event.
        when (muteEvent?.mute) {
            true -> playerMute()
            false -> playerUnmute()
            null -> {}
        }
    }

    override fun onAdPlay(adPlayEvent: AdPlayEvent?) {
        // Ad play callbacks that do not move into PLAYING are ignored, so only the start into
        // playing is tracked.
        if (adPlayEvent?.newState == PlayerState.PLAYING) {
            playerAdStarted()
        }
    }

    override fun onAdComplete(adCompleteEvent: AdCompleteEvent?) = playerAdEnded()

    // /// Public events

    fun trackerPlayerPlay() = playerPlay()

    /**
     * Later events report "fullscreen" or "default" in their viewing-mode field.
     */
    fun setFullscreenMode(fullscreen: Boolean) {
        viewingMode = if (fullscreen) ViewingMode.Fullscreen else ViewingMode.Default
    }

    // /// Enums

    enum class StartingMethod(val value: String) {
        /**
         * The value strings are sent as the starting-method field.
         */
        Autoplay("autoplay"),
        AutoplayNext("autoplaynext"),
        ClickToAutoplayNext("clicktoautoplaynext"),
        ClickToPlay("clicktoplay"),
    }

    /**
     * The value strings are sent as the viewing-mode field.
     */
    enum class ViewingMode(val value: String) {
        Default("default"),
        Fullscreen("fullscreen"),
        Pip("pip"),
        Sticky("sticky"),
    }

    /**
     * Dagger generates this factory; the caller chooses the starting method, and the tracking
     * engine comes from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(startingMethod: StartingMethod): VideoTracker
    }
}
