/*
 * Holds a comment summary: a total count, a link to comment components and a list of featured
 * comments, mapped from JSON by Gson and carried in a Parcel. writeToParcel nests each
 * FeaturedComment's own writeToParcel into the same parcel, and createFromParcel hands the parcel
 * to FeaturedComment.CREATOR at the matching place. Both classes' layouts must therefore stay in
 * step. typeAdapter asks the supplied Gson instance for its adapter for this class.
 */
package nl.bririlio.android.core.block.api2.model.nujij

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.annotations.SerializedName

data class Comments(
    @SerializedName("total_count") val totalCount: Int?,
    @SerializedName("components_url") val componentsUrl: String?,
    @SerializedName("featured_comments") val featuredComments: List<FeaturedComment?>?
) : Parcelable {
    // The AutoValue-era accessors of the older Java callers
    fun totalCount() = totalCount
    fun componentsUrl() = componentsUrl
    fun featuredComments() = featuredComments

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
        parcel.writeString(componentsUrl)
        if (featuredComments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as flag 1, then the size, then per entry 0 for null or 1
            // followed by that comment's fields; for example [c, null] gives 1, 2, 1, <c's
            // fields>, 0.
            parcel.writeInt(featuredComments.size)
            for (comment in featuredComments) {
                if (comment == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    comment.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Comments> {
        /** The AutoValue-era Gson adapter of the older Java callers. */
        @JvmStatic
        fun typeAdapter(gson: Gson): TypeAdapter<Comments> = gson.getAdapter(Comments::class.java)

        override fun createFromParcel(parcel: Parcel): Comments {
            // Reads go in exactly the order writeToParcel wrote, since the parcel carries no field
            // names.
            return Comments(
                totalCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                componentsUrl = parcel.readString(),
                featuredComments = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // The per-entry flag is read first, so null entries come back as null and the
                    // list keeps the size that was written.
                    if (parcel.readInt() == 0) null else FeaturedComment.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Comments?> {
            return arrayOfNulls(size)
        }
    }
}
