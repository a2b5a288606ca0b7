/*
 * Adds the config's ad render config version to the request keywords, under the key that the
 * device targeting mappings give for this enhancer.
 */
package be.pellatix.advertising.banner.xandr.enhancer

import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig

internal class AdRenderConfigVersionRequestEnhancer(
) : XandrRequestEnhancer {
    /**
     * Returns an empty map when the version is null or no mapping exists; for example, version 3
     * mapped to key k yields {k: "3"}.
     */
    override suspend fun enhance(
        config: XandrAdConfig,
        consentsManager: ConsentsManager,
    ) = config.adRenderConfigVersion?.let {
        config.deviceTargetingMappings[KEY_ENHANCER]?.let { key ->
            mapOf(key to "$it")
        }
    }.orEmpty()

    private companion object {
        const val KEY_ENHANCER = "ad_render_config_version"
    }
}
