/*
 * Carries the optional duration text, icon and image of a video link flavor, and writes them to a
 * Parcel in that order. Any of the fields can be null. The reading side in CREATOR must follow the
 * same order and the same null encoding.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

@JsonClass(generateAdapter = true)
public data class VideoLinkFlavor(
  @Json(name = "duration") public val duration: StyledText?,
  @Json(name = "icon") public val icon: Image?,
  @Json(name = "image") public val image: Image?
) : LinkFlavor, Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int): Unit {
    // StyledText is written without a class tag, so a 0 or 1 flag tells the reader whether its
    // contents follow.
    if (duration == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      duration.writeToParcel(out, flags)
    }
    // writeParcelable stores the concrete class of each Image, so readParcelable can rebuild it
    // with this class's loader. A null Image is also handled by this pair of calls.
    out.writeParcelable(icon, flags)
    out.writeParcelable(image, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<VideoLinkFlavor> = object : Parcelable.Creator<VideoLinkFlavor> {
      public override fun createFromParcel(parcel: Parcel): VideoLinkFlavor = VideoLinkFlavor(if
          (parcel.readInt() == 0) {
        null
      } else {
        StyledText.CREATOR.createFromParcel(parcel)
      }, parcel.readParcelable<Image>(VideoLinkFlavor::class.java.classLoader),
          parcel.readParcelable<Image>(VideoLinkFlavor::class.java.classLoader))

      public override fun newArray(size: Int): kotlin.Array<VideoLinkFlavor?> = arrayOfNulls(size)
    }
  }
}
