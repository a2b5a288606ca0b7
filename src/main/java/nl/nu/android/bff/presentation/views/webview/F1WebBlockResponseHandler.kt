/*
 * Decodes messages posted by the web block and routes them by type. Height changes and errors go
 * to the caller's callbacks, while READY triggers replies through F1WebBlockRequestHandler;
 * unparseable or unknown messages are only logged.
 */
package nl.nu.android.bff.presentation.views.webview

import android.webkit.WebView
import javax.inject.Inject
import timber.log.Timber

class F1WebBlockResponseHandler @Inject constructor(
    private val f1WebBlockRequestHandler: F1WebBlockRequestHandler,
) {
    /**
     * Must be set before READY arrives, because it is read at that point and sent as the blocks
     * payload.
     */
    var encodedBlocks: String? = null

    object MessageTypeResponse {
        const val Ready = "READY"
        const val HeightChange = "HEIGHT_CHANGE"
        const val Error = "ERROR"
    }

    fun handleMessage(json: String, webView: WebView, onHeightChange: (Int) -> Unit, onError: (String) -> Unit) {
        Timber.d("handleMessage: $json")

        val message = F1WebBlockMessageParser.fromJson(json)

        // A failed parse yields null, which matches no type and falls to the else branch.
        when (message?.type) {
            MessageTypeResponse.HeightChange -> {
                // A HEIGHT_CHANGE without a height reports 0.
                val height = message.height ?: 0
                onHeightChange(height)
            }

            MessageTypeResponse.Ready -> handleReady(message, webView)
            MessageTypeResponse.Error -> {
                val error = message.reason ?: "error: $json"
                onError(error)
            }

            else -> Timber.e(Throwable("WebBlock - unknown type: ${message?.type} - message: $json"))
        }
    }

    fun handleReady(message: F1WebBlockMessage?, webView: WebView) {
        // Replies go out as success, then theme, then blocks, each launched separately on the main
        // dispatcher.
        message?.let {
            f1WebBlockRequestHandler.sendSuccess(message.id, webView)
            f1WebBlockRequestHandler.requestTheme(webView)
            f1WebBlockRequestHandler.requestBlocks(encodedBlocks, webView)
        }
    }
}
