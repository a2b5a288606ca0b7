/*
 * Holds an image's height and width as an image flavor that Moshi can read from JSON and Android
 * can pass in a Parcel, with both ints written and read in the same order.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SizedImageFlavor(
        @Json(name = "height") val height: Int,
        @Json(name = "width") val width: Int
) : ImageFlavor, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(height)
        parcel.writeInt(width)
    }

    companion object CREATOR : Parcelable.Creator<SizedImageFlavor> {
        override fun createFromParcel(parcel: Parcel): SizedImageFlavor {
            // Kotlin evaluates arguments left to right, so the first int read becomes height,
            // matching the write order in writeToParcel.
            return SizedImageFlavor(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SizedImageFlavor?> {
            return arrayOfNulls(size)
        }
    }
}
