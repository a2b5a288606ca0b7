/*
 * Carries the optional display fields of a small article link as a LinkFlavor, built from JSON by
 * a Moshi adapter and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, because a Parcel is read back
 * by position. StyledText and Boolean fields are preceded by an int flag, where 0 means null and 1
 * means a value follows.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

@JsonClass(generateAdapter = true)
data class SmallArticleLinkFlavor(
    @Json(name = "brandIcon")
    val brandIcon: Image?,
    @Json(name = "byline")
    val byline: StyledText?,
    @Json(name = "estimatedDuration")
    val estimatedDuration: String?,
    @Json(name = "icon")
    val icon: Image?,
    @Json(name = "image")
    val image: Image?,
    @Json(name = "isPartner")
    val isPartner: Boolean?,
    @Json(name = "label")
    val label: StyledText?,
    @Json(name = "labelSuffixIcon")
    val labelSuffixIcon: Image?
) : LinkFlavor, Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) = out.run {
    // Each Image is cast to Parcelable, so a non-null Image that does not implement Parcelable
    // throws ClassCastException here.
    writeParcelable(brandIcon as Parcelable?, flags)
    if (byline == null) writeInt(0) else {
      writeInt(1)
      byline.writeToParcel(out, flags)
    }
    writeString(estimatedDuration)
    writeParcelable(icon as Parcelable?, flags)
    writeParcelable(image as Parcelable?, flags)
    // Two ints encode a Boolean: false writes 1 then 0, true writes 1 then 1, and null writes only
    // 0.
    if (isPartner == null) writeInt(0) else {
      writeInt(1)
      writeInt(if (isPartner) 1 else 0)
    }
    if (label == null) writeInt(0) else {
      writeInt(1)
      label.writeToParcel(out, flags)
    }
    writeParcelable(labelSuffixIcon as Parcelable?, flags)
  }

  class Creator : Parcelable.Creator<SmallArticleLinkFlavor> {
    /**
     * Reads in exactly the order written; a flag read as 0 yields null and consumes nothing more
     * for that field.
     */
    override fun createFromParcel(parcel: Parcel): SmallArticleLinkFlavor = SmallArticleLinkFlavor(
        parcel.readParcelable<Parcelable>(SmallArticleLinkFlavor::class.java.classLoader) as Image?,
        if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readParcelable<Parcelable>(SmallArticleLinkFlavor::class.java.classLoader) as Image?,
        parcel.readParcelable<Parcelable>(SmallArticleLinkFlavor::class.java.classLoader) as Image?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel),
        parcel.readParcelable<Parcelable>(SmallArticleLinkFlavor::class.java.classLoader) as Image?)

    override fun newArray(size: Int): Array<SmallArticleLinkFlavor?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SmallArticleLinkFlavor> = Creator()
  }
}
