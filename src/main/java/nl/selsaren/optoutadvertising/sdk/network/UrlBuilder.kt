package nl.selsaren.optoutadvertising.sdk.network

import android.net.Uri
import java.net.URL

/**
 * Bare host name, with no scheme or path.
 */
private const val host = "prebid.host-a.example"

object UrlBuilder {
    /**
     * Scheme and host of the ad server; a setting points it elsewhere (such as a local server).
     */
    var baseUrl: String = "https://$host"

    fun buildUrl(endpoint: Endpoint, params: Map<String, String> = emptyMap()): URL {
        val builder = Uri.parse(baseUrl).buildUpon().appendPath(endpoint.path)
        params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return URL(builder.build().toString())
    }
}
