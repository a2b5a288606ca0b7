package nl.nu.android.bff.presentation.actionbar

import nl.nu.android.bff.domain.models.actions.Action

/**
 * Receives the action of whichever actionbar item was clicked.
 */
interface NavigationBarClickHandler {
    /**
     * Notification for any item that is clicked in the actionbar
     * */
    fun onNavigationBarClicked(action: Action?)
}
