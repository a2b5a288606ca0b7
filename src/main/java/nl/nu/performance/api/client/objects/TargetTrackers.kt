package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * The trackers associated with a target.
 *
 * @param[activate] The list of tracking events that will be recorded.
 */
@JsonClass(generateAdapter = true)
data class TargetTrackers(
    @Json(name = "activate") val activate: List<TrackingEvent>?
) : Parcelable {
  /**
   * Describes special objects contained in this [TargetTrackers].
   *
   * @return This is a hard coded 0.
   */
  override fun describeContents(): Int = 0

  /**
   * Writes the [TargetTrackers] into a [parcel].
   *
   * @param[parcel] A given parcel.
   * @param[flags] Additional flags about how the object should be written. May be 0 or
   * [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The layout is a null flag, then the count, then one parcelable per event. An empty list
    // writes 1 and then 0, so it stays distinct from null.
    parcel.writeInt(if (activate === null) 0 else 1)
    if (activate !== null) {
      val length = activate.size
      parcel.writeInt(length)
      for (i in 0 until length) parcel.writeParcelable(activate[i], flags)
    }
  }

  /**
   * Companion object that creates [TargetTrackers] instances from a [Parcel].
   */
  companion object CREATOR : Parcelable.Creator<TargetTrackers> {
    /**
     * Fabricates a [TargetTrackers] instance from a [Parcel].
     *
     * @param[parcel] Containing the data required to instantiate this [TargetTrackers].
     *
     * @return A new [TargetTrackers] instance parsed from the [parcel].
     */
    override fun createFromParcel(parcel: Parcel): TargetTrackers {
      // The reads mirror writeToParcel exactly. A 0 flag means no count or items follow.
      val isActivateNull: Boolean = parcel.readInt() == 0
      val activate: List<TrackingEvent>? = if (isActivateNull) null else {
        val size = parcel.readInt()
        // The list is presized to the count read. For example, a count of 3 reads exactly three
        // parcelables.
        ArrayList<TrackingEvent>(size).also { list ->
          repeat(size) {
            // readParcelable returns a nullable value; the cast lets it be added to the list
            // unchanged.
            @Suppress("UNCHECKED_CAST")
            (list as MutableList<TrackingEvent?>).add(
              parcel.readParcelable<TrackingEvent>(
                TargetTrackers::class.java.classLoader
              )
            )
          }
        }
      }
      return TargetTrackers(activate)
    }

    /**
     * Creates an array of type [TargetTrackers].
     *
     * @param[size] Of the array to be.
     *
     * @return An array of type [TargetTrackers] with a given [size].
     */
    override fun newArray(size: Int): Array<TargetTrackers?> {
      return arrayOfNulls(size)
    }
  }
}
