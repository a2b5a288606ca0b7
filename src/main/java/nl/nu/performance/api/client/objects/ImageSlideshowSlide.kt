/*
 * ImageSlideshowSlide is a slideshow slide that shows one optional image, built from JSON and
 * passed through a Parcel. writeToParcel writes id and then image, and createFromParcel reads them
 * in that same order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.SlideshowSlide

@JsonClass(generateAdapter = true)
data class ImageSlideshowSlide(
    @Json(name = "id") override val id: String,
    @Json(name = "image") val image: Image?
) : SlideshowSlide(id), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The cast requires the runtime Image object to implement Parcelable, and writeParcelable
        // records a null image on its own.
        parcel.writeParcelable(image as Parcelable?, flags)
    }

    companion object CREATOR : Parcelable.Creator<ImageSlideshowSlide> {
        override fun createFromParcel(parcel: Parcel): ImageSlideshowSlide {
            return ImageSlideshowSlide(
                parcel.readString()!!,
                parcel.readParcelable<Parcelable>(ImageSlideshowSlide::class.java.classLoader) as Image?
            )
        }

        override fun newArray(size: Int): Array<ImageSlideshowSlide?> {
            return arrayOfNulls(size)
        }
    }
}
