/*
 * Outcome of logging in with another app's shared session: tokens on success, a request to start a
 * normal login, a user cancel, or a wrapped failure.
 */
package net.pellatix.pipoidcsdk.service.oidc

import net.pellatix.pipoidcsdk.model.Userinfo

/** The app's view of a login with a session shared by another app. */
sealed interface SsoLoginResult {
    data class Success(val accessToken: String, val userinfoToken: String?, val userinfo: Userinfo) : SsoLoginResult
    /**
     * These are plain classes without equals, so match them with is.
     */
    class StartNewLogin : SsoLoginResult
    class CanceledByUser : SsoLoginResult

    sealed class Failure(val exception: Exception) : SsoLoginResult {
        class NetworkFailure(exception: Exception) : Failure(exception)
        class NoSessionException(exception: Exception) : Failure(exception)
        class TokenExchangeFailedException(exception: Exception) : Failure(exception)
        class UnknownException(exception: Exception) : Failure(exception)
    }
}
