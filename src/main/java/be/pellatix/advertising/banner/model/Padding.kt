package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.serialization.Serializable

/**
 * Represents padding configuration for ads, with optional values for left, top, right, and bottom padding.
 *
 * @param left The left padding value.
 * @param top The top padding value.
 * @param right The right padding value.
 * @param bottom The bottom padding value.
 */
@Generated
@Serializable
data class Padding(
    val left: Double? = 0.0,
    val top: Double? = 0.0,
    val right: Double? = 0.0,
    val bottom: Double? = 0.0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Padding> = Creator()
    }

    class Creator : Parcelable.Creator<Padding> {
        override fun createFromParcel(parcel: Parcel): Padding {
            return Padding(left = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    top = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    right = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    bottom = if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Padding?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val leftValue = left
        if (leftValue == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeDouble(leftValue)
        }

        val topValue = top
        if (topValue == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeDouble(topValue)
        }

        val rightValue = right
        if (rightValue == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeDouble(rightValue)
        }

        val bottomValue = bottom
        if (bottomValue == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeDouble(bottomValue)
        }
    }
}
