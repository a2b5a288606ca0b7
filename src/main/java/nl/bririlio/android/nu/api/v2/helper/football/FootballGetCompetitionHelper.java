/*
 * Fetches the small overview of one competition from the scoreboard service and hands the parsed
 * model to a weakly held CompetitionListener. getCompetitionSmallOverview enqueues an asynchronous
 * call. A successful response goes to the listener together with the request path as its Uri. A
 * failure is routed to APIHelper's onFailure, which classifies it and reports through the
 * ErrorListener. Each getInstance call returns a new helper.
 */
package nl.bririlio.android.nu.api.v2.helper.football;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;
import nl.bririlio.android.nu.api.v2.service.NUScoreboardContentService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballGetCompetitionHelper extends APIHelper {
    /**
     * Weak so the helper does not keep the listener alive; if the listener is collected before the
     * response arrives, the result is dropped.
     */
    private WeakReference<CompetitionListener> competitionListener;

    private FootballGetCompetitionHelper(CompetitionListener competitionListener, ErrorListener errorListener) {
        super(errorListener);

        this.competitionListener = new WeakReference<>(competitionListener);
    }

    public static FootballGetCompetitionHelper getInstance(CompetitionListener competitionListener, ErrorListener errorListener) {
        return new FootballGetCompetitionHelper(competitionListener, errorListener);
    }

    public void getCompetitionSmallOverview(int rootId) {
        NUScoreboardContentService.getService().getCompetitionSmallOverview(rootId).enqueue(new Callback<NUModelFootballCompetition>() {
            @Override
            public void onResponse(Call<NUModelFootballCompetition> call, Response<NUModelFootballCompetition> response) {
                // A response outside the 2xx range returns here and reaches neither the
                // CompetitionListener nor the ErrorListener.
                if (!response.isSuccessful()) {
                    return;
                }

                CompetitionListener competitionListener = FootballGetCompetitionHelper.this.competitionListener.get();

                if (competitionListener != null) {
                    // fromCache is passed as false, and the body is handed over as is.
                    competitionListener.onReceivedCompetition(getUri(call), response.body(), false);
                }
            }

            @Override
            public void onFailure(Call<NUModelFootballCompetition> call, Throwable t) {
                // The qualified super call is needed because this anonymous Callback has its own
                // onFailure. It reaches APIHelper's Throwable variant, which sets uri and
                // classifies the error.
                FootballGetCompetitionHelper.super.onFailure(t);
            }
        });
    }

    public interface CompetitionListener {
        void onReceivedCompetition(Uri uri, NUModelFootballCompetition competition, boolean fromCache);
    }
}
