/*
 * Carries the optional brand icon of a sponsored text as a TextFlavor, filled from JSON by a Moshi
 * adapter and passed between Android components as a Parcelable. The single field is written and
 * read back through writeParcelable and readParcelable.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.Image

@JsonClass(generateAdapter = true)
data class SponsoredByTextFlavor(
    @Json(name = "brandIcon")
    val brandIcon: Image?
) : TextFlavor, Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) = out.run {
    // The cast throws ClassCastException when a non-null Image does not implement Parcelable.
    writeParcelable(brandIcon as Parcelable?, flags)
  }

  class Creator : Parcelable.Creator<SponsoredByTextFlavor> {
    override fun createFromParcel(parcel: Parcel): SponsoredByTextFlavor = SponsoredByTextFlavor(
        parcel.readParcelable<Parcelable>(SponsoredByTextFlavor::class.java.classLoader) as Image?)

    override fun newArray(size: Int): Array<SponsoredByTextFlavor?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SponsoredByTextFlavor> = Creator()
  }
}
