/*
 * Holds an ad's width and height as a value compared by both fields.
 */
package nl.selsaren.optoutadvertising.sdk.webview

data class AdSize(val width: Int, val height: Int)
