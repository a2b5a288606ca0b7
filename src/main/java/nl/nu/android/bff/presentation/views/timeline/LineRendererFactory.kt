/*
 * Builds the line renderer for one timeline item from its position within a group, using one
 * shared set of item height, center X, paints, bullet and cut measures. START and SINGLE get only
 * a bottom segment, while MIDDLE and END get a top and a bottom segment combined. END and SINGLE
 * end their bottom segment in diagonal cuts. The nested Bullet and Cut hold the Y, size and margin
 * inputs that the private helpers turn into segment ends.
 */
package nl.nu.android.bff.presentation.views.timeline

import android.graphics.Paint
import nl.nu.android.bff.presentation.views.timeline.TimelineGroupPosition.END
import nl.nu.android.bff.presentation.views.timeline.TimelineGroupPosition.MIDDLE
import nl.nu.android.bff.presentation.views.timeline.TimelineGroupPosition.SINGLE
import nl.nu.android.bff.presentation.views.timeline.TimelineGroupPosition.START

class LineRendererFactory(
        private val itemHeight: Float,
        private val centerXPos: Float,
        private val linePaint: Paint,
        private val lineCutPaint: Paint,
        private val bullet: Bullet,
        private val cut: Cut
) {

    internal fun create(groupPosition: TimelineGroupPosition) =
            when (groupPosition) {
                START -> {
                    bottomLineRenderer(false)
                }
                END -> {
                    topAndBottomLineRenderer(true)
                }
                MIDDLE -> {
                    topAndBottomLineRenderer(false)
                }
                SINGLE -> {
                    bottomLineRenderer(true)
                }
            }

    data class Bullet(val startY: Float, val width: Float, val height: Float, val margin: Float)
    data class Cut(val startY: Float, val width: Float, val height: Float, val marginTop: Float)

    /**
     * The bottom segment starts one margin below the bullet, so startY 10, height 12 and margin 2
     * give 24.
     */
    private fun bottomLineRenderer(includeCut: Boolean): LineRenderer {
        return BottomLineSectionRenderer(
                height = itemHeight,
                centerXPos = centerXPos,
                linePaint = linePaint,
                bulletEndY = bullet.startY + bullet.height + bullet.margin,
                cuttingInfo = cuttingInfoForItem(includeCut)
        )
    }

    private fun topAndBottomLineRenderer(includeCut: Boolean): LineRenderer {
        // The top renderer receives the bullet top minus the margin, which is 8 in that example.
        return CompositeLineRenderer(listOf(
                TopLineSectionRenderer(centerXPos, linePaint, bullet.startY - bullet.margin),
                bottomLineRenderer(includeCut)
        ))
    }

    private fun cuttingInfoForItem(includeCut: Boolean): CuttingInfo {
        return if (includeCut) {
            diagonalCuts()
        } else {
            CuttingInfo.None
        }
    }

    /**
     * Cuts use the cut paint rather than the line paint, with no gap between strokes and the
     * default count of two.
     */
    private fun diagonalCuts(): CuttingInfo.DiagonalCuts {
        return CuttingInfo.DiagonalCuts(
                paint = lineCutPaint,
                startY = cut.startY,
                width = cut.width,
                height = cut.height,
                marginTop = cut.marginTop,
                cutGapY = 0f
        )
    }
}
