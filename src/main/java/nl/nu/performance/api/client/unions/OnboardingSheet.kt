package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.objects.OnboardingScreen

/**
 * Represents content of a full-screen modal sheet of an onboarding
 */
@JsonClass(generateAdapter = true)
data class OnboardingSheet(
  /** The screenIds to show in de onboarding modal*/
  @Json(name = "screenIds")
  val screenIds: List<String>?,
  /** (Deprecated) The onboarding screens to show in de onboarding modal*/
  @Deprecated("Use screenIds instead")
  @Json(name = "screens")
  val screens: List<OnboardingScreen>?
) : ModalSheet, Parcelable {
  /**
   * createStringArrayList returns null when writeStringList was given null, so screenIds needs no
   * presence flag, unlike screens.
   */
  constructor(parcel: Parcel) : this(
      parcel.createStringArrayList(),
      if (parcel.readInt() == 0) null else List(parcel.readInt()) {
        OnboardingScreen.CREATOR.createFromParcel(parcel)
      }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeStringList(screenIds)
      // This field is deprecated but still parcelled. Removing it means changing the constructor's
      // read in the same step.
      writeInt(screens?.let { 1 } ?: 0)
      screens?.let { list ->
        // Size first, then each element
        writeInt(list.size)
        // No class names are written, so the constructor always rebuilds elements through
        // OnboardingScreen.CREATOR.
        list.forEach { it.writeToParcel(this, flags) }
      }
    }
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<OnboardingSheet> {
    override fun createFromParcel(parcel: Parcel) = OnboardingSheet(parcel)

    override fun newArray(size: Int) = arrayOfNulls<OnboardingSheet?>(size)
  }
}
