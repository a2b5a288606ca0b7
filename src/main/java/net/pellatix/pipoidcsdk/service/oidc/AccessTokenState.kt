package net.pellatix.pipoidcsdk.service.oidc

import java.util.Date
import net.pellatix.pipoidcsdk.model.Userinfo

/**
 * The stored access token as read locally, without any network call.
 */
internal sealed interface AccessTokenState {
    data class Valid(val userinfo: Userinfo) : AccessTokenState
    data class Expired(val expiredSince: Date, val userinfo: Userinfo) : AccessTokenState
    object NoAccessToken : AccessTokenState
}
