package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ColorTheme

/**
 * Options for label text
 *
 * @param backgroundColor Background color for the label
 * @param prefixIcon Prefix icon for the label
 * @param suffixIcon Suffix icon for the label
 */
@JsonClass(generateAdapter = true)
data class LabelTextFlavor(
  /** Background color for the label */
  @Json(name = "backgroundColor")
  val backgroundColor: ColorTheme?,
  /** Prefix icon for the label */
  @Json(name = "prefixIcon")
  val prefixIcon: Image?,
  /** Suffix icon for the label */
  @Json(name = "suffixIcon")
  val suffixIcon: Image?
) : TextFlavor, Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // ColorTheme is written inline with no type marker, so a 0/1 flag records whether it is
    // present. createFromParcel reads this int first.
    if (backgroundColor == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      backgroundColor.writeToParcel(parcel, flags)
    }
    // The icons follow the color, and this order must match the reads in Creator.
    parcel.writeParcelable(prefixIcon, flags)
    parcel.writeParcelable(suffixIcon, flags)
  }

  class Creator : Parcelable.Creator<LabelTextFlavor> {
    /**
     * Reads in write order: presence flag and color, then the prefix icon, then the suffix icon.
     */
    override fun createFromParcel(parcel: Parcel) = LabelTextFlavor(
      backgroundColor = if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel),
      prefixIcon = parcel.readParcelable(LabelTextFlavor::class.java.classLoader),
      suffixIcon = parcel.readParcelable(LabelTextFlavor::class.java.classLoader)
    )

    override fun newArray(size: Int): Array<LabelTextFlavor?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LabelTextFlavor> = Creator()
  }
}
