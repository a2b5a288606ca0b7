/*
 * Loads the list of football competitions from the scoreboard service and passes it to a weakly
 * held CompetitionsListener. getCompetititons enqueues the call without arguments. A successful
 * response is unwrapped from its NUFootballCompetitions wrapper before delivery. Failures go to
 * APIHelper's onFailure, which decides whether to ignore them or report them through the
 * ErrorListener. Each getInstance call creates a separate helper with its own listener references.
 */
package nl.bririlio.android.nu.api.v2.helper.football;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.List;

import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUFootballCompetitions;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballCompetition;
import nl.bririlio.android.nu.api.v2.service.NUScoreboardContentService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballGetCompetitionsHelper extends APIHelper {
    /**
     * Weak reference, so a listener that has been collected simply receives nothing.
     */
    private WeakReference<CompetitionsListener> competitionsListener;

    private FootballGetCompetitionsHelper(CompetitionsListener competitionsListener, ErrorListener errorListener) {
        super(errorListener);

        this.competitionsListener = new WeakReference<>(competitionsListener);
    }

    public static FootballGetCompetitionsHelper getInstance(CompetitionsListener competitionsListener, ErrorListener errorListener) {
        return new FootballGetCompetitionsHelper(competitionsListener, errorListener);
    }

    public void getCompetititons() {
        NUScoreboardContentService.getService().getCompetitions().enqueue(new Callback<NUFootballCompetitions>() {
            @Override
            public void onResponse(Call<NUFootballCompetitions> call, Response<NUFootballCompetitions> response) {
                // Non-2xx responses are dropped here, so neither listener hears about them.
                if (!response.isSuccessful()) {
                    return;
                }

                CompetitionsListener competitionsListener = FootballGetCompetitionsHelper.this.competitionsListener.get();

                if (competitionsListener != null) {
                    // Unwraps the body so the listener gets only the competition list, paired with
                    // the request path and fromCache set to false.
                    competitionsListener.onReceivedCompetitions(getUri(call), response.body().getCompetitions(), false);
                }
            }

            @Override
            public void onFailure(Call<NUFootballCompetitions> call, Throwable t) {
                // The qualified super call skips this Callback's own onFailure and lands in
                // APIHelper's Throwable overload, which records the URL and classifies the
                // failure.
                FootballGetCompetitionsHelper.super.onFailure(t);
            }
        });
    }

    public interface CompetitionsListener {
        void onReceivedCompetitions(Uri uri, List<NUModelFootballCompetition> competitions, boolean fromCache);
    }
}
