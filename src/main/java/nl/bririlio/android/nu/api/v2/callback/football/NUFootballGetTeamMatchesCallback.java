/*
 * Turns the "results" array of a JSON object response into a team's matches and passes them, in
 * array order, to a weakly held listener. Each element becomes an NUModelFootballMatch exactly as
 * parsed, with no finished flag set here. processResult casts the list back to ArrayList and
 * forwards it with the request Uri and the cached flag.
 */
package nl.bririlio.android.nu.api.v2.callback.football;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.api.v2.callback.NUContentServiceCallback;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatch;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUFootballGetTeamMatchesCallback extends NUContentServiceCallback
{
	@SuppressWarnings("ParameterCanBeLocal")
	private static String TAG = NUFootballGetTeamMatchesCallback.class.getSimpleName();

	private final WeakReference<TeamMatchesListener> teamMatchesListener;

	public interface TeamMatchesListener
	{
		void onReceivedTeamMatches(Uri id, ArrayList<NUModelFootballMatch> matches, boolean cached);
	}

	public NUFootballGetTeamMatchesCallback(TeamMatchesListener teamMatchesListener, NUContentServiceBase.ErrorListener errorListener)
	{
		super(errorListener);

		this.teamMatchesListener = new WeakReference<TeamMatchesListener>(teamMatchesListener);
	}

	@Override
	protected Object parseResponse(String content) throws Exception
	{
        JSONObject jObject = JSONObjectInstrumentation.init(content);
		List<NUModelFootballMatch> matches = new ArrayList<NUModelFootballMatch>();

        JSONArray jMatches = jObject.getJSONArray("results");

		// An empty "results" array leaves the loop idle and returns an empty list rather than
		// failing.
		if(jMatches != null) {
            for (int i = 0; i < jMatches.length(); i++) {

                NUModelFootballMatch match = NUModelFootballMatch.createFromJSON(jMatches.getJSONObject(i));
                matches.add(match);
            }
        }

		return matches;
	}

	@Override
	protected void processResult(Uri id, Object contentResult, boolean cached)
	{
		TeamMatchesListener listener = teamMatchesListener.get();
		if(listener != null) {
			// The cast holds because parseResponse builds an ArrayList behind its List type.
			listener.onReceivedTeamMatches(id, (ArrayList<NUModelFootballMatch>)contentResult, cached);
		}
	}
}
