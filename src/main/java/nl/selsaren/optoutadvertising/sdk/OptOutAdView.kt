/*
 * Hosts an inflated bridge web view and keeps it informed of whether the ad can be seen and
 * whether it lies close enough to the screen to lazy load. The visibility flags live in one
 * VisibilityStatus guarded by adViewLock. Layout callbacks, attach and detach, and visibility
 * callbacks each refresh part of that status and then call updateIsAdViewable, which pushes two
 * combined booleans to the web view. configure and loadAd reset the flags first, and a successful
 * load triggers a full recheck. Configuration, loading, custom params and the height listener are
 * passed straight through to the wrapped view.
 */
package nl.selsaren.optoutadvertising.sdk

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import nl.selsaren.optoutadvertising.sdk.config.AdSlot
import nl.selsaren.optoutadvertising.sdk.network.AdResponse
import nl.selsaren.optoutadvertising.sdk.webview.OptOutBridgeWebView

class OptOutAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), AdView {
    /**
     * Resolved on first use, after init has inflated the layout; the !! throws if the layout has
     * no view with that id.
     */
    private val wrappedAdView: OptOutBridgeWebView by lazy {
        findViewById<OptOutBridgeWebView>(R.id.opt_out_bridge_web_view)!!
    }
    /**
     * Read once when the view is constructed, so OptOutAdvertising.initialize must have run first,
     * or reading the lateinit property throws.
     */
    private val lazyloadOffset = OptOutAdvertising.lazyloadOffset
    /**
     * Guards visibilityStatus, which several callbacks replace.
     */
    private val adViewLock = Object()
    private var visibilityStatus = VisibilityStatus(false, false, false)

    private val onGlobalChangeListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkVisibility()
    }
    private val onLayoutChangeListener =
        OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> checkVisibility() }

    init {
        inflateLayout(context)
    }

    /**
     * Clears every flag, so a new slot or ad counts as not viewable until the next recheck.
     */
    private fun resetObjectVars() {
        synchronized(adViewLock) {
            visibilityStatus = VisibilityStatus(false, false, false)
        }
    }

    override fun configure(adSlot: AdSlot) {
        resetObjectVars()
        wrappedAdView.configure(adSlot)
        // Links the wrapped view back to this container once it is configured.
        wrappedAdView.parentAdView = this
    }

    override fun configure(adSlot: AdSlot, maxSize: Size) {
        resetObjectVars()
        wrappedAdView.configure(adSlot, maxSize)
        wrappedAdView.parentAdView = this
    }

    private fun inflateLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.opt_out_ad_view, this, true)
    }

    /**
     * Recomputes whether the view is on screen or within the lazy load offset
     * around the screen, and forwards the result to the wrapped web view.
     */
    internal fun checkVisibility() {
        val rect = Rect()
        synchronized(adViewLock) {
            visibilityStatus = visibilityStatus.copy(
                isOnScreen = getGlobalVisibleRect(rect),
                isWindowActive = isWindowActive(),
            )
            // Only an off-screen view with a nonzero offset needs the expanded check; in every
            // other case the lazy load flag simply mirrors isOnScreen.
            if (lazyloadOffset != 0 && !visibilityStatus.isOnScreen) {
                val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val screenWidth = displayMetrics.widthPixels
                val screenHeight = displayMetrics.heightPixels
                val leftTop = IntArray(2)
                getLocationOnScreen(leftTop)

                val left = leftTop[0]
                val top = leftTop[1]
                // The view's bounds in screen coordinates, built from its on-screen origin and
                // current size.
                val bounds = Rect(left, top, left + width, top + height)

                // The screen is grown by the offset above and below only. Example: with a screen
                // height of 2000 and an offset of 200, the range is -200 to 2200, so a view whose
                // top is at 2100 counts. Rect.intersects needs real overlap, so a view starting at
                // exactly 2200 does not.
                val screenContainer = Rect(
                    0, 0 - lazyloadOffset.toInt(), screenWidth, screenHeight + lazyloadOffset.toInt()
                )
                val isContained = Rect.intersects(screenContainer, bounds)
                visibilityStatus = visibilityStatus.copy(
                    isWithinLazyloadBounds = isContained
                )
            } else {
                visibilityStatus = visibilityStatus.copy(
                    isWithinLazyloadBounds = visibilityStatus.isOnScreen
                )
            }

            // The update is pushed while the lock is still held, so the flags and what the web
            // view receives stay in step.
            updateIsAdViewable()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupVisibilityListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearVisibilityListeners()
    }

    private fun setupVisibilityListeners() {
        val viewTreeObserver = viewTreeObserver
        if (viewTreeObserver.isAlive) {
            // Removing the listener first keeps a reattached view from registering the same
            // listener twice.
            viewTreeObserver.removeOnGlobalLayoutListener(onGlobalChangeListener)
            viewTreeObserver.addOnGlobalLayoutListener(onGlobalChangeListener)
        }
        removeOnLayoutChangeListener(onLayoutChangeListener)
        addOnLayoutChangeListener(onLayoutChangeListener)
    }

    private fun clearVisibilityListeners() {
        val viewTreeObserver = viewTreeObserver
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(onGlobalChangeListener)
        }
        removeOnLayoutChangeListener(onLayoutChangeListener)
    }

    /**
     * Only the window-active flag changes here; screen position is left for the next
     * checkVisibility.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        synchronized(adViewLock) {
            visibilityStatus = visibilityStatus.copy(
                isWindowActive = (visibility == View.VISIBLE && windowVisibility == View.VISIBLE)
            )
            updateIsAdViewable()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        synchronized(adViewLock) {
            visibilityStatus =
                visibilityStatus.copy(isWindowActive = (visibility == View.VISIBLE && this.visibility == View.VISIBLE))
            updateIsAdViewable()
        }
    }

    /**
     * Both outputs require an active window. The first adds actual on-screen visibility and the
     * second adds lazy load proximity.
     */
    private fun updateIsAdViewable() {
        wrappedAdView.updateViewability(
            visibilityStatus.isWindowActive && visibilityStatus.isOnScreen,
            visibilityStatus.isWindowActive && visibilityStatus.isWithinLazyloadBounds
        )
    }

    private fun isWindowActive() =
        (visibility == View.VISIBLE) && (windowVisibility == View.VISIBLE)

    override fun loadAd(adResultHandler: AdResultHandler?) {
        resetObjectVars()
        wrappedAdView.loadAd(object : AdResultHandler {
            override fun onSuccess(adResponse: AdResponse) {
                adResultHandler?.onSuccess(adResponse)
                // Rechecks after success so the new ad gets current viewability without waiting
                // for a layout pass.
                checkVisibility()
            }

            override fun onFailure(exception: Throwable) {
                adResultHandler?.onFailure(exception)
            }
        })
    }

    override fun addCustomParam(key: String, value: String) {
        wrappedAdView.addCustomParam(key, value)
    }

    override fun removeCustomParam(key: String) {
        wrappedAdView.removeCustomParam(key)
    }

    override fun setOnHeightChangedListener(listener: ((Int?) -> Unit)?) {
        wrappedAdView.setOnHeightChangedListener(listener)
    }


    /**
     * Defaults to this view itself.
     */
    override var parentAdView: OptOutAdView? = this
}
