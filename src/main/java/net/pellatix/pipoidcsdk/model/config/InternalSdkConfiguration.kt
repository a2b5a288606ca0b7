/*
 * Turns the public OidcConfiguration and AppConfiguration into one internal view, with a flag for
 * which kind of client runs. The constructor branches on the configuration subtype. The DPG branch
 * builds the endpoint parameters at once from its base URL. The external branch keeps the
 * discovery document URL and callback URI and leaves parameters null, so code reading parameters
 * must handle null for that client.
 */
package net.pellatix.pipoidcsdk.model.config

import java.net.MalformedURLException
import java.net.URI
import java.net.URL

internal class InternalSdkConfiguration {
    // Defines which client runs (GarnoLinClient vs External client)
    val garnoLinClient: Boolean

    val clientId: String
    /**
     * Non-null only for the DPG client, copied from its configuration; always null for external
     * clients.
     */
    val oldClientId: String?

    val appCountry: Country

    // Only set up front for the DPG Media client
    var parameters: SdkConfigurationParameters?

    // Only present in External client
    val discoveryDocumentUrl: URL?
    val customCallbackUri: URI?

    @Throws(MalformedURLException::class)
    constructor(oidcConfiguration: OidcConfiguration, appConfiguration: AppConfiguration) {
        when (oidcConfiguration) {
            is OidcConfiguration.DpgClientConfiguration -> {
                garnoLinClient = true
                clientId = oidcConfiguration.clientId
                oldClientId = oidcConfiguration.oldClientId
                discoveryDocumentUrl = null
                customCallbackUri = null

                // Building the endpoints can throw MalformedURLException, which propagates out of
                // this constructor.
                parameters = SdkConfigurationParameters(oidcConfiguration)
                appCountry = appConfiguration.country
            }

            is OidcConfiguration.ExternalClientConfiguration -> {
                garnoLinClient = false
                clientId = oidcConfiguration.clientId
                oldClientId = null
                discoveryDocumentUrl = oidcConfiguration.discoveryDocumentUrl
                customCallbackUri = oidcConfiguration.callbackUri

                parameters = null
                appCountry = Country.BE // defaults to BE
            }

            else -> throw UnknownError("Unsupported SDK Configuration")
        }
    }
}
