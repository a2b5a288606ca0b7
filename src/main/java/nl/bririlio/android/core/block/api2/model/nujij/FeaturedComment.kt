/*
 * Holds one featured comment with its body, labels, reply and like counts, timestamps, links and
 * author name, mapped from JSON by Gson and carried in a Parcel. getExpertLabel and getExpertUrl
 * scan the labels for the first one whose type equals LABEL_TYPE_EXPERT. A comment with several
 * expert labels yields only the first, and a null labels list or null entries give null. In the
 * parcel, each Label's three strings sit inline after a presence flag, the dates go as
 * Serializable values, and createFromParcel reads everything back in the same order.
 */
package nl.bririlio.android.core.block.api2.model.nujij

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName

import java.util.Date

data class FeaturedComment(
    @SerializedName("id") val id: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("labels") val labels: List<Label?>?,
    @SerializedName("replies") val replies: Int,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("updated_at") val updatedAt: Date?,
    @SerializedName("likes") val likes: Int,
    @SerializedName("comment_url") val commentUrl: String?,
    @SerializedName("component_comment_url") val componentCommentUrl: String?,
    @SerializedName("username") val username: String?
) : Parcelable {
    // The AutoValue-era accessors of the older Java callers
    fun body() = body
    fun replies() = replies
    fun createdAt() = createdAt
    fun likes() = likes
    fun componentCommentUrl() = componentCommentUrl
    fun username() = username

    /**
     * The text of the comment's expert label, or null when the comment has none.
     */
    fun getExpertLabel(): String? = labels?.firstOrNull { it?.type == LABEL_TYPE_EXPERT }?.text

    /**
     * The link of the comment's expert label, or null when the comment has none.
     */
    fun getExpertUrl(): String? = labels?.firstOrNull { it?.type == LABEL_TYPE_EXPERT }?.url

    /**
     * Zero reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(body)
        // Presence flag, then size and flagged entries
        if (labels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same shape as the list in Comments: flag 1, size, then per label 0 for null or 1
            // followed by its fields.
            parcel.writeInt(labels.size)
            for (label in labels) {
                if (label == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Label writes just type, text and url with no header, so the reader calls
                    // Label.CREATOR right after the 1 flag.
                    label.writeToParcel(parcel, flags)
                }
            }
        }
        // replies and likes are non-null, so they go as raw ints with no presence flag.
        parcel.writeInt(replies)
        // writeSerializable also accepts null, and readSerializable then returns null, which the
        // cast to Date? lets through.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeInt(likes)
        parcel.writeString(commentUrl)
        parcel.writeString(componentCommentUrl)
        parcel.writeString(username)
    }

    companion object CREATOR : Parcelable.Creator<FeaturedComment> {
        /**
         * Matched with a case-sensitive equals, so a type of "Expert" does not count as an expert
         * label.
         */
        private const val LABEL_TYPE_EXPERT = "expert"

        /** The AutoValue-era Gson adapter of the older Java callers. */
        @JvmStatic
        fun typeAdapter(gson: Gson): TypeAdapter<FeaturedComment> = gson.getAdapter(FeaturedComment::class.java)

        /**
         * Reads mirror the writes one for one; any change to writeToParcel's order must be made
         * here as well.
         */
        override fun createFromParcel(parcel: Parcel): FeaturedComment {
            return FeaturedComment(
                id = parcel.readString(),
                body = parcel.readString(),
                labels = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    if (parcel.readInt() == 0) null else Label.CREATOR.createFromParcel(parcel)
                },
                replies = parcel.readInt(),
                createdAt = parcel.readSerializable() as Date?,
                updatedAt = parcel.readSerializable() as Date?,
                likes = parcel.readInt(),
                commentUrl = parcel.readString(),
                componentCommentUrl = parcel.readString(),
                username = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeaturedComment?> {
            return arrayOfNulls(size)
        }
    }
}
