/*
 * Maps an opt-out config from the config service into the runtime opt-out ad config. It copies the
 * Android-specific fields, merges three targeting maps, and hands the ux and performance sections
 * to two injected builders, which default to new instances.
 */
package be.pellatix.advertising.banner.builder.optout

import android.content.Context

import be.pellatix.advertising.banner.base.filterNotNullValues
import be.pellatix.advertising.banner.base.model.AlternativeConfigStrategy
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.builder.ConfigServiceAdPerformanceBuilder
import be.pellatix.advertising.banner.builder.ConfigServiceAdUxBuilder
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

internal class OptOutConfigServiceAdConfigBuilder(
    private val configServiceAdUxBuilder: ConfigServiceAdUxBuilder = ConfigServiceAdUxBuilder(),
    private val configServiceAdPerformanceBuilder: ConfigServiceAdPerformanceBuilder = ConfigServiceAdPerformanceBuilder()
) :
    OptOutAdConfigBuilder<ConfigServiceAdConfig.OptOut> {
    /**
     * Consents, user ids, alternative configs and their strategy pass through unchanged; only
     * targeting, the render config version, ux and performance are derived.
     */
    override fun build(
        context: Context,
        staticConfig: ConfigServiceAdConfig.OptOut,
        consents: Consents?,
        clientTargeting: Map<String, String>,
        alternativeConfigs: List<AdConfig>?,
        alternativeConfigStrategy: AlternativeConfigStrategy?,
        userIds: Map<String, String>
    ): AdConfig.OptOut {
        // With map plus, later maps win on clashing keys. If targeting has pos=top,
        // clientTargeting has pos=mid and targetingAndroid has pos=bottom, the result holds
        // pos=bottom, so Android values override client values, which override shared static ones.
        val combinedTargeting = (staticConfig.targeting + clientTargeting + staticConfig.targetingAndroid).filterNotNullValues()

        // The inventory code comes from the Android field. A null render config version stays
        // null; any other value is converted with toInt.
        return AdConfig.OptOut(
            slotName = staticConfig.slotName,
            inventoryCode = staticConfig.inventoryCodeAndroid,
            horizontalPadding = staticConfig.horizontalPadding,
            targeting = combinedTargeting,
            targetingArrayKeys = staticConfig.targetingArrayKeys,
            deviceTargetingMappings = staticConfig.deviceTargetingMappings,
            consents = consents,
            userIds = userIds,
            preferredPublisherId = staticConfig.preferredPublisherId,
            adRenderConfigVersion = staticConfig.adRenderConfigVersion?.toInt(),
            ux = configServiceAdUxBuilder.build(staticConfig.ux),
            performance = configServiceAdPerformanceBuilder.build(staticConfig.performance),
            alternativeConfigs = alternativeConfigs,
            alternativeConfigStrategy = alternativeConfigStrategy,
        )
    }
}
