/*
 * Times tracking events by timer id: start stores a wrapper for the event in a map, and stop later
 * takes it out, stops it and passes the event to the callback only if its duration is beyond its
 * threshold. The map is the only state, shared between start and stop.
 */
package nl.nu.android.tracking.engine

import nl.nu.android.tracking.engine.data.TimerEventDataWrapper
import nl.nu.performance.api.client.enums.TimerStartPolicy
import nl.nu.performance.api.client.interfaces.TrackingEvent

import timber.log.Timber

class EventTimerController(
    private val trackingCallback: (event: TrackingEvent) -> Unit,
) {
    private val timers = hashMapOf<String, TimerEventDataWrapper>()

    /**
     * Events without timerSettings are ignored. RESET replaces any running timer, while STOP_START
     * first stops the old one, which may report it. IGNORE or a null policy starts a timer only if
     * none is running.
     */
    fun start(event: TrackingEvent) {
        event.timerSettings?.let { timerSettings ->
            timerSettings.startPolicy?.let { startPolicy ->
                when(startPolicy) {
                    TimerStartPolicy.IGNORE -> Unit // do nothing
                    TimerStartPolicy.RESET -> return startTimer(event)
                    TimerStartPolicy.STOP_START -> {
                        stop(timerSettings.timerId)
                        return startTimer(event)
                    }
                }
            }

            // only start when not already in progress
            if (timerSettings.timerId !in timers) {
                startTimer(event)
            }
        }
    }

    private fun startTimer(event: TrackingEvent) {
        event.timerSettings?.let { timerSettings ->
            timers[timerSettings.timerId] = TimerEventDataWrapper(event)
        } ?: Timber.e(Exception("called startTimer() without event containing TimerSettings!"))
    }

    /**
     * The entry is removed before stopping, so a repeated stop or an unknown id does nothing.
     */
    fun stop(id: String) {
        timers[id]?.let { event ->
            timers.remove(id)
            event.stop()
            if (event.isBeyondThreshold()) {
                trackingCallback.invoke(event.event)
            } else {
                // Runs when the duration is not beyond the threshold; the event is dropped and the
                // callback never fires.
                Timber.w("timer ${event.event} not past threshold (is: ${event.getDuration()}, needs: ${event.threshold})!")
            }
        }
    }
}
