/*
 * Holds one set of link attributes that Moshi reads from and writes to JSON under the keys named
 * in each @Json annotation, and that Android can pass between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, so adding,
 * removing or reordering a property means changing both of them together.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GTMLinkAttributes(
        @Deprecated("type is obsolete") @Json(name = "action") val action: String?,
        @Deprecated("type is obsolete") @Json(name = "category") val category: String?,
        @Deprecated("type is obsolete") @Json(name = "contentId") val contentId: String?,
        @Deprecated("type is obsolete") @Json(name = "element") val element: String?,
        @Deprecated("type is obsolete") @Json(name = "isAlgorithmicItem") val isAlgorithmicItem: Boolean?,
        @Deprecated("type is obsolete") @Json(name = "itemId") val itemId: String?,
        @Deprecated("type is obsolete") @Json(name = "itemLabel") val itemLabel: String?,
        @Deprecated("type is obsolete") @Json(name = "itemUrl") val itemUrl: String?,
        @Deprecated("type is obsolete") @Json(name = "label") val label: String?,
        @Deprecated("type is obsolete") @Json(name = "list") val list: String?,
        @Deprecated("type is obsolete") @Json(name = "position") val position: String?,
        @Deprecated("type is obsolete") @Json(name = "relevance") val relevance: String?,
        @Deprecated("type is obsolete") @Json(name = "teaserTitle") val teaserTitle: String?,
        @Deprecated("type is obsolete") @Json(name = "teaserType") val teaserType: String?
): Parcelable {
    /**
     * Writes the four leading strings, then the boolean, then the remaining nine strings, and the
     * read side depends on exactly this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action)
        out.writeString(category)
        out.writeString(contentId)
        out.writeString(element)
        // A nullable Boolean has no direct Parcel form, so a presence flag goes first and the
        // value follows only when it is present: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        out.writeInt(isAlgorithmicItem?.let { 1 } ?: 0)
        isAlgorithmicItem?.let {
            out.writeInt(if (it) { 1 } else { 0 })
        }
        out.writeString(itemId)
        out.writeString(itemLabel)
        out.writeString(itemUrl)
        out.writeString(label)
        out.writeString(list)
        out.writeString(position)
        out.writeString(relevance)
        out.writeString(teaserTitle)
        out.writeString(teaserType)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GTMLinkAttributes> {
        override fun createFromParcel(parcel: Parcel): GTMLinkAttributes {
            // Reads the fields in the order writeToParcel wrote them. For isAlgorithmicItem, a
            // leading 0 yields null without reading further; otherwise a second int gives the
            // value, with any nonzero value read as true.
            return GTMLinkAttributes(
                    action = parcel.readString(),
                    category = parcel.readString(),
                    contentId = parcel.readString(),
                    element = parcel.readString(),
                    isAlgorithmicItem = if (0 == parcel.readInt()) { null } else { parcel.readInt() != 0 },
                    itemId = parcel.readString(),
                    itemLabel = parcel.readString(),
                    itemUrl = parcel.readString(),
                    label = parcel.readString(),
                    list = parcel.readString(),
                    position = parcel.readString(),
                    relevance = parcel.readString(),
                    teaserTitle = parcel.readString(),
                    teaserType = parcel.readString()
            )
        }

        /**
         * The array starts filled with nulls for the caller to populate.
         */
        override fun newArray(size: Int): Array<GTMLinkAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
