package net.pellatix.pipoidcsdk.model

import java.util.Date

/**
 * The app's view of a session request. On network and unknown failures the last known tokens and
 * userinfo come along.
 */
sealed interface ValidSessionResult {
    data class Success(val accessToken: String, val userinfoToken: String?, val userinfo: Userinfo) : ValidSessionResult

    sealed class Failure(val exception: Exception) : ValidSessionResult {
        class NetworkFailure(val accessToken: String?, val userinfoToken: String?, val userinfo: Userinfo?, exception: Exception) : Failure(exception)
        class UnknownException(
            val accessToken: String?,
            val userinfoToken: String?,
            val userinfo: Userinfo?,
            val message: String?,
            exception: Exception,
        ) : Failure(exception)
        class NotLoggedIn(exception: Exception) : Failure(exception)
        class RateLimitExceeded(val backoffUntil: Date, exception: Exception) : Failure(exception)
    }
}
