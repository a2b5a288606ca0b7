package nl.nu.android.ui.composable.toolbar.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarItemData
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarItemFactory
import nl.nu.android.theme.R
import nl.nu.android.theme.compose.dividerColor
import nl.nu.android.theme.compose.ToolbarColor
import nl.nu.android.ui.view.DividerBlockComposable

@Composable
fun BottomBar(
    items: List<BottomBarItemData>,
    selectedIndex: Int,
    onSelectedIndexChange: (Int) -> Unit,
    bottomBarNavigationAction: (NavigationAction) -> Unit,
    bottomBarHeight: (Int) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DividerBlockComposable(
            arrangement = dimensionResource(id = R.dimen.spacing_minimum),
            dividerColor = MaterialTheme.colorScheme.dividerColor
        )
        NavigationBar(
            containerColor = MaterialTheme.colorScheme.ToolbarColor,
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged {
                    // Reports the height in pixels on first layout and again whenever the bar
                    // resizes, not just once.
                    bottomBarHeight(it.height)
                }
        ) {
            items.forEachIndexed { index, bottomBarItemData ->
                val isSelected = selectedIndex == index
                BottomBarItem(
                    scope = this,
                    data = bottomBarItemData,
                    isSelected = isSelected,
                    onSelectedItem = {
                        // Re-selecting the current item does nothing
                        if (!isSelected) {
                            // The selection changes before the navigation action runs, so the
                            // action sees the new index already applied.
                            onSelectedIndexChange(index)
                            bottomBarNavigationAction(bottomBarItemData.action)
                        }
                    },
                    isFirst = index == 0,
                    isLast = items.lastIndex == index,
                    badgeCount = bottomBarItemData.badgeCount
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
fun BottomBarPreview() {
    BottomBar(
        items = BottomBarItemFactory().createBottomBarItems(true),
        selectedIndex = 2,
        onSelectedIndexChange = {},
        bottomBarNavigationAction = {},
        bottomBarHeight = {}
    )
}
