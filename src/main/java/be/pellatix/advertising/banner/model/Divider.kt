/*
 * Holds a divider's optional padding, stroke weight and stroke color, and can be serialized or
 * passed through a Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads
 * them back in that same order.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Holds the attributes for a divider.
 */
@Serializable
data class Divider(val padding: Padding? = null, val strokeWeight: Double? = null, val strokeColor: Color? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written as an int flag, 0 for null and 1 for present, followed by its value
     * only when present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (padding == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            padding.writeToParcel(dest, flags)
        }

        if (strokeWeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(strokeWeight)
        }

        if (strokeColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            strokeColor.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Divider> = object : Parcelable.Creator<Divider> {
            // Kotlin evaluates arguments left to right, so the three flag-and-value reads follow
            // the write order; reordering them would misread the parcel.
            override fun createFromParcel(parcel: Parcel) =
                    Divider(if (parcel.readInt() == 0) null else Padding.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            if (parcel.readInt() == 0) null else Color.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<Divider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
