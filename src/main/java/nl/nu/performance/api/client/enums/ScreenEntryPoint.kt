/*
 * Declares seven entry points, among them FRONTPAGE and NOTIFICATION_SETTINGS, and parcels each by
 * name, so the string "NET_BINNEN" stands for NET_BINNEN.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * The fixed screens the app opens without an id
 */
enum class ScreenEntryPoint : Parcelable {
    DESIGN_SYSTEM_CATALOG,
    DESIGN_SYSTEM_PLAYGROUND,
    FRONTPAGE,
    NET_BINNEN,
    NOTIFICATION_SETTINGS,
    OVERVIEW_SETTINGS,
    SOCCER_NOTIFICATION_SETTINGS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the full name, underscores included, so valueOf finds the constant again whatever
        // the declaration order.
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<ScreenEntryPoint> {
        override fun createFromParcel(parcel: Parcel): ScreenEntryPoint {
            return ScreenEntryPoint.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScreenEntryPoint?> {
            return arrayOfNulls<ScreenEntryPoint>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenEntryPoint> = Creator()
    }
}
