/*
 * Contract for suspending lookup of a Firebase token, possibly null.
 */
package nl.bririlio.android.di

import kotlinx.coroutines.CoroutineScope

interface FirebaseTokenFetcher {

    suspend fun getFirebaseToken(coroutineScope: CoroutineScope): String?

}
