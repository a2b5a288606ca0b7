/*
 * Defines a block that wraps one ContainerElement alongside the shared block properties it hands
 * to Block, marked for a Moshi-generated JSON adapter and passed between Android components as a
 * Parcelable. writeToParcel emits the fields in constructor order and CREATOR.createFromParcel
 * reads them back in exactly that order, so any change to one side must be mirrored on the other.
 * Nullable fields whose types have their own CREATOR get an int presence flag first (0 for null, 1
 * for present). Fields typed by an interface or union go through writeParcelable and
 * readParcelable instead, which record the concrete class so the reader can rebuild it.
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
 * Every parameter except container overrides a Block property and is passed straight to the Block
 * constructor; container is the only property this class adds, mapped to the JSON key "container".
 */
@JsonClass(generateAdapter = true)
public data class ElementBlock(
    override val backgroundColorTheme: ColorTheme?,
    override val backgroundImage: Image?,
    @Json(name = "container")
    public val container: ContainerElement,
    override val decoration: Decoration?,
    override val displayRule: Rule?,
    override val groupIds: List<String>?,
    override val groupPosition: GroupPosition?,
    override val id: String,
    override val insetBreakpoints: List<InsetBreakpoint>?,
    @Deprecated("Use insetBreakpoints")
    override val insets: BlockInsets?,
    override val readStateId: String?,
    override val target: Target?,
    override val timeoutAction: TimeoutAction?,
    override val trackers: BlockTrackers?
) : Block(backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds, groupPosition, id, insetBreakpoints, insets, readStateId, target, timeoutAction, trackers), Parcelable {
    /**
     * Each write here has a matching read in createFromParcel at the same position, since a Parcel
     * carries no field names.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local so Kotlin can smart-cast it to non-null in the else branch.
        val backgroundColorTheme = this.backgroundColorTheme
        if (backgroundColorTheme == null) {
            parcel.writeInt(0)
        } else {
            // For example, a present theme writes 1 followed by the theme's own fields, while a
            // null theme writes only 0.
            parcel.writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flags)
        }
        // writeParcelable stores the concrete class with the value, which is what lets an
        // interface-typed field be read back.
        parcel.writeParcelable(backgroundImage, flags)
        // container is non-null, so no presence flag is written and the reader calls
        // ContainerElement.CREATOR directly.
        container.writeToParcel(parcel, flags)
        parcel.writeParcelable(decoration, flags)
        parcel.writeParcelable(displayRule, flags)
        // writeStringList encodes null itself, so no separate flag is needed here.
        parcel.writeStringList(groupIds)
        val groupPosition = this.groupPosition
        if (groupPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupPosition.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        val insetBreakpoints = this.insetBreakpoints
        if (insetBreakpoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read; two
            // breakpoints give 1, 2, then two element payloads.
            parcel.writeInt(insetBreakpoints.size)
            for (insetBreakpoint: InsetBreakpoint in insetBreakpoints) {
                insetBreakpoint.writeToParcel(parcel, flags)
            }
        }
        // The deprecated insets is still written so it survives a round trip alongside
        // insetBreakpoints.
        val insets = this.insets
        if (insets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insets.writeToParcel(parcel, flags)
        }
        parcel.writeString(readStateId)
        parcel.writeParcelable(target, flags)
        val timeoutAction = this.timeoutAction
        if (timeoutAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeoutAction.writeToParcel(parcel, flags)
        }
        val trackers = this.trackers
        if (trackers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackers.writeToParcel(parcel, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ElementBlock> = object : Parcelable.Creator<ElementBlock> {
            // Reads values in the same order writeToParcel wrote them; a flag read out of step
            // would shift every later field.
            public override fun createFromParcel(parcel: Parcel): ElementBlock {
                val backgroundColorTheme: ColorTheme?
                if (parcel.readInt() == 0) {
                    backgroundColorTheme = null
                } else {
                    backgroundColorTheme = ColorTheme.CREATOR.createFromParcel(parcel)
                }
                // ElementBlock's class loader is used to resolve the concrete class recorded by
                // writeParcelable.
                val backgroundImage: Image? = parcel.readParcelable(ElementBlock::class.java.classLoader)
                val container: ContainerElement = ContainerElement.CREATOR.createFromParcel(parcel)
                val decoration: Decoration? = parcel.readParcelable(ElementBlock::class.java.classLoader)
                val displayRule: Rule? = parcel.readParcelable(ElementBlock::class.java.classLoader)
                val groupIds: List<String>? = parcel.createStringArrayList()
                val groupPosition: GroupPosition?
                if (parcel.readInt() == 0) {
                    groupPosition = null
                } else {
                    groupPosition = GroupPosition.CREATOR.createFromParcel(parcel)
                }
                // id was written from a non-null String, so a null here makes the !! throw
                // NullPointerException.
                val id: String = parcel.readString()!!
                val insetBreakpoints: List<InsetBreakpoint>?
                if (parcel.readInt() == 0) {
                    insetBreakpoints = null
                } else {
                    val size: Int = parcel.readInt()
                    // MutableList calls the lambda size times, each call consuming one breakpoint;
                    // a size of 0 gives an empty list, which is kept distinct from null by the
                    // flag.
                    insetBreakpoints = MutableList(size) {
                        InsetBreakpoint.CREATOR.createFromParcel(parcel)
                    }
                }
                val insets: BlockInsets?
                if (parcel.readInt() == 0) {
                    insets = null
                } else {
                    insets = BlockInsets.CREATOR.createFromParcel(parcel)
                }
                val readStateId: String? = parcel.readString()
                val target: Target? = parcel.readParcelable(ElementBlock::class.java.classLoader)
                val timeoutAction: TimeoutAction?
                if (parcel.readInt() == 0) {
                    timeoutAction = null
                } else {
                    timeoutAction = TimeoutAction.CREATOR.createFromParcel(parcel)
                }
                val trackers: BlockTrackers?
                if (parcel.readInt() == 0) {
                    trackers = null
                } else {
                    trackers = BlockTrackers.CREATOR.createFromParcel(parcel)
                }
                return ElementBlock(
                    backgroundColorTheme = backgroundColorTheme,
                    backgroundImage = backgroundImage,
                    container = container,
                    decoration = decoration,
                    displayRule = displayRule,
                    groupIds = groupIds,
                    groupPosition = groupPosition,
                    id = id,
                    insetBreakpoints = insetBreakpoints,
                    insets = insets,
                    readStateId = readStateId,
                    target = target,
                    timeoutAction = timeoutAction,
                    trackers = trackers
                )
            }

            // Returns an array of the requested size with every slot null.
            public override fun newArray(size: Int): Array<ElementBlock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
