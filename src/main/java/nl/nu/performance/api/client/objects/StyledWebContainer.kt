/*
 * Holds a styled web container that Moshi reads from JSON and that can be passed between Android
 * components as a Parcelable. writeToParcel and createFromParcel must use the same field order: an
 * attributes presence flag, then the count and each attribute, then cssClass and tag, then a
 * trackers presence flag and the trackers.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StyledWebContainer(
    @Json(name = "attributes") val attributes: List<StyledWebContainerAttribute>?,
    @Json(name = "cssClass") val cssClass: String?,
    @Json(name = "tag") val tag: String,
    @Json(name = "trackers") val trackers: BlockTrackers?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A leading int of 0 or 1 tells the reader whether list data follows, so a null list stays
    // different from an empty one.
    if (attributes == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(attributes.size)
      attributes.forEach { element ->
        element.writeToParcel(dest, flags)
      }
    }
    dest.writeString(cssClass)
    dest.writeString(tag)
    if (trackers == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      trackers.writeToParcel(dest, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<StyledWebContainer> {
    override fun createFromParcel(parcel: Parcel): StyledWebContainer {
      val attributes_empty = parcel.readInt() == 0
      val attributes = if (attributes_empty) null else {
        val attributes_tmp: MutableList<StyledWebContainerAttribute> = listOf<StyledWebContainerAttribute>().toMutableList()
        val attributes_mutable = attributes_tmp
        // The count is read once, then that many attributes are read in order; a count of 0 gives
        // an empty list, not null.
        repeat((0 until parcel.readInt()).count()) {
          attributes_mutable.add(StyledWebContainerAttribute.CREATOR.createFromParcel(parcel))
        }
        attributes_tmp
      }
      val cssClass = parcel.readString()
      val tag = parcel.readString()
      val trackers_null = parcel.readInt() == 0
      val trackers = if (trackers_null) null else {
        BlockTrackers.CREATOR.createFromParcel(parcel)
      }
      // tag is non-null, so a parcel whose tag string is null throws a NullPointerException here.
      return StyledWebContainer(
          attributes = attributes,
          cssClass = cssClass,
          tag = tag!!,
          trackers = trackers
      )
    }

    override fun newArray(size: Int): Array<StyledWebContainer?> {
      return kotlin.arrayOfNulls(size)
    }
  }
}
