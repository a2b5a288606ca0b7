package be.pellatix.advertising.video.ima

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import be.pellatix.advertising.banner.base.AdResponse.Event
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.warn
import be.pellatix.advertising.video.R
import be.pellatix.advertising.video.ima.events.ImaAdEventTypes

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Primary class for displaying Google IMA advertisements.
 *
 * The [onDisappear] and [onAppear] functions must be manually called when the advertisement
 * appears or disappears from the visible screen.
 *
 * Play and pause of the video and audio are controlled from this class as well.
 *
 * Implements the [Lifecycle.Observer][DefaultLifecycleObserver] to automatically handle
 * the pausing, resuming and destroying logic.
 *
 * @param context Current [Context] of the application graph.
 * @param adResponseListener [AdResponseListener] to enable communication between the banner
 * and the video advertisement.
 * @param videoState [VideoState] of the video content.
 * @param adTag Ad response passed to the SDK with the ads request.
 * @param autoplay Advertisement will be played automatically without user intervention.
 * @param muted Advertisement's sound will be muted automatically.
 * @param lifecycle Instance of the [Lifecycle] enabling this class to automatically handle the lifecycle.
 * @param sdkFactory Google IMA SDK class to aid in the creation of the actual SDK classes.
 * @param adVideoContainer [FrameLayout] in which the advertisement will be displayed.
 * @param player [ImaAdPlayer] handling the advertisement's video output.
 * @param imaPlayerCallbacks [ImaPlayerCallbacks] added to the [player] when ads are requested.
 * @see [VideoState]
 * @see [ImaPlayerCallbacks]
 */
