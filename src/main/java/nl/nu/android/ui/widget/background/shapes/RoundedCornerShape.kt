/*
 * Builds a rounded rectangle path, optionally with an inner rounded cutout, and keeps it in step
 * with the shape's size. Each resize first updates the corner specifications, then reads their
 * pixel radii, rebuilds the drawing path and finally the clip path, so these steps must stay in
 * that order. The outline is a round rect when all radii match and the convex path otherwise. The
 * clip path is the inner rect when one exists and the outer rect otherwise.
 */
package nl.nu.android.ui.widget.background.shapes

import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.shapes.RectShape
import androidx.annotation.Dimension
import nl.nu.android.ui.widget.background.CornersSpecification
import kotlin.math.ceil
import kotlin.math.floor

internal class RoundedCornerShape(
    private val outerCornersSpecification: CornersSpecification?,
    private val innerCornersSpecification: CornersSpecification? = null,
    private val innerRectInset: RectF? = null
) : RectShape(), ClippingPathProvider {

    private var outerRadii: FloatArray? = null
    private var innerRadii: FloatArray? = null
    private val path: Path = Path()
    private val clipPath = Path()

    /**
     * Allocated only when an inset was given; whether it exists decides which rect the clip path
     * uses.
     */
    private var innerRect: RectF? = null

    init {
        if (innerRectInset != null) {
            innerRect = RectF()
        }
    }

    override fun draw(canvas: Canvas?, paint: Paint?) {
        paint?.let { canvas?.drawPath(path, paint) }
    }

    override fun getOutline(outline: Outline) {
        // If any radius differs, getOutline returns early from inside the inline run block and
        // uses the path instead.
        val radius = outerRadii?.run {
            val radius = this[0]
            if (!hasSameRadiusForAll(radius, this)) {
                outline.setConvexPath(path)
                return
            }
            radius
        } ?: 0f
        val rect = rect()
        // Edges are rounded inward so the outline never extends past the fractional bounds.
        outline.setRoundRect(
            ceil(rect.left).toInt(),
            ceil(rect.top).toInt(),
            floor(rect.right).toInt(),
            floor(rect.bottom).toInt(),
            radius
        )
    }

    override fun onResize(w: Float, h: Float) {
        super.onResize(w, h)
        resizeCornerSpecification(w, h)
        resizeRadii()
        resizePath(w, h)
        resizeClipPath()
    }

    private fun resizeCornerSpecification(newWidth: Float, newHeight: Float) {
        outerCornersSpecification?.let { onResize(it, newWidth, newHeight) }
        innerCornersSpecification?.let { onResize(it, newWidth, newHeight) }
    }

    private fun onResize(
        cornersSpecification: CornersSpecification,
        newWidth: Float,
        newHeight: Float
    ) {
        cornersSpecification.topLeft.onShapeResized(newWidth, newHeight)
        cornersSpecification.topRight.onShapeResized(newWidth, newHeight)
        cornersSpecification.bottomRight.onShapeResized(newWidth, newHeight)
        cornersSpecification.bottomLeft.onShapeResized(newWidth, newHeight)
    }

    private fun resizeRadii() {
        outerRadii = outerCornersSpecification?.let { toRadii(it) }
        innerRadii = innerCornersSpecification?.let { toRadii(it) }
    }

    /**
     * Eight values, an x and a y radius per corner, clockwise from top-left, as Path.addRoundRect
     * expects.
     */
    private fun toRadii(cornersSpecification: CornersSpecification): FloatArray {
        return floatArrayOf(
            cornersSpecification.topLeft.px,
            cornersSpecification.topLeft.px,
            cornersSpecification.topRight.px,
            cornersSpecification.topRight.px,
            cornersSpecification.bottomRight.px,
            cornersSpecification.bottomRight.px,
            cornersSpecification.bottomLeft.px,
            cornersSpecification.bottomLeft.px
        )
    }

    private fun resizePath(newWidth: Float, newHeight: Float) {
        val r = rect()
        path.reset()
        addRectToPath(r, outerRadii, path, Path.Direction.CW)
        resizeInnerRect(newWidth, newHeight, r)
    }

    private fun resizeInnerRect(newWidth: Float, newHeight: Float, r: RectF) {
        innerRect?.run {
            innerRectInset?.let { inset ->
                set(
                    r.left + inset.left,
                    r.top + inset.top,
                    r.right - inset.right,
                    r.bottom - inset.bottom
                )
                // The cutout is added only if it is smaller than the shape in both dimensions. It
                // is drawn counter-clockwise against the clockwise outer edge, so it becomes a
                // hole under the default winding fill. For 100x40 with inset 2, the inner rect
                // 2,2,98,38 qualifies; an inset of 0 adds no hole.
                if (width() < newWidth && height() < newHeight) {
                    addRectToPath(this, innerRadii, path, Path.Direction.CCW)
                }
            }
        }
    }

    private fun addRectToPath(
        r: RectF?,
        radii: FloatArray?,
        outPath: Path,
        direction: Path.Direction
    ): Boolean {
        // Returns false only for a null rect, which lets the clip path fall back to the outer
        // rect.
        if (r == null) return false
        if (radii != null) {
            outPath.addRoundRect(r, radii, direction)
        } else {
            outPath.addRect(r, direction)
        }
        return true
    }

    private fun resizeClipPath() {
        clipPath.reset()
        // Uses innerRect whenever it exists, even if resizeInnerRect did not cut it out of the
        // drawn path.
        if (!addRectToPath(innerRect, innerRadii, clipPath, Path.Direction.CW)) {
            addRectToPath(rect(), outerRadii, clipPath, Path.Direction.CW)
        }
    }

    private fun hasSameRadiusForAll(@Dimension(unit = Dimension.PX) radius: Float, radii: FloatArray): Boolean {
        return radii.all { it == radius }
    }

    /**
     * The same Path instance is returned every time and rebuilt in place on each resize.
     */
    override fun getClippingPath(): Path {
        return clipPath
    }
}
