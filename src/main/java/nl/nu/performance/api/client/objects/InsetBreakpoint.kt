/*
 * Holds an optional inset set paired with an optional screen breakpoint, which Moshi builds from
 * JSON and which travels between Android components as a Parcelable. A parcel must be written and
 * read in the same sequence: a presence int, then the insets, then a presence int, then the
 * breakpoint.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.ScreenBreakPoint

@JsonClass(generateAdapter = true)
data class InsetBreakpoint(
    @Json(name = "insets")
    val insets: BlockInsets?,
    @Json(name = "screenBreakPoint")
    val screenBreakPoint: ScreenBreakPoint?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. A flag of 0 yields null and nothing more
     * is read for that field, while any nonzero flag means the object follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BlockInsets.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) ScreenBreakPoint.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag
        if (insets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insets.writeToParcel(parcel, flags)
        }
        if (screenBreakPoint == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        screenBreakPoint.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsetBreakpoint> {
        override fun createFromParcel(parcel: Parcel): InsetBreakpoint {
            return InsetBreakpoint(parcel)
        }

        override fun newArray(size: Int): Array<InsetBreakpoint?> {
            return arrayOfNulls(size)
        }
    }
}
