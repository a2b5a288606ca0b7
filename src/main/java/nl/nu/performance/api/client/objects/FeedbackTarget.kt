/*
 * Pairs a failure target and a success target with optional trackers, passes all three to the
 * Target base constructor, and lets Moshi and Android's Parcel carry the result. The targets
 * travel through the Parcel as Parcelables, so any concrete Target stored in them must implement
 * Parcelable or the cast fails. The trackers are written as a presence flag followed by their own
 * fields.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Target

/**
 * Hybrid target containing a success and failure target.
 */
@JsonClass(generateAdapter = true)
data class FeedbackTarget internal constructor(

  /**
   * Target used on failure.
   */
  @Json(name = "failureTarget")
  override val failureTarget: Target?,

  /**
   * Target used on success.
   */
  @Json(name = "successTarget")
  override val successTarget: Target?,

  /**
   * Trackers for this target.
   */
  @Json(name = "trackers")
  override val trackers: TargetTrackers?

) : Target(failureTarget = failureTarget, successTarget = successTarget, trackers = trackers), Parcelable {

  /**
   * The order here, failure then success then the trackers flag, must match createFromParcel
   * exactly, or every later read shifts.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(failureTarget as Parcelable?, flags)
    parcel.writeParcelable(successTarget as Parcelable?, flags)
    if (trackers == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      trackers.writeToParcel(parcel, flags)
    }
  }

  class Creator : Parcelable.Creator<FeedbackTarget> {
    override fun createFromParcel(parcel: Parcel): FeedbackTarget {
      // readParcelable uses this class's loader to rebuild each nested target; a trackers flag of
      // 0 gives null without reading further.
      return FeedbackTarget(
          failureTarget = parcel.readParcelable<Parcelable>(FeedbackTarget::class.java.classLoader) as Target?,
          successTarget = parcel.readParcelable<Parcelable>(FeedbackTarget::class.java.classLoader) as Target?,
          trackers = if (parcel.readInt() == 0) null else TargetTrackers.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<FeedbackTarget?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FeedbackTarget> = Creator()
  }
}
