/*
 * CommentBlock is a comment block model that Moshi fills from JSON and that Android passes between
 * components as a Parcelable. writeToParcel and Creator.createFromParcel form one wire format:
 * both walk the same twenty-two fields in the same order, which is the constructor order. Nullable
 * nested values are preceded by a 1 or 0 presence int. Interface-typed values such as Image,
 * Decoration, Rule and Target go through writeParcelable and readParcelable instead. The static
 * CREATOR hands out a single Creator that rebuilds instances from that stream.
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
data class CommentBlock(@Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
                        @Json(name = "backgroundImage") override val backgroundImage: Image?,
                        @Json(name = "commentText") val commentText: StyledText?,
                        @Json(name = "dateLabel") val dateLabel: StyledText?,
                        @Json(name = "decoration") override val decoration: Decoration?,
                        @Json(name = "displayRule") override val displayRule: Rule?,
                        @Json(name = "groupIds") override val groupIds: List<String>?,
                        @Json(name = "groupPosition") override val groupPosition: GroupPosition?,
                        @Json(name = "id") override val id: String,
                        @Json(name = "insetBreakpoints") override val insetBreakpoints: List<InsetBreakpoint>?,
                        @Deprecated("Use insetBreakpoints") @Json(name = "insets") override val insets: BlockInsets?,
                        @Json(name = "likes") val likes: Int?,
                        @Json(name = "likesText") val likesText: StyledText?,
                        @Json(name = "readStateId") override val readStateId: String?,
                        @Json(name = "replies") val replies: Int?,
                        @Json(name = "repliesText") val repliesText: StyledText?,
                        @Json(name = "respondText") val respondText: StyledText?,
                        @Json(name = "target") override val target: Target?,
                        @Json(name = "timeoutAction") override val timeoutAction: TimeoutAction?,
                        @Json(name = "trackers") override val trackers: BlockTrackers?,
                        @Json(name = "username") val username: StyledText?,
                        @Json(name = "usernameLabel") val usernameLabel: CommentUsernameLabel?) : Block(backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds, groupPosition, id, insetBreakpoints, insets, readStateId, target, timeoutAction, trackers), Parcelable {
    // Every write below must match a read in createFromParcel at the same position, because a
    // Parcel has no field names. One extra, missing or reordered write shifts every later read
    // onto the wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag pattern: a null theme writes a single 0, while a present theme writes 1
        // followed by the theme's own fields.
        if (backgroundColorTheme != null) {
            dest.writeInt(1)
            backgroundColorTheme.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // writeParcelable records the concrete class along with the contents, or a null marker, so
        // no separate presence flag is written here.
        dest.writeParcelable(backgroundImage, flags)
        if (commentText != null) {
            dest.writeInt(1)
            commentText.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (dateLabel != null) {
            dest.writeInt(1)
            dateLabel.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeParcelable(decoration, flags)
        dest.writeParcelable(displayRule, flags)
        // writeStringList encodes null itself as a length of -1, which createStringArrayList turns
        // back into null.
        dest.writeStringList(groupIds)
        if (groupPosition != null) {
            dest.writeInt(1)
            groupPosition.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // id is non-null, so this always writes a real string that the reader can assert with !!.
        dest.writeString(id)
        // Writes the flag, then the count, then each element. Two breakpoints give 1, 2, bp0, bp1.
        // An empty list gives 1, 0 and reads back as empty rather than null.
        if (insetBreakpoints != null) {
            dest.writeInt(1)
            dest.writeInt(insetBreakpoints.size)
            for(`object`: InsetBreakpoint in insetBreakpoints) {
                `object`.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
        if (insets != null) {
            dest.writeInt(1)
            insets.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // The flag keeps a count of zero apart from an absent count. Zero writes 1 then 0, while
        // null writes only 0.
        if ( likes != null) {
            dest.writeInt(1)
            dest.writeInt(likes)
        } else {
            dest.writeInt(0)
        }
        if (likesText != null) {
            dest.writeInt(1)
            likesText.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // writeString carries null natively, so readStateId needs no presence flag.
        dest.writeString(readStateId)
        if ( replies != null) {
            dest.writeInt(1)
            dest.writeInt(replies)
        } else {
            dest.writeInt(0)
        }
        if (repliesText != null) {
            dest.writeInt(1)
            repliesText.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (respondText != null) {
            dest.writeInt(1)
            respondText.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeParcelable(target, flags)
        if (timeoutAction != null) {
            dest.writeInt(1)
            timeoutAction.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (trackers != null) {
            dest.writeInt(1)
            trackers.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (username != null) {
            dest.writeInt(1)
            username.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (usernameLabel != null) {
            dest.writeInt(1)
            usernameLabel.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    // Reads mirror writeToParcel one to one, in the same order and with the same flag checks.
    class Creator : Parcelable.Creator<CommentBlock> {
        override fun createFromParcel(parcel: Parcel): CommentBlock {
            // A flag of 0 means nothing else was written, so the nested CREATOR is only called
            // when a payload follows.
            val backgroundColorTheme = if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel)
            // The class loader resolves the concrete class that writeParcelable recorded, since
            // Image is only an interface.
            val backgroundImage = parcel.readParcelable<Image>(CommentBlock::class.java.classLoader)
            val commentText = if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel)
            val dateLabel = if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel)
            val decoration = parcel.readParcelable<Decoration>(CommentBlock::class.java.classLoader)
            val displayRule = parcel.readParcelable<Rule>(CommentBlock::class.java.classLoader)
            val groupIds = parcel.createStringArrayList()
            val groupPosition = if (parcel.readInt() == 0) null else GroupPosition.CREATOR.createFromParcel(parcel)
            val id = parcel.readString()
            // The size int is only present when the flag was 1, so it must be read inside the
            // branch. Reading it unconditionally would consume the next field's flag.
            var insetBreakpoints: MutableList<InsetBreakpoint>? = null
            if (parcel.readInt() != 0) {
                val insetBreakpointsSize = parcel.readInt()
                insetBreakpoints = ArrayList(insetBreakpointsSize)
                for(i in 0 until insetBreakpointsSize) {
                    insetBreakpoints.add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
                }
            }
            val insets = if (parcel.readInt() == 0) null else BlockInsets.CREATOR.createFromParcel(parcel)
            // The second int is read only after a 1 flag. A 0 flag yields null and leaves the
            // stream at the next field.
            val likes = if (parcel.readInt() == 0) null else parcel.readInt()
            val likesText = if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel)
            val readStateId = parcel.readString()
            val replies = if (parcel.readInt() == 0) null else parcel.readInt()
            val repliesText = if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel)
            val respondText = if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel)
            val target = parcel.readParcelable<Target>(CommentBlock::class.java.classLoader)
            val timeoutAction = if (parcel.readInt() == 0) null else TimeoutAction.CREATOR.createFromParcel(parcel)
            val trackers = if (parcel.readInt() == 0) null else BlockTrackers.CREATOR.createFromParcel(parcel)
            val username = if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel)
            val usernameLabel = if (parcel.readInt() == 0) null else CommentUsernameLabel.CREATOR.createFromParcel(parcel)
            // id!! throws if the parcel held a null string at that slot. That cannot happen for
            // parcels written by writeToParcel, because id is non-null there.
            return CommentBlock(backgroundColorTheme, backgroundImage, commentText, dateLabel, decoration, displayRule, groupIds, groupPosition, id!!, insetBreakpoints, insets, likes, likesText, readStateId, replies, repliesText, respondText, target, timeoutAction, trackers, username, usernameLabel)
        }

        /**
         * Returns an array of the requested length with every slot null, as Parcelable.Creator
         * requires for typed arrays.
         */
        override fun newArray(size: Int): Array<CommentBlock?> = arrayOfNulls(size)
    }

    // @JvmField exposes CREATOR as a static field on the class. Android's Parcelable loading looks
    // up that field by name.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentBlock> = Creator()
    }
}
