/*
 * Adds the init config version string fixed at construction to the request keywords, under the key
 * mapped for this enhancer.
 */
package be.pellatix.advertising.banner.xandr.enhancer

import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig

internal class InitConfigVersionRequestEnhancer(
    private val initConfigVersion: String
) : XandrRequestEnhancer {

    /**
     * Returns an empty map when no mapping exists; otherwise it returns one entry with the version
     * string unchanged.
     */
    override suspend fun enhance(
        config: XandrAdConfig,
        consentsManager: ConsentsManager,
    ) = config.deviceTargetingMappings[KEY_ENHANCER]?.let { key ->
        mapOf(key to initConfigVersion)
    }.orEmpty()

    private companion object {
        private const val KEY_ENHANCER = "init_config_version"
    }
}
