/*
 * Turns a JSON object response into an NUModelFootballCompetitionOverview and hands it to a weakly
 * held listener. parseResponse builds the model from the whole response object, and processResult
 * casts its result back to that type before forwarding it with the request Uri and the cached
 * flag.
 */
package nl.bririlio.android.nu.api.v2.callback.football;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.callback.NUContentServiceCallback;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetitionOverview;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

public class NUFootballGetCompetitionOverviewCallback extends NUContentServiceCallback
{
	@SuppressWarnings("ParameterCanBeLocal")
	private static String TAG = NUFootballGetCompetitionOverviewCallback.class.getSimpleName();

	/**
	 * A weak reference, so a listener that has been garbage collected silently gets nothing.
	 */
	private final WeakReference<CompetitionOverviewListener> competitionOverviewListener;

	public interface CompetitionOverviewListener
	{
		void onReceivedCompetitionOverview(Uri id, NUModelFootballCompetitionOverview overview, boolean cached);
	}

	public NUFootballGetCompetitionOverviewCallback(CompetitionOverviewListener competitionOverviewListener, NUContentServiceBase.ErrorListener errorListener)
	{
		super(errorListener);

		this.competitionOverviewListener = new WeakReference<CompetitionOverviewListener>(competitionOverviewListener);
	}

	@Override
	protected Object parseResponse(String content) throws Exception
	{
		return NUModelFootballCompetitionOverview.createFromJSON(JSONObjectInstrumentation.init(content));
	}

	@Override
	protected void processResult(Uri id, Object contentResult, boolean cached)
	{
		CompetitionOverviewListener listener = competitionOverviewListener.get();
		if(listener != null) {
			// The cast assumes contentResult is the NUModelFootballCompetitionOverview built by
			// parseResponse; any other type throws ClassCastException.
			listener.onReceivedCompetitionOverview(id, (NUModelFootballCompetitionOverview)contentResult, cached);
		}
	}
}
