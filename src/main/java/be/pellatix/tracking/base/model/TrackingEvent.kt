package be.pellatix.tracking.base.model

/**
 * A self-describing event: the schema of its data and the data itself.
 */
data class TrackingEvent(
    val schema: String,
    val data: Map<String, String>,
)
