/*
 * Parses the countries array of a football push-clubs response into NUPushClubsModel objects. It
 * forwards the list to the weakly held listener with the URI and cache flag. The list is a field
 * reused across downloads: parseResponse clears and refills it, and getPushClubs returns that same
 * list object.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.football.NUPushClubsModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUGetFootballPushClubsCallback extends NUContentServiceCallback {
	private static String TAG = NUGetFootballPushClubsCallback.class.getSimpleName();

	private final WeakReference<PushClubsListener> pushClubsListener;

	/**
	 * parseResponse and getPushClubs return this same list instance, which is also passed to the
	 * listener. A later parse therefore changes what callers already hold.
	 */
	private final ArrayList<NUPushClubsModel> NUPushClubsModels = new ArrayList<>();

	public NUGetFootballPushClubsCallback(PushClubsListener pushClubsListener, NUContentServiceBase.ErrorListener errorListener) {
		super(errorListener);
		this.pushClubsListener = new WeakReference<>(pushClubsListener);
	}

	public interface PushClubsListener {
		void onReceivedPushClubs(Uri fromUri, ArrayList<NUPushClubsModel> pushClubs, boolean fromCache);
	}

	@Override
	protected ArrayList<NUPushClubsModel> parseResponse(String response) throws Exception {

		JSONObject jObject = new JSONObject(response);
		JSONArray jCountries = jObject.optJSONArray("countries");

		int length = jCountries.length();

		NUPushClubsModels.clear(); // clear existing list since we have a new download

		for (int i = 0; i < length; i++) {
			// optJSONObject gives null for an entry that is not an object, and that null goes
			// straight to the model constructor.
			NUPushClubsModels.add(new NUPushClubsModel(jCountries.optJSONObject(i)));
		}

		return NUPushClubsModels;
	}

	@Override
	protected void processResult(Uri fromUri, Object result, boolean fromCache) {
		PushClubsListener listener = this.pushClubsListener.get();
		if (listener != null) {
			listener.onReceivedPushClubs(fromUri, (ArrayList<NUPushClubsModel>) result, fromCache);
		}
	}

	public ArrayList<NUPushClubsModel> getPushClubs() {
		return NUPushClubsModels;
	}
}
