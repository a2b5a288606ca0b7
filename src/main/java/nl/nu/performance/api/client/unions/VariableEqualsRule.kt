/*
 * Rule built from JSON by a Moshi-generated adapter, with two nullable strings; it is parceled as
 * those two strings and read back in the same order.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariableEqualsRule(
  @Json(name = "variableName") val variableName: String?,
  @Json(name = "variableValue") val variableValue: String?
) : Rule, Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The write order here is the layout the Creator relies on, so variableName must go first; a
    // null string is written in a form readString returns as null.
    out.writeString(variableName)
    out.writeString(variableValue)
  }

  class Creator : Parcelable.Creator<VariableEqualsRule> {
    override fun createFromParcel(parcel: Parcel): VariableEqualsRule {
      // Arguments are read positionally, so the first string becomes variableName and the second
      // variableValue, mirroring writeToParcel.
      return VariableEqualsRule(
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<VariableEqualsRule?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<VariableEqualsRule> = Creator()
  }
}
