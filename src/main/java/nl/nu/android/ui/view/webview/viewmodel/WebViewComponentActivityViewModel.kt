/*
 * Decides how a WebView handles each requested URL: app-scheme links load their parsed fallback,
 * login links open the native login screen through the caller's result launcher, logout links
 * start a logout in the ViewModel's coroutine scope, and every other URL loads unchanged. The
 * Compose state fields hold screen values for the UI, and getUserInfo passes the caller's scope on
 * to the user info provider.
 */
package nl.nu.android.ui.view.webview.viewmodel

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.nu.android.account.data.UserRepository
import nl.nu.android.account.pip.LoginEntryPoint
import nl.nu.android.account.view.LoginActivity
import nl.nu.android.tracking.engine.sdks.firebase.AccountLogoutTracker
import nl.nu.android.ui.data.UserInfoProvider
import nl.nu.android.utility.cookie.UserInfo
import nl.nu.android.utility.url.ExternalUrlParser
import nl.nu.android.utility.url.UriParser
import nl.nu.android.utility.url.UrlValidator

class WebViewComponentActivityViewModel @Inject constructor(
    private val externalUrlParser: ExternalUrlParser,
    private val urlValidator: UrlValidator,
    private val accountLogoutTracker: AccountLogoutTracker,
    private val uriParser: UriParser,
    private val userRepository: UserRepository,
    private val userInfoProvider: UserInfoProvider,
) : ViewModel() {

    /**
     * These are Compose MutableState values, so any composable that reads them recomposes when
     * they are assigned.
     */
    val showSnackBar: MutableState<Boolean> = mutableStateOf(false)
    val menuEnabled: MutableState<Boolean> = mutableStateOf(false)
    val webView: MutableState<WebView?> = mutableStateOf(null)

    val url: MutableState<String> = mutableStateOf("")
    val title: MutableState<String> = mutableStateOf("")
    val source: MutableState<String?> = mutableStateOf("")

    /**
     * Always returns true, because each path either launches the login activity or calls loadUrl
     * itself.
     */
    fun handleUrl(
        view: WebView,
        url: String,
        activity: Activity,
        loginActivityLauncher: ActivityResultLauncher<Intent>,
    ): Boolean {
        val fallbackUrl = when {
            url.startsWith("intent://") || url.startsWith("market://") -> {
                val result = externalUrlParser.parseExternalAppUrl(url)
                // A missing fallback URL becomes an empty string, which still reaches loadUrl
                // below.
                result.fallbackUrl.orEmpty()
            }

            urlValidator.isLoginUrl(url) -> {
                val uri = uriParser.parseUri(url)
                val dpgMedium = uriParser.getQueryParameter(uri, "dpg_medium")
                val dpgCampaign = uriParser.getQueryParameter(uri, "dpg_campaign")
                val dpgTerm = uriParser.getQueryParameter(uri, "dpg_term")
                val loginHint = uriParser.getQueryParameter(uri = uri, paramName = "login_hint")
                // If no context is attached to the view, no intent is built and the login URL is
                // loaded in the WebView instead.
                val intent = view.context?.let {
                    LoginActivity.createIntent(
                        context = it,
                        loginEntryPoint = LoginEntryPoint.WebEntryPoint(dpgMedium, dpgCampaign, dpgTerm),
                        loginHint = loginHint,
                    )
                }
                if (intent != null) {
                    loginActivityLauncher.launch(intent)
                    return true
                }
                url
            }

            urlValidator.isLogoutUrl(url) -> {
                // The logout runs asynchronously, so the URL below is loaded before it finishes,
                // and the event is tracked only after logout returns.
                viewModelScope.launch {
                    userRepository.logout(coroutineScope = this, activity = activity)
                    accountLogoutTracker.trackEvent("nujij")
                }
                url
            }

            else -> {
                url
            }
        }
        view.loadUrl(fallbackUrl)
        return true
    }

    suspend fun getUserInfo(coroutineScope: CoroutineScope): UserInfo {
        return userInfoProvider.getUserInfo(coroutineScope)
    }
}
