/*
 * Holds the five optional parts of a video preview, three StyledText values and two Image values,
 * and flattens them to an Android Parcel and back. writeToParcel and createFromParcel must handle
 * the fields in the same order: duration, image, label, playIcon, title.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

@JsonClass(generateAdapter = true)
public data class DefaultVideoPreview(
  @Json(name = "duration") public val duration: StyledText?,
  @Json(name = "image") public val image: Image?,
  @Json(name = "label") public val label: StyledText?,
  @Json(name = "playIcon") public val playIcon: Image?,
  @Json(name = "title") public val title: StyledText?
) : VideoPreview, Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int) {
      // Each StyledText is preceded by a presence flag, 0 for null or 1 followed by its body.
      // Example: a null duration writes only 0, and reading that 0 yields null without consuming
      // anything more.
      if (duration == null) {
          dest.writeInt(0)
      } else {
          dest.writeInt(1)
          duration.writeToParcel(dest, flags)
      }
      // Images go through writeParcelable, which records null or the concrete class by itself, so
      // no flag is written here.
      dest.writeParcelable(image, flags)
      if (label == null) {
          dest.writeInt(0)
      } else {
          dest.writeInt(1)
          label.writeToParcel(dest, flags)
      }
      dest.writeParcelable(playIcon, flags)
      if (title == null) {
          dest.writeInt(0)
      } else {
          dest.writeInt(1)
          title.writeToParcel(dest, flags)
      }
  }

  public companion object CREATOR : Parcelable.Creator<DefaultVideoPreview>  {
      public override fun createFromParcel(parcel: Parcel): DefaultVideoPreview = with(parcel) {
          // The arguments are positional and follow the write order exactly. readParcelable
          // resolves each Image through this class's class loader.
          return@with DefaultVideoPreview(
              if (readInt() == 0) null else  StyledText.CREATOR.createFromParcel(this),
              readParcelable(DefaultVideoPreview::class.java.classLoader),
              if (readInt() == 0) null else  StyledText.CREATOR.createFromParcel(this),
              readParcelable(DefaultVideoPreview::class.java.classLoader),
              if (readInt() == 0) null else  StyledText.CREATOR.createFromParcel(this)
          )
      }

      public override fun newArray(size: Int): Array<DefaultVideoPreview?> = arrayOfNulls(size)
  }
}
