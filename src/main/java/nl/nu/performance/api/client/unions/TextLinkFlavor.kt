package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.LinkWidth
import nl.nu.performance.api.client.interfaces.Image

/**
 * Link with purely text inside
 * @param linkWidth Width of a link
 * @param prefixIcon The image to be displayed in the link.
 * @param suffixIcon The image to be displayed in the link.
**/
@JsonClass(generateAdapter = true)
data class TextLinkFlavor(
    @Json(name = "linkWidth")
    val linkWidth: LinkWidth?,

    @Json(name = "prefixIcon")
    val prefixIcon: Image?,

    @Json(name = "suffixIcon")
    val suffixIcon: Image?
) : LinkFlavor, Parcelable
{
    override fun describeContents(): Int
    {
        // Ignored
        return 0
    }

    // linkWidth uses the 0/1 marker, but the icons do not. writeParcelable records null and the
    // concrete class name itself. A non-null icon that is not Parcelable fails the cast with
    // ClassCastException.
    override fun writeToParcel(out: Parcel, flags: Int)
    {
        // Write linkWidth field
        if (linkWidth == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            linkWidth.writeToParcel(out, flags)
        }

        // Write prefixIcon field
        out.writeParcelable(prefixIcon as Parcelable?, flags)

        // Write suffixIcon field
        out.writeParcelable(suffixIcon as Parcelable?, flags)
    }

    class Creator : Parcelable.Creator<TextLinkFlavor>
    {
        override fun createFromParcel(parcel: Parcel): TextLinkFlavor
        {
            // Reads must follow the write order: linkWidth marker, prefixIcon, then suffixIcon.
            // This class's loader resolves the concrete Image class recorded by writeParcelable.
            val instance = TextLinkFlavor(
                linkWidth = if (parcel.readInt() == 0)
                {
                    null
                }
                else
                {
                    LinkWidth.CREATOR.createFromParcel(parcel)
                },
                prefixIcon = parcel.readParcelable<Parcelable>(TextLinkFlavor::class.java.classLoader) as Image?,
                suffixIcon = parcel.readParcelable<Parcelable>(TextLinkFlavor::class.java.classLoader) as Image?
            )
            return instance
        }

        override fun newArray(size: Int): Array<TextLinkFlavor?> {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        // Android looks up CREATOR as a static field. Without @JvmField it would exist only as a
        // getter on the companion.
        @JvmField
        val CREATOR: Parcelable.Creator<TextLinkFlavor> = Creator()
    }
}
