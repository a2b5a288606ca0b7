/*
 * Holds a video target that a Moshi-generated adapter decodes from JSON, and lets it pass between
 * Android components as a Parcelable. writeToParcel flattens every property in constructor order.
 * Creator.createFromParcel reads them back in that same sequence to rebuild the object, so the two
 * must always change together. The CREATOR field is where the Android framework looks for that
 * Creator.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

/**
 * Every JSON key except url may be absent or null; url is non-null, so the generated adapter fails
 * when it is missing.
 */
@JsonClass(generateAdapter = true)
data class JWPlayerVideoTarget(
    @Json(name = "adSectionName") val adSectionName: String?,
    @Json(name = "commentsCount") val commentsCount: Int?,
    @Json(name = "consentGiven") val consentGiven: Boolean?,
    @Json(name = "disableAds") val disableAds: Boolean?,
    @Json(name = "duration") val duration: Int?,
    @Json(name = "failureTarget") override val failureTarget: Target?,
    @Json(name = "id") val id: String?,
    @Json(name = "isLivestream") val isLivestream: Boolean?,
    @Json(name = "jwUrlJson") val jwUrlJson: String?,
    @Json(name = "jwVideoId") val jwVideoId: String?,
    @Json(name = "mediaId") @Deprecated("Only used for legacy video player") val mediaId: String?,
    @Json(name = "nujijUrl") val nujijUrl: String?,
    @Json(name = "relatedPlaylist") val relatedPlaylist: String?,
    @Json(name = "shareUrl") val shareUrl: String?,
    @Json(name = "successTarget") override val successTarget: Target?,
    @Json(name = "thumbnailMedia") val thumbnailMedia: Image?,
    @Json(name = "title") val title: String?,
    @Json(name = "trackers") override val trackers: TargetTrackers?,
    @Json(name = "url") val url: String
) : Target(failureTarget, successTarget, trackers), Parcelable {

    /**
     * The write order here is the read order in createFromParcel; adding, removing or reordering a
     * field on one side shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable primitives and trackers are preceded by a presence flag (0 = null, 1 = present)
        parcel.writeString(adSectionName)
        if (commentsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentsCount)
        }
        if (consentGiven == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean becomes two ints: false writes 1 then 0, true writes 1 then 1, and null
            // writes only 0.
            parcel.writeInt(if (consentGiven) 1 else 0)
        }
        if (disableAds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (disableAds) 1 else 0)
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        // Nested targets and the thumbnail go through writeParcelable, which stores their concrete
        // class ahead of the data so readParcelable can find the matching creator.
        parcel.writeParcelable(failureTarget, flags)
        parcel.writeString(id)
        if (isLivestream == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLivestream) 1 else 0)
        }
        parcel.writeString(jwUrlJson)
        parcel.writeString(jwVideoId)
        parcel.writeString(mediaId)
        parcel.writeString(nujijUrl)
        parcel.writeString(relatedPlaylist)
        parcel.writeString(shareUrl)
        parcel.writeParcelable(successTarget, flags)
        parcel.writeParcelable(thumbnailMedia, flags)
        parcel.writeString(title)
        if (trackers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Trackers are written inline through their own writeToParcel with no class name, so
            // the read side must call TargetTrackers.CREATOR directly instead of readParcelable.
            trackers.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<JWPlayerVideoTarget> {
        /**
         * readParcelable resolves the stored class names with this class's loader; the final url
         * read is asserted non-null, so a parcel holding null there throws.
         */
        override fun createFromParcel(parcel: Parcel): JWPlayerVideoTarget {
            // Kotlin evaluates arguments left to right, so each flag readInt runs before the value
            // readInt it guards. For example, the ints 1, 12 give commentsCount 12, while a lone 0
            // gives null and the next read is consentGiven's flag.
            return JWPlayerVideoTarget(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(JWPlayerVideoTarget::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(JWPlayerVideoTarget::class.java.classLoader),
                parcel.readParcelable(JWPlayerVideoTarget::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TargetTrackers.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        /**
         * Lets the framework allocate typed arrays for parcelled lists; every slot starts null.
         */
        override fun newArray(size: Int): Array<JWPlayerVideoTarget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JWPlayerVideoTarget> = Creator()
    }
}
