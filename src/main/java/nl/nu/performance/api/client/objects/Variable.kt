/*
 * Holds an optional name and value pair and parcels both as strings, name first, so the Creator
 * must read them in that order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Variable(
    @Json(name = "name")
    val name: String?,
    @Json(name = "value")
    val value: String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(name)
    writeString(value)
  }

  class Creator : Parcelable.Creator<Variable> {
    override fun createFromParcel(parcel: Parcel): Variable {
      // No non-null assertions are used here, since writeString and readString both carry null, so
      // a missing name or value comes back as null.
      return Variable(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<Variable?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Variable> = Variable.Creator()
  }
}
