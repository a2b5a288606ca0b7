/*
 * Holds four optional block insets that Moshi reads through a generated adapter and Android passes
 * between components as a Parcelable. Each field goes into the parcel as a presence flag, 0 for
 * null or 1 for present, followed by the value only when present. Creator reads the fields back in
 * the same order: bottom, left, right, top. The two sides must stay in step, or every later read
 * shifts.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Inset values for blocks
 */
@JsonClass(generateAdapter = true)
data class BlockInsets(
    @Json(name = "bottom")
    val bottom: Int?,
    @Json(name = "left")
    val left: Int?,
    @Json(name = "right")
    val right: Int?,
    @Json(name = "top")
    val top: Int?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, bottom = 8 writes 1 then 8, while a null bottom writes only 0, so a null
        // costs one int and a value costs two.
        if (bottom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bottom)
        }
        if (left == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(left)
        }
        if (right == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(right)
        }
        if (top == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(top)
        }
    }

    class Creator : Parcelable.Creator<BlockInsets> {
        /**
         * Kotlin evaluates the arguments left to right, so each flag-and-value read lines up with
         * the bottom, left, right, top order of writeToParcel. A flag of 0 reads no value.
         */
        override fun createFromParcel(parcel: Parcel) = BlockInsets(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<BlockInsets?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockInsets> = Creator()
    }
}
