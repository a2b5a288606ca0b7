/*
 * Holds the single permission that can be targeted and makes it Parcelable by writing its name as
 * a string, which the CREATOR turns back into the constant.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Permissions that can be targeted.
 */
enum class TargetPermission: Parcelable {
    /**
     * Permission for use of notifications
     */
    NOTIFICATION;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TargetPermission> {
        override fun createFromParcel(parcel: Parcel): TargetPermission {
            // An unknown name makes valueOf throw IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TargetPermission?> {
            return arrayOfNulls(size)
        }
    }
}
