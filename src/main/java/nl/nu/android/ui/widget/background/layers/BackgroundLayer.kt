/*
 * Contract for a background layer that builds its own Drawable.
 */
package nl.nu.android.ui.widget.background.layers

import android.graphics.drawable.Drawable

internal interface BackgroundLayer<out T : Drawable> {
    fun create(): T
}
