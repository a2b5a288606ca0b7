package nl.nu.performance.api.client.interfaces

/**
 * Placeholder for unsupported tracking events
 */
class UnsupportedTrackingEvent : TrackingEvent(null, null)
