// Stand-in for the older Gigya socialize SDK (com.gigya.socialize, not served by the registry); a sign-in
// service is not rebuilt: without its server no session exists.
package com.gigya.socialize.android;

import android.content.Context;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;
import com.gigya.socialize.android.event.GSAccountsEventListener;
import com.gigya.socialize.android.event.GSDialogListener;
import com.gigya.socialize.android.event.GSPluginListener;
import com.gigya.socialize.android.event.GSSocializeEventListener;

public class GSAPI {

    public static boolean OPTION_TRACE = false;

    /** Gigya's error code for a call that needs a logged-in user. */
    static final int UNAUTHORIZED_USER = 403005;

    private static final GSAPI INSTANCE = new GSAPI();

    private String apiKey;
    private String apiDomain;
    private GSSession session;
    private GSAccountsEventListener accountsEventListener;
    private GSSocializeEventListener socializeEventListener;

    public static GSAPI getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String apiKey) {
        initialize(context, apiKey, "us1.gigya.com");
    }

    public void initialize(Context context, String apiKey, String apiDomain) {
        this.apiKey = apiKey;
        this.apiDomain = apiDomain;
    }

    public String getAPIKey() {
        return apiKey;
    }

    public GSSession getSession() {
        return session;
    }

    public void setAccountsEventListener(GSAccountsEventListener listener) {
        accountsEventListener = listener;
    }

    public void setSocializeEventListener(GSSocializeEventListener listener) {
        socializeEventListener = listener;
    }

    public void getAccountInfo(Context context, GSResponseListener listener) {
        // Nothing in this stub ever sets session, so the answer is always 403005, and the listener
        // gets it at once on the calling thread, where the real SDK asks the server and answers
        // later.
        GSResponse response = session != null && session.isValid()
                ? new GSResponse("accounts.getAccountInfo", 0, "OK", null)
                : new GSResponse("accounts.getAccountInfo", UNAUTHORIZED_USER, "Unauthorized user", null);
        listener.onGSResponse("accounts.getAccountInfo", response, context);
    }

    /** The screen-set plugins are served by Gigya's server at apiDomain, which is not here. */
    public void showPluginDialog(String plugin, GSObject params, GSPluginListener pluginListener, GSDialogListener dialogListener) {
        GSObject error = noServerError(plugin);
        if (pluginListener != null) pluginListener.onError(null, error);
        if (dialogListener != null) dialogListener.onDismiss(true, error);
    }

    public void logout() {
        // Only the local session is cleared here; no logout request goes to a server.
        session = null;
        if (accountsEventListener != null) accountsEventListener.onLogout(null);
        if (socializeEventListener != null) socializeEventListener.onLogout(null);
    }

    GSObject noServerError(String plugin) {
        GSObject error = new GSObject();
        error.put("errorCode", 500026);
        error.put("errorMessage", "Network error: no Gigya server for " + plugin + " at " + apiDomain);
        return error;
    }
}
