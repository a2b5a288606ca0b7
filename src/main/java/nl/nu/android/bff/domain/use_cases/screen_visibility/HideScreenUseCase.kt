/*
 * Handles a screen being hidden, off the main thread on the "io" dispatcher. It reads the current
 * screen from the shared data store and continues only if the screen has been shown more times
 * than it has been hidden. When it continues, it adds one to the stored hidden count, then runs
 * the screen's hide actions through the given intent processor, and then sends its hide trackers
 * through the presenter.
 */
package nl.nu.android.bff.domain.use_cases.screen_visibility

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.screen.ScreenEntity
import nl.nu.android.bff.domain.use_cases.local.ProcessLocalActionsUseCase
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase

class HideScreenUseCase @Inject constructor(
    private val dataStore: CurrentScreenDataStore,
    private val processTrackingEventsUseCase: ProcessTrackingEventsUseCase,
    private val processLocalActionsUseCase: ProcessLocalActionsUseCase,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(
        presenter: ScreenPresenter,
        intentProcessor: (Action) -> Unit
    ) = withContext(backgroundDispatcher) {
        val screenEntity = dataStore.getScreen()
        if (!isProcessingRequired(screenEntity)) {
            return@withContext
        }

        // The count is raised before the actions run. A later hide for the same show then stops
        // early: with shown 1 and hidden 0 this call runs and sets hidden to 1, and a second hide
        // sees 1 < 1, which is false.
        incrementHiddenCount()
        processLocalActions(screenEntity, intentProcessor)
        processTrackers(screenEntity, presenter)
    }

    // A hide is only handled when the screen was shown more often than it was hidden.
    private fun isProcessingRequired(screenEntity: ScreenEntity): Boolean {
        return screenEntity.hiddenCount < screenEntity.shownCount
    }

    private suspend fun incrementHiddenCount() {
        // This changes the stored screen, not the local screenEntity, so the actions and trackers
        // below still use the values read before the change.
        dataStore.modify { screen -> screen.copy(hiddenCount = screen.hiddenCount + 1) }
    }

    private suspend fun processLocalActions(screenEntity: ScreenEntity, intentProcessor: (Action) -> Unit) {
        processLocalActionsUseCase.invoke(screenEntity.actions?.hide, intentProcessor)
    }

    private suspend fun processTrackers(screenEntity: ScreenEntity, presenter: ScreenPresenter) {
        processTrackingEventsUseCase.invoke(screenEntity.trackers?.hide, presenter)
    }
}
