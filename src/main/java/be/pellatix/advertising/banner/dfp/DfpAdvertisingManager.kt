/*
 * Creates an Ad Manager banner view for a config and returns it wrapped in a DfpAd right away. The
 * request is built on the io dispatcher and the ad is loaded on the main dispatcher, in a scope
 * tied to the caller's lifecycle. Outcomes go to the AdResponseListener. The request builder and
 * tracker can be replaced at any time. A launched coroutine reads them only when it reaches each
 * step, so it uses whichever is current then.
 */
package be.pellatix.advertising.banner.dfp

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LifecycleOwner

import be.pellatix.advertising.banner.base.AdManager
import be.pellatix.advertising.banner.base.AdResponse.Event.AdFree
import be.pellatix.advertising.banner.base.AdResponse.Failure.LowMemoryError
import be.pellatix.advertising.banner.base.AdResponse.Failure.NoValidDFPConsentGiven
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.coroutine.Dispatchers
import be.pellatix.advertising.banner.base.coroutine.ScopeProvider
import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.base.performance.PerformanceEvent.AdPerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.dfp.enhancer.DfpRequestEnhancer
import be.pellatix.advertising.banner.dfp.model.DfpAdConfig
import be.pellatix.advertising.banner.dfp.model.toAdSize
import be.pellatix.advertising.banner.dfp.view.DfpAd

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Manages the advertisement related requests to DFP.
 */
class DfpAdvertisingManager(
    requestEnhancers: List<DfpRequestEnhancer>,
    internal val consentsManager: ConsentsManager,
    internal var performanceTracker: PerformanceTracker?,

    private val adManagerAdViewFactory: AdManagerAdViewFactory = AdManagerAdViewFactory,
    private var dfpRequestBuilder: DfpRequestBuilder = DefaultDfpRequestBuilder(requestEnhancers),
    private val scopeProvider: ScopeProvider = ScopeProvider,
    private val dispatchers: Dispatchers = Dispatchers
) : AdManager<DfpAdConfig, DfpAd>() {

    /**
     * Loads whose coroutine has not yet reached the build step will use the new enhancers.
     */
    fun onDfpConfigChanged(requestEnhancers: List<DfpRequestEnhancer>) {
        this.dfpRequestBuilder = DefaultDfpRequestBuilder(requestEnhancers)
    }

    fun onPerformanceTrackerChanged(performanceTracker: PerformanceTracker?) {
        this.performanceTracker = performanceTracker
    }

    @SuppressLint("MissingPermission")
    override fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: DfpAdConfig,
        listener: AdResponseListener,
        identifier: String?
    ): DfpAd? {

        // Consents carried by the config are applied before the check below, so canShowGoogleAds
        // reflects them.
        config.consents?.let { consentsManager.updateConsent(it) }

        if (consentsManager.canShowGoogleAds) {
            val view = adManagerAdViewFactory.create(context).apply {
                adUnitId = config.adUnit
                // Each configured size is converted with toAdSize and passed as a vararg.
                setAdSizes(*config.sizes.map { it.toAdSize }.toTypedArray())
            }

            // Building the request runs off the main thread because header bidding inside create
            // can take a while.
            scopeProvider.provideScope(lifecycleOwner).launch(dispatchers.io) {

                performanceTracker?.track(AdPerformanceEvent.AdHeaderBiddingStarted(identifier))
                // This method contains all header bidding logic, which takes some time
                val request = dfpRequestBuilder.create(context, config, consentsManager, listener).build()
                performanceTracker?.track(AdPerformanceEvent.AdHeaderBiddingFinished(identifier))

                // The view is only touched on the main dispatcher.
                withContext(dispatchers.main) {
                    try {
                        // adFree is checked after bidding finishes, so an ad-free state set
                        // meanwhile reports AdFree instead of loading.
                        if (!consentsManager.adFree) {
                            view.loadAd(request)
                            performanceTracker?.track(AdPerformanceEvent.AdRequestSent(identifier))
                        } else {
                            listener.onAdResponse(AdFree)
                        }
                    } catch (exception: OutOfMemoryError) {
                        listener.onAdResponse(LowMemoryError)
                    }
                }
            }

            // Returned before the request is sent, with the tracker current at this call and a new
            // handler using the config's collapse flag.
            return DfpAd(
                view,
                lifecycleOwner.lifecycle,
                listener,
                DfpAdLoadedHandler(config.adUx.shouldCollapse),
                performanceTracker,
                identifier
            )
        } else {
            // Without consent no view is created, the listener gets NoValidDFPConsentGiven, and
            // load returns null.
            listener.onAdResponse(NoValidDFPConsentGiven)
        }
        return null
    }

    /**
     * Uses the default view factory, scope provider and dispatchers, and an empty enhancer list
     * unless one is given.
     */
    companion object Factory {
        fun create(
            requestEnhancers: List<DfpRequestEnhancer> = emptyList(),
            consentsManager: ConsentsManager,
            performanceTracker: PerformanceTracker?
        ) = DfpAdvertisingManager(
            requestEnhancers,
            consentsManager,
            performanceTracker
        )
    }
}
