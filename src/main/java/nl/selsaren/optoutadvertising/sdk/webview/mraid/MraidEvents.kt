/*
 * Maps MRAID event kinds to the names pages register listeners under.
 */
package nl.selsaren.optoutadvertising.sdk.webview.mraid

internal enum class MraidEvents(val rawValue: String) {
    ViewableChange("viewableChange")
}
