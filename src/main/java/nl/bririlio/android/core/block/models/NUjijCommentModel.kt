/*
 * Parcelable comment data for an article: the comment page URL, the total count and an optional
 * list of featured comments. writeToParcel and CREATOR must keep the same order. That order is
 * URL, count, a presence flag, then, only if the flag is set, the list size and each comment. The
 * flag keeps a null list distinct from an empty one, so null survives the round trip.
 */
package nl.bririlio.android.core.block.models

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class NUjijCommentModel(val commentUrl: String?,
                             val commentsCount: Int,
                             val featuredComments: List<NUjijFeaturedCommentBlock>?) :
    Parcelable {
    // The AutoValue-era accessors of the older Java callers
    fun commentUrl() = commentUrl
    fun commentsCount() = commentsCount


    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentUrl)
        parcel.writeInt(commentsCount)
        if (featuredComments == null) {
            // 0 marks a null list, and no size or items follow.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two comments the parcel gets 1, then 2, then two parcelables.
            parcel.writeInt(featuredComments.size)
            for (comment: NUjijFeaturedCommentBlock in featuredComments) {
                parcel.writeParcelable(comment, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NUjijCommentModel> {
        override fun createFromParcel(parcel: Parcel): NUjijCommentModel {
            val commentUrl: String? = parcel.readString()
            val commentsCount: Int = parcel.readInt()

            // Any nonzero flag counts as present, matching the 1 that writeToParcel writes.
            val commentsHasValue = (parcel.readInt() != 0)
            val foundComments: List<NUjijFeaturedCommentBlock>? = if (commentsHasValue) {
                val numComments: Int = parcel.readInt()
                val featuredComments: ArrayList<NUjijFeaturedCommentBlock> = arrayListOf()
                for (i in 0 until numComments) {
                    // Passes the comment class's loader so its creator can be found. The !! throws
                    // if an entry comes back null.
                    val comment = parcel.readParcelable<NUjijFeaturedCommentBlock>(NUjijFeaturedCommentBlock::class.java.classLoader)!!
                    featuredComments.add(comment)
                }
                featuredComments
            } else {
                null
            }
            return NUjijCommentModel(commentUrl, commentsCount, foundComments)
        }

        override fun newArray(size: Int): Array<NUjijCommentModel?> {
            return arrayOfNulls(size)
        }
    }
}
