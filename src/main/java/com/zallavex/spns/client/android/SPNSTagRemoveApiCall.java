/*
 * Removes one tag on the back end with a DELETE to the tag path built by SPNSTagEditApiCall.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.support.annotation.NonNull;

import java.net.HttpURLConnection;

class SPNSTagRemoveApiCall extends SPNSTagEditApiCall {

    @Override
    @NonNull
    protected String getName() {
        return "Remove tag";
    }

    SPNSTagRemoveApiCall(@NonNull Context context, @NonNull SPNSPreferences preferences, @NonNull String tag)
            throws SPNSConfigurationException {
        super(context, preferences, tag);
    }

    @Override
    @NonNull
    protected String getRequestMethod() {
        return "DELETE";
    }

    @Override
    protected boolean isResponseCodeAcceptable(int statusCode) {
        // Only 204 counts as success, so a 200 or 404 is rejected, unlike the unregistration call,
        // which also accepts 404.
        return (statusCode == HttpURLConnection.HTTP_NO_CONTENT);
    }

}
