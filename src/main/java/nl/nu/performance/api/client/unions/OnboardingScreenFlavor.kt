/*
 * Carries an onboarding screen's image, wallpaper color theme and wallpaper image, and flattens
 * them into an Android Parcel. The Parcel constructor reads fields in the same order writeToParcel
 * writes them. Each of the two concrete types is written after an int flag that is 1 when present
 * and 0 when null. The Image interface goes through writeParcelable instead, which records the
 * object's class or a null marker itself.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.OnboardingImage

/**
 * Represents the flavor of an onboarding screen
 */
@JsonClass(generateAdapter = true)
data class OnboardingScreenFlavor(
  /** Onboarding image*/
  @Json(name = "onboardingImage")
  val onboardingImage: OnboardingImage?,
  /** Color theme of the background image*/
  @Json(name = "wallpaperColorTheme")
  val wallpaperColorTheme: ColorTheme?,
  /** Background image*/
  @Json(name = "wallpaperImage")
  val wallpaperImage: Image?
) : ScreenFlavor, Parcelable {
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else OnboardingImage.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() != 0) ColorTheme.CREATOR.createFromParcel(parcel) else null,
      parcel.readParcelable<Parcelable>(OnboardingScreenFlavor::class.java.classLoader) as Image?
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeInt(onboardingImage?.let { 1 } ?: 0)
      onboardingImage?.let { it.writeToParcel(this, flags) }
      writeInt(wallpaperColorTheme?.let { 1 } ?: 0)
      wallpaperColorTheme?.let { it.writeToParcel(this, flags) }
      writeParcelable(wallpaperImage as Parcelable?, flags)
    }
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<OnboardingScreenFlavor> {
    override fun createFromParcel(parcel: Parcel): OnboardingScreenFlavor =
        OnboardingScreenFlavor(parcel)

    override fun newArray(size: Int): Array<OnboardingScreenFlavor?> =
        arrayOfNulls(size)
  }
}
