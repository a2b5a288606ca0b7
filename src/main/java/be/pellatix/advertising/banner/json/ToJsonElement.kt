package be.pellatix.advertising.banner.json

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer
import kotlin.reflect.full.createType

/**
 * Transform [Any] instance to its [JsonElement] representation.
 */
internal fun Any?.toJsonElement(): JsonElement = when (this) {
    // Null is matched first because the fallback dereferences with `!!`. Map keys go through
    // `toString()`, so a null key becomes "null", and keys that render the same collapse into one
    // entry, with the last value kept. Array, List and Map elements are converted recursively.
    null -> JsonNull
    is JsonElement -> this
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is String -> JsonPrimitive(this)
    is Array<*> -> JsonArray(map { it.toJsonElement() })
    is List<*> -> JsonArray(map { it.toJsonElement() })
    is Map<*, *> -> JsonObject(map { (key, value) -> key.toString() to value.toJsonElement() }.toMap())
    // fall back to the serializer of the runtime class
    else -> Json.encodeToJsonElement(serializer(this!!::class.createType()), this)
}

/**
 * Transform [Any] instance to its [String] representation.
 */
internal fun Any?.toJsonString(): String = Json.encodeToString(
    this.toJsonElement(),
)

/**
 * Transform [JsonElement] to a mutable data type `Any`.
 */
internal fun JsonElement.toMutable(): Any = when (this) {
    is JsonArray -> map { it.toMutable() }
    is JsonObject -> entries.associate { it.key to it.value.toMutable() }
    else -> this
}
