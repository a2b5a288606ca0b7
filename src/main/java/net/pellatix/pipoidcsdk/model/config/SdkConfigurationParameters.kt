/*
 * Holds the resolved OIDC endpoints and callback URI the SDK uses. One constructor derives them
 * from a DPG base URL plus SDK path constants. The other copies them from a discovery document and
 * uses a caller-supplied callback. The no-arg constructor leaves the lateinit fields unset, so
 * reading one before it is assigned throws.
 */
package net.pellatix.pipoidcsdk.model.config

import java.net.MalformedURLException
import java.net.URI
import java.net.URL

import net.pellatix.pipoidcsdk.PipOidcSdk
import net.pellatix.pipoidcsdk.model.DiscoveryDocument

internal class SdkConfigurationParameters() {
    lateinit var issuer: URL
    lateinit var authorizationEndpoint: URL
    lateinit var deviceAuthorizationEndpoint: URL
    lateinit var tokenEndpoint: URL
    lateinit var userInfoEndpoint: URL
    /**
     * Logout and sessions endpoints are set only by the DPG constructor; they stay null for
     * discovery-based configurations.
     */
    var logoutEndpoint: URL? = null
    lateinit var callbackUri: URI
    var sessionsEndpoint: URL? = null

    @Throws(MalformedURLException::class)
    constructor(dpgClientConfiguration: OidcConfiguration.DpgClientConfiguration) : this() {
        val baseUrl = dpgClientConfiguration.baseUrl
        // The callback URI is the SDK callback prefix followed directly by the client ID.
        callbackUri = URI(PipOidcSdk.PIP_CALLBACK_PREFIX + dpgClientConfiguration.clientId)
        issuer = PipOidcSdk.PIP_ISSUER

        // Each endpoint is the base URL's string with a path constant appended verbatim; no slash
        // is added or removed.
        authorizationEndpoint = URL(baseUrl.toString() + PipOidcSdk.PIP_AUTHORIZE_PATH)
        deviceAuthorizationEndpoint = URL(baseUrl.toString() + PipOidcSdk.PIP_DEVICE_AUTHORIZE_PATH)
        tokenEndpoint = URL(baseUrl.toString() + PipOidcSdk.PIP_TOKEN_PATH)
        userInfoEndpoint = URL(baseUrl.toString() + PipOidcSdk.PIP_USERINFO_PATH)
        logoutEndpoint = URL(baseUrl.toString() + PipOidcSdk.PIP_LOGOUT_PATH)
        sessionsEndpoint = URL(baseUrl.toString() + PipOidcSdk.PIP_SESSIONS_PATH)
    }

    @Throws(MalformedURLException::class)
    constructor(customCallbackUri: URI, discoveryDocument: DiscoveryDocument) : this() {
        callbackUri = customCallbackUri
        // Each discovery value is parsed as a URL, so any malformed entry makes this constructor
        // throw.
        issuer = URL(discoveryDocument.issuer)
        authorizationEndpoint = URL(discoveryDocument.authorizationEndpoint)
        deviceAuthorizationEndpoint = URL(discoveryDocument.deviceAuthorizationEndpoint)
        tokenEndpoint = URL(discoveryDocument.tokenEndpoint)
        userInfoEndpoint = URL(discoveryDocument.userInfoEndpoint)
        logoutEndpoint = null
        sessionsEndpoint = null
    }
}
