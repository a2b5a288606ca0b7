package nl.nu.performance.api.client.interfaces

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.json.JsonSubtype
import nl.nu.performance.api.client.objects.GenericImage
import nl.nu.performance.api.client.objects.Graphic
import nl.nu.performance.api.client.objects.LottieAnimation

/**
 * Raw or preprocessed images, animations, lottie animations, and vector artwork (Lottie animation files)
 */
@JsonClass(generateAdapter = true)
open class Image(

    /**
     * The copyright text or source attribution
     */
    @Json(name = "copyright") open val copyright: String?,

    /**
     * The corner radius associated with the image
     */
    @Json(name = "cornerRadius") open val cornerRadius: Int?,

    /**
     * A description of the image
     */
    @Json(name = "description") open val description: String?,

    /**
     * The mediaId of the image
     */
    @Json(name = "id") open val id: String?,

    /**
     * The title associated with the image
     */
    @Json(name = "title") open val title: String?,

    /**
     * The image source (Url)
     */
    @Json(name = "url") open val url: String,

    /**
     * The aspect ratio for calculating the view height
     */
    @Json(name = "viewAspectRatio") open val viewAspectRatio: Float?

) : Parcelable {

    /**
     * Pairs each Image subclass with its JSON label. Unknown labels map to the fallback below.
     */
    companion object {
        fun getSubtypes(): List<JsonSubtype> = listOf(
            JsonSubtype(GenericImage::class.java, "GenericImage"),
            JsonSubtype(Graphic::class.java, "Graphic"),
            JsonSubtype(LottieAnimation::class.java, "LottieAnimation")
        )

        /**
         * Returns a new UnknownImage on each call.
         */
        fun getFallback(): UnknownImage = UnknownImage()

        @JvmField val CREATOR: Parcelable.Creator<Image> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written with a leading 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // The read order in Creator must match this write order exactly. Strings need no flag
        // because writeString handles null.
        parcel.writeString(copyright)
        val cornerRadius = this.cornerRadius
        if (cornerRadius == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The radius is written as a plain int after the flag. For example, null writes [0]
            // and 12 writes [1, 12].
            parcel.writeInt(cornerRadius)
        }
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(url)
        val viewAspectRatio = this.viewAspectRatio
        if (viewAspectRatio == null) {
            parcel.writeInt(0)
            // viewAspectRatio is the last field, so returning here ends the parcel data for this
            // image.
            return
        }
        parcel.writeInt(1)
        parcel.writeFloat(viewAspectRatio)
    }

    class Creator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Kotlin evaluates arguments left to right, so these reads run in the same order as
            // writeToParcel. url is never written as null, so !! holds for data from this writer.
            return Image(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readFloat() else null
            )
        }

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }

}
