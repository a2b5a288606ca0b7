/*
 * Adds Criteo header-bidding bids to an Ad Manager request builder. enhance first picks the
 * placement id and sizes, preferring the Criteo section of the config over the general ad unit and
 * sizes. It then has the SDK enrich the builder and returns the same builder instance it received.
 */
package be.pellatix.advertising.banner.dfp.enhancer

import android.content.Context

import be.pellatix.advertising.banner.base.AdResponseListener
import be.pellatix.advertising.banner.base.log
import be.pellatix.advertising.banner.dfp.model.DfpAdConfig
import be.pellatix.advertising.banner.headerbidding.CriteoSDK

import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * The SDK defaults to the CriteoSDK object; any other instance passed here receives the enrich
 * calls instead.
 */
internal class CriteoDfpRequestEnhancer(
    private val criteoSDK: CriteoSDK = CriteoSDK
) : DfpRequestEnhancer {
    override suspend fun enhance(
        context: Context,
        adManagerAdRequestBuilder: AdManagerAdRequest.Builder,
        config: DfpAdConfig,
        listener: AdResponseListener
    ): AdManagerAdRequest.Builder {
        // Falls back to config.adUnit when headerBidding, its criteo section or placementIdAndroid
        // is null.
        val adUnitId = config.headerBidding?.criteo?.placementIdAndroid ?: config.adUnit
        // The Criteo sizes list may be empty, because only config.sizes is checked for being
        // non-empty.
        val sizes = config.headerBidding?.criteo?.sizes ?: config.sizes
        listOf(adManagerAdRequestBuilder).forEach { builder ->
            criteoSDK.enrichAdObjectWithBid(builder, adUnitId, sizes)
        }
        // The logged count is the number of chosen sizes, for example 2 when Criteo sizes are null
        // and config.sizes holds two entries.
        if (sizes.isNotEmpty()) {
            log("Criteo: Added ${sizes.size} bids for ${config.adUnit} on the request.")
        }
        return adManagerAdRequestBuilder
    }
}
