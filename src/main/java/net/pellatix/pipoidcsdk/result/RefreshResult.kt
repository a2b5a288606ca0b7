/*
 * Models each outcome of a token refresh as a subtype of the sealed RefreshResult, so callers can
 * branch exhaustively with a when expression. Each subtype also extends a base from SdkCallResult
 * or TokensResult, which fixes its OidcErrorCode and message, so the same value can be handled
 * generically as a Failure or Success. The OAuth error variants prefix the server-supplied text
 * with a fixed explanation.
 */
package net.pellatix.pipoidcsdk.result

import java.util.Date
import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode
import net.pellatix.pipoidcsdk.model.Userinfo
import net.pellatix.pipoidcsdk.result.SdkCallResult.CustomFailure

sealed interface RefreshResult : SdkCallResult {

    /**
     * Reuses TokensResult.Success, so a refreshed result is also a TokensResult and exposes
     * accessToken, userinfoToken and userinfo.
     */
    class Success(
        accessToken: String,
        userinfoToken: String?,
        userinfo: Userinfo,
    ) : RefreshResult, TokensResult.Success(accessToken, userinfoToken, userinfo)

    class DiscoveryDocumentLoadFailure(
        exception: Exception,
    ) : RefreshResult, SdkCallResult.DiscoveryDocumentLoadFailure(exception)

    class NetworkFailure(
        exception: Exception,
    ) : RefreshResult, SdkCallResult.NetworkFailure(exception)

    class RateLimitExceeded(
        backoffUntil: Date,
    ) : RefreshResult, SdkCallResult.RateLimitExceeded(backoffUntil)

    /**
     * The message embeds the given text; for example "bad scope" becomes "Failed token call due to
     * invalid_request: bad scope".
     */
    class InvalidRequest(message: String) : RefreshResult, CustomFailure(
        OidcErrorCode.INVALID_REQUEST,
        "Failed token call due to invalid_request: $message",
        null,
    )

    class UnauthorizedClient(message: String) : RefreshResult, CustomFailure(
        OidcErrorCode.UNAUTHORIZED_CLIENT,
        "This clientId is not authorized to use this authorization grant type: $message",
        null,
    )

    class InvalidGrant(message: String) : RefreshResult, CustomFailure(
        OidcErrorCode.INVALID_GRANT,
        "Failed token call due to invalid_grant: $message",
        null,
    )

    class InvalidClient(message: String) : RefreshResult, CustomFailure(
        OidcErrorCode.INVALID_CLIENT_ID,
        "Client authentication failed: $message",
        null,
    )

    /**
     * Unlike the OAuth error variants, the message is fixed and the cause, which may be null, is
     * kept only in exception.
     */
    class UserinfoFailure(exception: Exception?) : RefreshResult, CustomFailure(
        OidcErrorCode.USERINFO_FAIL,
        "Unable to retrieve user info",
        exception = exception,
    )

    class UnknownFailure(
        message: String?,
        exception: java.lang.Exception?,
    ) : RefreshResult, SdkCallResult.UnknownFailure(message, exception)
}
