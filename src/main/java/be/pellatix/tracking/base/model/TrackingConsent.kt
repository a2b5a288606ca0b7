package be.pellatix.tracking.base.model

/**
 * The consent given for tracking.
 */
data class TrackingConsent(
    val isTrackingAllowed: Boolean,
)
