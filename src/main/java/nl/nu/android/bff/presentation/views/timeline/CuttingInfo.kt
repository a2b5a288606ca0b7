/*
 * Says whether a bottom line ends plainly or in diagonal strokes, giving their paint, geometry,
 * spacing and count.
 */
package nl.nu.android.bff.presentation.views.timeline

import android.graphics.Paint

sealed class CuttingInfo {
    object None : CuttingInfo()
    data class DiagonalCuts(
        val paint: Paint,
        val startY: Float,
        val width: Float,
        val height: Float,
        val marginTop: Float,
        val cutGapY: Float = 0f,
        val amount: Int = 2
    ) : CuttingInfo()
}
