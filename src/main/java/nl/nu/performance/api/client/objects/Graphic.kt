/*
 * Describes an image that may be tinted with a ColorTheme, passing its shared image fields to the
 * Image base and mapping from JSON through a generated Moshi adapter. In the Parcel, each nullable
 * Int, Float or nested ColorTheme is written as a 0 or 1 presence flag, followed by the value only
 * when it is present. Strings are written directly, so the reader must consume exactly the ints
 * the writer produced.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Image

@JsonClass(generateAdapter = true)
data class Graphic(@Json(name = "copyright") override val copyright: String?,
                        @Json(name = "cornerRadius") override val cornerRadius: Int?,
                        @Json(name = "description") override val description: String?,
                        @Json(name = "id") override val id: String?,
                        @Json(name = "tintColor") val tintColor: ColorTheme?,
                        @Json(name = "title") override val title: String?,
                        @Json(name = "url") override val url: String,
                        @Json(name = "viewAspectRatio") override val viewAspectRatio: Float?
) : Image(copyright, cornerRadius, description, id, title, url, viewAspectRatio), Parcelable {
    companion object CREATOR : Parcelable.Creator<Graphic> {
        override fun createFromParcel(parcel: Parcel): Graphic {
            return Graphic(parcel)
        }

        override fun newArray(size: Int): Array<Graphic?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            // For example, a corner radius of 8 is stored as the ints 1 then 8 and read back as 8.
            // A null radius is stored as the single int 0, so no second int is consumed and the
            // next readString lines up with description.
            when (it) {
                0 -> null
                else -> parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> ColorTheme.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> parcel.readFloat()
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(copyright)
        when (cornerRadius) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(cornerRadius)
            }
        }
        parcel.writeString(description)
        parcel.writeString(id)
        when (tintColor) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                tintColor.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
        parcel.writeString(url)
        when (viewAspectRatio) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeFloat(viewAspectRatio)
            }
        }
    }
}
