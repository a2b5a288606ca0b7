/*
 * Extracts the long-term forecast from the JSON path regions → "midden" → "forecast" and turns
 * each element of that array into an NUWeatherForecastModel. The models are appended to a list
 * owned by the callback. A weakly held listener is given the callback itself and reads the list
 * via getWeatherForecastModels. If any level of the path is missing, or the forecast array is
 * empty, parseResponse returns null and adds nothing, so the getter then yields an empty list, not
 * null.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUWeatherForecastModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUGetWeatherLongTermCallback extends NUContentServiceCallback {

    private static String TAG = "NUGetWeatherLongTermCallback";

    /**
     * Callback listener voor het ophalen van de lange termijn weersverwachting.
     */
    public interface WeatherLongTermListener {
        public void onReceivedWeatherLongTerm(final NUGetWeatherLongTermCallback callback);
    }

    private final WeakReference<WeatherLongTermListener> weatherLongTermListener;
    /**
     * Created once and only ever appended to, never replaced. The getter therefore cannot return
     * null.
     */
    private final ArrayList<NUWeatherForecastModel> weatherForecastModels = new ArrayList<>();

    public NUGetWeatherLongTermCallback(final WeatherLongTermListener weatherLongTermListener, final NUContentServiceBase.ErrorListener errorListener, final NULastModified previousLastModified) {
        super(errorListener, previousLastModified);

        this.weatherLongTermListener = new WeakReference<WeatherLongTermListener>(weatherLongTermListener);
    }

    @Override
    protected Object parseResponse(final String response) throws Exception {
        final JSONObject jObject = JSONObjectInstrumentation.init(response);

        // Verify region
        final JSONObject jRegion = jObject.optJSONObject("regions");
        if (jRegion == null) {
            // The opt lookups return null instead of throwing, so a missing level ends parsing
            // with a null result rather than an exception.
            return null;
        }

        // Get forecast
        final JSONObject jForecastLongTerm = jRegion.optJSONObject("midden");
        if (jForecastLongTerm == null) {
            return null;
        }

        // Verify forecast
        final JSONArray jForecast = jForecastLongTerm.optJSONArray("forecast");
        if (jForecast == null || jForecast.length() == 0) {
            return null;
        }

        // Parse into models
        for (int i = 0; i < jForecast.length(); i++) {
            // Array order is kept. For example, a three-item forecast maps indices 0, 1 and 2 to
            // list positions 0, 1 and 2.
            weatherForecastModels.add(new NUWeatherForecastModel(jForecast.optJSONObject(i)));
        }

        // This is the same list instance that getWeatherForecastModels returns.
        return weatherForecastModels;
    }

    @Override
    protected void processResult(final Uri requestUri, final Object result, final boolean hasValidLastModified) {
        final WeatherLongTermListener listener = weatherLongTermListener.get();

        // Call callbacks
        if (listener != null) {
            // The callback itself is passed, and the listener reads the forecasts from it.
            listener.onReceivedWeatherLongTerm(NUGetWeatherLongTermCallback.this);
        }
    }

    /**
     * Getter voor ontvangen lijst met long term model-objecten.
     *
     * @return De lijst met model-objecten, lege lijst als er niets ontvangen is.
     */
    public ArrayList<NUWeatherForecastModel> getWeatherForecastModels() {
        return weatherForecastModels;
    }
}
