/*
 * Holds the styling options for a button-style link. Moshi maps it from JSON under the given
 * names, and Android passes it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a pair that handles the nine properties in constructor order. Most
 * fields are written as an int flag (0 for null, 1 for present) followed by the value. The three
 * Image fields instead use writeParcelable and readParcelable. Reading must consume fields in
 * exactly the same order and form as writing, so adding or reordering a property needs matching
 * changes in both places.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.LinkAlignment
import nl.nu.performance.api.client.enums.LinkWidth
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ColorTheme

@JsonClass(generateAdapter =  true)
data class ButtonLinkFlavor(
  @Json(name = "alignment") val alignment: LinkAlignment?, 
  @Json(name = "backgroundColorTheme") val backgroundColorTheme: ColorTheme?, 
  @Json(name = "backgroundImage") val backgroundImage: Image?, 
  @Json(name = "borderColorTheme") val borderColorTheme: ColorTheme?, 
  @Json(name = "borderWidth") val borderWidth: Int?, 
  @Json(name = "cornerRadius") val cornerRadius: Int?, 
  @Deprecated(message = "Use alignment")
  @Json(name = "linkWidth") val linkWidth: LinkWidth?, 
  @Json(name = "prefixIcon") val prefixIcon: Image?, 
  @Json(name = "suffixIcon") val suffixIcon: Image?
		) : LinkFlavor, Parcelable { 

  /**
   * Returns 0 because none of the written content carries file descriptors.
   */
  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
// The flag is written before the value so the reader knows whether to call the nested creator;
// null produces a single 0 and nothing more.
if (alignment == null) {
    writeInt(0)
} else {
    writeInt(1)
    alignment.writeToParcel(this, flags)
}
if (backgroundColorTheme == null) {
    writeInt(0)
} else {
    writeInt(1)
    backgroundColorTheme.writeToParcel(this, flags)
}
// writeParcelable records the concrete class along with the data, so the reader can rebuild
// whatever Image implementation was stored; null is written as a marker that reads back as null.
writeParcelable(backgroundImage as Parcelable?, flags)
if (borderColorTheme == null) {
    writeInt(0)
} else {
    writeInt(1)
    borderColorTheme.writeToParcel(this, flags)
}
if (borderWidth == null) {
    writeInt(0)
} else {
    writeInt(1)
    // For example, borderWidth 2 writes the ints 1 then 2, while a null borderWidth writes only 0.
    writeInt(borderWidth)
}
if (cornerRadius == null) {
    writeInt(0)
} else {
    writeInt(1)
    writeInt(cornerRadius)
}
// The test is inverted compared with the other fields, but the encoding is the same: 1 plus the
// value, or 0 for null.
if (this@ButtonLinkFlavor.linkWidth != null) {
    writeInt(1)
    this@ButtonLinkFlavor.linkWidth.writeToParcel(this, flags)
} else {
    writeInt(0)
}
writeParcelable(prefixIcon as Parcelable?, flags)
writeParcelable(suffixIcon as Parcelable?, flags)

}

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ButtonLinkFlavor> = object : Parcelable.Creator<ButtonLinkFlavor> {
      // The arguments are read positionally in the same order writeToParcel used; the linkWidth
      // read checks != 0, which matches the 1 written for present values.
      override fun createFromParcel(parcel: Parcel): ButtonLinkFlavor  = with(parcel) {
	ButtonLinkFlavor(
	if (parcel.readInt() == 0) null else LinkAlignment.CREATOR.createFromParcel(parcel), 
	if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel), 
	parcel.readParcelable<Parcelable>(ButtonLinkFlavor::class.java.classLoader) as Image?, 
	if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel), 
	if (parcel.readInt() == 0) null else parcel.readInt(), 
	if (parcel.readInt() == 0) null else parcel.readInt(), 
	if (parcel.readInt() != 0) LinkWidth.CREATOR.createFromParcel(parcel) else null, 
	parcel.readParcelable<Parcelable>(ButtonLinkFlavor::class.java.classLoader) as Image?, 
	parcel.readParcelable<Parcelable>(ButtonLinkFlavor::class.java.classLoader) as Image?
	)
      }

      // Returns a null-filled array of the requested size, for use when the framework reads arrays
      // of this type.
      override fun newArray(size: Int): Array<ButtonLinkFlavor?> = arrayOfNulls<ButtonLinkFlavor>(size)
    }
  }
}
