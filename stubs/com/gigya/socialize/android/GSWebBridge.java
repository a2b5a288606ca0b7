// Stand-in for the older Gigya socialize SDK (com.gigya.socialize, not served by the registry); a sign-in
// service is not rebuilt: without its server no session exists.
package com.gigya.socialize.android;

import android.app.Activity;
import android.webkit.WebView;

import com.gigya.socialize.android.event.GSWebBridgeListener;

import java.util.Map;
import java.util.WeakHashMap;

/** Joins a WebView's Gigya JS SDK to the native SDK: the JS SDK calls it through gsapi:// URLs. */
public class GSWebBridge {

    private static final Map<WebView, GSWebBridgeListener> BRIDGES = new WeakHashMap<>();

    public static void attach(Activity activity, WebView webView, GSWebBridgeListener listener) {
        BRIDGES.put(webView, listener);
    }

    public static void detach(WebView webView) {
        BRIDGES.remove(webView);
    }

    /** True when the URL is a bridge call of an attached WebView, which the bridge takes; no session answers it here. */
    public static boolean handleUrl(WebView webView, String url) {
        return url != null && url.startsWith("gsapi://") && BRIDGES.containsKey(webView);
    }
}
