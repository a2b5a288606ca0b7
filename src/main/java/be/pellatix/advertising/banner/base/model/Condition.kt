package be.pellatix.advertising.banner.base.model

import android.os.Parcelable
import be.pellatix.advertising.banner.base.asDate
import be.pellatix.advertising.banner.base.util.VersionComparator
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON key "comparer" selects the subclass, e.g. "af" for After.
 */
@Serializable
@JsonClassDiscriminator("comparer")
sealed class Condition : Parcelable {

  // Compares both values as floats; null when either one is not a number.
  protected fun comparisonAsFloat(left: Any?, right: Any?): Int? {
    // "10" and "9.5" compare as numbers here, so "10" is greater.
    return left?.toString()?.toFloatOrNull()?.let { lhsAsFloat ->
      right?.toString()?.toFloatOrNull()?.let { rhsAsFloat ->
        lhsAsFloat.compareTo(rhsAsFloat)
      }
    }
  }

// version

  protected fun comparisonAsVersion(left: String?, right: String?): Int? {
    // Null when either side is null or does not convert to a version.
    return left?.let { lhsString ->
      VersionComparator.convertToVersion(lhsString)?.let { lhsVersion ->
        right?.let { rhsString ->
          VersionComparator.convertToVersion(rhsString)?.let { rhsVersion ->
            lhsVersion.compareTo(rhsVersion)
          }
        }
      }
    }
  }

  abstract val field: String
  abstract val value: String?

  abstract fun matches(fieldValue: Any?): Boolean

// time

  @SerialName(value = "af")
  @Serializable
  @Parcelize
  data class After(
      override val field: String,
      override val value: String?
  ) : Condition() {
    override fun matches(fieldValue: Any?): Boolean {
      // Only the field value's type is checked: the result compares the current time with value,
      // and any non-null, non-string field value gives false.
      if (fieldValue == null || fieldValue is String) {
        value?.let { valueString ->
          valueString.asDate()?.let { valueDate ->
            return Date().after(valueDate)
          }
        }
      }
      // Also reached when value is null or does not parse as a date.
      return false
    }
  }

  @SerialName(value = "bf")
  @Serializable
  @Parcelize
  data class Before(
      override val field: String,
      override val value: String?
  ) : Condition() {
    override fun matches(fieldValue: Any?): Boolean {
      // Same rule as After, but the current time must be before value.
      if (fieldValue == null || fieldValue is String) {
        value?.let { valueString ->
          valueString.asDate()?.let { valueDate ->
            return Date().before(valueDate)
          }
        }
      }
      return false
    }
  }

}
