package nl.nu.android.ui.widget.background

import kotlin.math.min

/**
 * The radius is a percentage of the smaller shape side: 25 on an 80 by 120 shape gives 20 px.
 */
class PercentCornerSize(percentage: Int) : CornerSize {

    private var pixels: Float = 0f
    private val factor: Float = percentage / 100f

    override fun onShapeResized(width: Float, height: Float) {
        pixels = min(width, height) * factor
    }

    override val px: Float
        get() = pixels
}
