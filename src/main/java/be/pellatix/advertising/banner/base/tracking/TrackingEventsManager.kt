/*
 * Forwards advertising tracking events to an optional callback, filtered by the event names
 * enabled in a Tracking config. initialise must run first. It stores the config and starts one
 * coroutine that drains a channel into the callback, or it cancels the channel when no events are
 * enabled. track checks each event against the enabled names and sends matching events into that
 * channel from a new coroutine, so the callback runs in the draining coroutine and not on the
 * caller.
 */
package be.pellatix.advertising.banner.base.tracking

import be.pellatix.advertising.banner.base.coroutine.Dispatchers
import be.pellatix.advertising.banner.base.model.Tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class TrackingEventsManager(
    private val callback: ((AdvertisingTrackingEvent) -> Unit)?,
    private val dispatchers: Dispatchers = Dispatchers,
    private val scope: CoroutineScope = MainScope()
) {

    private var tracking: Tracking? = null

    private val channel: Channel<AdvertisingTrackingEvent> = Channel()

    fun initialise(tracking: Tracking?) {
        val callback = callback ?: return
        // Cancelling the channel when no event names are enabled makes every later track call
        // return early through isClosedForSend.
        if (tracking?.enabledEvents.isNullOrEmpty()) {
            channel.cancel()
            return
        }

        this.tracking = tracking
        // Forward every sent event to the callback until the channel is closed
        scope.launch(dispatchers.io) {
            for (event in channel) {
                callback(event)
            }
        }
    }

    fun track(advertisingTrackingEvent: AdvertisingTrackingEvent) {
        if (callback == null || channel.isClosedForSend) {
            return
        }

        // Events tracked before initialise has stored a config are dropped.
        val tracking = tracking ?: return

        // Each event subtype maps to one fixed name; for example LeadformClick passes only when
        // enabledEvents contains "leadformClick".
        val isTrackingEnabled = when (advertisingTrackingEvent) {
            is AdvertisingTrackingEvent.AdCarouselSlideClick -> tracking.enabledEvents?.contains("carouselSlideClick") == true
            is AdvertisingTrackingEvent.AdCarouselSlideImpression -> tracking.enabledEvents?.contains("carouselSlideImpression") == true
            is AdvertisingTrackingEvent.LeadformImpression -> tracking.enabledEvents?.contains("leadformImpression") == true
            is AdvertisingTrackingEvent.LeadformClick -> tracking.enabledEvents?.contains("leadformClick") == true
            is AdvertisingTrackingEvent.LeadformError -> tracking.enabledEvents?.contains("leadformError") == true
        }

        if (isTrackingEnabled) {
            scope.launch(dispatchers.io) {
                channel.send(advertisingTrackingEvent)
            }
        }
    }
}
