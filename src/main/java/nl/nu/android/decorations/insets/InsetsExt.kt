/*
 * Null-safe helpers for BlockInsets, in which each side of a null receiver or a null side reads as
 * 0. They turn insets into view padding, Compose PaddingValues, an Android Rect in dp or pixels,
 * or the sum of two inset sets. Insets for the current screen size are found by mapping the
 * breakpoint list and indexing it with the screen's breakpoint. A missing entry yields null, so
 * callers can fall back to other insets.
 */
package nl.nu.android.decorations.insets

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import nl.nu.android.utility.data.getScreenBreakPoint
import nl.nu.android.utility.data.toMapInsetBreakPoint
import nl.nu.android.utility.ui.dpInPx
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.objects.InsetBreakpoint

/**
 * A null receiver sets the padding to 0 on every side. Each dp value is converted to pixels
 * because View padding is in pixels.
 */
internal fun BlockInsets?.applyTo(view: View) {
    view.setPadding(
        leftOrZero().dpInPx,
        topOrZero().dpInPx,
        rightOrZero().dpInPx,
        bottomOrZero().dpInPx,
    )
}

/**
 * Compose takes dp directly, so no pixel conversion happens here. Left and right map to start and
 * end, which swap sides under right-to-left layout.
 */
internal fun BlockInsets?.paddingValues(): PaddingValues = PaddingValues(
    start = leftOrZero().dp,
    top = topOrZero().dp,
    end = rightOrZero().dp,
    bottom = bottomOrZero().dp
)

internal fun BlockInsets?.leftOrZero() = this?.left ?: 0

internal fun BlockInsets?.topOrZero() = this?.top ?: 0

internal fun BlockInsets?.rightOrZero() = this?.right ?: 0

internal fun BlockInsets?.bottomOrZero() = this?.bottom ?: 0

internal fun BlockInsets?.combinedWith(other: BlockInsets?) = combinedWith(
    leftDp = other.leftOrZero(),
    topDp = other.topOrZero(),
    rightDp = other.rightOrZero(),
    bottomDp = other.bottomOrZero()
)

internal fun BlockInsets?.combinedWith(insetsDpRect: Rect) = combinedWith(
    leftDp = insetsDpRect.left,
    topDp = insetsDpRect.top,
    rightDp = insetsDpRect.right,
    bottomDp = insetsDpRect.bottom
)

/**
 * Sides are added in dp. For example, a receiver of (4,8,4,8) plus (2,2,2,2) gives (6,10,6,10).
 * The result is always a new non-null BlockInsets, even when the receiver is null.
 */
internal fun BlockInsets?.combinedWith(
    leftDp: Int,
    topDp: Int,
    rightDp: Int,
    bottomDp: Int
) = BlockInsets(
    left = this.leftOrZero() + leftDp,
    top = this.topOrZero() + topDp,
    right = this.rightOrZero() + rightDp,
    bottom = this.bottomOrZero() + bottomDp,
)

/**
 * The values stay in dp, while toRectPx below converts each side to pixels.
 */
internal fun BlockInsets.toRect() = Rect(
    leftOrZero(),
    topOrZero(),
    rightOrZero(),
    bottomOrZero()
)

internal fun BlockInsets.toRectPx() = Rect(
    leftOrZero().dpInPx,
    topOrZero().dpInPx,
    rightOrZero().dpInPx,
    bottomOrZero().dpInPx
)

internal fun Block.getInsetsForCurrentScreenSize(context: Context): BlockInsets? =
    insetBreakpoints?.getForCurrentScreenSize(context)

@Deprecated(
    message = "Remove fallback when the BFF properly returns the insets for the screen sizes",
    replaceWith = ReplaceWith(expression = "getInsetsForCurrentScreenSize(context)")
)
/**
 * Breakpoint insets for this screen size are returned when present, otherwise fallbackBackInsets
 * is returned, which may also be null.
 */
internal fun Block.getInsetsForCurrentScreenSize(
    context: Context,
    fallbackBackInsets: BlockInsets?
) = getInsetsForCurrentScreenSize(context)
    ?: fallbackBackInsets

/**
 * Returns null when the current screen breakpoint has no entry or when that entry's insets are
 * null.
 */
internal fun List<InsetBreakpoint>.getForCurrentScreenSize(context: Context): BlockInsets? =
    toMapInsetBreakPoint()[context.getScreenBreakPoint()]?.insets
