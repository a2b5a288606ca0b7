/*
 * Draws the line segment above the bullet as a vertical stroke at centerXPos from the top edge
 * down to bulletStartY. With bulletStartY 12, it spans y 0 to 12.
 */
package nl.nu.android.bff.presentation.views.timeline

import android.graphics.Canvas
import android.graphics.Paint

internal class TopLineSectionRenderer(
    private val centerXPos: Float,
    private val paint: Paint,
    private val bulletStartY: Float
) : LineRenderer {

    override fun render(canvas: Canvas) {
        canvas.drawLine(
            centerXPos,
            0f,
            centerXPos,
            bulletStartY,
            paint
        )
    }
}
