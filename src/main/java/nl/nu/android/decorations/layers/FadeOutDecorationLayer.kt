/*
 * Fades the bottom of the drawn content to transparent. Before the content is drawn it opens an
 * offscreen layer covering the canvas. After the content is drawn it paints a black-to-transparent
 * gradient rectangle with DST_IN, which scales the existing pixels' alpha by the gradient's, and
 * then restores the layer to composite the result. onResize has to run before drawing, because it
 * sizes the rectangle and builds the shader.
 */
package nl.nu.android.decorations.layers

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader

import timber.log.Timber

class FadeOutDecorationLayer(
    private val maxFadeHeightPx: Int,
) : DecorationLayer {

    private var count: Int = 0
    private var gradientRectF: RectF = RectF()
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode =
            PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    override val drawTimings: Array<DrawTiming> = arrayOf(DrawTiming.BEFORE_DRAW, DrawTiming.AFTER_DRAW)

    override fun draw(canvas: Canvas, timing: DrawTiming) {
        when (timing) {
            DrawTiming.BEFORE_DRAW -> {
                // The save count is kept so that AFTER_DRAW restores exactly to this layer.
                count = canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), null)
            }

            DrawTiming.AFTER_DRAW -> {
                canvas.drawRect(
                    gradientRectF,
                    paint
                )
                // The fade lands only inside the rectangle, and pixels outside it keep their full
                // alpha.
                canvas.restoreToCount(count)
            }

            else -> {
                Timber.w("FadeOutDecorationLayer called with wrong DrawTiming: $timing")
            }
        }
    }

    override fun onResize(newWidthPx: Int, newHeightPx: Int) {
        // At most 2/3 of the height or maxFadeHeightPx will be used for the fade-out, at the bottom.
        val fadeHeightPx = (newHeightPx / 3f * 2f)
            .coerceAtMost(maxFadeHeightPx.toFloat())

        // For example, with a height of 900 and maxFadeHeightPx of 300, two thirds gives 600,
        // which is capped to 300. The fade then spans 600 to 900, and the bottom row ends fully
        // transparent.
        val fadeTopPx = newHeightPx - fadeHeightPx
        gradientRectF = RectF(
            0f,
            fadeTopPx,
            newWidthPx.toFloat(),
            fadeTopPx + fadeHeightPx,
        )
        paint.shader = LinearGradient(
            gradientRectF.centerX(),
            gradientRectF.top,
            gradientRectF.centerX(),
            gradientRectF.bottom,
            gradientColors(),
            null,
            Shader.TileMode.CLAMP
        )
    }

    private fun gradientColors(): IntArray {
        return intArrayOf(
            Color.BLACK,
            Color.TRANSPARENT
        )
    }
}
