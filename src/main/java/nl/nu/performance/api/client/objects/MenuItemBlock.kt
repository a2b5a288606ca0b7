/*
 * Maps a menu item block from JSON through a Moshi-generated adapter and lets it travel inside
 * Android parcels. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in exactly that order, so any added, removed or
 * reordered field must be changed in both places. Most nullable fields carry a leading int flag
 * before their payload. Image, union and Target fields go through writeParcelable and
 * readParcelable with a class loader. Plain strings and the string list rely on Parcel's own null
 * handling.
 */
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
        // A Boolean takes two ints when present and one when null: true becomes 1, 1, false
        // becomes 1, 0, and null becomes just 0.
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
        // These interface and union values are cast to Parcelable, so a value whose class does not
        // implement Parcelable throws ClassCastException here. writeParcelable records the
        // concrete class name so the reader can rebuild the right type.
        out.writeParcelable(backgroundImage as Parcelable?, flags)
        out.writeParcelable(decoration as Parcelable?, flags)
        out.writeParcelable(displayRule as Parcelable?, flags)
        // writeStringList encodes null itself, so no presence flag is written.
        // createStringArrayList on the read side gives null back.
        out.writeStringList(groupIds)
        when (groupPosition) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                groupPosition.writeToParcel(out, flags)
            }
        }
        out.writeParcelable(icon as Parcelable?, flags)
        // id is non-null, so it is written without a flag, and the reader asserts it with !!.
        out.writeString(id)
        when (insetBreakpoints) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // The list is laid out as flag, size, then each element in order. For example, two
                // breakpoints give 1, 2, element, element.
                out.writeInt(insetBreakpoints.size)
                insetBreakpoints.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
        when (insets) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                insets.writeToParcel(out, flags)
            }
        }
        // readStateId is written without a flag because writeString already encodes null.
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
     * Every read here must mirror the write sequence above, because a single missed or extra int
     * shifts every later field.
     */
    class Creator : Parcelable.Creator<MenuItemBlock> {
        override fun createFromParcel(parcel: Parcel): MenuItemBlock {
            // active stays null when the flag is 0. When the flag is set, any nonzero second int
            // reads as true.
            var active: Boolean? = null
            when (parcel.readInt()) {
                0 -> {}
                else -> {
                    active = when (parcel.readInt()) {
                        0 -> false
                        else -> true
                    }
                }
            }
            val backgroundColorTheme: ColorTheme?
            backgroundColorTheme = when (parcel.readInt()) {
                0 -> null
                else -> ColorTheme.CREATOR.createFromParcel(parcel)
            }
            // MenuItemBlock's class loader resolves the class names stored by writeParcelable. The
            // result is then cast to the interface or union type the constructor expects.
            val backgroundImage = parcel.readParcelable<Parcelable>(MenuItemBlock::class.java.classLoader) as Image?
            val decoration = parcel.readParcelable<Parcelable>(MenuItemBlock::class.java.classLoader) as Decoration?
            val displayRule = parcel.readParcelable<Parcelable>(MenuItemBlock::class.java.classLoader) as Rule?
            val groupIds = parcel.createStringArrayList()
            val groupPosition: GroupPosition?
            groupPosition = when (parcel.readInt()) {
                0 -> null
                else -> GroupPosition.CREATOR.createFromParcel(parcel)
            }
            val icon = parcel.readParcelable<Parcelable>(MenuItemBlock::class.java.classLoader) as Image?
            val id = parcel.readString()!!
            val insetBreakpoints: List<InsetBreakpoint>?
            insetBreakpoints = when (parcel.readInt()) {
                0 -> null
                else -> {
                    // The stored count sizes the list, and the loop reads exactly that many
                    // elements.
                    val count = parcel.readInt()
                    val list = ArrayList<InsetBreakpoint>(count)
                    var i = 0
                    while (i != count) {
                        list.add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
                        ++i
                    }
                    list
                }
            }
            val insets: BlockInsets?
            insets = when (parcel.readInt()) {
                0 -> null
                else -> BlockInsets.CREATOR.createFromParcel(parcel)
            }
            val readStateId = parcel.readString()
            val target = parcel.readParcelable<Parcelable>(MenuItemBlock::class.java.classLoader) as Target?
            val timeoutAction: TimeoutAction?
            timeoutAction = when (parcel.readInt()) {
                0 -> null
                else -> TimeoutAction.CREATOR.createFromParcel(parcel)
            }
            val title: StyledText?
            title = when (parcel.readInt()) {
                0 -> null
                else -> StyledText.CREATOR.createFromParcel(parcel)
            }
            val trackers: BlockTrackers?
            val trackersFlag = parcel.readInt()
            trackers = when {
                trackersFlag == 0 -> { null }
                else -> BlockTrackers.CREATOR.createFromParcel(parcel)
            }
            // The arguments are passed in constructor order, which matches the order in which the
            // fields were read.
            return MenuItemBlock(active, backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds, groupPosition, icon, id, insetBreakpoints, insets, readStateId, target, timeoutAction, title, trackers)
        }

        override fun newArray(size: Int): Array<MenuItemBlock?> {
            // newArray returns an array of the requested size filled with nulls.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuItemBlock> = Creator()
    }
}
