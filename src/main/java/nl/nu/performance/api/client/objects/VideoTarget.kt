/*
 * Describes a video destination whose fields are read from JSON under the names in the @Json
 * annotations. It also passes the three Target fields to the Target constructor. For parceling,
 * writeToParcel puts every field in a fixed order, and each nullable Int, Boolean, TargetTrackers
 * or VideoTargetType goes behind a 0/1 presence flag. CREATOR reads the fields back in exactly
 * that order, so the two must change together.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.VideoTargetType
import nl.nu.performance.api.client.interfaces.Target

/**
 * url is the only non-null field; failureTarget, successTarget and trackers are overrides handed
 * up to Target.
 */
@JsonClass(generateAdapter = true)
data class VideoTarget (
    @Json(name = "commentsCount") val commentsCount: Int?,
    @Json(name = "consentGiven") val consentGiven: Boolean?,
    @Json(name = "failureTarget") override val failureTarget: Target?,
    @Json(name = "nujijUrl") val nujijUrl: String?,
    @Json(name = "shareUrl") val shareUrl: String?,
    @Json(name = "successTarget") override val successTarget: Target?,
    @Json(name = "trackers") override val trackers: TargetTrackers?,
    @Json(name = "url") val url: String,
    @Json(name = "videoType") val videoType: VideoTargetType?
): Target(failureTarget = failureTarget, successTarget = successTarget, trackers = trackers), Parcelable {
    /**
     * Each flagged field writes 0 when null, or 1 followed by the value; commentsCount 12 writes
     * 1, 12, and a null count writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
            // A Boolean takes two ints, so true is stored as 1, 1 and false as 1, 0.
            parcel.writeInt(if (consentGiven) 1 else 0)
        }
        // The two Target fields have no flag here because writeParcelable records null itself and
        // readParcelable reads it back.
        parcel.writeParcelable(failureTarget,flags)
        parcel.writeString(nujijUrl)
        parcel.writeString(shareUrl)
        parcel.writeParcelable(successTarget, flags)
        if (trackers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackers!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
        if (videoType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            videoType!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VideoTarget> {
        /**
         * Each read must mirror the order in writeToParcel, since one missing or extra read shifts
         * every later field. url is read with !!, so a null string in that slot throws.
         */
        override fun createFromParcel(parcel: Parcel): VideoTarget {
            return VideoTarget(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readParcelable(VideoTarget::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(VideoTarget::class.java.classLoader),
                if(parcel.readInt() == 0) null else TargetTrackers.createFromParcel(parcel),
                parcel.readString()!!,
                if(parcel.readInt() != 0)VideoTargetType.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<VideoTarget?> {
            return arrayOfNulls(size)
        }
    }
}
