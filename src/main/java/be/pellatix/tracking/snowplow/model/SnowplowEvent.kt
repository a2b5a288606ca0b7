/*
 * Wraps a tracking event as a Snowplow self-describing event, pairing the event's schema and data
 * with the tracker namespace and app id.
 */
package be.pellatix.tracking.snowplow.model

import be.pellatix.tracking.base.model.TrackingEvent
import be.pellatix.tracking.config.TrackingConfig

/**
 * A self-describing Snowplow event for the tracker of [namespace] and [appId].
 */
data class SnowplowEvent(
    val schema: String,
    val data: Map<String, String>,
    val namespace: String,
    val appId: String,
) {
    companion object Creator {
        /**
         * Both tracker fields come from the config's init settings, so events built with one
         * config share a tracker.
         */
        fun create(event: TrackingEvent, config: TrackingConfig.Snowplow) = SnowplowEvent(
            schema = event.schema,
            data = event.data,
            namespace = config.snowplowInitConfig.namespace,
            appId = config.snowplowInitConfig.appId,
        )
    }
}
