/*
 * Lets the web page signal that it is finished. The posted text is ignored and each call invokes
 * the finish callback.
 */
package be.garnolin.privacy.privacygatesdk.ui

import android.util.Log

internal class PgCloseJsHandler(private val onWebViewFinished: () -> Unit) {
    @android.webkit.JavascriptInterface
    fun postMessage(value: String) {
        Log.i("PRIVACY_GATE_SDK", "webview done callback")
        onWebViewFinished()
    }
}
