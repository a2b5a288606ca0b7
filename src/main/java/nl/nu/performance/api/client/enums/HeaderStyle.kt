/*
 * Parcels each of the three header styles by writing its name and reading it back through valueOf.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

enum class HeaderStyle : Parcelable {
    CLEAN_LARGE,
    PERSONALIZED,
    TITLE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Storing the name keeps parcels readable if constants are added or reordered, but not if
        // one is renamed.
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<HeaderStyle> {
        override fun createFromParcel(parcel: Parcel): HeaderStyle {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HeaderStyle?> {
            return arrayOfNulls(size)
        }
    }
}
