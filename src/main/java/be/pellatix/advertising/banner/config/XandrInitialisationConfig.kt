/*
 * Holds the settings for setting up the Xandr integration and turns the configured header-bidding
 * technologies into the request enhancers applied to Xandr requests, with the simple-ads enhancer
 * always added after them.
 */
package be.pellatix.advertising.banner.config

import be.pellatix.advertising.banner.xandr.enhancer.CriteoXandrRequestEnhancer
import be.pellatix.advertising.banner.xandr.enhancer.SimpleAdsXandrRequestEnhancer
import be.pellatix.advertising.banner.xandr.enhancer.XandrRequestEnhancer
import be.pellatix.advertising.banner.xandr.model.DSAConfig
import be.pellatix.advertising.banner.xandr.model.NativeTemplate
import be.pellatix.advertising.banner.xandr.model.Product

/**
 * Represents the configuration needed to initialize the Xandr integration.
 *
 * @property brandDomain The domain of the brand.
 */
data class XandrInitialisationConfig(
    var brandDomain: String? = null,
    val memberId: Int? = null,
    val enableTestMode: Boolean = false,
    val enableDoNotTrack: Boolean = false,
    private val headerBidderTechnologies: List<HeaderBidding> = emptyList(),
    val products: List<Product> = emptyList(),
    val templates: List<NativeTemplate> = emptyList(),
    val dsa: DSAConfig? = null
) {

    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode, toString
     * and copy.
     */
    private val defaultRequestEnhancers: Array<XandrRequestEnhancer> = arrayOf(SimpleAdsXandrRequestEnhancer())

    internal fun getRequestEnhancers(): List<XandrRequestEnhancer> {
        val requestEnhancers = headerBidderTechnologies.map {
            when (it) {
                is HeaderBidding.Criteo -> CriteoXandrRequestEnhancer()
            }
        }

        // Header-bidder enhancers keep the order of headerBidderTechnologies, and the default is
        // appended last; an empty list yields only the default.
        return requestEnhancers + defaultRequestEnhancers
    }
}
