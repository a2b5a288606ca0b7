/*
 * Keeps a deprecated target that carries a push tag and a success message, and passes its failure
 * target, success target and trackers up to Target. writeToParcel writes failureTarget, pushTag,
 * successMessage and successTarget, then a presence flag followed by the trackers.
 * createFromParcel reads them back in exactly that order. Both targets are cast to Parcelable when
 * written, so their runtime objects must implement Parcelable.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class PushSubscribeTarget(
    @Deprecated("Type obsolete") @Json(name = "failureTarget") override val failureTarget: Target?,
    @Deprecated("Type obsolete") @Json(name = "pushTag") val pushTag: String,
    @Deprecated("Type obsolete") @Json(name = "successMessage") val successMessage: String,
    @Deprecated("Type obsolete") @Json(name = "successTarget") override val successTarget: Target?,
    @Deprecated("Type obsolete") @Json(name = "trackers") override val trackers: TargetTrackers?
) : Target(
    failureTarget = failureTarget,
    successTarget = successTarget,
    trackers = trackers,
), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If a non-null target does not implement Parcelable, this cast throws ClassCastException.
        parcel.writeParcelable(failureTarget as Parcelable?, flags)
        parcel.writeString(pushTag)
        parcel.writeString(successMessage)
        parcel.writeParcelable(successTarget as Parcelable?, flags)
        // The local copy lets the null check smart-cast the overridden property.
        val trackers = this.trackers
        if (trackers == null) {
            parcel.writeInt(0)
            // After the 0 flag nothing more is written for trackers.
            return
        }
        parcel.writeInt(1)
        // The trackers are written inline, with no class name, so the reader calls
        // TargetTrackers.CREATOR directly instead of readParcelable.
        trackers.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushSubscribeTarget> = object : Parcelable.Creator<PushSubscribeTarget> {
            override fun createFromParcel(parcel: Parcel): PushSubscribeTarget {
                return PushSubscribeTarget(
                    failureTarget = parcel.readParcelable<Parcelable>(PushSubscribeTarget::class.java.classLoader) as Target?,
                    pushTag = parcel.readString()!!,
                    successMessage = parcel.readString()!!,
                    successTarget = parcel.readParcelable<Parcelable>(PushSubscribeTarget::class.java.classLoader) as Target?,
                    trackers = if (parcel.readInt() == 0) null else TargetTrackers.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<PushSubscribeTarget?> {
                return arrayOfNulls(size)
            }
        }
    }
}
