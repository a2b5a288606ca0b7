/*
 * Renders a link block as a small-article row, with an image and its overlays on the left and
 * label, title and byline text on the right. The entry composable stops unless the link's flavor
 * is a SmallArticleLinkFlavor. It then hands that flavor and the shared image and Lottie loaders
 * to two private composables placed side by side. The read flag only swaps the title's color
 * theme. The duration badge, suffix icon, byline and brand icon are drawn only when their values
 * pass the checks below.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.small_article

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nl.nu.android.bff.presentation.views.blocks.viewholders.BlockDataViewHolder
import nl.nu.android.theme.R
import nl.nu.android.theme.compose.blackWithOpacity30
import nl.nu.android.theme.compose.white
import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.BffStyledText
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.objects.StyledText
import nl.nu.performance.api.client.unions.SmallArticleLinkFlavor

@Composable
fun LinkBlockSmallArticleComposable(
    block: LinkBlock,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    isRead: Boolean,
) {
    val link = block.link
    // A null link makes linkFlavor null, and any other flavor fails the cast, so the elvis return
    // emits nothing. After that check linkFlavor is smart-cast to SmallArticleLinkFlavor for the
    // calls below.
    val linkFlavor = link?.linkFlavor
    (linkFlavor as? SmallArticleLinkFlavor) ?: return

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SmallArticleImageComposable(linkFlavor, imageLoader, lottieLoader)

        // The link is known to be non-null here because its flavor passed the check, so a null
        // title is the only case that reaches the content as null.
        SmallArticleContentComposable(linkFlavor, isRead, block.link?.title, imageLoader, lottieLoader)
    }
}

@Composable
private fun SmallArticleImageComposable(
    linkFlavor: SmallArticleLinkFlavor,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader
) {
    val smallArticleImageWidth = dimensionResource(R.dimen.image_small_article_width)
    val mediumIconSize = dimensionResource(R.dimen.icon_size_medium)
    val spacingSmall = dimensionResource(R.dimen.spacing_small)
    val spacingMedium = dimensionResource(R.dimen.spacing_medium)
    val radius = dimensionResource(R.dimen.radius_small)

    // BottomStart places the icon at the image's bottom-left corner. The duration badge overrides
    // this with its own BottomEnd alignment.
    Box(
        contentAlignment = Alignment.BottomStart
    ) {
        BffImage(
            modifier = Modifier
                .width(smallArticleImageWidth),
            image = linkFlavor.image,
            scale = ContentScale.Crop,
            imageLoader = imageLoader,
            lottieLoader = lottieLoader,
            placeholderRes = nl.nu.android.ui.R.drawable.placeholder_image_small
        )
        // Padding comes after size, so it eats into the fixed icon box. The icon itself is drawn
        // inside mediumIconSize minus spacingMedium on the start and bottom sides.
        BffImage(
            modifier = Modifier
                .size(mediumIconSize)
                .padding(start = spacingMedium, bottom = spacingMedium),
            image = linkFlavor.icon,
            scale = ContentScale.Fit,
            imageLoader = imageLoader,
            lottieLoader = lottieLoader,
            placeholderRes = null,
        )

        // The badge appears whenever a duration is present. An empty string still draws the dark
        // backdrop with no text.
        linkFlavor.estimatedDuration?.let {
            // Padding is applied before background, so the translucent backdrop is inset by
            // spacingMedium from the image edges rather than touching them.
            Box(
                modifier = Modifier
                    .padding(spacingMedium)
                    .align(Alignment.BottomEnd)
                    .background(blackWithOpacity30),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = it,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    color = white,
                    modifier = Modifier
                        .padding(horizontal = spacingSmall)
                        .semantics(mergeDescendants = false) {
                            // The spoken description is the same duration text that is shown, and
                            // mergeDescendants is false, so no child semantics are folded in.
                            contentDescription = it
                        }
                )
            }
        }
    }
}

@Composable
private fun SmallArticleContentComposable(
    linkFlavor: SmallArticleLinkFlavor,
    isRead: Boolean,
    title: StyledText?,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader
) {
    val spacingSmall = dimensionResource(R.dimen.spacing_small)
    val spacingMedium = dimensionResource(R.dimen.spacing_medium)
    val spacingLarge = dimensionResource(R.dimen.spacing_large)
    val smallIconSize = dimensionResource(R.dimen.icon_size_small)
    val mediumIconSize = dimensionResource(R.dimen.icon_size_medium)
    val largeIconSize = dimensionResource(R.dimen.icon_size_extra_large)

    // Apply the read state color theme to the title if it is read
    val colorTheme = if (isRead) {
        BlockDataViewHolder.STATE_READ_COLOR_THEME
    } else {
        // When the item is unread, the title keeps its own theme. If the title is null, this is
        // null too, and nothing is drawn for the title below.
        title?.colorTheme
    }

    Column(
        modifier = Modifier
            .padding(start = spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(bottom = spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight with fill set to false lets a long label shrink to leave room for the
            // suffix icon without stretching, so the icon sits right after the text.
            BffStyledText(
                modifier = Modifier.weight(
                    1f,
                    fill = false
                ),
                text = linkFlavor.label
            )
            linkFlavor.labelSuffixIcon?.let {
                BffImage(
                    modifier = Modifier
                        .size(smallIconSize)
                        .padding(start = spacingSmall),
                    image = it,
                    imageLoader = imageLoader,
                    lottieLoader = lottieLoader,
                    placeholderRes = null
                )
            }
        }

        // The copy swaps only the color theme and leaves the block's own title object unchanged. A
        // null title passes null through to the text composable.
        BffStyledText(
            text = title?.copy(colorTheme = colorTheme)
        )

        // The whole byline row, brand icon included, is skipped when the byline is null or has
        // null or empty text.
        linkFlavor.byline.takeIf { it?.text?.isNotEmpty() == true }
            ?.let { byline ->
                Row(
                    modifier = Modifier
                        .padding(top = spacingMedium)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A filling weight lets the byline take all spare width, which pushes the
                    // brand icon to the row's end.
                    BffStyledText(
                        modifier = Modifier.weight(1f),
                        text = byline
                    )
                    // The brand icon is drawn only with a non-empty url, in a box the extra-large
                    // icon size wide and the medium icon size high, minus the start padding.
                    linkFlavor.brandIcon.takeIf { it?.url?.isNotEmpty() == true }?.let {
                        BffImage(
                            modifier = Modifier
                                .size(width = largeIconSize, height = mediumIconSize)
                                .padding(start = spacingMedium),
                            image = it,
                            imageLoader = imageLoader,
                            lottieLoader = lottieLoader,
                            placeholderRes = null
                        )
                    }
                }
            }
    }
}
