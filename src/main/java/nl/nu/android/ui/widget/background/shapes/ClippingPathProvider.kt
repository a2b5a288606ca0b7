/*
 * Lets a shape expose the path its content should be clipped to.
 */
package nl.nu.android.ui.widget.background.shapes

import android.graphics.Path

internal interface ClippingPathProvider {
    fun getClippingPath(): Path
}
