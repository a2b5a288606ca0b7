/*
 * Holds a grid's id and optional narrow and wide column counts, read from JSON by a
 * Moshi-generated adapter and passed between Android components as a Parcelable. The parcel
 * constructor must read values in the same order writeToParcel writes them: the id, then the flag
 * and value for narrow, then for wide.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Grid(
    @Json(name = "id") val id: String,
    @Json(name = "narrowColumnCount") val narrowColumnCount: Int?,
    @Json(name = "wideColumnCount") val wideColumnCount: Int?
) : Parcelable {
    // Each nullable count is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            // For example, narrow 3 and wide null write id, 1, 3, 0, and reading them back gives
            // Grid(id, 3, null).
            if (narrowColumnCount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(narrowColumnCount)
            }
            if (wideColumnCount == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(wideColumnCount)
            }
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<Grid> {
        /**
         * Android finds this companion through the name CREATOR to rebuild a Grid from a parcel.
         */
        override fun createFromParcel(parcel: Parcel): Grid = Grid(parcel)
        override fun newArray(size: Int): Array<Grid?> = arrayOfNulls(size)
    }
}
