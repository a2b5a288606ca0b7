/*
 * Supplies a LayoutElement with null optional properties and a fixed id, together with a matching
 * Parcelable.Creator. Parcelling stores no field values, only one int.
 */
package nl.nu.performance.api.client.interfaces

import android.os.Parcel
import android.os.Parcelable

class UnknownLayoutElement: LayoutElement(
        backgroundColorTheme = null,
        border = null,
        cornerRadius = null,
        decorations = null,
        id = "-1", // placeholder for unknown types
        padding = null,
        size = null,
        target = null
) {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This int is the whole payload. createFromParcel below consumes it, so the next read
        // starts at the right position.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<UnknownLayoutElement> {
        override fun createFromParcel(parcel: Parcel): UnknownLayoutElement {
            parcel.readInt()
            return UnknownLayoutElement()
        }

        override fun newArray(size: Int): Array<UnknownLayoutElement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownLayoutElement> = Creator()
    }
}
