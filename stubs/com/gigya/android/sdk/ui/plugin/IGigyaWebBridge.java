// Stand-in for the Gigya (SAP Customer Data Cloud) Android SDK, which the registry does not serve: the web bridge; without
// the SDK's web plug-ins no URL is the bridge's to handle.
package com.gigya.android.sdk.ui.plugin;

import android.view.View;
import android.webkit.WebView;

import com.gigya.android.sdk.GigyaPluginCallback;

public class IGigyaWebBridge<T> {
    private WebView webView;

    public void attachTo(WebView webView, GigyaPluginCallback<T> callback, View progressView) {
        this.webView = webView;
    }

    public void detachFrom(WebView webView) {
        if (this.webView == webView) this.webView = null;
    }

    public boolean invoke(String url) {
        return false;
    }
}
