/*
 * Returns a Firebase token, reusing the stored one while the validator accepts it and otherwise
 * fetching one from the authenticator service; the result, even null, is written back to
 * preferences.
 */
package nl.bririlio.android.firebase.auth

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.sync.Semaphore

import timber.log.Timber

@Singleton
class FirebaseTokenManager @Inject constructor(
    private val firebaseAuthenticatorService: FirebaseAuthenticatorService,
    private val firebaseTokenPreferences: FirebaseTokenPreferences,
    private val firebaseTokenValidator: FirebaseTokenValidator
) {
    /**
     * One permit serializes getToken, so concurrent callers wait and then reuse the token the
     * first stored instead of each fetching.
     */
    private val semaphore = Semaphore(1)

    fun clearToken() {
        firebaseTokenPreferences.clearToken()
    }

    private fun updateToken(token: String?) {
        firebaseTokenPreferences.updateToken(token)
    }

    private fun getCachedToken(): String? = firebaseTokenPreferences.getToken()

    suspend fun getToken(): String? {
        semaphore.acquire()
        val token = try {
            getCachedToken()
            .takeIf { it != null && firebaseTokenValidator.isTokenValid(it) }
            ?: run {
                try {
                    firebaseAuthenticatorService.obtainFirebaseToken().token
                } catch (e: Exception) {
                    Timber.e(e.message)
                    null
                }
            }.also {
                updateToken(it)
            }
        } finally {
            // Released in finally so a thrown error cannot leave later callers blocked.
            semaphore.release()
        }

        return token
    }
}
