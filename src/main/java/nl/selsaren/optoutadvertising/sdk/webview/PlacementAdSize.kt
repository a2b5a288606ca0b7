/*
 * Holds an ad's own size and whether it skips scaling.
 */
package nl.selsaren.optoutadvertising.sdk.webview

data class PlacementAdSize(val size: AdSize, val noScaling: Boolean)
