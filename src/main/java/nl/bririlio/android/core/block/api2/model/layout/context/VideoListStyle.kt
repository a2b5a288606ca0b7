/*
 * Holds a video list's display style, which Gson fills from JSON by the serialized names, and lets
 * it travel in an Android Parcel. writeToParcel and CREATOR.createFromParcel share a fixed layout
 * that both must keep in the same order. The template goes as its enum name, rows as a flag int
 * followed by the value, and theme and media as plain strings.
 */
package nl.bririlio.android.core.block.api2.model.layout.context

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VideoListStyle(
    @SerializedName("template") val template: Template,
    @SerializedName("rows") val rows: Int?,
    @SerializedName("theme") val theme: String?,
    @SerializedName("media") val media: String?
) : Parcelable {
    // The AutoValue-era accessor of the older Java callers
    fun theme() = theme

    /**
     * Zero reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Template.valueOf on the reading side throws IllegalArgumentException for a name that
        // matches no constant, so renaming a constant breaks reading.
        parcel.writeString(template.name)
        // Presence flag, followed by the value when set
        if (rows == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rows)
        }
        parcel.writeString(theme)
        parcel.writeString(media)
    }

    companion object CREATOR : Parcelable.Creator<VideoListStyle> {
        override fun createFromParcel(parcel: Parcel): VideoListStyle {
            // The flag is read before rows, so a written 1, 5 gives rows = 5, while a written 0
            // gives null and reads no further int.
            return VideoListStyle(
                template = Template.valueOf(parcel.readString()!!),
                rows = if (parcel.readInt() == 0) null else parcel.readInt(),
                theme = parcel.readString(),
                media = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoListStyle?> {
            return arrayOfNulls(size)
        }
    }
}
