package fi.fenravo.kit.sanomakit_gigya;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.GSLoginRequest;
import com.gigya.socialize.android.GSWebBridge;
import com.gigya.socialize.android.event.GSPluginListener;
import com.gigya.socialize.android.event.GSWebBridgeListener;

import java.util.Map;

/**
 * GSWebView is template class for a custom extended WebView
 * that is compatible with Gigya identity service.
 * <p/>
 * To instantiate this GSWebView it is recommended to use GigyaLoginManager
 * getWebView(Context context, GSPluginListener gsPluginListener) method.
 * <p/>
 * However, you can instantiate it manually as well.
 * <p/>
 * The Gigya web bridge is attached when the view is attached to a window
 * and detached again when the view is detached from it.
 */
public class GSWebView extends WebView {
    private static final String TAG = GSWebView.class.getName();

    /**
     * The container ID for Screen-sets.
     */
    private static final String CONTAINER_ID = "SA_screenset_container";

    /**
     * The {@link GSWebView.ProgressRequestListener} that listens to request progress state changes.
     */
    @Nullable
    private ProgressRequestListener progressRequestListener;

    /**
     * The {@link com.gigya.socialize.android.event.GSPluginListener} that listens to Gigya events.
     */
    private GSPluginListener gsPluginListener;

    public GSWebView(Context context) {
        super(context);
        init();
    }

