/*
 * Defines serializable and parcelable conditions. Each condition tests one field value against a
 * string `value` and answers through matches. In JSON, the "comparer" discriminator picks the
 * subclass. Numeric subclasses share comparisonAsFloat and version subclasses share
 * comparisonAsVersion; both helpers turn an unparsable side into null, which every caller maps to
 * false. Most subclasses return false on a wrong field type, a null `value` or an unreadable
 * value. Each subclass either uses @Parcelize or writes field then value to the parcel and reads
 * them back in that same order.
 */
package be.pellatix.advertising.banner.base.model

import android.os.Parcel
import android.os.Parcelable
import be.pellatix.advertising.banner.base.asDate
import be.pellatix.advertising.banner.base.util.VersionComparator
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic

@Serializable
@JsonClassDiscriminator("comparer")
sealed class Condition : Parcelable {

  // Compares both values as floats; null when either one is not a number.
  protected fun comparisonAsFloat(left: Any?, right: Any?): Int? {
    // Any type is accepted because toString is taken first. For example, left 3 (an Int) becomes
    // "3" and then 3.0f, right "2.5" becomes 2.5f, and the result is 1. "abc" on either side gives
    // null.
    return left?.toString()?.toFloatOrNull()?.let { lhsAsFloat ->
      right?.toString()?.toFloatOrNull()?.let { rhsAsFloat ->
        lhsAsFloat.compareTo(rhsAsFloat)
      }
    }
  }

// version

