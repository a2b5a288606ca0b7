/*
 * Adds a mute and an unmute button to an options menu and keeps exactly one of them visible
 * according to the stored audio-muted preference. initialiseMenu creates both items, gives each a
 * custom action view, and then starts a main-dispatcher coroutine that collects the preference
 * flow. A tap only saves the new value on the background dispatcher. Visibility changes only when
 * the collector receives a value, so the buttons follow the repository, not the tap.
 */
package nl.nu.android.bff.presentation.views.screen.types

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.nu.android.bff.domain.models.NavigationBarItem
import nl.nu.android.bff.domain.repositories.VideoPreferencesRepository
import nl.nu.android.bff.presentation.actionbar.MenuItemView
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ScreenHeaderButton

class JWPlayerFullScreenViewModel @Inject constructor(
    private val videoPreferencesRepository: VideoPreferencesRepository,
    @Named("io") private val backgroundDispatcher: CoroutineDispatcher,
    @Named("main") private val mainDispatcher: CoroutineDispatcher
) {
    private var btnMute: MenuItem? = null
    private var btnUnmute: MenuItem? = null
    /**
     * Holds the collector started by initialiseMenu, so that a later call can cancel it before
     * starting another.
     */
    private var muteStateJob: Job? = null

    fun initialiseMenu(
        context: Context,
        menu: Menu,
        muteImage: Image?,
        unmuteImage: Image?
    ) {
        // The item ids are 0 and 1, and addMenuItem reuses them as the NavigationBarItem id.
        val menuItemMute = 0
        // Without an image title the item title is an empty string, and that same string becomes
        // the button's accessibility text.
        btnMute = addMenu(menu, menuItemMute, muteImage?.title ?: "")
        addMenuItem(
            context,
            btnMute!!,
            btnMute!!.title.toString(),
            muteImage,
            { muteSound(context, true) }
        )
        val menuItemUnmute = 1
        btnUnmute = addMenu(menu, menuItemUnmute, unmuteImage?.title ?: "")
        addMenuItem(
            context,
            btnUnmute!!,
            btnUnmute!!.title.toString(),
            unmuteImage,
            { muteSound(context, false) }
        )
        // Cancelling first keeps a repeated call from leaving two collectors toggling the items.
        muteStateJob?.cancel()
        muteStateJob = CoroutineScope(mainDispatcher).launch {
            videoPreferencesRepository
                .readAudioMuted(context)
                .collect { mute ->
                    updateMuteButtonState(mute)
                }
        }
    }

    private fun muteSound(context: Context, mute: Boolean) {
        // Each tap launches its own coroutine and does not touch visibility here.
        CoroutineScope(backgroundDispatcher).launch {
            videoPreferencesRepository.saveAudioMuted(context, mute)
        }
    }

    /**
     * For example, mute = true hides the mute button and shows the unmute one, and false does the
     * reverse; both calls do nothing before initialiseMenu sets the items.
     */
    private fun updateMuteButtonState(mute: Boolean) {
        btnMute?.isVisible = !mute
        btnUnmute?.isVisible = mute
    }

    private fun addMenu(
        menu: Menu,
        itemId: Int,
        title: String
    ): MenuItem {
        return menu.add(0, itemId, 0, title)
    }

    private fun addMenuItem(
        context: Context,
        item: MenuItem,
        accessibilityText: String,
        image: Image?,
        click: () -> Unit
    ) {
        // No target or clickAction is set, because the tap is handled by the lambda passed to
        // MenuItemView below.
        val viewModel = NavigationBarItem(
            id = item.itemId,
            button = ScreenHeaderButton(
                accessibilityText = accessibilityText,
                alwaysVisible = true,
                image = image,
                target = null,
                title = null
            ),
            backgroundColorTheme = null,
            fallbackTextColor = null,
            clickAction = null
        )
        // Setting an actionProvider on a MenuItem allows you to add a fully custom View as a MenuItem.
        MenuItemCompat.setActionProvider(
            item,
            object : ActionProvider(context) {
                override fun onCreateActionView(): View {
                    return MenuItemView(context, viewModel, true) {
                        click.invoke()
                    }
                }
            }
        )

        // Always show the custom view in the action bar
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

}
