/*
 * Builds the bottom bar's item list in display order. Three items open a screen by entry point
 * through entryPointItem. The notification item, when requested, opens the notification centre and
 * carries the given count as its badge. TAB_ENTRY_POINTS names the same three entry points, so
 * callers can test whether the current screen is one of the tabs.
 */
package nl.nu.android.bff.domain.use_cases.bottombar

import javax.inject.Inject
import nl.nu.android.bff.domain.R
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.performance.api.client.enums.ScreenEntryPoint

/**
 * The items of the bottom bar: the front page, the latest news, the notification centre (only
 * when it is shown) and the settings.
 */
class BottomBarItemFactory @Inject constructor() {

    /**
     * listOfNotNull drops the null placed for a hidden notification item, giving three items
     * without it and four with it, the notification item then being third.
     */
    fun createBottomBarItems(showNotificationCenter: Boolean, notificationCount: Int? = null): List<BottomBarItemData> =
        listOfNotNull(
            entryPointItem("Home", ScreenEntryPoint.FRONTPAGE, R.drawable.ic_bottom_bar_home, R.drawable.ic_bottom_bar_home_selected),
            entryPointItem("Net binnen", ScreenEntryPoint.NET_BINNEN, R.drawable.ic_bottom_bar_latest, R.drawable.ic_bottom_bar_latest_selected),
            if (showNotificationCenter) {
                BottomBarItemData(
                    name = "Meldingen",
                    icon = R.drawable.ic_bottom_bar_notifications,
                    iconSelected = R.drawable.ic_bottom_bar_notifications_selected,
                    action = NavigationAction.LegacyNavigationAction.OpenNotificationCenter(null, null, emptyList()),
                    badgeCount = notificationCount,
                )
            } else {
                null
            },
            entryPointItem("Instellingen", ScreenEntryPoint.OVERVIEW_SETTINGS, R.drawable.ic_bottom_bar_settings, R.drawable.ic_bottom_bar_settings_selected),
        )

    /**
     * Each entry-point tab gets the same action shape: load by entry point, with no success or
     * failure action, no tracking events and no presentation mode.
     */
    private fun entryPointItem(name: String, entryPoint: ScreenEntryPoint, icon: Int, iconSelected: Int) = BottomBarItemData(
        name = name,
        icon = icon,
        iconSelected = iconSelected,
        action = NavigationAction.BFFNavigationAction.ToScreenByLoadingType(
            loadingType = ScreenLoadingType.ByEntryPoint(entryPoint),
            successAction = null,
            failureAction = null,
            trackingEvents = emptyList(),
            presentationMode = null,
        ),
    )

    companion object {
        /**
         * The entry points whose screens are the bar's tabs.
         */
        val TAB_ENTRY_POINTS = setOf(ScreenEntryPoint.FRONTPAGE, ScreenEntryPoint.NET_BINNEN, ScreenEntryPoint.OVERVIEW_SETTINGS)
    }
}
