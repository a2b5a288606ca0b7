/*
 * Builds a modal bottom sheet of action-menu buttons followed by a divider and a fixed cancel
 * button, plus a preview of it. BottomSheet turns each presentation model into a BottomSheetButton
 * whose click passes the item's clickIntent to navigationHandler and then calls onDismiss. The
 * cancel button only dismisses. BottomSheetButton draws an optional icon, a gap and left-aligned
 * text inside a full-width transparent button.
 */
package nl.nu.android.bff.presentation.views.bottomsheet

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.presentation.action_menu.ActionMenuItemPresentationModel
import nl.nu.android.theme.compose.darkBlueGrey
import nl.nu.android.ui.composable.BffStaticImage
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.images.operations.ImageOperation
import nl.nu.performance.api.client.interfaces.Image

@Composable
fun BottomSheet(
    items: List<ActionMenuItemPresentationModel>,
    imageLoader: ImageLoader,
    navigationHandler: (NavigationAction?) -> Unit,
    onDismiss: () -> Unit,
) {
    // Dismissing the sheet from outside also goes through onDismiss. Item buttons call
    // navigationHandler before onDismiss, and they pass clickIntent even when it is null, as it is
    // for the preview's item, so the handler must accept null.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        content = {
            items.forEach { item ->
                BottomSheetButton(
                    icon = item.icon,
                    text = item.title,
                    imageLoader = imageLoader,
                    onClick = {
                        navigationHandler(item.clickIntent)
                        onDismiss()
                    },
                )
            }
            HorizontalDivider(
                modifier = Modifier,
                thickness = DividerDefaults.Thickness,
                color = DividerDefaults.color,
            )
            BottomSheetButton(
                icon = null,
                text = "Annuleren",
                imageLoader = imageLoader,
                onClick = onDismiss,
            )
        },
    )
}

@Composable
private fun BottomSheetButton(
    icon: Image?,
    text: String,
    imageLoader: ImageLoader,
    onClick: () -> Unit,
) {
    // Container colors are transparent in both the enabled and disabled states, so the buttons
    // read as plain rows. The 6dp vertical and 16dp horizontal padding spaces them apart.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp, horizontal = 16.dp),
        colors = ButtonColors(
            containerColor = Color.Transparent,
            contentColor = darkBlueGrey,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = darkBlueGrey,
        ),
    ) {
        // The cancel button passes a null icon here, and errorResource is null as well, so no
        // fallback resource is supplied for a failed or missing image.
        BffStaticImage(
            errorResource = null,
            image = icon,
            imageLoader = imageLoader,
        )
        // Fixed 12dp gap between the icon slot and the label, also kept when the icon is null.
        Spacer(Modifier.width(12.dp))
        Text(
            text = text,
            color = darkBlueGrey,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Renders the sheet with one item and a no-op ImageLoader, so the preview draws without loading
 * any images.
 */
@Preview
@Composable
fun BottomSheetPreview() {
    BottomSheet(
        items = listOf(
            ActionMenuItemPresentationModel(
                title = "Button",
                icon = null,
                clickIntent = null,
            ),
        ),
        imageLoader = object: ImageLoader {
            // These stubs only satisfy the interface: loadImage never invokes its callback and
            // loadImageSync always returns null.
            override fun initialize() { }
            override fun loadImage(
                url: String?,
                imageOperations: List<ImageOperation>,
                onImageLoaded: (Bitmap) -> Unit,
            ) { }
            override fun loadImageSync(
                url: String?,
                imageOperations: List<ImageOperation>,
            ): Bitmap? = null
        },
        navigationHandler = { },
        onDismiss = { },
    )
}
