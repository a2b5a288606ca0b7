/*
 * Turns the opt-out SDK's load callbacks into banner-layer events: it reports to the listener
 * first, then lets the loaded handler act on the view, passing the response's width and height on
 * success.
 */
package be.pellatix.advertising.optout

import be.pellatix.advertising.banner.base.AdLoadedHandler
import be.pellatix.advertising.banner.base.AdResponse as BannerAdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.DefaultAdLoadedHandler
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker

import nl.selsaren.optoutadvertising.sdk.AdResultHandler
import nl.selsaren.optoutadvertising.sdk.OptOutAdView
import nl.selsaren.optoutadvertising.sdk.network.AdResponse

/**
 * shouldCollapse only builds the default loaded handler, so it has no effect when an
 * adLoadedHandler is passed in.
 */
class OptOutAdResultHandler(
    shouldCollapse: Boolean,
    val view: OptOutAdView,
    val listener: AdResponseListener,
    val identifier: String?,
    val performanceTracker: PerformanceTracker?,
    val adLoadedHandler: AdLoadedHandler = DefaultAdLoadedHandler(shouldCollapse)
) : AdResultHandler {

    override fun onSuccess(adResponse: AdResponse) {
        // The load is tracked before the listener hears of it, and is skipped when no tracker is
        // given.
        performanceTracker?.track(PerformanceEvent.AdPerformanceEvent.AdLoaded(identifier))
        listener.onAdResponse(BannerAdResponse.Event.AdLoaded(adResponse.creativeId))

        val height = adResponse.height
        val width = adResponse.width
        adLoadedHandler.handleAdLoaded(view, listener, width, height)
    }

    override fun onFailure(exception: Throwable) {
        // An exception without a message still gives a failure, using a fixed fallback text.
        listener.onAdResponse(BannerAdResponse.Failure.Generic(exception.message ?: "Ad failed to load"))
        adLoadedHandler.handleAdFailedToLoad(view)
    }
}
