/*
 * SourceBlock holds a source module's JSON payload, an optional icon and title on top of the
 * shared Block properties, and Moshi maps each property through a generated adapter. To pass it
 * between Android components it is also Parcelable, and writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order. Nullable value types are written as an int flag
 * of 0 or 1, followed by their own fields when the flag is 1. Interface-typed fields go through
 * writeParcelable, which records the concrete class so it can be rebuilt on read.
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

/**
 * A source module.
 */
@JsonClass(generateAdapter = true)
data class SourceBlock(
    /**
     * The alternative background color theme for this block.
     */
    @Json(name = "backgroundColorTheme")
    override val backgroundColorTheme: ColorTheme?,

    /**
     * The alternative background image for this block.
     */
    @Json(name = "backgroundImage")
    override val backgroundImage: Image?,

    /**
     * Optional decoration for the block.
     */
    @Json(name = "decoration")
    override val decoration: Decoration?,

    /**
     * The display rule for this specific block.
     */
    @Json(name = "displayRule")
    override val displayRule: Rule?,

    /**
     * The ids of the groups.
     */
    @Json(name = "groupIds")
    override val groupIds: List<String>?,

    /**
     * The position of this component depending on parent group.
     */
    @Json(name = "groupPosition")
    override val groupPosition: GroupPosition?,

    /**
     * The icon for this source block.
     */
    @Json(name = "icon")
    val icon: Image?,

    /**
     * The ID of the module (unique across pages and source blocks).
     */
    @Json(name = "id")
    override val id: String,

    /**
     * The insets to apply at different breakpoints.
     */
    @Json(name = "insetBreakpoints")
    override val insetBreakpoints: List<InsetBreakpoint>?,

    /**
     * The insets to apply.
     */
    @Deprecated("Use insetBreakpoints")
    @Json(name = "insets")
    override val insets: BlockInsets?,

    /**
     * The read state ID (optional).
     */
    @Json(name = "readStateId")
    override val readStateId: String?,

    /**
     * The target destination.
     */
    @Json(name = "target")
    override val target: Target?,

    /**
     * Optional inactivity timeout for the block within a parent group
     * (feed, slideshow) to revert back to a default state.
     */
    @Json(name = "timeoutAction")
    override val timeoutAction: TimeoutAction?,

    /**
     * The title for this source block.
     */
    @Json(name = "title")
    val title: StyledText?,

    /**
     * Optional trackers for the block.
     */
    @Json(name = "trackers")
    override val trackers: BlockTrackers?,
) : Block(
    backgroundColorTheme,
    backgroundImage,
    decoration,
    displayRule,
    groupIds,
    groupPosition,
    id,
    insetBreakpoints,
    insets,
    readStateId,
    target,
    timeoutAction,
    trackers
), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceBlock> = Creator()
    }

    /**
     * Rebuilds a SourceBlock by reading the parcel in exactly the order writeToParcel wrote it.
     */
    class Creator : Parcelable.Creator<SourceBlock> {
        /**
         * Adding, removing or reordering a field in only one of the two methods shifts every later
         * read, so both must change together. Interface-typed fields are read with readParcelable
         * and this class's loader, so the recorded concrete class can be found. The non-null id is
         * forced with !!, which throws if that slot holds null.
         */
        override fun createFromParcel(parcel: Parcel) =
            SourceBlock(
                backgroundColorTheme = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the ColorTheme body directly, because writeToParcel wrote only its
                    // fields and no class name after the flag.
                    ColorTheme.CREATOR.createFromParcel(parcel)
                },
                backgroundImage = parcel.readParcelable(SourceBlock::class.java.classLoader),
                decoration = parcel.readParcelable(SourceBlock::class.java.classLoader),
                displayRule = parcel.readParcelable(SourceBlock::class.java.classLoader),
                groupIds = parcel.createStringArrayList(),
                groupPosition = if (parcel.readInt() == 0) {
                    null
                } else {
                    GroupPosition.CREATOR.createFromParcel(parcel)
                },
                icon = parcel.readParcelable(SourceBlock::class.java.classLoader),
                id = parcel.readString()!!,
                insetBreakpoints = if (parcel.readInt() == 0) {
                    // A flag of 0 means the list was null. Otherwise the next int is the count,
                    // for example flag 1 and count 2 followed by two InsetBreakpoint bodies read
                    // in order.
                    null
                } else {
                    (0 until parcel.readInt()).map { InsetBreakpoint.CREATOR.createFromParcel(parcel) }
                },
                insets = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The deprecated insets are still parcelled so that both sides keep the same
                    // field layout.
                    BlockInsets.CREATOR.createFromParcel(parcel)
                },
                readStateId = parcel.readString(),
                target = parcel.readParcelable(SourceBlock::class.java.classLoader),
                timeoutAction = if (parcel.readInt() == 0) {
                    null
                } else {
                    TimeoutAction.CREATOR.createFromParcel(parcel)
                },
                title = if (parcel.readInt() == 0) {
                    null
                } else {
                    StyledText.CREATOR.createFromParcel(parcel)
                },
                trackers = if (parcel.readInt() == 0) {
                    null
                } else {
                    BlockTrackers.CREATOR.createFromParcel(parcel)
                }
            )

        /**
         * Returns an array of the given size with every slot null, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<SourceBlock?>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag tells createFromParcel whether a ColorTheme body follows; 0 means null and
        // nothing else is written for this field.
        if (backgroundColorTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flags)
        }
        // writeParcelable stores the class name before the object, or a null marker, so
        // readParcelable can restore the concrete type behind the Image interface.
        parcel.writeParcelable(backgroundImage, flags)
        parcel.writeParcelable(decoration, flags)
        parcel.writeParcelable(displayRule, flags)
        // A null list is written so that createStringArrayList gives null back, which keeps null
        // distinct from an empty list.
        parcel.writeStringList(groupIds)
        if (groupPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupPosition.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(icon, flags)
        // id is non-null, so this slot always holds a string, which the !! on read depends on.
        parcel.writeString(id)
        if (insetBreakpoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes right after the flag so the reader knows how many InsetBreakpoint
            // bodies to read.
            parcel.writeInt(insetBreakpoints.size)
            insetBreakpoints.forEach { it.writeToParcel(parcel, flags) }
        }
        if (insets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insets.writeToParcel(parcel, flags)
        }
        // writeString accepts null, and readString returns it unchanged, so readStateId needs no
        // flag.
        parcel.writeString(readStateId)
        parcel.writeParcelable(target, flags)
        if (timeoutAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeoutAction.writeToParcel(parcel, flags)
        }
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        // trackers is written last and read last, so new fields placed after it must be appended
        // in both methods.
        if (trackers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackers.writeToParcel(parcel, flags)
        }
    }
}
