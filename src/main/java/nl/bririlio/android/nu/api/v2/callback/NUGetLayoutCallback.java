/*
 * Parses a layout response by building a layout model from the first object in "results" and
 * keeping it for getLayout, then passes the callback itself to the listener. It also has a helper
 * that picks an amber alert from a JSON array string. The helper skips the alert the user ignored
 * and any alert outside a fixed range of the current location.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;
import java.util.Locale;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.manager.NULocationManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUAmberAlertModel;
import nl.bririlio.android.nu.models.NULayoutModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NUGetLayoutCallback extends NUContentServiceCallback
{
	private static String TAG = NUGetLayoutCallback.class.getSimpleName();


	public interface LayoutListener
	{
		void onReceivedLayout(NUGetLayoutCallback callback);
	}


	private final WeakReference<LayoutListener> layoutListener;

	private NULayoutModel layout;


	public NUGetLayoutCallback(LayoutListener layoutListener, NUContentServiceBase.ErrorListener errorListener,
			NULastModified previousLastModified)
	{
		super(errorListener, previousLastModified);
		this.layoutListener = new WeakReference<>(layoutListener);
	}


	@Override
	protected Object parseResponse(String responseString) throws Exception
	{
		JSONObject jObject = JSONObjectInstrumentation.init(responseString);
		// getJSONArray throws if "results" is missing or is not an array.
		JSONArray jResults = jObject.getJSONArray("results");

        // An empty results array makes the parse fail with the app's general error message.
        if (jResults == null || jResults.length() == 0 || jResults.getJSONObject(0) == null)
        {
            String errorMessage = NUApplication.getAppContext().getString(R.string.error_general);
            throw new Exception(errorMessage);
        }

		JSONObject jLayout = jResults.getJSONObject(0);
		// Stored so the listener can read it through getLayout after processResult.
		layout = new NULayoutModel(jLayout);

		return layout;
	}


	public NULayoutModel getLayout()
	{
		return this.layout;
	}


	/*
	 * Returns the first amber alert from the passed layout context that is not ignored
	 * and lies within range of the current location, or null if there is none.
	 */
	public NUAmberAlertModel getAmberAlertModelFromContext(String bodyContext)
	{
		NUAmberAlertModel amberAlert = null;

		try
		{
			JSONArray jAlertContext = JSONArrayInstrumentation.init(bodyContext);

			for (int i = 0; i < jAlertContext.length(); i++)
			{
				JSONObject jAlert = jAlertContext.getJSONObject(i);
                NUAmberAlertModel possibleAmberAlert = new NUAmberAlertModel(jAlert);

                // The alert whose guid matches the stored ignored guid is skipped; the match
                // ignores case.
                if (!possibleAmberAlert.getGuid().equalsIgnoreCase(NUSettingsManager.getIgnoredAmberAlertGuid()))
                {
                    // Locale.US keeps a dot as the decimal separator on any device locale. For
                    // example, latitude 52.37 and longitude 4.89 become "52.3700,4.8900,0".
                    if (NULocationManager.getInstance().isInRange(
                            String.format(
                                    Locale.US,
                                    "%.4f,%.4f,0",
                                    possibleAmberAlert.getLatitude(),
                                    possibleAmberAlert.getLongitude()
                            ), 15.0))
                    {
                        // The first alert that passes both checks wins; later alerts are not
                        // examined.
                        amberAlert = possibleAmberAlert;
                        break;
                    }
                }
			}
		} catch (JSONException e)
		{
			// On malformed JSON the method logs and returns null, because amberAlert is only
			// assigned right before the loop breaks.
			Log.d("AMBERALERT", "Invalid JSON passed: " + e.toString());
		}

		return amberAlert;
	}


	@Override
	protected void processResult(Uri url, Object result, boolean isCached)
	{

		LayoutListener listener = layoutListener.get();

		if (listener != null)
		{
			listener.onReceivedLayout(this);
		}
	}
}
