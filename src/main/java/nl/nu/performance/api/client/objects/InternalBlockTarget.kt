/*
 * Describes a target that points at a block by its id, with optional failure and success follow-up
 * targets and optional trackers that are also handed to the Target superclass constructor. Moshi
 * builds it from JSON, and in parcels its fields go in a fixed order: id, failure target, success
 * target, then a presence flag and the trackers.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class InternalBlockTarget(
    @Json(name = "blockId")
    val blockId: String,
    @Json(name = "failureTarget")
    override val failureTarget: Target?,
    @Json(name = "successTarget")
    override val successTarget: Target?,
    @Json(name = "trackers")
    override val trackers: TargetTrackers?
) : Target(failureTarget, successTarget, trackers), Parcelable {
    /**
     * blockId is read with a non-null assertion, so a parcel holding a null string in that slot
     * throws instead of building an object. Both targets are restored using this class's class
     * loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(InternalBlockTarget::class.java.classLoader),
        parcel.readParcelable(InternalBlockTarget::class.java.classLoader),
        if (parcel.readInt() == 0) null else TargetTrackers.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blockId)
        parcel.writeParcelable(failureTarget, flags)
        parcel.writeParcelable(successTarget, flags)
        // Trackers are preceded by a presence flag
        if (trackers == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        trackers.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<InternalBlockTarget> {
        override fun createFromParcel(parcel: Parcel): InternalBlockTarget {
            return InternalBlockTarget(parcel)
        }

        override fun newArray(size: Int): Array<InternalBlockTarget?> {
            return arrayOfNulls(size)
        }
    }
}
