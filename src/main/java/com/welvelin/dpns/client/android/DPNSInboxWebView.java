/*
 * Shows an inbox item in a WebView, using a local unpacked bundle if one exists and a remote URL
 * otherwise. Construction installs a client that offers each navigation to an optional listener
 * first. load() records an OPENED delivery event and then picks the source: a directory in the
 * app's private files dir named after the request id, else the item's extracted URL, else it only
 * logs an error.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.util.Arrays;

public class DPNSInboxWebView extends WebView {

    public interface DPNSInboxWebViewActionListener {
        boolean handleUrl(WebView webView, String url);
    }

    /**
     * Optional; while it is null, every navigation falls through to the default WebViewClient
     * handling. It is read on each navigation, so it can be set before or after load.
     */
    private DPNSInboxWebViewActionListener DPNSInboxWebViewActionListener;

    public DPNSInboxWebView(Context context) {
        this(context, null);
    }

    public DPNSInboxWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DPNSInboxWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public DPNSInboxWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Both overrides are needed because the platform calls the String form on older versions
        // and the WebResourceRequest form on newer ones. When the listener returns true, the
        // WebView does not load the URL itself.
        setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return (
                        null != DPNSInboxWebViewActionListener &&
                        DPNSInboxWebViewActionListener.handleUrl(view, url)
                ) || super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return (
                        null != DPNSInboxWebViewActionListener &&
                        DPNSInboxWebViewActionListener.handleUrl(view, request.getUrl().toString())
                ) || super.shouldOverrideUrlLoading(view, request);
            }
        });
        setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
    }

    public void load(DPNSInboxItem DPNSInboxItem) {
        // The OPENED event is sent before a source is chosen, so it goes out even when nothing can
        // be loaded.
        DPNSDeliveryStatisticsManager.getInstance().sendDeliveryStatistics(getContext(), DPNSInboxPreferences.getInstance(getContext()), DPNSInboxItem.getRequestId(), DPNSDeliveryStatisticsEvent.OPENED);
        if (isZipAvailable(DPNSInboxItem)) {
            String entryPath = getContext().getFilesDir() + File.separator +
                    DPNSInboxItem.getRequestId() + File.separator + "index.html";
            loadUrl("file://" + entryPath);
            return;
        }
        if (null != DPNSInboxItem.getExtractedUrl()) {
            loadUrl(DPNSInboxItem.getExtractedUrl().toString());
            return;
        }
        Log.e("DPNS", "Failed to load URL into browser");
    }

    private boolean isZipAvailable(DPNSInboxItem DPNSInboxItem) {
        // fileList() returns the top-level names in the private files directory, so a request id
        // of 42 matches an entry named "42". The check does not confirm that index.html exists
        // inside it.
        return Arrays.asList(getContext().fileList()).contains(String.valueOf(DPNSInboxItem.getRequestId()));
    }

    public void setDPNSInboxWebViewActionListener(DPNSInboxWebViewActionListener DPNSInboxWebViewActionListener) {
        this.DPNSInboxWebViewActionListener = DPNSInboxWebViewActionListener;
    }
}
