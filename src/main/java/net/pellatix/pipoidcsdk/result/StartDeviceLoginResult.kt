/*
 * Describes the outcomes of starting a device login. Success holds the device code and timing
 * values plus a DeviceLoginScreenInfo for what the user sees, built directly or from a
 * StartDeviceLoginResponse.Success. Failures extend the shared SdkCallResult bases, except
 * InvalidClient, which keeps the rejected clientId.
 */
package net.pellatix.pipoidcsdk.result

import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode
import net.pellatix.pipoidcsdk.client.oidc.StartDeviceLoginResponse
import net.pellatix.pipoidcsdk.model.DeviceLoginScreenInfo

sealed interface StartDeviceLoginResult : SdkCallResult {

    /**
     * As a data class, Success gets value equality and copy over these four fields.
     */
    data class Success(
        val deviceCode: String,
        val interval: Int,
        val expiresIn: Int,
        val deviceLoginScreenInfo: DeviceLoginScreenInfo,
    ) : StartDeviceLoginResult, SdkCallResult.Success {
        /**
         * Copies the timing fields as-is and groups the three verification fields into one
         * DeviceLoginScreenInfo.
         */
        constructor(deviceLoginResponse: StartDeviceLoginResponse.Success) :
                this(
                    deviceCode = deviceLoginResponse.deviceCode,
                    interval = deviceLoginResponse.interval,
                    expiresIn = deviceLoginResponse.expiresIn,
                    deviceLoginScreenInfo = DeviceLoginScreenInfo(
                        verificationUriComplete = deviceLoginResponse.verificationUriComplete,
                        verificationUri = deviceLoginResponse.verificationUri,
                        userCode = deviceLoginResponse.userCode,
                    ),
                )
    }

    /**
     * clientId stays readable as a property and is also placed in the message, for example
     * "Invalid clientId: abc".
     */
    class InvalidClient(val clientId: String) :
        StartDeviceLoginResult,
        SdkCallResult.CustomFailure(
            errorCode = OidcErrorCode.INVALID_CLIENT_ID,
            message = "Invalid clientId: $clientId",
            exception = null,
        )

    class DiscoveryDocumentLoadFailure(
        exception: Exception,
    ) : StartDeviceLoginResult, SdkCallResult.DiscoveryDocumentLoadFailure(exception)

    class NetworkFailure(
        exception: Exception,
    ) : StartDeviceLoginResult, SdkCallResult.NetworkFailure(exception)

    class UnknownFailure(
        message: String?,
        exception: java.lang.Exception?,
    ) : StartDeviceLoginResult, SdkCallResult.UnknownFailure(message, exception)
}
