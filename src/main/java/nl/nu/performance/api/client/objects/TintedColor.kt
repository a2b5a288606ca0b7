/*
 * Pairs the color themes for the deselected and selected states, read from JSON and passable
 * through Parcels. Each theme is written as an int marker: 0 for null, or 1 followed by the
 * theme's own parcel data. The Creator reads the markers and themes back in the same order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TintedColor(
    @Json(name = "deselectedColorTheme")
    val deselectedColorTheme: ColorTheme?,
    @Json(name = "selectedColorTheme")
    val selectedColorTheme: ColorTheme?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (deselectedColorTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // ColorTheme.CREATOR on the read side must consume exactly what this call writes, or
            // selectedColorTheme will be read from the wrong place.
            deselectedColorTheme.writeToParcel(parcel, flags)
        }
        if (selectedColorTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedColorTheme.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<TintedColor> {

        /**
         * The deselected theme is read first, matching writeToParcel. Swapping these arguments
         * would assign each theme to the other field.
         */
        override fun createFromParcel(parcel: Parcel) = TintedColor(
            deselectedColorTheme = if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel),
            selectedColorTheme = if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<TintedColor?> = arrayOfNulls(size)
    }

    companion object {

        /**
         * Used when re-creating this object. Do not call by itself.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TintedColor> = Creator()
    }
}
