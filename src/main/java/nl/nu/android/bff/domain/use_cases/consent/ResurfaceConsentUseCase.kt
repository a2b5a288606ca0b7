/*
 * Shows the privacy gate again for an activity after fetching the user's access token, in a fresh
 * coroutine that invoke does not wait for.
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
 * UseCase for resurfacing the consent banner.
 */
class ResurfaceConsentUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val privacyGateService: PrivacyGateService,
    @Named("main") private val mainDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(activity: Activity) {
        // Uses the dispatcher named main rather than io, so both the token lookup and
        // resurfacePrivacyGate are called from it.
        val scope = CoroutineScope(mainDispatcher)

        scope.launch {
            // Retrieve the access token passed on to the privacy gate
            val token = userRepository.getAccessToken(this)
            // The token is passed unchanged, with no orEmpty default.
            privacyGateService.resurfacePrivacyGate(activity, token)
        }
    }
}
