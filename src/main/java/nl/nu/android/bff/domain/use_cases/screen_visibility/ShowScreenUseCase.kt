package nl.nu.android.bff.domain.use_cases.screen_visibility

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.banner.BannerInvalidationUseCase
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.screen.ScreenEntity
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarUseCase
import nl.nu.android.bff.domain.use_cases.local.ProcessLocalActionsUseCase
import nl.nu.android.bff.domain.use_cases.tracking.ProcessTrackingEventsUseCase

/**
 * This Use Case is called when a screen is displayed on screen.
 *
 * ```
 * When showing a new screen
 * 1) Banners are invalidated
 * 2) The current screen is fetched and presented
 * 3) Local actions and trackers are processed
 * 4) The shown count is incremented
 * ```
 */
class ShowScreenUseCase @Inject constructor(
    private val dataStore: CurrentScreenDataStore,
    private val bannerInvalidationUseCase: BannerInvalidationUseCase,
    private val processTrackingEventsUseCase: ProcessTrackingEventsUseCase,
    private val processLocalActionsUseCase: ProcessLocalActionsUseCase,
    private val bottomBarUseCase: BottomBarUseCase,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher
) {

    /**
     * @param presenter Presents the UI
     */
    suspend operator fun invoke(
        presenter: ScreenPresenter,
        intentProcessor: (Action) -> Unit
    ) = withContext(backgroundDispatcher) {

        // 1) Bookkeeping
        bannerInvalidationUseCase()

        // 2) Collect current screen object
        val screen = dataStore.getScreen()

        // 3) Present the screen
        presenter.presentScreen(screen)

        // 4) Bottom Bar
        bottomBarUseCase(presenter)

        // 5) things that happen when we showed the screen
        processLocalActions(screen, intentProcessor)
        processTrackers(screen, presenter)

        // 6) Count times shown
        incrementShownCount()
    }

    /**
     * Runs last in invoke, so the screen read above was taken before this change, and its show
     * actions and trackers are processed against the count from before this showing.
     */
    private suspend fun incrementShownCount() {
        // The new state is built from the one passed in, so only shownCount changes here.
        dataStore.modify { state ->
            state.copy(
                shownCount = state.shownCount + 1
            )
        }
    }

    private suspend fun processLocalActions(screen: ScreenEntity, intentProcessor: (Action) -> Unit) {
        // A screen without actions passes null straight through; handling that null is left to
        // ProcessLocalActionsUseCase.
        processLocalActionsUseCase(screen.actions?.show, intentProcessor)
    }

    /**
     * Works the same as the local actions: a screen without trackers passes a null show list.
     */
    private suspend fun processTrackers(screen: ScreenEntity, presenter: ScreenPresenter) =
        processTrackingEventsUseCase(screen.trackers?.show, presenter)
}
