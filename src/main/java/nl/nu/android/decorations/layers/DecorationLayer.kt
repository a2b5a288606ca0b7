/*
 * Contract for a layer that resizes with its view and draws at the timings it lists.
 */
package nl.nu.android.decorations.layers

import android.graphics.Canvas

interface DecorationLayer {
    fun onResize(newWidthPx: Int, newHeightPx: Int)
    fun draw(canvas: Canvas, timing: DrawTiming)
    val drawTimings: Array<DrawTiming>
}
