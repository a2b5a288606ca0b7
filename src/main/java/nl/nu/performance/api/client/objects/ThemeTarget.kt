/*
 * Defines a target holding a failure target, a success target and event trackers, all nullable,
 * that Moshi maps from JSON and that Android can parcel.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class ThemeTarget(
    /**
     * What to do if no compatible theme is found.
     */
    @Json(name = "failureTarget")
    override val failureTarget: Target?,
    /**
     * What to do when a compatible theme is found.
     */
    @Json(name = "successTarget")
    override val successTarget: Target?,
    /**
     * Event trackers
     */
    @Json(name = "trackers")
    override val trackers: TargetTrackers?,
) : Target(
    failureTarget,
    successTarget,
    trackers,
), Parcelable {
    /**
     * Both targets use writeParcelable, which writes the concrete class name and handles null, so
     * they need no presence flag. Trackers, whose class is fixed, get an int flag of 0 or 1
     * instead.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeParcelable(failureTarget as Parcelable?, flags)
        writeParcelable(successTarget as Parcelable?, flags)
        if(trackers == null) writeInt(0) else {
            writeInt(1)
            trackers.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThemeTarget> {
            // Reads back in write order: failure target, success target, then the trackers flag
            // and, only when that flag is nonzero, the trackers.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                ThemeTarget(
                    readParcelable<Parcelable>(ThemeTarget::class.java.classLoader) as Target?,
                    readParcelable<Parcelable>(ThemeTarget::class.java.classLoader) as Target?,
                    readInt().takeIf { it != 0 }?.let {
                        TargetTrackers.CREATOR.createFromParcel(this)
                    },
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ThemeTarget>(size)
        }
    }
}
