package be.pellatix.tracking.config

/**
 * The config of one tracker that the SDK starts.
 */
sealed class TrackingConfig {
    data class Snowplow(val snowplowInitConfig: InitConfig.Snowplow) : TrackingConfig()
}
