/*
 * Forwards performance events to an optional callback through a channel, delivering them on the io
 * dispatcher only after initialise enables logging, while events tracked earlier wait in suspended
 * senders.
 */
package be.pellatix.advertising.banner.base.performance

import be.pellatix.advertising.banner.base.coroutine.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class PerformanceTracker(
    private val callback: ((PerformanceEvent) -> Unit)?,
    private val dispatchers: Dispatchers = Dispatchers,
    private val scope: CoroutineScope = MainScope(),
) {
    /**
     * Rendezvous channel: each send suspends until the consumer loop receives it.
     */
    private val channel = Channel<PerformanceEvent>()

    fun initialise(isLogEventEnabled: Boolean?) {
        callback ?: return
        if (isLogEventEnabled == true) {
            scope.launch(dispatchers.io) {
                for (event in channel) callback(event)
            }
        } else {
            // Logging disabled or unknown: stop accepting events
            channel.cancel()
        }
    }

    fun track(performanceEvent: PerformanceEvent) {
        callback ?: return
        // Once initialise cancels the channel, new events are dropped here.
        if (!channel.isClosedForSend) scope.launch(dispatchers.io) {
            channel.send(performanceEvent)
        }
    }
}
