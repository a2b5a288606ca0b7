/*
 * Maps a config-service DFP config onto AdConfig.Dfp. Targeting is merged from three sources, and
 * ad sizes are narrowed to Int. The ux, performance, ad-type and header-bidding sections each go
 * to their own injectable builder. Consents and the IAB string pass through untouched.
 */
package be.pellatix.advertising.banner.builder.dfp

import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.filterNotNullValues
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.builder.ConfigServiceAdPerformanceBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdTypeBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdUxBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceHeaderBiddingBuilder
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

class DfpConfigServiceAdConfigBuilder(
    private val uxBuilder: ConfigServiceAdUxBuilder = ConfigServiceAdUxBuilder(),
    private val performanceBuilder: ConfigServiceAdPerformanceBuilder = ConfigServiceAdPerformanceBuilder(),
    private val adTypeBuilder: ConfigServiceAdTypeBuilder = ConfigServiceAdTypeBuilder(),
    private val headerBiddingBuilder: ConfigServiceHeaderBiddingBuilder = ConfigServiceHeaderBiddingBuilder()
) : DfpAdConfigBuilder<ConfigServiceAdConfig.Dfp> {

    override fun build(
        staticConfig: ConfigServiceAdConfig.Dfp,
        consents: Consents?,
        iabConsentString: String?,
        clientTargeting: Map<String, String>
    ): AdConfig.Dfp {
        // Later putAll calls overwrite earlier keys, so client targeting beats targetingAndroid,
        // which beats shared targeting. For example, "pos"="top" in targeting and "pos"="side"
        // from the client yields "side".
        val targeting = staticConfig.targeting
            .toMutableMap()
            .apply { putAll(staticConfig.targetingAndroid) }
            .apply { putAll(clientTargeting) }
            .filterNotNullValues()
        // Only the Android-specific ad unit is read; no other ad unit field is consulted.
        val adUnit = staticConfig.adUnitAndroid

        val deviceTargetingMappings = staticConfig.deviceTargetingMappings
        val ux = uxBuilder.build(staticConfig.ux)
        val performance = performanceBuilder.build(staticConfig.performance)
        val adType = adTypeBuilder.build(staticConfig.adType)
        val headerBidding = headerBiddingBuilder.build(staticConfig.headerBidding)
        // Each width and height is narrowed with toInt(), and the list keeps the order of
        // staticConfig.sizes.
        val sizes = staticConfig.sizes.map { Size(it.width.toInt(), it.height.toInt()) }

        // Arguments are positional, so their order must match the AdConfig.Dfp constructor
        // parameters exactly.
        return AdConfig.Dfp(
            adUnit,
            sizes,
            iabConsentString,
            consents,
            targeting,
            deviceTargetingMappings,
            headerBidding,
            ux,
            performance,
            adType
        )
    }
}
