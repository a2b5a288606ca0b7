/*
 * Builds the runtime Xandr ad configuration from a config-service Xandr entry, picking its
 * Android-specific fields where both kinds exist. Static, client and Android targeting are merged
 * into one map. Nested sections such as header bidding, native ads, UX, performance and ad type
 * each go to their own injected builder. The class keeps no state apart from those five builders.
 */
package be.pellatix.advertising.banner.builder.xandr

import be.pellatix.advertising.banner.base.filterNotNullValues
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.base.model.XandrAutomaticallyAddedDeviceIds
import be.pellatix.advertising.banner.builder.ConfigServiceAdPerformanceBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdTypeBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdUxBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceHeaderBiddingBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceNativeAdConfigBuilder
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

/**
 * Each sub-builder defaults to a new instance, so a caller passes one only to replace it, for
 * example with a test double.
 */
class XandrConfigServiceAdConfigBuilder(
    private val configServiceAdUxBuilder: ConfigServiceAdUxBuilder = ConfigServiceAdUxBuilder(),
    private val configServiceAdPerformanceBuilder: ConfigServiceAdPerformanceBuilder = ConfigServiceAdPerformanceBuilder(),
    private val configServiceAdTypeBuilder: ConfigServiceAdTypeBuilder = ConfigServiceAdTypeBuilder(),
    private val configServiceHeaderBiddingBuilder: ConfigServiceHeaderBiddingBuilder = ConfigServiceHeaderBiddingBuilder(),
    private val configServiceNativeAdConfigBuilder: ConfigServiceNativeAdConfigBuilder = ConfigServiceNativeAdConfigBuilder(),
) : XandrAdConfigBuilder<ConfigServiceAdConfig.Xandr> {

    /**
     * Targeting merges by key, with the right-hand map winning. For example, static {a=1, b=2},
     * client {b=3} and Android {a=4} give {a=4, b=3}, so client values cannot override
     * Android-specific ones. Consents, which may be null, and user ids pass through unchanged.
     */
    override fun build(
        staticConfig: ConfigServiceAdConfig.Xandr,
        consents: Consents?,
        clientTargeting: Map<String, String>,
        userIds: Map<String, String>,
    ): AdConfig.Xandr {
        // Later maps override earlier ones: static, then client, then Android-specific targeting
        val targeting =
            (staticConfig.targeting + clientTargeting + staticConfig.targetingAndroid)
                .filterNotNullValues()

        // memberId is converted with toInt only when present. A missing
        // automaticallyAddedDeviceIds is replaced by a default-constructed value, so the result
        // never carries null there.
        return AdConfig.Xandr(
            memberId = staticConfig.memberId?.toInt(),
            slotName = staticConfig.slotName,
            inventoryCode = staticConfig.inventoryCodeAndroid,
            sizes = staticConfig.sizes.map {
                // Each configured size becomes a base Size, with width and height converted by
                // toInt, and the list keeps its order.
                be.pellatix.advertising.banner.base.Size(
                    it.width.toInt(),
                    it.height.toInt()
                )
            },
            targeting = targeting,
            targetingArrayKeys = staticConfig.targetingArrayKeys,
            targetingFilterKeys = staticConfig.targetingFilterKeysAndroid,
            deviceTargetingMappings = staticConfig.deviceTargetingMappings,
            consents = consents,
            headerBidding = configServiceHeaderBiddingBuilder.build(staticConfig.headerBidding),
            nativeAdConfig = configServiceNativeAdConfigBuilder.build(staticConfig.nativeAdConfig),
            userIds = userIds,
            preferredPublisherId = staticConfig.preferredPublisherId,
            externalUserIds = staticConfig.externalUserIds,
            automaticallyAddedDeviceIds = staticConfig.automaticallyAddedDeviceIds
                ?: XandrAutomaticallyAddedDeviceIds(),
            adUx = configServiceAdUxBuilder.build(staticConfig.ux),
            adPerformance = configServiceAdPerformanceBuilder.build(staticConfig.performance),
            adType = configServiceAdTypeBuilder.build(staticConfig.adType),
            forceCreativeId = staticConfig.forceCreativeId
        )
    }
}
