/*
 * Turns a user-preferences response into an NUUserPreferences built from the first element of its
 * "results" array, and hands it once to a listener. parseResponse returns null when the array is
 * missing or empty. processResult passes its result to the listener unchecked, so the listener
 * must accept null preferences. The listener is held strongly, not weakly, and is dropped after
 * the first delivery, so any later processResult call only logs.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.NUUserPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class NUGetUserPreferencesCallback extends NUContentServiceCallback {

    /**
     * Strong reference that is cleared once used, so holding it does not allow a second
     * notification.
     */
    private NUGetUserPreferencesListener preferencesListener;

    public NUGetUserPreferencesCallback(final NUGetUserPreferencesListener preferencesListener, final NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        this.preferencesListener = preferencesListener;
    }



    @Override
    protected Object parseResponse(final String response) throws Exception {
        Object result = null;
        // optJSONArray returns null instead of throwing when "results" is absent or not an array.
        // Only index 0 is ever read.
        JSONArray jResults = JSONObjectInstrumentation.init(response).optJSONArray("results");
        if (jResults != null && jResults.length() > 0) {
            JSONObject jsonObject = jResults.getJSONObject(0);
            NUUserPreferences prefs = new NUUserPreferences(jsonObject);
            result = prefs;
        }
        return result;
    }

    @Override
    protected void processResult(Uri requestUri, Object result, boolean hasValidLastModified) {
        // Check if the listener is not null
        if (preferencesListener != null) {
            // The cast also succeeds on null, which is what arrives when parseResponse found no
            // results.
            preferencesListener.onReceivedUserPreferences(requestUri, ((NUUserPreferences) result), hasValidLastModified);
            // Set listener to null to prevent double calls
            preferencesListener = null;
        } else {
            Timber.d("Listener is null");
        }
    }

    public interface NUGetUserPreferencesListener {
        void onReceivedUserPreferences(Uri requestUri, NUUserPreferences preferences, boolean hasValidLastModified);
    }
}
