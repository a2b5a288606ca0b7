/*
 * A container view that requests a Teads in-read ad as soon as it is constructed and hosts the
 * result. The init block builds a TeadsListener, giving it this view as the ad container along
 * with the response listener, tracker, identifier and lifecycle. It also builds a video playback
 * listener, passes both listeners to the placement's requestAd, then records a request-sent
 * performance event. On destroy the view removes all its children and stops observing the
 * lifecycle. The listener factories are parameters with companion defaults, so other
 * implementations can be passed in.
 */
package be.pellatix.advertising.banner.teads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.log
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import tv.teads.sdk.AdRequestSettings
import tv.teads.sdk.InReadAdPlacement

class TeadsAd @JvmOverloads constructor(
    context: Context,
    adRequestSettings: AdRequestSettings,
    inReadAdPlacement: InReadAdPlacement,
    private val lifecycle: Lifecycle,
    private val adResponseListener: AdResponseListener,
    private val performanceTracker: PerformanceTracker?,
    private val identifier: String?,
    private val teadsListenerFactory: TeadsListener.Factory = TeadsListener,
    private val teadsVideoPlaybackListenerFactory: TeadsVideoPlaybackListener.Factory = TeadsVideoPlaybackListener.Factory,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr),
    DefaultLifecycleObserver {
    /**
     * This block runs once per instance, so each TeadsAd sends exactly one ad request.
     */
    init {
        // Gives the container a fixed accessible label.
        contentDescription = "TeadsAd"

        // Create the TeadsListener
        val teadsListener =
            teadsListenerFactory.create(
                adResponseListener = adResponseListener,
                performanceTracker = performanceTracker,
                identifier = identifier,
                lifecycle = lifecycle,
                adContainer = this,
            )

        // Create the TeadsAdVideoPlaybackListener
        val teadsAdVideoPlaybackListenerFactory =
            teadsVideoPlaybackListenerFactory.create(
                adResponseListener = adResponseListener,
            )

        // Request the ad
        inReadAdPlacement.requestAd(adRequestSettings, teadsListener, teadsAdVideoPlaybackListenerFactory)

        // Report the performance
        performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdRequestSent(identifier))

        // Observation starts after the request is sent, and onDestroy undoes it.
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        log("Teads Ad Destroyed")
        // Clear the container
        removeAllViews()

        // Unregistering stops the lifecycle from keeping a reference to this destroyed view or
        // calling it again.
        lifecycle.removeObserver(this)
    }

    /**
     * Mirrors the constructor with the same defaults and forwards every argument by name.
     */
    companion object Factory {
        fun create(
            context: Context,
            adRequestSettings: AdRequestSettings,
            inReadAdPlacement: InReadAdPlacement,
            lifecycle: Lifecycle,
            adResponseListener: AdResponseListener,
            performanceTracker: PerformanceTracker?,
            identifier: String?,
            teadsListenerFactory: TeadsListener.Factory = TeadsListener,
            teadsVideoPlaybackListenerFactory: TeadsVideoPlaybackListener.Factory = TeadsVideoPlaybackListener.Factory,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0,
        ) = TeadsAd(
            context = context,
            adRequestSettings = adRequestSettings,
            inReadAdPlacement = inReadAdPlacement,
            lifecycle = lifecycle,
            adResponseListener = adResponseListener,
            performanceTracker = performanceTracker,
            identifier = identifier,
            teadsListenerFactory = teadsListenerFactory,
            teadsVideoPlaybackListenerFactory = teadsVideoPlaybackListenerFactory,
            attrs = attrs,
            defStyleAttr = defStyleAttr,
        )
    }
}
