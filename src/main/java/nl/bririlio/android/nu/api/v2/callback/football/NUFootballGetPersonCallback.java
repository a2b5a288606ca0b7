/*
 * Turns a JSON object response into an NUModelFootballPerson and hands it to a weakly held
 * listener. parseResponse builds the model from the whole response object, and processResult casts
 * its result back to that type before forwarding it with the request Uri and the cached flag.
 */
package nl.bririlio.android.nu.api.v2.callback.football;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.callback.NUContentServiceCallback;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballPerson;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

public class NUFootballGetPersonCallback extends NUContentServiceCallback
{
	@SuppressWarnings("ParameterCanBeLocal")
	private static String TAG = NUFootballGetPersonCallback.class.getSimpleName();

	/**
	 * Held weakly; if the listener has been collected, processResult does nothing.
	 */
	private final WeakReference<PersonListener> personListener;

	public interface PersonListener
	{
		void onReceivedPerson(Uri id, NUModelFootballPerson person, boolean cached);
	}

	public NUFootballGetPersonCallback(PersonListener personListener, NUContentServiceBase.ErrorListener errorListener)
	{
		super(errorListener);

		this.personListener = new WeakReference<PersonListener>(personListener);
	}

	@Override
	protected Object parseResponse(String content) throws Exception
	{
		return NUModelFootballPerson.createFromJSON(JSONObjectInstrumentation.init(content));
	}

	@Override
	protected void processResult(Uri id, Object contentResult, boolean cached)
	{
		PersonListener listener = personListener.get();
		if(listener != null) {
			listener.onReceivedPerson(id, (NUModelFootballPerson)contentResult, cached);
		}
	}
}
