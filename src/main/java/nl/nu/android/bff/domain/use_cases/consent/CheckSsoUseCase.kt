/*
 * Starts an SSO session check for the given activity in a fresh coroutine on the io dispatcher,
 * and returns at once without waiting for the check.
 */
package nl.nu.android.bff.domain.use_cases.consent

import android.app.Activity
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.nu.android.account.data.UserRepository

/**
 * UseCase for checking SSO session status.
 */
class CheckSsoUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(activity: Activity) {
        val scope = CoroutineScope(backgroundDispatcher)

        scope.launch {
            // The launched coroutine's own scope is handed to the repository.
            userRepository.checkSsoSession(activity, this)
        }
    }
}
