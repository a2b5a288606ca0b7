package be.pellatix.advertising.banner.builder.xandr

import be.pellatix.advertising.banner.config.FeatureFlags
import be.pellatix.advertising.banner.config.HeaderBidding
import be.pellatix.advertising.banner.config.InitConfig
import be.pellatix.advertising.banner.config.InitialisationOption
import be.pellatix.advertising.banner.config.XandrInitialisationConfig

class XandrInitialisationConfigBuilder {

    /**
     * A null config gives a null brand domain, member id and dsa, debug off, and empty products,
     * templates and bidders.
     */
    fun build(
        config: InitConfig?,
        flags: FeatureFlags,
        initialisationOptions: List<InitialisationOption>
    ): XandrInitialisationConfig {
        // Criteo is added only when the criteo flag is on and the xandr bidder list contains
        // "criteo". DO_NOT_TRACK sets doNotSell.
        return XandrInitialisationConfig(
            brandDomain = config?.brandDomain,
            memberId = config?.xandr?.memberId,
            isDebug = config?.debug ?: false,
            doNotSell = initialisationOptions.contains(InitialisationOption.DO_NOT_TRACK),
            headerBidders = if (flags.criteoEnabled && config?.xandr?.headerBidders?.contains("criteo") == true) listOf(
                HeaderBidding.Criteo
            ) else emptyList(),
            products = config?.xandr?.products ?: emptyList(),
            templates = config?.xandr?.templates ?: emptyList(),
            dsa = config?.xandr?.dsa
        )
    }
}
