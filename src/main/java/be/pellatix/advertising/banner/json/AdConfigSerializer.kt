/*
 * Holds one Json configuration used for all ad config parsing. Unknown keys are ignored, lenient
 * input is accepted, and polymorphic types are chosen by the "provider" field. Condition supplies
 * the serializers registered in the module. Every method delegates to this same instance, so the
 * string, JsonElement and encode paths share these rules.
 */
package be.pellatix.advertising.banner.json

import be.pellatix.advertising.banner.base.model.Condition
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.modules.SerializersModule

internal class AdConfigSerializer(
    private val instance: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        /**
         * A JSON object's "provider" value selects which registered subclass is decoded.
         */
        classDiscriminator = "provider"
        serializersModule = SerializersModule {
            with(Condition) { conditionSerializers() }
            with(Condition) { conditionalConfigSerializers() }
        }
    }
) {

    fun <T> parse(deserializer: DeserializationStrategy<T>, string: String): T {
        return instance.decodeFromString(deserializer, string)
    }

    fun <T> parse(deserializer: DeserializationStrategy<T>, jsonElement: JsonElement): T {
        return instance.decodeFromJsonElement(deserializer, jsonElement)
    }

    fun parseToJsonElement(staticConfig: String): JsonElement {
        return instance.parseToJsonElement(staticConfig)
    }

    fun encodeToString(adConfig: ConfigServiceAdConfig): String {
        return instance.encodeToString(adConfig)
    }
}
