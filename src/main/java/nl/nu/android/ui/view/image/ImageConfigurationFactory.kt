/*
 * Turns a backend image or Lottie animation into an ImagePresentationModel for one of five display
 * presets. Each public preset only fixes the fallback aspect ratio, the scale type and the
 * optional gradient, placeholder and visibility flag, then delegates to adaptToPresentationModel,
 * which chooses the animation or still-image branch by runtime type. A null input yields a model
 * whose image is null but that still carries the preset's visibility flag.
 */
package nl.nu.android.ui.view.image

import android.content.res.Resources
import android.widget.ImageView
import nl.nu.android.ui.R
import nl.nu.android.ui.ext.getTint
import nl.nu.android.utility.ui.convertDpToPx
import nl.nu.performance.api.client.interfaces.Image as BffImage
import nl.nu.performance.api.client.objects.LottieAnimation as BffLottieAnimation

object ImageConfigurationFactory {
    /**
     * These ratios are used only when the backend image has no viewAspectRatio of its own; a ratio
     * sent by the backend always wins.
     */
    private const val DEFAULT_ASPECT_RATIO_ICON = 1f
    private const val DEFAULT_ASPECT_RATIO_IMAGE_SMALL = 4f / 3f
    private const val DEFAULT_ASPECT_RATIO_IMAGE_LARGE = 16f / 9f

    /**
     * Only preset that sets changeVisibilityWhenInvalid to true, and the only one that lets the
     * caller override the scale type; it has no placeholder.
     */
    fun icon(
        image: BffImage?,
        resources: Resources,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
    ): ImagePresentationModel =
        adaptToPresentationModel(
            image,
            resources,
            DEFAULT_ASPECT_RATIO_ICON,
            scaleType,
            changeVisibilityWhenInvalid = true,
        )

    fun small(
        image: BffImage?,
        resources: Resources,
    ): ImagePresentationModel =
        adaptToPresentationModel(
            image,
            resources,
            DEFAULT_ASPECT_RATIO_IMAGE_SMALL,
            ImageView.ScaleType.CENTER_CROP,
            placeholderFallbackResourceId = R.drawable.placeholder_image_small,
        )

    /**
     * Same as default except for the Gradient, which reaches still images only and is dropped for
     * animations.
     */
    fun large(
        image: BffImage?,
        resources: Resources,
    ): ImagePresentationModel =
        adaptToPresentationModel(
            image,
            resources,
            DEFAULT_ASPECT_RATIO_IMAGE_LARGE,
            ImageView.ScaleType.CENTER_CROP,
            gradient = Gradient(),
            placeholderFallbackResourceId = R.drawable.placeholder_image_large,
        )

    /**
     * Differs from default only in FIT_CENTER, so the whole image stays visible inside the 16:9
     * box instead of being cropped to fill it.
     */
    fun sized(
        image: BffImage?,
        resources: Resources,
    ): ImagePresentationModel =
        adaptToPresentationModel(
            image,
            resources,
            DEFAULT_ASPECT_RATIO_IMAGE_LARGE,
            ImageView.ScaleType.FIT_CENTER,
            placeholderFallbackResourceId = R.drawable.placeholder_image_large,
        )

    fun default(
        image: BffImage?,
        resources: Resources,
    ): ImagePresentationModel =
        adaptToPresentationModel(
            image,
            resources,
            DEFAULT_ASPECT_RATIO_IMAGE_LARGE,
            ImageView.ScaleType.CENTER_CROP,
            placeholderFallbackResourceId = R.drawable.placeholder_image_large,
        )

    private fun adaptToPresentationModel(
        image: BffImage?,
        resources: Resources,
        fallbackAspectRatio: Float,
        scaleType: ImageView.ScaleType,
        changeVisibilityWhenInvalid: Boolean = false,
        gradient: Gradient? = null,
        placeholderFallbackResourceId: Int? = null,
    ): ImagePresentationModel {
        // The Lottie check must come first: an animation is also a BffImage and would otherwise be
        // adapted as a still image. Animations ignore resources, gradient and placeholder.
        val imagePresentationModel =
            if (image is BffLottieAnimation) {
                adapt(
                    animation = image,
                    fallbackAspectRatio = fallbackAspectRatio,
                    scaleType = scaleType,
                )
            } else {
                // A null image skips both adapters, so the model's image is null.
                image?.let {
                    adaptToDefault(
                        image = it,
                        fallbackAspectRatio = fallbackAspectRatio,
                        scaleType = scaleType,
                        resources = resources,
                        gradient = gradient,
                        placeholderFallbackResourceId = placeholderFallbackResourceId,
                    )
                }
            }
        return ImagePresentationModel(
            changeVisibilityWhenInvalid = changeVisibilityWhenInvalid,
            image = imagePresentationModel,
        )
    }

    /**
     * Repeat mode is Looped only when loop is exactly true; false or null falls back to Finite
     * with count, or 0 when count is missing. For example loop = null, count = 2 gives Finite(2),
     * while loop = true, count = 2 gives Looped. A missing speed plays at 1x.
     */
    private fun adapt(
        animation: BffLottieAnimation,
        fallbackAspectRatio: Float,
        scaleType: ImageView.ScaleType,
    ): Image.RemoteAnimation {
        return Image.RemoteAnimation(
            aspectRatio = animation.viewAspectRatio ?: fallbackAspectRatio,
            scaleType = scaleType,
            url = animation.src,
            repeatMode = animation.loop.takeIf { it == true }?.let { AnimationRepeatMode.Looped }
                ?: AnimationRepeatMode.Finite(repeatCount = animation.count ?: 0),
            speed = animation.speed?.toFloat() ?: 1f,
        )
    }

    /**
     * The corner radius arrives in dp and is converted to pixels here; a missing radius gives
     * square corners (0).
     */
    private fun adaptToDefault(
        image: BffImage,
        fallbackAspectRatio: Float,
        scaleType: ImageView.ScaleType,
        resources: Resources,
        gradient: Gradient?,
        placeholderFallbackResourceId: Int?,
    ): Image.RemoteImage {
        return Image.RemoteImage(
            aspectRatio = image.viewAspectRatio ?: fallbackAspectRatio,
            scaleType = scaleType,
            url = image.url,
            cornerRadiusPx = image.cornerRadius?.let { resources.convertDpToPx(it) } ?: 0,
            tint = image.getTint(),
            gradient = gradient,
            placeholder = createPlaceholder(image, placeholderFallbackResourceId),
        )
    }

    /**
     * Returns null when the preset has no fallback resource; otherwise the placeholder is always
     * drawn FIT_CENTER, whatever the image's own scale type.
     */
    private fun createPlaceholder(
        image: BffImage,
        placeholderFallbackResourceId: Int?,
    ): PlaceholderType.ResourcePlaceholder? {
        return placeholderFallbackResourceId?.let { resourceId ->
            PlaceholderType.ResourcePlaceholder(
                scaleType = ImageView.ScaleType.FIT_CENTER,
                resourceId = resourceId,
            )
        }
    }
}
