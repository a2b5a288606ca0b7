/*
 * Outcome of refreshing with a handed-over token. Success carries the new tokens and claims, and
 * each Failure subtype wraps its cause.
 */
package net.pellatix.pipoidcsdk.service.oidc

import java.util.Date
import net.pellatix.pipoidcsdk.model.Userinfo

/** The app's view of handing a refresh token over to the SDK. */
sealed interface RefreshResult {
    data class Success(val accessToken: String, val userinfoToken: String?, val userinfo: Userinfo) : RefreshResult

    sealed class Failure(val exception: Exception) : RefreshResult {
        class InvalidClientException(exception: Exception) : Failure(exception)
        class InvalidGrantException(exception: Exception) : Failure(exception)
        class InvalidRequestException(exception: Exception) : Failure(exception)
        class NetworkFailure(exception: Exception) : Failure(exception)
        class UnauthorizedClientException(exception: Exception) : Failure(exception)
        class UnknownException(exception: Exception) : Failure(exception)
        /**
         * Unlike the other failures, this one also says when: backoffUntil is the earliest time a
         * refresh may be tried again.
         */
        class RateLimitExceeded(val backoffUntil: Date, exception: Exception) : Failure(exception)
    }
}
