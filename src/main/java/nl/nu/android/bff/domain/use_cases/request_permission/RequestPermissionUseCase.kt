/*
 * Pauses the screen fetcher while a permission request is shown and resumes it when the answer
 * arrives. The presenter handles the request intent, and the granted or denied result comes back
 * through processResult. That call re-enables fetching and chooses the follow-up action, so each
 * invoke is expected to be followed by one processResult.
 */
package nl.nu.android.bff.domain.use_cases.request_permission

import javax.inject.Inject
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.IntentResult
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.actions.RequestPermissionAction
import nl.nu.android.bff.domain.services.ScreenFetcher

class RequestPermissionUseCase @Inject constructor(
    private val screenFetcher: ScreenFetcher,
) {
    suspend operator fun invoke(intent: RequestPermissionAction, presenter: ScreenPresenter): IntentResult {
        // Fetching stays disabled until processResult re-enables it.
        screenFetcher.disable()
        return presenter.processUIIntent(intent)
    }

    suspend fun processResult(
        isGranted: Boolean,
        action: RequestPermissionAction,
        actionProcessor: (Action) -> Unit
    ) {
        screenFetcher.enable()

        // On a first denial the request is retried, marked as just denied
        val nextAction = when {
            isGranted -> action.successAction
            // For example, a first denial with isJustDenied false dispatches a copy with it set to
            // true; a second denial then takes the failureAction branch.
            !action.isJustDenied -> action.copy(isJustDenied = true)
            else -> action.failureAction
        }
        // A null successAction or failureAction means nothing is dispatched.
        nextAction?.let { actionProcessor(it) }
    }
}
