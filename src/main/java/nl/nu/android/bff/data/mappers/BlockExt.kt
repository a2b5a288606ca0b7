/*
 * Gives a Block its inset breakpoints, preferring its own list and otherwise building S, M and L
 * entries that all reuse its single insets value.
 */
package nl.nu.android.bff.data.mappers

import nl.nu.performance.api.client.enums.ScreenBreakPoint
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.InsetBreakpoint

/**
 * A null or empty list both fall back.
 */
fun Block.obtainInsetBreakPoints(): List<InsetBreakpoint> =
  insetBreakpoints?.takeIf { it.isNotEmpty() } ?: fallbackInsetBreakPoints()

fun Block.fallbackInsetBreakPoints(): List<InsetBreakpoint> {
  return listOf(
    InsetBreakpoint(screenBreakPoint = ScreenBreakPoint.S, insets = insets),
    InsetBreakpoint(screenBreakPoint = ScreenBreakPoint.M, insets = insets),
    InsetBreakpoint(screenBreakPoint = ScreenBreakPoint.L, insets = insets),
  )
}
