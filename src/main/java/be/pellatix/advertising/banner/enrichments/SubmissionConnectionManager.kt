package be.pellatix.advertising.banner.enrichments

import be.pellatix.advertising.banner.base.http.HttpClient
import be.pellatix.advertising.banner.base.util.toJsonString
import be.pellatix.advertising.banner.enrichments.models.Submission

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * The API connection manager.
 *
 * @property host The host used to make the API call.
 * @property jsonInstance The instance of [Json] to use for serialization.
 * @property httpClient The [HttpClient] to make the request with.
 */

internal class SubmissionConnectionManager(
    private val host: String,
    private val jsonInstance: Json = LeadformJson.json,
    private val httpClient: HttpClient = HttpClient.INSTANCE,
    private val output: JsonElement
) {
    
    companion object {
        
        /**
         * The maximum time to wait for the API to respond.
         */
        const val TIMEOUT: Long = 5000L
        
    }
    
    /**
     * Returns true once post finishes without throwing. Any exception, including one during
     * serialization, yields false instead of propagating.
     */
    suspend fun submit(
        formData: JsonElement,
        auctionId: String
    ): Boolean {
        try {
            // The fixed output is sent together with the user's form input and the auction id.
            val submission = Submission(
                output = output,
                formData = formData,
                auctionId = auctionId
            )
            val jsonData = submission.toJsonString(jsonInstance)
            httpClient.post(
                url = host,
                body = jsonData,
                contentType = "application/json",
                timeout = TIMEOUT,
            )

            return true

        } catch (e: Exception) {
            return false
        }
    }
}
