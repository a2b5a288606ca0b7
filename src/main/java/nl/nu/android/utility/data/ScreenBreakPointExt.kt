/*
 * Sorts the screen width into S, M or L breakpoints and turns per-breakpoint lists into maps.
 * calculateMaxWidthPx uses these to pick the configured maximum width for the current screen and
 * convert it from dp to pixels.
 */
package nl.nu.android.utility.data

import android.content.Context

import nl.nu.android.utility.ui.getDpInPx
import nl.nu.performance.api.client.enums.ScreenBreakPoint
import nl.nu.performance.api.client.objects.FontSize
import nl.nu.performance.api.client.objects.InsetBreakpoint
import nl.nu.performance.api.client.objects.ScreenWidth

fun Context.getScreenBreakPoint(): ScreenBreakPoint {
    val metrics = resources.displayMetrics
    // Screen width in dp
    val screenWidth = metrics.widthPixels / metrics.density

    // For example, 1080 px at density 2.625 is about 411 dp, which gives S. Widths from 600 dp up
    // to but not including 840 dp give M.
    return when {
        screenWidth >= 840f -> ScreenBreakPoint.L
        screenWidth >= 600f -> ScreenBreakPoint.M
        else -> ScreenBreakPoint.S
    }
}

fun List<ScreenWidth>.toMapScreenWidth(): Map<ScreenBreakPoint, ScreenWidth> {
    // Items without a breakpoint are dropped. If two items share a breakpoint, toMap keeps the
    // last one.
    return filter { it.screenBreakPoint != null }
        .map { it.screenBreakPoint!! to it }.toMap()
}

fun List<FontSize>.toMapFontSize(): Map<ScreenBreakPoint, FontSize> {
    return filter { it.screenBreakPoint != null }
        .map { it.screenBreakPoint!! to it }.toMap()
}

fun List<InsetBreakpoint>.toMapInsetBreakPoint(): Map<ScreenBreakPoint, InsetBreakpoint> {
    return filter { it.screenBreakPoint != null }
        .map { it.screenBreakPoint!! to it }.toMap()
}

fun Context.calculateMaxWidthPx(screenWidthList: List<ScreenWidth>?): Int? {
    val screenMaxWidth =
        screenWidthList?.toMapScreenWidth()
            ?.get(getScreenBreakPoint())
            ?.width
    // Returns null when the list is null, when it has no entry for the current breakpoint, or when
    // that entry's width is null.
    return screenMaxWidth?.let { getDpInPx(it) }
}
