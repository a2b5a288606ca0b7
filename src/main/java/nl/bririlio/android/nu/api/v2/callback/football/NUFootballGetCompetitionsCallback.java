/*
 * Turns the "results" array of a JSON object response into a list of football competitions and
 * passes it to a weakly held listener. parseResponse maps each array element, in array order, to
 * an NUModelFootballCompetition. processResult casts the result back to an ArrayList and forwards
 * it with the request Uri and the cached flag.
 */
package nl.bririlio.android.nu.api.v2.callback.football;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.api.v2.callback.NUContentServiceCallback;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUFootballGetCompetitionsCallback extends NUContentServiceCallback
{
	@SuppressWarnings("ParameterCanBeLocal")
	private static String TAG = NUFootballGetCompetitionsCallback.class.getSimpleName();

	private final WeakReference<CompetitionsListener> competitionsListener;

    public interface CompetitionsListener
	{
		public void onReceivedCompetitions(Uri id, ArrayList<NUModelFootballCompetition> competitions, boolean cached);
	}

	public NUFootballGetCompetitionsCallback(NUFootballGetCompetitionsCallback.CompetitionsListener competitionListener, NUContentServiceBase.ErrorListener errorListener)
	{
		super(errorListener);

		this.competitionsListener = new WeakReference<CompetitionsListener>(competitionListener);
	}

	@Override
	protected Object parseResponse(String content) throws Exception
	{
        JSONObject jObject = JSONObjectInstrumentation.init(content);
        ArrayList<NUModelFootballCompetition> competitions = new ArrayList<NUModelFootballCompetition>();

        // getJSONArray throws a JSONException when "results" is missing or is not an array, so
        // such a response fails to parse instead of yielding an empty list; an empty array gives
        // an empty list.
        JSONArray jCompetitions = jObject.getJSONArray("results");

        for (int i = 0; i < jCompetitions.length(); i++) {

            competitions.add(NUModelFootballCompetition.createFromJSON(jCompetitions.getJSONObject(i)));
        }

		return competitions;
	}

	@Override
	protected void processResult(Uri id, Object contentResult, boolean cached)
	{
		NUFootballGetCompetitionsCallback.CompetitionsListener listener = competitionsListener.get();
		if(listener != null) {
			// The unchecked cast works on the list from parseResponse, which is built as an
			// ArrayList.
			listener.onReceivedCompetitions(id, (ArrayList<NUModelFootballCompetition>)contentResult, cached);
		}
	}
}
