/*
 * Describes a view background. Frame is the only kind, and it defaults to no border, square
 * corners and ignoreTextBackground false.
 */
package nl.nu.android.ui.widget.background

import androidx.annotation.ColorInt

sealed class BackgroundStyleData(
    val ignoreTextBackground: Boolean,
) {
    class Frame(
        @ColorInt val backgroundColor: Int,
        val stroke: Stroke? = null,
        val corners: CornersSpecification = CornersSpecification(radiusPx = 0f),
        ignoreTextBackground: Boolean = false,
    ) : BackgroundStyleData(ignoreTextBackground)
}
