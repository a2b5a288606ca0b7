/*
 * Shows either a web page or supplied HTML in a Compose web view, or passes an external link to
 * another app. onCreate first copies the intent extras into the view model through setupArguments.
 * This runs before the internal/external check, so that check sees the themed URL. The view
 * model's webView is the one shared handle: WebViewComponent receives the view model, and
 * onClickNavigation and the lifecycle overrides act on whatever web view it holds. They do nothing
 * while it is null. A login result of RESULT_ERROR sets showSnackBar in the same view model.
 */
package nl.nu.android.ui.view.webview

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.nu.android.account.view.LoginActivity
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.theme.compose.NUnlTheme
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel
import nl.nu.android.utility.cookie.CookieHelper
import nl.nu.android.utility.data.HtmlRenderDataHelper
import nl.nu.android.utility.intent.IntentUtility
import nl.nu.android.utility.url.UrlHandler
import nl.nu.android.utility.url.UrlValidator
import nl.nu.android.utility.url.isInternal
import nl.nu.performance.api.client.interceptors.UserAgentGenerator

@AndroidEntryPoint
class WebViewComponentActivity : Hilt_WebViewComponentActivity() {
    @Inject
    lateinit var cookieHelper: CookieHelper

    @Inject
    lateinit var htmlRenderDataHelper: HtmlRenderDataHelper

    @Inject
    lateinit var userAgentGenerator: UserAgentGenerator

    @Inject
    lateinit var urlHandler: UrlHandler

    @Inject
    lateinit var urlValidator: UrlValidator

    internal val viewModel: WebViewComponentActivityViewModel by viewModels()

    /**
     * The launcher is registered as a field initializer because registerForActivityResult must be
     * called before the activity reaches STARTED. It is handed to WebViewComponent so that login
     * results come back to this callback.
     */
    internal val loginActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Result code 2 from the login screen triggers the snackbar
            if (result.resultCode == LoginActivity.RESULT_ERROR) {
                viewModel.showSnackBar.value = true
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupArguments()

        // Internal URLs and a page without URL (its HTML) are shown in the web view, other valid
        // URLs are handed to an external app
        if (viewModel.url.value.isEmpty() || viewModel.url.value.isInternal()) {
            setContent {
                NUnlTheme {
                    WebViewComponent(
                        viewModel,
                        this@WebViewComponentActivity,
                        cookieHelper,
                        loginActivityLauncher,
                        urlHandler,
                        savedInstanceState,
                        ::onClickNavigation,
                        userAgentGenerator
                    )
                }
            }
        } else {
            // A valid external URL is opened in another app. The back press that follows then
            // closes this activity, which set no content of its own.
            if (urlValidator.isValidUrl(viewModel.url.value)) {
                IntentUtility.Java.startIntent(
                    this,
                    IntentUtility.createExternalIntent(viewModel.url.value),
                    true
                )
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupArguments() {
        val extras = intent.extras

        // A missing key or missing extras gives an empty URL, which onCreate treats as an
        // HTML-only page. The theme is applied only to a non-empty URL.
        viewModel.url.value = extras?.getString("ARG_URL", null) ?: ""
        if (!TextUtils.isEmpty(viewModel.url.value)) {
            viewModel.url.value = ThemeHelper.getThemeAppliedUrl(viewModel.url.value, baseContext)
        }
        viewModel.title.value = extras?.getString("ARG_TITLE", null) ?: ""
        // The defaults differ here. If extras exist but lack the key, the menu is enabled. If
        // there are no extras at all, the menu is disabled.
        viewModel.menuEnabled.value =
            extras?.getBoolean("ARG_MENU_ENABLED", true) ?: false

        // When ARG_SOURCE_ENCODED is present and true, the HTML comes from htmlRenderDataHelper
        // instead of the bundle. Otherwise ARG_SOURCE is used, and it may be null.
        viewModel.source.value = if (extras?.containsKey("ARG_SOURCE_ENCODED") == true
            && extras.getBoolean("ARG_SOURCE_ENCODED", false)
        ) {
            htmlRenderDataHelper.getHtmlDecoded()
        } else {
            extras?.getString("ARG_SOURCE", null)
        }
    }

    /**
     * BACK first walks back through the web view's history and only leaves the activity once there
     * is no earlier page. FORWARD does nothing without forward history. EXIT leaves at once.
     */
    internal fun onClickNavigation(navigationType: NavigationType) {
        when (navigationType) {
            NavigationType.BACK -> {
                if (viewModel.webView.value?.canGoBack() == true) {
                    viewModel.webView.value?.goBack()
                } else {
                    super.onBackPressed()
                }
            }
            NavigationType.FORWARD -> {
                if (viewModel.webView.value?.canGoForward() == true) {
                    viewModel.webView.value?.goForward()
                }
            }
            NavigationType.EXIT -> {
                super.onBackPressed()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The web view writes its state into the same bundle that onCreate later passes to
        // WebViewComponent as savedInstanceState.
        viewModel.webView.value?.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.webView.value?.onResume()
    }

    override fun onDestroy() {
        // Loading is stopped and the web view destroyed before super.onDestroy, so this happens
        // while the activity is still alive.
        viewModel.webView.value?.stopLoading()
        viewModel.webView.value?.destroy()
        setVisible(false)
        super.onDestroy()
    }
}
