/*
 * A timeline block that carries an optional ad. It is parcelled as the base Block fields, then an
 * int flag, then the Ad only when the flag is 1, and Creator reads these back in the same order.
 */
package nl.bririlio.android.livetimeline.models.blocks

import android.os.Parcel
import android.os.Parcelable
import nl.bririlio.android.livetimeline.models.blocks.components.Ad
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockAdInterface

data class BlockAd(
    override var ad: Ad? = null
) : Block(), BlockAdInterface, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        with(ad) {
            // The flag lets the reader tell a null ad apart, because the ad's own fields are
            // written only when it exists.
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<BlockAd> {
        override fun createFromParcel(parcel: Parcel): BlockAd {
            // Mirrors writeToParcel by reading the Block fields first, then the flag, then the Ad
            // only when the flag is non-zero.
            val base = object : Block(parcel) {}
            return BlockAd(if (parcel.readInt() == 0) null else Ad.CREATOR.createFromParcel(parcel)).apply {
                id = base.id
                key = base.key
                typeText = base.typeText
                icon = base.icon
                timestampText = base.timestampText
                createdAt = base.createdAt
                isPinned = base.isPinned
                priority = base.priority
                isProtected = base.isProtected
            }
        }

        override fun newArray(size: Int): Array<BlockAd?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val BLOCK_TYPE = "banner"

        @JvmField
        val CREATOR: Parcelable.Creator<BlockAd> = Creator()
    }
}
