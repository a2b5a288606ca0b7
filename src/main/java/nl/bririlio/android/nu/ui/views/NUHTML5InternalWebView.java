/*
 * Shows web content inside an activity, with a container for full-screen video, a bundled mraid
 * bridge script, and special handling for tel:, sms:, non-HTTP links and geolocation prompts. The
 * constructor builds a frame from R.layout.custom_screen and puts this view in its main content
 * frame. It then installs the chrome client and one of two WebViewClients, chosen by whether
 * shouldInterceptRequest exists, and sets the web settings. Page events go from the client to the
 * optional Handler and toggle the loaded flag. Progress goes to the ProgressChangedListener, and
 * page titles go to the action bar when the host is an NUInternalWebViewActivity.
 */
package nl.bririlio.android.nu.ui.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.crashlytics.android.Crashlytics;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUInternalWebViewActivity;
import nl.bririlio.android.nu.util.NUMraid20Bridge;
import nl.bririlio.android.nu.util.NUUtil;

/**
 * SMHTML5InternalWebView represents the internal SMWebView
 */
public class NUHTML5InternalWebView extends NUWebView {

    /** Tag used for the default configured javascript bridge between Android and HTML5 */
    private static final String MRAID_JAVASCRIPT_INTERFACE_NAME = "SMInternalWebView";

    /** Shared between all of the WebView instances (only one) to allow proper full screen functionality. */
    static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Whether the user allowed geolocation access, null if not asked yet
     */
    private Boolean allowGeolocation = null;

    /**
     * The Progress listener
     */
    private ProgressChangedListener progressListener = null;

    /**
     * The handler
     */
    private Handler handler = null;

    /**
     * The js loaded by the shouldIntercept callback
     */
    private Object mraidBridgeJavascript = null;

    /** Used in full screen video mode. */
    private View mCustomView;

    /** The frame layout. */
    private FrameLayout mLayout;

    /** Frame to hold the custom view. */
    private FrameLayout mCustomViewContainer;

    /** Used for full screen mode. */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    /** The web chrome client. */
    private MyWebChromeClient mWebChromeClient;

    /** The activity context on which this view will be captured */
    private Context mContext;

    /** Has this been loaded? */
    private boolean loaded = false;


    /**
     * Receives the value from WebChromeClient.onProgressChanged unchanged, so it is 0 to 100.
     */
    public interface ProgressChangedListener {

        /** Adjust the percent to the progress bar */
        public void onProgressChanged(int progress);

    }

    /**
     * Simple handler class to allow WebViewClient/ChromeClient messages to be forwarded to our view handler.
     */
    public interface Handler {

        public void webViewPageStarted(WebView view);

        public void webViewReceivedError(WebView view, int errorCode, String description, String failingUrl);

        /**
         * Asked only for URLs the client has not already claimed (tel:, sms:, or a non-HTTP scheme
         * some app can open). Returning true stops the WebView from loading the URL.
         */
        public boolean webViewshouldOverrideUrlLoading(WebView view, String url);

        /**
         * Called after loaded is set to true and before the action bar title is updated.
         */
        public void webViewPageFinished(WebView view);

    }

