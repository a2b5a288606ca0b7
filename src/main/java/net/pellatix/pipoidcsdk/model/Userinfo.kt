package net.pellatix.pipoidcsdk.model

import java.io.Serializable

/**
 * The user's claims, read from the userinfo token, the id token or the userinfo endpoint.
 */
data class Userinfo(
    val accountId: String,
    val email: String,
    val emailVerified: Boolean,
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val birthdate: String?,
    val country: String?,
    val postalCode: String?,
    val phoneNumber: String?,
) : Serializable

typealias UserInfo = Userinfo
