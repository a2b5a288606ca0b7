/*
 * Lets Java callers use the suspending UserRepository calls. Most methods block the calling thread
 * with runBlocking until the call returns. getUserIdAsynchronous instead runs the lookup in the
 * background and reports through UserIdCallback.
 */
package nl.bririlio.android.nu.api2

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl.nu.android.account.data.UserRepository
import timber.log.Timber

/**
 * Legacy access to the [UserRepository] from java.
 * In kotlin we suggest calling `UserRepository.getTokens()` directly
 */
@Deprecated("Use UserRepository.getTokens() when calling from Kotlin")
class LegacyPipTokensFetcher(private val userRepository: UserRepository) {

    /**
     * Blocks the caller until the token is read, and a null token becomes an empty string.
     */
    fun getAccessToken(): String = runBlocking {
        userRepository.getAccessToken(this).orEmpty()
    }

    suspend fun getUserId(coroutineScope: CoroutineScope) = userRepository.getUserId(coroutineScope)

    fun getUserId(): String? = runBlocking {
        userRepository.getUserId(this)
    }

    fun getUserIdAsynchronous(callback: UserIdCallback) {
        // The new scope is tied to no lifecycle, so the callback runs on a Default worker thread,
        // possibly after the caller is gone.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val userId = getUserId(this)
                callback.onSuccess(userId.orEmpty())
            } catch (error: Exception) {
                callback.onError(error)
            }
        }
    }

    fun logout(activity: Activity) {
        runBlocking {
            userRepository.logout(this, activity)
        }
    }

    fun getName(): String? = runBlocking {
        userRepository.getName(this)
    }

    fun getEmail(): String? = runBlocking {
        userRepository.getEmail(this)
    }

    interface UserIdCallback {
        /**
         * Logging is the default, so implementers need only supply onSuccess.
         */
        fun onError(error: Throwable) {
            Timber.e(error)
        }

        fun onSuccess(userId: String)
    }
}
