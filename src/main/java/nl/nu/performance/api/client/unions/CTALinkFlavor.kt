/*
 * Holds call-to-action link content (cta text, an icon and a title) decoded from JSON and passed
 * as a Parcelable. writeToParcel writes the fields in constructor order, and CREATOR reads them
 * back in the same order. The text fields use a 0/1 presence flag before their StyledText data,
 * while the icon goes through writeParcelable.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

@JsonClass(generateAdapter =  true)
data class CTALinkFlavor(
  @Json(name = "cta") val cta: StyledText?, 
  @Json(name = "icon") val icon: Image?, 
  @Json(name = "title") val title: StyledText?
		) : LinkFlavor, Parcelable { 

  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
if (cta == null) {
    writeInt(0)
} else {
    writeInt(1)
    cta.writeToParcel(this, flags)
}
// Written between the two StyledText fields, so the reader must take the icon second.
writeParcelable(icon as Parcelable?, flags)
if (title == null) {
    writeInt(0)
} else {
    writeInt(1)
    title.writeToParcel(this, flags)
}

}

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CTALinkFlavor> = object : Parcelable.Creator<CTALinkFlavor> {
      override fun createFromParcel(parcel: Parcel): CTALinkFlavor  = with(parcel) {
	CTALinkFlavor(
	if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel), 
	parcel.readParcelable<Parcelable>(CTALinkFlavor::class.java.classLoader) as Image?, 
	if (parcel.readInt() != 0) StyledText.CREATOR.createFromParcel(parcel) else null
	)
      }

      override fun newArray(size: Int): Array<CTALinkFlavor?> = arrayOfNulls<CTALinkFlavor>(size)
    }
  }
}
