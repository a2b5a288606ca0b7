/*
 * Describes how a content list is presented, with template, theme, footer texts and per-item
 * styles, read by Gson and written to a Parcel. The five strings go first through writeString,
 * which keeps nulls. The item-style list follows as a presence flag, a count, and for each element
 * a flag plus that element's own fields if it is set. CREATOR reads the same sequence back into an
 * ArrayList, and ContentListContext embeds this layout inline in its own parcel.
 */
package nl.bririlio.android.core.block.api2.model.layout.context

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContentListStyle(
        @SerializedName("template")
        val template: String?,
        @SerializedName("theme")
        val theme: String?,
        @SerializedName("footer")
        val footer: String?,
        @SerializedName("footer_label")
        val footerLabel: String?,
        val footerUrl: String?,
        @SerializedName("item_styles")
        val itemStyles: List<ContentListItemStyles?>?
) : Parcelable {
    // The AutoValue-era accessors of the older Java callers
    fun template() = template
    fun theme() = theme
    fun footer() = footer
    fun footerLabel() = footerLabel
    fun footerUrl() = footerUrl
    fun itemStyles() = itemStyles

    companion object CREATOR : Parcelable.Creator<ContentListStyle> {
        override fun createFromParcel(parcel: Parcel): ContentListStyle {
            val template = parcel.readString()
            val theme = parcel.readString()
            val footer = parcel.readString()
            val footerLabel = parcel.readString()
            val footerUrl = parcel.readString()
            // The list stays null when the flag is 0, so a null list comes back null, while an
            // empty list is written as 1, 0 and comes back as an empty ArrayList.
            var itemStyles: ArrayList<ContentListItemStyles?>? = null
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                itemStyles = ArrayList(count)
                for (i in 0 until count) {
                    // Each element has its own flag, so null entries keep their position; [a,
                    // null] is read as 1, 2, 1, a's fields, 0.
                    itemStyles.add(if (parcel.readInt() == 0) null else ContentListItemStyles.CREATOR.createFromParcel(parcel))
                }
            }
            return ContentListStyle(template, theme, footer, footerLabel, footerUrl, itemStyles)
        }

        override fun newArray(size: Int): Array<ContentListStyle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(template)
        parcel.writeString(theme)
        parcel.writeString(footer)
        parcel.writeString(footerLabel)
        parcel.writeString(footerUrl)
        if(itemStyles != null) {
            parcel.writeInt(1)
            // The count goes before the elements so that the reader can size the list and knows
            // how many entries to read.
            parcel.writeInt(itemStyles.size)
            for(x in itemStyles) {
                if(x != null) {
                    parcel.writeInt(1)
                    x.writeToParcel(parcel, flags)
                } else parcel.writeInt(0)
            }
        } else parcel.writeInt(0)
    }

}
