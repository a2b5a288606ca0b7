package nl.nu.android.ui.widget.background

/**
 * A corner radius in pixels. onShapeResized does nothing by default, which suits sizes that are
 * fixed.
 */
interface CornerSize {

    val px: Float

    fun onShapeResized(width: Float, height: Float) {}
}
