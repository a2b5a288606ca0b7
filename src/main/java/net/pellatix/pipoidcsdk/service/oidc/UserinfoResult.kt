/*
 * Represents the outcome of a userinfo request: success carries both the raw userinfo token and
 * its parsed Userinfo, while each failure subtype fixes an OidcErrorCode and message.
 */
package net.pellatix.pipoidcsdk.service.oidc

import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode
import net.pellatix.pipoidcsdk.model.Userinfo

sealed interface UserinfoResult {
    data class Success(
        val userinfoToken: String,
        val userinfo: Userinfo
    ) : UserinfoResult

    sealed class Failure(val errorCode: OidcErrorCode, val message: String?, val exception: Exception?) : UserinfoResult {

        class NetworkFailure(exception: Exception) :
            Failure(OidcErrorCode.NO_NETWORK, "Network connection failure", exception)

        class NotLoggedIn :
            Failure(OidcErrorCode.NOT_LOGGED_IN, "no valid accessToken found", null)

        /**
         * The only failure whose message may be null, passed through from the caller.
         */
        class UnknownException(message: String?, exception: Exception?) :
            Failure(OidcErrorCode.UNKNOWN_ERROR, message, exception)
    }
}
