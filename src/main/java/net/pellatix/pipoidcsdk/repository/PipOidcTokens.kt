/*
 * Holds an access token and refresh token, plus an optional userinfo token and userinfo.
 */
package net.pellatix.pipoidcsdk.repository

import net.pellatix.pipoidcsdk.model.Userinfo

internal data class PipOidcTokens(
    val accessToken: String,
    val refreshToken: String,
    val userinfoToken: String?,
    val userinfo: Userinfo?
)
