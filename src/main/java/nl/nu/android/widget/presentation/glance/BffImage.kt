/*
 * Draws an API Image through Glance with an ImageProvider supplied by the caller, taking the
 * content description and corner radius from the Image model, where a null radius gives square
 * corners.
 */
package nl.nu.android.widget.presentation.glance

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.ContentScale
import nl.nu.performance.api.client.interfaces.Image

@Composable
fun BffImage(
    modifier: GlanceModifier = GlanceModifier,
    image: Image,
    contentScale: ContentScale = ContentScale.Fit,
    imageProvider: ImageProvider,
) {
    // The caller's modifier is kept, and the corner radius is appended after it.
    androidx.glance.Image(
        provider = imageProvider,
        contentDescription = image.description,
        modifier = modifier.cornerRadius(image.cornerRadius?.dp ?: 0.dp),
        contentScale = contentScale,
    )
}
