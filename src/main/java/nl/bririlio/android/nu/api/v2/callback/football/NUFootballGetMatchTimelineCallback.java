/*
 * Turns a JSON object response into an NUModelFootballMatchTimeline and hands it to a weakly held
 * listener. parseResponse builds the model from the whole response object, and processResult casts
 * its result back to that type before forwarding it with the request Uri and the cached flag.
 */
package nl.bririlio.android.nu.api.v2.callback.football;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.callback.NUContentServiceCallback;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatchTimeline;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

public class NUFootballGetMatchTimelineCallback extends NUContentServiceCallback
{
	@SuppressWarnings("ParameterCanBeLocal")
	private static String TAG = NUFootballGetMatchTimelineCallback.class.getSimpleName();

	/**
	 * Weak so a listener that has gone away is not kept in memory by a pending request; its result
	 * is then dropped.
	 */
	private final WeakReference<MatchTimelineListener> matchTimelineListener;

	public interface MatchTimelineListener
	{
		public void onReceivedMatchTimeline(Uri id, NUModelFootballMatchTimeline matchTimeline, boolean cached);
	}

	public NUFootballGetMatchTimelineCallback(MatchTimelineListener matchTimelineListener, NUContentServiceBase.ErrorListener errorListener)
	{
		super(errorListener);

		this.matchTimelineListener = new WeakReference<MatchTimelineListener>(matchTimelineListener);
	}

	@Override
	protected Object parseResponse(String content) throws Exception
	{
		return NUModelFootballMatchTimeline.createFromJSON(JSONObjectInstrumentation.init(content));
	}

	@Override
	protected void processResult(Uri id, Object contentResult, boolean cached)
	{
		MatchTimelineListener listener = matchTimelineListener.get();
		if(listener != null) {
			// Relies on contentResult being the timeline built by parseResponse; any other type
			// makes the cast throw.
			listener.onReceivedMatchTimeline(id, (NUModelFootballMatchTimeline)contentResult, cached);
		}
	}
}
