package net.pellatix.pipoidcsdk.result

import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode
import net.pellatix.pipoidcsdk.model.NoSessionReason
import net.pellatix.pipoidcsdk.model.PipSession

/**
 * Result of an SSO session check.
 */
interface CheckSsoResult : SdkCallResult {

    /**
     * Indicates one or more valid sessions have been detected.
     * @property detectedSessions the detected sessions
     */
    data class SessionsDetected(val detectedSessions: Set<PipSession>) : SdkCallResult.Success,
        CheckSsoResult

    /**
     * Indicates no valid sessions have been detected.
     * @property reason The reason for not detecting valid sessions
     */
    data class NoSessionsDetected(val reason: NoSessionReason) : SdkCallResult.CustomFailure(
        errorCode = OidcErrorCode.NO_SESSIONS,
        message = "No valid sessions found"
    ), CheckSsoResult

    /**
     * User is already logged in.
     * @property reason The reason for not detecting valid sessions
     */
    data class AlreadyLoggedIn(val reason: NoSessionReason) : SdkCallResult.CustomFailure(
        errorCode = OidcErrorCode.NO_SESSIONS,
        message = "User is already logged in"
    ), CheckSsoResult

    /**
     * Indicates SSO backoff is active
     * @property reason The reason for not detecting valid session
     */
    data class SsoBackOff(val reason: NoSessionReason) : SdkCallResult.CustomFailure(
        errorCode = OidcErrorCode.NO_SESSIONS,
        message = "SSO backoff is active"
    ), CheckSsoResult

    /**
     * Indicates a failure trying to retrieve OIDC metadata
     */
    class DiscoveryDocumentLoadFailure(exception: Exception) :
        SdkCallResult.DiscoveryDocumentLoadFailure(exception), CheckSsoResult

    /**
     * Indicates a failure that is not captured by the known error codes.
     * @property exception caught exception
     */
    class UnknownFailure(exception: Exception) :
        SdkCallResult.UnknownFailure(exception.message, exception), CheckSsoResult
}
