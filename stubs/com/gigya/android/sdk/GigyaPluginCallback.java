// Stand-in for the Gigya (SAP Customer Data Cloud) Android SDK, which the registry does not serve: the events of a screen-set plug-in.
package com.gigya.android.sdk;

import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent;

public class GigyaPluginCallback<T> {
    public void onLogin(T account) {
    }

    public void onLogout() {
    }

    public void onError(GigyaPluginEvent event) {
    }
}