    /**
     * Constructor for default usage of this view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public NUHTML5InternalWebView(Context context) {
        super(context);
        // init casts the context to Activity, so any other context makes construction fail with a
        // ClassCastException.
        init(context);
    }

    @Override
    public WebBackForwardList saveState(Bundle outState) {
        return super.saveState(outState);
    }

    @Override
    public WebBackForwardList restoreState(Bundle inState) {
        return super.restoreState(inState);
    }

    @SuppressWarnings("deprecation")
    private void init(Context context) {
        this.mContext = context;
        // The inflater needs an Activity, and the same cast is assumed later where the title is
        // set.
        final Activity activity = (Activity) this.mContext;

        mLayout = new FrameLayout(context);
        // Inflated without a parent, so its size comes from COVER_SCREEN_PARAMS when it is added
        // to mLayout.
        final FrameLayout mBrowserFrameLayout =
                (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.custom_screen, null);

        final FrameLayout mContentView = (FrameLayout) mBrowserFrameLayout.findViewById(R.id.main_content);
        mCustomViewContainer = (FrameLayout) mBrowserFrameLayout.findViewById(R.id.fullscreen_custom_content);
        // Callers place mLayout, returned by getLayout, in their own hierarchy. This WebView is
        // nested inside it, next to the full-screen container.
        mLayout.addView(mBrowserFrameLayout, COVER_SCREEN_PARAMS);

        // Configure the webview
        mWebChromeClient = new MyWebChromeClient();
        this.setWebChromeClient(mWebChromeClient);
        // Reflection picks the client. If WebViewClient declares shouldInterceptRequest(WebView,
        // String), the intercepting subclass is used; otherwise NoSuchMethodException selects the
        // base client, which reads the script up front.
        try {
            // Use the intercepting client when shouldInterceptRequest is available
            WebViewClient.class.getMethod("shouldInterceptRequest", WebView.class, String.class);
            this.setWebViewClient(new WebViewClientAPI11());
        } catch (NoSuchMethodException e) {
            this.setWebViewClient(new WebViewClientAPI8());
        }

        WebSettings webSettings = this.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // These setters are deprecated, which is why init carries SuppressWarnings.
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Geolocation permission data is kept under the app's own data directory.
        webSettings.setGeolocationDatabasePath(context.getApplicationInfo().dataDir + "/databases/");
        webSettings.setDomStorageEnabled(true);
        // Pinch zoom stays on through built-in zoom controls, but the on-screen zoom buttons are
        // hidden where the setter exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getSettings().setDisplayZoomControls(false);
        }

        // API level 16: from there on, scripts in file: pages may not read other files or other
        // origins.
        if (Build.VERSION.SDK_INT >= 16) {
            getSettings().setAllowUniversalAccessFromFileURLs(false);
            getSettings().setAllowFileAccessFromFileURLs(false);
        }


        // Added last, after all configuration. The content frame is reachable only through
        // mLayout.
        mContentView.addView(this);
    }

    /**
     * @param h Handler for universal webview events.
     */
    public void setHandler(Handler h) {
        this.handler = h;
    }

    /**
     * The bridge is registered under its fixed name before the load, so the page loaded by this
     * call can reach it.
     */
    public void loadUrl(final String url, final NUMraid20Bridge bridge) {
        // Register the reference to the JS Bridge
        addJavascriptInterface(bridge, MRAID_JAVASCRIPT_INTERFACE_NAME);

        // Load the URL
        super.loadUrl(url);
    }

    /**
     * Assumes mContext is an NUInternalWebViewActivity. Both callers check this with instanceof
     * first.
     */
    private void setTitle(final String title) {
        String finalTitle = "";
        if (title != null) {
            // fromHtml decodes entities in the page title. The titles "null" and "about:blank" are
            // shown as an empty title.
            finalTitle = Html.fromHtml(title).toString();
            if ("null".equalsIgnoreCase(finalTitle) || "about:blank".equalsIgnoreCase(finalTitle)) {
                finalTitle = "";
            }
        }
        ((NUInternalWebViewActivity) this.mContext).getSupportActionBar().setTitle(finalTitle);
    }

