/*
 * Counts the entries in the "results" array of a JSON object response and stores that count on the
 * callback itself. The listener receives the callback rather than the number and reads the count
 * through getLiveCount. For that reason processResult passes on neither the Uri nor the cached
 * flag.
 */
package nl.bririlio.android.nu.api.v2.callback.football;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.callback.NUContentServiceCallback;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

import org.json.JSONArray;

public class NUFootballGetLiveCountCallback extends NUContentServiceCallback
{
	@SuppressWarnings("ParameterCanBeLocal")
	private static String TAG = NUFootballGetLiveCountCallback.class.getSimpleName();

    /**
     * Stays -1 until parseResponse succeeds; for example, a "results" array of three entries sets
     * it to 3.
     */
    private int liveCount = -1;

	private final WeakReference<LiveCountListener> liveCountListener;

    public interface LiveCountListener
	{
		void onReceivedLiveCount(NUFootballGetLiveCountCallback callback);
	}

	public NUFootballGetLiveCountCallback(LiveCountListener liveCountListener, NUContentServiceBase.ErrorListener errorListener)
	{
		super(errorListener);

		this.liveCountListener = new WeakReference<LiveCountListener>(liveCountListener);
	}

	@Override
	protected Object parseResponse(String content) throws Exception
	{
        JSONArray results = JSONObjectInstrumentation.init(content).getJSONArray("results");
        // An empty array gives 0, and the same count is returned boxed as the parse result.
        liveCount = results != null ? results.length() : 0;

		return liveCount;
	}

	@Override
	protected void processResult(Uri id, Object contentResult, boolean cached)
	{
		LiveCountListener listener = liveCountListener.get();

		if(listener != null)
			listener.onReceivedLiveCount(this);
	}

    public int getLiveCount()
    {
        return liveCount;
    }
}
