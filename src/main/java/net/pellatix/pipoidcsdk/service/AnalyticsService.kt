/*
 * Turns login and logout into analytics events for an optional delegate; with a null delegate the
 * methods still return as usual but emit nothing. Each event is a one-element list holding a map
 * keyed by identity, whose inner map holds the client id and one event-specific value.
 */
package net.pellatix.pipoidcsdk.service

import net.pellatix.pipoidcsdk.client.oidc.CodeExchangeResponse

internal class AnalyticsService(private val pipOidcAnalyticsDelegate: PipOidcAnalyticsDelegate?) {

    fun publishLoginTypeEvent(oidcTokens: CodeExchangeResponse.Success, clientId: String): Boolean {
        // If the amr claim is not an ArrayList, the safe cast yields null and no login event is
        // sent.
        val amrClaimRawValue = JwtTokenParser().getNonStringClaimFromToken(oidcTokens.idToken, AMR) as? ArrayList<*>
        // Non-string entries are skipped and only the first string is reported, so ["pwd", "otp"]
        // gives "pwd".
        val amrClaimValue = amrClaimRawValue?.filterIsInstance<String>()?.firstOrNull()

        if (!amrClaimValue.isNullOrEmpty()) {
            pipOidcAnalyticsDelegate?.onAnalyticsEvent(
                    listOf(
                            mapOf(
                                    IDENTITY to mapOf(
                                            "client_id" to clientId,
                                            LOGIN_TYPE to amrClaimValue
                                    )
                            )
                    )
            )
            return true
        }

        return false
    }

    fun publishLogoutSuccessEvent(clientId: String): Boolean {
        pipOidcAnalyticsDelegate?.onAnalyticsEvent(
                listOf(
                        mapOf(
                                IDENTITY to mapOf(
                                        "client_id" to clientId,
                                        LOGOUT_SUCCESS to "true"
                                )
                        )
                )
        );

        return true;
    }

    companion object {
        const val AMR: String = "amr"
        const val IDENTITY: String = "identity"
        const val LOGIN_TYPE: String = "login_type"
        const val LOGOUT_SUCCESS: String = "logout_success"
    }
}
