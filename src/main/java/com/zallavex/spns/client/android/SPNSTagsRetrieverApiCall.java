/*
 * Fetches the back-end tag list from the tags path below the base URI, accepting only 200, and
 * parses the response into an unmodifiable set. It neither sets nor clears the dirty-data flag, as
 * it writes nothing to the preferences.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SPNSTagsRetrieverApiCall extends SPNSApiCall<Set<String>> {

    private static final String JSON_KEY_TAGS = "tags";

    @Override
    @NonNull
    protected String getName() {
        return "Retrieve tags";
    }

    public SPNSTagsRetrieverApiCall(@NonNull Context context, @NonNull SPNSPreferences preferences)
            throws SPNSConfigurationException {
        super(context, preferences);
    }

    @Override
    protected void buildUri(@NonNull Uri.Builder builder) {
        super.buildUri(builder);

        builder.appendPath("tags");
    }

    @Override
    protected boolean isResponseCodeAcceptable(int statusCode) {
        return (statusCode == HttpURLConnection.HTTP_OK);
    }

    @Override
    protected boolean shouldSetDirtyDataFlag() {
        return false;
    }

    @Override
    protected boolean shouldClearDirtyDataFlagOnSuccess() {
        return false;
    }

    @Override
    @NonNull
    protected Set<String> getResultForSuccess(@NonNull String responseBody)
            throws JSONException {
        JSONObject data = JSONObjectInstrumentation.init(responseBody);
        // getJSONArray throws JSONException when the key is missing or not an array, so a
        // malformed body fails the call rather than giving an empty set.
        JSONArray tags = data.getJSONArray(JSON_KEY_TAGS);

        Set<String> set;

        if (tags != null) {
            int length = tags.length();

            if (length > 0) {
                set = new HashSet<>(length);

                // Duplicates collapse: {"tags":["a","b","a"]} yields {a, b}, while an empty array
                // yields the shared empty set.
                for (int i = 0; i < length; ++i) {
                    String tag = tags.getString(i);
                    set.add(tag);
                }
            } else {
                set = Collections.emptySet();
            }
        } else {
            set = Collections.emptySet();
        }

        // Wrapped so callers cannot change the returned set.
        return Collections.unmodifiableSet(set);
    }

}
