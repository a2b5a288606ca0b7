/*
 * Draws the bottom navigation bar for a web view: a 1 dp divider above a 64 dp app bar holding
 * back and forward arrows. The bar keeps no state of its own. The caller passes whether each
 * direction is enabled and receives a NavigationType through onClickNavigation when an enabled
 * arrow is tapped. Each flag controls both the click handling and the tint of its arrow. The
 * caller must therefore recompose with fresh flags after each navigation for the bar to stay in
 * step.
 */
package nl.nu.android.ui.view.webview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nl.nu.android.theme.compose.NUnlTheme
import nl.nu.android.theme.compose.dividerColor
import nl.nu.android.theme.compose.webViewContainerColor
import nl.nu.android.theme.compose.webViewContainerContent
import nl.nu.android.theme.compose.webViewContainerContentDisabled
import nl.nu.android.ui.R
import nl.nu.android.ui.view.DividerBlockComposable

@Preview(showBackground = true)
@Composable
fun WebViewBottomBarPreview() {
    // The theme is needed here because the bar reads custom colorScheme extensions such as
    // webViewContainerColor and dividerColor.
    NUnlTheme {
        // Both flags are true, so the preview shows only the enabled tint, on both arrows.
        WebViewBottomBar(onClickNavigation = {}, backIsEnabled = true, forwardIsEnabled = true)
    }
}

@Composable
fun WebViewBottomBar(
    backIsEnabled: Boolean,
    forwardIsEnabled: Boolean,
    onClickNavigation: (NavigationType) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DividerBlockComposable(
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.dividerColor
        )
        // The height is fixed at 64 dp, and the Row inside centres the arrows vertically within
        // it.
        BottomAppBar(
            modifier = Modifier.height(64.dp),
            containerColor = MaterialTheme.colorScheme.webViewContainerColor,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is AutoMirrored, so in right-to-left layouts the arrow flips direction,
                // but a tap still sends NavigationType.BACK. When backIsEnabled is false, the
                // click is disabled and the icon takes the disabled tint.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier
                        .size(40.dp)
                        .clickable(
                            enabled = backIsEnabled,
                            onClick = { onClickNavigation(NavigationType.BACK) }
                        ),
                    tint = if (backIsEnabled) MaterialTheme.colorScheme.webViewContainerContent else MaterialTheme.colorScheme.webViewContainerContentDisabled
                )

                // An 8 dp gap between two 40 dp icons makes the arrow group 88 dp wide, aligned to
                // the start edge.
                Spacer(modifier = Modifier.width(8.dp))

                // This matches the back arrow but is tied to forwardIsEnabled and sends
                // NavigationType.FORWARD.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = stringResource(R.string.forward),
                    modifier = Modifier
                        .size(40.dp)
                        .clickable(
                            enabled = forwardIsEnabled,
                            onClick = { onClickNavigation(NavigationType.FORWARD) }
                        ),
                    tint = if (forwardIsEnabled) MaterialTheme.colorScheme.webViewContainerContent else MaterialTheme.colorScheme.webViewContainerContentDisabled
                )
            }
        }
    }
}
