/*
 * Represents a content block that carries publication and last-update timestamps. It is built from
 * JSON through a Moshi-generated adapter and passed between Android components as a Parcelable.
 * The constructor hands every shared block field to Block and keeps only publishedAt and updatedAt
 * locally. writeToParcel and CREATOR.createFromParcel walk the fields in the same order with the
 * same null markers, so any new field must be added at the same position in both.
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
data class PublicationTimestampBlock(
    @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage") override val backgroundImage: Image?,
    @Json(name = "decoration") override val decoration: Decoration?,
    @Json(name = "displayRule") override val displayRule: Rule?,
    @Json(name = "groupIds") override val groupIds: List<@JvmSuppressWildcards String>?,
    @Json(name = "groupPosition") override val groupPosition: GroupPosition?,
    @Json(name = "id") override val id: String,
    @Json(name = "insetBreakpoints") override val insetBreakpoints: List<@JvmSuppressWildcards InsetBreakpoint>?,
    @Deprecated("Use insetBreakpoints") @Json(name = "insets") override val insets: BlockInsets?,
    @Json(name = "publishedAt")
    val publishedAt: kotlin.String?,
    @Json(name = "readStateId") override val readStateId: String?,
    @Json(name = "target") override val target: Target?,
    @Json(name = "timeoutAction") override val timeoutAction: TimeoutAction?,
    @Json(name = "trackers") override val trackers: BlockTrackers?,
    @Json(name = "updatedAt")
    val updatedAt: kotlin.String?,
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
    trackers), Parcelable {
    /**
     * Naming the companion CREATOR exposes it as the static field that Android's Parcelable
     * machinery looks up when it rebuilds this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PublicationTimestampBlock> {
        override fun createFromParcel(parcel: Parcel): PublicationTimestampBlock {
            // Each nullable nested object is preceded by an int flag. A 0 means null and nothing
            // follows. Any other value means the object's own fields come next and are read by its
            // CREATOR.
            val backgroundColorTheme = if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel)
            // Fields typed as interfaces or unions go through readParcelable, which uses the class
            // name stored by writeParcelable to choose the concrete type, loaded with this class's
            // class loader.
            val backgroundImage = parcel.readParcelable<Image>(PublicationTimestampBlock::class.java.classLoader)
            val decoration = parcel.readParcelable<Decoration>(PublicationTimestampBlock::class.java.classLoader)
            val displayRule = parcel.readParcelable<Rule>(PublicationTimestampBlock::class.java.classLoader)
            // Gives back null when writeStringList was given a null list, so a missing groupIds
            // value survives the round trip.
            val groupIds = parcel.createStringArrayList()
            val groupPosition = if (parcel.readInt() == 0) null else GroupPosition.CREATOR.createFromParcel(parcel)
            // The id is always written, so a null here only happens if the read order has drifted
            // from the write order. In that case the !! throws.
            val id = parcel.readString()!!
            // For example, two breakpoints arrive as flag 1, count 2, and then two entries, each
            // read in turn by InsetBreakpoint.CREATOR.
            val insetBreakpoints = if (parcel.readInt() == 0) null else arrayListOf<InsetBreakpoint>().apply {
                repeat(parcel.readInt()) {
                    add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
                }
            }
            // The suppression is needed because insets is deprecated in favour of
            // insetBreakpoints, yet it must still be read to keep its slot in the order.
            @Suppress("deprecation")
            val insets = if (parcel.readInt() == 0) null else BlockInsets.CREATOR.createFromParcel(parcel)
            val publishedAt = parcel.readString()
            val readStateId = parcel.readString()
            val target = parcel.readParcelable<Target>(PublicationTimestampBlock::class.java.classLoader)
            val timeoutAction = if (parcel.readInt() == 0) null else TimeoutAction.CREATOR.createFromParcel(parcel)
            val trackers = if (parcel.readInt() == 0) null else BlockTrackers.CREATOR.createFromParcel(parcel)
            val updatedAt = parcel.readString()

            // The arguments are positional and must follow the constructor order. This order
            // differs from the read order only in where the timestamps sit.
            return PublicationTimestampBlock(
                backgroundColorTheme,
                backgroundImage,
                decoration,
                displayRule,
                groupIds,
                groupPosition,
                id,
                insetBreakpoints,
                insets,
                publishedAt,
                readStateId,
                target,
                timeoutAction,
                trackers,
                updatedAt,
            )
        }

        /**
         * Gives Android an array of the requested size, with every slot null, to fill when it
         * unparcels lists of these blocks.
         */
        override fun newArray(size: Int): Array<PublicationTimestampBlock?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the 0/1 flag that createFromParcel checks before it calls ColorTheme.CREATOR.
        if (backgroundColorTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(backgroundImage, flags)
        parcel.writeParcelable(decoration, flags)
        parcel.writeParcelable(displayRule, flags)
        parcel.writeStringList(groupIds)
        if (groupPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupPosition.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        if (insetBreakpoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many times to
            // repeat.
            parcel.writeInt(insetBreakpoints.size)
            insetBreakpoints.forEach { it.writeToParcel(parcel, flags) }
        }
        if (insets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insets.writeToParcel(parcel, flags)
        }
        parcel.writeString(publishedAt)
        parcel.writeString(readStateId)
        parcel.writeParcelable(target, flags)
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
        // updatedAt is written last, matching the final read in createFromParcel.
        parcel.writeString(updatedAt)
    }
}