  protected fun comparisonAsVersion(left: String?, right: String?): Int? {
    // Both sides must be non-null and accepted by VersionComparator.convertToVersion. A null or
    // rejected string on either side yields null, which every caller treats as no match.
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

  /**
   * No matches implementation reads field, so the caller must look up the field's value and pass
   * it in.
   */
  abstract val field: String
  /**
   * Kept as a string; numeric, date and version subclasses parse it again on each call to matches.
   */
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
    /**
     * Only the type of fieldValue gates the check: null or a String goes on, and anything else
     * returns false. The field's content is never compared. The result is whether the current time
     * is later than value parsed by asDate, and a null or unreadable value falls through to false.
     */
    override fun matches(fieldValue: Any?): Boolean {
      if (fieldValue == null || fieldValue is String) {
        value?.let { valueString ->
          valueString.asDate()?.let { valueDate ->
            return Date().after(valueDate)
          }
        }
      }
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
    /**
     * Mirror of After: true while the current time is still earlier than the parsed value. A field
     * of a type other than String, a null value or an unreadable date gives false.
     */
    override fun matches(fieldValue: Any?): Boolean {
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

    companion object {
        // Registers every comparer; unknown comparers are read as Ignore.
        fun SerializersModuleBuilder.conditionSerializers() {
            polymorphic(Condition::class) {
                subclass(Equals::class, Equals.serializer())
                subclass(NotEquals::class, NotEquals.serializer())
                subclass(Contains::class, Contains.serializer())
                subclass(DoesNotContain::class, DoesNotContain.serializer())
                subclass(LessThan::class, LessThan.serializer())
                subclass(LessThanOrEqual::class, LessThanOrEqual.serializer())
                subclass(GreaterThan::class, GreaterThan.serializer())
                subclass(GreaterThanOrEqual::class, GreaterThanOrEqual.serializer())
                subclass(RegularExpression::class, RegularExpression.serializer())
                subclass(StartsWith::class, StartsWith.serializer())
                subclass(EndsWith::class, EndsWith.serializer())
                subclass(Before::class, Before.serializer())
                subclass(After::class, After.serializer())
                subclass(VersionLessThan::class, VersionLessThan.serializer())
                subclass(VersionLessThanOrEqual::class, VersionLessThanOrEqual.serializer())
                subclass(VersionGreaterThan::class, VersionGreaterThan.serializer())
                subclass(VersionGreaterThanOrEqual::class, VersionGreaterThanOrEqual.serializer())
                // Ignore.matches returns true, so a condition whose comparer is not listed here
                // matches every field value instead of failing to decode. Its JSON still needs a
                // field entry, because Ignore has no default for field.
                defaultDeserializer { Ignore.serializer() }
            }
        }

        /**
         * Registers the four ConditionalConfig variants. There is no default deserializer here, so
         * an unlisted discriminator makes decoding throw.
         */
        fun SerializersModuleBuilder.conditionalConfigSerializers() {
            polymorphic(ConditionalConfig::class) {
                subclass(ConditionalConfig.ArrayChange::class, ConditionalConfig.ArrayChange.serializer())
                subclass(ConditionalConfig.Deletion::class, ConditionalConfig.Deletion.serializer())
                subclass(ConditionalConfig.New::class, ConditionalConfig.New.serializer())
                subclass(ConditionalConfig.Edit::class, ConditionalConfig.Edit.serializer())
            }
        }
    }

    @Serializable
    @SerialName("in")
    @Parcelize
    data class Contains(override val field: String, override val value: String?) : Condition() {
        /**
         * A String field is searched for value as a substring. A List field is checked for an
         * element equal to value, so listOf(1) does not contain "1" while listOf("1") does. A null
         * value leaves matches with false through the elvis return.
         */
        override fun matches(fieldValue: Any?): Boolean {
            return when (fieldValue) {
                is String -> fieldValue.contains(value ?: return false)
                is List<*> -> fieldValue.contains(value ?: return false)
                null -> false
                else -> false
            }
        }
    }

    @Serializable
    @SerialName("!in")
    @Parcelize
    data class DoesNotContain(override val field: String, override val value: String?) :
        Condition() {
        /**
         * Same type rules as Contains, negated, so "abc" with value "x" matches. A null value, a
         * null field or any other type still gives false rather than true.
         */
        override fun matches(fieldValue: Any?): Boolean {
            return when (fieldValue) {
                is String -> !fieldValue.contains(value ?: return false)
                is List<*> -> !fieldValue.contains(value ?: return false)
                null -> false
                else -> false
            }
        }
    }

    /**
     * Matches when the field value equals [value]; a null field value matches a null [value].
     */
    @Serializable
    @SerialName("eq")
    data class Equals(
        override val field: String,
        override val value: String?
    ) : Condition() {

        /**
         * The comparison is case-sensitive, so "A" and "a" differ. A field of any type other than
         * String never matches, not even the number 1 against "1".
         */
        override fun matches(fieldValue: Any?): Boolean = when (fieldValue) {
            is String?, null -> fieldValue.equals(value, ignoreCase = false)
            else -> false
        }

        override fun describeContents(): Int = 0
        /**
         * Writes field then value. createFromParcel below reads them in this same order, so the
         * two must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Equals> {
                override fun createFromParcel(dest: Parcel): Equals {
                    // field was written as a non-null string, so the !! relies on the parcel
                    // having come from writeToParcel.
                    return Equals(dest.readString()!!, dest.readString())
                }

                override fun newArray(size: Int): Array<Equals?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    @SerialName("ew")
    data class EndsWith(
        override val field: String,
        override val value: String?
    ) : Condition() {
        override fun matches(fieldValue: Any?): Boolean {
            // A null field or a null value gives false. Otherwise a case-sensitive endsWith
            // decides, so "banner.png" with value ".png" matches.
            return if (fieldValue is String? || fieldValue == null) {
                value?.let {
                    (fieldValue as String?)?.endsWith(it)
                } ?: false
            } else false
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EndsWith> {
                override fun createFromParcel(dest: Parcel): EndsWith {
                    return EndsWith(dest.readString()!!, dest.readString())
                }

                override fun newArray(size: Int): Array<EndsWith?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    @SerialName("gt")
    data class GreaterThan(
        override val field: String,
        override val value: String?
    ) : Condition() {
        /**
         * Numbers compare as floats, not as text or versions. Field "1.10" against value "1.9"
         * reads 1.1 > 1.9 and is false. A non-numeric side also gives false.
         */
        override fun matches(fieldValue: Any?): Boolean =
            comparisonAsFloat(fieldValue, value)?.let { it > 0 } ?: false

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GreaterThan> {
                override fun createFromParcel(dest: Parcel): GreaterThan {
                    return GreaterThan(dest.readString()!!, dest.readString())
                }

                override fun newArray(size: Int): Array<GreaterThan?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /** Matches when the field value compares greater than or equal to `value`. */
    @SerialName("gte")
    @Parcelize
    @Serializable
    data class GreaterThanOrEqual(override val field: String, override val value: String?) : Condition() {

        /**
         * Equal floats match: field 5 and value "5.0" both read 5.0f, the comparison gives 0, and
         * the result is true.
         */
        override fun matches(fieldValue: Any?) = comparisonAsFloat(fieldValue, value)?.let {
            it >= 0
        } ?: false
    }

    /** `Ignore` always matches. */
    @Parcelize
    @Serializable
    data class Ignore(
        override val field: String,
        override val value: String? = null
    ) : Condition() {
        /**
         * Neither field nor value is read, so any field value, null included, matches.
         */
        override fun matches(fieldValue: Any?) = true
    }

    /** Matches when the field value compares less than `value`. */
    @SerialName("lt")
    @Parcelize
    @Serializable
    data class LessThan(override val field: String, override val value: String?) : Condition() {

        /**
         * Field 2 against value "10" compares 2.0f with 10.0f, gives a negative result and
         * matches, where a text comparison would have put "10" first.
         */
        override fun matches(fieldValue: Any?) = comparisonAsFloat(fieldValue, value)?.let {
            it < 0
        } ?: false
    }

    @Serializable
    @SerialName("!eq")
    data class NotEquals(
        override val field: String,
        override val value: String?
    ) : Condition() {

        /**
         * Only null or String fields are compared, and any other type gives false rather than
         * true. A null field with value "x" matches, but a null field with a null value does not,
         * since the two are equal. The comparison is case-sensitive.
         */
        override fun matches(fieldValue: Any?): Boolean =
            (fieldValue == null || fieldValue is String) && !(fieldValue as String?).equals(value)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        /**
         * Named creator class; the companion exposes one instance of it as the static CREATOR
         * field that Parcelable looks up.
         */
        class Creator : Parcelable.Creator<NotEquals> {
            override fun createFromParcel(parcel: Parcel): NotEquals {
                return NotEquals(
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NotEquals?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NotEquals> = Creator()
        }
    }

    /**
     * Negation of EndsWith, with its own null handling. A null value gives false and a field of a
     * type other than String gives false, while "report.pdf" with value ".png" matches.
     */
    @Serializable
    @SerialName("!ew")
    data class NotEndsWith(
        override val field: String,
        override val value: String?
    ) : Condition() {

        // A missing field value never ends with the expected value, so it matches.
        override fun matches(fieldValue: Any?): Boolean =
            value != null && (fieldValue == null || fieldValue is String) && (fieldValue as String?)?.endsWith(value) != true

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        class Creator : Parcelable.Creator<NotEndsWith> {
            override fun createFromParcel(parcel: Parcel): NotEndsWith {
                return NotEndsWith(
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NotEndsWith?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NotEndsWith> = Creator()
        }
    }

    @Serializable
    @SerialName("lte")
    data class LessThanOrEqual(
        override val field: String,
        override val value: String?
    ) : Condition() {

        /**
         * Field "3" against value "3" gives 0 and matches. Either side failing toFloatOrNull, such
         * as "n/a", gives false.
         */
        override fun matches(fieldValue: Any?): Boolean =
            comparisonAsFloat(fieldValue, value)?.let { it <= 0 } ?: false

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        class Creator : Parcelable.Creator<LessThanOrEqual> {
            override fun createFromParcel(parcel: Parcel): LessThanOrEqual {
                return LessThanOrEqual(
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LessThanOrEqual?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LessThanOrEqual> = Creator()
        }
    }

    @Serializable
    @SerialName("sw")
    data class StartsWith(override val field: String, override val value: String?) : Condition() {

        override fun matches(fieldValue: Any?): Boolean {
            // The String? check lets null through, and null then becomes false at
            // fieldValue?.startsWith. An Int field returns false here.
            if (fieldValue !is String?) return false
            // Case-sensitive prefix test, so "abc" with value "ab" matches and "ABC" does not.
            return value?.let {
                fieldValue?.startsWith(it)
            } ?: false
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StartsWith> {
                override fun createFromParcel(parcel: Parcel): StartsWith {
                    return StartsWith(
                        field = parcel.readString()!!,
                        value = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<StartsWith?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(field)
            parcel.writeString(value)
        }
    }

    @Serializable
    @SerialName("!sw")
    data class NotStartsWith(override val field: String, override val value: String?) : Condition() {
        override fun matches(fieldValue: Any?): Boolean {
            // A field of a type other than String returns false, not true, so only null and String
            // values can match.
            if (fieldValue !is String?) return false
            // A missing field value does not start with the prefix, so it matches.
            return value?.let {
                // A null value skips to the outer elvis and gives false. "abc" with value "x"
                // gives true.
                !(fieldValue?.startsWith(it) ?: false)
            } ?: false
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(field)
            parcel.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotStartsWith> {
                override fun createFromParcel(parcel: Parcel): NotStartsWith {
                    return NotStartsWith(
                        field = parcel.readString()!!,
                        value = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<NotStartsWith?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    @SerialName("regEx")
    data class RegularExpression(override val field: String, override val value: String?) : Condition() {
        override fun matches(fieldValue: Any?): Boolean {
            if (fieldValue !is String?) return false
            // A null pattern returns false before anything is compiled.
            val pattern = value ?: return false
            return try {
                // The pattern is compiled again on every call. An invalid one throws inside
                // toRegex, and the catch turns that into false.
                val regex = pattern.toRegex()
                // Regex.matches needs the whole field to match, so pattern "ab" against "abc" is
                // false while "ab.*" is true. A null field is false.
                fieldValue?.let { regex.matches(it) } ?: false
            } catch (e: Exception) {
                false
            }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RegularExpression> {
                override fun createFromParcel(parcel: Parcel): RegularExpression {
                    // Named arguments keep the read order visible: field first, then value,
                    // matching writeToParcel below.
                    return RegularExpression(
                        field = parcel.readString()!!,
                        value = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<RegularExpression?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(field)
            parcel.writeString(value)
        }
    }

    /**
     * Condition evaluating if the field value is greater than [value] as a version.
     * Only `null` or `String` field values are compared; any other type doesn't match.
     */
    @Parcelize
    @Serializable
    @SerialName("gtv")
    public data class VersionGreaterThan(override val field: String, override val value: String?) : Condition() {
        override fun matches(fieldValue: Any?): Boolean {
            // A null field reaches comparisonAsVersion and comes back null, so it is false. A zero
            // result, meaning equal versions, does not match.
            return if (fieldValue == null || fieldValue is String) comparisonAsVersion(fieldValue as String?, value).let { it != null && it > 0 } else false
        }
    }

    /**
     * Condition evaluating if the field value is greater than or equal to [value] as a version.
     * Only `null` or `String` field values are compared; any other type doesn't match.
     */
    @Parcelize
    @Serializable
    @SerialName("gtev")
    public data class VersionGreaterThanOrEqual(override val field: String, override val value: String?) : Condition() {
        override fun matches(fieldValue: Any?): Boolean {
            // A zero result, meaning equal versions, matches here. A null field or a string that
            // convertToVersion rejects gives false.
            return if (fieldValue == null || fieldValue is String) comparisonAsVersion(fieldValue as String?, value).let { it != null && it >= 0 } else false
        }
    }

    /**
     * Matches when the given field value, read as a version, is _less than_ [value]
     */
    @Serializable
    @SerialName("ltv")
    @Parcelize
    data class VersionLessThan(override val field: String, override val value: String?): Condition() {
        override fun matches(fieldValue: Any?): Boolean {
            // The is String? branch covers both String and null. Null gets null back from
            // comparisonAsVersion and ends as false.
            return when (fieldValue) {
                is String?                  -> comparisonAsVersion(fieldValue, value)?.let { it < 0 } ?: false
                else                        -> false
            }
        }
    }

    /**
     * Matches when the given field value, read as a version, is _less than or equal to_ [value]
     */
    @Serializable
    @SerialName("ltev")
    @Parcelize
    data class VersionLessThanOrEqual(override val field: String, override val value: String?): Condition() {
        override fun matches(fieldValue: Any?): Boolean {
            // Same as VersionLessThan, except a zero result, meaning equal versions, also matches.
            return when (fieldValue) {
                is String?                  -> comparisonAsVersion(fieldValue, value)?.let { it <= 0 } ?: false
                else                        -> false
            }
        }
    }
}
