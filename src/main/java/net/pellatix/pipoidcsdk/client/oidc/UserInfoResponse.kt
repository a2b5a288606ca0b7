package net.pellatix.pipoidcsdk.client.oidc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Interface model definition for userinfo.
 */
sealed interface UserInfoResponse {

    /**
     * Moshi uses UserInfoResponse_SuccessJsonAdapter for this class. Only email is required: if it
     * is absent or JSON null, parsing fails instead of returning a Success. The paired claims
     * (uid/sub, firstname/given_name, lastname/family_name) are each read on their own and never
     * merged here, so either, both or neither may be set.
     */
    @JsonClass(generateAdapter = true)
    data class Success(
        @Json(name = "uid")
        val accountId: String?,
        @Json(name = "sub")
        val accountIdAlias: String?,
        @Json(name = "email")
        val email: String,
        @Json(name = "firstname")
        val firstName: String?,
        @Json(name = "given_name")
        val firstNameAlias: String?,
        @Json(name = "lastname")
        val lastName: String?,
        @Json(name = "family_name")
        val lastNameAlias: String?,
        @Json(name = "gender")
        val gender: String?,
        @Json(name = "birthdate")
        val birthdate: String?,
        @Json(name = "country")
        val country: String?,
        @Json(name = "zip")
        val postalCode: String?,
    ) : UserInfoResponse

    /**
     * @property errorCode mapping of oidc error.
     */
    sealed class Failure(
        val errorCode: OidcErrorCode,
        open val message: String?,
        open val exception: Exception?,
    ) : UserInfoResponse {
        /**
         * [NetworkFailure] for when the failure is caused by no internet being available.
         *
         * @property accessToken used in the failed attempt.
         */
        data class NetworkFailure(
            val accessToken: String,
            override val exception: Exception?,
        ) : Failure(
            errorCode = OidcErrorCode.NO_NETWORK,
            message = "Network connection failure",
            exception = exception,
        )

        /**
         * [RateLimitExceeded] for when a call has been unsuccessful because a rate limit was exceeded.
         *
         * @property backoffUntil the Date to wait for before trying again.
         */
        data class RateLimitExceeded(
            val backoffUntil: Date,
        ) : Failure(
            errorCode = OidcErrorCode.RATE_LIMIT_EXCEEDED,
            message = "Failed token call due to rateLimitExceeded. wait until $backoffUntil and try again.",
            exception = null,
        )

        /**
         * [NotLoggedIn] for when no valid access token was found.
         */
        class NotLoggedIn : Failure(
            errorCode = OidcErrorCode.NOT_LOGGED_IN,
            message = "no valid accessToken found",
            exception = null,
        )

        /**
         * [UnknownException] for when the failure can not be matched to an exception based on the error response.
         */
        data class UnknownException(
            override val message: String?,
            override val exception: Exception?,
        ) : Failure(
            errorCode = OidcErrorCode.UNKNOWN_ERROR,
            message = message,
            exception = exception,
        )
    }
}
