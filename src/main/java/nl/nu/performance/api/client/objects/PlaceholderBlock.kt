/*
 * Models a placeholder block that Moshi builds from JSON through its generated adapter and that
 * Android can pass through a Parcel. Every constructor value is also handed to the Block
 * supertype. writeToParcel and Creator.createFromParcel walk the fields in the same fixed order,
 * so the two must always change together. Nullable fields of concrete types carry a leading 0/1
 * int flag. Fields typed as Image, Decoration, Rule or Target go through writeParcelable, which
 * records the concrete class so readParcelable can rebuild it.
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
data class PlaceholderBlock(
    @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage") override val backgroundImage: Image?,
    @Json(name = "decoration") override val decoration: Decoration?,
    @Json(name = "displayRule") override val displayRule: Rule?,
    @Json(name = "groupIds") override val groupIds: List<String>?,
    @Json(name = "groupPosition") override val groupPosition: GroupPosition?,
    @Json(name = "id") override val id: String,
    @Json(name = "insetBreakpoints") override val insetBreakpoints: List<InsetBreakpoint>?,
    @Deprecated("Use insetBreakpoints") @Json(name = "insets") override val insets: BlockInsets?,
    @Json(name = "readStateId") override val readStateId: String?,
    @Json(name = "target") override val target: Target?,
    @Json(name = "timeoutAction") override val timeoutAction: TimeoutAction?,
    @Json(name = "trackers") override val trackers: BlockTrackers?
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

    /**
     * Writes the fields in constructor order, which is the order createFromParcel reads them back;
     * inserting or reordering a field here without doing the same in createFromParcel shifts every
     * later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 means null and a 1 means the nested object's data follows; the reader checks
        // readInt() == 0 before calling that type's CREATOR.
        if (backgroundColorTheme == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            backgroundColorTheme.writeToParcel(out, flags)
        }
        // These fields use writeParcelable rather than a flag because their declared types are not
        // concrete; the parcel stores the class name, and a null value needs no separate flag.
        out.writeParcelable(backgroundImage, flags)
        out.writeParcelable(decoration, flags)
        out.writeParcelable(displayRule, flags)
        // groupIds is read back with createStringArrayList, which returns null when a null list
        // was written here.
        out.writeStringList(groupIds)
        if (groupPosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            groupPosition.writeToParcel(out, flags)
        }
        // id is a non-null String here, and the reader relies on that with readString()!!.
        out.writeString(id)
        if (insetBreakpoints == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The element count goes before the elements, so two breakpoints are written as 1, 2
            // and then the two breakpoint payloads; the reader uses the count for List(size).
            out.writeInt(insetBreakpoints.size)
            insetBreakpoints.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (insets == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            insets.writeToParcel(out, flags)
        }
        // readStateId may be null; writeString and readString carry the null through without a
        // separate flag.
        out.writeString(readStateId)
        out.writeParcelable(target, flags)
        if (timeoutAction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            timeoutAction.writeToParcel(out, flags)
        }
        if (trackers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            trackers.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceholderBlock> = Creator()
    }

    class Creator : Parcelable.Creator<PlaceholderBlock> {

        /**
         * The arguments are evaluated left to right, so each read consumes the parcel in the same
         * order writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel) = PlaceholderBlock(
            if (parcel.readInt() == 0) {
                null
            } else {
                ColorTheme.CREATOR.createFromParcel(parcel)
            },
            parcel.readParcelable(PlaceholderBlock::class.java.classLoader),
            parcel.readParcelable(PlaceholderBlock::class.java.classLoader),
            parcel.readParcelable(PlaceholderBlock::class.java.classLoader),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) {
                null
            } else {
                GroupPosition.CREATOR.createFromParcel(parcel)
            },
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                // The size is read first, then List(size) calls createFromParcel once per index,
                // consuming exactly the elements that were written.
                parcel.readInt().let { size ->
                    List(size) {
                        InsetBreakpoint.CREATOR.createFromParcel(parcel)
                    }
                }
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                BlockInsets.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readParcelable(PlaceholderBlock::class.java.classLoader),
            if (parcel.readInt() == 0) {
                null
            } else {
                TimeoutAction.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                BlockTrackers.CREATOR.createFromParcel(parcel)
            }
        )

        /**
         * Returns an array of nulls of the requested length, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<PlaceholderBlock?>(size)
    }
}
