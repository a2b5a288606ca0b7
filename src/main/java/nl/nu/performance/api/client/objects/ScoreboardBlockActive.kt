/*
 * Carries two optional string identifiers, widgetId and widgetSetId, that Moshi fills from JSON.
 * It also travels between Android components as a Parcelable. Both are written as plain strings in
 * declaration order and read back in that order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ScoreboardBlockActive(
  @Json(name = "widgetId")
  public val widgetId: String?,
  @Json(name = "widgetSetId")
  public val widgetSetId: String?,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(widgetId)
    parcel.writeString(widgetSetId)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ScoreboardBlockActive> = object :
        Parcelable.Creator<ScoreboardBlockActive> {
      // readString results pass straight into the constructor, so a null written for either field
      // comes back as null rather than failing.
      public override fun createFromParcel(parcel: Parcel): ScoreboardBlockActive =
          ScoreboardBlockActive(
          parcel.readString(),
          parcel.readString(),
        )

      public override fun newArray(size: Int): Array<ScoreboardBlockActive?> = arrayOfNulls(size)
    }
  }
}
