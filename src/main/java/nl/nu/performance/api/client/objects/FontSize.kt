/*
 * Holds one font size with an optional line height and an optional screen breakpoint, parsed from
 * JSON by a Moshi-generated adapter and passed as a Parcelable. Each nullable field is written as
 * a 0/1 presence flag followed by its value only when the flag is 1. CREATOR consumes the parcel
 * in exactly that sequence.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.ScreenBreakPoint

@JsonClass(generateAdapter = true)
data class FontSize(
    @Json(name = "lineHeight") val lineHeight: Int?,
    @Json(name = "screenBreakPoint") val screenBreakPoint: ScreenBreakPoint?,
    @Json(name = "size") val size: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with (parcel) {
        if (lineHeight == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(lineHeight)
        }
        if (screenBreakPoint == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The breakpoint writes itself, and ScreenBreakPoint.CREATOR reads it back, so its
            // layout belongs to that type.
            screenBreakPoint.writeToParcel(this, flags)
        }
        writeInt(size)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FontSize> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The arguments run in the order written, and each readInt consumes the next
                // value: lineHeight flag, lineHeight, breakpoint flag, breakpoint, then size.
                // Reordering them would misread the parcel.
                FontSize(
                    lineHeight = if (readInt() == 0) null else readInt(),
                    screenBreakPoint = if (readInt() == 0) null else ScreenBreakPoint.CREATOR.createFromParcel(this),
                    size = readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FontSize>(size)
        }
    }
}
