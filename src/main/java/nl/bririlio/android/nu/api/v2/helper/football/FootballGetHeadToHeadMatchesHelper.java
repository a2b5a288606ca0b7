/*
 * Fetches past meetings between two teams from the scoreboard service and delivers them, each
 * flagged as finished, to a weakly held listener. getInstance builds a fresh helper per call, so
 * nothing is shared between requests, and getHeadToHeadMatches enqueues the Retrofit call and
 * returns at once. On success the matches are copied into a new list before the listener gets them
 * with cached set to false. Transport failures go to the inherited APIHelper.onFailure, while a
 * non-successful HTTP response reaches no listener.
 */
package nl.bririlio.android.nu.api.v2.helper.football;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballDayMatches;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatch;
import nl.bririlio.android.nu.api.v2.service.NUScoreboardContentService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballGetHeadToHeadMatchesHelper extends APIHelper {

    /**
     * Held weakly so a pending request does not keep the listener alive; if the listener has been
     * collected, the result is dropped.
     */
    private WeakReference<HeadToHeadMatchesListener> headToHeadMatchesListener;

    private FootballGetHeadToHeadMatchesHelper(HeadToHeadMatchesListener headToHeadMatchesListener
            , ErrorListener errorListener) {

        super(errorListener);

        this.headToHeadMatchesListener = new WeakReference<>(headToHeadMatchesListener);
    }

    public static FootballGetHeadToHeadMatchesHelper getInstance(HeadToHeadMatchesListener
            headToHeadMatchesListener, ErrorListener errorListener) {

        // Not a singleton: each call yields a new helper bound to its own listeners.
        return new FootballGetHeadToHeadMatchesHelper(headToHeadMatchesListener, errorListener);
    }

    public void getHeadToHeadMatches(int homeTeamId, int awayTeamId) {

        Call<NUModelFootballDayMatches> call = NUScoreboardContentService.getService()
                .getHeadToHeadMatches(homeTeamId, awayTeamId);

        call.enqueue(new Callback<NUModelFootballDayMatches>() {
            @Override
            public void onResponse(Call<NUModelFootballDayMatches> call,
                                   Response<NUModelFootballDayMatches> response) {

                // HTTP error statuses fall through here silently; only onFailure reports errors.
                if (response.isSuccessful()) {

                    // Read once into a local so the reference cannot be cleared between the null
                    // check and the call.
                    HeadToHeadMatchesListener headToHeadMatchesListenerTemp =
                            headToHeadMatchesListener.get();

                    if (headToHeadMatchesListenerTemp != null) {

                        List<NUModelFootballMatch> matches = new ArrayList<>();
                        List<NUModelFootballMatch> responseMatches = response.body().getMatches();
                        for (int i = 0; i < responseMatches.size(); i++) {

                            NUModelFootballMatch match = responseMatches.get(i);
                            // Mutates the objects from the response body; for example, three
                            // returned matches arrive as three matches, each with finished set to
                            // true.
                            match.setFinished(true);
                            matches.add(match);
                        }

                        headToHeadMatchesListenerTemp.onReceivedHeadToHeadMatches(getUri(call),
                                matches, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<NUModelFootballDayMatches> call, Throwable t) {

                FootballGetHeadToHeadMatchesHelper.super.onFailure(t);
            }
        });
    }

    public interface HeadToHeadMatchesListener {

        void onReceivedHeadToHeadMatches(Uri uri, List<NUModelFootballMatch> matches, boolean cached);
    }
}
