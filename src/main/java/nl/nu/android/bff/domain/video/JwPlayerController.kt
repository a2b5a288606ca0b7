package nl.nu.android.bff.domain.video

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jwplayer.pub.view.JWPlayerView
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.nu.android.bff.domain.video.JwVideoPlayerStateMachine.State
import nl.nu.android.tracking.vacs.VacsVideoEventTracker
import nl.nu.android.tracking.video.VideoTracker
import nl.nu.android.tracking.video.VideoTracker.StartingMethod
import nl.nu.android.utility.audio.AudioFocusHelper
import nl.nu.performance.api.client.objects.VideoPlayerTrackers

/**
 * Drives one JW Player view. Player events arrive in handleEvent, are turned into requested
 * states, and the state machine calls executeStateChange back to carry them out through the action
 * handler, the audio focus helper and the trackers.
 */
class JwPlayerController @Inject constructor(
    @ApplicationContext context: Context,
    eventHandlerFactory: JwVideoPlayerEventHandler.Factory,
    stateMachineProvider: Provider<JwVideoPlayerStateMachine>,
    private val actionHandler: JwVideoPlayerActionHandler,
    private val globalPlayerController: JwPlayerGlobalController,
    private val vacsVideoEventTracker: VacsVideoEventTracker,
    private val videoTrackerFactory: VideoTracker.Factory,
    @Named("io")
    private val backgroundDispatcher: CoroutineDispatcher,
    @Named("main")
    private val mainDispatcher: CoroutineDispatcher
) {
    /**
     * Must be set through onPlayerViewCreated before a FullscreenRequested event, or reading it
     * throws.
     */
    private lateinit var playerView: JWPlayerView
    /**
     * Must be set through registerController before a FullscreenRequested event, since the dialog
     * is shown with this activity's fragment manager.
     */
    private lateinit var activity: FragmentActivity
    private val stateMachine = stateMachineProvider.get()
    /**
     * The event handler reports player events back into handleEvent, so events and state changes
     * share one path.
     */
    private val eventHandler = eventHandlerFactory.create(::handleEvent)
    /**
     * Losing focus pauses with globalRequest false, so no VACS stop event is tracked for it.
     * Gaining focus does nothing.
     */
    private val audioFocusHelper = AudioFocusHelper(
        context = context,
        onFocusGained = {},
        onFocusLost = { pausePlayback(false) }
    )
    /**
     * Replaced on every updateVideoData call, and stays null until the first one.
     */
    private var videoTracker: VideoTracker? = null
    private var videoData: VideoData? = null
    var videoDialog: FullscreenVideoDialog? = null
    /**
     * Starts as true, so executeStateChange does nothing until the preview is hidden.
     */
    private val _showPreview = MutableLiveData(true)
    val showPreview: LiveData<Boolean> = _showPreview
    val adPaused: LiveData<Boolean> = actionHandler.adPaused

    /**
     * The state machine decides whether newState is accepted and then calls executeStateChange
     * with the state it settled on.
     */
    private fun requestStateChange(newState: State, stateData: VideoStateData? = null) {
        stateMachine.requestStateChange(newState, stateData, ::executeStateChange)
    }

    @Suppress("CyclomaticComplexMethod")
    private fun executeStateChange(state: State, stateData: VideoStateData? = null) {
        // While the preview is shown, every transition is a no-op. For example, after RESET sets
        // the preview to true, its follow-up INITIALISING request does not act here.
        if (showPreview.value != true) {
            when (state) {
                State.IDLE -> {
                    audioFocusHelper.abandonAudioFocus()
                    showPreview(true)
                }
                State.RESET -> {
                    audioFocusHelper.abandonAudioFocus()
                    showPreview(true)
                    actionHandler.handleAction(VideoAction.ResetPlayer)
                    // Readies the player again behind the preview. It only takes effect once the
                    // preview is hidden.
                    requestStateChange(State.INITIALISING)
                }
                State.INITIALISING -> videoTracker?.trackerPlayerPlay()
                State.INITIALISED -> {
                    // Only a real async initialisation carries the player and activity. Any other
                    // route to INITIALISED skips loading and goes straight to PLAY.
                    if (stateData is VideoStateData.InitialisedData) {
                        actionHandler.handleAction(
                            VideoAction.PlayerAsyncInitialised(
                                stateData.jwPlayer,
                                stateData.activity
                            )
                        )
                        requestStateChange(State.LOADING)
                    } else {
                        requestStateChange(State.PLAY)
                    }
                }
                State.LOADING -> {
                    // With no video data nothing is fetched, but the start tracking and global
                    // playback below still run, using an empty id and a duration of 0.
                    videoData?.let {
                        val autoplay = videoData?.autoplay ?: false
                        val playerVersion = actionHandler.getPlayerVersion() ?: ""
                        val vacsData = it.vacs
                        // The request data is built on the calling thread. Only the network call
                        // runs on the background dispatcher.
                        val vacsRequestData = vacsVideoEventTracker.constructRequestData(
                            false,
                            autoplay,
                            false,
                            playerVersion,
                            vacsData?.partialRequest
                        )
                        // If there is no VACS URL, the response is null and the playlist still
                        // loads without it. A missing playlist URL is passed as an empty string.
                        CoroutineScope(backgroundDispatcher).launch {
                            val response = vacsData?.url?.let { url ->
                                vacsVideoEventTracker.requestVacsUrl(
                                    url,
                                    vacsRequestData
                                )
                            }
                            // Loading the playlist is sent back to the main dispatcher for the
                            // action handler.
                            withContext(mainDispatcher) {
                                actionHandler.handleAction(
                                    VideoAction.LoadPlaylist(
                                        it.playlistUrl ?: "",
                                        response
                                    )
                                )
                            }
                        }
                    }
                    // Runs right away, without waiting for the VACS request or the playlist load
                    // above.
                    vacsVideoEventTracker.trackStartVideo(
                        videoData?.id ?: "",
                        videoData?.duration ?: 0,
                        videoData?.playerPlaybackMode,
                        videoData?.playerOptions
                    )
                    globalPlayerController.startPlayback(this)
                }
                // An ad keeps its own playback, so audio focus is neither requested nor released
                // here.
                State.PLAYING_AD -> Unit
                State.PLAY -> actionHandler.handleAction(VideoAction.Play)
                // Focus is held only while playing; PAUSED and the ending states give it up.
                State.PLAYING -> audioFocusHelper.requestAudioFocus()
                State.PAUSE -> actionHandler.handleAction(VideoAction.Pause)
                // A paused ad is paused through the same action as normal content.
                State.PAUSED_AD -> actionHandler.handleAction(VideoAction.Pause)
                State.PAUSED -> audioFocusHelper.abandonAudioFocus()
                State.STOP -> actionHandler.handleAction(VideoAction.Stop)
                State.STOPPED -> audioFocusHelper.abandonAudioFocus()
                State.ERROR -> audioFocusHelper.abandonAudioFocus()
                State.DRAGGING -> Unit
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    fun handleEvent(event: VideoEvent) {
        when (event) {
            is VideoEvent.PlayerAsyncInitialised -> {
                // Listeners go on the new player before the INITIALISED request, so events from
                // the player reach handleEvent and the tracker.
                eventHandler.registerListeners(event.jwPlayer)
                videoTracker?.registerListeners(event.jwPlayer)
                requestStateChange(
                    State.INITIALISED,
                    VideoStateData.InitialisedData(event.jwPlayer, event.activity)
                )
            }
            is VideoEvent.Error -> requestStateChange(State.ERROR)
            VideoEvent.Paused -> requestStateChange(State.PAUSED)
            VideoEvent.Playing -> {
                // The global controller is told before the PLAYING request, so every path into
                // playback passes through it.
                globalPlayerController.startPlayback(this)
                requestStateChange(State.PLAYING)
            }
            VideoEvent.Stopped -> requestStateChange(State.STOPPED)
            VideoEvent.Idle -> requestStateChange(State.IDLE)
            is VideoEvent.FullscreenRequested -> {
                videoTracker?.setFullscreenMode(true)
                // The dialog takes the existing player view. Its dismiss listener sets the player
                // back out of fullscreen, so closing the dialog by any route leaves fullscreen.
                videoDialog = FullscreenVideoDialog().apply {
                    setPlayerView(playerView)
                    show(this@JwPlayerController.activity.supportFragmentManager, "fullscreenvideo")
                    onDismissListener = DialogInterface.OnDismissListener {
                        actionHandler.player?.setFullscreen(
                            false,
                            true
                        )
                    }
                }
            }
            is VideoEvent.FullscreenExitRequested -> {
                videoTracker?.setFullscreenMode(false)
                // Dismisses the dialog if there is one, and sets the player out of fullscreen
                // directly as well.
                videoDialog?.dialog?.dismiss()
                actionHandler.player?.setFullscreen(false, true)
            }
            VideoEvent.Completed -> {
                // A completion is tracked as a loop, and no state change is requested.
                vacsVideoEventTracker.trackVideoHasLooped()
            }
            VideoEvent.FirstFrame -> {}
            VideoEvent.AdCompleted -> {}
            VideoEvent.AdPlaying -> requestStateChange(State.PLAYING_AD)
            VideoEvent.AdPausing -> requestStateChange(State.PAUSED_AD)
        }
    }

    /**
     * Goes through the global controller rather than requesting PLAY directly.
     */
    fun resumeAdvertisement() {
        globalPlayerController.startPlayback(this)
    }

    /**
     * Called by the global controller. Like the next two methods, it only requests a state and
     * leaves it to the state machine.
     */
    internal fun startPlayback() {
        requestStateChange(State.PLAY)
    }

    internal fun stopPlayback() {
        requestStateChange(State.STOP)
    }

    internal fun pausePlayback(globalRequest: Boolean = false) {
        // Only a pause that comes from the global controller records a VACS stop with the current
        // progress.
        if (globalRequest) vacsVideoEventTracker.trackStopVideo(actionHandler.getPlayerProgress())
        requestStateChange(State.PAUSE)
    }

    fun registerController(activity: FragmentActivity) {
        this.activity = activity
        globalPlayerController.addController(activity, this)
    }

    fun unregisterController(activity: Activity) {
        // Playback is paused globally first. A playing ad is also reset, and the preview is forced
        // back on.
        globalPlayerController.pausePlayback()
        if (actionHandler.getAdPlaying()) {
            requestStateChange(State.RESET)
            // Sets the backing value directly instead of calling showPreview, so no INITIALISING
            // request follows.
            _showPreview.value = true
        }
        globalPlayerController.removeController(activity, this)
    }

    fun resetController() {
        requestStateChange(State.RESET)
    }

    fun updateVideoData(videoData: VideoData, videoPlayerTrackers: VideoPlayerTrackers?) {
        // A new playlist URL resets the player, and so does the first call when the URL is not
        // null. The same URL keeps the current player.
        if (this.videoData?.playlistUrl != videoData.playlistUrl) resetController()
        this.videoData = videoData
        // The starting method follows the autoplay flag of the new data.
        videoTracker =
            videoTrackerFactory.create(
                if (videoData.autoplay) StartingMethod.Autoplay else StartingMethod.ClickToPlay
            )
        videoTracker?.videoPlayerTrackers = videoPlayerTrackers
        // If the preview is already hidden, playback is readied right away. Otherwise it waits
        // until showPreview(false) is called.
        if (showPreview.value == false) requestStateChange(State.INITIALISING)
    }

    fun showPreview(show: Boolean) {
        // Only a change does anything. Hiding the preview starts initialisation. Showing it
        // requests nothing here.
        if (_showPreview.value != show) {
            _showPreview.value = show
            if (!show) requestStateChange(State.INITIALISING)
        }
    }

    fun onResumeActivity() {
        // do nothing
    }

    /**
     * Only a playing ad is reset on pause. Normal content is left to the state machine and the
     * global controller.
     */
    fun onPauseActivity() {
        if (actionHandler.getAdPlaying()) {
            requestStateChange(State.RESET)
            _showPreview.value = true
        }
    }

    /**
     * Needed before fullscreen can be entered, as the dialog reuses this view.
     */
    fun onPlayerViewCreated(playerView: JWPlayerView) {
        this.playerView = playerView
    }
}
