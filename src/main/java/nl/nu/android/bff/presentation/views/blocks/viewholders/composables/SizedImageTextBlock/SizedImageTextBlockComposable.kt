/*
 * Lays out a full-width row with styled text between an optional prefix image and an optional
 * suffix image, both taken from a SizedImageTextFlavor. The text takes whatever width the images
 * leave. Each image is drawn at the exact dp size given by its ImageSize. Each image gets large
 * spacing on the side that faces the text. An image side renders nothing unless both its image and
 * its size are present and the size is positive in both dimensions.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageTextBlock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import nl.nu.android.theme.R
import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.BffStyledText
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.utility.images.ImageLoader
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ImageSize
import nl.nu.performance.api.client.objects.StyledText
import nl.nu.performance.api.client.unions.SizedImageTextFlavor

@Composable
fun SizedImageTextBlockComposable(
    text: StyledText?,
    sizedImageTextFlavor: SizedImageTextFlavor,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        SizedImage(sizedImageTextFlavor.prefixImage,
            sizedImageTextFlavor.prefixImageSize,
            PaddingValues(end = dimensionResource(R.dimen.spacing_large)),
            imageLoader,
            lottieLoader)

        // Weight 1f makes the text fill the space between the images. When neither image renders,
        // the text spans the whole row.
        BffStyledText(modifier = Modifier.weight(1f), text = text)

        SizedImage(sizedImageTextFlavor.suffixImage,
            sizedImageTextFlavor.suffixImageSize,
            PaddingValues(start = dimensionResource(R.dimen.spacing_large)),
            imageLoader,
            lottieLoader)
    }
}

@Composable
private fun SizedImage(
    image: Image?,
    size: ImageSize?,
    values: PaddingValues,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
) {
    // A missing image or size, or a zero or negative dimension, skips the image entirely, so no
    // spacing is reserved on that side either. For example, width 0 and height 40 draws nothing.
    if (image != null && size != null && size.height > 0 && size.width > 0) {
        // Height and width are applied before padding, so the padding falls inside the fixed box
        // and shrinks the drawn image. A 48dp-wide image keeps 48dp in the row, minus the spacing
        // for its content.
        BffImage(modifier = Modifier
            .height(size.height.dp)
            .width(size.width.dp)
            .padding(values),
            image = image,
            imageLoader = imageLoader,
            lottieLoader = lottieLoader,
            placeholderRes = null)
    }
}
