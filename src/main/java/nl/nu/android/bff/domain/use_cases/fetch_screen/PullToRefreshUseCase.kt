/*
 * Makes a pull-to-refresh first clear the stored blocks and show that empty screen. It then runs
 * the inherited fetch-start step and finally hands the screen's pull-refresh trackers to the
 * tracking use case.
 */
package nl.nu.android.bff.domain.use_cases.fetch_screen

import javax.inject.Inject

import nl.nu.android.bff.domain.ScreenPresenter

class PullToRefreshUseCase @Inject constructor(
    dependencies: FetchScreenDependencies,
) : RefreshOrLoadScreenUseCase(
    dependencies = dependencies,
) {

    override suspend fun onFetchInitiated(args: FetchScreenArgs, presenter: ScreenPresenter) {
        updateAndDisplayEmptyListOfBlocks(presenter)
        super.onFetchInitiated(args, presenter)
        // Trackers are read from the store after the inherited step has run. A missing trackers
        // object or pullRefresh entry is passed on as null.
        processRefreshTrackers(presenter)
    }

    private suspend fun updateAndDisplayEmptyListOfBlocks(presenter: ScreenPresenter) {
        // The store is changed before it is read back, so the presenter gets the copy whose block
        // list is empty.
        dependencies.dataStore.modify {
            it.copy(blocks = emptyList())
        }

        val mutableScreen = this.dependencies.dataStore.getScreen()
        presenter.presentScreen(mutableScreen)
    }

    private suspend fun processRefreshTrackers(presenter: ScreenPresenter) {
        dependencies
            .processTrackingEventsUseCase
            .invoke(dependencies.dataStore.getScreen().trackers?.pullRefresh, presenter)
    }
}
