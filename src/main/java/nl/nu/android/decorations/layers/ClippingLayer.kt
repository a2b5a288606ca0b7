package nl.nu.android.decorations.layers

import android.graphics.Path

/**
 * This interface is to be used by the [DecorationLayer] if it wants to configure a clipping path for the canvas.
 */
interface ClippingLayer {
    /**
     * Should configure the given path to be used for clipping the canvas on draw.
     */
    fun configureClippingPath(path: Path)
}
