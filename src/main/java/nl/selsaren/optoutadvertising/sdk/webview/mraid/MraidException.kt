/*
 * Exception type that carries only a message, for MRAID failures.
 */
package nl.selsaren.optoutadvertising.sdk.webview.mraid

internal class MraidException(message: String) : Exception(message)
