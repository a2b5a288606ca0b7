package be.pellatix.advertising.banner.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic

@Serializable
@JsonClassDiscriminator("comparer")
sealed class Condition : Parcelable {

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
                defaultDeserializer { Ignore.serializer() }
            }
        }

        /**
         * There is no default deserializer here, so an unknown ConditionalConfig type fails
         * decoding instead of being ignored.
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
        override fun matches(fieldValue: Any?): Boolean {
            // Strings match by substring, lists by element equality. With value "new", "newsroom"
            // matches but listOf("news") does not. A null value never matches.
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
         * A null value, a null field or a field that is neither String nor List all yield false,
         * so this is not the negation of Contains: both can be false for the same input.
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
}
