package com.zallavex.spns.client.android;

import android.content.Context;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * <p>A {@link FirebaseInstanceIdService} that will automatically ping SPNS
 * upon receiving a new token.</p>
 */
abstract class SPNSInstanceIdListenerService extends FirebaseInstanceIdService {

    /**
     * <p>Called when a new token for default Firebase project is generated.</p>
     */
    @Override
    public void onTokenRefresh() {
        // A new token is reported by pinging SPNS.
        Context context = getApplicationContext();
        SPNSEngine spns;
        try {
            spns = SPNSEngineFactory.getInstance().getEngine(context);
        } catch (SPNSConfigurationException e) {
            if (SPNSLog.LOG_ENABLED) {
                Log.e("SPNS", "Failed to get the SPNS engine instance.", e);
            }
            // On a configuration error the ping is skipped, and the only trace is the optional
            // log.
            return;
        }
        spns.ping();
    }
}
