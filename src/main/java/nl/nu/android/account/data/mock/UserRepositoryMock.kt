/*
 * Implements UserRepository with fixed answers and no state. Every getter returns an empty string,
 * isLoggedIn always answers false, and the SSO check, logout and login-success calls do nothing.
 */
package nl.nu.android.account.data.mock

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import nl.nu.android.account.data.UserRepository

class UserRepositoryMock : UserRepository {
    /**
     * The return type narrows the interface's String? to String. Callers through UserRepository
     * still see a nullable type but never get null. AccountIdFetcherImpl, for example, yields ""
     * either way.
     */
    override suspend fun getAccessToken(coroutineScope: CoroutineScope): String {
        return ""
    }

    override suspend fun getUserToken(coroutineScope: CoroutineScope): String {
        return ""
    }

    override suspend fun getUserId(coroutineScope: CoroutineScope): String {
        return ""
    }

    override suspend fun getName(coroutineScope: CoroutineScope): String {
        return ""
    }

    override suspend fun getEmail(coroutineScope: CoroutineScope): String {
        return ""
    }

    override suspend fun checkSsoSession(
        activity: Activity,
        coroutineScope: CoroutineScope,
    ) {
    }

    override suspend fun logout(
        coroutineScope: CoroutineScope,
        activity: Activity?,
    ) {
    }

    /**
     * This stays false even after onLoginSuccess, because nothing is recorded.
     */
    override fun isLoggedIn(): Boolean {
        return false
    }

    override fun onLoginSuccess(
        accessToken: String,
        accountIdToken: String,
    ) {
    }
}
