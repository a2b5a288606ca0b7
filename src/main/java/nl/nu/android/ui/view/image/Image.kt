package nl.nu.android.ui.view.image

import android.widget.ImageView
import nl.nu.performance.api.client.objects.ColorTheme

/**
 * Supported image types.
 * @property aspectRatio is the width/height ratio of the image, used when measuring the view showing it.
 * @property scaleType is the way of scaling the drawable.
 */
sealed interface Image {
    /**
     * ImageAnimationView reads this on each bind, and a changed value requests a new layout.
     */
    val aspectRatio: Float
    val scaleType: ImageView.ScaleType

    data class RemoteImage(
        override val aspectRatio: Float,
        override val scaleType: ImageView.ScaleType,
        val url: String,
        val cornerRadiusPx: Int,
        val tint: ColorTheme?,
        val gradient: Gradient?,
        val placeholder: PlaceholderType?
    ) : Image

    data class RemoteAnimation(
        override val aspectRatio: Float,
        override val scaleType: ImageView.ScaleType,
        val url: String,
        val repeatMode: AnimationRepeatMode,
        val speed: Float
    ) : Image
}
