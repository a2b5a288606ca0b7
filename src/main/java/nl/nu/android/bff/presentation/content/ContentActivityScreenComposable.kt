/*
 * Builds a screen scaffold with a top bar shown only when there is a title or toolbar items, a
 * bottom bar shown only when bottom-bar data exists, and the caller's content placed between them.
 */
package nl.nu.android.bff.presentation.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nl.nu.android.bff.domain.models.NavigationBarItem
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.actions.BffPresentationMode
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarItemData
import nl.nu.android.theme.compose.NUnlTheme
import nl.nu.android.ui.composable.toolbar.bottom.BottomBar
import nl.nu.android.ui.composable.toolbar.top.BffTopBar
import nl.nu.android.utility.images.ImageLoader

/**
 * The back arrow depends on the bottom bar: canGoBack is bottomBarItemData.isEmpty(), so a screen
 * with bottom-bar items gets no back arrow. The selected index is not stored here; the caller must
 * hold it and update it in bottomBarOnSelectedIndexChange.
 */
@Composable
fun ContentActivityScreenComposable(
    onBackClicked: () -> Unit,
    onItemClicked: (Action?) -> Unit,
    title: String,
    titleColor: Color,
    items: List<NavigationBarItem>,
    bottomBarItemData: List<BottomBarItemData>,
    bottomBarSelectedIndex: Int,
    bottomBarOnSelectedIndexChange: (Int) -> Unit,
    bottomBarNavigationAction: (NavigationAction) -> Unit,
    bottomBarHeight: (Int) -> Unit,
    content: @Composable (innerPadding: PaddingValues) -> Unit,
    imageLoader: ImageLoader,
    presentationMode: BffPresentationMode
) {
    NUnlTheme {
        // The content slot forwards Scaffold's innerPadding unchanged, so callers must apply it or
        // their content can sit under the bars.
        Scaffold(
            topBar = {
                if (title.isNotEmpty() || items.isNotEmpty()) {
                    // With an empty title and no items, no top bar is drawn. Item taps forward
                    // only the item's clickAction to onItemClicked.
                    BffTopBar(
                        title = title,
                        titleColor = titleColor,
                        canGoBack = bottomBarItemData.isEmpty(),
                        onBackClick = onBackClicked,
                        onItemClick = { item -> onItemClicked(item.clickAction) },
                        items = items,
                        imageLoader = imageLoader,
                        presentationMode = presentationMode
                    )
                }
            },
            content = { innerPadding -> content(innerPadding) },
            bottomBar = {
                if (bottomBarItemData.isNotEmpty())
                    BottomBar(
                        items = bottomBarItemData,
                        selectedIndex = bottomBarSelectedIndex,
                        onSelectedIndexChange = bottomBarOnSelectedIndexChange,
                        bottomBarNavigationAction = bottomBarNavigationAction,
                        bottomBarHeight = bottomBarHeight
                    )
            })
    }
}
