/*
 * Takes a timeout, a Json instance, an HttpClient and a nullable submission type. The Json
 * defaults to LeadformJson.json and the client to HttpClient.INSTANCE, so callers or tests can
 * pass their own.
 */
package be.pellatix.advertising.banner.leadform

import be.pellatix.advertising.banner.base.http.HttpClient
import be.pellatix.advertising.banner.enrichments.LeadformJson
import kotlinx.serialization.json.Json

/**
 * submission manager for Leadforms.
 */
internal class SubmissionManager(
    timeout: Long,
    private val jsonInstance: Json = LeadformJson.json,
    private val httpClient: HttpClient = HttpClient.INSTANCE,
    private val submissionType: String?,
) {
    init {
        TODO("AFRO-4534 - Spike sharing Leadform data with Hubspot")
    }
}
