/*
 * Describes a screen view tracking event made of an event name and a list of key-value fields, and
 * passes its timer settings and once-only id to the TrackingEvent base constructor. Moshi maps it
 * through a generated adapter, and a Parcel carries it in the order fixed by writeToParcel, which
 * createFromParcel reads back.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Firebase screen view tracking event.
 */
@JsonClass(generateAdapter = true)
data class FirebaseScreenViewEvent constructor(
    /**
     * The name of the event.
     */
    @Json(name = "eventName")
    val eventName: String?,

    /**
     * The fields associated with this event.
     */
    @Json(name = "fields")
    val fields: List<FirebaseScreenViewKeyValue>?,

    /**
     * Timer settings for this event.
     */
    @Json(name = "timerSettings")
    override val timerSettings: TimerSettings?,

    /**
     * Identifier used to track this event only once.
     */
    @Json(name = "trackOnceId")
    override val trackOnceId: String?
) : TrackingEvent(
    timerSettings = timerSettings,
    trackOnceId = trackOnceId
), Parcelable {
  /**
   * Each nullable nested value is preceded by a flag of 0 or 1, and the list also writes its size,
   * so two fields produce 1, 2 and then each entry's own data. The strings rely on writeString,
   * which accepts null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(eventName)
    if (fields == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(fields.size)
      fields.forEach { it.writeToParcel(parcel, flags) }
    }
    if (timerSettings == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      timerSettings.writeToParcel(parcel, flags)
    }
    parcel.writeString(trackOnceId)
  }

  class Creator : Parcelable.Creator<FirebaseScreenViewEvent> {
    override fun createFromParcel(parcel: Parcel): FirebaseScreenViewEvent {
      return FirebaseScreenViewEvent(
          eventName = parcel.readString(),
          fields = if (parcel.readInt() == 0) null else mutableListOf<FirebaseScreenViewKeyValue>().apply {
             // Reads the count that writeToParcel stored and rebuilds that many entries in order;
             // a count of 0 gives an empty list, unlike the null that a 0 flag produces.
             repeat(parcel.readInt()) {
               add(FirebaseScreenViewKeyValue.CREATOR.createFromParcel(parcel))
             }
          },
          timerSettings = if (parcel.readInt() == 0) null else TimerSettings.CREATOR.createFromParcel(parcel),
          trackOnceId = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<FirebaseScreenViewEvent?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FirebaseScreenViewEvent> = Creator()
  }
}
