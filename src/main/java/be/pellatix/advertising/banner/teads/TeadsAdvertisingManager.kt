package be.pellatix.advertising.banner.teads

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import be.pellatix.advertising.banner.base.AdManager
import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.performance.PerformanceTracker
import be.pellatix.advertising.banner.teads.model.TeadsAdConfig

/**
 * Use this class to create an ad.
 */
class TeadsAdvertisingManager(private val pid: Int,
                              private val adPlacementFactory: AdPlacementFactory = AdPlacementFactory,
                              private val performanceTracker: PerformanceTracker?,
                              private val teadsAdFactory: TeadsAd.Factory = TeadsAd.Factory) : AdManager<TeadsAdConfig, TeadsAd>() {
    /**
     * Loads the ad. Returns null when there is not enough memory to load it.
     */
    override fun load(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        config: TeadsAdConfig,
        listener: AdResponseListener,
        identifier: String?
    ): TeadsAd? {
        // Both the placement and the ad are built inside this try, so an OutOfMemoryError from
        // either becomes a LowMemoryError response instead of crashing the app.
        return try {
            teadsAdFactory
                .create(context,
                        config.toAdRequestSettings,
                        adPlacementFactory.create(context, pid = pid, adPlacementSettings = config.toAdPlacementSettings),
                        lifecycleOwner.lifecycle,
                        listener,
                        performanceTracker,
                        identifier)
        } catch (e: OutOfMemoryError) {
            // The failure reaches the listener before null is returned, so callers that only watch
            // the listener still learn why no ad was created.
            listener.onAdResponse(AdResponse.Failure.LowMemoryError)
            null
        }
    }

    /**
     * Factory for creating a [TeadsAdvertisingManager].
     */
    companion object Factory {
        /**
         * Creates a [TeadsAdvertisingManager].
         * @param teadsPlacementId the id of the teads placement.
         * @param performanceTracker optional object for tracking the performance of the ad loading.
         */
        fun create(teadsPlacementId: Int, performanceTracker: PerformanceTracker?): TeadsAdvertisingManager {
            // The default AdPlacementFactory and TeadsAd.Factory are used here; call the
            // constructor directly to pass other factories.
            return TeadsAdvertisingManager(pid = teadsPlacementId, performanceTracker = performanceTracker)
        }
    }
}
