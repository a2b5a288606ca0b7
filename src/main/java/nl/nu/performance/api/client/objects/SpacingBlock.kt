/*
 * A block that carries only the shared Block properties, built from JSON by a Moshi-generated
 * adapter and passed between Android components as a Parcelable. writeToParcel writes every field
 * in constructor order, and Creator.createFromParcel reads them back in exactly that order, so the
 * two methods must always change together. Nullable fields that have their own CREATOR are framed
 * by an int flag, 0 for null and 1 for present. Interface- and union-typed fields go through
 * writeParcelable, which records the concrete class.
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
data class SpacingBlock(
    @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage") override val backgroundImage: Image?,
    @Json(name = "decoration") override val decoration: Decoration?,
    @Json(name = "displayRule") override val displayRule: Rule?,
    @Json(name = "groupIds") override val groupIds: List<String>?,
    @Json(name = "groupPosition") override val groupPosition: GroupPosition?,
    @Json(name = "id") override val id: String,
    @Json(name = "insetBreakpoints") override val insetBreakpoints: List<InsetBreakpoint>?,
    @Deprecated("Use insetBreakpoints")
    @Json(name = "insets") override val insets: BlockInsets?,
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
     * The sequence of writes here is the wire format; inserting, removing or reordering a field
     * must be mirrored in createFromParcel, or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(backgroundColorTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flags)
        }
        // The cast lets writeParcelable store the runtime class name, so the reader can rebuild
        // the concrete Image, Decoration, Rule or Target; an implementation that is not Parcelable
        // throws ClassCastException here.
        parcel.writeParcelable(backgroundImage as Parcelable?, flags)
        parcel.writeParcelable(decoration as Parcelable?, flags)
        parcel.writeParcelable(displayRule as Parcelable?, flags)
        // writeStringList marks a null list itself, and createStringArrayList turns that mark back
        // into null, so groupIds needs no separate flag.
        parcel.writeStringList(groupIds)
        if(groupPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupPosition.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        // Lists are framed as flag, count, then elements; for example, two breakpoints are written
        // as 1, 2, followed by two InsetBreakpoint payloads.
        if(insetBreakpoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(insetBreakpoints.size)
            for(i in insetBreakpoints) {
                i.writeToParcel(parcel, flags)
            }
        }
        if(insets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insets.writeToParcel(parcel, flags)
        }
        parcel.writeString(readStateId)
        parcel.writeParcelable(target as Parcelable?, flags)
        if(timeoutAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeoutAction.writeToParcel(parcel, flags)
        }
        if(trackers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackers.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<SpacingBlock> {
        /**
         * Used when a Parcel holds an array of SpacingBlock; the slots start as null until they
         * are filled.
         */
        override fun newArray(size: Int): Array<SpacingBlock?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): SpacingBlock {
            // Each readInt consumes the presence flag written for the same field, so the reads
            // must follow writeToParcel step for step.
            val _backgroundColorTheme = if(parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel)
            // The class loader of SpacingBlock is used to resolve the class names that
            // writeParcelable stored.
            val _backgroundImage = parcel.readParcelable<Parcelable>(SpacingBlock::class.java.classLoader) as Image?
            val _decoration = parcel.readParcelable<Parcelable>(SpacingBlock::class.java.classLoader) as Decoration?
            val _displayRule = parcel.readParcelable<Parcelable>(SpacingBlock::class.java.classLoader) as Rule?
            val _groupIds = parcel.createStringArrayList()
            val _groupPosition = if(parcel.readInt() == 0) null else GroupPosition.CREATOR.createFromParcel(
                parcel
            )
            val _id = parcel.readString()
            // The count is read inside repeat, right after the flag, matching the write of
            // insetBreakpoints.size.
            val _insetBreakpoints = if(parcel.readInt() == 0) null else mutableListOf<InsetBreakpoint>().apply {
                repeat(parcel.readInt()) { add(InsetBreakpoint.CREATOR.createFromParcel(parcel)) }
            }
            val _insets = if(parcel.readInt() == 0) null else BlockInsets.CREATOR.createFromParcel(
                parcel
            )
            val _readStateId = parcel.readString()
            val _target = parcel.readParcelable<Parcelable>(SpacingBlock::class.java.classLoader) as Target?
            val _timeoutAction = if(parcel.readInt() == 0) null else TimeoutAction.CREATOR.createFromParcel(
                parcel
            )
            val _trackers = if(parcel.readInt() == 0) null else BlockTrackers.CREATOR.createFromParcel(
                parcel
            )

            // id was written from a non-null value, so the !! on _id only fails if the parcel is
            // out of step with writeToParcel.
            return SpacingBlock(
                _backgroundColorTheme,
                _backgroundImage,
                _decoration,
                _displayRule,
                _groupIds,
                _groupPosition,
                _id!!,
                _insetBreakpoints,
                _insets,
                _readStateId,
                _target,
                _timeoutAction,
                _trackers
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpacingBlock> = Creator()
    }
}
