/*
 * Fetches a feed enrichment URL, optionally with the feed context as a query string, and reshapes
 * the JSON reply into a flat JsonObject. fetch goes through buildUrl, then httpClient.get, then
 * mapResultToAdNativeFeedObject. That method resolves each fieldMapping entry with getMappedValue,
 * which follows a dot path into the parsed response. The result's keys come from the mapping and
 * its values come from the reply.
 */
package be.pellatix.advertising.banner.enrichments.service

import be.pellatix.advertising.banner.base.http.HttpClient
import be.pellatix.advertising.banner.enrichments.LeadformJson
import be.pellatix.advertising.banner.enrichments.models.FeedEnrichment
import be.pellatix.advertising.banner.enrichments.utils.request

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import java.net.URLEncoder

class FeedEnrichmentService internal constructor(
    private val jsonInstance: Json = LeadformJson.json,
    private val httpClient: HttpClient = HttpClient.INSTANCE
) {

    companion object Factory {
        private const val TIMEOUT: Long = 5000

        fun create() = FeedEnrichmentService()
    }

    suspend fun fetch(enrichment: FeedEnrichment, feedContext: Map<String, String>?): JsonObject? {
        return request {
            val url = buildUrl(enrichment.url, feedContext)
            mapResultToAdNativeFeedObject(httpClient.get(url, TIMEOUT), enrichment.fieldMapping)
        }
    }

    private fun buildUrl(url: String, feedContext: Map<String, String>?): String {
        // With a null context the URL is used unchanged; an empty map still appends "?" with an
        // empty query.
        if (feedContext == null) return url

        // Each key and value is UTF-8 form-encoded, so {"q":"a b"} becomes "q=a+b".
        val queryString = feedContext.map { (key, value) ->
            "${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(value, "UTF-8")}"
        }.joinToString("&")
        return "$url?$queryString"
    }

    private fun mapResultToAdNativeFeedObject(items: String?, fieldMapping: Map<String, String>): JsonObject? {
        // A null body yields null without any parsing.
        if (items == null) return null

        // Malformed text makes parseToJsonElement throw.
        val jsonResponse = jsonInstance.parseToJsonElement(items)

        // The output has exactly the mapping's keys. For example, mapping {"title":"items.0.name"}
        // over {"items":[{"name":"X"}]} gives {"title":"X"}, and any path that cannot be resolved
        // becomes a JSON null value.
        return JsonObject(
            fieldMapping
                .map { (key, path) ->
                    key to getMappedValue(jsonResponse, path)
                }
                .toMap()
        )
    }

    // Follows a dot-separated path through objects (by key) and arrays (by index); missing steps yield JsonNull.
    private fun getMappedValue(element: JsonElement, path: String): JsonElement {
        var current = element
        for (segment in path.split(".")) {
            // A non-numeric, negative or out-of-range index, or a primitive reached before the
            // last segment, gives JsonNull. JsonNull then falls to the else branch, so it stays
            // JsonNull for the remaining segments.
            current = when (current) {
                is JsonObject -> current.jsonObject[segment] ?: JsonNull
                is JsonArray -> segment.toIntOrNull()
                    ?.let { index -> current.jsonArray.getOrNull(index) }
                    ?: JsonNull

                else -> JsonNull
            }
        }
        return current
    }
}
