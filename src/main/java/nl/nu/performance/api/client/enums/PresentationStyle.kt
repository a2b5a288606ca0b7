/*
 * Declares the single style EXTERNAL for opening a url target and carries it through a Parcel as
 * the string "EXTERNAL".
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a url target opens
 */
enum class PresentationStyle : Parcelable {
    EXTERNAL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<PresentationStyle> {
        override fun createFromParcel(parcel: Parcel): PresentationStyle {
            // valueOf throws IllegalArgumentException for any string other than a declared
            // constant's name.
            return PresentationStyle.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PresentationStyle?> {
            return arrayOfNulls<PresentationStyle>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PresentationStyle> = Creator()
    }
}
