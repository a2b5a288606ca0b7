/*
 * A null token, a token that fails to parse, or a missing date all count as expired.
 */
package nl.nu.android.utility.extensions

import com.auth0.android.jwt.JWT

import java.util.Date

import timber.log.Timber

fun String?.isJwtTokenExpired(): Boolean {
    return try {
        // A leeway of 0 makes the token expired as soon as its expiry time is past.
        this?.let { JWT(it).isExpired(0) } ?: true
    } catch (e: Exception) {
        Timber.e(e)
        true
    }
}

fun String?.isJwtTokenRatExpired(): Boolean {
    return try {
        this?.let { token ->
            val rat: Date? = JWT(token).getClaim("rat").asDate()
            // A token without a rat claim gives null here, which the elvis turns into expired.
            rat?.let { Date().after(rat) }
        } ?: true
    } catch (e: Exception) {
        Timber.e(e)
        true
    }
}
