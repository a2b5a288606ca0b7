/*
 * Builds and starts banner ads through the OptOut SDK: load checks the config, applies its
 * consents, sizes the view to the screen, creates and configures the view, then sets or clears the
 * ppid. Keyword processing and the ad request then run in a coroutine, so the view is returned
 * before the ad is requested. The shared ConsentsManager is written from the config first and read
 * later for the targeting and ad-free checks. Results reach the caller only through the
 * AdResponseListener.
 */
package be.pellatix.advertising.optout

import android.content.Context
import android.util.Size

import androidx.lifecycle.LifecycleOwner

import be.pellatix.advertising.banner.base.AdManager
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.DefaultDpPixelConverter
import be.pellatix.advertising.banner.base.DpPixelConverter
import be.pellatix.advertising.banner.base.coroutine.Dispatchers
import be.pellatix.advertising.banner.base.coroutine.ScopeProvider
import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.base.performance.PerformanceEvent
import be.pellatix.advertising.banner.base.performance.PerformanceTracker

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.selsaren.optoutadvertising.sdk.OptOutAdView
import nl.selsaren.optoutadvertising.sdk.config.AdSlot

class OptOutAdvertisingManager(
    optOutCustomKeyWordsProcessorFactory: OptOutCustomKeyWordsProcessorFactory = OptOutCustomKeyWordsProcessorFactory { DefaultOptOutCustomKeyWordsProcessor() },
    private val optOutAdViewFactory: OptOutAdViewFactory = OptOutAdViewFactory { context -> OptOutAdView(context) },
    private val consentsManager: ConsentsManager,
    private val performanceTracker: PerformanceTracker?,
    private val scopeProvider: ScopeProvider = ScopeProvider,
    private val dispatchers: Dispatchers = Dispatchers,
    private val dpPixelConverter: DpPixelConverter = DefaultDpPixelConverter,
) : AdManager<OptOutAdConfig, OptOutAdView>() {

    // Created on first use and then shared by every load call of this manager.
    private val optOutCustomKeyWordsProcessor: OptOutCustomKeyWordsProcessor by lazy {
        optOutCustomKeyWordsProcessorFactory.create()
    }

    override fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: OptOutAdConfig?,
        listener: AdResponseListener,
        identifier: String,
    ): OptOutAdView? {
        // A null config is reported as InvalidConfig and nothing is created.
        val optOutAdConfig = config ?: run {
            listener.onAdResponse(AdResponse.Failure.InvalidConfig("OptOut config is invalid"))
            return null
        }
        // Consents must be applied first, because isTargetedAdsEnabled and adFree below read the
        // updated state.
        optOutAdConfig.consents?.let { consentsManager.updateConsent(it) }
        val displayMetricsWidthPixels: Int = context.resources.displayMetrics.widthPixels
        val displayMetricsHeightPixels: Int = context.resources.displayMetrics.heightPixels
        // Padding is removed on both sides, and negative padding counts as zero; if dpToPx turns
        // 16dp into 48px, a 1080px-wide screen gives 1080 - 96 = 984.
        val sizeWidth =
            displayMetricsWidthPixels - (dpPixelConverter.dpToPx(
                context,
                optOutAdConfig.horizontalPadding.coerceAtLeast(0f)
            )
                    * 2)
        val size = Size(sizeWidth, displayMetricsHeightPixels)
        // Any exception thrown while creating or configuring the view is reported as
        // AdViewNotAvailable, and load returns null.
        return runCatching {
            optOutAdViewFactory.create(context).also {
                it.configure(AdSlot.Default(optOutAdConfig.inventoryCode), size)
            }
        }.fold(
            onFailure = {
                listener.onAdResponse(AdResponse.Failure.AdViewNotAvailable)
                null
            },
            onSuccess = { optOutAdView: OptOutAdView ->

                // The first preferred publisher with a known user id provides the ppid
                if (consentsManager.isTargetedAdsEnabled) {
                    // Publisher ids are tried in order and the first with an entry in userIds
                    // wins; with [a, b] and only b present, b's user id becomes the ppid.
                    optOutAdConfig.preferredPublisherId.firstNotNullOfOrNull {
                        optOutAdConfig.userIds[it]
                    }?.let {
                        optOutAdView.addCustomParam(KEY_PPID, it)
                    }
                } else {
                    // Without targeted-ads consent, any ppid on the view is removed.
                    optOutAdView.removeCustomParam(KEY_PPID)
                }

                scopeProvider.provideScope(lifecycleOwner).launch(dispatchers.io) {
                    // Runs on the io dispatcher in the scope provided for lifecycleOwner, so
                    // keywords are set on the view before loadAd is called.
                    optOutCustomKeyWordsProcessor.process(
                        adView = optOutAdView,
                        config = optOutAdConfig,
                        consentsManager = consentsManager
                    )
                    // The ad-free check and the ad request happen on the main dispatcher, after
                    // keyword processing has finished.
                    withContext(dispatchers.main) {
                        if (consentsManager.adFree) {
                            listener.onAdResponse(AdResponse.Event.AdFree)
                        } else {
                            // Only OutOfMemoryError is caught here; AdRequestSent is tracked only
                            // if loadAd returns normally.
                            try {
                                optOutAdView.loadAd(
                                    OptOutAdResultHandler(
                                        optOutAdConfig.adUx.shouldCollapse,
                                        optOutAdView,
                                        listener,
                                        identifier,
                                        performanceTracker
                                    )
                                )
                                (performanceTracker)?.track(
                                    PerformanceEvent.AdPerformanceEvent.AdRequestSent(identifier)
                                )
                            } catch (_: OutOfMemoryError) {
                                listener.onAdResponse(AdResponse.Failure.LowMemoryError)
                            }
                        }
                    }
                }
                optOutAdView
            })
    }

    // create uses the default keyword processor, view factory, scope provider, dispatchers and
    // pixel converter.
    companion object Factory {
        fun create(
            consentsManager: ConsentsManager,
            performanceTracker: PerformanceTracker?
        ) = OptOutAdvertisingManager(
            consentsManager = consentsManager,
            performanceTracker = performanceTracker,
        )

        private const val KEY_PPID = "ppid"
    }
}
