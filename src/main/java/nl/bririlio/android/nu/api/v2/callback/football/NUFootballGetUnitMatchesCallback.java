/*
 * Turns a JSON object response into an NUModelFootballUnitMatches and hands it to a weakly held
 * listener. parseResponse builds the model from the whole response object, and processResult casts
 * its result back to that type before forwarding it with the request Uri and the cached flag.
 */
package nl.bririlio.android.nu.api.v2.callback.football;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.callback.NUContentServiceCallback;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballUnitMatches;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

public class NUFootballGetUnitMatchesCallback extends NUContentServiceCallback
{
	@SuppressWarnings("ParameterCanBeLocal")
	private static String TAG = NUFootballGetUnitMatchesCallback.class.getSimpleName();

	/**
	 * Weak, so this callback does not keep its listener reachable; a collected listener means the
	 * result is silently discarded.
	 */
	private final WeakReference<UnitMatchesListener> unitMatchesListener;

	public interface UnitMatchesListener
	{
		void onReceivedUnitMatches(Uri id, NUModelFootballUnitMatches unitMatches, boolean cached);
	}

	public NUFootballGetUnitMatchesCallback(UnitMatchesListener unitMatchesListener, NUContentServiceBase.ErrorListener errorListener)
	{
		super(errorListener);

		this.unitMatchesListener = new WeakReference<UnitMatchesListener>(unitMatchesListener);
	}

	@Override
	protected Object parseResponse(String content) throws Exception
	{
		return NUModelFootballUnitMatches.createFromJSON(JSONObjectInstrumentation.init(content));
	}

	@Override
	protected void processResult(Uri id, Object contentResult, boolean cached)
	{
		UnitMatchesListener listener = unitMatchesListener.get();
		if(listener != null) {
			listener.onReceivedUnitMatches(id, (NUModelFootballUnitMatches)contentResult, cached);
		}
	}
}
