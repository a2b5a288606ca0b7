/*
 * Result types for each OIDC endpoint call, each a sealed choice between success and failure, so
 * callers can handle every outcome with an exhaustive when. Every Failure carries a message and an
 * optional exception. NetworkFailure always has the fixed message and a non-null exception. The
 * @Json names map the token and device endpoints' snake_case JSON fields onto the Kotlin
 * properties when Moshi decodes a success body. Device polling adds a third branch,
 * DeviceContinue, for answers after which polling goes on.
 */
package net.pellatix.pipoidcsdk.client.oidc

import com.squareup.moshi.Json

/**
 * Answers of the token endpoint to a code exchange (and to a device poll).
 */
internal sealed interface CodeExchangeResponse {
    /**
     * Access and refresh tokens must be present in the JSON for decoding to succeed. The userinfo
     * and id tokens may be missing and then decode as null.
     */
    data class Success(
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "refresh_token") val refreshToken: String,
        @Json(name = "userinfo_token") val userinfoToken: String?,
        @Json(name = "id_token") val idToken: String?,
    ) : CodeExchangeResponse

    /**
     * The exception is open so that NetworkFailure can narrow it to non-null, while
     * UnknownException may carry none.
     */
    sealed class Failure(val message: String, open val exception: Exception?) : CodeExchangeResponse {
        class NetworkFailure(override val exception: Exception) : Failure("Network connection failure", exception)
        class UnknownException(message: String, exception: Exception?) : Failure(message, exception)
    }
}

internal sealed interface LogoutResponse {
    class Success : LogoutResponse

    sealed class Failure(val message: String, open val exception: Exception?) : LogoutResponse {
        class NetworkFailure(override val exception: Exception) : Failure("Network connection failure", exception)
        class UnknownException(message: String, exception: Exception?) : Failure(message, exception)
    }
}

/**
 * Answer of the authorisation endpoint to a prompt=none request: a code, or the error in the
 * redirect.
 */
internal sealed interface NoInteractionLoginResponse {
    data class Success(val code: String) : NoInteractionLoginResponse

    sealed class Failure(val message: String, open val exception: Exception?) : NoInteractionLoginResponse {
        /**
         * Produced when a prompt=none redirect reports login_required or interaction_required. The
         * description doubles as the failure message.
         */
        class NoSessionException(val errorDescription: String) : Failure(errorDescription, null)
        class NetworkFailure(override val exception: Exception) : Failure("Network connection failure", exception)
        class UnknownException(message: String, exception: Exception?) : Failure(message, exception)
    }
}

/**
 * Unlike its siblings this type is public, so callers outside the module can receive it.
 */
sealed interface StartDeviceLoginResponse {
    /**
     * Field names follow the device authorization response; interval is the wait the server asks
     * for between polls.
     */
    data class Success(
        @Json(name = "device_code") val deviceCode: String,
        @Json(name = "user_code") val userCode: String,
        @Json(name = "verification_uri") val verificationUri: String,
        @Json(name = "verification_uri_complete") val verificationUriComplete: String,
        @Json(name = "expires_in") val expiresIn: Int,
        @Json(name = "interval") val interval: Int,
    ) : StartDeviceLoginResponse

    sealed class Failure(val message: String, open val exception: Exception?) : StartDeviceLoginResponse {
        /**
         * The message embeds the client id the client was configured with.
         */
        class InvalidClientId(val clientId: String) : Failure("Invalid clientId: $clientId", null)
        class NetworkFailure(override val exception: Exception) : Failure("Network connection failure", exception)
        class UnknownException(message: String, exception: Exception?) : Failure(message, exception)
    }
}

internal sealed interface DevicePollResponse {
    /**
     * Built from a token endpoint body by keeping only the access, refresh and userinfo tokens.
     */
    data class Success(val accessToken: String, val refreshToken: String, val userinfoToken: String?) : DevicePollResponse

    /**
     * Come from the authorization_pending and slow_down OAuth errors; neither ends the device
     * flow.
     */
    sealed interface DeviceContinue : DevicePollResponse {
        class AuthorizationPending : DeviceContinue
        class SlowDown : DeviceContinue
    }

    sealed class Failure(val message: String, open val exception: Exception?) : DevicePollResponse {
        /**
         * AccessDenied and ExpiredToken come from the access_denied and expired_token errors and
         * end the device flow.
         */
        class AccessDenied : Failure("Access denied", null)
        class ExpiredToken : Failure("Expired Token", null)
        class NetworkFailure(override val exception: Exception) : Failure("Network connection failure", exception)
        class UnknownException(message: String, exception: Exception?) : Failure(message, exception)
    }
}
