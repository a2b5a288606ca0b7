package nl.bririlio.android.nu.analytics.skit.events

import java.util.Calendar
import java.util.Date
import nl.bririlio.android.nu.analytics.skit.Engine
import nl.bririlio.android.nu.analytics.skit.exceptions.TimerInitializationException
import timber.log.Timber

/**
 * Without autoStart the timer never starts, because startTimer is private, so stopping only logs a
 * warning and the interval stays 0.
 */
class TimingEvent(val timingCategory: String,
                  val timingName: String,
                  val timingLabel: String,
                  autoStart: Boolean) : Event() {

    private var startTime: Date? = null

    /**
     * Stopped timer time.
     */
    /**
     * Private because timing interval should be set with `stopTimer` method.
     */
    var timingInterval: Long = 0
        private set

    init {
        if (autoStart) {
            startTimer()
        }
    }

    private fun startTimer() {
        startTime = Calendar.getInstance().time
    }

    /**
     * Stores the time elapsed since the timer was started.
     */
    fun stopTimer() {
        if (startTime == null) {
            Timber.w(TimerInitializationException("Timer has not been started."))
        } else {
            val endTime = Calendar.getInstance().time
            // Wall-clock milliseconds; for example, a start at 1000 and a stop at 1250 gives 250.
            this.timingInterval = endTime.time - startTime!!.time
        }
    }

    /**
     * Stores the time elapsed since the timer was started and sends the event to the engine.
     */
    fun stopTimerAndSendEvent() {
        if (startTime == null) {
            Timber.w(TimerInitializationException("Timer has not been started."))
        } else {
            val endTime = Calendar.getInstance().time
            this.timingInterval = endTime.time - startTime!!.time
            // Sent after the interval is stored, so the engine sees the measured value.
            Engine.send(this)
        }
    }
}
