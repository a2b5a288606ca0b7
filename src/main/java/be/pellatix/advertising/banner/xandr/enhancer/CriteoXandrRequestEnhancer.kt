/*
 * Adds Criteo header-bidding key-values to a Xandr ad request, but only when both device-property
 * sharing and targeted ads are consented; otherwise it returns an empty map. The Criteo SDK fills
 * a fresh map keyed by the Android placement id, falling back to the inventory code.
 */
package be.pellatix.advertising.banner.xandr.enhancer

import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.base.log
import be.pellatix.advertising.banner.base.model.CriteoHeaderBidding
import be.pellatix.advertising.banner.headerbidding.CriteoSDK
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig

class CriteoXandrRequestEnhancer(
    private val criteoSDK: CriteoSDK = CriteoSDK
) : XandrRequestEnhancer {

    /**
     * Checks if Criteo should and can be enhanced
     * returns dictionary if it should otherwise empty
     */
    override suspend fun enhance(
        config: XandrAdConfig,
        consentsManager: ConsentsManager
    ): Map<String, String> {
        if (!consentsManager.shareAdDeviceProperties || !consentsManager.isTargetedAdsEnabled) return emptyMap()
        val map = HashMap<String, String>()
        val code =
            config.headerBidding?.criteo?.placementIdAndroid ?: config.inventoryCode
        val sizes = config.headerBidding?.criteo?.sizes ?: CriteoHeaderBidding.defaultSizes
        criteoSDK.enrichAdObjectWithBid(map, code, sizes)
        // The log is skipped when no sizes are configured, and the count is the map's size after
        // the SDK call.
        if (sizes.isNotEmpty()) log(message = "Criteo: Added ${map.size} bids for ${config.inventoryCode} on the request.")

        return map
    }
}
