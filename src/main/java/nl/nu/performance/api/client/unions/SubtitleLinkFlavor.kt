/*
 * Bundles an optional prefix icon, an optional subtitle and an optional suffix icon for a link,
 * and flattens them into an Android Parcel in a fixed order. The order is the prefix icon, then a
 * presence flag followed by the subtitle's own fields, then the suffix icon. CREATOR reads that
 * same sequence back, so any field that is added or reordered must change on both sides together.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

/**
 * [LinkFlavor] with optional icons and an optional subtitle.
 */
@JsonClass(generateAdapter = true)
public data class SubtitleLinkFlavor(
  /**
   * Icon shown in front of the link.
   */
  @Json(name = "prefixIcon")
  public val prefixIcon: Image?,
  /**
   * Optional subtitle to display
   */
  @Json(name = "subtitle")
  public val subtitle: StyledText?,
  /**
   * Icon shown after the link.
   */
  @Json(name = "suffixIcon")
  public val suffixIcon: Image?,
) : LinkFlavor, Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest_: Parcel, flags: Int) {
    // writeParcelable stores the icon along with its class so it can be rebuilt later. Because of
    // the cast, any non-null Image here must also be Parcelable.
    dest_.writeParcelable(this@SubtitleLinkFlavor.prefixIcon as Parcelable?, flags)
    // writeToParcel cannot be called on a null subtitle. Instead a flag of 0 (absent) or 1 (fields
    // follow) is written, and the reader checks it first.
    if (this@SubtitleLinkFlavor.subtitle == null) {
      dest_.writeInt(0)
    } else {
      dest_.writeInt(1)
      this@SubtitleLinkFlavor.subtitle.writeToParcel(dest_, flags)
    }
    dest_.writeParcelable(this@SubtitleLinkFlavor.suffixIcon as Parcelable?, flags)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<SubtitleLinkFlavor?> = object :
        Parcelable.Creator<SubtitleLinkFlavor?> {
      // The arguments are read left to right to mirror writeToParcel. SubtitleLinkFlavor's class
      // loader is used to resolve the stored icon classes.
      public override fun createFromParcel(`in`: Parcel): SubtitleLinkFlavor =
          SubtitleLinkFlavor(`in`.readParcelable<Parcelable>(SubtitleLinkFlavor::class.java.classLoader) as Image?,
          if (`in`.readInt() == 0) null else StyledText.CREATOR.createFromParcel(`in`),
          `in`.readParcelable<Parcelable>(SubtitleLinkFlavor::class.java.classLoader) as Image?)

      public override fun newArray(size: Int): Array<SubtitleLinkFlavor?> = arrayOfNulls(size)
    }
  }
}
