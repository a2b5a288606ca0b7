/*
 * Chooses the insets for a block, using breakpoint insets for the current screen size ahead of
 * fallbackInsets. When the border Rect has any non-zero side, it is added onto those insets in dp.
 */
package nl.nu.android.decorations.insets

import android.content.Context
import android.graphics.Rect
import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.objects.InsetBreakpoint

internal class InsetsProvider(
    private val context: Context,
    private val borderInsetDpRect: Rect,
    private val insetBreakpoints: List<InsetBreakpoint>?,
    private val fallbackInsets: BlockInsets?
) {
    // A non-empty border inset is added on top of the default insets
    fun provide(): BlockInsets? = if (borderInsetDpRect.hasOnlyZeroValues()) {
        // This result is null when neither breakpoint insets nor fallback insets exist.
        defaultInsets()
    } else {
        // This result is never null, because missing default insets count as zeros. For example,
        // null defaults plus a border of (1,1,1,1) give (1,1,1,1).
        insetsForBorderView()
    }

    /**
     * A negative side also counts as non-zero.
     */
    private fun Rect.hasOnlyZeroValues(): Boolean =
        left == 0 && top == 0 && right == 0 && bottom == 0

    private fun defaultInsets(): BlockInsets? =
        insetBreakpoints?.getForCurrentScreenSize(context) ?: fallbackInsets

    private fun insetsForBorderView() = defaultInsets().combinedWith(borderInsetDpRect)
}
