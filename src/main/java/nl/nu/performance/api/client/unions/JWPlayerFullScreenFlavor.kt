package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image

/**
 * Specific options for fullscreen mode
 *
 * @param backIcon Back icon to display on fullscreen
 * @param logoIcon Logo icon to display on fullscreen
 * @param muteIcon Mute icon to display on fullscreen
 * @param unmuteIcon Unmute icon to display on fullscreen
 */
@JsonClass(generateAdapter = true)
data class JWPlayerFullScreenFlavor(
  /** Back icon to display on fullscreen */
  @Json(name = "backIcon")
  val backIcon: Image?,
  /** Logo icon to display on fullscreen */
  @Json(name = "logoIcon")
  val logoIcon: Image?,
  /** Mute icon to display on fullscreen */
  @Json(name = "muteIcon")
  val muteIcon: Image?,
  /** Unmute icon to display on fullscreen */
  @Json(name = "unmuteIcon")
  val unmuteIcon: Image?
) : ScreenFlavor, Parcelable {
  /**
   * No file descriptors are carried, so the content flags are 0.
   */
  override fun describeContents(): Int = 0

  /**
   * Write order must match the read order in Creator.createFromParcel: back, logo, mute, unmute.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(backIcon, flags)
    parcel.writeParcelable(logoIcon, flags)
    parcel.writeParcelable(muteIcon, flags)
    parcel.writeParcelable(unmuteIcon, flags)
  }

  class Creator : Parcelable.Creator<JWPlayerFullScreenFlavor> {
    /**
     * This class's loader lets readParcelable resolve the concrete Image class written with each
     * icon.
     */
    override fun createFromParcel(parcel: Parcel) = JWPlayerFullScreenFlavor(
      backIcon = parcel.readParcelable(JWPlayerFullScreenFlavor::class.java.classLoader),
      logoIcon = parcel.readParcelable(JWPlayerFullScreenFlavor::class.java.classLoader),
      muteIcon = parcel.readParcelable(JWPlayerFullScreenFlavor::class.java.classLoader),
      unmuteIcon = parcel.readParcelable(JWPlayerFullScreenFlavor::class.java.classLoader)
    )

    override fun newArray(size: Int): Array<JWPlayerFullScreenFlavor?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<JWPlayerFullScreenFlavor> = Creator()
  }
}
