/*
 * A FrameLayout that inflates a layout holding a WebView and a full-screen container, sets up the
 * WebView and forwards navigation, state and lifecycle calls to it. Its own WebViewClient tracks
 * whether a page has finished loading and turns tel: and sms: links into ACTION_VIEW intents.
 * Other non-web schemes go to an external activity when one exists, and any URL left unconsumed
 * goes to an optional Handler. Its WebChromeClient swaps the WebView for a full-screen custom
 * view, forwards load progress and asks once for geolocation permission. init runs in every
 * constructor and assigns webView, which every delegating method needs.
 */
package nl.bririlio.android.nu.webview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.util.NUUtil;
import nl.nu.android.utility.intent.IntentUtility;

@SuppressWarnings("WeakerAccess")
public class HTML5WebView extends FrameLayout {
    /**
     * Assigned from the inflated layout in initCustomView, so it is set by the time any
     * constructor returns.
     */
    private WebView webView;
    private FrameLayout customViewContainer;
    /**
     * The full-screen view the chrome client is showing; it is non-null exactly while a custom
     * view is shown, which inCustomView reports.
     */
    private View customView;
    /**
     * Paired with customView and told when that view is dismissed in onHideCustomView.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Kept so hideCustomView can reach the same client instance the WebView was given.
     */
    private WebChromeClient webChromeClient;
    private Handler handler;
    /**
     * Set to false by onPageStarted and to true by onPageFinished.
     */
    private boolean loaded;
    /**
     * Null means the user has not been asked yet; after the dialog is answered or cancelled, later
     * prompts from any origin get the stored answer with no dialog.
     */
    private Boolean allowGeolocation = null;
    private ProgressChangedListener progressListener = null;

    public HTML5WebView(final Context context) {
        super(context);

        init();
    }

    public HTML5WebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public HTML5WebView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public HTML5WebView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    /**
     * initCustomView must run before initWebSettings, because initWebSettings reads webView, which
     * initCustomView assigns.
     */
    private void init() {
        enableDebug();
        initCustomView();
        initWebSettings();

        this.setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initCustomView() {
        // With this view passed as root, the layout's views are attached to this FrameLayout and
        // the root itself is returned, so the lookups below search this view's own children.
        FrameLayout layout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.custom_screen, this);

        webView = (WebView)layout.findViewById(R.id.main_content);
        customViewContainer = (FrameLayout)layout.findViewById(R.id.fullscreen_custom_content);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        String userAgentFiller = " Fenravo/App";

        // The suffix is appended to the platform's default user agent rather than replacing it, so
        // pages still see the standard browser string.
        settings.setUserAgentString(settings.getUserAgentString() + userAgentFiller);

        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getContext().getApplicationInfo().dataDir + "/databases/");
        settings.setDomStorageEnabled(true);

        settings.setDisplayZoomControls(false);

        settings.setAllowUniversalAccessFromFileURLs(false);

