/*
 * Carries an optional action string, nested failure and success targets, an optional permission
 * list and optional trackers, built from JSON by a generated Moshi adapter and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * five fields in the same order with the same presence flags, or every later field is read from
 * the wrong position.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.TargetPermission
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class RemoteTarget(
    @Json(name = "action")
    val action: String?,
    @Json(name = "failureTarget")
    override val failureTarget: Target?,
    @Json(name = "permissions")
    val permissions: List<TargetPermission>?,
    @Json(name = "successTarget")
    override val successTarget: Target?,
    @Json(name = "trackers")
    override val trackers: TargetTrackers?
) : Target(failureTarget, successTarget, trackers), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action)
        // writeParcelable stores the class name with the nested target, so the Creator can rebuild
        // whichever Target subclass was written, or null.
        out.writeParcelable(failureTarget, flags)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val permissions = this.permissions
        if (permissions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A list of two permissions is written as the ints 1 and 2 followed by both permission
            // bodies, and the size tells the Creator how many bodies to read back.
            out.writeInt(permissions.size)
            for (permission in permissions) {
                permission.writeToParcel(out, flags)
            }
        }
        out.writeParcelable(successTarget, flags)
        val trackers = this.trackers
        if (trackers == null) {
            out.writeInt(0)
            // Trackers are the last field, so nothing follows the 0 flag.
            return
        }
        out.writeInt(1)
        trackers.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<RemoteTarget> {
        override fun createFromParcel(parcel: Parcel): RemoteTarget {
            val action = parcel.readString()
            // This class's loader resolves the class name that writeParcelable stored.
            val failureTarget = parcel.readParcelable<Target>(RemoteTarget::class.java.classLoader)
            val permissions = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<TargetPermission>(size).apply {
                    repeat(size) { add(TargetPermission.CREATOR.createFromParcel(parcel)) }
                }
            }
            val successTarget = parcel.readParcelable<Target>(RemoteTarget::class.java.classLoader)
            val trackers = if (parcel.readInt() != 0) TargetTrackers.CREATOR.createFromParcel(parcel) else null
            return RemoteTarget(action, failureTarget, permissions, successTarget, trackers)
        }

        override fun newArray(size: Int) = arrayOfNulls<RemoteTarget?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteTarget> = Creator()
    }
}
