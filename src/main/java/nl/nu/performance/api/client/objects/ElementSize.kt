/*
 * Holds an optional height and width, each an ElementDimension, and lets the pair be built from
 * JSON through a generated Moshi adapter or moved across an Android Parcel.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.unions.ElementDimension

@JsonClass(generateAdapter = true)
data class ElementSize(
    @Json(name = "height")
    val height: ElementDimension?,
    @Json(name = "width")
    val width: ElementDimension?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeParcelable(height, flags)
		out.writeParcelable(width, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ElementSize> = object : Parcelable.Creator<ElementSize> {
            override fun createFromParcel(parcel: Parcel): ElementSize {
                return ElementSize(parcel)
            }

            override fun newArray(size: Int): Array<ElementSize?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads both dimensions back in the same order writeToParcel wrote them, height then width, so
     * swapping either order would exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<ElementDimension>(ElementSize::class.java.classLoader),
        parcel.readParcelable<ElementDimension>(ElementSize::class.java.classLoader)
    )
}
