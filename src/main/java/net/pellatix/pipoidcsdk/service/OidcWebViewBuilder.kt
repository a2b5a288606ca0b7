package net.pellatix.pipoidcsdk.service

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pellatix.pipoidcsdk.isOnline
import net.pellatix.pipoidcsdk.result.CodeExchangeResult
import net.pellatix.pipoidcsdk.result.LoginResult
import net.pellatix.pipoidcsdk.service.oidc.OidcService
import java.net.URI
import java.net.URL

/**
 * clientId and callbackUri are what each intercepted URL is matched against and are passed on to
 * the token exchange; oidcService performs that exchange.
 */
internal class OidcWebViewBuilder(
    private val pipOidcAnalyticsDelegate: PipOidcAnalyticsDelegate?,
    private val oidcService: OidcService,
    private val clientId: String,
    private val callbackUri: URI
) {

    fun createWebView(
        activity: Activity,
        url: URL,
        codeVerifier: String,
        resultCallback: (LoginResult) -> Unit
    ): WebView =
        try {
            // The Activity context is tried first; the application context is only a fallback.
            WebView(activity)
        } catch (e: Exception) {
            val message = e.message
            // The missing WebView package is recognised only by the exception's message text, so a
            // null message always takes the fallback branch.
            if (message != null && (message.contains("MissingWebViewPackageException") ||
                        message.contains("No WebView installed"))
            ) {
                // There is no WebView installed on the device, throw Missing WebView Package Exception
                Log.e(
                    "PIPOIDC_MODULE",
                    "Error creating login WebView, no WebView package is installed"
                )
                // This is rethrown, so the caller of createWebView must handle it.
                throw MissingWebViewPackageException(message)
            } else {
                Log.e(
                    "PIPOIDC_MODULE",
                    "Error creating login WebView, fallback to app context WebView",
                    e
                )
                // If this second construction also throws, the exception propagates to the caller.
                WebView(activity.applicationContext)
            }
        }.apply {
            @SuppressLint("SetJavaScriptEnabled")
            settings.javaScriptEnabled = true
            // With multiple windows enabled, links that ask for a new window reach onCreateWindow
            // below instead of loading in place.
            settings.setSupportMultipleWindows(true)
            // The codeVerifier is captured here and later sent with the code, so it must be the
            // verifier that belongs to the authorization URL being loaded.
            webViewClient = initLoginWebViewClient(codeVerifier, resultCallback)
            webChromeClient = initChromeWebViewClient(resultCallback)
            // Scripts on the loaded pages can reach this object under the global name
            // MobileAnalytics.
            addJavascriptInterface(
                JavaScriptAnalyticsInterface(activity, pipOidcAnalyticsDelegate),
                "MobileAnalytics"
            )
            // Loading happens last, so the clients are already in place when the first navigation
            // starts.
            loadUrl(url.toString())
        }

    private fun initLoginWebViewClient(
        codeVerifier: String,
        resultCallback: (LoginResult) -> Unit
    ): WebViewClient =
        object : WebViewClient() {
            // Returning true stops the WebView from loading the URL; a null request returns false
            // and the page loads normally.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean =
                request?.let {
                    handleLoginWebViewUrlLoading(
                        it.url,
                        clientId,
                        callbackUri,
                        codeVerifier,
                        resultCallback
                    )
                } ?: false

            // Older Android versions call this String overload instead of the WebResourceRequest
            // one, so both routes share the same handler.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                handleLoginWebViewUrlLoading(
                    Uri.parse(url),
                    clientId,
                    callbackUri,
                    codeVerifier,
                    resultCallback
                )

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Load errors are reported only when the device is offline; any other error leaves
                // the page as it is and sends no result.
                if (!isOnline(view?.context)) {
                    // The device has no internet connection

                    resultCallback(
                        LoginResult.NetworkFailure(RuntimeException("No internet"))
                    )
                }
            }
        }

    private fun initChromeWebViewClient(loginErrorCallback: (LoginResult) -> Unit): WebChromeClient =
        object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                try {
                    // The hit-test extra is the URL of the link the user last touched, which is
                    // the one asking for a new window.
                    val url = view?.hitTestResult?.extra
                    val context = view?.context
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    Log.e("PIPOIDC_MODULE", "error in opening external url out of the loginWebview: $e")
                    loginErrorCallback(
                        LoginResult.ExternalUrlFailure(e)
                    )
                }
                // Returning false means no child window is created inside the WebView; resultMsg
                // is never sent.
                return false
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.d(
                    "MyApplication", consoleMessage.message() + " -- From line "
                            + consoleMessage.lineNumber() + " of "
                            + consoleMessage.sourceId()
                )
                return super.onConsoleMessage(consoleMessage)
            }
        }

    private fun handleLoginWebViewUrlLoading(
        url: Uri,
        clientId: String,
        callbackUri: URI,
        codeVerifier: String,
        resultCallback: (LoginResult) -> Unit
    ): Boolean {
        Log.d("PIPOIDC_MODULE", "Intercepted url: $url")
        // The error branch returns only without a code, so a callback carrying both error and code
        // still goes on to the code check below. "account_selection_required" is reported as
        // NoRegistrationAllowed; any other error as the custom-tab callback reports it.
        if (url.host == "callback" && url.scheme == "pipoidc" && url.path == "/$clientId" && url.getQueryParameter(
                "error"
            ) != null
        ) {
            val error = url.getQueryParameter("error")
            Log.d(
                "PIPOIDC_MODULE",
                "Identified error: $error"
            )
            if (error == "account_selection_required") {
                Log.d(
                    "PIPOIDC_MODULE",
                    "Raising account_selection_required error"
                )
                resultCallback(
                    LoginResult.NoRegistrationAllowed()
                )
            } else {
                // Without an error_description the raw error code is used, e.g. "login_required"
                // becomes LoginRequired("login_required").
                val description = url.getQueryParameter("error_description") ?: "$error"
                resultCallback(
                    when (error) {
                        "access_denied", "login_canceled" -> LoginResult.CanceledByUser()
                        "login_required" -> LoginResult.LoginRequired(description)
                        else -> LoginResult.UnknownFailure("Login failed: $description", null)
                    }
                )
            }
            if (url.getQueryParameter("code") == null) {
                return true
            }
        }

        // The same redirect match as above, but it requires a code parameter.
        if (url.host == "callback" && url.scheme == "pipoidc" && url.path == "/$clientId" && url.getQueryParameter(
                "code"
            ) != null
        ) {

            val code = url.getQueryParameter("code")

            // The exchange is a network call, so it runs on the IO dispatcher, and resultCallback
            // is invoked from that thread.
            GlobalScope.launch(Dispatchers.IO) {
                code?.let {
                    val codeExchangeResult = oidcService.exchangeCodeForTokens(
                        it,
                        codeVerifier,
                        callbackUri
                    )

                    // A success becomes LoginResult.Success, the network failure becomes
                    // NetworkFailure, and both the userinfo failure and the unknown failure become
                    // TokenExchangeFailure.
                    when (codeExchangeResult) {
                        is CodeExchangeResult.Success -> {
                            Log.d(
                                "PIPOIDC_MODULE",
                                "onLoginSuccess"
                            )
                            resultCallback(
                                LoginResult.Success(
                                    codeExchangeResult.accessToken,
                                    codeExchangeResult.userinfoToken,
                                    codeExchangeResult.userinfo
                                )
                            )
                        }
                        is CodeExchangeResult.UserinfoFailure -> resultCallback(
                            LoginResult.TokenExchangeFailure(
                                codeExchangeResult.message!!,
                                codeExchangeResult.exception
                            )
                        )
                        is CodeExchangeResult.NetworkFailure -> resultCallback(
                            LoginResult.NetworkFailure(
                                codeExchangeResult.exception
                            )
                        )
                        is CodeExchangeResult.UnknownFailure -> resultCallback(
                            LoginResult.TokenExchangeFailure(
                                codeExchangeResult.message!!,
                                codeExchangeResult.exception
                            )
                        )
                    }
                }

            }
            // This returns before the exchange finishes, so the WebView never loads the callback
            // URL; the result arrives later through resultCallback.
            return true
        } else {
            // Any URL other than the callback is left for the WebView to load normally.
            return false
        }
    }

}
