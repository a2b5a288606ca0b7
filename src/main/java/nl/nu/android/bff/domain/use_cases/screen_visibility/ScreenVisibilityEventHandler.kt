/*
 * A contract for reacting when a screen is shown, when it is hidden, and when a swipe lane moves
 * from one page to another. Hide can also take an optional extra suspend block.
 */
package nl.nu.android.bff.domain.use_cases.screen_visibility

import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.actions.Action

interface ScreenVisibilityEventHandler {
    suspend fun show(presenter: ScreenPresenter, intentProcessor: (Action) -> Unit)
    suspend fun hide(
        presenter: ScreenPresenter,
        intentProcessor: (Action) -> Unit,
        additionalSafelyExecutedBlock: (suspend () -> Unit)? = null
    )

    suspend fun onSwipelaneSwipe(oldPagePosition: Int, newPagePosition: Int, presenter: ScreenPresenter)
}
