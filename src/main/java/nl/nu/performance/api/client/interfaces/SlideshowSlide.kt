/*
 * Describes a slideshow slide by a non-null id that can be passed through an Android Parcel or
 * mapped with Moshi. The parcel holds only the id string, written and read at the same position.
 * The companion maps the label "ImageSlideshowSlide" to its class, and fallback returns a new
 * UnknownSlideshowSlide on each access.
 */
package nl.nu.performance.api.client.interfaces

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.json.JsonSubtype
import nl.nu.performance.api.client.objects.ImageSlideshowSlide

@JsonClass(generateAdapter = true)
open class SlideshowSlide(
    @Json(name = "id") open val id: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    class Creator : Parcelable.Creator<SlideshowSlide> {
        /**
         * The !! throws a NullPointerException if the parcel holds null at this position, which
         * keeps id non-null.
         */
        override fun createFromParcel(parcel: Parcel): SlideshowSlide {
            return SlideshowSlide(
                id = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SlideshowSlide?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SlideshowSlide> = Creator()

        val subtypes: List<JsonSubtype>
            get() {
                return listOf(
                    JsonSubtype(ImageSlideshowSlide::class.java, "ImageSlideshowSlide")
                )
            }

        val fallback: UnknownSlideshowSlide
            get() = UnknownSlideshowSlide()
    }
}
