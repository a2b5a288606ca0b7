/*
 * Decides which header bidders DFP initialisation sets up. Criteo is included only when its
 * feature flag is on and the init config lists "criteo"; otherwise the list is empty.
 */
package be.pellatix.advertising.banner.builder.dfp

import be.pellatix.advertising.banner.config.DfpInitialisationConfig
import be.pellatix.advertising.banner.config.FeatureFlags
import be.pellatix.advertising.banner.config.HeaderBidding
import be.pellatix.advertising.banner.config.InitConfig

class DfpInitialisationConfigBuilder {

    fun build(config: InitConfig?, flags: FeatureFlags): DfpInitialisationConfig {
        val headerBidders = config?.dfp?.headerBidders
        // A null config, null dfp section or null bidder list all make the comparison false,
        // giving an empty list.
        val headerBiddingInitConfig =
            if (flags.criteoEnabled && headerBidders?.contains("criteo") == true)
                listOf(HeaderBidding.Criteo)
            else
                emptyList()

        return DfpInitialisationConfig(headerBiddingInitConfig)
    }

}
