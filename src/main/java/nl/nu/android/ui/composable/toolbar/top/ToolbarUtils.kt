package nl.nu.android.ui.composable.toolbar.top

import android.content.Context
import nl.nu.android.bff.domain.models.NavigationBarItem

/**
 * Hook for adding a debug menu item to the navigation bar; adds nothing in this build.
 */
fun addDebugNavigationBarItemIfDebug(items: MutableList<NavigationBarItem>, context: Context) {
}
