/*
 * A Tag Manager custom tag that turns each parameter map into a TrackingEvent and passes it to the
 * tracking SDK. eventsParameterBuilder first flattens the map to strings, then
 * trackingEventBuilder builds the event. Until an SDK exists and consent is set, raw maps wait in
 * a first-in-first-out queue. The first call that finds both an SDK and consent sends the whole
 * queue in arrival order before its own event, so events keep their original order.
 */
package be.pellatix.tracking

import be.pellatix.tracking.base.model.TrackingEvent
import be.pellatix.tracking.builder.Builder
import be.pellatix.tracking.builder.EventsParameterBuilder
import be.pellatix.tracking.builder.TrackingEventBuilder
import be.pellatix.tracking.config.InitConfigHandler
import com.google.android.gms.tagmanager.CustomTagProvider
import java.util.LinkedList
import java.util.Queue

open class TrackingEventsTransmitter @JvmOverloads constructor(
    trackingEventBuilder: Builder<in Map<String, String>, out TrackingEvent> = TrackingEventBuilder,
    eventsParameterBuilder: Builder<in Map<String, Any?>, out Map<String, String>> = EventsParameterBuilder,
    private var trackingEventsQueue: Queue<Map<String, Any?>> = LinkedList(),
    private val fetchTrackingSDK: () -> TrackingSDK? = { InitConfigHandler.INSTANCE?.trackingSDK } //We utilize the
    // provider pattern in order to be aware of TrackingSDK initialization changes.
) :
    CustomTagProvider {

    // Casting away the in/out variance lets build be called with concrete types. Because of
    // generic erasure, this cast is not checked at runtime.
    private val trackingEventBuilder =
        trackingEventBuilder as Builder<Map<String, String>, TrackingEvent>
    private val eventsParameterBuilder =
        eventsParameterBuilder as Builder<Map<String, Any?>, Map<String, String>>

    override fun execute(parameters: Map<String, Any?>) {
        fetchTrackingSDK()?.let {
            if (it.consentSet) {
                if (trackingEventsQueue.isNotEmpty()) {
                    sendQueuedEvents()
                }
                it.track(
                    createTrackingEvent(parameters)
                )
            } else {
                // Maps are queued before conversion, so building happens only at send time.
                trackingEventsQueue.add(parameters)
            }
        } ?: trackingEventsQueue.add(parameters)
    }

    private fun createTrackingEvent(parameters: Map<String, Any?>) =
        trackingEventBuilder.build(eventsParameterBuilder.build(parameters))

    private fun sendQueuedEvents() {
        // Runs until the queue is empty, removing and converting one map per pass.
        while (trackingEventsQueue.peek() != null) {
            fetchTrackingSDK()?.track(
                createTrackingEvent(
                    trackingEventsQueue.remove()
                )
            )
        }
    }
}
