/*
 * Decides whether the current screen is refreshed with its stored refresh token or loaded afresh,
 * then passes the chosen arguments to the inherited fetch. invoke moves the work onto the
 * background dispatcher. refreshOrLoadScreen reads the token, screen id and loading type from the
 * data store, builds the arguments, dismisses any snack bar and calls the parent invoke.
 */
package nl.nu.android.bff.domain.use_cases.fetch_screen

import javax.inject.Inject

import kotlinx.coroutines.withContext

import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType.ById
import nl.nu.android.bff.domain.use_cases.fetch_screen.FetchScreenArgs.LoadScreenArgs
import nl.nu.android.bff.domain.use_cases.fetch_screen.FetchScreenArgs.RefreshScreenArgs

open class RefreshOrLoadScreenUseCase @Inject constructor(
    dependencies: FetchScreenDependencies,
) : FetchScreenUseCase(
    dependencies = dependencies,
) {

    suspend operator fun invoke(
        presenter: ScreenPresenter,
        intentProcessor: (Action) -> Unit,
    ) {
        withContext(dependencies.backgroundDispatcher) {
            refreshOrLoadScreen(presenter, intentProcessor)
        }
    }

    private suspend fun refreshOrLoadScreen(presenter: ScreenPresenter, intentProcessor: (Action) -> Unit) {
        val refreshToken = dependencies.dataStore.getScreen().refreshToken
        val screenId = dependencies.dataStore.getScreen().id
        val screenLoadingType = dependencies.dataStore.screenLoadingType
        val fetchScreenArgs = createRefreshOrLoadScreenArgs(refreshToken, screenId, screenLoadingType)
        when(fetchScreenArgs) {
            is LoadScreenArgs -> presenter.dismissSnackBar()
            is RefreshScreenArgs -> presenter.dismissSnackBar()
        }
        super.invoke(fetchScreenArgs, presenter, intentProcessor)
    }

    private fun createRefreshOrLoadScreenArgs(
        refreshToken: String?,
        screenId: String,
        screenLoadingType: ScreenLoadingType,
    ): FetchScreenArgs {
        // A token always wins, so token "t" gives RefreshScreenArgs("t", type). Without a token, a
        // blank id or any type other than ById keeps the stored type. Otherwise a new ById is
        // built from the stored screen id.
        return when {
            refreshToken != null -> RefreshScreenArgs(refreshToken, screenLoadingType)
            screenId.isBlank() || screenLoadingType !is ById -> LoadScreenArgs(screenLoadingType)
            else -> LoadScreenArgs(ById(screenId))
        }
    }
}
