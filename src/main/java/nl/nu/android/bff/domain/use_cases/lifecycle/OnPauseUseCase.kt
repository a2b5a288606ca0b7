package nl.nu.android.bff.domain.use_cases.lifecycle

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandler

class OnPauseUseCase @Inject constructor(
    private val visibilityEventHandler: ScreenVisibilityEventHandler
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        presenter: ScreenPresenter,
        intentProcessor: (Action) -> Unit
    ) {
        visibilityEventHandler.hide(presenter, intentProcessor) {
            stopRunningWork(scope)
        }
    }

    /**
     * Cancels only the children, not the scope's own job, so the same scope can still launch the
     * reload on resume. If the context has no job, nothing is cancelled.
     */
    private fun stopRunningWork(scope: CoroutineScope) {
        val context = scope.coroutineContext
        val cancellationException = CancellationException("No longer interested in callbacks as we will reload once resumed.")
        context.cancelChildren(cancellationException)
    }
}
