/*
 * Attaches a Fresco postprocessor that paints a vertical gradient over the decoded bitmap in
 * place. Height decides where the gradient starts. The postprocessor draws onto a temporary
 * ARGB_8888 copy, writes the pixels back into Fresco's bitmap, and memoizes a cache key built from
 * its parameters.
 */
package nl.nu.android.utility.images.operations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.request.BasePostprocessor

class GradientImageOperation(
    private val gradientHeight: Height,
    val gradientOverlayColorStart: Int,
    val gradientOverlayColorEnd: Int
) : FrescoImageOperation() {

    /**
     * Needs imageRequestBuilder to be set first.
     */
    override fun doOperation() {
        imageRequestBuilder.setPostprocessor(
            FrescoGradientPostProcessor(
                gradientHeight = gradientHeight,
                gradientOverlayColorStart = gradientOverlayColorStart,
                gradientOverlayColorEnd = gradientOverlayColorEnd
            )
        )
    }

    /**
     * Creates a post-processor for a Fresco network image. The post-processor puts a vertical
     * gradient overlay on top of the image from the given top position till the end of the image.
     */
    class FrescoGradientPostProcessor(
        private val gradientHeight: Height,
        private val gradientOverlayColorStart: Int,
        private val gradientOverlayColorEnd: Int
    ) : BasePostprocessor() {
        /**
         * Built lazily on first request and reused afterwards.
         */
        private var cacheKey: CacheKey? = null

        override fun process(bitmap: Bitmap?) {
            // A null bitmap is left untouched.
            if (bitmap == null) return

            // Example: Hardcoded(200) on a 600px-high bitmap gives a top of 400; MatchImage gives
            // 0.
            val gradientTop = gradientHeight.getOffsetY(bitmap.height)
            // CLAMP fills everything above gradientTop with the start colour and everything at the
            // bottom edge with the end colour.
            val gradient = LinearGradient(
                0f, gradientTop, 0f, bitmap.height.toFloat(),
                gradientOverlayColorStart, gradientOverlayColorEnd,
                Shader.TileMode.CLAMP,
            )

            val paint = Paint().apply {
                isAntiAlias = true
                shader = gradient
            }

            // Copy the image to a new bitmap and put the paint properties on it.
            val paintedBitmap = Bitmap.createBitmap(
                bitmap.width, bitmap.height,
                Bitmap.Config.ARGB_8888
            )
            // The bitmap is drawn first, then the rectangle fills the whole area with the gradient
            // shader on top of it.
            Canvas(paintedBitmap).run {
                drawBitmap(bitmap, 0f, 0f, paint)
                drawRect(
                    0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint
                )
            }

            // Copy the painted bitmap to the original bitmap.
            val bitmapArray = IntArray(bitmap.width * bitmap.height)
            paintedBitmap.getPixels(
                bitmapArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height,
            )
            // Writing back into the bitmap Fresco passed is how the in-place process(Bitmap) form
            // delivers its result.
            bitmap.setPixels(
                bitmapArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height,
            )
            // Frees the temporary bitmap's pixels.
            paintedBitmap.recycle()
        }

        /**
         * The key differs per height and colours, because data class toString includes heightPx.
         */
        override fun getPostprocessorCacheKey(): CacheKey {
            return cacheKey ?: SimpleCacheKey(
                "GradientImageOperation:$gradientHeight:$gradientOverlayColorStart:$gradientOverlayColorEnd"
            ).also {
                cacheKey = it
            }
        }
    }

    /**
     * MatchImage covers the whole image, while Hardcoded covers only the bottom heightPx pixels.
     */
    sealed interface Height {
        data class Hardcoded(val heightPx: Int) : Height {
            override fun getOffsetY(bitmapHeight: Int) = bitmapHeight - heightPx.toFloat()
        }

        data object MatchImage : Height {
            override fun getOffsetY(bitmapHeight: Int) = 0f
        }

        fun getOffsetY(bitmapHeight: Int): Float
    }
}
