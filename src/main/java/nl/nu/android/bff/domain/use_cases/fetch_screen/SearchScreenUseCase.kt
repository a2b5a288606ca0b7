/*
 * Starts a search by building a Search loading type from the query and recording it as the current
 * loading type. It then loads the screen with that type through the injected FetchScreenUseCase
 * and asks the presenter to show the top of the screen.
 */
package nl.nu.android.bff.domain.use_cases.fetch_screen

import javax.inject.Inject

import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.domain.use_cases.fetch_screen.FetchScreenArgs.LoadScreenArgs

class SearchScreenUseCase @Inject constructor(
    private val currentScreenDataStore: CurrentScreenDataStore,
    private val loadScreenUseCase: FetchScreenUseCase,
) {

    suspend operator fun invoke(
        presenter: ScreenPresenter,
        searchQuery: String,
        intentProcessor: (Action) -> Unit,
    ) {
        val screenLoadingType = ScreenLoadingType.Search(searchQuery = searchQuery)
        currentScreenDataStore.screenLoadingType = screenLoadingType
        val args = LoadScreenArgs(screenLoadingType = screenLoadingType)
        loadScreenUseCase(args, presenter, intentProcessor)
        // This runs only after the load call returns, so the jump to the top follows the newly
        // loaded content.
        presenter.presentTopOfScreen()
    }
}
