/*
 * Holds one description string as a block tagged with BLOCK_TYPE, and carries it across a Parcel:
 * writeToParcel writes the single string, and CREATOR rebuilds the block through the Parcel
 * constructor.
 */
package nl.bririlio.android.core.block.models

import android.os.Parcel
import android.os.Parcelable

data class DescriptionBlock(val description: String) : Block, Parcelable {
    override fun type() = BLOCK_TYPE

    /**
     * A null string read from the parcel becomes an empty description, so the non-null property
     * always holds a value.
     */
    constructor(parcel: Parcel) : this(
        description = parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val BLOCK_TYPE = "description-block"

        @JvmField
        val CREATOR: Parcelable.Creator<DescriptionBlock> = object : Parcelable.Creator<DescriptionBlock> {
            override fun createFromParcel(parcel: Parcel): DescriptionBlock {
                return DescriptionBlock(parcel)
            }

            override fun newArray(size: Int): Array<DescriptionBlock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
