/*
 * Lets the web page report that the privacy gate is showing. Any posted message triggers the shown
 * callback.
 */
package be.garnolin.privacy.privacygatesdk.ui

import android.util.Log

internal class PgShownJsHandler(private val onPrivacyGateShown: () -> Unit) {
    @android.webkit.JavascriptInterface
    fun postMessage(value: String) {
        Log.i("PRIVACY_GATE_SDK", "privacy gate shown callback")
        onPrivacyGateShown()
    }
}
