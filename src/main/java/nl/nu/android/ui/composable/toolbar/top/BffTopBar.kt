/*
 * Renders a Material 3 top app bar with a padded title, a navigation slot and optional action
 * items. NavigationIcon picks an arrow or a close icon from the presentation mode when back
 * navigation is allowed, and otherwise shows the colored logo with no button. Each action item is
 * drawn by BffTopBarItem, which is told whether it is the final one and passes its click to
 * onItemClick. A preview builds the bar inside a Scaffold with a no-op ImageLoader.
 */
package nl.nu.android.ui.composable.toolbar.top

import android.graphics.Bitmap
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import nl.nu.android.bff.domain.models.NavigationBarItem
import nl.nu.android.bff.domain.models.actions.BffPresentationMode
import nl.nu.android.theme.R
import nl.nu.android.theme.compose.NUnlTheme
import nl.nu.android.theme.compose.robotoMediumBlack
import nl.nu.android.theme.compose.ToolbarColor
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.images.operations.ImageOperation

/**
 * titleColor colors the title text and also tints the navigation icon. Null or empty items give no
 * actions, and a null onItemClick makes item clicks do nothing.
 */
@Composable
fun BffTopBar(
    title: String,
    titleColor: Color = MaterialTheme.colorScheme.primary,
    canGoBack: Boolean = true,
    onBackClick: () -> Unit,
    onItemClick: ((NavigationBarItem) -> Unit)? = null,
    imageLoader: ImageLoader,
    items: List<NavigationBarItem>? = null,
    presentationMode: BffPresentationMode = BffPresentationMode.PUSH,
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.padding(start = 24.dp),
                color = titleColor,
                style = MaterialTheme.typography.robotoMediumBlack
            )
        },
        modifier = Modifier.shadow(4.dp),
        navigationIcon = { NavigationIcon(canGoBack, onBackClick, titleColor, presentationMode) },
        actions = {
            items?.let {
                // Only the item whose index equals lastIndex gets isLastItem true; with three
                // items, only index 2 does.
                it.forEachIndexed { index: Int, item: NavigationBarItem ->
                    val isLastItem = index == it.lastIndex

                    // The trailing lambda is the item's click handler; the safe call skips it when
                    // no onItemClick was given.
                    BffTopBarItem(item, isLastItem, imageLoader) {
                        onItemClick?.invoke(item)
                    }
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.ToolbarColor
        )
    )
}

@Composable
private fun NavigationIcon(
    canGoBack: Boolean,
    onBackClick: () -> Unit,
    tintColor: Color,
    mode: BffPresentationMode
) {
    // This when is used as an expression, so it must cover every case of BffPresentationMode; a
    // new case needs its own branch here.
    val navigationIcon = when (mode) {
        BffPresentationMode.PUSH -> Icons.AutoMirrored.Filled.ArrowBack
        BffPresentationMode.MODAL -> Icons.Filled.Close
    }

    // When canGoBack is false, mode is ignored and onBackClick can never fire, because the logo is
    // a plain Icon rather than a button.
    if (canGoBack) {
        IconButton(onClick = onBackClick) {
            // The arrow and the close icon share the same back content description.
            Icon(
                imageVector = navigationIcon,
                contentDescription = stringResource(R.string.back_content_description),
                tint = tintColor
            )
        }
    } else {
        // Color.Unspecified leaves the logo drawn in its own colors instead of tinting it.
        Icon(
            painter = painterResource(R.drawable.ic_nu_colored),
            contentDescription = stringResource(R.string.app_content_description),
            modifier = Modifier.padding(start = 8.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * The preview is rendered once for each presentation mode that BffTopBarPreviewDataProvider
 * supplies.
 */
@Preview
@Composable
fun BffTopBarPreview(@PreviewParameter(BffTopBarPreviewDataProvider::class) presentationMode: BffPresentationMode) {
    NUnlTheme {
        Scaffold(
            topBar = {
                val imageLoader = object : ImageLoader {
                    override fun initialize() {}
                    override fun loadImage(url: String?, imageOperations: List<ImageOperation>, onImageLoaded: (Bitmap) -> Unit) {}
                    override fun loadImageSync(url: String?, imageOperations: List<ImageOperation>): Bitmap? {
                        return null
                    }
                }

                BffTopBar(
                    title = "Preview Toolbar",
                    canGoBack = true,
                    onBackClick = {},
                    imageLoader = imageLoader,
                    presentationMode = presentationMode
                )
            },
            content = {}
        )
    }
}
