/*
 * Declares the user data and session actions the app depends on. Value getters suspend and return
 * nullable strings, while isLoggedIn and onLoginSuccess are plain calls.
 */
package nl.nu.android.account.data

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * A Repository to manage the current loggedIn state of the user.
 */
interface UserRepository {
    suspend fun getAccessToken(coroutineScope: CoroutineScope): String?

    suspend fun getUserToken(coroutineScope: CoroutineScope): String?

    suspend fun getUserId(coroutineScope: CoroutineScope): String?

    suspend fun getName(coroutineScope: CoroutineScope): String?

    suspend fun getEmail(coroutineScope: CoroutineScope): String?

    suspend fun checkSsoSession(
        activity: Activity,
        coroutineScope: CoroutineScope,
    )

    /**
     * Activity is nullable here, unlike checkSsoSession, so callers may ask for a logout without a
     * screen.
     */
    suspend fun logout(
        coroutineScope: CoroutineScope,
        activity: Activity?,
    )

    /**
     * Receives both tokens from a completed login. It does not suspend, so callers need no
     * coroutine scope.
     */
    fun onLoginSuccess(
        accessToken: String,
        accountIdToken: String,
    )

    fun isLoggedIn(): Boolean
}
