/*
 * Turns a JSON object response into an NUModelFootballUnits and hands it to a weakly held
 * listener. parseResponse builds the model from the whole response object, and processResult casts
 * its result back to that type before forwarding it with the request Uri and the cached flag.
 */
package nl.bririlio.android.nu.api.v2.callback.football;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.callback.NUContentServiceCallback;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballUnits;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

public class NUFootballGetUnitsCallback extends NUContentServiceCallback
{
	@SuppressWarnings("ParameterCanBeLocal")
	private static String TAG = NUFootballGetUnitsCallback.class.getSimpleName();

	/**
	 * Held weakly; once the listener is collected, processResult skips delivery.
	 */
	private final WeakReference<UnitsListener> unitsListener;

	public interface UnitsListener
	{
		void onReceivedUnits(Uri id, NUModelFootballUnits units, boolean cached);
	}

	public NUFootballGetUnitsCallback(UnitsListener unitsListener, NUContentServiceBase.ErrorListener errorListener)
	{
		super(errorListener);

		this.unitsListener = new WeakReference<UnitsListener>(unitsListener);
	}

	@Override
	protected Object parseResponse(String content) throws Exception
	{
		return NUModelFootballUnits.createFromJSON(JSONObjectInstrumentation.init(content));
	}

	@Override
	protected void processResult(Uri id, Object contentResult, boolean cached)
	{
		UnitsListener listener = unitsListener.get();
		if(listener != null) {
			listener.onReceivedUnits(id, (NUModelFootballUnits)contentResult, cached);
		}
	}
}
