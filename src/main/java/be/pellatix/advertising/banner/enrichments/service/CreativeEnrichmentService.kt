package be.pellatix.advertising.banner.enrichments.service

import be.pellatix.advertising.banner.base.http.HttpClient
import be.pellatix.advertising.banner.base.warn
import be.pellatix.advertising.banner.enrichments.LeadformJson
import be.pellatix.advertising.banner.enrichments.models.CreativeEnrichmentModel
import be.pellatix.advertising.banner.enrichments.utils.request

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class CreativeEnrichmentService(
    private val jsonInstance: Json = LeadformJson.json,
    private val httpClient: HttpClient = HttpClient.INSTANCE
) {

    companion object Factory {
        private const val CREATIVE_ENRICHMENT_URL = "https://cdn.example/creative-enrichments"
        private const val TIMEOUT: Long = 5000

        fun create() = CreativeEnrichmentService()
    }

    suspend fun fetch(creativeId: String?): CreativeEnrichmentModel? {
        // Null or empty ids return null after a warning without sending any request; a blank id
        // such as " " still goes through.
        return if (!creativeId.isNullOrEmpty()) {
            request {
                convertToModel(httpClient.get("$CREATIVE_ENRICHMENT_URL/$creativeId.json", TIMEOUT))
            }
        } else {
            warn("creativeId was null or empty")
            null
        }
    }

    private fun convertToModel(response: String?): CreativeEnrichmentModel? {
        return response?.let {
            // The nullable serializer lets a literal JSON null body decode to null instead of
            // throwing.
            jsonInstance.decodeFromString(CreativeEnrichmentModel.serializer().nullable, it)
        }
    }
}
