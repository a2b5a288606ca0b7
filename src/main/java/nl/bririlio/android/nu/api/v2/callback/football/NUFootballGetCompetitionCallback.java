/*
 * Turns a JSON object response into a single NUModelFootballCompetition and hands it to a listener
 * that is held only weakly. parseResponse builds the model from the whole response object.
 * processResult casts its result back to that type and forwards it with the request Uri and the
 * cached flag.
 */
package nl.bririlio.android.nu.api.v2.callback.football;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.callback.NUContentServiceCallback;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

public class NUFootballGetCompetitionCallback extends NUContentServiceCallback
{
	@SuppressWarnings("ParameterCanBeLocal")
	private static String TAG = NUFootballGetCompetitionsCallback.class.getSimpleName();

	/**
	 * Held weakly so this callback does not keep the listener reachable; once the listener has
	 * been collected, results are dropped without notice.
	 */
	private final WeakReference<CompetitionListener> competitionListener;

	public interface CompetitionListener
	{
		void onReceivedCompetition(Uri id, NUModelFootballCompetition competition, boolean cached);
	}

	public NUFootballGetCompetitionCallback(CompetitionListener competitionListener, NUContentServiceBase.ErrorListener errorListener)
	{
		super(errorListener);

		this.competitionListener = new WeakReference<CompetitionListener>(competitionListener);
	}

	@Override
	protected Object parseResponse(String content) throws Exception
	{
		return NUModelFootballCompetition.createFromJSON(JSONObjectInstrumentation.init(content));
	}

	@Override
	protected void processResult(Uri id, Object contentResult, boolean cached)
	{
		CompetitionListener listener = competitionListener.get();
		if(listener != null) {
			listener.onReceivedCompetition(id, (NUModelFootballCompetition)contentResult, cached);
		}
	}
}
