/*
 * Lists the two player orientations, HORIZONATAL and VERTICAL, and parcels each as its name, so
 * renaming a constant changes the string that is written and read.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * The orientation of a video player
 */
enum class Orientation : Parcelable {
    HORIZONATAL,
    VERTICAL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the name, not the ordinal, so reordering the constants leaves parcelled values
        // readable.
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<Orientation> {
        override fun createFromParcel(parcel: Parcel): Orientation {
            return Orientation.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Orientation?> {
            return arrayOfNulls<Orientation>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Orientation> = Creator()
    }
}