    /**
     * Runs the script by loading a javascript: URL on the UI thread. If the context is not an
     * Activity, nothing happens.
     */
    public void injectJavascript(String script) {
        final String url = "javascript:" + script;
        final Context ctx = getContext();
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NUHTML5InternalWebView.this.loadUrl(url);
                }
            });
        }
    }

    public FrameLayout getLayout() {
        return mLayout;
    }

    /**
     * True while a full-screen view from the chrome client is shown, until hideCustomView or
     * onHideCustomView removes it.
     */
    public boolean inCustomView() {
        return (mCustomView != null);
    }

    public void hideCustomView() {
        // Does nothing when no custom view is showing, because of the null check in
        // onHideCustomView.
        mWebChromeClient.onHideCustomView();
    }

    public void setProgressListener(final ProgressChangedListener listener) {
        this.progressListener = listener;
    }

    /**
     * False before the first load and during each page load; true once onPageFinished has run.
     */
    public boolean isLoaded() {
        return this.loaded;
    }

    private class WebViewClientAPI8 extends WebViewClient {

        public WebViewClientAPI8() {
            // The constructor calls an overridable method, so a subclass override runs here,
            // before the subclass's own fields are set.
            initJavascriptBridge();
        }

        /**
         * Create the JS Bridge for mraid.js by reading the bundled script into a string
         */
        protected void initJavascriptBridge() {
            // The script is cached in the outer field, so it is read at most once per view.
            Object initJS = mraidBridgeJavascript;
            try {
                if (initJS == null) {
                    InputStream is = NUHTML5InternalWebView.class.getResourceAsStream("/mraidinternal.js");
                    if (is == null) {
                        is = NUHTML5InternalWebView.class.getResourceAsStream("/mraidinternal.js");
                    }
                    // Any failure, such as a missing resource or a read error, is caught below.
                    // The field then stays null and no script is cached.
                    BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"), 16384);
                    StringBuilder b = new StringBuilder();
                    // Reads in 4096-char chunks and appends only the c chars actually read, since
                    // the last chunk is usually shorter.
                    char[] buffer = new char[4096];
                    int c;
                    try {
                        while ((c = br.read(buffer)) != -1) {
                            b.append(buffer, 0, c);
                        }
                    } finally {
                        // Closing in finally releases the stream even when a read throws.
                        br.close();
                    }
                    initJS = b.toString();
                    mraidBridgeJavascript = initJS;
                }
            } catch (Exception e) {
                // Do Nothing
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favIcon) {
            super.onPageStarted(view, url, favIcon);

            // Reset at each page start so isLoaded describes the page now loading, not the
            // previous one.
            loaded = false;
            
            if (handler != null) {
                handler.webViewPageStarted(view);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            if (handler != null) {
                handler.webViewReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView not to load the URL itself.
            boolean override = false;

            // Handling telephone clicks
            if (url.startsWith("tel:")) {
                // tel: and sms: links are always claimed here. If no app can handle them, the
                // exception is swallowed and the page stays put.
                click2Call(url);
                override = true;
            } else if (url.startsWith("sms:")) {
                click2SMS(url);
                override = true;
            }

            // Has URI other than HTTP/HTTPS ?
            else if (!url.startsWith("http") && !url.startsWith("https")) {

                // Any URL not starting with "http", such as mailto: or market:, is offered to an
                // external app.
                final Uri uri = Uri.parse(url);
                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector makes the intent resolve only by action,
                // category and data.
                browserIntent.setComponent(null);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    browserIntent.setSelector(null);
                }

                // If no activity can take the intent, override stays false, so the Handler and
                // then the WebView get the URL.
                if (NUUtil.intentAvailable(getContext(), browserIntent)) {
                    // Start activity that can handle the URI
                    getContext().startActivity(browserIntent);
                    override = true;
                } else {
                    // Log the current URL in case of failure
                    Crashlytics.getInstance().core.log("SMHTML5InternalWebView is trying to open a non-HTTP URL, current URL is: " + NUHTML5InternalWebView.this.getUrl());

                    // Log the url we are trying to open
                    Crashlytics.getInstance().core.log("SMHTML5InternalWebView is trying to open the following URL but no Activity is available: " + url);

                }
            }

            // Pass to the handler
            if (!override && handler != null) {
                // The Handler decides only for URLs not already claimed above; with no Handler the
                // WebView loads them.
                override = handler.webViewshouldOverrideUrlLoading(view, url);
            }

            return override;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loaded = true;
            
            if (handler != null) {
                handler.webViewPageFinished(view);
            }

            // Makes the WebView focusable in touch mode again after every finished page.
            view.setFocusableInTouchMode(true);

            // The title is set only inside that activity, because setTitle casts mContext to it.
            if (NUHTML5InternalWebView.this.mContext instanceof NUInternalWebViewActivity) {
                String title = view.getTitle();
                if (title != null) {
                    setTitle(title);
                }
            }
        }
    }

    /**
     * WebViewClient that serves the bundled mraid bridge through shouldInterceptRequest.
     */
    private class WebViewClientAPI11 extends WebViewClientAPI8 {

        /**
         * Constructor 
         */
        public WebViewClientAPI11() {
            // The base constructor calls the empty initJavascriptBridge override, so this client
            // reads nothing up front.
            super();
        }

        /**
         * Create the JS Bridge for mraid.js
         * Here nothing is read up front: each mraid.js request opens the bundled script afresh
         */
        @Override
        protected void initJavascriptBridge() {
        }

        /**
         * Answers requests for mraid.js with the bundled bridge script
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            WebResourceResponse response = null;

            // Adds the mraid.js related file
            if (!TextUtils.isEmpty(url) && url.endsWith("mraid.js")) {
                response = new WebResourceResponse("text/javascript", "UTF-8",
                        NUHTML5InternalWebView.class.getResourceAsStream("/mraidinternal.js"));
            }

            return response;
        }

    }

    /**
     * Simple WebChromeClient implementation
     */
    public class MyWebChromeClient extends WebChromeClient {

        /**
         * Decoded on first request and reused afterwards.
         */
        private Bitmap mDefaultVideoPoster;
        private View mVideoProgressView;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // The WebView is hidden first. If a custom view already exists, the WebView is already
            // hidden from that earlier call.
            setVisibility(View.GONE);
            // if a view already exists then immediately terminate the new one
            if (mCustomView != null) {
                // Only one custom view is kept: a second one is refused at once by reporting it
                // hidden through its own callback.
                callback.onCustomViewHidden();
                return;
            }
            mCustomViewContainer.addView(view);
            mCustomView = view;
            mCustomViewCallback = callback;
            mCustomViewContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {
            // With nothing shown there is nothing to remove and no callback to notify, so
            // hideCustomView is safe to call at any time.
            if (mCustomView == null)
                return;

            // Hide the custom view.
            mCustomView.setVisibility(View.GONE);

            // Remove the custom view from its container.
            mCustomViewContainer.removeView(mCustomView);
            // Cleared before the callback, so inCustomView already returns false when the WebView
            // reacts.
            mCustomView = null;
            mCustomViewContainer.setVisibility(View.GONE);
            // Tells the WebView its full-screen view is gone; the WebView is then made visible
            // again.
            mCustomViewCallback.onCustomViewHidden();

            setVisibility(View.VISIBLE);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            if (mDefaultVideoPoster == null) {
                mDefaultVideoPoster = BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_video_overlay);
            }
            return mDefaultVideoPoster;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Title updates reach only the hosting NUInternalWebViewActivity, since setTitle casts
            // to it.
            if (NUHTML5InternalWebView.this.mContext instanceof NUInternalWebViewActivity) {
                if (title != null) {
                    setTitle(title);
                }
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressListener != null) {
                // Progress is dropped when no listener is set.
                progressListener.onProgressChanged(newProgress);
            }
        }


        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            final Context context = getContext();
            // The user is asked only once. The answer is stored for the life of this view and
            // reused for every later origin.
            if (NUHTML5InternalWebView.this.allowGeolocation == null) {
                // Without a context no dialog is shown and the callback is never invoked.
                if (context != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context)
                            .setTitle(context.getString(R.string.settings_gps_alert))
                            .setMessage(context.getString(R.string.settings_gps_description))
                            .setCancelable(true)
                            .setNegativeButton(context.getString(R.string.set_gps_query_negative),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // The third argument false asks the WebView not to retain
                                        // the decision; this view remembers it in allowGeolocation
                                        // instead.
                                        callback.invoke(origin, false, false);
                                        NUHTML5InternalWebView.this.allowGeolocation = false;
                                    }
                                })
                            .setPositiveButton(context.getString(R.string.set_gps_query_positive),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        callback.invoke(origin, true, false);
                                        NUHTML5InternalWebView.this.allowGeolocation = true;
                                    }
                                })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    // Cancelling the dialog, for example with Back, counts as a
                                    // refusal and is remembered like one.
                                    callback.invoke(origin, false, false);
                                    NUHTML5InternalWebView.this.allowGeolocation = false;
                                }
                            });
                    AlertDialog mAlertDialog = builder.create();
                    mAlertDialog.show();
                }
            } else {
                // The stored Boolean is unboxed; it cannot be null here because of the branch
                // above.
                callback.invoke(origin, NUHTML5InternalWebView.this.allowGeolocation, false);
            }
        }

    }
    
    /**
     * Native intent from the click for telephone activity
     * @param url
     */
    private void click2Call(String url) {
        final Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                // If no app handles the number, the tap is ignored silently.
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No activity handles the number
            }
        }
    }

    /**
     * Native intent from the click for SMS activity
     * @param url
     */
    private void click2SMS(final String url) {
        final Context context = getContext();
        if (context != null) {
            // Start Intent
            Uri uri = Uri.parse(url);
            // Splits off the message body. For "sms:123?body=Hi" the parts are "sms:123?" and
            // "Hi", the address becomes "sms:123" once cut at '?', and the message is "Hi".
            // Without exactly one "body=", the whole URL is used as data with no body.
            String[] splitted = url.split("body=");
            String message = null;
            if (splitted.length == 2) {
                String address = splitted[0].trim();
                int queryStart = address.indexOf('?');
                if (queryStart >= 0) {
                    address = address.substring(0, queryStart);
                }
                uri = Uri.parse(address);
                message = splitted[1].trim();
            }

            Intent sendIntent = new Intent(android.content.Intent.ACTION_VIEW);
            sendIntent.setData(uri);
            if (message != null && message.length() > 0) {
                // An empty message is not attached, so the messaging app opens with a blank body.
                sendIntent.putExtra("sms_body", message);
            }

            try {
                // If no app handles the message, the tap is ignored silently.
                context.startActivity(sendIntent);
            } catch (ActivityNotFoundException e) {
                // No activity handles the message
            }
        }
    }

}
