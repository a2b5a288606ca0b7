/*
 * Exposes a JavaScript-callable hook that invokes the login callback whenever the page posts a
 * message, whatever its content.
 */
package be.garnolin.privacy.privacygatesdk.ui

import android.util.Log

internal class PgLoginJsHandler(private val onPrivacyGateLogin: () -> Unit) {
    @android.webkit.JavascriptInterface
    fun postMessage(value: String) {
        Log.i("PRIVACY_GATE_SDK", "privacy gate login callback")
        onPrivacyGateLogin()
    }
}
