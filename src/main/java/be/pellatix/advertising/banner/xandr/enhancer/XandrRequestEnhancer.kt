package be.pellatix.advertising.banner.xandr.enhancer

import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig

/**
 * Implementations return an empty map when they have nothing to contribute.
 */
interface XandrRequestEnhancer {

    /** Returns a dictionary of key-values for the request */
    suspend fun enhance(config: XandrAdConfig, consentsManager: ConsentsManager): Map<String, String>
}
