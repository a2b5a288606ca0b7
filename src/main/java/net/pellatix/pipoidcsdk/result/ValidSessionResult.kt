/*
 * Models the outcomes of a session call as a sealed set: a success carrying the access token,
 * optional userinfo token and parsed userinfo, plus failure variants. Each variant also extends a
 * shared SdkCallResult base, so callers can branch on either hierarchy.
 */
package net.pellatix.pipoidcsdk.result

import java.util.Date
import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode
import net.pellatix.pipoidcsdk.model.Userinfo

internal sealed interface ValidSessionResult : SdkCallResult {

    class Success(
            accessToken: String,
            userinfoToken: String?,
            userinfo: Userinfo,
    ) : TokensResult.Success(accessToken, userinfoToken, userinfo), SdkCallResult.Success, ValidSessionResult

    data class UnknownFailure(val accessToken: String?, override val message: String?, override val exception: Exception?) : SdkCallResult.UnknownFailure(message, exception), ValidSessionResult

    data class NetworkFailure(val accessToken: String, override val exception: Exception?) : SdkCallResult.NetworkFailure(exception), ValidSessionResult

    class RateLimitExceeded(backoffUntil: Date) : SdkCallResult.RateLimitExceeded(backoffUntil), ValidSessionResult

    /**
     * Always carries the NOT_LOGGED_IN code and a fixed message with no exception, and holds no
     * state of its own.
     */
    class NotLoggedIn : SdkCallResult.CustomFailure(OidcErrorCode.NOT_LOGGED_IN, "Not logged in", null), ValidSessionResult

    class DiscoveryDocumentLoadFailure(exception: Exception) : SdkCallResult.DiscoveryDocumentLoadFailure(exception), ValidSessionResult
}
