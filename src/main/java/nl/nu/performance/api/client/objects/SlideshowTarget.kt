/*
 * Holds a slideshow navigation target: an id, a slide id, follow-up success and failure targets,
 * and optional trackers. It is read from JSON through Moshi and passed between Android components
 * as a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order: failureTarget, id, slideId, successTarget, then a presence int, then the trackers.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class SlideshowTarget(
    @Json(name = "failureTarget")
    override val failureTarget: Target?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "slideId")
    val slideId: String?,
    @Json(name = "successTarget")
    override val successTarget: Target?,
    @Json(name = "trackers")
    override val trackers: TargetTrackers?
) : Target(failureTarget, successTarget, trackers), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.failureTarget, flags)
        dest.writeString(this.id)
        dest.writeString(this.slideId)
        dest.writeParcelable(this.successTarget, flags)
        // Presence marker followed by the trackers, if any
        val trackers: TargetTrackers? = this.trackers
        // Writing 0 means there are no trackers and 1 means tracker data follows. createFromParcel
        // reads this int first to decide whether to rebuild TargetTrackers.
        if (trackers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            trackers.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<SlideshowTarget> {
        override fun createFromParcel(parcel: Parcel): SlideshowTarget {
            return SlideshowTarget(
                parcel.readParcelable(SlideshowTarget::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(SlideshowTarget::class.java.classLoader),
                if (parcel.readInt() != 0) {
                    // Any nonzero marker counts as present, which matches the 1 written by
                    // writeToParcel.
                    TargetTrackers.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<SlideshowTarget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlideshowTarget> = Creator()
    }
}
