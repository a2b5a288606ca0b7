/*
 * Names the text styles BODY and EXCERPT and carries one through an Android Parcel as its constant
 * name.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

enum class TextStyle() : Parcelable {

    BODY, EXCERPT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name);
    }

    companion object CREATOR : Parcelable.Creator<TextStyle> {

        override fun createFromParcel(parcel: Parcel): TextStyle {
            // Renaming a constant breaks the reading of parcels that hold the old name.
            return valueOf(parcel.readString()!!);
        }

        override fun newArray(size: Int): Array<TextStyle?> {
            return arrayOfNulls(size)
        }
    }
}
