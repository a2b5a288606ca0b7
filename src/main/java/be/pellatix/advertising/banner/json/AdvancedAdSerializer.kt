/*
 * Decodes ad JSON strings into typed models with one Json instance that skips unknown keys and
 * accepts lenient syntax.
 */
package be.pellatix.advertising.banner.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

internal class AdvancedAdSerializer(
    private val instance: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
) {

    fun <T> parse(deserializer: DeserializationStrategy<T>, string: String): T {
        return instance.decodeFromString(deserializer, string)
    }
}
