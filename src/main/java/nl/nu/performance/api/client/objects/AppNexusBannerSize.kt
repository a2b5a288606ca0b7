/*
 * Holds a banner's height and width, mapped to JSON fields of the same names, and writes both as
 * ints to an Android Parcel.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppNexusBannerSize (
        @Json(name = "height")
        val height: Int,
        @Json(name = "width")
        val width: Int
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Height goes first and width second, and createFromParcel reads them in that same order, so
     * the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(height)
        parcel.writeInt(width)
    }

    companion object CREATOR : Parcelable.Creator<AppNexusBannerSize> {
        override fun createFromParcel(parcel: Parcel): AppNexusBannerSize {
            // Kotlin evaluates arguments left to right, so the first readInt fills height and the
            // second fills width.
            return AppNexusBannerSize(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AppNexusBannerSize?> {
            return arrayOfNulls(size)
        }
    }
}
