/*
 * Holds an audio item that can be opened as a navigation target. Moshi builds it from JSON through
 * a generated adapter, and Android moves it between components as a Parcelable. The failure and
 * success targets and the trackers override the properties passed to the Target base class.
 * writeToParcel and CREATOR.createFromParcel together define one wire format, so any field added,
 * removed or reordered in one must be changed the same way in the other.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class AudioTarget(
    @Json(name = "audioId")
    val audioId: String?,
    @Json(name = "audioType")
    val audioType: String?,
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "failureTarget")
    override val failureTarget: Target?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "shareUrl")
    val shareUrl: String?,
    @Json(name = "successTarget")
    override val successTarget: Target?,
    @Json(name = "thumbnailMedia")
    val thumbnailMedia: Image?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "trackers")
    override val trackers: TargetTrackers?,
    @Json(name = "updatedAt")
    val updatedAt: String?,
    @Json(name = "url")
    val url: String
) : Target(failureTarget, successTarget, trackers), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audioId)
        parcel.writeString(audioType)
        parcel.writeString(createdAt)
        // A Parcel has no nullable Int, so a 0/1 presence flag comes first: a duration of 30
        // writes 1 then 30, while null writes only 0.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        // Each nested object is cast to Parcelable, so a non-null value whose class does not
        // implement Parcelable fails here with a ClassCastException.
        parcel.writeParcelable(failureTarget as Parcelable?, flags)
        parcel.writeString(id)
        parcel.writeString(shareUrl)
        parcel.writeParcelable(successTarget as Parcelable?, flags)
        parcel.writeParcelable(thumbnailMedia as Parcelable?, flags)
        parcel.writeString(title)
        // Trackers use the same flag scheme, but then write their own fields inline rather than as
        // a nested Parcelable.
        if (trackers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackers.writeToParcel(parcel, flags)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<AudioTarget> {
        override fun createFromParcel(parcel: Parcel): AudioTarget {
            // Values are read in exactly the order writeToParcel wrote them, and each flag is
            // checked before its value is read; url is non-null, so a null string at that position
            // throws.
            return AudioTarget(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(AudioTarget::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(AudioTarget::class.java.classLoader),
                parcel.readParcelable(AudioTarget::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TargetTrackers.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AudioTarget?> {
            return arrayOfNulls(size)
        }
    }
}
