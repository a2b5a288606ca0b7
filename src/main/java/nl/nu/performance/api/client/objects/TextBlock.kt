/*
 * TextBlock is a content block carrying styled text plus the shared block properties it hands to
 * Block. Moshi fills it from JSON, and a hand-written Parcelable implementation lets it cross
 * Android process or Bundle boundaries. writeToParcel and the Parcel constructor must walk the
 * fields in the same order. Nullable concrete types get an int presence flag (0 or 1) before their
 * inline data. Interface and union types go through writeParcelable, and lists write a count
 * before their items.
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
import nl.nu.performance.api.client.unions.TextFlavor

@JsonClass(generateAdapter = true)
data class TextBlock(
        @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
        @Json(name = "backgroundImage") override val backgroundImage: Image?,
        @Json(name = "decoration") override val decoration: Decoration?,
        @Json(name = "displayRule") override val displayRule: Rule?,
        @Json(name = "groupIds") override val groupIds: List<String>?,
        @Json(name = "groupPosition") override val groupPosition: GroupPosition?,
        @Json(name = "id") override val id: String,
        @Json(name = "insetBreakpoints") override val insetBreakpoints: List<InsetBreakpoint>?,
        @Json(name = "insets") @Deprecated("Use insetBreakpoints") override val insets: BlockInsets?,
        @Json(name = "readStateId") override val readStateId: String?,
        @Json(name = "styledText") @Deprecated("Use styledTexts") val styledText: StyledText?,
        @Json(name = "styledTexts") val styledTexts: List<StyledText>?,
        @Json(name = "target") override val target: Target?,
        @Json(name = "textFlavor") val textFlavor: TextFlavor?,
        @Json(name = "timeoutAction") override val timeoutAction: TimeoutAction?,
        @Json(name = "trackers") override val trackers: BlockTrackers?
) : Block(backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds, groupPosition, id, insetBreakpoints, insets, readStateId, target, timeoutAction, trackers), Parcelable {
    /**
     * Reads must mirror writeToParcel exactly; adding, removing or reordering a field on one side
     * only shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.run { ColorTheme.CREATOR.createFromParcel(parcel) },
            parcel.readParcelable<Parcelable>(TextBlock::class.java.classLoader) as Image?,
            parcel.readParcelable<Parcelable>(TextBlock::class.java.classLoader) as Decoration?,
            parcel.readParcelable<Parcelable>(TextBlock::class.java.classLoader) as Rule?,
            parcel.createStringArrayList(),
            parcel.readInt().takeIf { it != 0 }?.run { GroupPosition.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readInt().takeIf { it != 0 }?.run {
                // After a flag of 1 comes the item count, then that many items; two breakpoints
                // are parceled as 1, 2, item, item.
                mutableListOf<InsetBreakpoint>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt().takeIf { it != 0 }?.run { BlockInsets.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.run { StyledText.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.run {
                // An empty but non-null list is written as 1, 0 and comes back as an empty list
                // rather than null.
                mutableListOf<StyledText>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(StyledText.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readParcelable<Parcelable>(TextBlock::class.java.classLoader) as Target?,
            parcel.readParcelable<Parcelable>(TextBlock::class.java.classLoader) as TextFlavor?,
            parcel.readInt().takeIf { it != 0 }?.run { TimeoutAction.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.run { BlockTrackers.CREATOR.createFromParcel(parcel) }
    )

    // Parcelable

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value is written as flag 0 only; otherwise flag 1 is followed by the object's
        // fields with no class name, since the reader calls the known CREATOR directly.
        if (backgroundColorTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flags)
        }
        // writeParcelable records the concrete class name, so the reader can rebuild whatever
        // implementation of Image was stored; the cast fails with ClassCastException if the
        // runtime value is not Parcelable.
        parcel.writeParcelable(backgroundImage as Parcelable?, flags)
        parcel.writeParcelable(decoration as Parcelable?, flags)
        parcel.writeParcelable(displayRule as Parcelable?, flags)
        // writeStringList accepts null, and createStringArrayList on the read side returns null
        // for it, so no presence flag is needed.
        parcel.writeStringList(groupIds)
        if (groupPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupPosition.writeToParcel(parcel, flags)
        }
        // id is non-null, which the reader relies on with its non-null assertion.
        parcel.writeString(id)
        if (insetBreakpoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader's loop knows how many to read.
            parcel.writeInt(insetBreakpoints.size)
            for (item in insetBreakpoints) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (insets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insets.writeToParcel(parcel, flags)
        }
        // writeString stores null directly, matching the nullable readString on the read side.
        parcel.writeString(readStateId)
        if (styledText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            styledText.writeToParcel(parcel, flags)
        }
        if (styledTexts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(styledTexts.size)
            for (item in styledTexts) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(target as Parcelable?, flags)
        parcel.writeParcelable(textFlavor as Parcelable?, flags)
        if (timeoutAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeoutAction.writeToParcel(parcel, flags)
        }
        if (trackers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackers.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextBlock> {
            override fun createFromParcel(parcel: Parcel): TextBlock {
                return TextBlock(parcel)
            }

            // Returns an array of the requested size filled with nulls, for the framework to
            // populate.
            override fun newArray(size: Int): Array<TextBlock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
