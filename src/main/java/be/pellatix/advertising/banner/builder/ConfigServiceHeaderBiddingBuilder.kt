/*
 * Wraps Criteo settings into a HeaderBidding by delegating to the Criteo builder passed to the
 * constructor.
 */
package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.model.HeaderBidding
import be.pellatix.advertising.banner.model.HeaderBiddingConfig

/**
 * @suppress
 */
class ConfigServiceHeaderBiddingBuilder(
    private val configServiceCriteoHeaderBiddingBuilder: ConfigServiceCriteoHeaderBiddingBuilder = ConfigServiceCriteoHeaderBiddingBuilder()
) : Builder<HeaderBiddingConfig?, HeaderBidding> {

    override fun build(input: HeaderBiddingConfig?): HeaderBidding {

        // Criteo settings are always produced, even for a null config, because the Criteo builder
        // accepts null and applies its defaults.
        return HeaderBidding(
            criteo = configServiceCriteoHeaderBiddingBuilder.build(
                input?.criteo
            )
        )
    }
}
