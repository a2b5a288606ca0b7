// Stand-in for the older Gigya socialize SDK (com.gigya.socialize, not served by the registry); a sign-in
// service is not rebuilt: without its server no session exists.
package com.gigya.socialize.android.event;

import android.webkit.WebView;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.android.GSLoginRequest;

public abstract class GSWebBridgeListener {
    public void beforeLogin(WebView webView, GSLoginRequest.LoginRequestType requestType, GSObject params) {
    }

    public void onLoginResponse(WebView webView, GSResponse response) {
    }

    public abstract void onPluginEvent(WebView webView, GSObject event, String containerId);
}
