/*
 * Retrieves the list of Faye servers from the scoreboard service and gives it to a weakly held
 * FayeServersListener. getFayeServers enqueues an asynchronous call. The list body is delivered as
 * is with the request path and fromCache set to false. Failures are handed to APIHelper for
 * classification and reporting. Each getInstance call creates a new helper.
 */
package nl.bririlio.android.nu.api.v2.helper.football;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.List;

import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballFayeServer;
import nl.bririlio.android.nu.api.v2.service.NUScoreboardContentService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballGetFayeServersHelper extends APIHelper {
	/**
	 * Weak, so a pending request does not keep the listener reachable.
	 */
	private WeakReference<FayeServersListener> fayeServersListener;

	private FootballGetFayeServersHelper(FayeServersListener listener, ErrorListener errorListener) {
		super(errorListener);
		this.fayeServersListener = new WeakReference<>(listener);
	}

	public static FootballGetFayeServersHelper getInstance(FayeServersListener listener, ErrorListener errorListener) {
		return new FootballGetFayeServersHelper(listener, errorListener);
	}

	public void getFayeServers() {
		NUScoreboardContentService.getService().getFayeServers().enqueue(new Callback<List<NUModelFootballFayeServer>>() {
			@Override
			public void onResponse(Call<List<NUModelFootballFayeServer>> call, Response<List<NUModelFootballFayeServer>> response) {
				// Responses outside the 2xx range are dropped with no callback at all.
				if (!response.isSuccessful()) {
					return;
				}

				FayeServersListener listener = fayeServersListener.get();

				if (listener != null) {
					listener.onReceivedFayeServers(getUri(call), response.body(), false);
				}
			}

			@Override
			public void onFailure(Call<List<NUModelFootballFayeServer>> call, Throwable t) {
				// The qualified super call is needed to reach APIHelper's onFailure, which the
				// anonymous Callback would otherwise shadow.
				FootballGetFayeServersHelper.super.onFailure(t);
			}
		});
	}

	public interface FayeServersListener {
		void onReceivedFayeServers(Uri uri, List<NUModelFootballFayeServer> fayeServers, boolean fromCache);
	}
}
