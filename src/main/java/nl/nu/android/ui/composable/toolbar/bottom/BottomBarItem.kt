/*
 * Renders one entry of a Material 3 bottom navigation bar from a BottomBarItemData, placed inside
 * a RowScope so the entries share the bar's width. BottomBarItem sets up selection, the click
 * handler, optional side padding and the label style. It draws a badged icon or a plain one
 * depending on badgeCount. Both paths end in BottomBarItemIcon, which springs the icon's scale and
 * crossfades between the selected and unselected drawables when isSelected changes. A preview
 * builds items with BottomBarItemFactory and shows them all selected with a badge.
 */
package nl.nu.android.ui.composable.toolbar.bottom

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarItemData
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarItemFactory
import nl.nu.android.theme.R
import nl.nu.android.theme.compose.textColor

@Composable
fun RowScope.BottomBarItem(
    item: BottomBarItemData,
    isSelected: Boolean,
    action: (action: NavigationAction) -> Unit,
    hasStartPadding: Boolean = false,
    hasEndPadding: Boolean = false,
    badgeCount: Int? = null,
) {
    // Read once so the icon, text and indicator colours all come from the theme's text colour. The
    // unselected states dim it to 70% alpha and the selection indicator to 10%.
    val contentColor = MaterialTheme.colorScheme.textColor
    NavigationBarItem(
        selected = isSelected,
        onClick = remember(action, item) { { action.invoke(item.action) } },
        icon = {
            if (badgeCount != null && badgeCount > 0) {
                BottomBarItemIconAndBadge(isSelected, item, badgeCount)
            } else {
                BottomBarItemIcon(isSelected, item)
            }
        },
        modifier =
            Modifier.padding(
                start = if (hasStartPadding) dimensionResource(id = R.dimen.spacing_medium) else 0.dp,
                end = if (hasEndPadding) dimensionResource(id = R.dimen.spacing_medium) else 0.dp,
            ),
        label = {
            Text(
                text = item.name,
                fontSize = 11.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        colors =
            NavigationBarItemDefaults.colors(
                selectedIconColor = contentColor,
                selectedTextColor = contentColor,
                indicatorColor = contentColor.copy(alpha = 0.1f),
                unselectedIconColor = contentColor.copy(alpha = 0.7f),
                unselectedTextColor = contentColor.copy(alpha = 0.7f),
            ),
    )
}

@Composable
private fun BottomBarItemIconAndBadge(
    isSelected: Boolean,
    item: BottomBarItemData,
    badgeCount: Int,
) {
    // Counts above 99 are capped for the badge text, so 150 shows "99+" while 42 shows "42".
    BadgedBox(badge = {
        Badge { Text(if (badgeCount > 99) "99+" else badgeCount.toString()) }
    }) {
        BottomBarItemIcon(isSelected, item)
    }
}

@Composable
private fun BottomBarItemIcon(
    isSelected: Boolean,
    item: BottomBarItemData,
) {
    // The target is 1.1 when selected and 1.0 otherwise. A damping ratio of 0.5 lets the spring
    // overshoot a little before it settles, so selection gives a small bounce.
    val scale by
        animateFloatAsState(
            targetValue = if (isSelected) 1.1f else 1.0f,
            animationSpec =
                spring(
                    dampingRatio = 0.5f,
                    stiffness = 200f,
                ),
            label = "scale",
        )

    // The content reads the crossfade's targetIsSelected rather than isSelected, so the outgoing
    // and incoming icons each keep their own drawable during the fade. Both share the same
    // animated scale.
    Crossfade(
        targetState = isSelected,
        animationSpec = tween(),
        label = "icon_crossfade",
    ) { targetIsSelected ->
        Icon(
            painter =
                if (targetIsSelected) {
                    painterResource(id = item.iconSelected)
                } else {
                    painterResource(id = item.icon)
                },
            contentDescription = item.name.toString(),
            modifier = Modifier.scale(scale),
        )
    }
}

@Preview
@Composable
fun BottomBarItemPreview() {
    val bottomBarItems = BottomBarItemFactory().createBottomBarItems(true)
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Every item is drawn selected with a badge count of 2. The preview therefore shows the
        // badged, enlarged, selected state for all items at once.
        bottomBarItems.forEach { item ->
            BottomBarItem(
                item = item,
                isSelected = true,
                action = remember { {} },
                badgeCount = 2,
            )
        }
    }
}
