/*
 * Receives analytics messages that a web page posts as JSON. It parses them with Gson and passes
 * each event name and its privacy map to the injected callback. Android calls it on the web view's
 * JavaScript bridge thread, so the callback runs there too.
 */
package be.garnolin.privacy.privacygatesdk.ui

import android.util.Log
import android.webkit.JavascriptInterface

import be.garnolin.privacy.privacygatesdk.PrivacyGateAnalyticsEvent

import com.google.gson.Gson

internal class PgAnalyticsHandler(private val onAnalyticsEventReceived: (String, Map<String, String>) -> Unit) {

    /**
     *  This method will proxy any messages from the webview to the onAnalyticsEventReceived handler
     */
    @JavascriptInterface
    fun postMessage(value: String) {
        // Any exception from parsing or from the callback is logged and swallowed, not rethrown to
        // the caller.
        try {
            val analyticsEvent = Gson().fromJson(value, PrivacyGateAnalyticsEvent::class.java)
            Log.i("PRIVACY_GATE_SDK", "privacy gate analytics event received: ${analyticsEvent.event}")
            onAnalyticsEventReceived(analyticsEvent.event, analyticsEvent.privacy)
        } catch (e: Exception) {
            Log.e("PRIVACY_GATE_SDK", "Error when sending analytics to platform: " + e.message + ", " + e.stackTrace, e)
        }
    }
}
