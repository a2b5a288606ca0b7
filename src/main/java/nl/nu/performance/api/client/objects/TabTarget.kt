package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Target

/**
 * A target that shows a screen tab.
 *
 * @param[failureTarget] The destination target if the action failed to be executed.
 * @param[successTarget] The destination target if the action has been executed successfully.
 * @param[tabId] The tab ID for the screen tab to be shown.
 * @param[trackers] The trackers that have been associated with this specific target. Refer to the documentation for [TargetTrackers]
 * for more information.
 *
 * @constructor Instantiates a new [TabTarget].
 */
@JsonClass(generateAdapter = true)
data class TabTarget(
    @Json(name = "failureTarget") override val failureTarget: Target?,
    @Json(name = "successTarget") override val successTarget: Target?,
    @Json(name = "tabId") val tabId: String?,
    @Json(name = "trackers") override val trackers: TargetTrackers?
) : Target(failureTarget, successTarget, trackers), Parcelable {

  /**
   * Writes this [TabTarget] to a [Parcel].
   *
   * @param[parcel] Parcel.
   * @param[flags]  Additional flags about how the object should be written. May be 0 or
   * [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The write order must match the read order in createFromParcel: failureTarget, successTarget,
    // tabId, trackers flag, trackers.
    parcel.writeParcelable(failureTarget, flags)
    parcel.writeParcelable(successTarget, flags)
    parcel.writeString(tabId)
    // A leading 0/1 marks whether the trackers are present.
    if (trackers == null) {
      // With a 0 flag nothing follows, and the reader then returns null trackers without reading
      // further.
      parcel.writeInt(0)
      return
    }
    parcel.writeInt(1)
    // The trackers are written inline rather than through writeParcelable, so they must be read
    // back with TargetTrackers.CREATOR directly.
    trackers.writeToParcel(parcel, flags)
  }

  /**
   * Companion object that creates [TabTarget] instances from a [Parcel].
   */
  companion object CREATOR : Parcelable.Creator<TabTarget> {
    /**
     * Fabricates a [TabTarget] instance from a [Parcel].
     *
     * @param parcel Containing the data required to instantiate this [TabTarget].
     * @return A new [TabTarget] instance parsed from the [parcel].
     */
    override fun createFromParcel(parcel: Parcel): TabTarget {
      // The arguments are evaluated in order, which consumes the parcel in the same sequence
      // writeToParcel produced.
      return TabTarget(
          parcel.readParcelable(TabTarget::class.java.classLoader),
          parcel.readParcelable(TabTarget::class.java.classLoader),
          parcel.readString(),
          if (parcel.readInt() == 0) null else TargetTrackers.CREATOR.createFromParcel(parcel))
    }

    /**
     * Creates an array of type [TabTarget].
     *
     * @param size Of the array to be.
     * @return An array of type [TabTarget] with a given [size].
     */
    override fun newArray(size: Int): Array<TabTarget?> {
      // The array holds only nulls; its slots are filled by the caller.
      return arrayOfNulls(size)
    }
  }
}
