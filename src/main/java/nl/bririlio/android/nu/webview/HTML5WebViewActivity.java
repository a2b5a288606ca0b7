/*
 * Hosts an in-app browser screen. onCreate reads a URL, raw or decoded HTML, a title, a video flag
 * and a theme from the launching intent. It themes the toolbar and wires the HTML5WebView with a
 * download listener, a navigation handler and this activity as progress listener, then either
 * restores saved web state or loads content. The inner HTML5WebViewHandler routes navigations: app
 * links open other apps, mailto opens an email chooser, login URLs open LoginActivity, and logout
 * URLs log out and return to the start page. A local broadcast receiver reloads the page on login
 * or logout, and the back and forward buttons track the web history.
 */
package nl.bririlio.android.nu.webview;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ShareCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.account.pip.LoginEntryPoint;
import nl.nu.android.account.pip.UserLoginBroadcastReceiver;
import nl.nu.android.account.view.LoginActivity;
import nl.nu.android.tracking.engine.sdks.firebase.AccountLogoutTracker;
import nl.nu.android.ui.widget.snackbar.SnackbarFactory;
import nl.nu.android.ui.widget.snackbar.SnackbarType;
import nl.nu.android.utility.intent.IntentUtility;
import nl.nu.android.utility.url.ExternalUrlParser;
import nl.nu.android.utility.url.IntentData;
import nl.nu.android.utility.url.UrlValidator;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.darktheme.DarkThemeHelper;
import nl.bririlio.android.nu.util.NUTheme;
import nl.bririlio.android.nu.util.NotificationBarController;
import nl.nu.android.utility.url.UrlHandler;
import nl.bririlio.android.player.manager.AudioPlayerManager;

import timber.log.Timber;

