/*
 * Fetches a page layout from the content service and hands the first layout in the response to a
 * weakly held listener; failures go to the inherited APIHelper failure handling. It also turns a
 * JSON array of amber alerts into at most one alert model. That alert is the first one whose guid
 * differs from the ignored one in NUSettingsManager and whose coordinates NULocationManager
 * reports as in range. The two paths share no state beyond the listener reference.
 */
package nl.bririlio.android.nu.api.v2.helper;

import android.util.Log;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.manager.NULocationManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUAmberAlertModel;
import nl.bririlio.android.nu.models.NULayoutModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LayoutHelper extends APIHelper {
    /**
     * Held weakly so a pending request does not keep the listener alive; a collected listener
     * makes the response callback do nothing.
     */
    private WeakReference<LayoutListener> layoutListener;
    private static LayoutHelper instance;

    private LayoutHelper(LayoutListener layoutListener, NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        this.layoutListener = new WeakReference<>(layoutListener);
    }

    /**
     * Builds a new helper on every call, so each caller gets its own listener reference and
     * nothing is shared between calls.
     */
    public static LayoutHelper getInstance(LayoutListener layoutListener, NUContentServiceBase.ErrorListener errorListener) {
        return new LayoutHelper(layoutListener, errorListener);
    }

    /**
     * Runs asynchronously through Retrofit's enqueue, so this returns before any layout arrives;
     * the cache policy only selects which service instance is used.
     */
    public void getLayout(final NUCacheControlPolicy cacheControlPolicy, final String platform, final String type, final String slug,
                          final String regionSections, final String pinnedSections) {

        NUContentService.NUServiceInterface contentService = NUContentService.getService(cacheControlPolicy);
        Call<List<NULayoutModel>> layoutCall = contentService.getLayout(platform, type, slug, regionSections, pinnedSections);
        layoutCall.enqueue(new Callback<List<NULayoutModel>>() {
            @Override
            public void onResponse(Call<List<NULayoutModel>> call, Response<List<NULayoutModel>> response) {

                if (response.isSuccessful()) {
                    // A null or empty body and an unsuccessful status both end without any
                    // listener call; when several layouts are returned, only index 0 is delivered.
                    if (response.body() != null && !response.body().isEmpty()) {
                        LayoutListener listener = layoutListener.get();
                        if (listener != null) {
                            listener.onReceivedLayout(response.body().get(0));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<NULayoutModel>> call, Throwable t) {
                // Delegates to the APIHelper failure path, which was set up with the error
                // listener passed to the constructor.
                LayoutHelper.super.onFailure(call, t);
            }

        });
    }

    /**
     * Returns null when the array is empty, when every alert is ignored or out of range, or when
     * the text is not a valid JSON array.
     */
    public NUAmberAlertModel getAmberAlertModelFromContext(String responseBody) {
        NUAmberAlertModel alert = null;
        try {
            JSONArray jAlerts = JSONArrayInstrumentation.init(responseBody);
            for (int i = 0; i < jAlerts.length(); i++) {
                JSONObject jAlert = jAlerts.getJSONObject(i);
                NUAmberAlertModel tmpAlert = new NUAmberAlertModel(jAlert);
                // The guid check ignores case, so "ABC" and "abc" count as the same alert.
                if (!tmpAlert.getGuid().equalsIgnoreCase(NUSettingsManager.getIgnoredAmberAlertGuid())) {
                    // pick the first alert that wasn't ignored and lies within range of the user
                    String location = String.format(Locale.US, "%.4f,%.4f,%d", tmpAlert.getLatitude(), tmpAlert.getLongitude(), 0);
                    // The location string has four decimals and a trailing 0; for example 52.37
                    // and 4.9 become "52.3700,4.9000,0". Locale.US forces a decimal point, so the
                    // commas only ever separate the fields. The first alert that passes both
                    // checks stops the loop.
                    if (NULocationManager.getInstance().isInRange(location, 15.0)) {
                        alert = tmpAlert;
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            // Only JSONException is caught here; the alert found so far is still returned, which
            // is null unless a match was set before the error.
            Log.d("AMBERALERT", "Invalid JSON passed: " + e.toString());
        }
        return alert;
    }

    public interface LayoutListener {
        void onReceivedLayout(NULayoutModel layout);
    }
}
