package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This represents an action that will be automatically taken after the screen has appeared
 * for a specified delay.
 */
@JsonClass(generateAdapter = true)
data class TimeoutAction(
    /**
     * The delay before performing the action.
     */
    @Json(name = "delay")
    val delay: Int?,
    /**
     * The id of the action that will be performed when the delay expires.
     */
    @Json(name = "id")
    val id: String?,
) : Parcelable {
  override fun describeContents(): Int = 0
  /**
   * delay needs a 0/1 flag because writeInt cannot encode null. writeString handles a null id
   * itself.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
    if(delay == null) writeInt(0) else {
      writeInt(1)
      writeInt(delay)
    }
    writeString(id)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TimeoutAction> {
      override fun createFromParcel(parcel: Parcel) = parcel.run {
        // Reads in write order: flag, optional delay, then id.
        TimeoutAction(
          readInt().takeIf { it != 0 }?.let { readInt() },
          readString(),
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<TimeoutAction>(size)
    }
  }
}
