/*
 * Marks an intent that carries tracking events beside its follow-up chain.
 */
package nl.nu.android.bff.domain.models.intents

import nl.nu.performance.api.client.interfaces.TrackingEvent

interface TrackedIntent : Intent {
    val trackingEvents: List<TrackingEvent>
}
