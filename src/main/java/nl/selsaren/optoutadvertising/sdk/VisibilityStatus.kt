/*
 * Immutable visibility flags; OptOutAdView replaces the whole value through copy.
 */
package nl.selsaren.optoutadvertising.sdk

data class VisibilityStatus(
    val isOnScreen: Boolean,
    val isWindowActive: Boolean,
    val isWithinLazyloadBounds: Boolean,
)
