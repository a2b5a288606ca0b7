/*
 * Holds the optional spacing of a horizontal button bar and parcels it as a presence flag followed
 * by the value.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties:
 *  - spacing (integer)
 */
@JsonClass(generateAdapter = true)
data class HorizontalButtonBarFlavor(
    @Json(name = "spacing")
    val spacing: Int?,
) : ButtonBarFlavor, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable int, so 0 marks null, and 1 precedes the value: spacing 8 writes
        // 1 then 8, while null writes just 0.
        if (spacing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.spacing)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HorizontalButtonBarFlavor> = Creator()
    }

    internal class Creator : Parcelable.Creator<HorizontalButtonBarFlavor> {

        /**
         * The second int is read only when the flag is nonzero, so any nonzero flag counts as
         * present.
         */
        override fun createFromParcel(source: Parcel): HorizontalButtonBarFlavor {
            return HorizontalButtonBarFlavor(
			when(source.readInt()) {  0 -> null  else -> source.readInt()
			}
            )
        }

        override fun newArray(size: Int): Array<HorizontalButtonBarFlavor?> {
            return arrayOfNulls(size)
        }
    }

}
