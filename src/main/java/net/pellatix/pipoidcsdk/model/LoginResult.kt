/*
 * Outcome of an interactive login. Success carries the tokens and the parsed claims, and each
 * Failure subtype wraps the exception behind it, so callers can branch with an exhaustive when.
 */
package net.pellatix.pipoidcsdk.model

/** The app's view of an interactive login. */
sealed interface LoginResult {
    /**
     * The userinfo token may be absent, while the parsed userinfo is always present.
     */
    data class Success(val accessToken: String, val userinfoToken: String?, val userinfo: Userinfo) : LoginResult

    sealed class Failure(val exception: Exception) : LoginResult {
        class ExternalUrlException(exception: Exception) : Failure(exception)
        class LoginCanceled(exception: Exception) : Failure(exception)
        class LoginRequired(exception: Exception) : Failure(exception)
        class NetworkFailure(exception: Exception) : Failure(exception)
        class NoInternet(exception: Exception) : Failure(exception)
        class NoRegistrationAllowed(exception: Exception) : Failure(exception)
        class TokenExchangeFailedException(exception: Exception) : Failure(exception)
        class UnknownException(exception: Exception) : Failure(exception)
        class NoCustomTabOrWebViewException(exception: Exception) : Failure(exception)
    }
}
