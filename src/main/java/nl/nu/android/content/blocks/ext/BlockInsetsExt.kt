/*
 * Sets view padding from block insets, converting each side from density-independent units to
 * rounded pixels.
 */
package nl.nu.android.content.blocks.ext

import android.view.View
import kotlin.math.roundToInt
import nl.nu.performance.api.client.objects.BlockInsets

fun BlockInsets.applyInsets(view: View) {
    // A missing side counts as 0; 8 at density 2.625 gives 21 pixels.
    fun px(value: Int?) = (view.resources.displayMetrics.density * (value ?: 0)).roundToInt()
    view.setPadding(
        px(left),
        px(top),
        px(right),
        px(bottom)
    )
}