@AndroidEntryPoint
public class HTML5WebViewActivity extends
        Hilt_HTML5WebViewActivity implements HTML5WebView.ProgressChangedListener {

    /**
     * Intent extra keys read in onCreate. ARG_SOURCE carries raw HTML that is shown when no URL is
     * given, and a true ARG_SOURCE_ENCODED makes onCreate take the HTML from htmlRenderDataHelper
     * instead of this extra.
     */
    public static final String ARG_URL = "ARG_URL";
    public static final String ARG_TITLE = "ARG_TITLE";
    public static final String ARG_IS_VIDEO = "ARG_IS_VIDEO";
    public static final String ARG_SOURCE = "ARG_SOURCE";
    public static final String ARG_SOURCE_ENCODED = "ARG_SOURCE_ENCODED";
    public static final String ARG_THEME_SLUG = "ARG_THEME_SLUG";

    @Inject
    LegacyPipTokensFetcher legacyPipTokensFetcher;
    @Inject
    ExternalUrlParser externalUrlParser;
    @Inject
    AccountLogoutTracker accountLogoutTracker;
    @Inject
    CookieHelper cookieHelper;
    @Inject
    DarkThemeHelper darkThemeHelper;
    @Inject
    HtmlRenderDataHelper htmlRenderDataHelper;
    @Inject
    UrlHandler urlHandler;
    @Inject
    UrlValidator urlValidator;
    @Inject
    UserRepository userRepository;
    @Inject
    SnackbarFactory snackbarFactory;

    HTML5WebView webView;
    ProgressBar progressBar;
    ImageButton back;
    ImageButton forward;
    View navigationBar;
    View divider;
    View rootLayout;
    AppBarLayout appbar;

    /**
     * url is the themed start URL and also becomes the handler's parentUrl. A non-null source
     * switches reload to re-rendering the HTML and hides the open-external menu item.
     */
    private String url;
    private String source;
    /**
     * Defaults to true when the extra is missing, but stays false when the intent has no extras
     * bundle at all, since the field is then never assigned.
     */
    private boolean menuEnabled;
    private boolean updateTitle;
    /**
     * Created only for video pages in hideToolbarForVideo. While it is null,
     * onConfigurationChanged ignores orientation changes.
     */
    private NotificationBarController notificationBarController;

    /**
     * Hands the download URL to urlHandler, then steps back in history so the page that triggered
     * the download is not left showing. With no history to go back to, the activity closes.
     */
    private final DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String url,
                                    String userAgent,
                                    String contentDisposition,
                                    String mimeType,
                                    long contentLength) {

            urlHandler.handleUrl(HTML5WebViewActivity.this, url, true);
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview_container);
        progressBar = findViewById(R.id.progress_indicator);
        appbar = findViewById(R.id.toolbar_container);

        back = findViewById(R.id.back);
        forward = findViewById(R.id.forward);
        navigationBar = findViewById(R.id.navigationBar);
        divider = findViewById(R.id.divider);
        rootLayout = findViewById(R.id.webviewRoot);

        back.setOnClickListener(v -> onBackPressed());
        forward.setOnClickListener(v -> onForwardClicked());

        String title = null;
        boolean isVideo = false;
        String themeSlug = null;

        // Without extras, url, source and title stay null and load() renders nothing.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString(ARG_URL, null);
            if (!TextUtils.isEmpty(url)) {
                url = darkThemeHelper.getThemeAppliedUrl(url);
            }

            if (extras.containsKey(ARG_SOURCE_ENCODED) && extras.getBoolean(ARG_SOURCE_ENCODED, false)) {
                source = htmlRenderDataHelper.getHtmlDecoded();
            } else {
                source = extras.getString(ARG_SOURCE, null);
            }

            title = extras.getString(ARG_TITLE, null);
            isVideo = extras.getBoolean(ARG_IS_VIDEO, false);
            // These two keys are plain string literals rather than constants. updateTitle makes
            // webViewPageFinished copy each page title into the toolbar.
            updateTitle = extras.getBoolean("ARG_UPDATE_TITLE", false);
            menuEnabled = extras.getBoolean("ARG_MENU_ENABLED", true);
            // A video page may rotate with the sensor, hides all chrome and pauses app audio.
            // Autoplay is allowed only in this case.
            if (isVideo) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                hideToolbarForVideo();
                AudioPlayerManager.pausePlayback();
            }
            webView.setAutoPlayAllowed(isVideo);

            themeSlug = extras.getString(ARG_THEME_SLUG, null);
        }

        setupActionBar(NUTheme.getTheme(themeSlug), title);
        colorNavigationBar();
        webView.setDownloadListener(downloadListener);
        // The handler receives the themed start URL, which is where a logout URL sends the view
        // back to.
        webView.setHandler(createWebViewHandler(url));
        webView.setProgressListener(this);

        if (DarkThemeHelper.isDarkModeUrl(url)) {
            webView.getWebView().setBackgroundColor(getResources().getColor(R.color.black));
        }

        // A recreated activity restores its web history and page from the bundle written in
        // onSaveInstanceState instead of loading the start content again.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            load(url, source);
        }

        registerLoginListener();
    }

    /**
     * The receiver is built once and reused, and both login and logout refresh cookies and reload
     * the page. Each registration is matched by the unregister call in onDestroy.
     */
    private void registerLoginListener() {
        if (userLoginBroadcastReceiver == null) {
            userLoginBroadcastReceiver = new UserLoginBroadcastReceiver() {
                @Override
                public void onUserLoggedIn(@NonNull String accessToken, @NonNull String pipServerUrl) {
                    refreshWebView();
                }

                @Override
                public void onUserLoggedOut() {
                    refreshWebView();
                }
            };
        }

        LocalBroadcastManager.getInstance(this)
                .registerReceiver(userLoginBroadcastReceiver, UserLoginBroadcastReceiver.intentFilter);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // History may have changed while the screen was away, so the back and forward buttons are
        // re-evaluated.
        updateNavigationButtons();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen closes any custom view the web view is showing.
        webView.hideCustomView();
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered first, so a login broadcast cannot reload a web view that
        // is being destroyed. Loading is stopped before destroy.
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(userLoginBroadcastReceiver);

        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
        setVisible(false);
    }

    @Override
    public void onBackPressed() {
        // Back steps through web history first. Only when there is none left does the activity
        // close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        webView.saveState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // The back key first leaves the custom view and consumes the event, so it does not also
        // pop web history.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.inCustomView()) {
            webView.hideCustomView();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // True is returned even when the menu is disabled, in which case the menu simply has no
        // items.
        if (menuEnabled) {
            getMenuInflater().inflate(R.menu.internal_webview, menu);
            retintToolbar();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up button closes the screen directly and skips web history, unlike the back button.
        if (itemId == android.R.id.home) {
            finish();
            return false;
        } else if (itemId == R.id.webview_reload) {
            // HTML source has no URL to reload, so it is rendered again with an empty base URL.
            if (this.source == null) {
                webView.reload();
            } else {
                webView.loadDataWithBaseURL("", this.source, "text/html", "UTF-8", null);
            }
            return true;
        } else if (itemId == R.id.webview_open_external) {
            // Opening externally is offered only for URL pages inside NUApplication. It uses the
            // current page URL, not the start URL.
            if (source == null && getApplication() instanceof NUApplication) {
                urlHandler.handleUrl(this, webView.getUrl(), true);
                return true;
            } else {
                return false;
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem openUrlItem = menu.findItem(R.id.webview_open_external);
        if (openUrlItem != null) {
            // Hidden for HTML source, matching the source == null check in onOptionsItemSelected.
            openUrlItem.setVisible(source == null);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    private void setNavigationState(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        // Views are not touched once the activity is finishing. For example, progress 45 shows the
        // bar at 45, while 100 or more hides it.
        if (!isFinishing()) {
            if (progress >= 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(progress);
            }
            updateNavigationButtons();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (notificationBarController == null) {
            return;
        }

        // Only video pages have a controller, so only they switch to full screen in landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rootLayout.setFitsSystemWindows(false);
            notificationBarController.gotoFullScreen();
        } else {
            rootLayout.setFitsSystemWindows(true);
            notificationBarController.gotoNormalScreen();
        }
    }

    private void updateNavigationButtons() {
        // Posted to the UI thread so this can be called from the web view's progress and error
        // callbacks.
        runOnUiThread(() -> {
            setNavigationState(back, webView != null && webView.canGoBack());
            setNavigationState(forward, webView != null && webView.canGoForward());
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_webview;
    }

    private void setupActionBar(NUTheme theme, String title) {
        final ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);

            themeToolbar(theme, false);

            if (TextUtils.isEmpty(title)) {
                setToolbarTitle("");
            } else {
                setToolbarTitle(title);
            }
            setShowIcon(false);
        }
    }

    private void colorNavigationBar() {
        @ColorInt int iconColor = getIconAndTextColor();
        tintDrawable(back.getBackground(), iconColor);
        tintDrawable(forward.getBackground(), iconColor);
    }

    protected void hideToolbarForVideo() {
        appbar.setExpanded(false, false);
        appbar.setVisibility(View.GONE);
        navigationBar.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        notificationBarController = new NotificationBarController(this);
    }

    /**
     * A non-null url is loaded inside the callback given to cookieHelper.storeCookies. In that
     * callback an empty url falls back to the HTML source. A null url with source renders the HTML
     * directly, and when both are null nothing is loaded.
     */
    private void load(String url, String source) {
        if (url != null) {
            cookieHelper.storeCookies(url, () -> {
                if (!TextUtils.isEmpty(url)) {
                    webView.loadUrl(url);
                } else {
                    webView.loadDataWithBaseURL("", source, "text/html", "UTF-8", null);
                }
                return Unit.INSTANCE;
            });
        } else if (source != null) {
            webView.loadDataWithBaseURL("", source, "text/html", "UTF-8", null);
        }
    }

    private void showErrorSnackbar() {
        snackbarFactory.create(rootLayout, SnackbarType.GenericError.INSTANCE);
    }

    // Result code 2 signals a failed login
    private final ActivityResultLauncher<Intent> loginActivityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Other result codes are ignored here.
                if (result.getResultCode() == 2) {
                    showErrorSnackbar();
                }
            });

    /**
     * Stays null until registerLoginListener creates the receiver.
     */
    private UserLoginBroadcastReceiver userLoginBroadcastReceiver = null;

    /**
     * Cookies for the current URL are stored before reload runs in the callback, so the reloaded
     * page reflects the new login state.
     */
    private void refreshWebView() {
        cookieHelper.storeCookies(webView.getUrl(), () -> {
            webView.reload();
            return Unit.INSTANCE;
        });
    }

    /**
     * Decides where each navigation goes. Ordinary URLs are loaded into the same view, and special
     * schemes and account URLs are diverted.
     */
    protected class HTML5WebViewHandler implements HTML5WebView.Handler {

        /**
         * Target of a logout URL: the start URL this screen was opened with.
         */
        private final String parentUrl;

        public HTML5WebViewHandler(final String parentUrl) {
            this.parentUrl = parentUrl;
        }

        @Override
        public void webViewPageFinished(WebView view) {
            if (updateTitle) {
                setToolbarTitle(view.getTitle());
            }
        }

        @Override
        public void webViewReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
                handleUrl(view, failingUrl);
            }
            updateNavigationButtons();
        }

        @Override
        public boolean webViewShouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(view, url);
        }

        /**
         * Returns true on every path, so the WebView never loads a URL on its own. Plain URLs and
         * fallback URLs reach view.loadUrl at the end.
         */
        boolean handleUrl(WebView view, String url) {
            // Special handling for urls starting with intent:// or market://.
            if (url.startsWith("intent://") || url.startsWith("market://")) {
                IntentData intentData = externalUrlParser.parseExternalAppUrl(url);
                boolean result;
                // If no Intent was parsed or it could not be started, a non-empty fallback URL
                // replaces url and falls through to loadUrl. With no fallback, the link is
                // swallowed.
                if (intentData.getIntent() != null) {
                    result = IntentUtility.Java.startIntent(HTML5WebViewActivity.this, intentData.getIntent(), true);
                } else {
                    result = false;
                }
                if (result) {
                    return true;
                }

                // Intent launch has failed, try opening the fallback url
                if (
                        !TextUtils.isEmpty(intentData.getFallbackUrl())) {
                    url = intentData.getFallbackUrl();
                } else {
                    return true;
                }
            } else if (MailTo.isMailTo(url)) {
                sendEmail(url);
                return true;
            } else if (urlValidator.isLoginUrl(url)) {
                // The dpg_* query values and login_hint are passed to LoginActivity. The result
                // goes to loginActivityLauncher, and a code of 2 shows the error snackbar.
                final Uri uri = Uri.parse(url);
                final String dpgMedium = uri.getQueryParameter("dpg_medium");
                final String dpgCampaign = uri.getQueryParameter("dpg_campaign");
                final String dpgTerm = uri.getQueryParameter("dpg_term");
                final String emailAddress = uri.getQueryParameter("login_hint");

                Intent loginIntentNu = LoginActivity.Companion.createIntent(getWebView().getContext(), new LoginEntryPoint.WebEntryPoint(
                        dpgMedium,
                        dpgCampaign,
                        dpgTerm
                ), emailAddress);
                loginActivityLauncher.launch(loginIntentNu);
                return true;
            } else if (urlValidator.isLogoutUrl(url)) {
                // The logout is tracked with the "nujij" label. The view then returns to parentUrl
                // instead of loading the logout URL.
                legacyPipTokensFetcher.logout(HTML5WebViewActivity.this);
                accountLogoutTracker.trackEvent("nujij");

                view.loadUrl(parentUrl);
                return true;
            }

            view.loadUrl(url);
            return true;
        }
    }

    protected void sendEmail(String url) {
        // Parse failures and chooser failures are caught and only logged, so the user gets no
        // feedback.
        try {
            MailTo mailTo = MailTo.parse(url);
            ShareCompat.IntentBuilder
                    .from(this)
                    .setType("plain/text")
                    .addEmailTo(mailTo.getTo())
                    .setSubject(mailTo.getSubject())
                    .setText(mailTo.getBody())
                    .startChooser();
        } catch (Exception e) {
            Timber.i("Error sending email.");
        }
    }

    public void onForwardClicked() {
        // Does nothing when there is no forward history, matching the disabled forward button.
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    /**
     * Overridable so subclasses can supply their own handler.
     */
    protected HTML5WebViewHandler createWebViewHandler(String parentUrl) {
        return new HTML5WebViewHandler(parentUrl);
    }

    public HTML5WebView getWebView() {
        return webView;
    }

    @Override
    public boolean supportDarkMode() {
        return true;
    }
}
