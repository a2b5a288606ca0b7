/*
 * Outcomes of a logout call. Both Ok and NotLoggedIn implement SdkCallResult.Success, so a logout
 * without a session is reported as a success. A user cancellation is a failure with
 * LOGOUT_CANCELED.
 */
package net.pellatix.pipoidcsdk.result

import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode

sealed interface LogoutResult : SdkCallResult {

    class Ok : LogoutResult, SdkCallResult.Success

    class NotLoggedIn : LogoutResult, SdkCallResult.Success

    class CanceledByUser :
        SdkCallResult.CustomFailure(
            errorCode = OidcErrorCode.LOGOUT_CANCELED,
            message = "User cancelled logout",
        ),
        LogoutResult

    class UnknownFailure(message: String?, cause: Exception?) :
        SdkCallResult.UnknownFailure(message, cause),
        LogoutResult

    class DiscoveryDocumentLoadFailure(exception: Exception) :
        SdkCallResult.DiscoveryDocumentLoadFailure(exception),
        LogoutResult

    /**
     * Unlike the other failures here, the exception may be null.
     */
    class NetworkFailure(exception: Exception?) :
        SdkCallResult.NetworkFailure(exception),
        LogoutResult
}
