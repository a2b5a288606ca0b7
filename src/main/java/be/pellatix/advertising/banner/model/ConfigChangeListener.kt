package be.pellatix.advertising.banner.model

import be.pellatix.advertising.banner.config.InitConfig

/**
 * Internal observer; receives the InitConfig instance after each change.
 */
internal interface ConfigChangeListener {
    /** Called when the config has changed */
    fun onConfigChanged(config: InitConfig)
}
