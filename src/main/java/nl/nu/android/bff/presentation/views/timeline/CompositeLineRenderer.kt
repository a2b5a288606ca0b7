/*
 * Lets several line renderers act as one by rendering each in list order onto the same canvas.
 */
package nl.nu.android.bff.presentation.views.timeline

import android.graphics.Canvas

class CompositeLineRenderer(val lineRenderers: List<LineRenderer>) : LineRenderer {
    override fun render(canvas: Canvas) {
        lineRenderers.forEach { lineRenderer ->
            lineRenderer.render(canvas)
        }
    }
}
