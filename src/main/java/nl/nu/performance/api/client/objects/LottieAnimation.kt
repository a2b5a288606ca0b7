/*
 * Holds a Lottie animation description that extends Image with playback settings, read from JSON
 * through a generated Moshi adapter or passed through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must agree field for field. Each nullable number, boolean or nested
 * object is preceded by a 0/1 presence flag, strings are written as they are, and values follow
 * constructor order. The seven Image fields are also passed up to the Image constructor.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.LottieRepeatMode
import nl.nu.performance.api.client.interfaces.Image

@JsonClass(generateAdapter = true)
data class LottieAnimation(

  @Json(name = "autoplay")
  val autoplay: Boolean?,

  @Json(name = "backgroundColorTheme")
  val backgroundColorTheme: ColorTheme?,

  @Json(name = "copyright")
  override val copyright: String?,

  @Json(name = "cornerRadius")
  override val cornerRadius: Int?,

  @Json(name = "count")
  val count: Int?,

  @Json(name = "description")
  override val description: String?,

  @Json(name = "id")
  override val id: String?,

  @Json(name = "loop")
  val loop: Boolean?,

  @Json(name = "repeatMode")
  val repeatMode: LottieRepeatMode?,

  @Json(name = "speed")
  val speed: Int?,

  @Json(name = "src")
  val src: String,

  @Json(name = "title")
  override val title: String?,

  @Json(name = "url")
  override val url: String,

  @Json(name = "viewAspectRatio")
  override val viewAspectRatio: Float?

) : Parcelable, Image(
                        copyright,
                        cornerRadius,
                        description,
                        id,
                        title,
                        url,
                        viewAspectRatio
                      ) {

  /**
   * The write order must match the argument order read in Creator.createFromParcel; inserting or
   * moving a field shifts every later read.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    // A boolean takes up to two ints: autoplay = true writes 1 then 1, false writes 1 then 0, and
    // null writes a single 0.
    if (autoplay == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeInt(if (autoplay) 1 else 0)
    }
    // Nested Parcelables are written inline after their flag, so ColorTheme's own write order
    // becomes part of this layout.
    if (backgroundColorTheme == null) out.writeInt(0) else {
      out.writeInt(1)
      backgroundColorTheme.writeToParcel(out, flags)
    }

    // writeString accepts null itself, so strings carry no presence flag.
    out.writeString(copyright)
    if (cornerRadius == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeInt(cornerRadius)
    }
    if (count == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeInt(count)
    }

    out.writeString(description)
    out.writeString(id)
    if (loop == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeInt(if (loop) 1 else 0)
    }
    if (repeatMode == null) out.writeInt(0) else {
      out.writeInt(1)
      repeatMode.writeToParcel(out, flags)
    }
    if (speed == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeInt(speed)
    }
    out.writeString(src)
    out.writeString(title)
    out.writeString(url)
    // The float is written with writeFloat and must be read back with readFloat, not readInt.
    if (viewAspectRatio == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeFloat(viewAspectRatio)
    }
  }

  class Creator : Parcelable.Creator<LottieAnimation> {
    override fun createFromParcel(parcel: Parcel): LottieAnimation {
      // Kotlin evaluates arguments left to right, so the reads happen in writeToParcel's write
      // order, and each flag read decides whether the following value is read at all. src and url
      // are non-null properties, so their strings are asserted with !!.
      return LottieAnimation(
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else {
            LottieRepeatMode.CREATOR.createFromParcel(parcel)
          },
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString()!!,
          parcel.readString(),
          parcel.readString()!!,
          if (parcel.readInt() == 0) null else parcel.readFloat(),
      )
    }

    /**
     * Returns an array of nulls of the requested size for the Parcelable framework to fill.
     */
    override fun newArray(size: Int): Array<LottieAnimation?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LottieAnimation> = Creator()
  }
}
