/*
 * Adds the InitConfigType fixed at construction to the request keywords, under the key that the
 * config's device targeting mappings assign to this enhancer.
 */
package be.pellatix.advertising.banner.xandr.enhancer

import be.pellatix.advertising.banner.base.InitConfigType
import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig

internal class InitConfigTypeRequestEnhancer(
    private val initConfigType: InitConfigType
) : XandrRequestEnhancer {

    /**
     * Returns an empty map when no mapping exists; otherwise it returns one entry holding the
     * type's string form, for example k to SHIPPED.
     */
    override suspend fun enhance(
        config: XandrAdConfig,
        consentsManager: ConsentsManager,
    ) = config.deviceTargetingMappings[KEY_ENHANCER]?.let { key ->
        mapOf(key to "$initConfigType")
    }.orEmpty()

    private companion object {
        private const val KEY_ENHANCER = "init_config_type"
    }
}
