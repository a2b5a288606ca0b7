package be.pellatix.tracking.builder

import be.pellatix.tracking.base.model.TrackingEvent

/**
 * Builds the event from the "schema" parameter; every other parameter is its data.
 */
internal object TrackingEventBuilder : Builder<Map<String, String>, TrackingEvent> {

    private const val SCHEMA = "schema"

    override fun build(param: Map<String, String>): TrackingEvent {
        val schema = param[SCHEMA] ?: throw IllegalArgumentException("Unable to construct TrackingEvent without a schema")
        return TrackingEvent(schema, param - SCHEMA)
    }
}
