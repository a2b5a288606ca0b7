/*
 * Turns a response whose top level is a JSON array, not an object, into a list of
 * NUModelFootballFayeServer entries and hands it to a weakly held listener. parseResponse builds
 * one entry per array element, keeping array order. processResult casts the result to a List and
 * forwards it with the request Uri and the cached flag.
 */
package nl.bririlio.android.nu.api.v2.callback.football;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.api.v2.callback.NUContentServiceCallback;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballFayeServer;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

import org.json.JSONArray;

public class NUFootballGetFayeServersCallback extends NUContentServiceCallback
{
	@SuppressWarnings("ParameterCanBeLocal")
	private static String TAG = NUFootballGetFayeServersCallback.class.getSimpleName();

	private final WeakReference<FayeServersListener> fayeServersListener;

	@SuppressWarnings("UnusedDeclaration")
	public interface FayeServersListener
	{
		void onReceivedFayeServers(Uri id, List<NUModelFootballFayeServer> servers, boolean cached);
	}

	public NUFootballGetFayeServersCallback(FayeServersListener fayeServersListener, NUContentServiceBase.ErrorListener errorListener)
	{
		super(errorListener);

		this.fayeServersListener = new WeakReference<FayeServersListener>(fayeServersListener);
	}

	@Override
	protected Object parseResponse(String content) throws Exception
	{
		List<NUModelFootballFayeServer> servers = new ArrayList<NUModelFootballFayeServer>();

		// The body must itself be a JSON array; a top-level object makes parsing throw. An empty
		// array gives an empty list.
		JSONArray jArray  = JSONArrayInstrumentation.init(content);

		for(int i = 0; i < jArray.length(); i++)
			servers.add(NUModelFootballFayeServer.createFromJson(jArray.getJSONObject(i)));

        return servers;

	}

	@Override
	protected void processResult(Uri id, Object contentResult, boolean cached)
	{
		FayeServersListener listener = fayeServersListener.get();
		if(listener != null) {
			listener.onReceivedFayeServers(id, (List<NUModelFootballFayeServer>) contentResult, cached);
		}
	}
}
