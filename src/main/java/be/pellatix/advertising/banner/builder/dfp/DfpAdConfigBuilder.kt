package be.pellatix.advertising.banner.builder.dfp

import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.model.AdConfig

/**
 * The `in` variance lets a builder that accepts a supertype of config be used where a builder for
 * a narrower config type is expected.
 */
interface DfpAdConfigBuilder<in StaticConfigType> {

    /**
     * Builds a [AdConfig] for a DFP ad.
     *
     * @param staticConfig the static config to build from.
     * @param consents - nullable [Consents]
     * @param iabConsentString - nullable [String]
     * @param clientTargeting - [Map] containing the targeting options from the client app.
     * Defaults to be an empty Map.
     *
     * @return AdConfig.Dfp
     */
    fun build(
        staticConfig: StaticConfigType,
        consents: Consents?,
        iabConsentString: String?,
        clientTargeting: Map<String, String> = emptyMap()
    ): AdConfig.Dfp

}
