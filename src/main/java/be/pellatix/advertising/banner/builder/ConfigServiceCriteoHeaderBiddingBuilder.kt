/*
 * Builds the Criteo header-bidding settings from an optional config, converting each configured
 * size to integer dimensions.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.model.CriteoHeaderBidding
import be.pellatix.advertising.banner.model.CriteoHeaderBiddingConfig

/**
 * @suppress
 */
class ConfigServiceCriteoHeaderBiddingBuilder : Builder<CriteoHeaderBiddingConfig?, CriteoHeaderBidding> {

    override fun build(input: CriteoHeaderBiddingConfig?): CriteoHeaderBidding {

        // The placement id is passed through and stays null when absent.
        return CriteoHeaderBidding(
            placementIdAndroid = input?.placementIdAndroid,
            sizes = input?.sizes?.map {
                Size(
                    width = it.width.toInt(),
                    height = it.height.toInt()
                )
            } ?: CriteoHeaderBidding.defaultSizes
        )
    }
}
