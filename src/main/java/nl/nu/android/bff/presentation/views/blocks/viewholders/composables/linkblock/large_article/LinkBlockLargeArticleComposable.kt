/*
 * Draws a full-width, clickable card for a link block with a large-article flavor, and draws
 * nothing for any other link. A background image with a gradient is drawn first, and two rows are
 * laid over it inside the same Box. The top row holds the label, which gets a rounded colored pill
 * only when a label color resolves, plus an optional estimated-duration badge. The bottom row
 * holds an optional icon and the link title. Both loaders are passed through to every image, and a
 * tap anywhere on the card calls clickAction.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.large_article

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import nl.nu.android.theme.R
import nl.nu.android.theme.compose.blackWithOpacity30
import nl.nu.android.theme.compose.textSizeDimenResourceToSpTextUnit
import nl.nu.android.theme.compose.white
import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.BffStyledText
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.LargeArticleLinkFlavor

@Composable
fun LinkBlockLargeArticleComposable(
    block: LinkBlock,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    clickAction: () -> Unit,
) {
    // A null link or a flavor of another type returns before any layout is emitted, so the card
    // takes up no space at all.
    val flavor = block.link?.linkFlavor as? LargeArticleLinkFlavor ?: return

    val spacingSmall = dimensionResource(id = R.dimen.spacing_small)
    val spacingMedium = dimensionResource(id = R.dimen.spacing_medium)
    val spacingLarge = dimensionResource(id = R.dimen.spacing_large)
    val iconSizeSmall = dimensionResource(id = R.dimen.icon_size_small)
    // The pill corner radius reuses the spacing_large dimension and not a separate radius
    // resource.
    val labelCornerRadius = dimensionResource(id = R.dimen.spacing_large)

    val context = LocalContext.current
    // This may be null when the label has no resolvable background color theme. The Box and Row
    // below then drop both the pill background and its inner padding.
    val color = BffColorConverter.convertBffColorToCompose(context, flavor.label?.backgroundColorTheme)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { clickAction() },
    ) {
        // The image is drawn before the two rows so that they paint over it, since Box stacks its
        // children in order.
        BackgroundImageWithGradient(flavor.image, imageLoader, lottieLoader)

        Row(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(spacingLarge),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label side takes all remaining width through weight(1f), which pushes the
            // duration badge to the far end of the row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The background and the padding in the inner Row hinge on the same color check,
                // so they are always added or dropped together.
                Box(
                    modifier = if (color != null) {
                        Modifier.background(color, shape = RoundedCornerShape(labelCornerRadius))
                    } else {
                        Modifier
                    },
                ) {
                    Row(
                        modifier = if (color != null) {
                            Modifier.padding(horizontal = spacingMedium, vertical = spacingSmall)
                        } else {
                            Modifier
                        },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // This is false when the icon, its url, or the url text is empty. It only
                        // controls the gap after the label, because BffImage below is called
                        // either way.
                        val isSuffixIconPresent = flavor.labelSuffixIcon?.url?.isNotEmpty() ?: false
                        BffStyledText(
                            modifier = if (isSuffixIconPresent) {
                                Modifier.padding(end = spacingMedium)
                            } else {
                                Modifier
                            },
                            text = flavor.label,
                            null,
                            1,
                        )
                        // This runs even when labelSuffixIcon is null, and the shown code leaves
                        // that case to BffImage.
                        BffImage(
                            modifier = Modifier.size(iconSizeSmall),
                            image = flavor.labelSuffixIcon,
                            imageLoader = imageLoader,
                            lottieLoader = lottieLoader,
                            placeholderRes = null,
                        )
                    }
                }
            }
            // The badge is only composed when a duration string is present.
            flavor.estimatedDuration?.let {
                EstimatedDurationBox(it)
            }
        }

        // The bottom row is pinned to the bottom of the Box, so it overlaps the lower part of the
        // background image.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(spacingLarge),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            flavor.icon?.let {
                BffImage(
                    modifier = Modifier.padding(end = spacingLarge),
                    image = it,
                    imageLoader = imageLoader,
                    lottieLoader = lottieLoader,
                    placeholderRes = null,
                )
            }
            // The title comes from block.link and not from the flavor. No title leaves only the
            // icon, or an empty row.
            block.link?.title?.let { BffStyledText(modifier = Modifier, text = it, null) }
        }
    }
}

@Composable
private fun BackgroundImageWithGradient(
    image: Image?,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
) {
    // showGradient is set here and not exposed as a parameter, so every background image of this
    // card gets the gradient.
    BffImage(
        modifier = Modifier.fillMaxWidth(),
        image = image,
        scale = ContentScale.FillWidth,
        imageLoader = imageLoader,
        lottieLoader = lottieLoader,
        placeholderRes = nl.nu.android.ui.R.drawable.placeholder_image_large,
        showGradient = true,
    )
}

@Composable
private fun EstimatedDurationBox(duration: String) {
    // The horizontal text padding and the corner radius both use spacing_small, which keeps the
    // badge compact.
    val spacingSmall = dimensionResource(id = R.dimen.spacing_small)
    val context = LocalContext.current
    val smallTextSize = textSizeDimenResourceToSpTextUnit(context, R.dimen.text_size_small)
    val smallCornerRadius = dimensionResource(id = R.dimen.spacing_small)

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(smallCornerRadius))
            .background(blackWithOpacity30),
    ) {
        // The content description repeats the duration text, so accessibility services announce
        // the same string that is shown.
        Text(
            modifier = Modifier
                .padding(horizontal = spacingSmall)
                .semantics { contentDescription = duration },
            text = duration,
            color = white,
            fontSize = smallTextSize,
            fontWeight = FontWeight.Light,
        )
    }
}
