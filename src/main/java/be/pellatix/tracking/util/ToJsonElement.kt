/*
 * Turns any Kotlin value into a kotlinx JSON element, recursing into arrays, iterables and maps.
 */
package be.pellatix.tracking.util

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * JsonElement is tested before Iterable and Map, so a JsonArray or JsonObject passes through
 * unchanged rather than being rebuilt; map keys become their toString, and an unknown type becomes
 * a string primitive. For example, listOf(1, null) gives [1,null].
 */
internal fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is JsonElement -> this
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Array<*> -> JsonArray(map { it.toJsonElement() })
    is Iterable<*> -> JsonArray(map { it.toJsonElement() })
    is Map<*, *> -> JsonObject(entries.associate { (k, v) -> k.toString() to v.toJsonElement() })
    else -> JsonPrimitive(toString())
}
