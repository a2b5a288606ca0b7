/*
 * Actions that also carry a list of tracking events.
 */
package nl.nu.android.bff.domain.models.actions

import nl.nu.performance.api.client.interfaces.TrackingEvent

sealed interface TrackedAction: Action {
    val trackingEvents: List<TrackingEvent>
}
