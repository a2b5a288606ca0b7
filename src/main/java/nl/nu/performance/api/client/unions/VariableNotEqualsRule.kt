/*
 * Holds a variable name and value as a Rule that can be parcelled on Android and mapped to JSON by
 * Moshi. A Parcel stores no field names, so writeToParcel and createFromParcel must use the same
 * field order.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class VariableNotEqualsRule(
  @Json(name = "variableName") public val variableName: String?,
  @Json(name = "variableValue") public val variableValue: String?
) : Rule, Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int): Unit {
    out.writeString(variableName)
    out.writeString(variableValue)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<VariableNotEqualsRule> = object :
        Parcelable.Creator<VariableNotEqualsRule> {
      // Reads variableName first and variableValue second, the same order writeToParcel uses.
      // Either value may come back null.
      public override fun createFromParcel(parcel: Parcel): VariableNotEqualsRule =
          VariableNotEqualsRule(parcel.readString(), parcel.readString())

      public override fun newArray(size: Int): kotlin.Array<VariableNotEqualsRule?> =
          arrayOfNulls(size)
    }
  }
}
