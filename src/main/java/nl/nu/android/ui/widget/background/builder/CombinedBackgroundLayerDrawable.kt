/*
 * Stacks the drawables created by each background layer, in list order, with stacked rather than
 * nested padding.
 */
package nl.nu.android.ui.widget.background.builder

import android.graphics.drawable.LayerDrawable
import nl.nu.android.ui.widget.background.layers.BackgroundLayer

internal class CombinedBackgroundLayerDrawable(
    layers: List<BackgroundLayer<*>>
) : LayerDrawable(layers.map { it.create() }.toTypedArray()) {
    init {
        setPaddingMode(LayerDrawable.PADDING_MODE_STACK)
    }
}
