/*
 * Builds a solid fill of one color in a rounded shape; without a corners argument every corner
 * radius is 0, giving a plain rectangle.
 */
package nl.nu.android.ui.widget.background.layers

import android.graphics.drawable.ShapeDrawable
import androidx.annotation.ColorInt
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.android.ui.widget.background.ShapeDrawableFactory
import nl.nu.android.ui.widget.background.shapes.RoundedCornerShape

internal class RoundedFillLayer(
    @ColorInt private val color: Int,
    private val corners: CornersSpecification = CornersSpecification(0f)
): BackgroundLayer<ShapeDrawable> {

    /**
     * No inner rect is given, so the whole shape is filled.
     */
    override fun create(): ShapeDrawable {
        return ShapeDrawableFactory.create(
            RoundedCornerShape(corners),
            color
        )
    }
}
