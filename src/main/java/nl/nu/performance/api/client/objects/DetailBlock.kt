/*
 * Describes a detail content block that a generated Moshi adapter can read from JSON and that
 * Android components can pass around as a Parcelable. The shared block fields go to the Block
 * base, while icon, summary, title and updatedAt are held only here. writeToParcel emits the
 * fields in constructor order, and CREATOR.createFromParcel reads them back in that same order.
 * The two methods must be edited together, because adding, removing or reordering a field in one
 * of them shifts every later read. Nullable values that have their own CREATOR are prefixed by a
 * 0/1 presence int.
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
data class DetailBlock(
    @Json(name = "backgroundColorTheme")
    override val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage")
    override val backgroundImage: Image?,
    @Json(name = "decoration")
    override val decoration: Decoration?,
    @Json(name = "displayRule")
    override val displayRule: Rule?,
    @Json(name = "groupIds")
    override val groupIds: List<String>?,
    @Json(name = "groupPosition")
    override val groupPosition: GroupPosition?,
    @Json(name = "icon")
    val icon: Image?,
    @Json(name = "id")
    override val id: String,
    @Json(name = "insetBreakpoints")
    override val insetBreakpoints: List<InsetBreakpoint>?,
    @Deprecated(message = "Use insetBreakpoints")
    @Json(name = "insets")
    override val insets: BlockInsets?,
    @Json(name = "readStateId")
    override val readStateId: String?,
    @Json(name = "summary")
    val summary: String?,
    @Json(name = "target")
    override val target: Target?,
    @Json(name = "timeoutAction")
    override val timeoutAction: TimeoutAction?,
    @Json(name = "title")
    val title: StyledText?,
    @Json(name = "trackers")
    override val trackers: BlockTrackers?,
    @Json(name = "updatedAt")
    val updatedAt: String?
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
    companion object CREATOR : Parcelable.Creator<DetailBlock> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads follow constructor order,
         * which is also the write order in writeToParcel; a presence int of 0 means null, and any
         * other value means a payload follows.
         */
        override fun createFromParcel(parcel: Parcel): DetailBlock {
            return DetailBlock(
                if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(DetailBlock::class.java.classLoader),
                parcel.readParcelable(DetailBlock::class.java.classLoader),
                parcel.readParcelable(DetailBlock::class.java.classLoader),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else GroupPosition.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(DetailBlock::class.java.classLoader),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ArrayList<InsetBreakpoint>().apply {
                    // The count written before the elements sets how many InsetBreakpoint objects
                    // are read; an empty list arrives as flag 1 and count 0, and comes back as an
                    // empty list rather than null.
                    repeat(parcel.readInt()) {
                        add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else BlockInsets.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(DetailBlock::class.java.classLoader),
                if (parcel.readInt() == 0) null else TimeoutAction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BlockTrackers.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        /**
         * Needed by Parcelable.Creator for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<DetailBlock?> = arrayOfNulls(size)
    }

    // Types with a CREATOR are written directly after a presence int, whereas writeParcelable
    // records the class name so that readParcelable can rebuild the concrete subtype of Image,
    // Decoration, Rule or Target.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (backgroundColorTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(backgroundImage, flags)
        parcel.writeParcelable(decoration, flags)
        parcel.writeParcelable(displayRule, flags)
        // writeStringList handles a null list itself and createStringArrayList restores that null,
        // so groupIds needs no presence int.
        parcel.writeStringList(groupIds)
        if (groupPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupPosition.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(icon, flags)
        // id is non-null here, which matches the non-null assertion on the read side.
        parcel.writeString(id)
        if (insetBreakpoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two breakpoints write 1, then 2, then each element's own data in list
            // order.
            parcel.writeInt(insetBreakpoints.size)
            insetBreakpoints.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // insets is still written even though it is deprecated, because the reader expects its
        // slot at this point.
        if (insets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insets.writeToParcel(parcel, flags)
        }
        parcel.writeString(readStateId)
        parcel.writeString(summary)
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
        if (trackers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackers.writeToParcel(parcel, flags)
        }
        // updatedAt is the final value written, so it must stay the last value read in
        // createFromParcel.
        parcel.writeString(updatedAt)
    }
}
