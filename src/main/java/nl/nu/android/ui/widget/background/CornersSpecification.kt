/*
 * Holds one CornerSize per corner, built either from fixed pixel radii or from percentages of the
 * shape's smaller side.
 */
package nl.nu.android.ui.widget.background

import android.content.Context
import androidx.annotation.DimenRes

class CornersSpecification {
    val topLeft: CornerSize
    val topRight: CornerSize
    val bottomLeft: CornerSize
    val bottomRight: CornerSize

    /**
     * A Float argument gives all four corners the same fixed pixel radius, e.g.
     * CornersSpecification(8f).
     */
    constructor(radiusPx: Float) : this(
        topLeftPx = radiusPx,
        topRightPx = radiusPx,
        bottomLeftPx = radiusPx,
        bottomRightPx = radiusPx,
    )

    /**
     * Resolves the dimension resource to whole pixels and uses that value for all four corners.
     */
    constructor(context: Context, @DimenRes radiusResourceId: Int) : this(
        topLeftPx = context.resources.getDimensionPixelSize(radiusResourceId).toFloat(),
        topRightPx = context.resources.getDimensionPixelSize(radiusResourceId).toFloat(),
        bottomLeftPx = context.resources.getDimensionPixelSize(radiusResourceId).toFloat(),
        bottomRightPx = context.resources.getDimensionPixelSize(radiusResourceId).toFloat(),
    )

    /**
     * An Int argument selects percent corners, so CornersSpecification(50) means half of the
     * smaller side while CornersSpecification(50f) means 50 pixels.
     */
    constructor(radiusPercent: Int) : this(
        topLeftPercent = radiusPercent,
        topRightPercent = radiusPercent,
        bottomLeftPercent = radiusPercent,
        bottomRightPercent = radiusPercent,
    )

    constructor(
        topLeftPx: Float = 0f,
        topRightPx: Float = 0f,
        bottomLeftPx: Float = 0f,
        bottomRightPx: Float = 0f,
    ) {
        topLeft = PxCornerSize(topLeftPx)
        topRight = PxCornerSize(topRightPx)
        bottomLeft = PxCornerSize(bottomLeftPx)
        bottomRight = PxCornerSize(bottomRightPx)
    }

    /**
     * Percent corners report 0 px until onShapeResized gives them the shape size.
     */
    constructor(
        topLeftPercent: Int = 0,
        topRightPercent: Int = 0,
        bottomLeftPercent: Int = 0,
        bottomRightPercent: Int = 0,
    ) {
        topLeft = PercentCornerSize(topLeftPercent)
        topRight = PercentCornerSize(topRightPercent)
        bottomLeft = PercentCornerSize(bottomLeftPercent)
        bottomRight = PercentCornerSize(bottomRightPercent)
    }
}
