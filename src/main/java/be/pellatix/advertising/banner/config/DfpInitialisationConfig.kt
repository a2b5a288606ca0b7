/*
 * Holds DFP start-up settings. headerBidders maps each header-bidding technology to a request
 * enhancer and creates new enhancer instances on every read.
 */
package be.pellatix.advertising.banner.config

import be.pellatix.advertising.banner.dfp.enhancer.CriteoDfpRequestEnhancer
import be.pellatix.advertising.banner.dfp.enhancer.DfpRequestEnhancer

data class DfpInitialisationConfig(
    private val headerBidderTechnologies: List<HeaderBidding> = emptyList()
) {

    internal val headerBidders: List<DfpRequestEnhancer>
        get() = headerBidderTechnologies.map { bidder ->
            when (bidder) {
                is HeaderBidding.Criteo -> CriteoDfpRequestEnhancer()
            }
        }
}
