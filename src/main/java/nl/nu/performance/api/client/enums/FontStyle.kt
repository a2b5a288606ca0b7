package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

enum class FontStyle : Parcelable {
    /**
     * The text should be rendered in italic.
     */
    ITALIC,

    /**
     * The text should be rendered in no specific style.
     */
    NORMAL;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FontStyle> {
        override fun createFromParcel(parcel: Parcel): FontStyle {
            // Expects exactly the string from writeToParcel. A null read throws
            // NullPointerException through the assertion, and unknown text throws
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FontStyle?> {
            return arrayOfNulls(size)
        }
    }
}
