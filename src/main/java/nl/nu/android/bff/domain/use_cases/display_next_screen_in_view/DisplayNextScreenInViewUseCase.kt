/*
 * Records the requested loading type in the shared current-screen store, then hands the same type,
 * wrapped as load-screen arguments, to the fetch use case together with the presenter and action
 * handler.
 */
package nl.nu.android.bff.domain.use_cases.display_next_screen_in_view

import javax.inject.Inject
import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.domain.use_cases.fetch_screen.FetchScreenArgs
import nl.nu.android.bff.domain.use_cases.fetch_screen.FetchScreenUseCase

class DisplayNextScreenInViewUseCase @Inject constructor(
    private val currentScreenDataStore: CurrentScreenDataStore,
    private val loadScreenUseCase: FetchScreenUseCase,
) {
  suspend operator fun invoke(
      loadingType: ScreenLoadingType,
      presenter: ScreenPresenter,
      intentProcessor: (Action) -> Unit,
  ) {
    // Set before the fetch starts, so anything reading the store while the screen loads already
    // sees the new loading type.
    currentScreenDataStore.screenLoadingType = loadingType
    loadScreenUseCase(loadingType.asArgs(), presenter, intentProcessor)
  }

  private fun ScreenLoadingType.asArgs() = FetchScreenArgs.LoadScreenArgs(this)
}
