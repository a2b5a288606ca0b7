package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Same constants and meaning as TimerLeavePolicy, but a separate type, and each CREATOR only
 * builds its own enum. The STOP_ variants let a later start resume from the value the timer had.
 */
enum class TimerStopPolicy: Parcelable {
    /**
     * The timer is cancelled with its current value when the user leaves the app while it is running.
     */
    CANCEL_ON_LEAVE_APP,

    /**
     * The timer is cancelled with its current value when the user leaves the screen while it is running.
     */
    CANCEL_ON_LEAVE_SCREEN,

    /**
     * The timer is stopped at when the user leaves the app while it is running.
     * When the timer is started again, it will resume the run at the value it had before closing the app.
     * Resuming in this case uses the start policy that is requested.
     */
    STOP_ON_LEAVE_APP,

    /**
     * The timer is stopped at when the user leaves the screen while it is running.
     * When the timer is started again, it will resume the run at the value it had before closing the screen.
     * Resuming in this case uses the start policy that is requested.
     */
    STOP_ON_LEAVE_SCREEN;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TimerStopPolicy> {
        override fun createFromParcel(parcel: Parcel): TimerStopPolicy {
            // Because names are stored, a renamed constant or a null string makes this throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TimerStopPolicy?> {
            return arrayOfNulls(size)
        }
    }
}
