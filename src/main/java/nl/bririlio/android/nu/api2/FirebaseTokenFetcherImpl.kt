/*
 * Returns the saved firebase token while it is still valid. Otherwise it fetches a full new token
 * set through the authenticator, which also overwrites the saved client and user tokens. It
 * returns null when the fetch fails or the response has no firebase part.
 */
package nl.bririlio.android.nu.api2

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import nl.nu.android.utility.extensions.isJwtTokenExpired
import nl.bririlio.android.di.FirebaseTokenFetcher
import timber.log.Timber

class FirebaseTokenFetcherImpl @Inject constructor(
    private val api2Authenticator: Api2Authenticator,
    private val api2TokenPreferences: Api2TokenPreferences

): FirebaseTokenFetcher {
    override suspend fun getFirebaseToken(coroutineScope: CoroutineScope): String? {
        val firebaseToken = api2TokenPreferences.getFirebaseToken()
        if (!firebaseToken.isJwtTokenExpired()) {
            return firebaseToken
        }

        return try {
            api2Authenticator.getApi2Tokens(coroutineScope).firebase?.token
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

}
