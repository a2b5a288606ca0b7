/*
 * Stores how the screen is being loaded, then reads the current screen from the same store and
 * gives it to the presenter.
 */
package nl.nu.android.bff.domain.use_cases.lifecycle

import javax.inject.Inject

import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType

class OnViewCreatedUseCase @Inject constructor(
    private val currentScreenDataStore: CurrentScreenDataStore,
) {

    suspend operator fun invoke(presenter: ScreenPresenter, loadingType: ScreenLoadingType) {
        // Set before getScreen, so the store already holds this loading type when the screen is
        // read.
        currentScreenDataStore.screenLoadingType = loadingType
        val screenEntity = currentScreenDataStore.getScreen()
        presenter.presentScreen(screenEntity)
    }
}
