/*
 * Draws the top bar for an in-app web page: a back arrow, an optional title, an overflow menu with
 * a refresh action, and a progress bar under the bar while a page loads. The caller owns all page
 * state and passes it in as parameters. The only state kept here is whether the menu is open. User
 * actions go back out through the two callbacks, one for refresh and one for navigation.
 */
package nl.nu.android.ui.view.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.nu.android.theme.compose.NUnlTheme
import nl.nu.android.theme.compose.darkBlueGrey
import nl.nu.android.theme.compose.webViewContainerColor
import nl.nu.android.theme.compose.webViewContainerContent
import nl.nu.android.theme.compose.webViewLoadingIndicatorTrackColor
import nl.nu.android.ui.R

@Preview
@Composable
fun WebViewTopBarPreview() {
    NUnlTheme {
        // Progress is left at its default of 0, so the preview shows the loading bar with an empty
        // fill.
        WebViewTopBar(
            title = "preview",
            isLoading = true,
            isInternal = false,
            isMenuEnabled = false,
            onClickRefresh = { },
            onClickNavigation = { },
        )
    }
}

@Composable
fun WebViewTopBar(
    title: String = "",
    progress: Float = 0.0f,
    isLoading: Boolean = false,
    isInternal: Boolean = false,
    isMenuEnabled: Boolean = false,
    onClickRefresh: () -> Unit,
    onClickNavigation: (type: NavigationType) -> Unit,
) {
    // Remembered so the open or closed state survives recomposition. The overflow button toggles
    // it, and a dismiss or a menu item click sets it back to false.
    var menuIsExpanded by remember { mutableStateOf(false) }
    Column {
        // The navigation icon, the title and the actions all use the same content colour, so the
        // arrow, the text and the overflow icon match against the container colour.
        val colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.webViewContainerColor,
            navigationIconContentColor = MaterialTheme.colorScheme.webViewContainerContent,
            titleContentColor = MaterialTheme.colorScheme.webViewContainerContent,
            actionIconContentColor = MaterialTheme.colorScheme.webViewContainerContent,
        )

        // A blank title, such as the default empty string or only spaces, shows nothing in the
        // title slot rather than an empty Text.
        TopAppBar(
            title = {
                if (title.isNotBlank())
                    Text(title)
            },
            modifier = Modifier
                .shadow(4.dp),
            navigationIcon = {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    tint = MaterialTheme.colorScheme.webViewContainerContent,
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .clickable {
                            // Tapping the arrow always reports EXIT, whatever the loading or menu
                            // state. The click is handled by the Icon's own clickable modifier,
                            // not by an IconButton.
                            onClickNavigation(NavigationType.EXIT)
                        },
                )
            },
            actions = {
                if (!isInternal && isMenuEnabled) {
                    // Shown only when isInternal is false and isMenuEnabled is true. For example,
                    // isInternal=false with isMenuEnabled=true shows the menu, and every other
                    // combination hides the whole box. Filling the width and then wrapping content
                    // at the top end puts the button on the right, so the dropdown anchors there.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize(Alignment.TopEnd),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Because the click toggles the flag, a second press on the button closes
                        // an open menu.
                        IconButton(
                            onClick = { menuIsExpanded = !menuIsExpanded }
                        ) {
                            Icon(Icons.Default.MoreVert, contentDescription = "")
                        }

                        // DropdownMenu
                        DropdownMenu(
                            expanded = menuIsExpanded,
                            onDismissRequest = { menuIsExpanded = false },
                            modifier = Modifier.background(Color.White)
                        ) {
                            // The menu is closed before onClickRefresh runs, so it does not stay
                            // open over the reloading page.
                            DropdownMenuItem(
                                text = { Text("Ververs") },
                                onClick = {
                                    menuIsExpanded = false
                                    onClickRefresh()
                                })
                        }
                    }
                }
            },
            colors = colors,
        )
        if (isLoading) {
            // Drawn only while isLoading is true. The fill follows the caller's progress value, so
            // 0.5 fills half the width.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth(),
                color = darkBlueGrey,
                trackColor = MaterialTheme.colorScheme.webViewLoadingIndicatorTrackColor,
            )
        }
    }
}
