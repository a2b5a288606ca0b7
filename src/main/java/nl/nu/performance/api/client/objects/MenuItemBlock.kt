package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.Rule

@JsonClass(generateAdapter = true)
data class MenuItemBlock(
    @Json(name = "active") val active: Boolean?,
    @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage") override val backgroundImage: Image?,
    @Json(name = "decoration") override val decoration: Decoration?,
    @Json(name = "displayRule") override val displayRule: Rule?,
    @Json(name = "groupIds") override val groupIds: List<String>?,
    @Json(name = "groupPosition") override val groupPosition: GroupPosition?,
    @Json(name = "icon") val icon: Image?,
    @Json(name = "id") override val id: String,
    @Json(name = "insetBreakpoints") override val insetBreakpoints: List<InsetBreakpoint>?,
    @Deprecated("Use insetBreakpoints")
    @Json(name = "insets") override val insets: BlockInsets?,
    @Json(name = "readStateId") override val readStateId: String?,
    @Json(name = "target") override val target: Target?,
    @Json(name = "timeoutAction") override val timeoutAction: TimeoutAction?,
    @Json(name = "title") val title: StyledText?,
    @Json(name = "trackers") override val trackers: BlockTrackers?
) : Block(backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds, groupPosition, id, insetBreakpoints, insets, readStateId, target, timeoutAction, trackers), Parcelable {

    // Nullable values are written with a leading presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        // active takes two ints when present: the flag, then 1 or 0 for the value.
        when (active) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(if (active) 1 else 0)
            }
        }
        when (backgroundColorTheme) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                backgroundColorTheme.writeToParcel(out, flags)
            }
        }
        // The value must be Parcelable at runtime or this cast throws; null is allowed and read
        // back as null.
        out.writeParcelable(backgroundImage as Parcelable?, flags)
        out.writeParcelable(decoration as Parcelable?, flags)
        out.writeParcelable(displayRule as Parcelable?, flags)
        // A null list is written so that the reader gets null back, not an empty list.
        out.writeStringList(groupIds)
        when (groupPosition) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                groupPosition.writeToParcel(out, flags)
            }
        }
        out.writeParcelable(icon as Parcelable?, flags)
        // id is non-null, so the reader can assert non-null with !!.
        out.writeString(id)
        // Layout is flag, count, then each element. An empty list writes flag 1 and count 0, so it
        // comes back empty rather than null.
        when (insetBreakpoints) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(insetBreakpoints.size)
                insetBreakpoints.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
        // insets is still written even though deprecated, so the parcel layout stays the same.
        when (insets) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                insets.writeToParcel(out, flags)
            }
        }
        out.writeString(readStateId)
        out.writeParcelable(target as Parcelable?, flags)
        when (timeoutAction) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                timeoutAction.writeToParcel(out, flags)
            }
        }
        when (title) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                title.writeToParcel(out, flags)
            }
        }
        when (trackers) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                trackers.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Any nonzero flag counts as
     * present.
     */
    class Creator : Parcelable.Creator<MenuItemBlock> {
        override fun createFromParcel(parcel: Parcel): MenuItemBlock {
            var p2: Boolean? = null
            when (parcel.readInt()) {
                0 -> {}
                else -> {
                    p2 = when (parcel.readInt()) {
                        0 -> false
                        else -> true
                    }
                }
            }
            val p6: ColorTheme?
            p6 = when (parcel.readInt()) {
                0 -> null
                else -> ColorTheme.CREATOR.createFromParcel(parcel)
            }
            // Uses this class's loader so the concrete Parcelable types behind the interface
            // fields can be found.
            val p7 = parcel.readParcelable<Parcelable>(MenuItemBlock::class.java.classLoader) as Image?
            val p8 = parcel.readParcelable<Parcelable>(MenuItemBlock::class.java.classLoader) as Decoration?
            val p9 = parcel.readParcelable<Parcelable>(MenuItemBlock::class.java.classLoader) as Rule?
            val p10 = parcel.createStringArrayList()
            val p11: GroupPosition?
            p11 = when (parcel.readInt()) {
                0 -> null
                else -> GroupPosition.CREATOR.createFromParcel(parcel)
            }
            val p12 = parcel.readParcelable<Parcelable>(MenuItemBlock::class.java.classLoader) as Image?
            val p13 = parcel.readString()!!
            val p14: List<InsetBreakpoint>?
            p14 = when (parcel.readInt()) {
                0 -> null
                else -> {
                    val localInt = parcel.readInt()
                    // Preallocated to the written count. A count of 0 gives an empty list, and the
                    // loop does not run.
                    val localArrayList = ArrayList<InsetBreakpoint>(localInt)
                    var i = 0
                    while (i != localInt) {
                        localArrayList.add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
                        ++i
                    }
                    localArrayList
                }
            }
            val p15: BlockInsets?
            p15 = when (parcel.readInt()) {
                0 -> null
                else -> BlockInsets.CREATOR.createFromParcel(parcel)
            }
            val p16 = parcel.readString()
            val p17 = parcel.readParcelable<Parcelable>(MenuItemBlock::class.java.classLoader) as Target?
            val p18: TimeoutAction?
            p18 = when (parcel.readInt()) {
                0 -> null
                else -> TimeoutAction.CREATOR.createFromParcel(parcel)
            }
            val p19: StyledText?
            p19 = when (parcel.readInt()) {
                0 -> null
                else -> StyledText.CREATOR.createFromParcel(parcel)
            }
            val p20: BlockTrackers?
            val i = parcel.readInt()
            p20 = when {
                i == 0 -> { null }
                else -> BlockTrackers.CREATOR.createFromParcel(parcel)
            }
            // Argument order follows the constructor, which is alphabetical by JSON name, as is
            // the write order.
            return MenuItemBlock(p2 , p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20)
        }

        override fun newArray(size: Int): Array<MenuItemBlock?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuItemBlock> = Creator()
    }
}
