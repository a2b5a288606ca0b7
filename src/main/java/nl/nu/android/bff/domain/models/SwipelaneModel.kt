/*
 * Holds a screen id, an optional next-page cursor and the swipelane ids, and parcels them as three
 * fields written and read in the same order.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcel
import android.os.Parcelable

data class SwipelaneModel(
    val screenId: String,
    val nextPageCursor: String?,
    val swipelaneIds: List<String>,
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<SwipelaneModel> =
            object : Parcelable.Creator<SwipelaneModel> {
                override fun createFromParcel(parcel: Parcel): SwipelaneModel {
                    // screenId and the id list are asserted non-null with !!, so a parcel carrying
                    // null for either one throws; nextPageCursor may come back null.
                    return SwipelaneModel(
                        screenId = parcel.readString()!!,
                        nextPageCursor = parcel.readString(),
                        swipelaneIds = parcel.createStringArrayList()!!,
                    )
                }

                override fun newArray(size: Int): Array<SwipelaneModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenId)
        dest.writeString(nextPageCursor)
        dest.writeStringList(swipelaneIds)
    }
}
