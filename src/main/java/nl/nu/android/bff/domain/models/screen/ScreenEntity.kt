/*
 * Holds one screen's content and paging data as an immutable value that Android can send through a
 * Parcel. writeToParcel flattens the fields in a fixed order, and the nested Creator reads them
 * back in exactly that order, so both sides must be changed together. Each list is framed by its
 * size, and the optional modal-sheet list also by a presence flag. The companion CREATOR exposes
 * the Creator under the static name that Android's Parcelable lookup expects.
 */
package nl.nu.android.bff.domain.models.screen

import android.os.Parcel
import android.os.Parcelable
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenHeaderType
import nl.nu.performance.api.client.objects.ScreenActions
import nl.nu.performance.api.client.objects.ScreenTrackers
import nl.nu.performance.api.client.objects.ScreenWidth
import nl.nu.performance.api.client.objects.Scroll

/**
 * Only id and scrollToBlock lack defaults, so every construction must supply them, though
 * scrollToBlock may be null.
 */
data class ScreenEntity(
    val id: String,
    val type: ScreenEntityContentType = ScreenEntityContentType.Default,
    val headerType: ScreenHeaderType = ScreenHeaderType.None,
    val blocks: List<BlockData<*>> = emptyList(),
    val screenWidths: List<ScreenWidth> = emptyList(),
    val modalSheetScreenLoadingTypes: List<ScreenLoadingType>? = null,
    val refreshToken: String? = null,
    val nextPageCursor: String? = null,
    val nextScreenId: String? = null,
    val trackers: ScreenTrackers? = null,
    val actions: ScreenActions? = null,
    val shownCount: Int = 0,
    val hiddenCount: Int = 0,
    val swipelaneIds: List<String> = emptyList(),
    val scrollToBlock: Scroll?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(type, flags)
        dest.writeParcelable(headerType, flags)

        // Each list is written as its size followed by its items, so two blocks give 2 and then
        // two parcelables, which lets the reader loop exactly that many times.
        dest.writeInt(blocks.size)
        blocks.forEach {
            dest.writeParcelable(it, flags)
        }

        dest.writeInt(screenWidths.size)
        screenWidths.forEach {
            dest.writeParcelable(it, flags)
        }

        // A leading 1 or 0 keeps a null list apart from an empty one: null writes only 0, while an
        // empty list writes 1 and then a size of 0.
        modalSheetScreenLoadingTypes?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { modalSheetType ->
                dest.writeParcelable(modalSheetType, flags)
            }
        } ?: dest.writeInt(0)

        dest.writeString(refreshToken)
        dest.writeString(nextPageCursor)
        dest.writeString(nextScreenId)
        dest.writeParcelable(trackers, flags)
        dest.writeParcelable(actions, flags)
        dest.writeInt(shownCount)
        dest.writeInt(hiddenCount)
        // Paired with createStringArrayList on the read side, which asserts that the result is
        // non-null.
        dest.writeStringList(swipelaneIds)
        dest.writeParcelable(scrollToBlock, flags)
    }

    /**
     * No special content flags are reported for this parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScreenEntity> {
        // List elements are passed on exactly as read from the parcel, without dropping nulls
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ScreenEntity {
            // id, type and headerType are non-null when written, so these !! assertions hold for
            // parcels produced by writeToParcel.
            val id = parcel.readString()!!
            // The ScreenEntity class loader is used to resolve the concrete class of each nested
            // parcelable.
            val type = parcel.readParcelable<ScreenEntityContentType>(ScreenEntity::class.java.classLoader)!!
            val headerType = parcel.readParcelable<ScreenHeaderType>(ScreenEntity::class.java.classLoader)!!

            val blocksCount = parcel.readInt()
            val blocks = mutableListOf<BlockData<*>?>()

            for (i in 0 until blocksCount) {
                blocks += parcel.readParcelable<BlockData<*>>(ScreenEntity::class.java.classLoader)
            }

            val screenWidthsCount = parcel.readInt()
            val screenWidths = mutableListOf<ScreenWidth?>()

            for (i in 0 until screenWidthsCount) {
                screenWidths += parcel.readParcelable<ScreenWidth>(ScreenEntity::class.java.classLoader)
            }

            // Any non-zero flag means a size and its items follow, while 0 means the field stays
            // null and nothing else was written for it.
            val containsSheetTypes = parcel.readInt()

            val modalScreenLoadingTypes: List<ScreenLoadingType>? = if (containsSheetTypes != 0) {
                val size = parcel.readInt()
                val modalScreenLoadingTypes = mutableListOf<ScreenLoadingType?>()
                for (i in 0 until size) {
                    modalScreenLoadingTypes += parcel.readParcelable<ScreenLoadingType>(ScreenEntity::class.java.classLoader)
                }

                modalScreenLoadingTypes as List<ScreenLoadingType>
            } else null

            val refreshToken = parcel.readString()
            val nextPageCursor = parcel.readString()
            val nextScreenId = parcel.readString()

            val trackers = parcel.readParcelable<ScreenTrackers>(ScreenEntity::class.java.classLoader)
            val actions = parcel.readParcelable<ScreenActions>(ScreenEntity::class.java.classLoader)

            val shownCount = parcel.readInt()
            val hiddenCount = parcel.readInt()

            // Must stay in this position because it mirrors writeStringList, the second-to-last
            // write.
            val swipelaneIds = parcel.createStringArrayList()!!
            val scrollToBlock = parcel.readParcelable<Scroll>(ScreenEntity::class.java.classLoader)

            return ScreenEntity(
                id = id,
                type = type,
                headerType = headerType,
                blocks = blocks as List<BlockData<*>>,
                screenWidths = screenWidths as List<ScreenWidth>,
                modalSheetScreenLoadingTypes = modalScreenLoadingTypes,
                refreshToken = refreshToken,
                nextPageCursor = nextPageCursor,
                nextScreenId = nextScreenId,
                trackers = trackers,
                actions = actions,
                shownCount = shownCount,
                hiddenCount = hiddenCount,
                swipelaneIds = swipelaneIds,
                scrollToBlock = scrollToBlock,
            )
        }

        /**
         * Allocates the empty typed array Android asks for when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<ScreenEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenEntity> = Creator()
    }
}
