/*
 * Slideshow wraps an optional list of slides for JSON and parcelling. It writes a flag, then the
 * count and each slide, and createFromParcel reads them back in that order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.SlideshowSlide

@JsonClass(generateAdapter = true)
data class Slideshow(
        @Json(name = "slides") val slides: List<SlideshowSlide>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Slideshow> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Slideshow {
            // Slides are read as-is; a null entry in the parcel is kept in the list
            return Slideshow(
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) {
                        // writeParcelable records each slide's class, so readParcelable can use
                        // this class loader to rebuild the concrete type rather than the declared
                        // SlideshowSlide.
                        parcel.readParcelable<SlideshowSlide>(Slideshow::class.java.classLoader)
                    } as List<SlideshowSlide>
            )
        }

        override fun newArray(size: Int): Array<Slideshow?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flags a null list, which differs from an empty list: an empty list writes 1 and then
        // 0.
        if (slides == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(slides.size)
            slides.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
