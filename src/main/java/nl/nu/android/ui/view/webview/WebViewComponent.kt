/*
 * Shows a web page in an Android WebView inside a Compose Scaffold, with a top bar for title and
 * load progress and a bottom bar for back and forward navigation. WebViewComponent holds the UI
 * state and a login broadcast receiver. WebView builds the SwipeRefreshLayout and the WebView
 * once, stores the WebView in the view model, and reports state upward through callbacks. The view
 * model's url, source, webView, menuEnabled and showSnackBar values are shared state, read and
 * written here. A login or logout broadcast leads to refreshWebView, which clears history and
 * reloads through storeCookies, the same path the first load of a non-empty URL takes.
 */
package nl.nu.android.ui.view.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.nu.android.account.pip.UserLoginBroadcastReceiver
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel
import nl.nu.android.ui.widget.snackbar.ComposeSnackbar
import nl.nu.android.ui.widget.snackbar.SnackbarType
import nl.nu.android.utility.cookie.CookieHelper
import nl.nu.android.utility.intent.IntentUtility
import nl.nu.android.utility.url.UrlHandler
import nl.nu.android.utility.url.isInternal
import nl.nu.performance.api.client.interceptors.UserAgentGenerator
import timber.log.Timber

/**
 * Screen entry point that owns the navigation and progress state; the WebView's clients update
 * that state through lambdas and the two bars read it.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewComponent(
    viewModel: WebViewComponentActivityViewModel,
    activity: WebViewComponentActivity,
    cookieHelper: CookieHelper,
    loginActivityLauncher: ActivityResultLauncher<Intent>,
    urlHandler: UrlHandler,
    savedInstanceState: Bundle?,
    onClickNavigation: (NavigationType) -> Unit,
    userAgentGenerator: UserAgentGenerator
) {
    // Computed once from the URL at first composition; remember has no key here, so a later change
    // to viewModel.url does not update this flag.
    var isNUUrl by remember { mutableStateOf(viewModel.url.value.isInternal()) }
    // Holds a fraction from 0 to 1, set by the chrome client below, e.g. progress 45 becomes
    // 0.45f.
    var webViewLoadingProgress: Float by remember { mutableFloatStateOf(0f) }
    var isLoading: Boolean by remember { mutableStateOf(false) }
    var backIsEnabled: Boolean by remember { mutableStateOf(false) }
    var forwardIsEnabled: Boolean by remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Keyed on context and URL, so a URL change unregisters the old receiver in onDispose and
    // registers a new one bound to the new URL. Leaving composition also unregisters it.
    DisposableEffect(context, viewModel.url.value) {
        val receiver = loginReceiver(viewModel, cookieHelper, viewModel.url.value)
        val broadcastManager = LocalBroadcastManager.getInstance(context)
        broadcastManager.registerReceiver(receiver, UserLoginBroadcastReceiver.intentFilter)
        onDispose { broadcastManager.unregisterReceiver(receiver) }
    }
    Scaffold(
        topBar = {
            WebViewTopBar(
                viewModel.title.value,
                webViewLoadingProgress,
                isLoading,
                isNUUrl,
                viewModel.menuEnabled.value,
                {
                    // Uses the URL the WebView currently shows, which can differ from
                    // viewModel.url after in-page navigation; falls back to an empty string when
                    // no WebView has been created yet.
                    val url = viewModel.webView.value?.url ?: ""
                        urlHandler.handleUrl(context, url, directOpenUrl = true)
                    },
                onClickNavigation
            )
        },
        bottomBar = {
            WebViewBottomBar(backIsEnabled, forwardIsEnabled, onClickNavigation)
        }
    ) { innerPadding ->
        WebView(
            innerPadding,
            viewModel,
            activity,
            loginActivityLauncher,
            cookieHelper,
            savedInstanceState,
            { backIsEnabled = it },
            { forwardIsEnabled = it },
            { isLoading = it },
            { webViewLoadingProgress = it },
            userAgentGenerator
        )
    }
}

/**
 * Creates the native views only once, in the AndroidView factory; update is empty, so
 * recompositions never change the WebView's settings or content.
 */
