/*
 * Models the outcome of a user info request as either Success, carrying a UserInfo, or one of two
 * Failure subclasses, each fixing its own OidcErrorCode. Callers can match exhaustively on the
 * sealed hierarchy.
 */
package net.pellatix.pipoidcsdk.client.ooas

import net.pellatix.pipoidcsdk.client.oidc.OidcErrorCode
import net.pellatix.pipoidcsdk.model.UserInfo

/**
 * Represents the possible outcomes of a user info request.
 */
sealed class UserInfoResult {
    class Success(val userInfo: UserInfo) : UserInfoResult()

    sealed class Failure constructor(
        val errorCode: OidcErrorCode,
        val message: String,
        val exception: Exception?
    ) : UserInfoResult() {
        /**
         * This always maps to NO_NETWORK with a fixed message, and its exception is required,
         * unlike UnknownException, where it may be null.
         */
        class NetworkFailure(
            exception: Exception
        ) : Failure(
            errorCode = OidcErrorCode.NO_NETWORK,
            message = "Network connection failure",
            exception = exception
        )

        class UnknownException(
            message: String,
            exception: Exception?
        ) : Failure(
            errorCode = OidcErrorCode.UNKNOWN_ERROR,
            message = message,
            exception = exception
        )
    }
}
