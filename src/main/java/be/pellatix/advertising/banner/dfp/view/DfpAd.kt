package be.pellatix.advertising.banner.dfp.view

import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.log
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.dfp.AdListener
import be.pellatix.advertising.banner.dfp.DfpAdListener
import be.pellatix.advertising.banner.dfp.DfpAdLoadedHandler

import com.google.android.gms.ads.admanager.AdManagerAdView

import java.lang.ref.WeakReference

class DfpAd @JvmOverloads constructor(
    adManagerAdView: AdManagerAdView,
    private val lifecycle: Lifecycle,
    listener: AdResponseListener,
    dfpAdLoadedHandler: DfpAdLoadedHandler,
    performanceTracker: PerformanceTracker?,
    identifier: String?,
    dfpAdListenerFactory: DfpAdListener.Factory = DfpAdListener.Factory,
    adListenerFactory: AdListener.Factory = AdListener.Factory,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(adManagerAdView.context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Held weakly and cleared in onDestroy, so later attach or lifecycle callbacks, and the
     * listener built from this same reference, find null and do nothing.
     */
    private val adManagerAdViewWeakRef =  WeakReference(adManagerAdView)

    init {
        adManagerAdView.contentDescription = "Ad View"
        contentDescription = "DfpAd"
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            0,
        )
        gravity = Gravity.CENTER_VERTICAL
        adManagerAdView.layoutParams = params
        addView(adManagerAdView)
        // Removed again in onDestroy; until then lifecycle pause and resume drive the ad view
        // alongside window attach and detach.
        lifecycle.addObserver(this)

        adManagerAdView.adListener = dfpAdListenerFactory.create(
            adManagerAdViewWeakRef,
            dfpAdLoadedHandler,
            listener,
            adListenerFactory,
            performanceTracker,
            identifier
        )
    }

    private fun getAdView() = adManagerAdViewWeakRef.get()

    /**
     * Resume can arrive both here and from onResume, so the ad view may be resumed twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        log("DFP Ad attached")
        getAdView()?.resume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        log("DFP Ad detached")
        getAdView()?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        log("DFP Ad resumed")
        getAdView()?.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        log("DFP Ad paused")
        getAdView()?.pause()
    }

    /**
     * The ad view is destroyed before the reference is cleared, because after clearing it can no
     * longer be reached.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        log("DFP Ad Destroyed")
        getAdView()?.destroy()
        adManagerAdViewWeakRef.clear()
        removeAllViews()
        lifecycle.removeObserver(this)
    }
}
