/*
 * Carries one of six header levels through an Android Parcel as the constant's name.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains the level of the header.
 */
enum class HeaderLevel : Parcelable {
    H1,
    H2,
    H3,
    H4,
    H5,
    H6;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<HeaderLevel> {
        override fun createFromParcel(parcel: Parcel): HeaderLevel {
            return valueOf(parcel.readString()!!)
        }

        /**
         * Gives a typed array with size slots, all null, as the Parcelable.Creator contract asks;
         * a size of zero gives an empty array.
         */
        override fun newArray(size: Int): Array<HeaderLevel?> {
            return arrayOfNulls(size)
        }
    }
}
