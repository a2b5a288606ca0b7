/*
 * Lets one of four link alignments travel through an Android Parcel, written as the constant's
 * name and rebuilt by valueOf.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

enum class LinkAlignment : Parcelable {
    CENTER,
    LEFT,
    RIGHT,
    STRETCH;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flags value is not used, so the same single string is written whatever the caller
        // passes.
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<LinkAlignment> {
        override fun createFromParcel(parcel: Parcel): LinkAlignment {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LinkAlignment?> {
            return arrayOfNulls(size)
        }
    }
}
