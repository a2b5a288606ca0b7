/*
 * Chooses at most one amber alert from the "amberalert" array. It takes the first entry whose guid
 * differs, ignoring case, from the ignored guid in settings and whose position NULocationManager
 * reports as within range 15.0. The chosen model is stored in a field and returned. The listener
 * receives the callback itself and reads the alert through getAmberAlert. The previous
 * last-modified value is passed to the base class.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;
import java.util.Locale;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.manager.NULocationManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUAmberAlertModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUGetAmberAlertCallback extends NUContentServiceCallback {

    public interface AmberAlertListener {
        public void onReceivedAmberAlert(NUGetAmberAlertCallback amberAlertCallback);
    }

    private final WeakReference<AmberAlertListener> amberAlertListener;
    /**
     * Set only when an entry qualifies, so it stays null when the array is missing, empty or has
     * no matching alert.
     */
    private NUAmberAlertModel amberAlert;
    private static String TAG = NUGetWidgetsCallback.class.getSimpleName();

    public NUGetAmberAlertCallback(final AmberAlertListener amberAlertListener,
                                   final NUContentServiceBase.ErrorListener errorListener,
                                   final NULastModified previousLastModified) {
        super(errorListener, previousLastModified);
        this.amberAlertListener = new WeakReference<AmberAlertListener>(amberAlertListener);
    }

    @Override
    protected Object parseResponse(String response) throws Exception {
        JSONObject responseObject = JSONObjectInstrumentation.init(response);

        if (responseObject.has("amberalert")) {

            JSONArray results = responseObject.getJSONArray("amberalert");

            for (int i = 0; i < results.length(); i++) {
                JSONObject result = results.getJSONObject(i);

                NUAmberAlertModel amberAlertModel = new NUAmberAlertModel(result);
                if (!amberAlertModel.getGuid().equalsIgnoreCase(NUSettingsManager.getIgnoredAmberAlertGuid())) {
                    // Coordinates are written with four decimals and Locale.US, so the decimal
                    // point is a dot. A ",0" is added at the end, so 52.37 and 4.89 become
                    // "52.3700,4.8900,0".
                    if (NULocationManager.getInstance().isInRange(String.format(Locale.US, "%.4f,%.4f,0", amberAlertModel.getLatitude(), amberAlertModel.getLongitude()), 15.0)) {
                        amberAlert = amberAlertModel;
                        break;
                    }
                }
            }

        }

        return amberAlert;
    }

    @Override
    protected void processResult(Uri uri, Object parsedResult, boolean cached) {
        AmberAlertListener listener = amberAlertListener.get();

        if (listener != null) {
            // The callback passes itself instead of parsedResult, so the listener must call
            // getAmberAlert, which may return null.
            listener.onReceivedAmberAlert(this);
        }
    }

    public NUAmberAlertModel getAmberAlert() {
        return amberAlert;
    }

}
