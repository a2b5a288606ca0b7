/*
 * Holds three optional lists of TrackingEvent under the JSON names click, hide and show, and
 * copies them through an Android Parcel. writeToParcel and CREATOR.createFromParcel share one
 * layout: for each list in the order click, hide, show, an int flag (0 for null, 1 for present),
 * then the size and each element as a Parcelable. Both sides must keep that order and layout in
 * step.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
public data class BlockTrackers(
  @Deprecated(message = "unspecified")
  @Json(name = "click")
  val click: List<TrackingEvent>?,
  @Json(name = "hide")
  val hide: List<TrackingEvent>?,
  @Json(name = "show")
  val show: List<TrackingEvent>?,
) : Parcelable {
  /**
   * Zero says the parceled contents carry no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    val click = this.click
    if (click == null) {
      // Example: click = [a, b], hide = null and show = [] are written as 1, 2, a, b, then 0, then
      // 1, 0.
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(click.size)
      // writeParcelable records each element's concrete class, so readParcelable can rebuild the
      // subclass of TrackingEvent.
      click.forEach { parcel.writeParcelable(it, flags) }
    }
    val hide = this.hide
    if (hide == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(hide.size)
      hide.forEach { parcel.writeParcelable(it, flags) }
    }
    val show = this.show
    if (show == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(show.size)
      show.forEach { parcel.writeParcelable(it, flags) }
    }
  }

  public companion object {
    @JvmField
  public val CREATOR: Parcelable.Creator<BlockTrackers> = object
        : Parcelable.Creator<BlockTrackers> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): BlockTrackers {
          // A flag of 0 means the list was null. Otherwise the size read next presizes the
          // ArrayList before the elements are read with this class's loader.
          val click : List<TrackingEvent>? = if(parcel.readInt() == 0) null else run {
              val size = parcel.readInt()
              val list = ArrayList<TrackingEvent?>(size)
              (0 until size).forEach {        list.add(parcel.readParcelable<TrackingEvent>(BlockTrackers::class.java.classLoader)) } ; list as List<TrackingEvent>
          }
          val hide : List<TrackingEvent>? = if(parcel.readInt() == 0) null else run {
              val size = parcel.readInt()
              val list = ArrayList<TrackingEvent?>(size)
              (0 until size).forEach {        list.add(parcel.readParcelable<TrackingEvent>(BlockTrackers::class.java.classLoader)) } ; list as List<TrackingEvent>
          }
          val show : List<TrackingEvent>? = if(parcel.readInt() == 0) null else run {
              val size = parcel.readInt()
              val list = ArrayList<TrackingEvent?>(size)
              (0 until size).forEach {        list.add(parcel.readParcelable<TrackingEvent>(BlockTrackers::class.java.classLoader)) } ; list as List<TrackingEvent>
          }

        return BlockTrackers(click,hide,show)
      }

      override fun newArray(size: Int): Array<BlockTrackers?> = arrayOfNulls(size)
    }
  }
}
