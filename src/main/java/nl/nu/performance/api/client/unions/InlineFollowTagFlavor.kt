/*
 * Holds the optional styled texts shown for a followed and an unfollowed tag and carries them
 * across process boundaries as a Parcelable. writeToParcel and Creator.createFromParcel share one
 * layout: for each field, in declared order, an int flag and then the StyledText data only when
 * the flag is 1.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.objects.StyledText

@JsonClass(generateAdapter = true)
data class InlineFollowTagFlavor(
  @Json(name = "followedBody")
  val followedBody: StyledText?,
  @Json(name = "unfollowedBody")
  val unfollowedBody: StyledText?
) : FollowTagFlavor, Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.also {
      if (this.followedBody == null) {
        it.writeInt(0)
      } else {
        it.writeInt(1)
        
        this.followedBody.writeToParcel(it, flags)
      }
      
      if (this.unfollowedBody == null) {
        it.writeInt(0)
      } else {
        it.writeInt(1)
        
        this.unfollowedBody.writeToParcel(it, flags)
      }
      
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<InlineFollowTagFlavor> = InlineFollowTagFlavor.Creator()
  }

  class Creator : Parcelable.Creator<InlineFollowTagFlavor> {
    /**
     * Fields must be read in the order they were written. With followedBody null, the parcel holds
     * 0, then 1, then the unfollowed text.
     */
    override fun createFromParcel(src: Parcel): InlineFollowTagFlavor = InlineFollowTagFlavor(
      followedBody = if(src.readInt() == 0) null else StyledText.CREATOR.createFromParcel(src),
      unfollowedBody = if(src.readInt() == 0) null else StyledText.CREATOR.createFromParcel(src)
    )

    override fun newArray(size: Int): Array<InlineFollowTagFlavor?> = arrayOfNulls(size)
  }
}
