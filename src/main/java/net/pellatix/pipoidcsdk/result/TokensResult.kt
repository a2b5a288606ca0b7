/*
 * Defines the outcomes of asking for current tokens. Success is open so RefreshResult.Success and
 * SsoLoginResult.Success can extend it. NetworkFailure and UnknownFailure still carry the access
 * token, userinfo token and userinfo alongside the error.
 */
package net.pellatix.pipoidcsdk.result

import java.util.Date
import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode
import net.pellatix.pipoidcsdk.model.Userinfo

sealed interface TokensResult : SdkCallResult {

    open class Success(
        open val accessToken: String,
        open val userinfoToken: String?,
        open val userinfo: Userinfo,
    ) : TokensResult, SdkCallResult.Success

    class NoValidTokens : TokensResult, SdkCallResult.CustomFailure(
        OidcErrorCode.NOT_LOGGED_IN,
        "No valid tokens present. Login required.",
        null,
    )

    class RateLimitExceeded(
        backoffUntil: Date,
    ) : TokensResult, SdkCallResult.RateLimitExceeded(backoffUntil)

    /**
     * Overrides exception as a data-class property, so it joins equals, hashCode and toString
     * together with the token fields.
     */
    data class NetworkFailure(
        val accessToken: String,
        val userinfoToken: String?,
        val userinfo: Userinfo,
        override val exception: Exception?,
    ) : TokensResult, SdkCallResult.NetworkFailure(exception)

    data class UnknownFailure(
        val accessToken: String,
        val userinfoToken: String?,
        val userinfo: Userinfo,
        override val message: String?,
        override val exception: Exception?,
    ) : TokensResult, SdkCallResult.UnknownFailure(message, exception)
}
