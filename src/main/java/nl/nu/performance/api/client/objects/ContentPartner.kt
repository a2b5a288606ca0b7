/*
 * A content partner with an optional styled caption, logo and name, made Parcelable using the same
 * 0/1 null-flag layout as the other objects, with reading and writing kept in matching order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image

@JsonClass(generateAdapter = true)
data class ContentPartner(
        @Json(name = "caption") val caption: StyledText?,
        @Json(name = "logo") val logo: Image?,
        @Json(name = "name") val name: String?
) : Parcelable {
    /**
     * The caption flag is read first. The logo goes through readParcelable, which can return null,
     * and name is read as a nullable string.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<Parcelable>(ContentPartner::class.java.classLoader) as Image?,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(caption == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            caption.writeToParcel(parcel, flags)
        }
        // The logo is written with its class name so the concrete Image subtype is restored on
        // read, and no separate null flag is needed.
        parcel.writeParcelable(logo as Parcelable?, flags)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentPartner> {
        override fun createFromParcel(parcel: Parcel): ContentPartner {
            return ContentPartner(parcel)
        }

        override fun newArray(size: Int): Array<ContentPartner?> {
            return arrayOfNulls(size)
        }
    }
}
