/*
 * Draws one top-bar item from a NavigationBarItem's button, showing its image, its title, or both
 * side by side. A button with a title and no image gets a rounded border colored from the item's
 * background theme, a bounded ripple and size animation. Any other button gets an unbounded
 * circular ripple. One interaction source feeds both focus and click handling, and a click calls
 * the optional onClick. The content width is capped at a third of the screen width.
 */
package nl.nu.android.ui.composable.toolbar.top

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.compose.animation.animateContentSize
import nl.nu.android.bff.domain.models.NavigationBarItem
import nl.nu.android.theme.R
import nl.nu.android.ui.composable.BffStaticImage
import nl.nu.android.ui.composable.BffStyledText
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.utility.images.ImageLoader

@Composable
fun BffTopBarItem(
    navigationBarItem: NavigationBarItem,
    withStartPadding: Boolean,
    imageLoader: ImageLoader,
    onClick: (() -> Unit)?,
) {
    val context = LocalContext.current
    val button = navigationBarItem.button
    val image = button.image
    val title = button.title
    // Only a button with a title and no image gets start spacing; a button with an image, with or
    // without a title, starts flush.
    val startPadding: Dp =
        if (image == null && title != null) {
            dimensionResource(R.dimen.spacing_medium)
        } else {
            0.dp
        }
    // The withStartPadding flag adds spacing_medium, but horizontalPadding applies it on the end
    // side.
    val endPadding: Dp =
        if (withStartPadding) {
            dimensionResource(R.dimen.spacing_medium)
        } else {
            0.dp
        }
    // This value becomes the end padding, so it holds both amounts: a text-only item with
    // withStartPadding true gets spacing_medium at the start and twice spacing_medium at the end.
    val horizontalPadding: Dp = endPadding + startPadding

    // Screen readers get the explicit accessibility text, else the title text, else an empty
    // string.
    val accessibilityText: String = button.accessibilityText ?: title?.text ?: ""

    val isButtonWithTitle = image == null && title != null
    // Text-only items get a ripple clipped to their bounds; items with an image get a 24dp circle
    // that can spread past them.
    val rippleColor = if (isButtonWithTitle) {
        ripple()
    } else {
        ripple(radius = 24.dp, bounded = false)
    }

    // Both focusable and clickable below use this source, so focus and press states come from one
    // place; remember keeps it across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // Items take at most a third of the screen width
    val maxWidth = ((LocalConfiguration.current.screenWidthDp).dp) / 3
    // Modifier order matters. The first padding is an outer margin outside the border and the
    // touch area. The padding after clickable sits between the border and the content. widthIn
    // comes last, so its cap limits only the content, for example 120dp on a 360dp-wide screen.
    Box(
        modifier = Modifier
            .padding(
                start = startPadding,
                top = dimensionResource(R.dimen.spacing_medium_large),
                end = horizontalPadding,
                bottom = dimensionResource(R.dimen.spacing_medium_large),
            )
            .semantics {
                contentDescription = accessibilityText
            }
            .focusable(enabled = true, interactionSource = interactionSource)
            .then(
                if (isButtonWithTitle) {
                    // The border color comes from the item's backgroundColorTheme through
                    // BffColorConverter, with dark_blue_grey resolved and handed to it.
                    // animateContentSize animates size changes, such as a new title length.
                    Modifier
                        .border(
                            width = 2.dp,
                            color = Color(
                                BffColorConverter.convertBffColorTheme(
                                    context,
                                    navigationBarItem.backgroundColorTheme,
                                    ContextCompat.getColor(
                                        context,
                                        R.color.dark_blue_grey
                                    )
                                )
                            ),
                            shape = RoundedCornerShape(25),
                        )
                        .animateContentSize()
                } else {
                    // Items with an image get no border or size animation. Clicks stay enabled
                    // with a ripple even when onClick is null, and then do nothing.
                    Modifier
                },
            )
            .clickable(
                interactionSource = interactionSource,
                indication = rippleColor,
                role = Role.Button,
                onClick = { onClick?.invoke() },
            )
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_medium),
                vertical = dimensionResource(R.dimen.spacing_small),
            )
            .widthIn(min = 0.dp, max = maxWidth),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image comes before the title when both exist; with neither, only the padded empty
        // box is drawn.
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (image != null) {
                // The image is shown at the fixed icon_size_medium, with no error resource passed.
                BffStaticImage(
                    errorResource = null,
                    image = image,
                    imageLoader = imageLoader,
                    modifier =
                        Modifier
                            .size(dimensionResource(R.dimen.icon_size_medium)),
                )
            }

            if (title != null) {
                BffStyledText(
                    text = title,
                )
            }
        }
    }
}
