/*
 * Holds one page of blocks together with its paging and refresh strings, parsed by Moshi and sent
 * through Android parcels. Each of the three nullable block lists is written as a presence flag,
 * then its size, then every block via writeParcelable. Strings and the string list use the
 * parcel's built-in null-aware methods. Creator reads the fields back in exactly the order
 * writeToParcel writes them: blocks, nextCursor, refreshToken, sideLoadedBlocks, sidebarBlocks,
 * swipelaneIds. Changing the order on one side without the other corrupts every field that
 * follows.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Block
import java.util.ArrayList

/**
 * Page of blocks
 */
@JsonClass(generateAdapter = true)
data class BlockPage(
    @Json(name = "blocks")
    val blocks: List<Block>?,
    @Json(name = "nextCursor")
    val nextCursor: String?,
    @Json(name = "refreshToken")
    val refreshToken: String?,
    @Json(name = "sideLoadedBlocks")
    val sideLoadedBlocks: List<Block>?,
    @Json(name = "sidebarBlocks")
    val sidebarBlocks: List<Block>?,
    @Json(name = "swipelaneIds")
    val swipelaneIds: List<String>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, two blocks write 1, then 2, then two parcelables, while a null list writes
        // only 0. An empty list writes 1, 0 and reads back as an empty list, not null.
        if (blocks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(blocks.size)
            for (block in blocks) {
                // writeParcelable also records the concrete class name, which readParcelable later
                // uses to find the right CREATOR for each block.
                parcel.writeParcelable(block, flags)
            }
        }
        // writeString accepts null, and readString in Creator returns it as null again.
        parcel.writeString(nextCursor)
        parcel.writeString(refreshToken)
        if (sideLoadedBlocks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sideLoadedBlocks.size)
            for (block in sideLoadedBlocks) {
                parcel.writeParcelable(block, flags)
            }
        }
        if (sidebarBlocks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sidebarBlocks.size)
            for (block in sidebarBlocks) {
                parcel.writeParcelable(block, flags)
            }
        }
        // writeStringList writes a null list as a -1 length, which createStringArrayList reads
        // back as null.
        parcel.writeStringList(swipelaneIds)
    }

    class Creator : Parcelable.Creator<BlockPage> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = BlockPage(
            if (parcel.readInt() == 0) {
                null
            } else {
                // The size read here allocates the list capacity, and the loop then reads exactly
                // that many parcelables.
                val size = parcel.readInt()
                val parcelables = ArrayList<Block?>(size)
                for (i in 0 until size) {
                    // The class loader of BlockPage is used to resolve each block's concrete
                    // class. readParcelable may return null, so the list is typed Block? before
                    // the cast.
                    parcelables.add(parcel.readParcelable<Block?>(BlockPage::class.java.classLoader))
                }
                // The cast is unchecked and does not verify the elements, so a null entry would
                // pass into a List<Block> unnoticed.
                parcelables as List<Block>
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val parcelables = ArrayList<Block?>(size)
                for (i in 0 until size) {
                    parcelables.add(parcel.readParcelable<Block?>(BlockPage::class.java.classLoader))
                }
                parcelables as List<Block>
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val parcelables = ArrayList<Block?>(size)
                for (i in 0 until size) {
                    parcelables.add(parcel.readParcelable<Block?>(BlockPage::class.java.classLoader))
                }
                parcelables as List<Block>
            },
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<BlockPage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockPage> = Creator()
    }
}
