/*
 * Downloads the enrichment JSON for one creative and decodes it into CreativeEnrichmentModel.
 * fetch builds the URL from the creative id and calls the HttpClient with a five-second timeout.
 * It then hands the body to convertToModel. A missing id and the three caught exception types are
 * logged and yield null. A null body also yields null.
 */
package be.pellatix.advertising.banner.leadform

import be.pellatix.advertising.banner.base.http.HttpClient
import be.pellatix.advertising.banner.base.http.RequestException
import be.pellatix.advertising.banner.base.http.ResponseException
import be.pellatix.advertising.banner.base.warn
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class CreativeEnrichmentConnectionManager internal constructor(
    private val jsonInstance: Json = LeadformJson.json,
    private val httpClient: HttpClient = HttpClient.INSTANCE,
) {

    suspend fun fetch(creativeId: String?): CreativeEnrichmentModel? {
        if (creativeId.isNullOrEmpty()) {
            warn("creativeId was null or empty")
            return null
        }
        // Only ResponseException, RequestException and SerializationException become null here.
        // Any other exception, cancellation included, propagates to the suspend caller.
        return try {
            convertToModel(httpClient.get(url = "https://advertising-cdn.example/creative-enrichments/" + creativeId + ".json", timeoutMillis = TIMEOUT))
        } catch (e : ResponseException) {
            warn("response exception: $e", e)
            null
        } catch (e : RequestException) {
            warn("request exception: $e", e)
            null
        } catch (e : SerializationException) {
            warn("Serialization exception: $e", e)
            null
        }
    }

    private fun convertToModel(response: String?): CreativeEnrichmentModel? {
        return if (response != null) {
            // Decoding as a nullable type lets a body that is literally JSON null produce null
            // rather than an exception.
            jsonInstance.decodeFromString<CreativeEnrichmentModel?>(response)
        } else null
    }

    companion object Factory {
        private const val TIMEOUT = 5000L
        fun create() = CreativeEnrichmentConnectionManager()
    }
}
