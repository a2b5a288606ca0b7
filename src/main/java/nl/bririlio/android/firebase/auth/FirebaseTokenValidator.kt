/*
 * Decides whether a JWT string is still usable, judged only by its expiry.
 */
package nl.bririlio.android.firebase.auth

import com.auth0.android.jwt.JWT

import javax.inject.Inject

class FirebaseTokenValidator @Inject constructor() {

    fun isTokenValid(token: String): Boolean {
        val jwt = JWT(token)

        return !jwt.isExpired(0)
    }
}
