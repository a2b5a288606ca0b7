/*
 * Data-binding adapter that loads an image URL into an AppCompatImageView. It first shows a
 * placeholder with its own tint and scale type, inside a rounded clipped background. It then hands
 * the URL to ImageLoader with resize and gradient operations, and in the callback swaps in the
 * bitmap with the image's tint and scale type. imageLoader is field-injected, so it must be set
 * before any binding runs.
 */
package nl.nu.android.ui.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView.ScaleType

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import javax.inject.Inject

import nl.nu.android.ui.view.image.Gradient
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.images.operations.GradientImageOperation
import nl.nu.android.utility.images.operations.ImageOperation
import nl.nu.android.utility.images.operations.ResizeImageOperation

class BFFImageBindingAdapter @Inject constructor() {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * With requireAll = false a layout may bind any subset of these attributes; unbound ones
     * arrive as null.
     */
    @BindingAdapter(
        value = ["android:layout_width", "android:layout_height", "image_url", "scale_type", "image_tint", "placeholder", "placeholder_scale_type", "placeholder_tint", "corner_radius", "gradient"],
        requireAll = false,
    )
    fun AppCompatImageView.loadImage(
        width: Float?,
        height: Float?,
        imageUrl: String?,
        scaleType: ScaleType?,
        imageTint: Int?,
        placeholder: Drawable?,
        placeholderScaleType: ScaleType?,
        placeholderTint: Int?,
        cornerRadiusPx: Float?,
        gradient: Gradient?,
    ) {

        applyCornerRadius(cornerRadiusPx)
        // A null tint yields a null filter, which clears a tint left on the view by an earlier
        // binding.
        colorFilter = getColorFilterForColor(placeholderTint)
        this.scaleType = placeholderScaleType ?: ScaleType.FIT_CENTER
        setImageDrawable(placeholder)

        // The resize step is added only when both layout dimensions are bound; the gradient step
        // is added only when a gradient is bound.
        val operations = OperationsBuilder(width, height, gradient)
        imageLoader.loadImage(imageUrl, operations.build()) {
            // Tint and scale type are set again here because the placeholder's values are still on
            // the view when the bitmap arrives.
            colorFilter = getColorFilterForColor(imageTint)
            this.scaleType = scaleType ?: ScaleType.FIT_CENTER
            setImageBitmap(it)
        }
    }

    private class OperationsBuilder(
        private val width: Float?,
        private val height: Float?,
        private val gradient: Gradient?,
    ) {
        val imageOperations = mutableListOf<ImageOperation>()

        fun build(): List<ImageOperation> {
            // Clearing first lets build be called again without duplicate steps; resize is always
            // ordered before gradient.
            imageOperations.clear()
            addResizeOperation()
            addGradientOperation()
            return imageOperations
        }

        private fun addResizeOperation() {
            if (width != null && height != null) {
                imageOperations.add(ResizeImageOperation(width = width, height = height))
            }
        }

        private fun addGradientOperation() {
            if (gradient != null) {
                imageOperations.add(
                    GradientImageOperation(
                        GradientImageOperation.Height.MatchImage,
                        gradient.startColor,
                        gradient.endColor,
                    )
                )
            }
        }
    }

    private fun AppCompatImageView.applyCornerRadius(radiusPx: Float?) {
        // A missing radius gives 0F, which means square corners; clipToOutline makes the view clip
        // its content to this background's outline.
        val background = GradientDrawable().apply { this.cornerRadius = radiusPx ?: 0F }
        this.background = background
        this.clipToOutline = true
    }

    private fun getColorFilterForColor(
        @ColorInt color: Int?
    ): PorterDuffColorFilter? {
        // SRC_IN keeps only the tint color where the drawable is opaque; for example, a 0xFFFF0000
        // tint turns every fully opaque pixel solid red.
        return color?.let {
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
