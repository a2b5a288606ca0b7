/*
 * Public sealed choice of client setup. A DPG client is set by a base URL and an optional old
 * client ID. An external client is set by a discovery document URL and a callback URI.
 */
package net.pellatix.pipoidcsdk.model.config

import java.net.URI
import java.net.URL

sealed interface OidcConfiguration {
    /**
     * Both variants return their own clientId here.
     */
    val currentClientId: String

    data class DpgClientConfiguration(
        val clientId: String,
        val baseUrl: URL,
        val oldClientId: String?
    ): OidcConfiguration {
        override val currentClientId: String
            get() = clientId
    }

    data class ExternalClientConfiguration(
        val clientId: String,
        val discoveryDocumentUrl: URL,
        val callbackUri: URI
    ): OidcConfiguration {
        override val currentClientId: String
            get() = clientId
    }

}
