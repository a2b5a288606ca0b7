/*
 * Holds the two widths a link or button can take, FIT_CONTENT and STRETCH, and moves one through a
 * Parcel as its constant name, so the order of the constants never matters.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * How wide a link or button is laid out
 */
enum class LinkWidth : Parcelable {
    FIT_CONTENT,
    STRETCH;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<LinkWidth> {
        override fun createFromParcel(parcel: Parcel): LinkWidth {
            return LinkWidth.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LinkWidth?> {
            return arrayOfNulls<LinkWidth>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkWidth> = Creator()
    }
}
