/*
 * Builds JSON messages for the web page and delivers each one by loading a javascript: URL that
 * passes the message to window.$bridge.postMessage. Typed messages are encoded through
 * F1WebBlockMessageParser, while the blocks message is assembled as a raw string. Every send
 * escapes its JSON into a single-quoted JS literal and launches loadUrl on the main dispatcher.
 */
package nl.nu.android.bff.presentation.views.webview

import android.content.Context
import android.webkit.WebView
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.nu.android.theme.ThemeHelper

class F1WebBlockRequestHandler @Inject constructor(
    @Named("main") val mainDispatcher: CoroutineDispatcher,
) {
    object MessageTypeRequest {
        const val SUCCESS = "SUCCESS"
        const val SETTHEME = "SET_THEME"
        const val SETBLOCKS = "SET_BLOCKS"
    }

    object Theme {
        const val LIGHT = "light"
        const val DARK = "dark"
    }

    fun sendSuccess(id: String?, webView: WebView) {
        val message = F1WebBlockMessage(type = MessageTypeRequest.SUCCESS, id = id)
        sendJsonMessage(message, webView)
    }

    fun requestTheme(webView: WebView) {
        val theme = getCurrentTheme(webView.context)
        val message = F1WebBlockMessage(type = MessageTypeRequest.SETTHEME, theme = theme)
        sendJsonMessage(message, webView)
    }

    fun requestBlocks(encodedBlocks: String?, webView: WebView) {
        // Built by hand to carry a blocks field that the message class lacks; a null encodedBlocks
        // is written as the text null inside quotes.
        val json = """{"type": "${MessageTypeRequest.SETBLOCKS}", "blocks": "$encodedBlocks"}"""
        sendJsonMessage(json, webView)
    }

    private fun sendJsonMessage(message: F1WebBlockMessage, webView: WebView) {
        sendJsonMessage(F1WebBlockMessageParser.toJson(message), webView)
    }

    fun sendJsonMessage(message: String, webView: WebView) {
        val scriptElementToInject = "javascript:" + "window.\$bridge.postMessage(${toJsStringLiteral(message)})"
        // WebView calls belong on the UI thread, so loadUrl runs on the injected main dispatcher,
        // and this method returns before the script runs.
        CoroutineScope(mainDispatcher).launch {
            webView.loadUrl(scriptElementToInject)
        }
    }

    private fun toJsStringLiteral(value: String): String = buildString {
        append('\'')
        value.forEach { c ->
            if ((c.code < 128 && c.isLetterOrDigit()) || c in " {}[]:,.-_+=") {
                append(c)
            } else {
                append("\\u%04x".format(c.code))
            }
        }
        append('\'')
    }

    private fun getCurrentTheme(context: Context): String {
        val isDarkMode = ThemeHelper.isDarkModeEnabled(context)
        return if (isDarkMode) Theme.DARK else Theme.LIGHT
    }
}
