/*
 * Renders a horizontal bar of widgets, each an image with an optional one-line label, and turns
 * taps into block events. WidgetBarBlockComposable gives each widget an equal-width cell and
 * builds a click callback that wraps the widget's clickAction in an OnAction event for the
 * eventHandler. BlockWidgetItem draws the cell and calls that callback on tap. Both loaders pass
 * through unchanged to BffImage.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.widgetbar_block

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.domain.models.WidgetBlockData
import nl.nu.android.theme.R
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.utility.images.ImageLoader

@Composable
fun WidgetBarBlockComposable(
    widgets: List<WidgetBlockData>,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Every box gets weight 1, so the row width is split equally. For example, four widgets
        // each get a quarter. An empty list draws an empty row.
        widgets.forEach { widget ->
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // Keyed on widget and eventHandler, so the same lambda instance survives
                // recompositions until either input changes. This keeps the clickable below from
                // seeing a new onClick on every pass.
                val onIntent: () -> Unit = remember(widget, eventHandler) {
                    {
                        // A widget without a clickAction still gets a ripple when tapped, but no
                        // event is sent.
                        widget.clickAction?.let { clickAction ->
                            eventHandler(
                                ScreenEvent.BlockEvent.OnAction(
                                    clickAction
                                )
                            )
                        }
                    }
                }

                BlockWidgetItem(
                    widget = widget,
                    imageLoader = imageLoader,
                    lottieLoader = lottieLoader,
                    onIntent = onIntent
                )
            }
        }
    }
}

@Composable
fun BlockWidgetItem(
    widget: WidgetBlockData,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    onIntent: () -> Unit
) {
    // Remembered so the interaction state and the ripple tied to it persist across recompositions.
    val source = remember { MutableInteractionSource() }
    // Padding is applied before clickable, so the tap target and ripple cover only the inner
    // content. The unbounded ripple can spread past the column's edges up to the given radius.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_medium),
                vertical = dimensionResource(R.dimen.spacing_small)
            )
            .clickable(
                interactionSource = source,
                indication = ripple(
                    bounded = false,
                    radius = dimensionResource(R.dimen.radius_2extra_large)
                ),
                onClick = onIntent
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Crop scaling fills the image's bounds and may cut off edges. No placeholder is shown
        // while loading.
        BffImage(
            modifier = Modifier.wrapContentSize(),
            image = widget.image,
            scale = ContentScale.Crop,
            imageLoader = imageLoader,
            lottieLoader = lottieLoader,
            placeholderRes = null
        )
        // The label text and its spacing are left out entirely when label is null.
        widget.label?.let { label ->
            val labelModifier: (SemanticsPropertyReceiver) -> Unit = remember(widget) {
                { props: SemanticsPropertyReceiver -> widget.accessibilityTitle?.let { props.contentDescription = it } }
            }
            // Read here to choose the text colour from the current dark-mode setting.
            val context = LocalContext.current
            // A long label is cut to a single line. When accessibilityTitle is present, it
            // replaces the visible text as the content description; otherwise the label text is
            // announced.
            Text(
                text = label,
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.spacing_small))
                    .semantics(
                        mergeDescendants = false,
                        properties = labelModifier
                    ),
                color = if (ThemeHelper.isDarkModeEnabled(context)) Color.White else Color.DarkGray,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
}
