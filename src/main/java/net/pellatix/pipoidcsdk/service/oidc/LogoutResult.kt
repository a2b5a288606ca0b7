/*
 * Outcome of a logout. Success and CanceledByUser are plain classes, so test them with is, not ==.
 */
package net.pellatix.pipoidcsdk.service.oidc

/** The app's view of a logout. */
sealed interface LogoutResult {
    class Success : LogoutResult
    class CanceledByUser : LogoutResult

    sealed class Failure(val exception: Exception) : LogoutResult {
        class NetworkFailure(exception: Exception) : Failure(exception)
        class UnknownException(exception: Exception) : Failure(exception)
    }
}
