/*
 * Draws the lower part of a timeline's vertical line, from below the bullet down to the item
 * height or, when diagonal cuts are requested, to the cuts' start Y, and then draws the cut
 * strokes below that end. The stop Y and the cut X are fixed once at construction from the
 * CuttingInfo, so render only replays canvas calls.
 */
package nl.nu.android.bff.presentation.views.timeline

import android.graphics.Canvas
import android.graphics.Paint
import nl.nu.android.bff.presentation.views.timeline.CuttingInfo.DiagonalCuts

class BottomLineSectionRenderer(
    height: Float,
    private val centerXPos: Float,
    private val linePaint: Paint,
    private val bulletEndY: Float,
    private val cuttingInfo: CuttingInfo
) : LineRenderer {

    private val stopYLine = getLineStopY(height)
    private val xPosCut = getCutOffStartX(centerXPos)

    override fun render(canvas: Canvas) {
        drawLine(canvas)
        drawCut(canvas)
    }

    private fun drawLine(canvas: Canvas) {
        canvas.drawLine(centerXPos, bulletEndY, centerXPos, stopYLine, linePaint)
    }

    private fun drawCut(canvas: Canvas) {
        when (cuttingInfo) {
            CuttingInfo.None -> drawNoCut()
            is DiagonalCuts -> drawDiagonalCuts(canvas, cuttingInfo)
        }
    }

    private fun drawDiagonalCuts(canvas: Canvas, diagonalCuts: DiagonalCuts) {
        // Cuts stack downward from the line's end: startY 100, marginTop 4, height 6 and gap 0
        // give strokes starting at Y 104 and 110.
        repeat(diagonalCuts.amount) { index ->
            val posY = stopYLine + diagonalCuts.marginTop + index * (diagonalCuts.height + diagonalCuts.cutGapY)
            drawDiagonalCut(canvas, diagonalCuts.paint, posY, diagonalCuts.width, diagonalCuts.height)
        }
    }

    private fun drawDiagonalCut(canvas: Canvas, paint: Paint, startY: Float, width: Float, height: Float) {
        // Each stroke rises from lower-left to upper-right because canvas Y grows downward, and
        // xPosCut centers its width on the line.
        canvas.drawLine(xPosCut, startY + height, xPosCut + width, startY, paint)
    }

    private fun getLineStopY(height: Float): Float {
        return when (cuttingInfo) {
            is CuttingInfo.None -> height
            is DiagonalCuts -> cuttingInfo.startY
        }
    }

    private fun getCutOffStartX(centerPos: Float): Float {
        return when (cuttingInfo) {
            is CuttingInfo.None -> 0f
            is DiagonalCuts -> centerPos - (cuttingInfo.width * 0.5f)
        }
    }

    private fun drawNoCut() {
        // no op
    }
}
