/*
 * Draws a header block as a horizontally padded column: a row holding the title and optional
 * icons, then an optional subtitle. HeaderBlockComposable passes its block data, image loader,
 * Lottie loader and click callback straight to HeaderRow. HeaderRow lays out, in order, the prefix
 * icon, the title, the suffix icon, a flexible gap, the partner logo and the suffix button image.
 * Only the suffix button image calls clickAction.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.header_block

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.theme.R
import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.BffStyledText
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.utility.images.ImageLoader

@Composable
fun HeaderBlockComposable(
    blockData: BlockData.Header,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    clickAction: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_large)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderRow(
            header = blockData,
            imageLoader = imageLoader,
            lottieLoader = lottieLoader,
            clickAction = clickAction
        )
        // The subtitle is drawn only when it is non-null, with a medium top gap that separates it
        // from the row.
        blockData.block.subtitle?.let {
            BffStyledText(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_medium)),
                text = it,
            )
        }
    }
}

@Composable
private fun HeaderRow(
    header: BlockData.Header,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    clickAction: () -> Unit,
) {
    // Both values are resolved once here, so every icon gets the same size and the row spacing
    // matches the rest of the layout.
    val spacingMedium = dimensionResource(id = R.dimen.spacing_medium)
    val iconSizeMedium = dimensionResource(id = R.dimen.icon_size_medium)
    // spacedBy adds the medium gap only between children that are actually emitted, so skipped
    // null icons leave no extra space; the Spacer is also a child, so it gets a gap on each side.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        header.block.titlePrefixIcon?.let {
            BffImage(
                modifier = Modifier.size(iconSizeMedium),
                image = it,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
                placeholderRes = null
            )
        }
        // The heading() semantics let accessibility services find and jump to the title as a
        // heading.
        BffStyledText(
            modifier = Modifier.semantics { heading() },
            text = header.block.title
        )
        header.block.titleSuffixIcon?.let {
            BffImage(
                modifier = Modifier.size(iconSizeMedium),
                image = it,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
                placeholderRes = null
            )
        }
        // This weighted spacer takes all leftover width, which pushes the partner logo and suffix
        // button to the end of the row while the title stays at the start.
        Spacer(Modifier.weight(1f))
        header.block.partner?.logo?.let {
            BffImage(
                modifier = Modifier.size(iconSizeMedium),
                image = it,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
                placeholderRes = null
            )
        }
        // The image is drawn only if suffixButton, button and image are all non-null; otherwise
        // nothing appears and clickAction cannot be triggered.
        header.suffixButton?.button?.image?.let {
            BffImage(
                modifier = Modifier
                    .size(iconSizeMedium)
                    .clickable { clickAction() },
                image = it,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
                placeholderRes = null
            )
        }
    }
}
