/*
 * Keeps the consent state used for ad requests. The caller's GDPR flag and TCF string are stored
 * at once, then sent as query parameters to the consent endpoint on a single background thread,
 * and the JSON reply sets the three permission flags. Every field is volatile and only written
 * inside this class, so other threads read the latest value. Until a reply is parsed, the flags
 * hold their defaults (no consent) or their previous values.
 */
package nl.selsaren.optoutadvertising.sdk.consent

import java.io.IOException
import java.util.concurrent.Executors
import nl.selsaren.optoutadvertising.sdk.network.Endpoint
import nl.selsaren.optoutadvertising.sdk.network.NetworkDataRequester
import nl.selsaren.optoutadvertising.sdk.network.UrlBuilder
import nl.selsaren.optoutadvertising.sdk.utils.asIntegerString
import org.json.JSONObject

class ConsentManager {
    private val networkDataRequester = NetworkDataRequester
    private val consentExecutor = Executors.newSingleThreadExecutor()

    @Volatile
    internal var isGdprRequired: Boolean = true
        private set
    @Volatile
    internal var tcfString: String = ""
        private set

    @Volatile
    internal var hasBasicConsent: Boolean = false
        private set

    @Volatile
    internal var idReadAllowed: Boolean = false
        private set

    @Volatile
    internal var isLocationAllowed: Boolean = false
        private set

    fun updateTransparencyAndConsent(
        isGdprRequired: Boolean,
        tcfString: String,
    ) {
        this.isGdprRequired = isGdprRequired
        this.tcfString = tcfString

        val params =
            mapOf(
                "gdpr" to isGdprRequired.asIntegerString(),
                "gdpr_consent" to tcfString,
            )

        // This runs off the calling thread, so the consent flags keep their previous values until
        // the response is parsed. Calls are handled one at a time, in the order they were made.
        consentExecutor.execute {
            attemptToUpdateConsentValues(params)
        }
    }

    /**
     * Any exception, whether from the request or from parsing, is caught here, so a failed update
     * leaves the flags as they were and later queued updates still run.
     */
    private fun attemptToUpdateConsentValues(params: Map<String, String>) {
        try {
            val response = makeNetworkCall(params)
            parseJson(response)
        } catch (e: Exception) {
            // no-op
        }
    }

    @Throws(IOException::class)
    private fun makeNetworkCall(params: Map<String, String>): String {
        val url = UrlBuilder.buildUrl(Endpoint.Consent, params)
        return networkDataRequester.requestData(url)
    }

    private fun parseJson(json: String) {
        val consentData = JSONObject(json)
        // getBoolean throws when a key is missing or not a boolean, which stops the update at that
        // key; flags assigned before it keep their new values.
        idReadAllowed = consentData.getBoolean("idReadAllowed")
        hasBasicConsent = consentData.getBoolean("basicConsent")
        isLocationAllowed = consentData.getBoolean("gpsAllowed")
    }
}
