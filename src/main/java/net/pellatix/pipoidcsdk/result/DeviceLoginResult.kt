/*
 * Lists the results of a device-login attempt. AuthorizationPending and SlowDown implement
 * SdkCallResult.Success rather than a failure base. Callers that branch only on success versus
 * failure must still check the subtype before reading tokens, because only Success carries them.
 */
package net.pellatix.pipoidcsdk.result

import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode
import net.pellatix.pipoidcsdk.model.Userinfo

sealed interface DeviceLoginResult : SdkCallResult {

    /**
     * Requires a non-null userinfoToken, although TokensResult.Success accepts a nullable one in
     * other result types.
     */
    class Success(
        accessToken: String,
        userinfoToken: String,
        userinfo: Userinfo,
    ) : TokensResult.Success(
        accessToken,
        userinfoToken,
        userinfo,
    ),
        DeviceLoginResult,
        SdkCallResult.Success

    /**
     * Device login authorisation is still pending.
     */
    class AuthorizationPending : DeviceLoginResult, SdkCallResult.Success

    /**
     * Device login failed because the user code expired.
     */
    class ExpiredToken : SdkCallResult.CustomFailure(
        OidcErrorCode.DEVICE_FLOW_USER_CODE_EXPIRED,
        "Expired Token",
    ), DeviceLoginResult

    /**
     * Carries no data, and like AuthorizationPending it counts as a success outcome.
     */
    class SlowDown : DeviceLoginResult, SdkCallResult.Success

    /**
     * Device login failed because access was denied.
     */
    class AccessDenied : SdkCallResult.CustomFailure(
        OidcErrorCode.DEVICE_FLOW_TOKEN_ACCESS_DENIED,
        "Access denied",
    ), DeviceLoginResult

    class UnknownFailure(message: String, cause: Exception?) :
        SdkCallResult.UnknownFailure(message, cause),
        DeviceLoginResult

    class NetworkFailure(override val exception: Exception) :
        SdkCallResult.NetworkFailure(exception),
        DeviceLoginResult
}
