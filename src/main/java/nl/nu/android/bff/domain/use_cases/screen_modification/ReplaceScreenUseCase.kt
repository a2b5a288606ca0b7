/*
 * Swaps the stored current screen for a new one, wrapped in visibility events, and may then scroll
 * to the top. The hide event runs while the old screen is still in the store, and the show event
 * runs after the new screen is stored. Reordering these calls would send the events for the wrong
 * screen.
 */
package nl.nu.android.bff.domain.use_cases.screen_modification

import javax.inject.Inject
import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.screen.ScreenEntity
import nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandler
import nl.nu.performance.api.client.enums.ScreenPresentationStyle

class ReplaceScreenUseCase @Inject constructor(
    private val currentScreenDataStore: CurrentScreenDataStore,
    private val screenVisibilityEventHandler: ScreenVisibilityEventHandler
) {
    /**
     * Not declared operator, so callers must write invoke explicitly rather than calling the
     * instance like a function.
     */
    suspend fun invoke(
        newScreen: ScreenEntity,
        presentationStyle: ScreenPresentationStyle?,
        presenter: ScreenPresenter,
        intentProcessor: (Action) -> Unit
    ) {
        // Hide lifecycle of the current screen
        screenVisibilityEventHandler.hide(presenter, intentProcessor)

        // Replace the current screen
        currentScreenDataStore.modify { newScreen }

        // Show lifecycle of the new screen
        screenVisibilityEventHandler.show(presenter, intentProcessor)

        // Only REPLACE_CURRENT scrolls to the top; UPDATE_CURRENT and a null style keep the
        // current scroll position.
        when (presentationStyle) {
            ScreenPresentationStyle.REPLACE_CURRENT -> presenter.presentTopOfScreen() // Scroll to top of the screen
            ScreenPresentationStyle.UPDATE_CURRENT -> {} // Don't scroll
            null -> {}
        }
    }
}
