/*
 * Results of handing over a refresh token. On success, the access token, optional userinfo token
 * and userinfo are exposed through TokensResult.Success. Failures cover network, unknown,
 * rate-limit and discovery-document cases, and their exceptions may be null.
 */
package net.pellatix.pipoidcsdk.result

import net.pellatix.pipoidcsdk.model.Userinfo
import java.util.Date

sealed interface HandoverRefreshTokenResult : SdkCallResult {

    class Success(
        accessToken: String,
        userinfoToken: String?,
        userinfo: Userinfo,
    ) : TokensResult.Success(
        accessToken,
        userinfoToken,
        userinfo,
    ), SdkCallResult.Success, HandoverRefreshTokenResult

    data class NetworkFailure(
        override val exception: Exception?,
    ) : SdkCallResult.NetworkFailure(exception), HandoverRefreshTokenResult

    /**
     * The message is read from the exception, so it is null when the exception is null or has no
     * message.
     */
    data class UnknownFailure(
        override val exception: Exception?,
    ) : SdkCallResult.UnknownFailure(
        message = exception?.message,
        exception = exception,
    ), HandoverRefreshTokenResult

    /**
     * backoffUntil is passed unchanged to the shared rate-limit base.
     */
    class RateLimitExceeded(backoffUntil: Date) :
        SdkCallResult.RateLimitExceeded(backoffUntil), HandoverRefreshTokenResult

    class DiscoveryDocumentLoadFailure(exception: Exception?) :
        SdkCallResult.DiscoveryDocumentLoadFailure(exception), HandoverRefreshTokenResult
}
