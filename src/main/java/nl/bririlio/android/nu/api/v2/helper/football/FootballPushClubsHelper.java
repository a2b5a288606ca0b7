/*
 * Fetches the football push-club list with an asynchronous Retrofit call and passes it to a
 * listener. Callers get a new helper from getInstance and then call getFootballPushClubs. On a
 * successful response the callback looks up the listener and passes it the request URI, the
 * countries list from the response body and false for cacheResponse. Transport failures go to the
 * parent class's onFailure, which holds the error listener given at construction. A response that
 * is not successful and is not a failure is dropped without telling anyone.
 */
package nl.bririlio.android.nu.api.v2.helper.football;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.List;

import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.service.NUAssetsContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.football.NUPushClubsContainerModel;
import nl.bririlio.android.nu.models.football.NUPushClubsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballPushClubsHelper extends APIHelper {

	/**
	 * Held weakly so a pending call does not keep the listener alive; once it is collected,
	 * results are silently discarded.
	 */
	private WeakReference<PushClubsListener> pushClubsListener;

	public interface PushClubsListener {
		void onReceivedPushClubs(Uri uri, List<NUPushClubsModel> clubs, boolean cacheResponse);
	}

	private FootballPushClubsHelper(PushClubsListener pushClubsListener, NUContentServiceBase.ErrorListener errorListener) {
		super(errorListener);
		this.pushClubsListener = new WeakReference<>(pushClubsListener);
	}

	public static FootballPushClubsHelper getInstance(PushClubsListener pushClubsListener, NUContentServiceBase.ErrorListener errorListener) {
		return new FootballPushClubsHelper(pushClubsListener, errorListener);
	}

	public void getFootballPushClubs() {
		final Call<NUPushClubsContainerModel> call = NUAssetsContentService.getService().getFootballPushClubs();
		call.enqueue(new Callback<NUPushClubsContainerModel>() {
			@Override
			public void onResponse(Call<NUPushClubsContainerModel> call, Response<NUPushClubsContainerModel> response) {
				if(response.isSuccessful()) {
					// Read the weak reference once into a local, so it cannot be cleared between
					// the null check and the call.
					PushClubsListener pushClubsListener = FootballPushClubsHelper.this.pushClubsListener.get();
					if(pushClubsListener != null) {
						pushClubsListener.onReceivedPushClubs(getUri(call), response.body().getCountries(), false);
					}
				}
			}

			@Override
			public void onFailure(Call<NUPushClubsContainerModel> call, Throwable t) {
				// The qualified super call reaches APIHelper's onFailure from inside the anonymous
				// callback, which has its own onFailure of the same name.
				FootballPushClubsHelper.super.onFailure(call, t);
			}
		});
	}
}
