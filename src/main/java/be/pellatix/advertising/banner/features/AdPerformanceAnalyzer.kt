/*
 * Gates an ad load on free memory. The caller passes a loading callback, which runs directly
 * unless a threshold is configured and available memory falls below it; in that case the listener
 * gets a low-memory failure instead.
 */
package be.pellatix.advertising.banner.features

import be.pellatix.advertising.banner.base.AdResponse
import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.model.AdPerformance
import be.pellatix.advertising.banner.model.MemoryInfo

public class AdPerformanceAnalyzer(
    private val adPerformance: AdPerformance,
    private val memoryInfo: MemoryInfo = MemoryInfo(),
) {
    public fun ensureMemoryAvailabilityBeforeLoad(
        adContainerAdResponseListener: AdResponseListener,
        adLoading: () -> Unit,
    ) {
        // A null threshold disables the check, so loading runs without reading memoryInfo.
        when (val memoryThreshold = adPerformance.memoryThreshold) {
            null -> adLoading()
            else -> {
                // Strictly below: with threshold 100 and exactly 100 available, loading still
                // runs.
                if (memoryInfo.availableMemory < memoryThreshold) {
                    // The failure carries memoryInfo's string form, and adLoading is not called.
                    adContainerAdResponseListener.onAdResponse(AdResponse.Failure.LowMemoryDetected(memoryInfo.toString()))
                } else {
                    adLoading()
                }
            }
        }
    }

    public companion object Factory {
        public fun create(adPerformance: AdPerformance): AdPerformanceAnalyzer =
            AdPerformanceAnalyzer(adPerformance)
    }
}
