package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * How a timer request is handled: IGNORE keeps the current state, RESET restarts from zero, and
 * STOP keeps the elapsed time for the next start.
 */
enum class TimerPolicy: Parcelable {
    /**
     * Ignore the request and continue on the current state.
     */
    IGNORE,

    /**
     * Reset a running timer to zero and continue.
     */
    RESET,

    /**
     * Stop the timer and remember at what time the timer has stopped. Allows the next call to `start` to continue where it stopped earlier.
     */
    STOP;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TimerPolicy> {
        override fun createFromParcel(parcel: Parcel): TimerPolicy {
            // Null or unknown names throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TimerPolicy?> {
            return arrayOfNulls(size)
        }
    }
}
