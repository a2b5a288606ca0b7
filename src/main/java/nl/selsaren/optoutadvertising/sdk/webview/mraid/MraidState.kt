/*
 * Maps each MRAID state to the lower-case string that MRAID uses for it.
 */
package nl.selsaren.optoutadvertising.sdk.webview.mraid

internal enum class MraidState(val rawValue: String) {
    LOADING("loading"),
    DEFAULT("default"),
    EXPANDED("expanded"),
    RESIZED("resized"),
    HIDDEN("hidden")
}
