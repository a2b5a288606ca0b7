/*
 * Outcomes of polling a device login. Unlike DeviceLoginResult, it has no pending or slow-down
 * variants, so every result is either tokens or a failure. The access-denied and expired-code
 * failures use the same error codes and messages as DeviceLoginResult.
 */
package net.pellatix.pipoidcsdk.result

import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode
import net.pellatix.pipoidcsdk.model.Userinfo

sealed interface PollDeviceLoginResult : SdkCallResult {

    /**
     * Takes a nullable userinfoToken, unlike DeviceLoginResult.Success, which requires one.
     */
    class Success(
        accessToken: String,
        userinfoToken: String?,
        userinfo: Userinfo,
    ) : TokensResult.Success(
        accessToken,
        userinfoToken,
        userinfo,
    ), PollDeviceLoginResult

    /**
     * Both the message and the cause may be null and are passed to the shared unknown-failure
     * base.
     */
    class UnknownFailure(message: String?, cause: Exception?) :
        SdkCallResult.UnknownFailure(message, cause),
        PollDeviceLoginResult

    class DiscoveryDocumentLoadFailure(exception: Exception) :
        SdkCallResult.DiscoveryDocumentLoadFailure(exception),
        PollDeviceLoginResult

    class NetworkFailure(exception: Exception) :
        SdkCallResult.NetworkFailure(exception),
        PollDeviceLoginResult

    /**
     * Device login failed because access was denied.
     */
    class AccessDenied : SdkCallResult.CustomFailure(
        OidcErrorCode.DEVICE_FLOW_TOKEN_ACCESS_DENIED,
        "Access denied",
    ), PollDeviceLoginResult

    /**
     * Device login failed because the user code expired.
     */
    class ExpiredToken : SdkCallResult.CustomFailure(
        OidcErrorCode.DEVICE_FLOW_USER_CODE_EXPIRED,
        "Expired Token",
    ), PollDeviceLoginResult
}
