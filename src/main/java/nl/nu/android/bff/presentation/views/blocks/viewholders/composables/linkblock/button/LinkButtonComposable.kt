/*
 * Renders a link block as a tappable button when its link carries a ButtonLinkFlavor.
 * LinkBlockButtonComposable turns the flavor's alignment into a Box alignment and width behaviour,
 * then passes a width modifier to LinkButtonComposable. LinkButtonComposable draws the clipped,
 * optionally filled and bordered button, with optional prefix and suffix icons around the link
 * title. Clicks go straight to the caller's clickAction. If the link is missing or has another
 * flavor, the outer Box is still laid out but nothing is drawn inside it.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.theme.R
import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.BffStyledText
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.android.utility.ui.getDpInPx
import nl.nu.performance.api.client.enums.LinkAlignment
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.unions.ButtonLinkFlavor

@Composable
fun LinkBlockButtonComposable(
    blockData: BlockData.Default<LinkBlock>,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    clickAction: () -> Unit
) {
    // A missing link or any flavor other than a button flavor yields null, which later falls
    // through to the default start alignment.
    val flavor =
        when (val linkFlavor = blockData.block.link?.linkFlavor) {
            is ButtonLinkFlavor -> linkFlavor
            else -> null
        }

    val alignment: Alignment =
        when (flavor?.alignment) {
            LinkAlignment.LEFT -> Alignment.CenterStart
            LinkAlignment.RIGHT -> Alignment.CenterEnd
            // CENTER and STRETCH share BottomCenter. STRETCH widens the button itself, so this box
            // alignment mainly affects CENTER.
            LinkAlignment.CENTER,
            LinkAlignment.STRETCH ->
                Alignment.BottomCenter
            // Null covers both a missing flavor and a flavor without an alignment.
            null -> Alignment.CenterStart
        }
    // Only CENTER wraps the outer box to its content width. Every other case, including null,
    // fills the width, so that LEFT and RIGHT alignment have room to push the button to either
    // edge.
    val modifier = Modifier
        .wrapContentHeight()
        .then(
            if (flavor?.alignment == LinkAlignment.CENTER) {
                Modifier.wrapContentWidth()
            } else {
                Modifier.fillMaxWidth()
            }
        )
    Box(
        contentAlignment = alignment,
        modifier = modifier
    ) {
        // Only STRETCH makes the button fill the box; in every other case it keeps its content
        // width.
        LinkButtonComposable(
            if (flavor?.alignment == LinkAlignment.STRETCH) {
                Modifier.fillMaxWidth()
            } else {
                Modifier
            },
            block = blockData.block,
            imageLoader = imageLoader,
            lottieLoader = lottieLoader,
            clickAction = clickAction
        )
    }
}

@Composable
fun LinkButtonComposable(
    modifier: Modifier,
    block: LinkBlock,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    clickAction: () -> Unit
) {
    // Returns early without emitting any UI when the flavor is not a button flavor, so callers may
    // pass any link block.
    val flavor = when (val link = block.link?.linkFlavor) {
        is ButtonLinkFlavor -> link
        else -> null
    } ?: return

    // With STRETCH, the content row is centred inside the widened button; otherwise it sits at the
    // start.
    val alignment =
        if (flavor.alignment == LinkAlignment.STRETCH) Alignment.Center else Alignment.CenterStart
    val smallSpacing = dimensionResource(R.dimen.spacing_small)
    val mediumSpacing = dimensionResource(R.dimen.spacing_medium)
    val mediumLargeSpacing = dimensionResource(R.dimen.spacing_medium_large)
    val smallIconSize = dimensionResource(R.dimen.icon_size_small)
    // The radius is converted through getDpInPx and then passed as a Float, which
    // RoundedCornerShape reads as pixels. A missing radius gives square corners.
    val cornerRadius = flavor.cornerRadius?.let(::getDpInPx)?.toFloat() ?: 0f
    val shape = RoundedCornerShape(cornerRadius)
    // A border needs both a colour theme and a width above zero. A null or 0 width turns the
    // border off.
    val borderAvailable =
        flavor.borderColorTheme != null && (flavor.borderWidth?.let { it > 0 } ?: false)
    val borderColor =
        BffColorConverter.convertBffColorToCompose(LocalContext.current, flavor.borderColorTheme)
    val backgroundColor =
        BffColorConverter.convertBffColorToCompose(LocalContext.current, flavor.backgroundColorTheme)
    val backGroundModifier = backgroundColor?.let { Modifier.background(color = it) } ?: Modifier
    // The !! on borderWidth holds because borderAvailable has already checked that the width is
    // non-null. The colour conversion must also return non-null for the border to be drawn.
    val borderModifier = if (borderAvailable && borderColor != null) {
        Modifier.border(BorderStroke(flavor.borderWidth!!.dp, borderColor), shape)
    } else {
        Modifier
    }
    // Clip is applied before clickable so the ripple stays inside the rounded shape. The
    // background comes after the clip, so it also follows the corners.
    Box(
        modifier = modifier
            .clip(shape)
            .clickable(onClick = clickAction)
            .then(backGroundModifier)
            .then(borderModifier),
        contentAlignment = alignment,
    ) {
        // A prefix icon reduces the start padding from medium-large to medium, so the icon sits
        // closer to the edge. The end padding mirrors this for the suffix icon.
        val startPadding = if (flavor.prefixIcon == null) {
            mediumLargeSpacing
        } else {
            mediumSpacing
        }
        val endPadding = if (flavor.suffixIcon == null) {
            mediumLargeSpacing
        } else {
            mediumSpacing
        }
        Row(
            modifier = Modifier.padding(
                start = startPadding,
                top = mediumLargeSpacing,
                end = endPadding,
                bottom = mediumLargeSpacing
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacer follows the prefix icon and precedes the suffix icon, so the gap appears
            // only when an icon is present.
            flavor.prefixIcon?.let {
                BffImage(
                    modifier = Modifier.size(smallIconSize),
                    image = it,
                    imageLoader = imageLoader,
                    lottieLoader = lottieLoader,
                    placeholderRes = null,
                )
                Spacer(modifier = Modifier.width(smallSpacing))
            }
            // The title is optional and is limited to two lines.
            block.link?.title?.let {
                BffStyledText(modifier = Modifier, text = it, maxLines = 2)
            }
            flavor.suffixIcon?.let {
                Spacer(modifier = Modifier.width(smallSpacing))
                BffImage(
                    modifier = Modifier.size(smallIconSize),
                    image = it,
                    imageLoader = imageLoader,
                    lottieLoader = lottieLoader,
                    placeholderRes = null,
                )
            }
        }
    }
}
