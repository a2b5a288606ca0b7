/*
 * Requests the full overview of one competition by rootId and delivers it to a weakly held
 * CompetitionOverviewListener. The enqueued call reports success with the request path and
 * fromCache set to false. Failures pass to APIHelper's onFailure for classification and delivery
 * to the ErrorListener. The private constructor makes getInstance the only way to create the
 * helper, and each call builds a new helper.
 */
package nl.bririlio.android.nu.api.v2.helper.football;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetitionOverview;
import nl.bririlio.android.nu.api.v2.service.NUScoreboardContentService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballGetCompetitionOverviewHelper extends APIHelper {
	/**
	 * If this reference is cleared before the response arrives, a successful result is silently
	 * discarded.
	 */
	private WeakReference<CompetitionOverviewListener> competitionOverviewListener;

	private FootballGetCompetitionOverviewHelper(CompetitionOverviewListener listener, ErrorListener errorListener) {
		super(errorListener);
		this.competitionOverviewListener = new WeakReference<>(listener);
	}

	public static FootballGetCompetitionOverviewHelper getInstance(CompetitionOverviewListener listener, ErrorListener errorListener) {
		return new FootballGetCompetitionOverviewHelper(listener, errorListener);
	}

	public void getCompetitionOverview(int rootId) {
		NUScoreboardContentService.getService().getCompetitionOverview(rootId).enqueue(new Callback<NUModelFootballCompetitionOverview>() {
			@Override
			public void onResponse(Call<NUModelFootballCompetitionOverview> call, Response<NUModelFootballCompetitionOverview> response) {
				// Unsuccessful HTTP responses end here without any callback, not even through the
				// ErrorListener.
				if (!response.isSuccessful()) {
					return;
				}

				CompetitionOverviewListener listener = competitionOverviewListener.get();

				if (listener != null) {
					// getUri(call) gives only the request path, so the listener can tell which
					// competition the overview belongs to only from that path.
					listener.onReceivedCompetitionOverview(getUri(call), response.body(), false);
				}
			}

			@Override
			public void onFailure(Call<NUModelFootballCompetitionOverview> call, Throwable t) {
				// APIHelper.super is needed to reach the base onFailure past the Callback's own
				// override.
				FootballGetCompetitionOverviewHelper.super.onFailure(t);
			}
		});
	}

	public interface CompetitionOverviewListener {
		void onReceivedCompetitionOverview(Uri uri, NUModelFootballCompetitionOverview competitionOverview, boolean fromCache);
	}
}
