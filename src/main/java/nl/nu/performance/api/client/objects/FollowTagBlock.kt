/*
 * Holds one block whose own fields are a tag id, a followed title, an unfollowed title, an image
 * and a flavor, plus the shared fields it passes up to the Block constructor. Moshi maps each
 * property from the JSON key named in its @Json annotation. Parcelable support is written by hand:
 * writeToParcel writes every field in a fixed order, and Creator.createFromParcel reads them back
 * in that same order through the constructor's positional arguments. Any change to one side must
 * be mirrored on the other, or every later field is misread. The companion's CREATOR exposes the
 * Creator to Android.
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
import nl.nu.performance.api.client.unions.FollowTagFlavor
import nl.nu.performance.api.client.unions.Rule

@JsonClass(generateAdapter = true)
data class FollowTagBlock(
    @Deprecated(message = "Type obsolete")
    @Json(name = "backgroundColorTheme")
    override val backgroundColorTheme: ColorTheme?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "backgroundImage")
    override val backgroundImage: Image?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "decoration")
    override val decoration: Decoration?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "displayRule")
    override val displayRule: Rule?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "followTagFlavor")
    val followTagFlavor: FollowTagFlavor?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "followedTitle")
    val followedTitle: StyledText?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "groupIds")
    override val groupIds: List<String>?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "groupPosition")
    override val groupPosition: GroupPosition?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "id")
    override val id: String,
    @Deprecated(message = "Type obsolete")
    @Json(name = "image")
    val image: Image?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "insetBreakpoints")
    override val insetBreakpoints: List<InsetBreakpoint>?,
    @Deprecated(message = "Use insetBreakpoints")
    @Json(name = "insets")
    override val insets: BlockInsets?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "readStateId")
    override val readStateId: String?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "tagId")
    val tagId: String?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "target")
    override val target: Target?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "timeoutAction")
    override val timeoutAction: TimeoutAction?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "trackers")
    override val trackers: BlockTrackers?,
    @Deprecated(message = "Type obsolete")
    @Json(name = "unfollowedTitle")
    val unfollowedTitle: StyledText?
) : Block(backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds, groupPosition, id, insetBreakpoints, insets, readStateId, target, timeoutAction, trackers), Parcelable {

    // Nullable values are preceded by a presence flag: 0 = null, 1 = present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested writeToParcel writes no class information, so the reader must already know
        // the concrete type and call ColorTheme.CREATOR. The int flag written first is the only
        // way the reader can tell null from present.
        if (backgroundColorTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flags)
        }
        // writeParcelable stores the object's class name before its data, or a null marker.
        // readParcelable can therefore rebuild whichever implementation of these interface or
        // union types was written, and no separate presence flag is needed.
        parcel.writeParcelable(backgroundImage, flags)
        parcel.writeParcelable(decoration, flags)
        parcel.writeParcelable(displayRule, flags)
        parcel.writeParcelable(followTagFlavor, flags)
        if (followedTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            followedTitle.writeToParcel(parcel, flags)
        }
        // writeStringList handles null on its own, and createStringArrayList on the read side
        // returns null for it.
        parcel.writeStringList(groupIds)
        if (groupPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupPosition.writeToParcel(parcel, flags)
        }
        // id is non-null, so no flag is written; the reader asserts it with !!, which throws if
        // the stream is out of step and a null string is read here.
        parcel.writeString(id)
        parcel.writeParcelable(image, flags)
        // Example: two breakpoints write 1, 2 and then both payloads; an empty list writes 1, 0
        // and reads back as an empty list, kept distinct from null.
        if (insetBreakpoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(insetBreakpoints.size)
            insetBreakpoints.forEach { it.writeToParcel(parcel, flags) }
        }
        if (insets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insets.writeToParcel(parcel, flags)
        }
        // readStateId and tagId are adjacent nullable strings, so swapping their order on only one
        // side would silently exchange their values instead of failing.
        parcel.writeString(readStateId)
        parcel.writeString(tagId)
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
        if (unfollowedTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unfollowedTitle.writeToParcel(parcel, flags)
        }
    }

    // Each argument below consumes exactly the bytes its matching write produced, in constructor
    // parameter order.
    class Creator : Parcelable.Creator<FollowTagBlock> {
        override fun createFromParcel(parcel: Parcel): FollowTagBlock = FollowTagBlock(
            when (parcel.readInt()) {
                // Only 0 means null; any other flag value is read as present.
                0 -> null
                else -> ColorTheme.CREATOR.createFromParcel(parcel)
            },
            parcel.readParcelable<Image>(FollowTagBlock::class.java.classLoader),
            parcel.readParcelable<Decoration>(FollowTagBlock::class.java.classLoader),
            parcel.readParcelable<Rule>(FollowTagBlock::class.java.classLoader),
            parcel.readParcelable<FollowTagFlavor>(FollowTagBlock::class.java.classLoader),
            when (parcel.readInt()) {
                0 -> null
                else -> StyledText.CREATOR.createFromParcel(parcel)
            },
            parcel.createStringArrayList(),
            when (parcel.readInt()) {
                0 -> null
                else -> GroupPosition.CREATOR.createFromParcel(parcel)
            },
            parcel.readString()!!,
            parcel.readParcelable<Image>(FollowTagBlock::class.java.classLoader),
            when (parcel.readInt()) {
                0 -> null
                else -> {
                    // The count written before the items sizes the list; a negative count from a
                    // corrupt parcel makes the ArrayList constructor throw.
                    val size = parcel.readInt()
                    val breakpoints = ArrayList<InsetBreakpoint>(size)
                    for (i in 0 until size) {
                        breakpoints.add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
                    }
                    breakpoints
                }
            },
            when (parcel.readInt()) {
                0 -> null
                else -> BlockInsets.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<Target>(FollowTagBlock::class.java.classLoader),
            when (parcel.readInt()) {
                0 -> null
                else -> TimeoutAction.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> BlockTrackers.CREATOR.createFromParcel(parcel)
            },
            when (parcel.readInt()) {
                0 -> null
                else -> StyledText.CREATOR.createFromParcel(parcel)
            }
        )

        /**
         * Used when Android builds arrays of this type; slots start null and are filled later.
         */
        override fun newArray(size: Int): Array<FollowTagBlock?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowTagBlock> = Creator()
    }
}
