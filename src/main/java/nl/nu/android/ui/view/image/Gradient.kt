package nl.nu.android.ui.view.image

import android.graphics.Color

/**
 *  Start and end colors of a gradient
 *  @param startColor is by default the transparent color  #00000000
 *  @param endColor is by default a translucent black  #4D000000
 */
data class Gradient(
    val startColor: Int = Color.parseColor("#00000000"),
    val endColor: Int = Color.parseColor("#4D000000")
)