class ImaManager(
    context: Context,
    private val adResponseListener:
    AdResponseListener,
    internal val videoState: VideoState,
    private val adTag: String?,
    private var autoplay: Boolean,
    private val muted: Boolean,
    private val lifecycle: Lifecycle,
    private val sdkFactory: ImaSdkFactory = ImaSdkFactory.getInstance(),
    private val adVideoContainer: FrameLayout = FrameLayout(context),
    private var player: ImaAdPlayer = ImaAdPlayer(adVideoContainer, videoState),
    private var imaPlayerCallbacks: ImaPlayerCallbacks = ImaPlayerCallbacks(videoState)
) : FrameLayout(context), DefaultLifecycleObserver {

    // AdsLoader used to load the ad tag and request the ads.
    private var adsLoader: AdsLoader? = null

    // AdsManager used to manage the ad rendering and ad events.
    private var adsManager: AdsManager? = null

    /**
     * Guards requestAds so only one request runs per loader; cleanup resets it so a later call can
     * request again.
     */
    private var requested = false
    private var interactionJob: Job? = null

    /**
     * Kept as fields so cleanup can remove the same listener instances that were added to the
     * AdsManager.
     */
    private val adErrorListener = AdErrorEvent.AdErrorListener { onAdError(it) }
    private val adEventListener = AdEvent.AdEventListener { onAdEvent(it) }

    init {
        // Fills the parent, centered; the ad container below is given this same params object.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        adVideoContainer.id = R.id.ui_container_id
        adVideoContainer.layoutParams = layoutParams
        adVideoContainer.setBackgroundColor(Color.BLACK)

        setupAdsLoader()

        // Registered last, once the loader exists; onDestroy unregisters it after releasing the
        // SDK objects.
        lifecycle.addObserver(this)
    }

    /**
     * Tracking stops and the AdsManager is destroyed before the loader is released, which it came
     * from.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        player.stopAdTracking()
        cleanup()
        cleanupAdsLoader()
        lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

    /**
     * Setup function to be able to create the AdsManager,
     * configure the player callbacks, and define the 'play', 'pause',
     * 'mute' and 'unmute' functions in the [videoState].
     */
    private fun setupAdsLoader() {
        // Creates a new SDK object and an [AdsLoader], a mandatory first step to load and display an ad.
        adsLoader = sdkFactory
            .createAdsLoader(
                context,
                sdkFactory.createImaSdkSettings(),
                ImaSdkFactory.createAdDisplayContainer(adVideoContainer, player),
            )
            .apply {
                // Add listeners for when ads are loaded and for errors.
                this?.addAdErrorListener { adErrorEvent: AdErrorEvent ->
                    adResponseListener.onAdResponse(Event.ImaAdError(adErrorEvent.error.errorCodeNumber))
                    // The next piece of code ensures processing will resume when the ad disappears
                    videoState.error.value = true
                    // Loader errors come before any AdsManager exists, so there is no ad break to
                    // discard; this flags the error, hides the container and allows a new request.
                    requested = false
                    onContentResumeRequested()
                }

                // Each successful load replaces adsManager; the listeners attached here are the
                // ones cleanup removes.
                this?.addAdsLoadedListener { adsManagerLoadedEvent: AdsManagerLoadedEvent ->
                    adsManager = adsManagerLoadedEvent.adsManager

                    // Attach event and error event listeners.
                    adsManager?.addAdErrorListener(adErrorListener)
                    adsManager?.addAdEventListener(adEventListener)

                    // Init does not start playback; that happens on LOADED when autoplay is set,
                    // or through play().
                    adsManager?.init(
                        sdkFactory
                            .createAdsRenderingSettings().apply {
                                // Empty set to hide all ad controls
                                setUiElements(emptySet())
                            }
                    )
                }
            }

        // The pause button maps to userPause, not pause, so onAppear will not resume an ad the
        // user paused.
        videoState.playFunction = this::play // Enable the use of the play button to control the ad
        videoState.pauseFunction = this::userPause // Enable the use of the pause button to control the ad
        videoState.muteFunction = this::mute // Enable the use of the mute button to control the ad
        videoState.unmuteFunction = this::unmute // Enable the use of the unmute button to control the ad
    }

    /**
     * Public function to perform the ad request.
     */
    fun requestAds() {
        if (!requested) {
            // Creates the loader if needed
            if (adsLoader == null) {
                // The loader is null after play() or onDestroy released it; a fresh player and
                // callbacks are built so the new display container uses them, while
                // adVideoContainer is reused.
                player = ImaAdPlayer(adVideoContainer, videoState)
                imaPlayerCallbacks = ImaPlayerCallbacks(videoState)
                setupAdsLoader()
            }
            // Only once per loader
            requested = true
            player.addCallback(imaPlayerCallbacks)
            // Create an ad request with an empty ad tag url and the ad tag as ads response.
            adsLoader?.requestAds(
                sdkFactory
                    .createAdsRequest()
                    .apply {
                        // The ad is supplied inline through adsResponse rather than fetched from a
                        // tag URL; with a null adTag no response is set.
                        adTagUrl = ""
                        adTag?.let { adsResponse = it }
                    }
            )
        }
    }

    // Process ad errors
    private fun onAdError(adErrorEvent: AdErrorEvent) {
        adResponseListener.onAdResponse(Event.ImaAdError(adErrorEvent.error.errorCodeNumber))
        // The next piece of code ensures processing will resume when the ad disappears
        videoState.error.value = true
        // Drops the rest of the failing ad break before the container is hidden.
        adsManager?.discardAdBreak()
        onContentResumeRequested()
    }

    /**
     * adEvent.type must be non-null; the !! throws otherwise.
     */
    private fun onAdEvent(adEvent: AdEvent) {
        // These are the suggested event types to handle. For full list of all ad event types, see the documentation for AdEvent.AdEventType.
        when (adEvent.type!!) {
            AdEventType.LOADED -> {
                // AdEventType.LOADED will be fired when ads are ready to be played.
                // AdsManager.start() begins ad playback. This method is ignored for VMAP or
                // ad rules playlists, as the SDK will automatically start executing the playlist.
                if (autoplay) adsManager?.start()
                // Mutes only if the state is already muted and autoplay or muted is set. Example:
                // autoplay=false, muted=false gives unmute even when the state says muted. A null
                // muted value throws.
                if ((autoplay && videoState.muted.value!!) || (muted && videoState.muted.value!!))
                    mute()
                else unmute()
            }

            AdEventType.RESUMED -> {
                // AdEventType.RESUMED is fired when the ad has resumed.
                videoState.paused.value = false
            }

            AdEventType.PAUSED -> {
                // AdEventType.PAUSED is fired when the ad has paused
                videoState.paused.value = true
            }

            AdEventType.TAPPED -> {
                // AdEventType.TAPPED is fired when a media control (like pause, play, mute, live) is clicked.
                onInteraction()
            }

            AdEventType.CLICKED -> {
                // AdEventType.CLICKED is fired when the ad is clicked, perhaps because ad container was clicked or scrolled into full screen.
                adResponseListener.onAdResponse(Event.AdClicked)
            }

            AdEventType.CONTENT_PAUSE_REQUESTED -> {
                // AdEventType.CONTENT_PAUSE_REQUESTED is fired immediately before a video ad is played.
                // Shows the ad video container.
                onContentPauseRequested()
            }

            AdEventType.CONTENT_RESUME_REQUESTED -> {
                // AdEventType.CONTENT_RESUME_REQUESTED is fired when the ad is completed and you should start content playback.
                onContentResumeRequested()
            }

            // Only the AdsManager is cleaned up; the loader stays so requestAds can reuse it.
            AdEventType.ALL_ADS_COMPLETED -> {
                // AdEventType.ALL_ADS_COMPLETED is fired when all the ads are completed.
                cleanup() // Cleanup management
            }

            else -> {}
        }
        // Runs after the handling above; only types that ImaAdEventTypes.convert maps are
        // forwarded.
        ImaAdEventTypes.convert(adEvent.type)?.let {
            adResponseListener.onAdResponse(Event.ImaAdEvent(it.name))
        }
    }

    /**
     * Performs cleanup for the [AdsManager] and ensures [requested] is set to false.
     */
    private fun cleanup() {
        // Listeners are detached before destroy so the destroyed manager can no longer call back
        // into this class.
        adsManager?.removeAdErrorListener(adErrorListener)
        adsManager?.removeAdEventListener(adEventListener)
        adsManager?.destroy()
        adsManager = null
        // Ensure retry is possible
        requested = false
    }

    /**
     * Performs cleanup for the [ImaSdkFactory.createAdsLoader]
     */
    private fun cleanupAdsLoader() {
        // Nulling the loader makes the next requestAds rebuild loader, player and callbacks.
        adsLoader?.release()
        adsLoader = null
    }

    // Displays ad video container
    private fun onContentPauseRequested() {
        (adVideoContainer.parent as? ViewGroup)?.removeView(adVideoContainer)
        // The container is first detached from any previous parent, since addView throws for a
        // child that already has one.
        addView(adVideoContainer)
        // State management
        videoState.inAd.value = true
        videoState.ended.value = false
    }

    // Hides ad video container
    private fun onContentResumeRequested() {
        // State management
        videoState.ended.value = true
        videoState.inAd.value = false
        // Harmless when the container is not attached, as on a loader error before any ad showed.
        removeView(adVideoContainer)
    }

    /**
     * Resume or start the [adsManager]
     */
    internal fun play() {
        // Inside an ad break the manager resumes; otherwise it starts the loaded ad.
        if (adsManager != null) {
            if (videoState.inAd.value!!)
                adsManager?.resume()
            else adsManager?.start()
        } else {
            // No ads manager: reload the ads and play them automatically
            cleanupAdsLoader()
            // Stays true from here on, so the LOADED event of the new request starts playback by
            // itself.
            autoplay = true
            requestAds()
        }
        videoState.paused.value = false
        // A play clears the user-pause flag so a later onAppear may resume again.
        videoState.pausedBeforeDisappearing.value = false
    }

    /**
     * Tries to pause playback if [VideoState.inAd] is true
     */
    private fun pause() {
        // Outside an ad break there is nothing to pause.
        if ((adsManager != null) && videoState.inAd.value!!)
            adsManager?.pause()
    }

    /**
     * Must be manually called when the visibility of the advertisement changes to invisible
     * on the screen.
     *
     * In turn, pauses the [adsManager] and updates the audio focus, resuming whenever the advertising video
     * reappears on the screen [ImaManager.onAppear].
     */
    fun onDisappear() {
        // Marks paused only while in an ad, so onAppear resumes exactly what was paused here.
        if (videoState.inAd.value!!) {
            pause()
            videoState.paused.value = true
            player.configureAudioFocus()
        }
    }

    // Pause requested by the user, so [onAppear] won't resume playback
    internal fun userPause() {
        // Set before pausing so the following onAppear sees the user pause.
        videoState.pausedBeforeDisappearing.value = true
        pause()
    }

    /**
     * Must be manually called when the visibility of the advertisement changes to visible
     * on the screen.
     *
     * In turn, resumes the [adsManager] and updates the audio focus. This will not do
     * anything if the advertisement was paused before by the user.
     */
    fun onAppear() {
        // Resumes if not paused by the user and currently paused
        if (!videoState.pausedBeforeDisappearing.value!!
            && videoState.paused.value!!
        ) {
            play()
            videoState.paused.value = false
            player.configureAudioFocus()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Only needs to update the audio focus
        player.configureAudioFocus()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Only needs to update the audio focus
        player.configureAudioFocus()
    }

    /**
     * Mutes the advertisement if there is one loaded.
     */
    internal fun mute() {
        // The state is updated before the player call, so the flag changes even when the player
        // throws IllegalStateException.
        try {
            videoState.muted.value = true
            player.mute()
            dispatchVolumeChange()
        } catch (e: IllegalStateException) {
            warn("Can't mute the advertisement at this moment.", e)
        }
    }

    /**
     * Unmutes the advertisement if there is one loaded.
     */
    internal fun unmute() {
        try {
            videoState.muted.value = false
            player.unmute()
            dispatchVolumeChange()
        } catch (e: IllegalStateException) {
            warn("Can't unmute the advertisement at this moment.", e)
        }
    }

    private fun dispatchVolumeChange() {
        // Volume changes are reported only while an ad is showing.
        if (videoState.inAd.value!!)
            adResponseListener.onAdResponse(Event.ImaAdEvent("VOLUME_CHANGE"))
    }

    private fun onInteraction() {
        // Each tap flips the flag; a second tap inside the window clears it at once.
        videoState.interacted.value = !videoState.interacted.value!!
        if (videoState.interacted.value!!) {
            interactionJob?.cancel()
            // Any earlier timer is cancelled so the window restarts from this tap; the flag is
            // reset on the main thread.
            interactionJob = CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    delay(INTERACTION_TOGGLE)
                    withContext(Dispatchers.Main) {
                        videoState.interacted.value = false
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Creates the Manager with the default SDK factory, container, player and callbacks.
         */
        fun create(
            context: Context,
            adResponseListener: AdResponseListener,
            videoState: VideoState,
            adTag: String?,
            autoplay: Boolean,
            muted: Boolean,
            lifecycle: Lifecycle
        ): ImaManager =
            ImaManager(
                context,
                adResponseListener,
                videoState,
                adTag,
                autoplay,
                muted,
                lifecycle
            )

        /**
         * Milliseconds interacted stays true after a tap: 3000 ms is 3 seconds.
         */
        private const val INTERACTION_TOGGLE = 3000L
    }
}
