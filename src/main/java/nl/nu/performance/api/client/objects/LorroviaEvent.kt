/*
 * Carries a tracking event's action, category and label plus the optional timer settings and
 * track-once id passed to TrackingEvent, and lets Android parcel it. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: action, category, label, a
 * presence flag with timer settings, then trackOnceId.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class LorroviaEvent(
    @Json(name = "action")
    val action: String,
    @Json(name = "category")
    val category: String,
    @Json(name = "label")
    val label: String,
    @Json(name = "timerSettings")
    override val timerSettings: TimerSettings?,
    @Json(name = "trackOnceId")
    override val trackOnceId: String?
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(action)
    writeString(category)
    writeString(label)
    val settings = timerSettings
    // A 0 or 1 flag comes before the nullable timer settings so the reader knows whether to call
    // TimerSettings.CREATOR; for example, null settings write only 0.
    if (settings == null) {
      writeInt(0)
    } else {
      writeInt(1)
      settings.writeToParcel(parcel, flags)
    }
    writeString(trackOnceId)
  }

  class Creator : Parcelable.Creator<LorroviaEvent> {
    override fun createFromParcel(parcel: Parcel): LorroviaEvent {
      return LorroviaEvent(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          if (parcel.readInt() == 0) null else TimerSettings.CREATOR.createFromParcel(parcel),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<LorroviaEvent?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LorroviaEvent> = LorroviaEvent.Creator()
  }
}
