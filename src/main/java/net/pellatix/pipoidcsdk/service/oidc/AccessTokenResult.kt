/*
 * Represents the outcome of obtaining an access token as either the token string or a failure
 * subtype, each fixing its own OidcErrorCode and message.
 */
package net.pellatix.pipoidcsdk.service.oidc

import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode

sealed interface AccessTokenResult {
    data class Success(val accessToken: String) : AccessTokenResult
    sealed class Failure(
        val errorCode: OidcErrorCode,
        val message: String,
        open val exception: Exception?
    ) :
        AccessTokenResult {

        /**
         * Overrides exception as non-null, since a network failure always has a cause.
         */
        class NetworkFailure(override val exception: Exception) :
            Failure(OidcErrorCode.NO_NETWORK, "Network connection failure", exception)

        class NoValidAccessToken :
            Failure(OidcErrorCode.NOT_LOGGED_IN, "No valid accessToken present. Login required.", null)

        class UnknownException(message: String, exception: Exception?) :
            Failure(OidcErrorCode.UNKNOWN_ERROR, message, exception)
    }
}
