package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * enum to specify type of video that can be selected in a video page.
 */
enum class VideoTargetType : Parcelable {
    /**
     * Embedded <iframe> video
     */
    EMBED,

    /**
     * Jwplayer video
     */
    JW,

    /**
     * Youtube video
     */
    YOUTUBE;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the name, for example "JW"; reordering constants is fine, but renaming one is not.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<VideoTargetType> {
        override fun createFromParcel(parcel: Parcel): VideoTargetType {
            // !! throws on a null string, and valueOf throws on an unknown one.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VideoTargetType?> {
            return arrayOfNulls(size)
        }
    }
}
