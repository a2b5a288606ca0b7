/*
 * Describes a menu entry with an optional title, theme, URL and list of SubMenuItem children. It
 * is read from JSON through a generated Moshi adapter and passed through Parcels by writeToParcel
 * and Creator, which must use the same field order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItem(

  @Json(name = "items")
  val items: List<SubMenuItem>?,

  @Json(name = "theme")
  val theme: String?,

  @Json(name = "title")
  val title: String?,

  @Json(name = "url")
  val url: String?

) : Parcelable {

  override fun describeContents() = 0

  /**
   * A null items list writes a single 0. Otherwise it writes 1, the size, then each child inline,
   * so an empty list (1, 0) reads back as empty rather than null.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (items == null) out.writeInt(0) else {
      out.writeInt(1)
      val tmpitems = items
      val size = tmpitems.size
      out.writeInt(size)
      for (item in tmpitems) {
        item.writeToParcel(out, flags)
      }
    }
    out.writeString(theme)
    out.writeString(title)
    out.writeString(url)
  }

  class Creator : Parcelable.Creator<MenuItem> {
    override fun createFromParcel(parcel: Parcel): MenuItem {
      return MenuItem(
          if (parcel.readInt() == 0) null else {
            val length = parcel.readInt()
            // The capacity is preset to the stored size, and exactly that many SubMenuItem records
            // are consumed before the three strings.
            ArrayList<SubMenuItem>(length).apply {
              for (index in 0 until length) {
                add(SubMenuItem.CREATOR.createFromParcel(parcel))
              }
            }
          },
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<MenuItem?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MenuItem> = Creator()
  }
}
