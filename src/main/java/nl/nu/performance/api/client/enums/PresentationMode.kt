/*
 * Names the two ways a screen can be presented, PUSH and MODAL, and parcels a mode as its constant
 * name.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * How a screen is presented
 */
enum class PresentationMode : Parcelable {
    PUSH,
    MODAL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<PresentationMode> {
        override fun createFromParcel(parcel: Parcel): PresentationMode {
            // valueOf maps the string back to its constant, so "MODAL" gives MODAL, while a null
            // read throws NullPointerException at !!.
            return PresentationMode.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PresentationMode?> {
            return arrayOfNulls<PresentationMode>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PresentationMode> = Creator()
    }
}
