/*
 * Reports Plista content coming into view by sending one custom event to the injected EventLogger,
 * built from fixed category, action and label constants.
 */
package nl.bririlio.android.nu.analytics.tracker.event

import nl.bririlio.android.nu.analytics.event.SKCustomEvent
import nl.bririlio.android.nu.analytics.log.EventLogger

/**
 * Logs events connected to Plista.
 */
class SimplePlistaTracker(private val logger: EventLogger) : PlistaTracker {

    override fun trackPlistaInView() {
        val event = SKCustomEvent(CATEGORY, ACTION, LABEL)
        logger.send(event)
    }

    companion object {

        private const val CATEGORY = "article"
        private const val ACTION = "items-in-view"
        private const val LABEL = "plista"
    }
}
