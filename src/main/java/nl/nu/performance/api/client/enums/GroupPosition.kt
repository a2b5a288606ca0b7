/*
 * Parcels a stack position as its constant name and turns it back into the same constant with
 * valueOf.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Helper enum to describe the position of the component in a stack
 */
enum class GroupPosition : Parcelable {
    END,
    MIDDLE,
    SINGLE,
    START;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<GroupPosition> {
        override fun createFromParcel(parcel: Parcel): GroupPosition {
            // For example, a parcel holding "MIDDLE" yields MIDDLE, but a lowercase "middle"
            // throws, because valueOf matches names exactly.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GroupPosition?> {
            return arrayOfNulls(size)
        }
    }
}
