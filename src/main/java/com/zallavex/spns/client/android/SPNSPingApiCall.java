/*
 * Defines the ping request for the shared API-call machinery. It names the call, supplies a fixed
 * endpoint, accepts only HTTP 200 as success, and leaves the dirty-data flag untouched both before
 * the call and after it succeeds.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import java.net.HttpURLConnection;

/**
 * <p>Not part of the public API.</p>
 */
class SPNSPingApiCall extends SPNSApiCall<Void> {

    @NonNull
    @Override
    protected String getName() {
        return "Ping";
    }

    SPNSPingApiCall(@NonNull Context context, @NonNull SPNSPreferences preferences)
        throws SPNSConfigurationException {
        super(context, preferences);
    }

    @NonNull
    @Override
    protected Uri getBaseUri() {
        return Uri.parse("https://spns-ping.example/api/ping/");
    }

    @Override
    protected boolean isResponseCodeAcceptable(int responseCode) {
        // Any other code, including other 2xx codes such as 204, counts as unacceptable.
        return responseCode == HttpURLConnection.HTTP_OK;
    }

    @Override
    protected boolean shouldSetDirtyDataFlag() {
        return false;
    }

    @Override
    protected boolean shouldClearDirtyDataFlagOnSuccess() {
        return false;
    }
}
