/*
 * Types a navigation button's state and round-trips a value through a Parcel by writing its name
 * and reading it back with valueOf.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * The state of a navigation button
 */
enum class NavigationButtonState : Parcelable {
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    /**
     * The factory that CREATOR exposes to Android when it rebuilds a value from a parcel.
     */
    class Creator : Parcelable.Creator<NavigationButtonState> {
        override fun createFromParcel(parcel: Parcel): NavigationButtonState {
            return NavigationButtonState.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NavigationButtonState?> {
            return arrayOfNulls<NavigationButtonState>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationButtonState> = Creator()
    }
}
