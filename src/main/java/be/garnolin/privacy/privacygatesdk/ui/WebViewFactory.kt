/*
 * Builds the WebView that hosts the privacy gate. It stores the access token in a cookie for the
 * page's domain, creates the view, and binds four JavaScript bridge objects to the given
 * callbacks. On API 30 and later it adds margins for the system bars. It then enables scripting
 * and storage, makes the background transparent, and loads the URL from WebViewUrlFactory. The
 * cookie is set before loadUrl so the first request already carries it.
 */
package be.garnolin.privacy.privacygatesdk.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView

internal object WebViewFactory {
    fun createWebView(
        context: Context,
        consentId: String,
        integratorId: String,
        isResurface: Boolean,
        purposeToHighlight: String?,
        darkModeEnabled: Boolean?,
        language: String?,
        accessToken: String?,
        onWebViewFinished: () -> Unit,
        onPrivacyGateShown: () -> Unit,
        onAnalyticsEvent: (String, Map<String, String>) -> Unit,
        onPrivacyGateLogin: () -> Unit
    ): WebView {
        // A null token becomes an empty cookie value. HttpOnly hides the cookie from page scripts,
        // Secure limits it to HTTPS, and the leading-dot domain covers subdomains.
        CookieManager
            .getInstance()
            .setCookie(
                "https://static.portal.example",
                "dpg-component-at=${accessToken.orEmpty()}; domain=.portal.example; path=/; HttpOnly; Secure"
            )

        // If creation with the given context throws, it is retried with the application context. A
        // second failure propagates to the caller's catch.
        val webView = try {
            WebView(context)
        } catch (e: Exception) {
            Log.e(tag, "Error creating PG WebView, fallback to app context WebView", e)

            WebView(context.applicationContext)
        }

        // The second argument is the global object name the page's JavaScript calls, so these
        // names form the contract with the page. Each handler forwards to one callback.
        webView.addJavascriptInterface(PgCloseJsHandler { onWebViewFinished() }, "androidPgCloseHandler")
        webView.addJavascriptInterface(PgShownJsHandler { onPrivacyGateShown() }, "androidPgShownHandler")
        webView.addJavascriptInterface(
            PgAnalyticsHandler { eventName, eventBody ->
                onAnalyticsEvent(
                    eventName,
                    eventBody
                )
            },
            "androidPgAnalyticsHandler"
        )
        webView.addJavascriptInterface(PgLoginJsHandler { onPrivacyGateLogin() }, "androidPgLoginHandler")

        // WindowInsets.Type exists only from API 30. On older versions no margins are applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            webView.setOnApplyWindowInsetsListener { view, windowInsets ->
                val systemInsets = windowInsets.getInsets(WindowInsets.Type.systemBars())
                val cutoutInsets = windowInsets.getInsets(WindowInsets.Type.displayCutout())

                // Apply combined top margin
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                // Status bar and cutout heights are added together. For example, a top bar inset
                // of 80 with a cutout inset of 80 gives a top margin of 160.
                layoutParams.topMargin = systemInsets.top + cutoutInsets.top
                layoutParams.bottomMargin = systemInsets.bottom
                layoutParams.leftMargin = systemInsets.left
                layoutParams.rightMargin = systemInsets.right

                view.layoutParams = layoutParams
                // Returning CONSUMED stops the insets from reaching child views, so they are not
                // applied a second time.
                WindowInsets.CONSUMED
            }
        }

        webView.webChromeClient = initChromeWebViewClient()
        // The page and the bridge objects depend on JavaScript, and DOM storage enables the page's
        // localStorage.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportMultipleWindows(true)
        makeWebViewTransparent(webView)

        val pgUrl = WebViewUrlFactory.createPrivacyGateMobilePageUrl(
            integratorId,
            consentId,
            isResurface,
            purposeToHighlight,
            language,
            darkModeEnabled
        )
        Log.i(tag, "Starting webview with url: $pgUrl")
        webView.loadUrl(pgUrl)
        return webView
    }

    private fun makeWebViewTransparent(webView: WebView) {
        // Web contents debugging is a static switch, so it applies to every WebView in the process
        // when the app is debuggable.
        if ((webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // On a WebView, setBackgroundColor sets the page's base color, here alpha 1 of 255, which
        // is almost invisible. The resource call sets the view's own background drawable to
        // transparent.
        webView.setBackgroundColor(Color.argb(1, 255, 255, 255))
        webView.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * An empty subclass, so every WebChromeClient callback keeps its default behavior.
     */
    private fun initChromeWebViewClient(): WebChromeClient {
        return object : WebChromeClient() {
        }
    }

    private val tag = "PRIVACY_GATE_SDK"
}
