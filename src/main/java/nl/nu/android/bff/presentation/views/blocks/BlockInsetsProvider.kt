/*
 * Computes a block's insets by passing its breakpoints and insets to InsetsProvider, together with
 * an extra border rect taken from its decoration. Only a rounded-border decoration adds to that
 * rect. It adds its own insets, or the breakpoint insets for the current screen size, combined
 * with its stroke width on each side.
 */
package nl.nu.android.bff.presentation.views.blocks

import android.content.Context
import android.graphics.Rect
import nl.nu.android.decorations.insets.InsetsProvider
import nl.nu.android.decorations.insets.combinedWith
import nl.nu.android.decorations.insets.getForCurrentScreenSize
import nl.nu.android.decorations.insets.toRect
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.enums.GroupPosition.END
import nl.nu.performance.api.client.enums.GroupPosition.MIDDLE
import nl.nu.performance.api.client.enums.GroupPosition.SINGLE
import nl.nu.performance.api.client.enums.GroupPosition.START
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.unions.FadeOutDecoration
import nl.nu.performance.api.client.unions.RoundedBorderDecoration
import nl.nu.performance.api.client.unions.UnknownDecoration

class BlockInsetsProvider(private val context: Context, private val block: Block) {

    fun provide(): BlockInsets? {
        return InsetsProvider(context, createBorderInsetDpRect(), block.insetBreakpoints, block.insets).provide()
    }

    /**
     * No decoration, a fade-out decoration or an unknown decoration gives an empty rect, so only
     * the block's own insets apply.
     */
    private fun createBorderInsetDpRect(): Rect = block.decoration?.run {
        when (this) {
            is FadeOutDecoration,
            is UnknownDecoration -> Rect()

            is RoundedBorderDecoration -> {
                val insets = (insetBreakpoints?.getForCurrentScreenSize(context) ?: insets)
                    .combinedWith(createInsetsDpForStroke(width, block.groupPosition ?: SINGLE))
                insets.toRect()
            }
        }
    } ?: Rect()

    // Top and bottom stroke are left out on the sides where the block joins its neighbours in a group.
    private fun createInsetsDpForStroke(strokeWidthDp: Int?, groupPosition: GroupPosition): Rect = when (strokeWidthDp) {
        // With width 2, as left, top, right and bottom: START gives (2, 2, 2, 0), MIDDLE gives (2,
        // 0, 2, 0) and END gives (2, 0, 2, 2).
        null -> Rect()
        else -> Rect(
            strokeWidthDp,
            if (groupPosition != END && groupPosition != MIDDLE) strokeWidthDp else 0,
            strokeWidthDp,
            if (groupPosition != START && groupPosition != MIDDLE) strokeWidthDp else 0
        )
    }
}
