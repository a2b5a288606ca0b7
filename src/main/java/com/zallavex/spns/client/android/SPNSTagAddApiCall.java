/*
 * Adds one tag on the back end with a PUT to the tag path built by SPNSTagEditApiCall, treating
 * 200 or 201 as success.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.support.annotation.NonNull;

import java.net.HttpURLConnection;

class SPNSTagAddApiCall extends SPNSTagEditApiCall {

    @Override
    @NonNull
    protected String getName() {
        return "Add tag";
    }

    SPNSTagAddApiCall(@NonNull Context context, @NonNull SPNSPreferences preferences, @NonNull String tag)
            throws SPNSConfigurationException {
        super(context, preferences, tag);
    }

    @Override
    @NonNull
    protected String getRequestMethod() {
        return "PUT";
    }

    /**
     * Dirty-flag handling comes from the parent: set, but not cleared on success.
     */
    @Override
    protected boolean isResponseCodeAcceptable(int statusCode) {
        return (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_CREATED);
    }

}