    public GSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GSWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GSWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Deprecated
    public GSWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        init();
    }

    /**
     * Initialisation method to initialise WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        setVerticalScrollBarEnabled(true);
        setHorizontalScrollBarEnabled(true);
        setInitialScale(1);
        setFocusable(true);
        // Screen-sets and the web bridge run in page JavaScript, so JavaScript and DOM storage
        // stay enabled.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        getSettings().setUseWideViewPort(true);
        // With the HTTP cache and app cache off, every load is fetched fresh.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setAppCacheEnabled(false);
        getSettings().setDomStorageEnabled(true);
        getSettings().setLoadsImagesAutomatically(true);
        // setLayerType exists only from API 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // setAllowUniversalAccessFromFileURLs exists only from API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        setWebViewClient(new GSWebViewClient());
        setWebChromeClient(new GSWebChromeClient());
    }

    /**
     * Method is called when the GSWebView is attached to activity's window.
     * Starts new {@link com.gigya.socialize.android.GSWebBridge} client.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The context must be an Activity. A GSWebView built from an application or other
        // non-Activity context throws ClassCastException here on attach. The listeners are read
        // when each event fires, so setters called after attaching still take effect.
        GSWebBridge.attach((Activity) getContext(), this, new GSWebBridgeListener() {
            @Override
            public void beforeLogin(WebView webView, GSLoginRequest.LoginRequestType requestType, GSObject params) {
                super.beforeLogin(webView, requestType, params);
                if (progressRequestListener != null) {
                    progressRequestListener.showProgress();
                }
            }

            @Override
            public void onLoginResponse(WebView webView, GSResponse response) {
                super.onLoginResponse(webView, response);
                if (progressRequestListener != null) {
                    progressRequestListener.hideProgress();
                }
            }

            @Override
            public void onPluginEvent(WebView webView, GSObject obj, String containerID) {
                // Only events from the screen-set container are handled. Events from any other
                // container are dropped without reaching either listener.
                if (containerID.equals(CONTAINER_ID)) {
                    String eventName = obj.getString("eventName", "");
                    if (eventName.equals("load")) {
                        if (progressRequestListener != null) {
                            progressRequestListener.hideProgress();
                        }
                    }
                    if (gsPluginListener != null) {
                        // Plugin events are mapped onto the GSPluginListener callbacks by event
                        // name, and anything other than "load" or "error" goes to onEvent. No
                        // GSPluginFragment exists for this view, so null is passed as the
                        // fragment.
                        switch (eventName) {
                            case "load":
                                gsPluginListener.onLoad(null, obj);
                                break;
                            case "error":
                                gsPluginListener.onError(null, obj);
                                break;
                            default:
                                gsPluginListener.onEvent(null, obj);
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Method is called when the GSWebView is detaches from activity's window.
     * Stops {@link com.gigya.socialize.android.GSWebBridge} client.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This undoes the attach above. Re-attaching the view registers a fresh bridge listener.
        GSWebBridge.detach(this);
    }

    /**
     * @param gsPluginListener Sets the {@link com.gigya.socialize.android.event.GSPluginListener} to get updates
     *                         in case Gigya events occur.
     */
    public void setGsPluginListener(GSPluginListener gsPluginListener) {
        this.gsPluginListener = gsPluginListener;
    }

    /**
     * @param progressRequestListener Sets the {@link GSWebView.ProgressRequestListener}
     *                                to show or hide a progress indicator.
     */
    public void setProgressRequestListener(@Nullable ProgressRequestListener progressRequestListener) {
        this.progressRequestListener = progressRequestListener;
    }

    public class GSWebChromeClient extends WebChromeClient {
        /**
         * Suppresses default Javascript alert dialogs by confirming them right away.
         *
         * @param view    The WebView that initiated the callback.
         * @param url     The url of the page requesting the dialog.
         * @param message Message to be displayed in the window.
         * @param result  A JsResult to confirm that the user hit enter.
         * @return true, as the alert is handled here
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // A handled alert must be confirmed or cancelled, otherwise the page's script stays
            // blocked waiting on it. Returning true stops the default dialog.
            result.confirm();
            return true;
        }
    }

    public class GSWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (GSAPI.OPTION_TRACE) {
                Log.d(TAG, "Navigating to " + url);
            }
            if (progressRequestListener != null) {
                progressRequestListener.showProgress();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (progressRequestListener != null) {
                progressRequestListener.hideProgress();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The bridge sees each URL first. When it handles the URL, true is returned and the
            // WebView does not load it.
            return GSWebBridge.handleUrl(view, url) || super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            if (request != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    StringBuilder requestHeadersBuilder = new StringBuilder();

                    if (request.getRequestHeaders() == null || request.getRequestHeaders().isEmpty()) {
                        requestHeadersBuilder.append("Null or empty.");
                    } else {
                        // Only header names are logged, values may carry credentials
                        for (Map.Entry<String, String> header : request.getRequestHeaders().entrySet()) {
                            requestHeadersBuilder.append(header.getKey()).append("\n");
                        }
                    }

                    Log.e(TAG, "Error occurred in GSWebView:" +
                            "\nMethod: " +
                            request.getMethod() +
                            "\nRequest headers:\n" +
                            requestHeadersBuilder.toString() +
                            "\nURL: " +
                            request.getUrl().toString());
                }
            }
            // Both error overloads report errorCode 500032 to the plugin listener.
            if (gsPluginListener != null) {
                GSObject data = new GSObject();
                data.put("errorCode", 500032);
                // WebResourceError.getDescription needs API 23, so older versions send only the
                // error code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.e("", error.getErrorCode() + ": " + error.getDescription());
                    data.put("description", error.getDescription());
                }
                gsPluginListener.onError(null, data);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.e(TAG, "Error occurred in GSWebView:" +
                    "\nErrorCode: " + errorCode +
                    "\nDescription: " + description +
                    "\nFailing URL: " + failingUrl);

            if (gsPluginListener != null) {
                GSObject data = new GSObject();
                data.put("errorCode", 500032);
                data.put("description", "Failed loading " + failingUrl);
                gsPluginListener.onError(null, data);
            }
        }
    }

    /**
     * Enables connecting progress indicators to actions done on this class.
     */
    public interface ProgressRequestListener {
        /**
         * Several callbacks trigger each call: page start and login start show progress, while
         * page finish, login response and the screen-set "load" event hide it. Implementations
         * should tolerate repeated or unpaired calls.
         */
        void showProgress();

        void hideProgress();
    }
}
