/*
 * Turns the "results" array of a JSON object response into head-to-head matches and passes them to
 * a weakly held listener. Each element becomes an NUModelFootballMatch that is marked finished
 * before it is added. processResult casts the list back to ArrayList and forwards it with the
 * request Uri and the cached flag.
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

public class NUFootballGetHeadToHeadMatchesCallback extends NUContentServiceCallback
{
	@SuppressWarnings("ParameterCanBeLocal")
	private static String TAG = NUFootballGetHeadToHeadMatchesCallback.class.getSimpleName();

	private final WeakReference<HeadToHeadMatchesListener> headToHeadMatchesListener;

	public interface HeadToHeadMatchesListener
	{
		void onReceivedHeadToHeadMatches(Uri id, ArrayList<NUModelFootballMatch> matches, boolean cached);
	}

	public NUFootballGetHeadToHeadMatchesCallback(HeadToHeadMatchesListener headToHeadMatchesListener, NUContentServiceBase.ErrorListener errorListener)
	{
		super(errorListener);

		this.headToHeadMatchesListener = new WeakReference<HeadToHeadMatchesListener>(headToHeadMatchesListener);
	}

	@Override
	protected Object parseResponse(String content) throws Exception
	{
        JSONObject jObject = JSONObjectInstrumentation.init(content);
        List<NUModelFootballMatch> matches = new ArrayList<NUModelFootballMatch>();

        // A missing or non-array "results" makes getJSONArray throw, so the parse fails rather
        // than returning an empty list.
        JSONArray jMatches = jObject.getJSONArray("results");

        for (int i = 0; i < jMatches.length(); i++) {

            NUModelFootballMatch match = NUModelFootballMatch.createFromJSON(jMatches.getJSONObject(i));
            // Set to true whatever the element contained, so each match in the returned list has
            // finished set.
            match.setFinished(true);
            matches.add(match);
        }

		return matches;
	}

	@Override
	protected void processResult(Uri id, Object contentResult, boolean cached)
	{
		HeadToHeadMatchesListener listener = headToHeadMatchesListener.get();
		if(listener != null) {
			// The cast to ArrayList holds because parseResponse builds an ArrayList, even though
			// its local variable is typed as a List.
			listener.onReceivedHeadToHeadMatches(id, (ArrayList<NUModelFootballMatch>)contentResult, cached);
		}
	}
}
