/*
 * Holds a font id with an optional list of sizes, parsed from JSON by a Moshi-generated adapter
 * and passed between Android components as a Parcelable. writeToParcel writes the id, a presence
 * flag, then a count and each FontSize, and CREATOR reads them back in that same order, so both
 * must change together.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Font(
    @Json(name = "id") val id: String,
    @Json(name = "sizes") val sizes: List<FontSize>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        // Flag 0 marks a null list, so the reader can tell null apart from an empty list.
        if (sizes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sizes.size)
            sizes.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Font> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The flag is read before the count; a count of 2 maps 1..2 into two FontSize
                // reads, while a count of 0 gives an empty range and an empty list.
                Font(
                    id = readString()!!,
                    sizes = if (readInt() == 0) null else (1..readInt()).map { FontSize.CREATOR.createFromParcel(this) }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Font>(size)
        }
    }
}
