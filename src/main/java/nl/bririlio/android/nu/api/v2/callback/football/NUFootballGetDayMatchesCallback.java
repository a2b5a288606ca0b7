/*
 * Turns a JSON object response into an NUModelFootballDayMatches and hands it to a weakly held
 * listener. parseResponse builds the model from the whole response object, and processResult casts
 * its result back to that type before forwarding it with the request Uri and the cached flag.
 */
package nl.bririlio.android.nu.api.v2.callback.football;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.callback.NUContentServiceCallback;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballDayMatches;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

public class NUFootballGetDayMatchesCallback extends NUContentServiceCallback
{
	@SuppressWarnings("ParameterCanBeLocal")
	private static String TAG = NUFootballGetDayMatchesCallback.class.getSimpleName();

	/**
	 * Weak, so this callback never keeps its listener alive; a collected listener means the result
	 * is discarded.
	 */
	private final WeakReference<DayMatchesListener> dayMatchesListener;

	public interface DayMatchesListener
	{
		void onReceivedDayMatches(Uri id, NUModelFootballDayMatches dayMatches, boolean cached);
	}

	public NUFootballGetDayMatchesCallback(DayMatchesListener dayMatchesListener, NUContentServiceBase.ErrorListener errorListener)
	{
		super(errorListener);

		this.dayMatchesListener = new WeakReference<DayMatchesListener>(dayMatchesListener);
	}

	@Override
	protected Object parseResponse(String content) throws Exception
	{
		return NUModelFootballDayMatches.createFromJSON(JSONObjectInstrumentation.init(content));
	}

	@Override
	protected void processResult(Uri id, Object contentResult, boolean cached)
	{
		DayMatchesListener listener = dayMatchesListener.get();
		if(listener != null) {
			listener.onReceivedDayMatches(id, (NUModelFootballDayMatches)contentResult, cached);
		}
	}
}
