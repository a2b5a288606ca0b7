/*
 * Turns BackgroundStyleData into a Drawable. A Frame becomes a combined layer drawable that holds
 * a rounded fill and, when a stroke is given, a border that shares the same corners.
 */
package nl.nu.android.ui.widget.background

import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import nl.nu.android.ui.widget.background.builder.CombinedBackgroundLayerDrawable
import nl.nu.android.ui.widget.background.layers.BackgroundLayer
import nl.nu.android.ui.widget.background.layers.BorderStrokeLayer
import nl.nu.android.ui.widget.background.layers.RoundedFillLayer

class BackgroundDrawableFactory {

    fun create(data: BackgroundStyleData): Drawable {
        // The when is exhaustive over the sealed type, so adding a subclass forces a new branch
        // here.
        return when (data) {
            is BackgroundStyleData.Frame -> createFrameBackgroundDrawable(data)
        }
    }

    private fun createFrameBackgroundDrawable(data: BackgroundStyleData.Frame): Drawable {
        // listOfNotNull drops the border layer when there is no stroke, which leaves only the
        // fill.
        return CombinedBackgroundLayerDrawable(
            listOfNotNull(
                RoundedFillLayer(data.backgroundColor, corners = data.corners),
                createOptionalBorderLayer(data.stroke, corners = data.corners),
            )
        )
    }

    private fun createOptionalBorderLayer(
        stroke: Stroke?,
        corners: CornersSpecification,
    ): BackgroundLayer<ShapeDrawable>? {
        return stroke?.let {
            BorderStrokeLayer(
                stroke = it,
                corners = corners,
            )
        }
    }
}
