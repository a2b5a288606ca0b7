/*
 * Sends advertising tracking events to the app's tracking engine. trackEvent starts a coroutine on
 * the injected io dispatcher. There the event becomes a FirebaseTrackingEvent that carries its
 * name and its parameters as key-value fields, and that event goes to TrackingEngine.track.
 */
package nl.nu.android.banners.tracking

import be.pellatix.advertising.banner.base.tracking.AdvertisingTrackingEvent
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.nu.performance.api.client.objects.FirebaseTrackingEvent
import nl.nu.performance.api.client.objects.FirebaseTrackingKeyValue
import nl.nu.performance.api.client.tracking.TrackingEngine

class BannerEventTracker @Inject constructor(
    private val trackingEngine: TrackingEngine,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher
) {

    fun trackEvent(event: AdvertisingTrackingEvent) {
        // A new scope is built for each call and not kept, so the launched work cannot be
        // cancelled from here and trackEvent returns before tracking happens.
        CoroutineScope(backgroundDispatcher).launch {
            val bffEvent = mapToBffEvent(event)
            trackingEngine.track(bffEvent)
        }
    }

    private fun mapToBffEvent(event: AdvertisingTrackingEvent): FirebaseTrackingEvent {
        return FirebaseTrackingEvent(
            eventName = event.name,
            fields = mapToBffParams(event),
            null,
            null
        )
    }

    private fun mapToBffParams(event: AdvertisingTrackingEvent): List<FirebaseTrackingKeyValue> {
        // Each map entry becomes one key-value field, so an event with no parameters yields an
        // empty list.
        return event.parameters.map { (key, value): Map.Entry<String, String> ->
            FirebaseTrackingKeyValue(
                key = key,
                value = value
            )
        }
    }
}
