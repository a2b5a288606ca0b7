/*
 * Defines the contract for turning a static config of any non-null type, together with consents,
 * client targeting and user ids, into an opt-out ad config.
 */
package be.pellatix.advertising.banner.builder.optout

import android.content.Context

import be.pellatix.advertising.banner.base.model.AlternativeConfigStrategy
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.model.AdConfig

internal interface OptOutAdConfigBuilder<StaticConfigType: Any> {
    /**
     * Alternative configs and their strategy default to null, so callers may leave them out, but
     * then userIds must be passed by name.
     */
    fun build(
        context: Context,
        staticConfig: StaticConfigType,
        consents: Consents?,
        clientTargeting: Map<String, String>,
        alternativeConfigs: List<AdConfig>? = null,
        alternativeConfigStrategy: AlternativeConfigStrategy? = null,
        userIds: Map<String, String>
    ): AdConfig.OptOut
}
