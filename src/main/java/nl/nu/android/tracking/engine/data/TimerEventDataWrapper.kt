package nl.nu.android.tracking.engine.data

import java.util.Calendar
import nl.nu.performance.api.client.interfaces.TrackingEvent
import timber.log.Timber

/**
 * Wrapper that encapsulate read information to handle timed events
 */
data class TimerEventDataWrapper(
    val event: TrackingEvent
) {
    // record when timer has been started
    private val started = Calendar.getInstance().timeInMillis

    // record when timer has been stopped
    private var stopped = INVALID_DURATION

    // timer status
    private var isRunning = true

    // capture minimal time threshold
    val threshold: Long = (event.timerSettings?.minimalTimeThreshold ?: DEFAULT_THRESHOLD).toLong()

    /**
     * Stops the timer
     */
    fun stop() {
       // A second stop keeps the first stop time and only logs a warning.
       if (isRunning) {
           isRunning = false
           stopped = Calendar.getInstance().timeInMillis
       } else {
           Timber.w("timer already stopped for ${event.timerSettings?.timerId}")
       }
    }

    /**
     * Get duration
     * @return duration in milliseconds
     */
    fun getDuration(): Long {
        // Before stop() this is -1. With the default threshold 0, isBeyondThreshold() then stays
        // false.
        return if (stopped == INVALID_DURATION) {
            INVALID_DURATION
        } else {
            // Wall-clock difference. For example, started 1000 and stopped 1500 gives 500; with
            // threshold 300 that is beyond threshold.
            stopped - started
        }
    }

    /**
     * Check if timer has passed minimal threshold
     * @return true when threshold has passed
     */
    fun isBeyondThreshold() = getDuration() >= threshold

    companion object {
        const val INVALID_DURATION = -1L
        private const val DEFAULT_THRESHOLD = 0
    }
}
