/*
 * Converts arbitrary values into kotlinx JsonElement trees and back. toJsonElement recurses
 * through Kotlin arrays, lists and maps and through org.json objects and arrays. It wraps
 * primitives and falls back to the runtime class serializer for anything else. toJsonString and
 * getAsJsonObject build on it, while toMutable turns a tree back into plain maps and lists.
 */
package be.pellatix.advertising.banner.base.util

import kotlin.reflect.full.createType

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.serializer

import org.json.JSONArray
import org.json.JSONObject

internal fun Any?.toJsonElement(): JsonElement {
    return when (this) {
        null -> JsonNull
        is JsonElement -> this
        is String -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)

        is Array<*> -> JsonArray(map { it.toJsonElement() })
        is List<*> -> JsonArray(map { it.toJsonElement() })

        is Map<*, *> -> JsonObject(entries.associate { (k, v) ->
            k.toString() to v.toJsonElement()
        })

        is JSONObject -> JsonObject(
            buildMap {
                val keys = this@toJsonElement.keys()
                while (keys.hasNext()) {
                    val k = keys.next()
                    put(k, this@toJsonElement.get(k).toJsonElement())
                }
            }
        )

        is JSONArray -> JsonArray(
            buildList {
                for (i in 0 until this@toJsonElement.length()) add(this@toJsonElement.get(i).toJsonElement())
            }
        )

        else -> {
            // fallback via kotlinx serializer
            Json.encodeToJsonElement(serializer(this::class.createType()), this)
        }
    }
}

internal fun Any?.toJsonString(
    json: Json = Json.Default
): String {
    return json.encodeToString(JsonElement.serializer(), this.toJsonElement())
}

/**
 * Only containers are converted; primitives and JsonNull stay as JsonElement, so {"a":[1]} becomes
 * a map of "a" to a list holding JsonPrimitive 1.
 */
fun JsonElement.toMutable(): Any? = when (this) {
    is JsonObject -> this.mapValues { it.value.toMutable() }
    is JsonArray -> this.map { it.toMutable() }
    else -> this
}

/**
 * contentOrNull gives null for JsonNull and the text form for numbers and booleans, so 3 reads as
 * "3".
 */
fun JsonObject?.getString(key: String): String? = (this?.get(key) as? JsonPrimitive)?.contentOrNull
fun JsonObject?.getObject(key: String): JsonObject? = this?.get(key) as? JsonObject

fun HashMap<String, Any>.getAsJsonObject(key: String): JsonObject? {
    // A missing key converts to JsonNull and so yields null, as does any value that does not
    // convert to an object.
    return (this[key].toJsonElement() as? JsonObject)
}
