/*
 * Models the outcomes of exchanging a code as a sealed interface, so a `when` over
 * CodeExchangeResult can be exhaustive. Unlike the TokensResult-based successes elsewhere, Success
 * here is a data class that also carries a refresh token. Each failure reuses a shared
 * SdkCallResult base.
 */
package net.pellatix.pipoidcsdk.result

import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode
import net.pellatix.pipoidcsdk.model.Userinfo

sealed interface CodeExchangeResult : SdkCallResult {

    data class Success(
        val accessToken: String,
        val refreshToken: String,
        val userinfoToken: String?,
        val userinfo: Userinfo,
    ) : CodeExchangeResult,
        SdkCallResult.Success

    class UnknownFailure(message: String, cause: Exception?) :
        SdkCallResult.CustomFailure(
            errorCode = OidcErrorCode.UNKNOWN_ERROR,
            message = message,
            exception = cause,
        ),
        CodeExchangeResult

    class NetworkFailure(override val exception: Exception) :
        SdkCallResult.NetworkFailure(exception),
        CodeExchangeResult

    /**
     * The message is fixed; only the exception varies, and it may be null.
     */
    class UserinfoFailure(override val exception: Exception?) :
        SdkCallResult.CustomFailure(
            errorCode = OidcErrorCode.USERINFO_FAIL,
            message = "Unable to retrieve user info",
            exception = exception,
        ),
        CodeExchangeResult
}
