/*
 * Represents a Target that dismisses, carrying optional success and failure follow-up targets plus
 * trackers, and passes them through the base Target constructor. A generated Moshi adapter parses
 * it, and it is Parcelable. writeToParcel and createFromParcel must keep the same order: failure
 * target, then success target, then trackers.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class DismissTarget(
    @Json(name = "failureTarget")
    override val failureTarget: Target?,
    @Json(name = "successTarget")
    override val successTarget: Target?,
    @Json(name = "trackers")
    override val trackers: TargetTrackers?
) : Target(failureTarget, successTarget, trackers), Parcelable {
    /**
     * Both targets use readParcelable because either may be any Target subtype named in the
     * parcel; trackers follows a presence int.
     */
    companion object CREATOR : Parcelable.Creator<DismissTarget> {
        override fun createFromParcel(parcel: Parcel) = DismissTarget(
            parcel.readParcelable(DismissTarget::class.java.classLoader),
            parcel.readParcelable(DismissTarget::class.java.classLoader),
            if (parcel.readInt() == 0) null else TargetTrackers.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<DismissTarget?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(failureTarget, flags)
        parcel.writeParcelable(successTarget, flags)
        // The 0/1 presence int tells the reader whether TargetTrackers data follows.
        if (trackers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackers.writeToParcel(parcel, flags)
        }
    }
}
