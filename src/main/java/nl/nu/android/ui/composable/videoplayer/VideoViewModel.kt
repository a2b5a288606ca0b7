/*
 * Drives JW Player instances for a list of videos, keeping one PlayerData (player plus video data)
 * per list position and treating the entry at positionInList as the current one. UI events enter
 * through handleEvent, which stores players and playlists as they arrive and routes play, pause,
 * seek, mute and visibility changes to the current player. The view model registers itself as a
 * listener on each attached player, so player callbacks flow back into playerState, playerProgress
 * and audio focus. audioFocusHelper is only assigned by PlayerAsyncInitialised, and the play,
 * pause and error callbacks use it. Mute follows the stored preference through a collector started
 * in init, plus a one-shot read whenever a player is attached or the current position changes.
 */
package nl.nu.android.ui.composable.videoplayer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.events.ErrorEvent
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.IdleEvent
import com.jwplayer.pub.api.events.PauseEvent
import com.jwplayer.pub.api.events.PlayEvent
import com.jwplayer.pub.api.events.ReadyEvent
import com.jwplayer.pub.api.events.SetupErrorEvent
import com.jwplayer.pub.api.events.TimeEvent
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.nu.android.bff.domain.repositories.VideoPreferencesRepository
import nl.nu.android.bff.domain.video.PlayerConfigFactory
import nl.nu.android.ui.composable.videoplayer.models.VideoData
import nl.nu.android.ui.composable.videoplayer.models.VideoEvent
import nl.nu.android.utility.audio.AudioFocusHelper

/**
 * The same instance is passed to addListener for every event in listenerEvents, so one set of
 * callbacks serves every player it is attached to.
 */
class VideoViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val videoPreferencesRepository: VideoPreferencesRepository,
    private val playerConfigFactory: PlayerConfigFactory,
) : ViewModel(),
    VideoPlayerEvents.OnReadyListener,
    VideoPlayerEvents.OnPlayListener,
    VideoPlayerEvents.OnPauseListener,
    VideoPlayerEvents.OnIdleListener,
    VideoPlayerEvents.OnErrorListener,
    VideoPlayerEvents.OnSetupErrorListener,
    VideoPlayerEvents.OnTimeListener {

    /**
     * Replaced on every PlayerAsyncInitialised with a helper bound to that event's activity.
     */
    private lateinit var audioFocusHelper: AudioFocusHelper
    /**
     * True between OnDraggingStart and OnDraggingEnd; while set, OnPlay does nothing, so focus
     * gain or an idle restart cannot start playback mid-drag.
     */
    private var dragging = false
    /**
     * A counter rather than a flag: InView adds one and OutView subtracts one, clamped at zero, so
     * two InView events followed by one OutView leave 1 and the player still counts as in view.
     */
    private var inViewCtr = 0

    private val inView: Boolean
        get() = inViewCtr > 0

    /**
     * Key into playerMap for the current entry; only OnDraggingEnd changes it, and it starts at 0.
     */
    private var positionInList: Int = 0

    /**
     * showUi() cancels and replaces this job, so only the most recent timer hides the UI.
     */
    private var showUiJob: Job? = null
    val showUi = mutableStateOf(true)
    val playerState = mutableStateOf(PlayerState.IDLE)
    /**
     * Percentage from 0 to 100 written by onTime and reset to 0 when a new player is attached.
     */
    val playerProgress: MutableState<Float> = mutableFloatStateOf(0f)

    private var playerMap: MutableMap<Int, PlayerData> = LinkedHashMap()

    /**
     * Both fields are nullable because a position may receive its video data before its player, or
     * the other way round.
     */
    data class PlayerData(var player: JWPlayer?, var videoData: VideoData?)

    // Returns the player data stored for the given position (the current list position by default).
    // If nothing is stored at that position, returns null.
    private fun getCurrentPlayer(position: Int = positionInList): PlayerData? {
        return playerMap[position]
    }

    /**
     * Used for both adding and removing listeners, so registration and removal always cover the
     * same event types.
     */
    private val listenerEvents = listOf(
        EventType.READY,
        EventType.PLAY,
        EventType.PAUSE,
        EventType.IDLE,
        EventType.ERROR,
        EventType.SETUP_ERROR,
        EventType.TIME,
    )

    init {
        // Keep the player's mute state in sync with the stored audio preference, until the view
        // model is cleared
        viewModelScope.launch {
            // This can emit before any player is stored; getCurrentPlayer then returns null and
            // the mute calls do nothing.
            videoPreferencesRepository.readAudioMuted(context)
                .collect { muted ->
                    if (muted) {
                        handleEvent(VideoEvent.OnAudioMute)
                    } else {
                        handleEvent(VideoEvent.OnAudioUnmute)
                    }
                }
        }
    }

    fun handleEvent(event: VideoEvent) {
        when (event) {
            is VideoEvent.PlayerAsyncInitialised -> {
                // Stops the player at positionInList, which need not be the position this event
                // carries.
                handleEvent(VideoEvent.OnStop)
                // if a player is already set, remove listeners from the new player before adding them again
                getCurrentPlayer()?.let {
                    // Clearing listeners on event.jwPlayer first means initialiseListeners does
                    // not register this view model twice on that same player.
                    removeListeners(event.jwPlayer)
                }

                val current = event.position
                // Keeps any videoData already stored by UpdatePlaylist for this position.
                val mutateItem = playerMap[current] ?: PlayerData(null, null)
                playerMap[current] = mutateItem.copy(player = event.jwPlayer)
                initialiseListeners(event.jwPlayer)
                KeepScreenOnHandler(
                    event.jwPlayer,
                    event.activity.window,
                )
                updateAudioMuteState()

                audioFocusHelper = AudioFocusHelper(
                    event.activity,
                    onFocusGained = {
                        if (inView) handleEvent(VideoEvent.OnPlay)
                    },
                    onFocusLost = { isPermanentLoss ->
                        if (inView) handleEvent(VideoEvent.OnPause)
                    },
                )
                playerProgress.value = 0f
                // Shows the controls and restarts the two-second hide timer.
                showUi()
            }

            is VideoEvent.LoadPlaylist -> {
                // Does nothing unless a player is stored at that position; missing video data
                // passes nulls and false flags to the config factory.
                playerMap[event.position]
                    ?.let { playerData ->
                        playerData.player?.let { player ->
                            setupPlayer(
                                player,
                                context,
                                playerData.videoData?.duration,
                                playerData.videoData?.isAdsDisabled ?: false,
                                playerData.videoData?.isLiveStream ?: false,
                                playerData.videoData?.playlistUrl,
                                playerData.videoData?.adSectionName,
                            )
                        }
                    }
            }

            VideoEvent.ToggleStatus -> {
                // Any state other than PLAYING, such as paused, idle or buffering, leads to
                // OnPlay; only a playing player is paused.
                if (getCurrentPlayer()?.player?.state != PlayerState.PLAYING) {
                    handleEvent(VideoEvent.OnPlay)
                } else {
                    handleEvent(VideoEvent.OnPause)
                }
                showUi()
            }

            VideoEvent.ResetPlayer -> {
                getCurrentPlayer()?.player?.stop()
                handleEvent(VideoEvent.OnStop)
            }

            VideoEvent.OnPlay -> {
                if (!dragging) {
                    getCurrentPlayer()?.player?.play()
                }
            }

            VideoEvent.OnPause -> getCurrentPlayer()?.player?.pause()
            VideoEvent.OnStop -> getCurrentPlayer()?.player?.stop()
            VideoEvent.OnAudioMute -> getCurrentPlayer()?.player?.setMute(true)
            VideoEvent.OnAudioUnmute -> getCurrentPlayer()?.player?.setMute(false)
            VideoEvent.InView -> inViewCtr++
            VideoEvent.OutView -> {
                if (--inViewCtr < 0) {
                    inViewCtr = 0
                }
            }

            is VideoEvent.OnSeek -> onSeekPosition(event.position)

            is VideoEvent.UpdatePlaylist -> {
                /**
                 * Only update when the playlist differs from the stored one,
                 * compared before mutating the data object
                 */
                val playerData = playerMap[event.position]
                // Compared by playlist URL alone, so new video data with the same URL neither
                // stops playback nor replaces the stored data.
                if (playerData?.videoData?.playlistUrl != event.videoData.playlistUrl) {
                    handleEvent(VideoEvent.OnStop)
                    // Update the video data for that position
                    val current = event.position
                    // With no entry yet, a new one is created without a player; either way the
                    // stored item is replaced by a copy.
                    val mutateItem = playerData ?: PlayerData(null, event.videoData)
                    playerMap[current] = mutateItem.copy(videoData = event.videoData)
                }
            }

            VideoEvent.OnDraggingStart -> {
                dragging = true
                handleEvent(VideoEvent.OnPause)
            }

            is VideoEvent.OnDraggingEnd -> {
                dragging = false
                // Stops the player at the old position before positionInList changes; reversing
                // these steps would stop the newly selected player instead.
                handleEvent(VideoEvent.OnStop)
                positionInList = event.position
                updateAudioMuteState()
                handleEvent(VideoEvent.OnPlay)
            }
        }
    }

    private fun updateAudioMuteState() {
        // The read is asynchronous, so mute is applied to whichever player is current when the
        // coroutine resumes.
        viewModelScope.launch {
            // Only the current stored value is read once; later changes come from the collector
            // started in init.
            val muted = videoPreferencesRepository.readAudioMuted(context).first()
            if (muted) {
                handleEvent(VideoEvent.OnAudioMute)
            } else {
                handleEvent(VideoEvent.OnAudioUnmute)
            }
        }
    }

    private fun initialiseListeners(player: JWPlayer) {
        listenerEvents.forEach { event ->
            player.addListener(event, this)
        }
    }

    private fun removeListeners(player: JWPlayer) {
        listenerEvents.forEach { event ->
            player.removeListener(event, this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the current player's listeners are removed; other players in playerMap stay
        // registered.
        getCurrentPlayer()?.let { playerData ->
            playerData.player?.let { player ->
                removeListeners(player)
            }
        }
    }

    private fun setupPlayer(
        player: JWPlayer,
        context: Context,
        duration: Long?,
        isAdsDisabled: Boolean,
        isLiveStream: Boolean,
        playlistUrl: String?,
        adSectionName: String?,
    ) {
        val playerConfig = playerConfigFactory.createDefaultVerticalBuilder(
            context,
            duration,
            isAdsDisabled,
            isLiveStream,
            playlistUrl,
            adSectionName,
        ).build()
        player.setup(playerConfig)
    }

    private fun showUi() {
        showUi.value = true
        showUiJob?.cancel()
        showUiJob = viewModelScope.launch {
            // Delay is in milliseconds: the controls hide two seconds after the last call.
            delay(2000)
            showUi.value = false
        }
    }

    private fun updatePlayerState() {
        getCurrentPlayer()?.let {
            it.player?.state?.let { state ->
                playerState.value = state
                // if idle, then restart
                if (state == PlayerState.IDLE) {
                    handleEvent(VideoEvent.OnPlay)
                }
            }
        }
    }

    override fun onPlay(playEvent: PlayEvent?) {
        updatePlayerState()
        // Focus is requested on play and abandoned on pause and error.
        audioFocusHelper.requestAudioFocus()
    }

    override fun onReady(readyEvent: ReadyEvent?) {
        updatePlayerState()
    }

    override fun onPause(pauseEvent: PauseEvent?) {
        updatePlayerState()
        audioFocusHelper.abandonAudioFocus()
    }

    override fun onIdle(idleEvent: IdleEvent?) {
        updatePlayerState()
    }

    override fun onError(errorEvent: ErrorEvent?) {
        updatePlayerState()
        audioFocusHelper.abandonAudioFocus()
    }

    override fun onSetupError(setupErrorEvent: SetupErrorEvent?) {
        updatePlayerState()
    }

    override fun onTime(timeEvent: TimeEvent?) {
        timeEvent?.let {
            // For example, a position of 30 with a duration of 120 gives 25f; a duration of 0
            // makes the Double division yield Infinity or NaN rather than throw.
            playerProgress.value = (it.position / it.duration * 100f).toFloat()
        }
    }

    private fun onSeekPosition(position: Float) {
        getCurrentPlayer()?.player?.let { player ->
            if (!position.isNaN()) {
                // position is a percentage, so 40 on a 200-second video seeks to 80 seconds; NaN
                // input is skipped.
                player.seek(player.duration * position / 100f)
            }
        }
    }
}
