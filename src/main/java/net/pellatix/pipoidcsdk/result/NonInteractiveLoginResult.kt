/*
 * Results of a login that runs without user interaction. The interface extends Serializable, so
 * every subtype can be passed where a Serializable is expected. A Success from here can be turned
 * into a LoginResult.Success through that class's internal constructor, which carries over the
 * tokens and userinfo.
 */
package net.pellatix.pipoidcsdk.result

import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode
import net.pellatix.pipoidcsdk.model.Userinfo
import java.io.Serializable

sealed interface NonInteractiveLoginResult : Serializable, SdkCallResult {

    /**
     * userinfoToken may be null; converting this into LoginResult.Success reuses userinfo.
     */
    class Success(
        accessToken: String,
        userinfoToken: String?,
        userinfo: Userinfo,
    ) : TokensResult.Success(
        accessToken,
        userinfoToken,
        userinfo,
    ),
        NonInteractiveLoginResult

    /**
     * Uses the same error code and message prefix as LoginResult.TokenExchangeFailure.
     */
    class TokenExchangeFailure(message: String, cause: Exception?) :
        SdkCallResult.CustomFailure(
            errorCode = OidcErrorCode.TOKEN_EXCHANGE_FAILED,
            message = "Failed to exchange code for token: $message",
            exception = cause,
        ),
        NonInteractiveLoginResult

    /**
     * The message is used exactly as given, whereas LoginResult.LoginRequired puts a fixed
     * explanation before it; both use NOT_LOGGED_IN.
     */
    class NotLoggedIn(message: String) :
        SdkCallResult.CustomFailure(
            errorCode = OidcErrorCode.NOT_LOGGED_IN,
            message = message,
        ),
        NonInteractiveLoginResult

    class UnknownFailure(message: String?, cause: Exception?) :
        SdkCallResult.UnknownFailure(message, cause),
        NonInteractiveLoginResult

    class DiscoveryDocumentLoadFailure(exception: Exception) :
        SdkCallResult.DiscoveryDocumentLoadFailure(exception),
        NonInteractiveLoginResult

    /**
     * Requires a non-null exception and exposes it as a non-null override.
     */
    class NetworkFailure(override val exception: Exception) :
        SdkCallResult.NetworkFailure(exception),
        NonInteractiveLoginResult
}
