/*
 * Parses JWT strings to decide whether a token has expired and to read the subject, name and email
 * claims. Each call parses the token again. A claim that is missing, or not a string, is returned
 * as an empty string.
 */
package nl.nu.android.account.pip

import com.auth0.android.jwt.JWT
import java.util.Date
import javax.inject.Inject

class JwtHelper @Inject constructor() {

    /**
     * Returns true when the exp claim is missing, or when the current time is after exp.
     */
    fun shouldRefreshToken(token: String): Boolean =
        JWT(token).run {
            if (verifyClaim("exp")) {
                Date().after(getClaim("exp").asDate())
            } else {
                true
            }
        }

    fun getUserId(token: String): String {
        return getClaimValue(token, "sub")
    }

    fun getName(token: String): String {
        return getClaimValue(token, "name")
    }

    fun getEmail(token: String): String {
        return getClaimValue(token, "email")
    }

    /**
     * Returns an empty string when the claim set is empty, the key is missing, or the value is not
     * a string.
     */
    private fun getClaimValue(token: String, key: String): String =
        JWT(token).run {
            if (verifyClaim(key)) {
                getClaim(key).asString() ?: ""
            } else {
                ""
            }
        }

    private fun JWT.verifyClaim(key: String): Boolean =
        claims.isNotEmpty() && claims.containsKey(key)
}
