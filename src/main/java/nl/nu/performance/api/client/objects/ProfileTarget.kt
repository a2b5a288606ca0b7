/*
 * Models a profile target that holds an optional success target, an optional failure target and
 * optional trackers. It is read from JSON by ProfileTargetJsonAdapter and written to and read from
 * a Parcel in the fixed order failureTarget, successTarget, trackers.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class ProfileTarget(
    @Json(name = "failureTarget") override val failureTarget: Target?,
    @Json(name = "successTarget") override val successTarget: Target?,
    @Json(name = "trackers") override val trackers: TargetTrackers?
) : Target(
    failureTarget,
    successTarget,
    trackers
), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Both nested targets have the non-concrete Target type, so writeParcelable records their
        // class, letting readParcelable restore the right subtype, or null.
        out.writeParcelable(failureTarget, flags)
        out.writeParcelable(successTarget, flags)
        // Same 0/1 null flag the reader checks before calling TargetTrackers.CREATOR.
        if (trackers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            trackers.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileTarget> = Creator()
    }

    class Creator : Parcelable.Creator<ProfileTarget> {

        /**
         * Reads failureTarget, then successTarget, then the trackers flag, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = ProfileTarget(
            parcel.readParcelable(ProfileTarget::class.java.classLoader),
            parcel.readParcelable(ProfileTarget::class.java.classLoader),
            if (parcel.readInt() == 0) {
                null
            } else {
                TargetTrackers.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<ProfileTarget?>(size)
    }
}
