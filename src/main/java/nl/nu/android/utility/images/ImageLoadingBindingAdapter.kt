/*
 * Loads an image into an ImageView from data-binding attributes. It either sets a local drawable
 * resource directly, or it shows a placeholder, builds a list of image operations from the size,
 * radius and gradient attributes, picks a URL, and hands both to ImageLoader. The loader's
 * callback then puts the bitmap into the view. The older overload applies an aspect ratio and then
 * calls the main one. MediaToolHelper turns a media-tool id into a URL.
 */
package nl.nu.android.utility.images

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import javax.inject.Inject
import nl.bririlio.android.core.ui.AspectRatioImageView
import nl.nu.android.utility.R
import nl.nu.android.utility.images.operations.GradientImageOperation
import nl.nu.android.utility.images.operations.ImageOperation
import nl.nu.android.utility.images.operations.ResizeImageOperation
import nl.nu.android.utility.images.operations.RoundedImageOperation
import nl.nu.android.utility.ui.BaseColorUtil

class ImageLoadingBindingAdapter @Inject constructor() {

    /**
     * Set by field injection after construction, so using the adapter before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var mediaToolHelper: MediaToolHelper

    /**
     * The attribute names map in order to the parameters after the receiver. With requireAll
     * false, the adapter also runs when only some of them are set.
     */
    @BindingAdapter(
        "android:layout_width",
        "android:layout_height",
        "android:src",
        "media_tool_id",
        "media_tool_format",
        "image_url",
        "placeholder",
        "radius",
        "gradient_overlay",
        "image_size",
        "skip_resize",
        requireAll = false
    )
    fun ImageView.loadMediaToolImage(
        width: Float?,
        height: Float?,
        resourceId: Int?,
        mediaToolId: String?,
        mediaToolFormat: String?,
        imageUrl: String?,
        imagePlaceholder: Int?,
        radius: Float?,
        gradientOverlay: Boolean?,
        imageSize: Float?,
        skipResize: Boolean?,
    ) {
        // A local resource is used only when there is neither a URL nor a media-tool id. A
        // resourceId of 0 counts as none and falls through to the loading path.
        if (imageUrl.isNullOrEmpty() && mediaToolId.isNullOrEmpty() &&
            resourceId != null
        ) {
            if (resourceId != 0) {
                setImageResource(resourceId)
                return
            }
        }

        val context = context
        // Until the loader's callback runs, the view shows the placeholder. Without a placeholder
        // the drawable is set to null, which clears any earlier image.
        setImageDrawable(
            getPlaceHolder(
                context = context,
                imagePlaceholder = imagePlaceholder
            )
        )

        val operations = mutableListOf<ImageOperation>()
        // Resizing to the layout size happens only when skipResize is exactly false. A null
        // skipResize adds no resize.
        if (width != null && height != null && skipResize == false) {
            operations.add(ResizeImageOperation(width = width, height = height))
        }
        // A radius adds a square resize of radius by radius ahead of the rounding, so the list can
        // then hold more than one resize.
        if (radius != null) {
            operations.add(ResizeImageOperation(width = radius, height = radius))
            operations.add(RoundedImageOperation())
        }

        if (imageSize != null) {
            operations.add(ResizeImageOperation(width = imageSize, height = imageSize))
        }

        if (gradientOverlay == true) {
            val resources = resources
            // Pixel height of the gradient band. For a 600px bitmap and a 200px dimension, the
            // gradient runs from y 400 to the bottom.
            val gradientHeight = resources.getDimensionPixelSize(R.dimen.hero_gradient_height)
            operations.add(
                GradientImageOperation(
                    gradientHeight = GradientImageOperation.Height.Hardcoded(gradientHeight),
                    gradientOverlayColorStart = ContextCompat.getColor(
                        context,
                        android.R.color.transparent
                    ),
                    gradientOverlayColorEnd = ContextCompat.getColor(
                        context,
                        nl.nu.android.theme.R.color.hero_image_overlay
                    )
                )
            )
        }

        // A non-empty imageUrl wins. Otherwise both media-tool attributes must be non-null, but
        // only the id is used and the format is always std640. With neither, the URL is null.
        val url = if (!imageUrl.isNullOrEmpty()) {
            imageUrl
        } else if (mediaToolId != null && mediaToolFormat != null) {
            mediaToolHelper.getUrlForMediaId(mediaToolId, MediaToolHelper.MediaToolFormat.MEDIA_TOOL_FORMAT_STD640)
        } else {
            null
        }

        // The callback replaces the placeholder with the loaded bitmap.
        imageLoader.loadImage(
            url = url,
            operations
        ) { bitmap ->
            setImageBitmap(bitmap)
        }
    }

    /**
     * The form that the older bindings call: they also hand the image's aspect ratio, which an
     * AspectRatioImageView takes on (0 leaves its size alone).
     */
    fun ImageView.loadMediaToolImage(
        width: Float?,
        height: Float?,
        resourceId: Int?,
        mediaToolId: String?,
        mediaToolFormat: String?,
        imageUrl: String?,
        imagePlaceholder: Int?,
        radius: Float?,
        gradientOverlay: Boolean?,
        imageSize: Float?,
        skipResize: Boolean?,
        aspectRatio: Double?,
    ) {
        // Only an AspectRatioImageView takes the ratio; any other view goes straight to loading.
        if (aspectRatio != null && this is AspectRatioImageView) setAspectRatio(aspectRatio.toFloat())
        loadMediaToolImage(
            width, height, resourceId, mediaToolId, mediaToolFormat, imageUrl, imagePlaceholder,
            radius, gradientOverlay, imageSize, skipResize
        )
    }

    /**
     * Passes imagePlaceholder to BaseColorUtil.getDrawableFromAttr. A null value gives no
     * placeholder.
     */
    private fun getPlaceHolder(
        context: Context,
        imagePlaceholder: Int?
    ): Drawable? {
        return if (imagePlaceholder != null) {
            BaseColorUtil.getDrawableFromAttr(context, imagePlaceholder)
        } else {
            null
        }
    }
}
