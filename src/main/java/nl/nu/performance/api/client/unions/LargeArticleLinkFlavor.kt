/*
 * Carries the optional duration text, two icons, an image and a styled label of a link, read from
 * JSON by name and sent through a Parcel. The string and Image values rely on Parcel's own null
 * handling, while the label uses a 0/1 flag. Because of this, createFromParcel must read the five
 * fields in exactly the order writeToParcel writes them.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

@JsonClass(generateAdapter = true)
data class LargeArticleLinkFlavor(
  @Json(name = "estimatedDuration") val estimatedDuration: String?,
  @Json(name = "icon") val icon: Image?,
  @Json(name = "image") val image: Image?,
  @Json(name = "label") val label: StyledText?,
  @Json(name = "labelSuffixIcon") val labelSuffixIcon: Image?
) : LinkFlavor, Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(estimatedDuration)
    // writeParcelable stores the concrete class name with the data, which lets the reader rebuild
    // whichever Image subtype was written.
    out.writeParcelable(icon, flags)
    out.writeParcelable(image, flags)
    // The label is written through its own writeToParcel after a presence flag rather than with
    // writeParcelable.
    if (label == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      label.writeToParcel(out, flags)
    }
    out.writeParcelable(labelSuffixIcon, flags)
  }

  class Creator : Parcelable.Creator<LargeArticleLinkFlavor> {
    override fun createFromParcel(parcel: Parcel): LargeArticleLinkFlavor {
      val estimatedDuration = parcel.readString()
      // This uses this class's loader to resolve the Image class name stored in the parcel.
      val icon = parcel.readParcelable<Image>(LargeArticleLinkFlavor::class.java.getClassLoader())
      val image = parcel.readParcelable<Image>(LargeArticleLinkFlavor::class.java.getClassLoader())
      val label: StyledText?
      if (parcel.readInt() == 0) {
        label = null
      } else {
        label = StyledText.CREATOR.createFromParcel(parcel)
      }
      val labelSuffixIcon = parcel.readParcelable<Image>(LargeArticleLinkFlavor::class.java.getClassLoader())
      return LargeArticleLinkFlavor(estimatedDuration, icon, image, label, labelSuffixIcon)
    }

    override fun newArray(size: Int): Array<LargeArticleLinkFlavor?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LargeArticleLinkFlavor> = Creator()
  }
}
