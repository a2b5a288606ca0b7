/*
 * Models one audio entry that Gson parses from API JSON and that Android components pass to each
 * other as a Parcelable. writeToParcel, the Parcel constructor and Creator all use one fixed field
 * order, with an int flag before the optional thumbnail. Helper methods build a playback Uri and a
 * minutes:seconds label from the duration, which they treat as seconds.
 */
package nl.bririlio.android.core.block.api2.model.audio

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import nl.bririlio.android.core.block.api2.model.Media

data class AudioItem(
        @SerializedName("id") val id: String,
        @SerializedName("audio_type") val audioType: String?,
        @SerializedName("title") val title: String,
        @SerializedName("audio_id") val audioId: String?,
        @SerializedName("audio_url") val audioUrl: String,
        @SerializedName("share_url") val shareUrl: String?,
        @SerializedName("thumbnail_media") val thumbnail: Media?,
        @SerializedName("created_at") val createdAt: Date,
        @SerializedName("updated_at") val updatedAt: Date,
        @SerializedName("duration") val duration: Long) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; if a required string comes back null,
     * this constructor uses an empty string instead.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString(),
            if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readLong()) {
    }

    fun sourceUri(): Uri {
        return Uri.parse(audioUrl)
    }

    /**
     * Truncates to Int, so a value outside Int range wraps around.
     */
    fun durationAsInt(): Int {
        return duration.toInt()
    }

    fun durationAsLabel(): String {
        // Example: duration 125 gives minutes 2 and remainingSeconds 5, which formats as " 2:05"
        // because %2d pads with a space; 3600 gives "60:00", since minutes never roll into hours.
        val minutes = TimeUnit.SECONDS.toMinutes(duration)
        val remainingSeconds = duration - TimeUnit.MINUTES.toSeconds(minutes)
        return String.format(Locale.ENGLISH, "%2d:%02d", minutes, remainingSeconds)
    }

    fun needsDurationLabel(): Boolean {
        // Returns true only for durations of 2 or more, so 0 and 1 get no label.
        return duration > 1
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(audioType)
        dest.writeString(title)
        dest.writeString(audioId)
        dest.writeString(audioUrl)
        dest.writeString(shareUrl)
        // Writes the 0/1 flag so that readers know whether Media data follows; both read paths
        // check it before reading the thumbnail.
        if (thumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thumbnail.writeToParcel(dest, flags)
        }
        // Writes the dates with Java serialization, and both readers cast them back with as Date.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        dest.writeLong(duration)
    }

    class Creator : Parcelable.Creator<AudioItem> {
        override fun createFromParcel(parcel: Parcel): AudioItem {
            // Uses the same read order as the Parcel constructor, but a null required string
            // throws here instead of becoming empty.
            return AudioItem(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Date,
                    parcel.readSerializable() as Date,
                    parcel.readLong())
        }

        override fun newArray(size: Int): Array<AudioItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioItem> = Creator()
    }
}
