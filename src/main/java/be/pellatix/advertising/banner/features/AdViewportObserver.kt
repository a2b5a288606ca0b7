/*
 * Watches an ad container's position and fires a callback once when it comes within configured dp
 * distances of the screen. Construction registers for attach and lifecycle events. Attaching adds
 * a scroll listener to the view tree and posts an immediate check, and each scroll re-measures the
 * container's top against the screen height. Reaching the threshold or detaching removes the
 * listeners. Lifecycle destruction also drops the weak reference and unregisters from the
 * lifecycle.
 */
package be.pellatix.advertising.banner.features

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.DefaultDpPixelConverter
import be.pellatix.advertising.banner.base.DpPixelConverter
import be.pellatix.advertising.banner.base.view.AdContainer
import be.pellatix.advertising.banner.util.SystemResources
import java.lang.ref.WeakReference

/**
 * Whenever the adView is within the viewport (up or down) and arrives close to the viewport a
 * trigger will be executed once and this [AdViewportObserver] will be destroyed
 */
public class AdViewportObserver(
    adContainerView: AdContainer,
    private val thresholdDown: Int,
    private val thresholdUp: Int,
    private val lifecycle: Lifecycle,
    private val onThresholdHit: () -> Unit,
    private val dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter,
    private val screenInfo: ScreenInfo = ScreenInfo(SystemResources()),
) : ViewTreeObserver.OnScrollChangedListener, View.OnAttachStateChangeListener, DefaultLifecycleObserver {
    /**
     * Keeps onThresholdHit from running twice, e.g. when a posted check and a scroll event both
     * see the view in range.
     */
    private var hasLoaded = false
    /**
     * Held weakly so this observer does not keep the view alive; every access goes through
     * adContainer and may yield null.
     */
    private val adContainerWeakRef = WeakReference(adContainerView)
    /**
     * Kept so the scroll listener is removed from the same observer it was added to.
     */
    private var viewTreeObserver: ViewTreeObserver? = null

    private val adContainer: AdContainer?
        get() = adContainerWeakRef.get()

    init {
        adContainer?.addOnAttachStateChangeListener(this)
        lifecycle.addObserver(this)
    }


    override fun onDestroy(owner: LifecycleOwner) {
        cleanupListeners()
        adContainerWeakRef.clear()
        lifecycle.removeObserver(this)
    }

    override fun onScrollChanged() {
        val adContainer = adContainer ?: return
        if (adContainer.isNearToViewPort()) {
            cleanupListeners()
            if (!hasLoaded) {
                hasLoaded = true
                onThresholdHit()
            }
        }
    }

    private fun View.isNearToViewPort(): Boolean {
        val yLocationOnScreen = screenInfo.getYLocationOnScreen(this)

        // A top Y of exactly 0 is rejected, so that position never triggers the callback.
        if (isUnlikelyLocation(yLocationOnScreen)) return false

        val thresholdDownPx = dpPixelConverter.dpToPx(context, thresholdDown)
        val thresholdUpPx = dpPixelConverter.dpToPx(context, thresholdUp)

        // Both distances must be under their thresholds. A view that is on screen gives negative
        // values for both and passes.
        val isBelowThreshold = getDistanceOfViewBelowTheViewPort(yLocationOnScreen) < thresholdDownPx
        val isAboveThreshold = getDistanceOfViewAboveTheViewPort(yLocationOnScreen, this) < thresholdUpPx

        return isBelowThreshold && isAboveThreshold
    }

    /**
     * @return positive value if the top of the adView lies below the viewport
     */
    private fun getDistanceOfViewBelowTheViewPort(screenLocationTopY: Int): Int =
        screenLocationTopY - screenInfo.screenHeight

    /**
     * Distance from the view's bottom edge up to the screen top: a 250 px view with top -300 gives
     * 300 - 250 = 50.
     */
    private fun getDistanceOfViewAboveTheViewPort(topScreenY: Int, view: View): Int =
        -topScreenY - view.height

    override fun onViewAttachedToWindow(v: View) {
        viewTreeObserver = adContainer?.viewTreeObserver
        viewTreeObserver?.addOnScrollChangedListener(this)

        // Posted so a check also runs on a later main-thread pass, letting a view that is already
        // in range fire without any scroll.
        adContainer?.post { onScrollChanged() }
    }

    /**
     * Detaching also removes the attach listener, so a later reattach does not resume scroll
     * tracking.
     */
    override fun onViewDetachedFromWindow(v: View) {
        cleanupListeners()
    }


    private fun cleanupListeners() {
        adContainer?.removeOnAttachStateChangeListener(this)
        viewTreeObserver?.removeOnScrollChangedListener(this)
    }

    private fun isUnlikelyLocation(screenLocationTopY: Int) =
        screenLocationTopY == 0

    public companion object Factory {
        /**
         * Uses the default dp converter and screen info.
         */
        public fun create(
            adContainerView: AdContainer,
            thresholdDown: Int,
            thresholdUp: Int,
            lifecycle: Lifecycle,
            onThresholdHit: () -> Unit,
        ): AdViewportObserver =
            AdViewportObserver(
                adContainerView,
                thresholdDown,
                thresholdUp,
                lifecycle,
                onThresholdHit,
            )
    }
}
