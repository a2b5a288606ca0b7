/*
 * Keeps an ad's web view scrolled in step with the ad's position on screen as the page scrolls.
 * Construction registers for lifecycle and attach events, and attaching subscribes to the view
 * tree's scroll changes. Each scroll change sets the web view's scroll to the ad's screen Y plus a
 * calculated margin. Detaching or destruction unsubscribes, and because views are held weakly, a
 * collected view turns callbacks into no-ops.
 */
package be.pellatix.advertising.banner.features.advancedads

import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import be.pellatix.advertising.banner.config.AdvancedAdConfig

import java.lang.ref.WeakReference

/**
 * Listens to scroll events of the ad view and scrolls the ad's web view accordingly.
 * Stops listening when the lifecycle is destroyed.
 */
internal class Interscroller(
    private val config: AdvancedAdConfig.InterscrollerConfig,
    private val adView: WeakReference<View>,
    private val webViewWeakRef: WeakReference<WebView>,
    private val lifecycle: Lifecycle,
    private val verticalMarginCalculator: InterscrollerVerticalMarginCalculator = DefaultInterscrollerVerticalMarginCalculator,
) : ViewTreeObserver.OnScrollChangedListener,
    View.OnAttachStateChangeListener,
    DefaultLifecycleObserver {

    /**
     * Kept from attach time so that detach and destroy remove the listener from the same observer
     * it was added to.
     */
    private var viewTreeObserver: ViewTreeObserver? = null

    init {
        lifecycle.addObserver(this)
        adView.get()?.addOnAttachStateChangeListener(this)
        // Handles an ad that is already attached, since the attach callback would not fire for it.
        adView.get()?.let { if (it.isAttachedToWindow) onViewAttachedToWindow(it) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        adView.get()?.removeOnAttachStateChangeListener(this)
        viewTreeObserver?.removeOnScrollChangedListener(this)
        lifecycle.removeObserver(this)
    }

    override fun onScrollChanged() {
        adView.get()?.let { adView ->
            webViewWeakRef.get()?.let { webView ->
                val adViewLocation = intArrayOf(-1, -1)
                adView.getLocationOnScreen(adViewLocation)

                val interscrollerVerticalMargin = verticalMarginCalculator.getVerticalMargin(
                    context = adView.context,
                    adContentHeight = webView.contentHeight,
                    pxOffset = config.pxOffset,
                )
                // For example, an ad at screen y 300 with a margin of 200 scrolls the web view to
                // 500, and the scroll shrinks as the ad moves up.
                val newWebViewY = adViewLocation[1] + interscrollerVerticalMargin
                webView.scrollTo(0, newWebViewY)
            }
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        viewTreeObserver = adView.get()?.viewTreeObserver
        viewTreeObserver?.addOnScrollChangedListener(this)
        // Posted to the view's queue so an initial scroll is applied without waiting for the user
        // to scroll.
        adView.get()?.post { onScrollChanged() }
    }

    override fun onViewDetachedFromWindow(v: View) {
        viewTreeObserver?.removeOnScrollChangedListener(this)
    }

    companion object Factory {
        fun create(
            interscrollerConfig: AdvancedAdConfig.InterscrollerConfig,
            adView: WeakReference<View>,
            webViewWeakRef: WeakReference<WebView>,
            lifecycle: Lifecycle,
        ) = Interscroller(interscrollerConfig, adView, webViewWeakRef, lifecycle)
    }
}
