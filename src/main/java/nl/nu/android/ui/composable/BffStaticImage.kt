/*
 * Loads a remote image off the main thread and draws it with an optional tint, aspect ratio,
 * rounded corners and gradient overlay. When there is no bitmap it falls back to a drawable
 * resource. BffStaticImage keeps the decoded bitmap in remembered state and fills it from a
 * LaunchedEffect keyed on the image URL. It then wraps the bitmap in a BitmapPainter and hands it
 * to BffStyledImage, which builds the modifier chain and layers the overlay on top. The preview
 * calls BffStyledImage directly with a resource painter.
 */
package nl.nu.android.ui.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.nu.android.theme.compose.NUnlTheme
import nl.nu.android.theme.compose.gradientEndColor
import nl.nu.android.theme.compose.gradientStartColor
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.ui.ext.getTint
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.ui.valInDp
import nl.nu.performance.api.client.interfaces.Image

@Composable
fun BffStaticImage(
    modifier: Modifier = Modifier,
    image: Image?,
    scale: ContentScale = ContentScale.Fit,
    imageLoader: ImageLoader,
    @DrawableRes errorResource: Int?,
    showGradient: Boolean = false
) {
    val context = LocalContext.current
    val androidTintColor = BffColorConverter.convertBffColorToCompose(context, image?.getTint())

    val imageBitmap = remember { mutableStateOf<ImageBitmap?>(null) }
    // The effect restarts only when the URL changes, so a new image object with the same URL keeps
    // the old bitmap. The state is not cleared on restart, so the previous bitmap stays visible
    // until the new load writes its result.
    LaunchedEffect(image?.url) {
        if (image != null) {
            withContext(Dispatchers.IO) {
                // The load runs on Dispatchers.IO. A null result clears the state, so the error
                // resource is shown instead.
                val async = imageLoader.loadImageSync(image.url)
                imageBitmap.value = async?.asImageBitmap()
            }
        }
    }
    val bitmap = imageBitmap.value
    // Before the first load finishes the bitmap is null, so this branch falls through to the error
    // resource if one is given. If neither a bitmap nor an errorResource exists, nothing is drawn.
    if (image != null && bitmap != null) {
        val painter = BitmapPainter(bitmap)
        BffStyledImage(
            modifier = modifier,
            painter = painter,
            androidTintColor = androidTintColor,
            aspectRatio = image.viewAspectRatio,
            cornerRadius = image.cornerRadius,
            scale = scale,
            contentDescription = image.description ?: "",
            showGradient = showGradient
        )
    } else if (errorResource != null) {
        // The fallback keeps the image's aspect ratio so the layout size matches the loaded image.
        // It drops tint, corner radius and gradient.
        BffStyledImage(
            modifier = modifier,
            painter = painterResource(errorResource),
            aspectRatio = image?.viewAspectRatio,
            scale = ContentScale.Fit,
            contentDescription = "",
            showGradient = false
        )
    }
}

@Composable
fun BffStyledImage(
    modifier: Modifier = Modifier,
    painter: Painter?,
    androidTintColor: androidx.compose.ui.graphics.Color? = null,
    aspectRatio: Float? = null,
    cornerRadius: Int? = null,
    scale: ContentScale?,
    contentDescription: String,
    showGradient: Boolean,
) {
    // With endY set to infinity, the vertical gradient stretches over the full height of whatever
    // box it backs.
    val gradientModifier =
        if (showGradient) {
            Modifier.background(
                brush =
                    Brush.verticalGradient(
                        colors = listOf(MaterialTheme.colorScheme.gradientStartColor, MaterialTheme.colorScheme.gradientEndColor),
                        startY = 0.0f,
                        endY = Float.POSITIVE_INFINITY,
                    ),
            )
        } else {
            null
        }
    // A null painter draws nothing at all, including no gradient.
    if (painter != null) {
        // The caller's modifier comes first, then aspectRatio, then clip, so the clip applies to
        // the size the aspect ratio produces.
        var updatedModifier = modifier
        if (aspectRatio != null) {
            updatedModifier = updatedModifier.aspectRatio(aspectRatio)
        }
        if (cornerRadius != null) {
            updatedModifier = updatedModifier.clip(RoundedCornerShape(cornerRadius.valInDp))
        }
        // The Box has no modifier of its own, so the Image sizes it. This lets the overlay's
        // matchParentSize cover exactly the image, drawn on top because it comes later.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = updatedModifier,
                contentScale = scale ?: ContentScale.Fit,
                colorFilter = androidTintColor?.let { ColorFilter.tint(it) },
            )
            // Gradient overlay covering the whole image
            if (gradientModifier != null) {
                Box(
                    modifier =
                        gradientModifier
                            .matchParentSize(),
                )
            }
        }
    }
}

@Preview
@Composable
fun BffImagePreview(
    @PreviewParameter(BffImagePreviewProvider::class) image: Pair<Boolean, Int>,
) {
    // In the preview parameter, first toggles a red tint and second is the drawable resource id.
    val painter = painterResource(image.second)

    NUnlTheme {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.background(Color.Yellow),
        ) {
            BffStyledImage(
                painter = painter,
                androidTintColor = if (image.first) Color.parseColor("FF0000", LocalContext.current) else null,
                cornerRadius = 32,
                scale = ContentScale.Fit,
                contentDescription = "content",
                showGradient = true,
            )
        }
    }
}
