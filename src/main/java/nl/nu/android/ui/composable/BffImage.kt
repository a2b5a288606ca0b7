/*
 * Chooses how to draw a backend image: a LottieAnimation goes to BffLottieImage with the Lottie
 * loader, and anything else, including null, goes to BffStaticImage with the image loader and
 * placeholder.
 */
package nl.nu.android.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.LottieAnimation

@Composable
fun BffImage(
    modifier: Modifier = Modifier,
    image: Image?,
    scale: ContentScale? = ContentScale.Fit,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    placeholderRes: Int?,
    addAltText: Boolean = false,
    showGradient: Boolean = false,
) {
    // A null scale falls back to Fit in both branches, so callers can pass null to get the
    // default.
    if (image is LottieAnimation) {
        BffLottieImage(
            modifier = modifier,
            image = image,
            contentScale = scale ?: ContentScale.Fit,
            lottieLoader = lottieLoader,
        )
    } else {
        // placeholderRes is used as the error drawable, and showGradient applies only in this
        // branch.
        BffStaticImage(
            modifier = modifier,
            image = image,
            scale = scale ?: ContentScale.Fit,
            imageLoader = imageLoader,
            errorResource = placeholderRes,
            showGradient = showGradient,
        )
    }
}
