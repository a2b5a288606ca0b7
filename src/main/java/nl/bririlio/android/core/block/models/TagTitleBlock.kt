/*
 * Holds a tag's title, slug, colour, event type and category, fixed flag and icon id as a block,
 * and flattens it into a Parcel. Fields are read back by position, so writeToParcel and the Parcel
 * constructor must keep the same order, and CREATOR calls that constructor when unparcelling.
 */
package nl.bririlio.android.core.block.models

import android.os.Parcel
import android.os.Parcelable

data class TagTitleBlock(
    val title: String,
    val slug: String,
    val color: Int = 0x0,
    val eventType: TagsEventType = TagsEventType.SEEN,
    val eventCategory: TagsEventCategory,
    val isFixed: Boolean = false,
    val iconId: Int = 0
) : Block, Parcelable {
    override fun type() = BLOCK_TYPE

    /**
     * Null strings read back become empty strings rather than failing.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString() ?: "",
        slug = parcel.readString() ?: "",
        color = parcel.readInt(),
        eventType = TagsEventType.values()[parcel.readInt()],
        eventCategory = TagsEventCategory.values()[parcel.readInt()],
        isFixed = parcel.readByte() != 0.toByte(),
        iconId = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(slug)
        parcel.writeInt(color)
        parcel.writeInt(eventType.ordinal)
        parcel.writeInt(eventCategory.ordinal)
        parcel.writeByte(if (isFixed) 1 else 0)
        parcel.writeInt(iconId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val BLOCK_TYPE = "tag-title-block"

        @JvmField
        val CREATOR: Parcelable.Creator<TagTitleBlock> = object : Parcelable.Creator<TagTitleBlock> {
            override fun createFromParcel(parcel: Parcel): TagTitleBlock {
                return TagTitleBlock(parcel)
            }

            override fun newArray(size: Int): Array<TagTitleBlock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
