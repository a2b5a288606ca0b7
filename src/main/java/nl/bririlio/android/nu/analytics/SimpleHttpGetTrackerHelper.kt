/*
 * Turns the HTTP GET trackers in a tracker list into events and sends each event to every logger
 * in a fixed one-logger list.
 */
package nl.bririlio.android.nu.analytics

import nl.bririlio.android.nu.analytics.skit.events.Event

import nl.bririlio.android.graphql.models.HttpGetTracker
import nl.bririlio.android.graphql.models.Tracker
import nl.bririlio.android.nu.analytics.event.HttpGetTrackerEvent
import nl.bririlio.android.nu.analytics.log.HttpGetTrackerLogger

/**
 * Sends the http get trackers of a list of trackers through the http get tracker loggers.
 */
class SimpleHttpGetTrackerHelper {
    private val loggers = listOf(HttpGetTrackerLogger())

    /**
     * A null or empty list sends nothing, and all events are built before any of them is sent.
     */
    fun runTrackers(trackers: List<Tracker>?) {
        produceTrackingEvents(trackers)
            .forEach { event ->
                loggers.forEach { it.send(event) }
            }
    }

    private fun produceTrackingEvents(trackers: List<Tracker>?): List<Event> {
        val events = mutableListOf<Event>()
        trackers?.forEach { tracker ->
            produceTrackingEvent(tracker)?.let { events.add(it) }
        }
        return events
    }

    /**
     * Only an HttpGetTracker yields an event carrying its url, and any other tracker type is
     * dropped.
     */
    private fun produceTrackingEvent(tracker: Tracker): Event? = when(tracker) {
        is HttpGetTracker -> HttpGetTrackerEvent(tracker.url)
        else -> null
    }

}