@Composable
@SuppressLint("SetJavaScriptEnabled")
fun WebView(
    innerPadding: PaddingValues = PaddingValues(0.dp),
    viewModel: WebViewComponentActivityViewModel,
    activity: WebViewComponentActivity,
    loginActivityLauncher: ActivityResultLauncher<Intent>,
    cookieHelper: CookieHelper,
    savedInstanceState: Bundle?,
    onBackIsEnabledChange: (Boolean) -> Unit,
    onForwardIsEnabledChange: (Boolean) -> Unit,
    onIsLoadingChange: (Boolean) -> Unit,
    onWebViewLoadingProgressChange: (Float) -> Unit,
    userAgentGenerator: UserAgentGenerator
) {
    // Keeps a reference to the refresh layout so the chrome client can stop the refresh spinner
    // once loading reaches 100.
    val pullToRefreshState = remember { mutableStateOf<SwipeRefreshLayout?>(null) }
    Box(modifier = Modifier.padding(innerPadding)) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { ctx ->
                SwipeRefreshLayout(ctx).apply {
                    pullToRefreshState.value = this
                    // The WebView is kept in the view model so the top bar action, refreshWebView
                    // and the refresh listener all reach this same instance.
                    viewModel.webView.value = WebView(ctx)
                    // Set before any content loads, so a dark page does not show a light
                    // background while it loads.
                    if (ThemeHelper.isDarkModeUrl(viewModel.url.value)) {
                        viewModel.webView.value?.setBackgroundColor(Color.Black.toArgb())
                    }
                    viewModel.webView.value?.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                    viewModel.webView.value?.settings?.javaScriptEnabled = true
                    // The generated user agent gets a fixed app suffix appended, which the pages
                    // it loads can read.
                    viewModel.webView.value?.settings?.userAgentString =
                        "${userAgentGenerator.generate()} Fenravo/App"
                    viewModel.webView.value?.settings?.builtInZoomControls = true
                    viewModel.webView.value?.settings?.domStorageEnabled = true
                    viewModel.webView.value?.settings?.displayZoomControls = false
                    viewModel.webView.value?.settings?.allowUniversalAccessFromFileURLs = false
                    // A saved bundle restores the page and its history instead of loading afresh,
                    // so neither the raw HTML nor the cookies are applied again on restore.
                    if (savedInstanceState != null) {
                        viewModel.webView.value?.restoreState(savedInstanceState)
                    } else {
                        // An empty URL means the view model carries raw HTML in source; it is
                        // loaded with an empty base URL and the menu is disabled. A null source
                        // loads an empty page.
                        if (viewModel.url.value.isEmpty()) {
                            viewModel.menuEnabled.value = false
                            viewModel.webView.value?.loadDataWithBaseURL(
                                "",
                                viewModel.source.value ?: "",
                                "text/html",
                                "UTF-8",
                                ""
                            )
                        } else {
                            // The URL is not loaded here; the load happens in the storeCookies
                            // callback, after the cookies are stored.
                            storeCookies(viewModel, cookieHelper, viewModel.url.value)
                        }
                    }
                    viewModel.webView.value?.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest
                        ): Boolean {
                            // Stays false unless an external app took the URL; true tells the
                            // WebView not to load it itself.
                            var overridden = false
                            val url = request.url.toString()
                            // Any URL starting with "http" skips this block; other schemes are
                            // sent as ACTION_VIEW to an app that can handle them, if one exists.
                            if (!url.startsWith("http") && !url.startsWith("https")) {
                                val uri = Uri.parse(url)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                if (IntentUtility.intentAvailable(context, intent)) {
                                    context.startActivity(intent)
                                    overridden = true
                                } else {
                                    val url = viewModel.webView.value?.url
                                    Timber.e("WebViewComponentActivity is trying to open a non-HTTP URL, current FIELD_URL is: $url")
                                }
                            }
                            // When no app took the URL, the view model decides whether to
                            // intercept it, for example by using loginActivityLauncher.
                            return if (!overridden) {
                                viewModel.handleUrl(
                                    view,
                                    url,
                                    activity,
                                    loginActivityLauncher
                                )
                            } else {
                                overridden
                            }
                        }

                        override fun onPageStarted(
                            view: WebView?,
                            url: String,
                            favicon: Bitmap?
                        ) {
                            super.onPageStarted(view, url, favicon)
                        }

                        // The navigation buttons are updated only when a page finishes, when
                        // canGoBack and canGoForward reflect the completed navigation.
                        override fun onPageFinished(view: WebView, url: String) {
                            super.onPageFinished(view, url)
                            view.isFocusableInTouchMode = true
                            onBackIsEnabledChange(view.canGoBack())
                            onForwardIsEnabledChange(view.canGoForward())
                        }

                        override fun onReceivedError(
                            view: WebView,
                            request: WebResourceRequest,
                            error: WebResourceError
                        ) {
                            // Unsupported scheme: let the view model handle the original URL
                            if (error.errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
                                // Passes viewModel.url rather than the failing request's URL, so
                                // the screen's starting address is handled again.
                                viewModel.handleUrl(
                                    view,
                                    viewModel.url.value,
                                    activity,
                                    loginActivityLauncher
                                )
                                Timber.w(error.toString())
                            }
                        }
                    }
                    viewModel.webView.value?.webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            super.onProgressChanged(view, newProgress)
                            // At 100 or more, loading ends and any pull-to-refresh spinner stops;
                            // below that, loading is flagged and the fraction passed up, e.g. 70
                            // becomes 0.7f.
                            if (newProgress >= 100) {
                                onIsLoadingChange(false)
                                pullToRefreshState.value?.isRefreshing = false
                            } else {
                                onIsLoadingChange(true)
                                onWebViewLoadingProgressChange(newProgress.toFloat() / 100)
                            }
                        }
                    }
                    addView(viewModel.webView.value)
                    // Pull-to-refresh reloads the current page without storing cookies again; the
                    // spinner is cleared by onProgressChanged.
                    setOnRefreshListener {
                        viewModel.webView.value?.reload()
                    }
                }
            },
            update = {}
        )
        // The error snackbar appears whenever the view model's showSnackBar state is true, pinned
        // to the bottom of the box.
        if (viewModel.showSnackBar.value) {
            ComposeSnackbar(
                snackbarType = SnackbarType.GenericError,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Registers a login receiver for the URL with LocalBroadcastManager and keeps no handle to
 * unregister it.
 */
private fun loginRegister(
    viewModel: WebViewComponentActivityViewModel,
    context: Context,
    cookieHelper: CookieHelper,
    url: String
) {
    val receiver = loginReceiver(viewModel, cookieHelper, url)

    LocalBroadcastManager
        .getInstance(context)
        .registerReceiver(
            receiver,
            UserLoginBroadcastReceiver.intentFilter
        )
}

/**
 * Login and logout trigger the same refresh, so the page reloads with cookies for the new session;
 * url is fixed when the receiver is created.
 */
private fun loginReceiver(
    viewModel: WebViewComponentActivityViewModel,
    cookieHelper: CookieHelper,
    url: String
): UserLoginBroadcastReceiver = object : UserLoginBroadcastReceiver() {
    override fun onUserLoggedIn(accessToken: String, userId: String) {
        refreshWebView(viewModel, cookieHelper, url)
    }

    override fun onUserLoggedOut() {
        refreshWebView(viewModel, cookieHelper, url)
    }
}

private fun refreshWebView(
    viewModel: WebViewComponentActivityViewModel,
    cookieHelper: CookieHelper,
    url: String
) {
    // Clearing history means back navigation cannot return to pages loaded under the previous
    // session.
    viewModel.webView.value?.clearHistory()
    storeCookies(viewModel, cookieHelper, url)
}

/**
 * Fetches user info in a coroutine, hands it to CookieHelper for the URL, and loads the URL only
 * in the callback, so the page request is made after the cookies are set.
 */
private fun storeCookies(
    viewModel: WebViewComponentActivityViewModel,
    cookieHelper: CookieHelper,
    url: String
) {
    // Each call starts a new scope on the main dispatcher; the callback touches the WebView, which
    // Android requires to be used on the main thread.
    CoroutineScope(Dispatchers.Main).launch {
        val userInfo = viewModel.getUserInfo(this)
        cookieHelper.storeCookies(url, userInfo, callback = {
            viewModel.webView.value?.loadUrl(url)
        })
    }
}
