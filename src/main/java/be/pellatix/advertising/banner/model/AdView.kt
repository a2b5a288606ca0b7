/*
 * Holds optional ad view layout values (padding, minimum height and default height) that
 * kotlinx.serialization can serialize and that an Android Parcel can carry. writeToParcel and
 * CREATOR.createFromParcel must use the same field order, and each field is preceded by a presence
 * int. Padding is nested by delegating to its own writer and creator.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class AdView(
    val padding: Padding? = null,
    val minimumHeight: Float? = null,
    val defaultHeight: Float? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdView> = object : Parcelable.Creator<AdView> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // Named arguments are evaluated in source order, so each flag is read just before
                // its value; for example, a padding flag of 0 leaves minimumHeight's flag as the
                // next int.
                AdView(
                    padding = if (readInt() == 0) null else Padding.CREATOR.createFromParcel(parcel),
                    minimumHeight = if (readInt() == 0) null else readFloat(),
                    defaultHeight = if (readInt() == 0) null else readFloat()
                )
            }

            override fun newArray(size: Int): Array<AdView?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            padding?.let {
                writeInt(1)
                // Padding writes inline with no length prefix, so Padding.CREATOR must read back
                // exactly what this writes.
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            minimumHeight?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            defaultHeight?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
        }
    }
}
