/*
 * Holds one key and value pair from a user profile page view and parcels it as two strings, key
 * first.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfilePageViewKeyValue(
    @Json(name = "key")
    val key: String,
    @Json(name = "value")
    val value: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(key)
    writeString(value)
  }

  class Creator : Parcelable.Creator<UserProfilePageViewKeyValue> {
    override fun createFromParcel(parcel: Parcel): UserProfilePageViewKeyValue {
      // Reads key then value to match writeToParcel; the non-null assertions throw if either
      // string comes back null, which the non-null properties keep from being written.
      return UserProfilePageViewKeyValue(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<UserProfilePageViewKeyValue?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserProfilePageViewKeyValue> = UserProfilePageViewKeyValue.Creator()
  }
}
