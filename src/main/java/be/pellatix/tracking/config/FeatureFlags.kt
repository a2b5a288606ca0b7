package be.pellatix.tracking.config

/**
 * Which trackers are enabled: a tracker is enabled when the init config has its section.
 */
data class FeatureFlags(
    val snowplowEnabled: Boolean,
) {
    open class Factory {
        open fun create(initConfig: InitConfig?) = FeatureFlags(snowplowEnabled = initConfig?.snowplow != null)
    }

    companion object : Factory()
}
