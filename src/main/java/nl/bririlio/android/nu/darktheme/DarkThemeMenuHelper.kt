/*
 * Shows and titles the theme-switch menu item only below Android Q (API 29); on Q and later
 * neither method touches the menu. Both calls do nothing if the menu lacks that item.
 */
package nl.bririlio.android.nu.darktheme

import android.content.Context
import android.os.Build
import android.view.Menu
import javax.inject.Inject
import nl.bririlio.android.nu.R

class DarkThemeMenuHelper @Inject constructor(private val darkThemeManager: DarkThemeManager) {
    /**
     * Set menu title
     */
    fun setMenuEntryTitle(context: Context, menu: Menu) {
        if (isBelowQ()) {
            menu.findItem(R.id.button_switch_theme)?.apply {
                // The title offers the other mode: with dark mode enabled it reads as the switch
                // back to normal, otherwise as the switch to dark.
                title = if (darkThemeManager.isDarkModeEnabled())
                    context.getString(R.string.actionbar_switch_theme_normal)
                else
                    context.getString(R.string.actionbar_switch_theme_dark)
            }
        }
    }

    /**
     * Set menu visibility
     */
    fun handleMenuWithThemeSwitch(menu: Menu) {
        if (isBelowQ()) {
            menu.findItem(R.id.button_switch_theme)?.apply {
                isVisible = true
            }
        }
    }

    private fun isBelowQ(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
}
