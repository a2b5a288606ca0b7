/*
 * Drives the action bar from a ScreenHeaderType. applyHeader stores the header and click handler
 * and pushes the title and color theme through the modifier. It requests an options-menu rebuild
 * only when the items would change, then shows the bar for a navigation bar header and hides it
 * otherwise. onCreateOptionsMenu rebuilds the menu from the stored header: it clears it, adds one
 * action-provider-backed item per navigation bar item, then calls the tint callback. Until
 * applyHeader has stored a navigation bar header, the menu is left untouched.
 */
package nl.nu.android.bff.presentation.actionbar

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat
import androidx.core.view.iterator

import java.lang.ref.WeakReference

import nl.nu.android.bff.domain.models.NavigationBarItem
import nl.nu.android.bff.domain.models.ScreenHeaderType
import nl.nu.android.bff.presentation.R
import nl.nu.performance.api.client.objects.ColorTheme

@Suppress("DEPRECATION")
class ScreenHeaderHandler(
    private val context: Context,
    private val invalidateOptionsMenu: () -> Unit,
    private val actionBarVisibilityChanger: (visible: Boolean) -> Unit,
    private val tintApplier: () -> Unit,
    private val actionBarAttributeModifier: ActionBarAttributeModifier,
) {

    interface ActionBarAttributeModifier {
        fun setColorTheme(colorTheme: ColorTheme?)
        fun setTitle(title: String)
    }

    private var screenHeaderType: ScreenHeaderType? = null
    /**
     * The item views' click lambdas read this through get()?., so clicks arriving after the
     * handler has been collected are dropped. Clickable items exist only after applyHeader, which
     * sets it.
     */
    lateinit var clickHandler: WeakReference<NavigationBarClickHandler>

    fun applyHeader(
        screenHeaderType: ScreenHeaderType,
        clickHandler: NavigationBarClickHandler,
    ) {
        // This must run before screenHeaderType is overwritten, because the check compares the new
        // header against the previous one.
        val invalidateOptionsMenuRequired = isInvalidateOptionsMenuRequired(screenHeaderType)

        this.clickHandler = WeakReference(clickHandler)
        this.screenHeaderType = screenHeaderType

        updateActionBarAttributes()

        if (invalidateOptionsMenuRequired) invalidateOptionsMenu()

        configureActionBarVisibility()
    }

    private fun updateActionBarAttributes() = when (val type = screenHeaderType) {
        is ScreenHeaderType.NavigationBar -> updateNavigationBar(type.title, type.tintColor)
        null, ScreenHeaderType.None -> updateNavigationBar("", null)
    }

    private fun updateNavigationBar(title: String, tintColor: ColorTheme?) {
        actionBarAttributeModifier.setTitle(title)
        actionBarAttributeModifier.setColorTheme(tintColor)
    }

    private fun configureActionBarVisibility() {
        val visible = when (screenHeaderType) {
            null, ScreenHeaderType.None -> false
            is ScreenHeaderType.NavigationBar -> true
        }
        actionBarVisibilityChanger(visible)
    }

    /**
     * With no previous header (first call) a rebuild is always requested. None followed by None
     * needs none, and None followed by a navigation bar needs one. A previous navigation bar
     * defers to hasSameItemsAs.
     */
    private fun isInvalidateOptionsMenuRequired(
        newViewModel: ScreenHeaderType,
    ) = when (val currentState = screenHeaderType) {
        is ScreenHeaderType.NavigationBar -> !currentState.hasSameItemsAs(newViewModel)
        ScreenHeaderType.None -> newViewModel !is ScreenHeaderType.None
        null -> true
    }

    fun onCreateOptionsMenu(menu: Menu?) {
        menu?.let { updateMenu(it) }
    }

    private fun updateMenu(menu: Menu) = when (val currentState = screenHeaderType) {
        is ScreenHeaderType.NavigationBar -> {
            removeCurrentItems(menu)
            addItemsToMenu(currentState.items, menu)
            tintApplier()
        }
        null, ScreenHeaderType.None -> { }
    }

    private fun removeCurrentItems(menu: Menu) {
        // Snapshot the items first, removing while iterating the menu would skip items
        menu.iterator().asSequence().toList().forEach { menu.removeItem(it.itemId) }
    }

    private fun addItemsToMenu(items: List<NavigationBarItem>, menu: Menu) {
        items.forEach {
            // The item's order is its position in the list. A missing button title becomes an
            // empty string.
            menu.add(
                /* groupId */ 0,
                /* itemId */ it.id,
                /* order */ items.indexOf(it),
                /* title */ it.button.title?.text ?: "",
            ).apply {
                val actionProvider = object : ActionProvider(context) {
                    // Only the last item, and only when no overflow button is expected, gets the
                    // trailing margin.
                    private val includeLastItemMargin = isMoreOptionsShown(items).not() &&
                            items.last() == it
                    override fun onCreateActionView(): View = MenuItemView(
                        context = context,
                        viewModel = it,
                        includeLastItemMargin = includeLastItemMargin,
                    ) { clickHandler.get()?.onNavigationBarClicked(it.clickAction) }
                }
                MenuItemCompat.setActionProvider(
                    this,
                    actionProvider,
                )
                // True maps to always shown. Any other value lets the system move the item into
                // overflow when space runs out.
                setShowAsAction(when (
                    it.button.alwaysVisible
                ) {
                    true -> MenuItem.SHOW_AS_ACTION_ALWAYS
                    else -> MenuItem.SHOW_AS_ACTION_IF_ROOM
                })
            }
        }
    }

    /**
     * The limit is 5 on tablets and 3 otherwise. On a phone, four items where one has
     * alwaysVisible equal to false give true. Four items that are all always visible give false,
     * and so do three items of any kind.
     */
    private fun isMoreOptionsShown(menuItems: List<NavigationBarItem>): Boolean {
        val maxAlwaysVisibleCount = when (context.resources.getBoolean(R.bool.isTablet)) {
            true -> 5
            false -> 3
        }
        return (menuItems.size) > maxAlwaysVisibleCount && menuItems.any { it.button.alwaysVisible == false }
    }
}
