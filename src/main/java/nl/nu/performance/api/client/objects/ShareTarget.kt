/*
 * ShareTarget is a Target that carries a share text. It is read from JSON through a generated
 * Moshi adapter and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must match field by field: failure target, share text, success target, then a
 * flag int that is 1 only when the trackers follow.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class ShareTarget(
        @Json(name = "failureTarget") override val failureTarget: Target?,
        @Json(name = "shareText") val shareText: String,
        @Json(name = "successTarget") override val successTarget: Target?,
        @Json(name = "trackers") override val trackers: TargetTrackers?
) : Target(failureTarget, successTarget, trackers), Parcelable {

    companion object CREATOR : Parcelable.Creator<ShareTarget> {
        override fun createFromParcel(parcel: Parcel): ShareTarget {
            return ShareTarget(
                    parcel.readParcelable<Target>(ShareTarget::class.java.classLoader),
                    parcel.readString()!!,
                    parcel.readParcelable<Target>(ShareTarget::class.java.classLoader),
                    if (parcel.readInt() == 0) null else TargetTrackers.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ShareTarget?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(failureTarget, flags)
        parcel.writeString(shareText)
        parcel.writeParcelable(successTarget, flags)
        // A 0 marks absent trackers. Otherwise a 1 comes before the trackers' own fields.
        if (trackers == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            trackers.writeToParcel(parcel, flags)
        }
    }

}
