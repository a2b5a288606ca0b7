/*
 * GET call on the same sync URI that reads the device's tags. It requires a stored device secret,
 * parses the "tags" array of a 200 response into an unmodifiable set, and neither marks nor clears
 * dirty data, since retrieving tags changes nothing on the server.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DPNSTagsRetrieverApiCall extends DPNSSynchronizationApiCall<Set<String>> {

    /**
     * Same key as the inherited constant, which this one hides inside this class.
     */
    private static final String JSON_KEY_TAGS = "tags";

    DPNSTagsRetrieverApiCall(Context context, DPNSPreferences preferences) throws DPNSConfigurationException {
        super(context, preferences);
    }

    @Override
    protected String getName() {
        return "Retrieve tags";
    }

    @Override
    protected String getRequestMethod() {
        return "GET";
    }

    @Override
    protected void buildUri(Uri.Builder uriBuilder) throws DPNSException {
        // Throws before the parent runs, so the push-service-type path is never used for this
        // call.
        String deviceSecret = getDeviceSecret();

        if (TextUtils.isEmpty(deviceSecret)) {
            throw new DPNSException("Device secret is not available in Retrieve tags API call.");
        }

        super.buildUri(uriBuilder);
    }

    @Override
    protected Set<String> getResultForSuccess(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        Set<String> result;

        // A missing key, a null array or an empty array all give an empty set. Duplicates
        // collapse, so {"tags":["a","a","b"]} gives {"a","b"}.
        if (jsonObject.has(JSON_KEY_TAGS)) {
            JSONArray jsonArray = jsonObject.getJSONArray(JSON_KEY_TAGS);

            if (jsonArray != null) {
                int len = jsonArray.length();

                if (len > 0) {
                    result = new HashSet<>(len);

                    for (int i = 0; i < len; i++) {
                        result.add(jsonArray.getString(i));
                    }
                } else {
                    result = Collections.emptySet();
                }
            } else {
                result = Collections.emptySet();
            }
        } else {
            result = Collections.emptySet();
        }

        return Collections.unmodifiableSet(result);
    }

    @Override
    protected boolean isResponseCodeAcceptable(int responseCode) {
        return responseCode == 200;
    }

    /**
     * Both hooks return false, unlike the parent, so a read never changes the dirty-data state.
     */
    @Override
    protected boolean shouldClearDirtyDataFlagOnSuccess() {
        return false;
    }

    @Override
    protected boolean shouldSetDirtyDataFlag() {
        return false;
    }

}
