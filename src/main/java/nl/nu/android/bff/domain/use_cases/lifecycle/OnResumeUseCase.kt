/*
 * Handles a screen's resume by running the read-state change validation for the presenter, then
 * refreshing or loading the screen.
 */
package nl.nu.android.bff.domain.use_cases.lifecycle

import javax.inject.Inject

import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.use_cases.fetch_screen.RefreshOrLoadScreenUseCase
import nl.nu.android.bff.domain.use_cases.tracking.ReadStateChangeValidationUseCase

class OnResumeUseCase @Inject constructor(
    private val readStateChangeValidationUseCase: ReadStateChangeValidationUseCase,
    private val refreshOrLoadScreenUseCase: RefreshOrLoadScreenUseCase
) {

    suspend operator fun invoke(presenter: ScreenPresenter, intentProcessor: (Action) -> Unit) {
        // Both steps suspend, so the refresh or load starts only after validation returns.
        readStateChangeValidationUseCase.invoke(presenter)
        refreshOrLoadScreenUseCase.invoke(presenter, intentProcessor)
    }
}
