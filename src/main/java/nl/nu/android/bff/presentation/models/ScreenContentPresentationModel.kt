/*
 * Holds a list of blocks, a content type T and screen widths, and writes them to a Parcel by hand.
 * The order is the block count, each block, the type, the width count, then each width, and
 * reading must follow it exactly. T is erased at runtime, so CREATOR rebuilds instances typed with
 * ScreenEntityContentType.
 */
package nl.nu.android.bff.presentation.models

import android.os.Parcel
import android.os.Parcelable

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.screen.ScreenEntityContentType
import nl.nu.performance.api.client.objects.ScreenWidth

data class ScreenContentPresentationModel<T: ScreenEntityContentType>(
    val blocks: List<BlockData<*>>,
    val type: T,
    val screenWidths: List<ScreenWidth> = listOf()
) : Parcelable {

    fun <Type : ScreenEntityContentType> copyWithType(type: Type): ScreenContentPresentationModel<Type> {
        return ScreenContentPresentationModel(blocks, type, screenWidths)
    }

    @Suppress("Unchecked_Cast")
    constructor(parcel: Parcel) : this(
        blocks = parcel.let {
            // The count comes first: a count of 3 means three readParcelable calls, matching the
            // writeInt at the start of writeToParcel.
            val blocksSize = it.readInt()
            mutableListOf<BlockData<*>>().apply {
                repeat(blocksSize) {
                    add(parcel.readParcelable<BlockData<*>>(ScreenContentPresentationModel::class.java.classLoader) as BlockData<*>)
                }
            }
        },
        type = parcel.readParcelable<ScreenEntityContentType>(ScreenContentPresentationModel::class.java.classLoader) as T,
        screenWidths = parcel.let {
            val screenWidthSize = it.readInt()
            mutableListOf<ScreenWidth>().apply {
                repeat(screenWidthSize) {
                    // The !! throws if a null width was read.
                    add(parcel.readParcelable<ScreenWidth>(ScreenContentPresentationModel::class.java.classLoader)!!)
                }
            }
        }
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(blocks.size)
            blocks.forEach {
                writeParcelable(it, flags)
            }
            // The type is written between the two lists, so the constructor reads it at that same
            // point.
            writeParcelable(type, flags)
            writeInt(screenWidths.size)
            screenWidths.forEach {
                writeParcelable(it, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ScreenContentPresentationModel<*>> {
        override fun createFromParcel(parcel: Parcel): ScreenContentPresentationModel<*> {
            // CREATOR cannot know T, so callers get the base content type and must cast it
            // themselves.
            return ScreenContentPresentationModel<ScreenEntityContentType>(parcel)
        }

        override fun newArray(size: Int): Array<ScreenContentPresentationModel<*>?> {
            return arrayOfNulls(size)
        }
    }
}
