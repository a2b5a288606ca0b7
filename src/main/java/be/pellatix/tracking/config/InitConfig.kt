package be.pellatix.tracking.config

import kotlinx.serialization.Serializable

/**
 * The tracking SDK's init config, fetched from the config server or shipped in the app's assets.
 */
@Serializable
data class InitConfig(
    val snowplow: Snowplow? = null,
) {
    @Serializable
    data class Snowplow(
        val collectorUrl: String,
        val namespace: String = "tracker",
        val appId: String = "",
    )
}

@Serializable
internal data class InitConfigModel(val initConfig: InitConfig)
