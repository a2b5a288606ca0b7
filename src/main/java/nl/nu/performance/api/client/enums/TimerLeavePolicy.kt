package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Policy for a running timer when the user leaves the app or the screen. The STOP_ variants let a
 * later start resume from the value the timer had.
 */
enum class TimerLeavePolicy: Parcelable {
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

    /**
     * Stores the name; renaming a constant breaks reading parcels that already hold the old name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TimerLeavePolicy> {
        override fun createFromParcel(parcel: Parcel): TimerLeavePolicy {
            // Throws on a null or unknown name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TimerLeavePolicy?> {
            return arrayOfNulls(size)
        }
    }
}
