/*
 * Lets a toolbar receive the NavigationBarClickHandler for its item clicks.
 */
package nl.nu.android.bff.presentation.actionbar

interface ToolbarInterface {
    fun applyClickHandler(clickHandler:NavigationBarClickHandler)
}
