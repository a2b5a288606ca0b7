/*
 * Removes the device registration on the back end with a DELETE, setting the dirty-data flag and
 * clearing it on success.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.support.annotation.NonNull;

import java.net.HttpURLConnection;

class SPNSUnregistrationApiCall extends SPNSApiCall<Void> {

    @Override
    @NonNull
    protected String getName() {
        return "Unregistration";
    }

    SPNSUnregistrationApiCall(@NonNull Context context, @NonNull SPNSPreferences preferences)
            throws SPNSConfigurationException {
        super(context, preferences);
    }

    @Override
    @NonNull
    protected String getRequestMethod() {
        return "DELETE";
    }

    @Override
    protected boolean isResponseCodeAcceptable(int statusCode) {
        // A 404 also counts as success, so unregistering an ID the back end no longer knows still
        // completes and clears the flag.
        return statusCode == HttpURLConnection.HTTP_NO_CONTENT
                || statusCode == HttpURLConnection.HTTP_NOT_FOUND;
    }

    @Override
    protected boolean shouldSetDirtyDataFlag() {
        return true;
    }

    @Override
    protected boolean shouldClearDirtyDataFlagOnSuccess() {
        return true;
    }

}
