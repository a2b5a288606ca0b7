/*
 * Names the three vertical alignments and carries them through an Android Parcel by name, so
 * writeToParcel and createFromParcel must agree on the constant names.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * An enum describing the vertical alignment.
 */
enum class VerticalAlignment : Parcelable {
    /**
     *  Bottom alignment
     */
    BOTTOM,

    /**
     *  Middle alignment
     */
    MIDDLE,

    /**
     *  Top alignment
     */
    TOP;

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<VerticalAlignment> {
        override fun createFromParcel(parcel: Parcel): VerticalAlignment {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VerticalAlignment?> {
            // The returned array holds one null per requested slot.
            return arrayOfNulls(size)
        }
    }
}