        // Both clients come from protected factory methods that subclasses may override; since
        // init runs from the constructor, an override executes before the subclass's own fields
        // are initialized.
        webView.setWebViewClient(createWebViewClient());
        webChromeClient = createWebChromeClient();
        webView.setWebChromeClient(webChromeClient);
    }

    public void setAutoPlayAllowed(boolean allow) {
        // The flag is inverted: allow true means playback no longer needs a user gesture.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(!allow);
    }

    protected WebViewClient createWebViewClient() {
        return new HTML5WebViewClient();
    }

    protected WebChromeClient createWebChromeClient() {
        return new HTML5WebChromeClient();
    }

    private void enableDebug() {
        // This is a static WebView setting, so the resource value applies to every WebView in the
        // process, not only this one.
        WebView.setWebContentsDebuggingEnabled(getResources().getBoolean(R.bool.web_contents_debugging_enabled));
    }

    public void hideCustomView() {
        // With the default chrome client this does nothing when no custom view is shown, because
        // onHideCustomView returns early.
        webChromeClient.onHideCustomView();
    }

    private void click2Call(String click2call) {
        Context context = getContext();

        if (context != null) {
            // The whole tel: URL becomes the intent data and ACTION_VIEW is used, so the handling
            // app decides what to do with the number; if no app handles it, the exception is
            // swallowed and the link does nothing.
            Intent callIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(click2call));
            try {
                context.startActivity(callIntent);
            } catch (ActivityNotFoundException e) {
                // No activity handles the number
            }
        }
    }
    /**
     * Text before "body=", up to its "?", becomes the sms Uri, and text after it becomes the SMS
     * body. For example, "sms:555?body=Hi" gives Uri "sms:555" and body "Hi". With two "body="
     * markers, or nothing after the marker (split drops the trailing empty part), the raw URL is
     * used and no body is sent.
     */
    private void click2SMS(String click) {
        Context context = getContext();

        if (context != null) {
            Uri path = Uri.parse(click);
            String body = null;
            String[] split = click.split("body=");

            if (split.length == 2) {
                String address = split[0].trim();
                // The query part is cut so only the scheme and number remain; for
                // "sms:555?body=Hi", split[0] is "sms:555?" and becomes "sms:555".
                int queryStart = address.indexOf('?');
                if (queryStart >= 0) {
                    address = address.substring(0, queryStart);
                }
                path = Uri.parse(address);

                body = split[1].trim();
            }

            Intent click2sms = new Intent(Intent.ACTION_VIEW);
            click2sms.setData(path);

            // A body that is empty after trimming is not attached; for "sms:555?body=  " the split
            // still yields two parts, so the Uri becomes "sms:555" but no extra is added.
            if (body != null && body.length() > 0) {
                click2sms.putExtra("sms_body", body);
            }

            try {
                context.startActivity(click2sms);
            } catch (ActivityNotFoundException e) {
                // No activity handles the message
            }
        }
    }

    public WebSettings getSettings() {
        // Returns the WebView's live settings object, so callers change the same settings
        // configured in initWebSettings.
        return webView.getSettings();
    }

    public void setDownloadListener(DownloadListener listener) {
        webView.setDownloadListener(listener);
    }

    public void saveState(Bundle outState) {
        webView.saveState(outState);
    }

    public void restoreState(Bundle inState) {
        webView.restoreState(inState);
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void destroy() {
        webView.destroy();
    }

    public void stopLoading() {
        webView.stopLoading();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public boolean canGoForward() {
        return webView.canGoForward();
    }

    public void goBack() {
        webView.goBack();
    }

    public void goForward() {
        webView.goForward();
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void reload() {
        webView.reload();
    }

    public String getUrl() {
        return webView.getUrl();
    }

    public WebView getWebView() {
        return webView;
    }

    public boolean inCustomView() {
        return (customView != null);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setHandler(HTML5WebView.Handler handler) {
        this.handler = handler;
    }

    public void setProgressListener(ProgressChangedListener listener) {
        progressListener = listener;
    }

    private class HTML5WebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            loaded = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Set before the handler is called, so a handler that checks isLoaded inside
            // webViewPageFinished sees true.
            loaded = true;

            if (handler != null) {
                handler.webViewPageFinished(view);
            }

            view.setFocusableInTouchMode(true);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            if (handler != null) {
                handler.webViewReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true stops the WebView from loading the URL; tel: and sms: links are
            // always consumed here, even when no app handles them.
            String url = request.getUrl().toString();
            boolean consumed = true;

            if (url.startsWith("tel:")) {
                click2Call(url);
            } else if (url.startsWith("sms:")) {
                click2SMS(url);
            } else if (url.startsWith("http") || url.startsWith("https")) {
                // These are pure web contents, let the WebView handle this
                consumed = false;
            } else {
                Uri uri = Uri.parse(url);

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                // Availability is checked before starting the activity, so an unknown scheme with
                // no handling app falls through as unconsumed instead of throwing.
                if (IntentUtility.INSTANCE.intentAvailable(getContext(), intent)) {
                    getContext().startActivity(intent);
                } else {
                    // Leaves two Crashlytics breadcrumbs, the current page and the URL with no
                    // handling activity, so a later crash report shows the context.
                    FirebaseCrashlytics.getInstance().log("HTML5WebViewClient is trying to open a non-HTTP URL, current FIELD_URL is: " + webView.getUrl());
                    FirebaseCrashlytics.getInstance().log("HTML5WebViewClient is trying to open the following URL but no Activity is available: " + url);
                    consumed = false;
                }
            }

            // URLs not consumed here are left to the handler to decide on
            if (consumed == false) {
                // Only the handler can still consume the URL here; with no handler set, false is
                // returned and the WebView loads the URL itself, as it does for ordinary web
                // pages.
                if (handler != null) {
                    consumed = handler.webViewShouldOverrideUrlLoading(view, url);
                }
            }

            return consumed;
        }
    }

    private class HTML5WebChromeClient extends WebChromeClient {
        /**
         * Decoded lazily on first request and then reused, so the resource is decoded at most once
         * per client.
         */
        private Bitmap defaultVideoPoster;

        /**
         * Callback received when the browser is instructed to enter fullscreen mode.
         * @param view The View object being shown in fullscreen mode.
         * @param callback Used to tell the browser when the custom view has been dismissed.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // The WebView is hidden first; if a custom view is already showing, the new request is
            // refused at once through its own callback and the existing view stays.
            webView.setVisibility(GONE);

            // if a view already exists then immediately terminate the new one
            if (customView != null) {
                callback.onCustomViewHidden();

                return;
            }


            customViewContainer.addView(view);
            customView = view;
            customViewCallback = callback;

            // The container is shown only after the view and callback are stored, so inCustomView
            // reports true while it is visible.
            customViewContainer.setVisibility(VISIBLE);
        }

        @Override
        public void onHideCustomView() {
            // Also reached through hideCustomView, so it returns when nothing is shown to avoid
            // using a null customView or callback.
            if (customView == null) {
                return;
            }

            customView.setVisibility(GONE);
            customViewContainer.removeView(customView);
            customView = null;

            customViewContainer.setVisibility(GONE);

            // The callback is told only after the container is cleared and hidden; the WebView is
            // made visible again last, undoing onShowCustomView.
            customViewCallback.onCustomViewHidden();

            webView.setVisibility(VISIBLE);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            if (defaultVideoPoster == null) {
                defaultVideoPoster = BitmapFactory.decodeResource(getResources(), R.drawable.ic_video_overlay);
            }

            return defaultVideoPoster;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressListener != null) {
                // newProgress is the WebView's 0 to 100 load progress, passed through unchanged.
                progressListener.onProgressChanged(newProgress);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            final Context context = getContext();

            // The false third argument to callback.invoke asks the WebView not to retain the
            // decision, so allowGeolocation alone remembers it for later prompts.
            if (allowGeolocation == null) {
                if (context != null) {
                    AlertDialog permissionDialog = new AlertDialog.Builder(context)
                            .setTitle(context.getString(R.string.settings_gps_alert))
                            .setMessage(context.getString(R.string.settings_gps_description))
                            .setCancelable(true)
                            .setNegativeButton(context.getString(R.string.set_gps_query_negative),
                                    (dialog, which) -> {
                                        callback.invoke(origin, false, false);
                                        allowGeolocation = false;
                            })
                            .setPositiveButton(context.getString(R.string.set_gps_query_positive),
                                    (dialog, which) -> {
                                        callback.invoke(origin, true, false);
                                        allowGeolocation = true;
                            })
                            .setOnCancelListener(dialog -> {
                                // Cancelling the dialog, for example with the back button, counts
                                // as a denial and is remembered like the negative button.
                                callback.invoke(origin, false, false);
                                allowGeolocation = false;
                            })
                            .create();

                    permissionDialog.show();
                }
            } else {
                callback.invoke(origin, allowGeolocation, false);
            }
        }
    }

    /**
     * Optional callbacks set through setHandler; webViewShouldOverrideUrlLoading is asked only
     * about URLs the client did not consume, and returning true stops the WebView from loading
     * them.
     */
    public interface Handler {
        boolean webViewShouldOverrideUrlLoading(WebView view, String url);

        void webViewPageFinished(WebView view);

        void webViewReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

    /**
     * Receives each progress value forwarded by the chrome client's onProgressChanged.
     */
    public interface ProgressChangedListener {
        void onProgressChanged(int progress);
    }
}
