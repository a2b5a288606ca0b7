/*
 * Holds one process-wide InitConfig and its InitConfigType, both locked on the object; setConfig
 * and reset are the only writers, because the setters are private.
 */
package be.pellatix.advertising.banner.provider

import be.pellatix.advertising.banner.base.InitConfigType
import be.pellatix.advertising.banner.config.InitConfig

internal object ConfigProvider {
    @get:Synchronized
    var configType: InitConfigType = InitConfigType.SHIPPED
        private set

    @get:Synchronized
    var config: InitConfig? = null
        private set

    /**
     * Both fields change under one lock, so the config and its type are stored together.
     */
    @Synchronized fun setConfig(initConfig: InitConfig, initConfigType: InitConfigType) {
        config = initConfig
        configType = initConfigType
    }

    /**
     * Returns to the starting state: no config, and type SHIPPED.
     */
    @Synchronized fun reset() {
        config = null
        configType = InitConfigType.SHIPPED
    }
}
