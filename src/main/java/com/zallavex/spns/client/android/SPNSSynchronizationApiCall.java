/*
 * Builds the full registration request: a PUT whose JSON body lists the stored tags, accepting 200
 * or 201, and on success records the full-sync date that
 * SPNSSynchronizationTask.shouldPerformSynchronization compares against its interval.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SPNSSynchronizationApiCall extends SPNSApiCall<Void> {

    private static final String JSON_KEY_TAGS = "tags";

    @Override
    @NonNull
    protected String getName() {
        return "Registration";
    }

    SPNSSynchronizationApiCall(@NonNull Context context, @NonNull SPNSPreferences preferences)
            throws SPNSConfigurationException {
        super(context, preferences);
    }

    @Override
    @NonNull
    protected String getRequestMethod() {
        return "PUT";
    }

    @Override
    @NonNull
    protected String getPostBody() throws JSONException {
        JSONObject data = new JSONObject();

        SPNSPreferences preferences = getPreferences();

        // With no tags the key is left out entirely and the body is just an empty JSON object.
        if (preferences.getTags().size() > 0) {
            JSONArray tags = new JSONArray(preferences.getTags());
            data.put(JSON_KEY_TAGS, tags);
        }

        return JSONObjectInstrumentation.toString(data);
    }

    @Override
    protected boolean isResponseCodeAcceptable(int statusCode) {
        return (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_CREATED);
    }

    /**
     * Both dirty-data hooks answer true here, unlike the single-tag calls, which keep the flag set
     * after success.
     */
    @Override
    protected boolean shouldSetDirtyDataFlag() {
        return true;
    }

    @Override
    protected boolean shouldClearDirtyDataFlagOnSuccess() {
        return true;
    }

    @Override
    @Nullable
    Void getResultForSuccess(@NonNull String responseBody) throws Exception {
        // The base result is taken first, so the sync date is stamped only after it returns
        // without throwing.
        Void result = super.getResultForSuccess(responseBody);

        SPNSPreferences preferences = getPreferences();
        preferences.setLastFullSyncDate();

        return result;
    }

}
