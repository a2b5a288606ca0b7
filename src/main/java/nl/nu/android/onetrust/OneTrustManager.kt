/*
 * Creates one OneTrust SDK instance and shares it between the webview handler and the data
 * provider, so both read the same SDK state. Each oneTrustReceiverInitializer call builds a new
 * receiver, which registers immediately.
 */
package nl.nu.android.onetrust

import android.content.Context
import com.onetrust.otpublisherssdk.OTPublishersSDK

class OneTrustManager(private val context: Context) {

    private val oneTrustSdk = OTPublishersSDK(context)

    val oneTrustWebviewHandler = OneTrustWebviewHandler(context, oneTrustSdk)

    val oneTrustDataProvider = OneTrustDataProvider(context, oneTrustSdk)

    fun oneTrustReceiverInitializer(oneTrustConsentCallback: OneTrustConsentCallback) =
        OneTrustReceiver(context, oneTrustConsentCallback)
}
