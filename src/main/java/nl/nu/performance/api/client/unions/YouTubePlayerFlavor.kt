package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

/**
 * A video played by YouTube's player. The app shows no view for it, so it carries no fields.
 */
class YouTubePlayerFlavor : Parcelable, VideoPlayerFlavor {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  class Creator : Parcelable.Creator<YouTubePlayerFlavor> {
    override fun createFromParcel(parcel: Parcel): YouTubePlayerFlavor = YouTubePlayerFlavor()

    override fun newArray(size: Int): Array<YouTubePlayerFlavor?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<YouTubePlayerFlavor> = Creator()
  }
}
