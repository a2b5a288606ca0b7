/*
 * Describes a text flavor with an optional link alignment and optional images, each with a size,
 * placed before and after the text, readable from JSON and passable in a Parcel. Every field is
 * nullable, and writeToParcel and CREATOR must keep the same field order and the same null
 * markers.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.LinkAlignment
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ImageSize

@JsonClass(generateAdapter = true)
data class SizedImageTextFlavor(
        @Json(name = "linkAlignment") val linkAlignment: LinkAlignment?,
        @Json(name = "prefixImage") val prefixImage: Image?,
        @Json(name = "prefixImageSize") val prefixImageSize: ImageSize?,
        @Json(name = "suffixImage") val suffixImage: Image?,
        @Json(name = "suffixImageSize") val suffixImageSize: ImageSize?
) : TextFlavor, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag marks presence: 0 means null and nothing follows, and 1 means the
        // enum's own parcel data follows. createFromParcel reads the flag first.
        if (linkAlignment != null) {
            parcel.writeInt(1)
            linkAlignment.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // Images are written as whole Parcelables, so any non-null Image must also implement
        // Parcelable or this cast throws.
        parcel.writeParcelable(prefixImage as Parcelable?, flags)
        if (prefixImageSize != null) {
            parcel.writeInt(1)
            prefixImageSize.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(suffixImage as Parcelable?, flags)
        if (suffixImageSize != null) {
            parcel.writeInt(1)
            suffixImageSize.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SizedImageTextFlavor> {
        override fun createFromParcel(parcel: Parcel): SizedImageTextFlavor {
            // Arguments are evaluated in order, so each read consumes exactly what the matching
            // write produced. The last one tests != 0, which is the same test with its branches
            // swapped.
            return SizedImageTextFlavor(
                    if (parcel.readInt() == 0) null else LinkAlignment.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<Parcelable>(SizedImageTextFlavor::class.java.classLoader) as Image?,
                    if (parcel.readInt() == 0) null else ImageSize.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable<Parcelable>(SizedImageTextFlavor::class.java.classLoader) as Image?,
                    if (parcel.readInt() != 0) ImageSize.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SizedImageTextFlavor?> {
            return arrayOfNulls(size)
        }
    }
}
