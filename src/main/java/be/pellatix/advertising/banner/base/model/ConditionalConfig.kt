package be.pellatix.advertising.banner.base.model

import android.os.Parcelable
import be.pellatix.advertising.banner.base.annotation.Generated
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

@Serializable
@JsonClassDiscriminator("kind")
@Generated
sealed class ConditionalConfig : Parcelable {

    abstract val path: List<JsonPrimitive>

    @Parcelize
    @Serializable
    @SerialName("N")
    data class New(
        @IgnoredOnParcel
        override val path: List<JsonPrimitive> = listOf(),
        @IgnoredOnParcel
        val rhs: JsonElement? = null,
    ) : ConditionalConfig()

    @Parcelize
    @Serializable
    @SerialName("D")
    data class Deletion(
        @IgnoredOnParcel
        override val path: List<JsonPrimitive> = listOf(),
        @IgnoredOnParcel
        val lhs: JsonElement? = null,
    ) : ConditionalConfig()

    @Parcelize
    @Serializable
    @SerialName("E")
    data class Edit(
        @IgnoredOnParcel
        override val path: List<JsonPrimitive> = listOf(),
        @IgnoredOnParcel
        val lhs: JsonElement? = null,
        @IgnoredOnParcel
        val rhs: JsonElement? = null,
    ) : ConditionalConfig()

    @Parcelize
    @Serializable
    @SerialName("A")
    data class ArrayChange(
        @IgnoredOnParcel
        override val path: List<JsonPrimitive> = listOf(),
        val item: ConditionalConfig?,
        val index: Float?,
    ) : ConditionalConfig()
}
