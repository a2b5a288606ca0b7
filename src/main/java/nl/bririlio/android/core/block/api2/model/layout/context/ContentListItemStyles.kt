/*
 * Holds a size and two integer bounds for one list item, read by Gson and carried through a
 * Parcel. The writer puts a presence flag before the size, written as its enum name, and then
 * writes start and end as plain ints. CREATOR reads them back in that order. ContentListStyle
 * parcels each of these inline through this writer and this CREATOR.
 */
package nl.bririlio.android.core.block.api2.model.layout.context

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentListItemStyles(
        @SerializedName("size")
        val size: Size?,
        @SerializedName("start")
        val start: Int,
        @SerializedName("end")
        val end: Int
) : Parcelable {
    // The AutoValue-era accessors of the older Java callers
    fun size() = size
    fun start() = start
    fun end() = end

    companion object CREATOR : Parcelable.Creator<ContentListItemStyles> {
        /**
         * start and end are non-null, so they carry no flag. Size SMALL with start 2 and end 4 is
         * written as 1, "SMALL", 2, 4, and a null size gives 0, 2, 4.
         */
        override fun createFromParcel(parcel: Parcel): ContentListItemStyles {
            return ContentListItemStyles(
                    if (parcel.readInt() == 0) null else Size.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ContentListItemStyles?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(size != null) {
            parcel.writeInt(1)
            parcel.writeString(size.name)
        } else parcel.writeInt(0)
        parcel.writeInt(start)
        parcel.writeInt(end)
    }

}
