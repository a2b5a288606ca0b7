/*
 * Lets JavaScript in a WebView call sendAnalytics with a JSON string, which is parsed and passed
 * to the optional analytics delegate.
 */
package net.pellatix.pipoidcsdk.service

import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

internal class JavaScriptAnalyticsInterface(private val mContext: Context, private val pipOidcAnalyticsDelegate: PipOidcAnalyticsDelegate?) {

    private val adapter: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)

    @JavascriptInterface
    fun sendAnalytics(analyticsData: String?) {
        if (analyticsData != null) {
            try {
                @Suppress("UNCHECKED_CAST")
                val data = (adapter.fromJson(analyticsData) as? List<Map<String, Map<String, String>>>) ?: emptyList()
                pipOidcAnalyticsDelegate?.onAnalyticsEvent(data);
            } catch (e: Exception) {
                // Parse errors and delegate exceptions are logged here instead of being thrown
                // back to the page.
                Log.e("PIPOIDC_MODULE", "Exception while sending analyticsData to analyticsDelegate: ${e.message}", e)
            }
        }
    }

}
