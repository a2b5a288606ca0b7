/*
 * Turns Teads in-read ad callbacks into AdResponseListener events and places the received ad view
 * into a host container. The container and the ad view are held only through weak references, so
 * once either is collected, the calls that touch it are skipped without error. The listener
 * registers itself on the given lifecycle as soon as it is built and unregisters in onDestroy
 * after cleaning the ad view. Until onAdReceived runs there is no ad view, so failure callbacks
 * that arrive earlier only report the failure.
 */
package be.pellatix.advertising.banner.teads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.DefaultDpPixelConverter
import be.pellatix.advertising.banner.base.DpPixelConverter
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import java.lang.ref.WeakReference
import tv.teads.sdk.AdOpportunityTrackerView
import tv.teads.sdk.AdRatio
import tv.teads.sdk.InReadAdViewListener
import tv.teads.sdk.renderer.InReadAdView

/**
 * This class finished the loading of the ad by adding the ad to the provided [container] if the ad is successfully loaded.
 * It sends [AdResponse.Event]s if the state of the ad changes (images loaded, video in play mode) or sends [AdResponse.Failure]s when there are errors loading the ad.
 */
class TeadsListener(private val listener: AdResponseListener,
                    private val performanceTracker: PerformanceTracker?,
                    private val identifier: String?,
                    private val lifecycle: Lifecycle,
                    container: ViewGroup,
                    private val dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter) : InReadAdViewListener, DefaultLifecycleObserver {

    /**
     * Holds no view until onAdReceived stores one, so hiding and cleaning before that point do
     * nothing.
     */
    private var weakInReadAdView: WeakReference<InReadAdView?>? = WeakReference(null)
    /**
     * Weak, so this listener never keeps the host container alive; when it is collected, addView
     * and size events are skipped.
     */
    private var weakContainer: WeakReference<ViewGroup>? = WeakReference(container)

    /**
     * Registering here is what lets onDestroy reach this object and clean up the ad view.
     */
    init {
        lifecycle.addObserver(this)
    }

    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    private val inReadAdView: InReadAdView? get() = weakInReadAdView?.get()
    private val container: ViewGroup? get() = weakContainer?.get()

    /**
     * Sends the plain ratio-changed event first, then the same size event that onAdReceived sends.
     */
    override fun onAdRatioUpdate(adRatio: AdRatio) {
        listener.onAdResponse(AdResponse.Event.AdRatioChanged())
        sendChangedSizeEvent(adRatio)
    }

    /**
     * The view is hidden so a failed ad takes no room; the reason text is kept inside the failure
     * message.
     */
    override fun onFailToReceiveAd(failReason: String) {
        inReadAdView?.visibility = View.GONE
        listener.onAdResponse(AdResponse.Failure.Generic(message = "Failed to load Teads ad. Reason: $failReason"))
    }

    override fun onAdClosed() {
        listener.onAdResponse(adResponse = AdResponse.Event.AdClosed)
    }

    override fun onAdExpandedToFullscreen() {
        listener.onAdResponse(AdResponse.Event.OnFullscreenOpen)
    }

    /**
     * The order matters: the view is stored and tied to the lifecycle before it is added, and the
     * loaded event goes out before the ratio and size events, so listeners learn of the ad before
     * they hear its size.
     */
    override fun onAdReceived(ad: InReadAdView, adRatio: AdRatio) {
        this@TeadsListener.weakInReadAdView = WeakReference(ad)
        ad.inReadAd.registerLifecycle(lifecycle)
        container?.addView(ad, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdLoaded(identifier))
        listener.onAdResponse(AdResponse.Event.AdLoaded())
        listener.onAdResponse(AdResponse.Event.AdRatioChanged())
        sendChangedSizeEvent(adRatio)
    }

    /**
     * Takes the container's measured width in pixels, lets the ad ratio derive the height, then
     * converts both to dp. For example, a 1080 px width for which calculateHeight returns 608 px
     * sends both values through pxToDp.
     */
    private fun sendChangedSizeEvent(adRatio: AdRatio) {
        // If the container or its context is gone, no size event is sent at all.
        container?.context?.let { context ->
            container?.let { container ->
                val containerWidth = container.measuredWidth
                val containerHeight = adRatio.calculateHeight(containerWidth)
                listener.onAdResponse(AdResponse.Event.AdChangedSize(width = dpPixelConverter.pxToDp(context, containerWidth),
                        height = dpPixelConverter.pxToDp(context, containerHeight)))
            }
        }
    }

    override fun onAdCollapsedFromFullscreen() {
        listener.onAdResponse(AdResponse.Event.OnFullscreenClose)
    }

    /**
     * The tracker view goes into the same container as the ad, at full width and its own height.
     */
    override fun adOpportunityTrackerView(trackerView: AdOpportunityTrackerView) {
        container?.addView(trackerView, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }

    /**
     * Handled like onFailToReceiveAd, but the message carries the numeric code and the
     * description.
     */
    override fun onAdError(code: Int, description: String) {
        inReadAdView?.visibility = View.GONE
        listener.onAdResponse(AdResponse.Failure.Generic(message = "Ad error - Code: $code - Description: $description"))
    }

    /**
     * Cleans the ad view first, then stops observing so no further lifecycle callbacks reach this
     * listener.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        inReadAdView?.clean()
        lifecycle.removeObserver(this)
    }

    /**
     * Factory for creating a [TeadsListener].
     */
    companion object Factory {
        /**
         * Creates a [TeadsListener] object.
         * @param listener the listener that will be used for sending [AdResponse] events while loading the ad.
         */
        fun create(listener: AdResponseListener,
                   performanceTracker: PerformanceTracker?,
                   identifier: String?,
                   lifecycle: Lifecycle,
                   container: ViewGroup) = TeadsListener(listener = listener,
                performanceTracker = performanceTracker,
                identifier = identifier,
                lifecycle = lifecycle,
                container = container)
    }
}
