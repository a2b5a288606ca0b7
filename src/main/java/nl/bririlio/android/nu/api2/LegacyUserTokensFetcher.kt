/*
 * Turns the repository's suspending token lookup into a plain blocking call, for callers that
 * cannot suspend.
 */
package nl.bririlio.android.nu.api2

import kotlinx.coroutines.runBlocking
import nl.nu.android.account.data.UserRepository
import nl.nu.android.account.data.UserTokens

@Deprecated("Use UserRepository.getTokens() when calling from Kotlin")
class LegacyUserTokensFetcher(private val userRepository: UserRepository) {
    /**
     * Blocks the calling thread until getTokens returns.
     */
    fun getUserTokens(): UserTokens = runBlocking {
        userRepository.getTokens()
    }
}
