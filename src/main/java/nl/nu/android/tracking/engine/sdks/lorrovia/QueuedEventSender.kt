package nl.nu.android.tracking.engine.sdks.lorrovia

/**
 * A facilitator for blueprint for sending the events to SDKs.
 * Events are send only when Queued  event sender is ready(initialized)
 * @param[T] a type of the event
 */
abstract class QueuedEventSender<in T> : AsyncInitializable(), EventSender<T> {

    /**
     * @param event an [T] event type to be send when the [QueuedEventSender] will be initialized
     *
     */
    override fun sendEvent(event: T) {
        // The event waits in the queue until initialization succeeds, possibly on a later retry
        // after a failure.
        super.performWhenReady {
            performSendEvent(event)
        }
    }

    /**
     * Sending event blueprint method, it will be called when the event sender is ready
     * @param event an [T] event type to send
     * @see [LorroviaTracker]
     */
    internal abstract fun performSendEvent(event: T)
}
