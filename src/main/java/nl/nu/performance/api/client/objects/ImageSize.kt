/*
 * ImageSize holds an image's pixel height and width, read from JSON and passed through a Parcel as
 * two ints.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageSize(
    @Json(name = "height") val height: Int,
    @Json(name = "width") val width: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Height is written before width, and createFromParcel reads them back in that order. Swapping
     * either side would silently turn 300x200 into 200x300.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(height)
        parcel.writeInt(width)
    }

    companion object CREATOR : Parcelable.Creator<ImageSize> {
        override fun createFromParcel(parcel: Parcel): ImageSize {
            return ImageSize(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImageSize?> {
            return arrayOfNulls(size)
        }
    }
}
