/*
 * Passes the text of every ERROR-level JavaScript console message to doOnError and ignores other
 * levels. It returns true, so each message counts as handled.
 */
package nl.selsaren.optoutadvertising.sdk.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

internal class OptOutWebChromeClient(private val doOnError: (message: String) -> Unit) :
    WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let { cMessage ->
            when (cMessage.messageLevel()) {
                ConsoleMessage.MessageLevel.ERROR -> doOnError(cMessage.message())
                else -> {}
            }
        }
        return true
    }
}
