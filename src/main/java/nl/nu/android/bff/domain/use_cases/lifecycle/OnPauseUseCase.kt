package nl.nu.android.bff.domain.use_cases.lifecycle

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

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
        val runningWork = scope.coroutineContext[Job]?.children?.toList().orEmpty()
        visibilityEventHandler.hide(presenter, intentProcessor) {
            stopRunningWork(runningWork)
        }
    }

    /**
     * Cancels only the children that ran when the pause came, not the scope's own job nor work
     * started since, so the reload of a resume that comes before the hide step ends survives. If
     * the context has no job, nothing is cancelled.
     */
    private fun stopRunningWork(runningWork: List<Job>) {
        val cancellationException = CancellationException("No longer interested in callbacks as we will reload once resumed.")
        runningWork.forEach { it.cancel(cancellationException) }
    }
}
