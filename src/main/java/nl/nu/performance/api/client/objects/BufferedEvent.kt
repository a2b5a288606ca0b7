/*
 * Describes a named tracking event with optional timer settings, a track-once id and a list of
 * BufferedEventValue items, and passes timerSettings and trackOnceId to the TrackingEvent base.
 * Its Parcel layout is name, a null flag with inline TimerSettings, trackOnceId, then a null flag,
 * size and elements for values. createFromParcel reads these in that exact order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent
import nl.nu.performance.api.client.unions.BufferedEventValue

@JsonClass(generateAdapter = true)
public data class BufferedEvent(
  @Json(name = "name")
  public val name: String,
  @Json(name = "timerSettings")
  public override val timerSettings: TimerSettings?,
  @Json(name = "trackOnceId")
  public override val trackOnceId: String?,
  @Json(name = "values")
  public val `values`: List<BufferedEventValue>?,
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // name is non-null, so the matching read asserts non-null with !!.
    parcel.writeString(this.name)
    val timerSettings = this.timerSettings
    if (timerSettings == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // TimerSettings is written inline without a class name, so the reader must call
      // TimerSettings.CREATOR directly rather than readParcelable.
      timerSettings.writeToParcel(parcel, flags)
    }
    // writeString accepts null, so trackOnceId needs no separate flag.
    parcel.writeString(this.trackOnceId)
    val values = this.values
    if (values == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(values.size)
      values.forEach { parcel.writeParcelable(it, flags) }
    }
  }

  public companion object {
    @JvmField
  public val CREATOR: Parcelable.Creator<BufferedEvent> = object :
        Parcelable.Creator<BufferedEvent> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): BufferedEvent {

          val name = parcel.readString()!!
          val timerSettings : nl.nu.performance.api.client.objects.TimerSettings?
          if(parcel.readInt() == 0) { timerSettings= null } else { timerSettings=nl.nu.performance.api.client.objects.TimerSettings.CREATOR.createFromParcel(parcel)}
          val trackOnceId = parcel.readString()
          val values : List<BufferedEventValue>?
          if(parcel.readInt() == 0) { values= null } else { val size = parcel.readInt()
              val list = ArrayList<BufferedEventValue?>(size)
              (0 until size).forEach {        list.add(parcel.readParcelable<BufferedEventValue>(BufferedEvent::class.java.classLoader)) } ; values= list as List<BufferedEventValue>}

        return BufferedEvent(name,timerSettings,trackOnceId,values)
      }

      override fun newArray(size: Int): Array<BufferedEvent?> = arrayOfNulls(size)
    }
  }
}
