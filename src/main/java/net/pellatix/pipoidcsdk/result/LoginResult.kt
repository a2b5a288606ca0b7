/*
 * Defines the outcomes of an interactive login. Success wraps tokens and userinfo through
 * TokensResult.Success, and it can also be built from a NonInteractiveLoginResult.Success so that
 * a non-interactive result can be surfaced as a login result. Each failure uses either
 * SdkCallResult.CustomFailure with a fixed OidcErrorCode and message, or one of the shared
 * network, unknown and discovery bases.
 */
package net.pellatix.pipoidcsdk.result

import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode
import net.pellatix.pipoidcsdk.model.Userinfo
import net.pellatix.pipoidcsdk.service.JwtTokenParser
import net.pellatix.pipoidcsdk.service.MissingWebViewPackageException

sealed interface LoginResult : SdkCallResult {

    class Success : TokensResult.Success, LoginResult {
        /**
         * Both constructors are internal, so code outside this module cannot create a Success.
         */
        internal constructor(
            accessToken: String,
            userinfoToken: String?,
            userinfo: Userinfo,
        ) : super(accessToken, userinfoToken, userinfo)

        /**
         * Reuses the source result's userinfo; the userinfo token may be null.
         */
        internal constructor(
            nonInteractiveLoginResult: NonInteractiveLoginResult.Success,
        ) : this(
            accessToken = nonInteractiveLoginResult.accessToken,
            userinfoToken = nonInteractiveLoginResult.userinfoToken,
            userinfo = nonInteractiveLoginResult.userinfo,
        )
    }

    /**
     * The caller's message is prefixed, so "timeout" becomes "Failed to exchange code for token:
     * timeout".
     */
    class TokenExchangeFailure(message: String, cause: Exception?) :
        SdkCallResult.CustomFailure(
            errorCode = OidcErrorCode.TOKEN_EXCHANGE_FAILED,
            message = "Failed to exchange code for token: $message",
            exception = cause,
        ),
        LoginResult

    class CanceledByUser :
        SdkCallResult.CustomFailure(
            errorCode = OidcErrorCode.LOGIN_CANCELED,
            message = "User canceled the login",
        ),
        LoginResult

    /**
     * The given message is appended after a fixed explanation, and no exception is attached.
     */
    class LoginRequired(message: String) :
        SdkCallResult.CustomFailure(
            errorCode = OidcErrorCode.NOT_LOGGED_IN,
            message = "User has no existing session and login was nonInteractive: $message",
        ),
        LoginResult

    class NoRegistrationAllowed :
        SdkCallResult.CustomFailure(
            errorCode = OidcErrorCode.ACCOUNT_REGISTRATION_NOT_ALLOWED,
            message = "Account registration is not allowed for your clientId",
        ),
        LoginResult

    /**
     * Reported under the generic UNKNOWN_ERROR code, so the subtype, not the error code, is what
     * distinguishes it from other unknown failures.
     */
    class ExternalUrlFailure(exception: Exception) :
        SdkCallResult.CustomFailure(
            errorCode = OidcErrorCode.UNKNOWN_ERROR,
            message = "Error in opening external url out of the loginWebView",
            exception = exception,
        ),
        LoginResult

    /**
     * Accepts only a MissingWebViewPackageException as its cause, which ties this code to that
     * condition.
     */
    class NoCustomTabOrWebViewFailure(exception: MissingWebViewPackageException) :
        SdkCallResult.CustomFailure(
            errorCode = OidcErrorCode.NO_WEB_VIEW_INSTALLED,
            message = "No custom tab or webview is present for login",
            exception = exception,
        ),
        LoginResult

    class NetworkFailure(exception: Exception) :
        SdkCallResult.NetworkFailure(exception),
        LoginResult

    /**
     * Unlike TokenExchangeFailure, both the message and the cause may be null.
     */
    class UnknownFailure(message: String?, cause: Exception?) :
        SdkCallResult.UnknownFailure(message, cause),
        LoginResult

    class DiscoveryDocumentLoadFailure(exception: Exception) :
        SdkCallResult.DiscoveryDocumentLoadFailure(exception),
        LoginResult
}
