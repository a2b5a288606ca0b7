/*
 * Refreshes consent through the privacy gate for an activity by fetching the user's access token
 * and passing it to the gate, all in a fresh coroutine on the io dispatcher; invoke returns at
 * once.
 */
package nl.nu.android.bff.domain.use_cases.consent

import android.app.Activity
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.nu.android.account.data.UserRepository
import nl.nu.android.consent.privacygate.PrivacyGateService

/**
 * UseCase for refreshing consent settings.
 */
class RefreshConsentUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val privacyGateService: PrivacyGateService,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(activity: Activity) {
        val scope = CoroutineScope(backgroundDispatcher)

        scope.launch {
            // Retrieve the access token passed on to the privacy gate
            val token = userRepository.getAccessToken(this)
            // orEmpty turns a missing token into an empty string, so refreshConsent never receives
            // null.
            privacyGateService.refreshConsent(activity, token.orEmpty())
        }
    }
}
