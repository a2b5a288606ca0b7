/*
 * Declares three break points and parcels each as its name, so S is written as the string "S" and
 * read back with valueOf("S").
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Screen size categories that insets and widths are given for
 */
enum class ScreenBreakPoint : Parcelable {
    S,
    M,
    L;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<ScreenBreakPoint> {
        override fun createFromParcel(parcel: Parcel): ScreenBreakPoint {
            // Only exact, case-sensitive names match; a lower-case "s" would make valueOf throw
            // IllegalArgumentException.
            return ScreenBreakPoint.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScreenBreakPoint?> {
            return arrayOfNulls<ScreenBreakPoint>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenBreakPoint> = Creator()
    }
}
