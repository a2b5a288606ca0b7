/*
 * Holds the border colour and the border width, already in pixels.
 */
package nl.nu.android.ui.widget.background

import androidx.annotation.ColorInt
import androidx.annotation.Px

data class Stroke(@ColorInt val color: Int, @Px val widthPx: Int)
