package nl.nu.android.ui.widget.background

/**
 * Fixed radius. Resizing keeps the inherited no-op, so px never changes.
 */
class PxCornerSize(val pixels: Float) : CornerSize {
    override val px: Float
        get() = pixels
}
