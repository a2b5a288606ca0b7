/*
 * Holds an optional border color theme and width, read from JSON by ElementBorderJsonAdapter and
 * passed between Android components as a Parcelable. Each field is written as an int presence flag
 * followed by its value, and createFromParcel reads them back in the same order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ElementBorder(
    @Json(name = "color")
    public val color: ColorTheme?,
    @Json(name = "width")
    public val width: Float?
) : Parcelable {
    /**
     * For example, a null color and a width of 2.5 write 0, then 1, then 2.5f.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        val color = this.color
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            color.writeToParcel(parcel, flags)
        }
        val width = this.width
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(width)
        }
    }

    /**
     * Returns 0 because no special content such as file descriptors is flagged.
     */
    public override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ElementBorder> = object : Parcelable.Creator<ElementBorder> {
            // Each flag must be read before its value, matching the write order, or the width
            // would be read from the wrong position.
            public override fun createFromParcel(parcel: Parcel): ElementBorder {
                val color: ColorTheme?
                if (parcel.readInt() == 0) {
                    color = null
                } else {
                    color = ColorTheme.CREATOR.createFromParcel(parcel)
                }
                val width: Float?
                if (parcel.readInt() == 0) {
                    width = null
                } else {
                    width = parcel.readFloat()
                }
                return ElementBorder(
                    color = color,
                    width = width
                )
            }

            // Returns an array of the requested size with every slot null.
            public override fun newArray(size: Int): Array<ElementBorder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
