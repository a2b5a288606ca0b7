/*
 * Models the result of a token refresh as either Success, parsed from the token endpoint's JSON,
 * or a Failure subclass. Each Failure subclass fixes its OidcErrorCode and a message prefix in
 * front of the detail text it receives. Failures that describe a server-reported error carry no
 * exception. NetworkFailure always keeps the underlying exception, and UnknownException keeps
 * whatever it is given.
 */
package net.pellatix.pipoidcsdk.client.oidc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

internal sealed interface RefreshResponse {
    /**
     * generateAdapter = true makes Moshi use RefreshResponse_SuccessJsonAdapter. access_token and
     * refresh_token are required, while userinfo_token may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class Success(
            @Json(name = "access_token")
            val accessToken: String,
            @Json(name = "userinfo_token")
            val userinfoToken: String?,
            @Json(name = "refresh_token")
            val refreshToken: String
    ) : RefreshResponse

    /**
     * Because Failure is sealed, a when over its subclasses can be exhaustive without an else
     * branch.
     */
    sealed class Failure(
            val errorCode: OidcErrorCode,
            val message: String,
            open val exception: Exception?
    ) : RefreshResponse {

        class InvalidGrantException(message: String) :
                Failure(errorCode = OidcErrorCode.INVALID_GRANT, message = "Failed token call due to invalid_grant: $message", exception = null)

        class InvalidClientException(message: String) :
                Failure(errorCode = OidcErrorCode.INVALID_CLIENT_ID, message = "Client authentication failed: $message", exception = null)

        class UnauthorizedClientException(message: String) :
                Failure(errorCode = OidcErrorCode.UNAUTHORIZED_CLIENT, message = "This clientId is not authorized to use this authorization grant type: $message", exception = null)

        class InvalidRequestException(message: String) :
                Failure(errorCode = OidcErrorCode.INVALID_REQUEST, message = "Failed token call due to invalid_request: $message", exception = null)

        /**
         * Overriding exception with a non-null type lets callers read it without a null check.
         */
        class NetworkFailure(override val exception: Exception) :
                Failure(errorCode = OidcErrorCode.NO_NETWORK, message = "Network connection failure", exception = exception)

        class UnknownException(
                message: String,
                exception: Exception?
        ) : Failure(errorCode = OidcErrorCode.UNKNOWN_ERROR, message = message, exception = exception)
    }
}
