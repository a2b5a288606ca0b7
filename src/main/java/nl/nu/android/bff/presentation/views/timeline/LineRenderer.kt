/*
 * Contract for timeline line pieces that each draw onto a given canvas.
 */
package nl.nu.android.bff.presentation.views.timeline

import android.graphics.Canvas

interface LineRenderer {
    fun render(canvas: Canvas)
}
