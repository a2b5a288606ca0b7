/*
 * Describes navigation to a url, with optional success and failure targets, presentation style and
 * trackers, and parcels it for Android. The Creator reads fields in the same order writeToParcel
 * writes them: failure target, style flag and style, success target, trackers flag and trackers,
 * then url. Changing one side without the other misreads every later field.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.PresentationStyle
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class UrlTarget(
    @Json(name = "failureTarget")
    override val failureTarget: Target?,
    @Json(name = "presentationStyle")
    val presentationStyle: PresentationStyle?,
    @Json(name = "successTarget")
    override val successTarget: Target?,
    @Json(name = "trackers")
    override val trackers: TargetTrackers?,
    @Json(name = "url")
    val url: String
) : Target(failureTarget, successTarget, trackers), Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    // Targets go through writeParcelable, which records their class so readParcelable can rebuild
    // the concrete subtype with this class's class loader.
    writeParcelable(failureTarget as Parcelable?, flags)
    val style = presentationStyle
    if (style == null) {
      writeInt(0)
    } else {
      writeInt(1)
      style.writeToParcel(parcel, flags)
    }
    writeParcelable(successTarget as Parcelable?, flags)
    val targetTrackers = trackers
    if (targetTrackers == null) {
      writeInt(0)
    } else {
      writeInt(1)
      targetTrackers.writeToParcel(parcel, flags)
    }
    writeString(url)
  }

  class Creator : Parcelable.Creator<UrlTarget> {
    override fun createFromParcel(parcel: Parcel): UrlTarget {
      return UrlTarget(
          parcel.readParcelable<Parcelable>(UrlTarget::class.java.classLoader) as Target?,
          if (parcel.readInt() == 0) null else PresentationStyle.CREATOR.createFromParcel(parcel),
          parcel.readParcelable<Parcelable>(UrlTarget::class.java.classLoader) as Target?,
          if (parcel.readInt() != 0) TargetTrackers.CREATOR.createFromParcel(parcel) else null,
          parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<UrlTarget?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UrlTarget> = UrlTarget.Creator()
  }
}
