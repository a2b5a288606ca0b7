/*
 * Types a screen's behaviour and parcels a value as its name string.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * The behaviour of a screen
 */
enum class ScreenBehavior : Parcelable {
    ;

    /**
     * 0, because nothing in the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<ScreenBehavior> {
        override fun createFromParcel(parcel: Parcel): ScreenBehavior {
            // The !! throws NullPointerException when the parcel holds a null string at this
            // position.
            return ScreenBehavior.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScreenBehavior?> {
            return arrayOfNulls<ScreenBehavior>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenBehavior> = Creator()
    }
}
