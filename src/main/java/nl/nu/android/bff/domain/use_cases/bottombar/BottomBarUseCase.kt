package nl.nu.android.bff.domain.use_cases.bottombar

import javax.inject.Inject
import nl.nu.android.account.data.UserRepository
import nl.nu.android.bff.domain.CurrentScreenDataStore
import nl.nu.android.bff.domain.ScreenPresenter
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.configurations.RemoteFeatureStateManager

/**
 * Presents the bottom bar on the screens that are its tabs, and an empty bar on every other
 * screen. The notification centre's item is there for a logged-in user, with the unread count.
 */
class BottomBarUseCase @Inject constructor(
    private val currentScreenDataStore: CurrentScreenDataStore,
    private val bottomBarFactory: BottomBarItemFactory,
    private val userRepository: UserRepository,
    private val notificationCountUseCase: NotificationCountUseCase,
    private val remoteFeatureStateManager: RemoteFeatureStateManager,
) {
    suspend operator fun invoke(presenter: ScreenPresenter) {
        val loadingType = currentScreenDataStore.screenLoadingType
        val isTab = loadingType is ScreenLoadingType.ByEntryPoint &&
            loadingType.value in BottomBarItemFactory.TAB_ENTRY_POINTS
        presenter.presentBottomBar(
            if (isTab) {
                val isLoggedIn = userRepository.isLoggedIn()
                bottomBarFactory.createBottomBarItems(
                    showNotificationCenter = isLoggedIn,
                    notificationCount = if (isLoggedIn) notificationCountUseCase() else null,
                )
            } else {
                emptyList()
            },
        )
    }
}
