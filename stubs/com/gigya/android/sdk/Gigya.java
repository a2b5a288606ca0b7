// Stand-in for the Gigya (SAP Customer Data Cloud) Android SDK, which the registry does not serve: a sign-in
// service is not rebuilt; without its server no session exists, so no one is logged in and account calls fail.
package com.gigya.android.sdk;

import android.app.Application;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.session.SessionInfo;
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge;

public class Gigya<T extends GigyaAccount> {
    private static Gigya<? extends GigyaAccount> instance;
    private SessionInfo session;

    public static void setApplication(Application application) {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V extends GigyaAccount> Gigya<V> getInstance(Class<V> accountClass) {
        if (instance == null) instance = new Gigya<V>();
        return (Gigya<V>) instance;
    }

    public static Gigya<? extends GigyaAccount> getInstance() {
        return getInstance(GigyaAccount.class);
    }

    public void init(String apiKey, String apiDomain) {
    }

    public IGigyaWebBridge<T> createWebBridge() {
        return new IGigyaWebBridge<>();
    }

    public void logout() {
        session = null;
    }

    public void getAccount(GigyaCallback<T> callback) {
        callback.onError(new GigyaError("no session"));
    }

    public boolean isLoggedIn() {
        return session != null && session.isValid();
    }

    public SessionInfo getSession() {
        return session;
    }
}
