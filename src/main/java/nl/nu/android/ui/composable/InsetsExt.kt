/*
 * Turns nullable backend block insets into Compose padding, treating a missing object or side as
 * zero dp, and selects the insets for the current screen breakpoint.
 */
package nl.nu.android.ui.composable

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import nl.nu.android.utility.data.getScreenBreakPoint
import nl.nu.android.utility.data.toMapInsetBreakPoint
import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.objects.InsetBreakpoint

/**
 * Values are read as dp: left=16 with the other sides null gives start 16.dp and zero on every
 * other side.
 */
fun BlockInsets?.paddingValues() = PaddingValues(
    start = leftOrZero().dp,
    top = topOrZero().dp,
    end = rightOrZero().dp,
    bottom = bottomOrZero().dp,
)

fun BlockInsets?.leftOrZero() = this?.left ?: 0

fun BlockInsets?.topOrZero() = this?.top ?: 0

fun BlockInsets?.rightOrZero() = this?.right ?: 0

fun BlockInsets?.bottomOrZero() = this?.bottom ?: 0

fun List<InsetBreakpoint>.getForCurrentScreenSize(context: Context): BlockInsets? {
    val screenSize = context.getScreenBreakPoint()
    // Returns null when no entry matches the current screen size.
    return toMapInsetBreakPoint()[screenSize]?.insets
}
