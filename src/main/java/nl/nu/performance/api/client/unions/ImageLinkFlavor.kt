/*
 * Wraps a single optional Image to mark a link whose content is that image, and passes it through
 * a Parcel as one nested parcelable.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Image

@JsonClass(generateAdapter = true)
/**
 * The image is a link.
 */
data class ImageLinkFlavor(
    @Json(name = "image")
    val image: Image?
) : Parcelable, LinkFlavor {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
      // writeParcelable stores the Image's concrete class name before its data, so
      // createFromParcel can rebuild the right implementation. A null image comes back as null.
      out.writeParcelable(image, flags)
  }

  companion object CREATOR : Parcelable.Creator<ImageLinkFlavor> {
      override fun createFromParcel(parcel: Parcel): ImageLinkFlavor {
          val image = parcel.readParcelable<Image?>(ImageLinkFlavor::class.java.classLoader)

          return ImageLinkFlavor(
              image = image
          )
      }

      override fun newArray(size: Int): Array<ImageLinkFlavor?> = arrayOfNulls(size)
  }
}
