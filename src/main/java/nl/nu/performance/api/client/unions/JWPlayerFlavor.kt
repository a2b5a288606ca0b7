/*
 * Describes how a JW Player video is set up: its ad section, buttons, icons, playlist, orientation
 * and whether ads are off. It is read from JSON through Moshi and passed between components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * because the parcel holds no field names. Strings go in directly and icons go in with
 * writeParcelable. Every other field gets an int presence flag, followed by its data only when the
 * field is present.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.Orientation
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.JWPlayerCommentsButton
import nl.nu.performance.api.client.objects.JWPlayerShareButton
import nl.nu.performance.api.client.objects.JWPlayerToggleCaptionButton
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class JWPlayerFlavor(
  @Json(name = "adSectionName")
  val adSectionName: String?,
  @Json(name = "commentsButton")
  val commentsButton: JWPlayerCommentsButton?,
  @Json(name = "disableAds")
  val disableAds: Boolean?,
  @Json(name = "orientation")
  val orientation: Orientation?,
  @Json(name = "pauseIcon")
  val pauseIcon: Image?,
  @Json(name = "playIcon")
  val playIcon: Image?,
  @Json(name = "playlist")
  val playlist: String?,
  @Json(name = "shareButton")
  val shareButton: JWPlayerShareButton?,
  @Json(name = "toggleCaptionButton")
  val toggleCaptionButton: JWPlayerToggleCaptionButton?
) : VideoPlayerFlavor, Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.also {
      it.writeString(this.adSectionName)
      
      if (this.commentsButton == null) {
        it.writeInt(0)
      } else {
        it.writeInt(1)
        
        this.commentsButton.writeToParcel(it, flags)
      }
      
      // A nullable Boolean takes two ints, presence then value: null is 0, false is 1, 0, and true
      // is 1, 1.
      if (this.disableAds == null) {
        it.writeInt(0)
      } else {
        it.writeInt(1)
        var _disableAds :Int = 0
        if (this.disableAds) {
           _disableAds = 1
        }
        it.writeInt(_disableAds)
        
      }
      
      if (this.orientation == null) {
        it.writeInt(0)
      } else {
        it.writeInt(1)
        
        this.orientation.writeToParcel(it, flags)
      }
      
      // writeParcelable records the concrete class along with the data, so the Image can be
      // rebuilt as whichever implementation it was. A null icon is written as a marker that the
      // reader turns back into null.
      it.writeParcelable(this.pauseIcon as Parcelable?,flags)
      
      it.writeParcelable(this.playIcon as Parcelable?,flags)
      
      it.writeString(this.playlist)
      
      if (this.shareButton == null) {
        it.writeInt(0)
      } else {
        it.writeInt(1)
        
        this.shareButton.writeToParcel(it, flags)
      }
      
      if (this.toggleCaptionButton == null) {
        it.writeInt(0)
      } else {
        it.writeInt(1)
        
        this.toggleCaptionButton.writeToParcel(it, flags)
      }
      
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<JWPlayerFlavor> = JWPlayerFlavor.Creator()
  }

  class Creator : Parcelable.Creator<JWPlayerFlavor> {
    /**
     * Each nested object is read with its own creator. Any mismatch in order or flag layout
     * against writeToParcel would shift every later field.
     */
    override fun createFromParcel(src: Parcel): JWPlayerFlavor = JWPlayerFlavor(
      adSectionName = src.readString(),
      commentsButton = if(src.readInt() == 0) null else JWPlayerCommentsButton.CREATOR.createFromParcel(src),
      disableAds = if(src.readInt() == 0) null else src.readInt() != 0,
      orientation = if(src.readInt() == 0) null else Orientation.CREATOR.createFromParcel(src),
      pauseIcon = src.readParcelable<Parcelable>(JWPlayerFlavor::class.java.classLoader) as Image?,
      playIcon = src.readParcelable<Parcelable>(JWPlayerFlavor::class.java.classLoader) as Image?,
      playlist = src.readString(),
      shareButton = if(src.readInt() == 0) null else JWPlayerShareButton.CREATOR.createFromParcel(src),
      toggleCaptionButton = if(src.readInt() == 0) null else parcelableCreator<JWPlayerToggleCaptionButton>().createFromParcel(src)
    )

    override fun newArray(size: Int): Array<JWPlayerFlavor?> = arrayOfNulls(size)
  }
}
