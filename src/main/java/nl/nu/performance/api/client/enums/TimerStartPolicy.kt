package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * How a start request treats a timer: IGNORE keeps its state, RESET restarts from zero, and
 * STOP_START stops it, applying the end policy, then starts again.
 */
enum class TimerStartPolicy: Parcelable {
    /**
     * Ignore the request and continue on the current state.
     */
    IGNORE,

    /**
     * Reset a running timer to zero and continue immediately.
     */
    RESET,

    /**
     * Stop the timer and immediately continue, using the `end` policy if applicable.
     */
    STOP_START;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TimerStartPolicy> {
        override fun createFromParcel(parcel: Parcel): TimerStartPolicy {
            // Throws on a null or unknown name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TimerStartPolicy?> {
            return arrayOfNulls(size)
        }
    }
}
