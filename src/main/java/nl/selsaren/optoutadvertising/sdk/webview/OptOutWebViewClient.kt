/*
 * Adapts WebView page callbacks to the functions given by OptOutBridgeWebView. Every navigation
 * goes to onContentClicked instead of being loaded, and paths under /assets/ on the asset loader's
 * domain are served from the app's bundled assets.
 */
package nl.selsaren.optoutadvertising.sdk.webview

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.webkit.WebViewAssetLoader

internal class OptOutWebViewClient(
    context: Context,
    private val doOnPageFinish: () -> Unit,
    private val onContentClicked: (url: String) -> Unit,
    private val doOnPageLoad: () -> Unit
) : WebViewClient() {

    private val webViewAssetLoader: WebViewAssetLoader = WebViewAssetLoader.Builder()
        .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
        .build()

    /**
     * Returning true keeps the ad page loaded while the link is opened elsewhere.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        onContentClicked(request.url.toString())
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        doOnPageLoad()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        doOnPageFinish()
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // The result is null for anything outside the asset path, which lets the WebView fetch it
        // normally. Asset URLs ending in js are labelled text/javascript.
        val res = webViewAssetLoader.shouldInterceptRequest(request.url)
        if (request.url.toString().endsWith("js")) {
            res?.mimeType = "text/javascript"
        }
        return res
    }
}
