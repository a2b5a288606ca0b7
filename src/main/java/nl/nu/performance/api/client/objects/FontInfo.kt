/*
 * Holds a font's required id and an optional ttf value, mapped from JSON keys of the same names by
 * a generated Moshi adapter, and parcels them as two strings.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class FontInfo(
    @Json(name = "id")
    val id: String,
    @Json(name = "ttf")
    val ttf: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(ttf)
    }

    class Creator : Parcelable.Creator<FontInfo> {
        override fun createFromParcel(parcel: Parcel): FontInfo {
            // Values are read in the order writeToParcel wrote them: id first, which must not be
            // null, then ttf, which may be null.
            return FontInfo(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<FontInfo?> {
            return arrayOfNulls<FontInfo>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FontInfo> = Creator()
    }
}
