/*
 * Models the video-list block context, filled by Gson from JSON and carried through a Parcel. The
 * writer emits title and playlist as strings, then puts offset, limit and style each behind a 1/0
 * presence flag. The style's fields are written inline by its own writeToParcel. CREATOR reads the
 * same sequence in constructor argument order, so the two methods must change together.
 */
package nl.bririlio.android.core.block.api2.model.layout.context

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoListContext(
        @SerializedName("title")
        val title: String?,
        @SerializedName("playlist")
        val playlistval: String?,
        @SerializedName("offset")
        val offsetval: Int?,
        @SerializedName("limit")
        val limitval: Int?,
        @SerializedName("style")
        val style: VideoListStyle?
) : Parcelable {
    // The AutoValue-era accessors of the older Java callers
    fun title() = title
    fun style() = style
    fun playlist() = playlistval
    fun limit() = limitval

    companion object CREATOR : Parcelable.Creator<VideoListContext> {
        override fun createFromParcel(parcel: Parcel): VideoListContext {
            // Arguments are evaluated left to right, matching the write order. For example, a null
            // offset and a limit of 10 are read as 0, then 1, 10.
            return VideoListContext(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) VideoListStyle.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<VideoListContext?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(playlistval)
        // Unlike ContentListContext's limit, both offsetval and limitval are nullable here, so
        // each needs its own flag.
        if(offsetval != null) {
            parcel.writeInt(1)
            parcel.writeInt(offsetval)
        } else parcel.writeInt(0)
        if(limitval != null) {
            parcel.writeInt(1)
            parcel.writeInt(limitval)
        } else parcel.writeInt(0)
        // The style is written without a class name, so the reader calls VideoListStyle.CREATOR
        // directly rather than readParcelable.
        if(style != null) {
            parcel.writeInt(1)
            style.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
    }

}
