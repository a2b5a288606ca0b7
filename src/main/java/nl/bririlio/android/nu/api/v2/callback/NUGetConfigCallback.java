/*
 * Parses a configuration response into an NUConfigModel. It passes the model, with the source URI
 * and cache flag, to the listener if the weak reference still holds one.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.config.NUConfigModel;

import org.json.JSONObject;

public class NUGetConfigCallback extends NUContentServiceCallback {
	private static String TAG = "NUGetConfigCallback";

	/**
	 * Held weakly so that a pending request does not keep the listener alive. A collected listener
	 * receives nothing.
	 */
	private final WeakReference<ConfigListener> configListener;

	public NUGetConfigCallback(ConfigListener configListener, NUContentServiceBase.ErrorListener errorListener) {
		super(errorListener);
		this.configListener = new WeakReference<>(configListener);
	}

	public interface ConfigListener {
		void onReceivedConfig(Uri fromUri, NUConfigModel configModelWithData, boolean fromCache);
	}

	@Override
	protected Object parseResponse(String response) throws Exception {
		// Malformed JSON throws here from the JSONObject constructor. Reading the fields is left
		// to the NUConfigModel constructor.
		JSONObject jObject = new JSONObject(response);
		return new NUConfigModel(jObject);
	}

	@Override
	protected void processResult(Uri fromUri, Object result, boolean fromCache) {
		ConfigListener listener = this.configListener.get();
		if (listener != null) {
			listener.onReceivedConfig(fromUri, (NUConfigModel) result, fromCache);
		}
	}
}
