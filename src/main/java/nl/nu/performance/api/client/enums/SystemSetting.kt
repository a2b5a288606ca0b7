/*
 * Lists the system settings a caller can refer to and lets each one travel through an Android
 * Parcel as its constant name, which the CREATOR reads back and looks up with valueOf.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * System settings values.
 */
enum class SystemSetting: Parcelable {
    /**
     * SystemSetting for location permission
     */
    LOCATION,

    /**
     * SystemSetting for notification permission
     */
    NOTIFICATION;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SystemSetting> {
        override fun createFromParcel(parcel: Parcel): SystemSetting {
            // A null string fails the !! check, and an unknown name makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SystemSetting?> {
            return arrayOfNulls(size)
        }
    }
}
