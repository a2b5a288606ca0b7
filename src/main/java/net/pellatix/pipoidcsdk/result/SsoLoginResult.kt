/*
 * Lists the outcomes of an SSO login as a sealed, Serializable family, so callers can branch
 * exhaustively and pass the value where Serializable is required. Success reuses
 * TokensResult.Success, while failures extend CustomFailure or the shared SdkCallResult failures.
 */
package net.pellatix.pipoidcsdk.result

import java.io.Serializable
import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode
import net.pellatix.pipoidcsdk.model.Userinfo
import net.pellatix.pipoidcsdk.result.SdkCallResult.CustomFailure

sealed interface SsoLoginResult : Serializable, SdkCallResult {

    class Success(
        accessToken: String,
        userinfoToken: String?,
        userinfo: Userinfo,
    ) : SsoLoginResult, TokensResult.Success(accessToken, userinfoToken, userinfo)

    /**
     * The message is passed through unchanged and may be null.
     */
    class NoSession(message: String?) : SsoLoginResult,
        CustomFailure(OidcErrorCode.NOT_LOGGED_IN, message, null)

    class NetworkFailure(
        exception: Exception,
    ) : SsoLoginResult, SdkCallResult.NetworkFailure(exception)

    class DiscoveryDocumentLoadFailure(
        exception: Exception,
    ) : SsoLoginResult, SdkCallResult.DiscoveryDocumentLoadFailure(exception)

    /**
     * A null message still appears in the text, rendered as "null" by string interpolation.
     */
    class TokenExchangeFailure(message: String?, exception: Exception?) : SsoLoginResult, CustomFailure(
        OidcErrorCode.TOKEN_EXCHANGE_FAILED,
        "Failed to exchange code for token: $message",
        exception = exception,
    )

    class UnknownFailure(message: String?, exception: Exception?) : SsoLoginResult,
        SdkCallResult.UnknownFailure(message, exception)

    class CanceledByUser : SsoLoginResult, CustomFailure(OidcErrorCode.LOGIN_CANCELED, "User cancelled login", null)

    /**
     * Shares LOGIN_CANCELED with CanceledByUser, so code that inspects only errorCode cannot tell
     * the two apart; match on the type instead.
     */
    class StartNewLogin : SsoLoginResult, CustomFailure(
        OidcErrorCode.LOGIN_CANCELED,
        "User wants to start another login",
        null,
    )
}
