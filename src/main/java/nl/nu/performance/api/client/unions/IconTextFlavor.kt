/*
 * Holds a text flavor with an optional link alignment and optional prefix and suffix icons, and
 * flattens it into a Parcel. The write order is the alignment flag and alignment, then the prefix
 * icon, then the suffix icon. createFromParcel reads them in that same order.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.LinkAlignment
import nl.nu.performance.api.client.interfaces.Image

@JsonClass(generateAdapter = true)
data class IconTextFlavor(
    @Json(name = "linkAlignment")
    val linkAlignment: LinkAlignment?,
    @Json(name = "prefixIcon")
    val prefixIcon: Image?,
    @Json(name = "suffixIcon")
    val suffixIcon: Image?
) : Parcelable, TextFlavor {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
      // A 0 int marks a missing alignment. Otherwise 1 is written and the enum value follows with
      // no class header, so the reader must call LinkAlignment.CREATOR directly.
      when(linkAlignment) {
          null -> out.writeInt(0)
          else -> {
              out.writeInt(1)
              linkAlignment.writeToParcel(out, flags)
          }
      }
      // writeParcelable records the concrete class name before each icon, so readParcelable can
      // rebuild whichever Image implementation was stored. A null icon is written and read back as
      // null.
      out.writeParcelable(prefixIcon, flags)
      out.writeParcelable(suffixIcon, flags)
  }

  companion object CREATOR : Parcelable.Creator<IconTextFlavor> {
      override fun createFromParcel(parcel: Parcel): IconTextFlavor {
          val linkAlignment = when(parcel.readInt()) {
              0 -> null
              else -> LinkAlignment.CREATOR.createFromParcel(parcel)
          }
          // This class's loader resolves the class names stored with each icon.
          val prefixIcon = parcel.readParcelable<Image?>(IconTextFlavor::class.java.classLoader)

          val suffixIcon = parcel.readParcelable<Image?>(IconTextFlavor::class.java.classLoader)

          return IconTextFlavor(
              linkAlignment = linkAlignment,
              prefixIcon = prefixIcon,
              suffixIcon = suffixIcon
          )
      }

      override fun newArray(size: Int): Array<IconTextFlavor?> = arrayOfNulls(size)
  }
}
