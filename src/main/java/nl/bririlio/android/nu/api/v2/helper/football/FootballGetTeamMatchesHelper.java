/*
 * Retrieves the matches of one team from the scoreboard service and delivers them, each marked
 * finished, to a weakly held listener. Each getInstance call creates a separate helper, and
 * getTeamMatches passes teamId, date and limit unchanged to the service and enqueues the request.
 * On success the returned matches are copied into a new list with setFinished(true) applied, then
 * handed over with the request Uri and cached false. Transport failures go to APIHelper.onFailure,
 * and an unsuccessful HTTP status reaches no listener.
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

public class FootballGetTeamMatchesHelper extends APIHelper {

    /**
     * Weak reference: if the listener is collected before the reply arrives, the matches are
     * discarded.
     */
    private WeakReference<TeamMatchesListener> teamMatchesListener;

    private FootballGetTeamMatchesHelper(TeamMatchesListener teamMatchesListener, ErrorListener errorListener) {

        super(errorListener);

        this.teamMatchesListener = new WeakReference<>(teamMatchesListener);
    }

    public static FootballGetTeamMatchesHelper getInstance(TeamMatchesListener teamMatchesListener,
                                                           ErrorListener errorListener) {

        return new FootballGetTeamMatchesHelper(teamMatchesListener, errorListener);
    }

    /**
     * The date string is sent as given, with no parsing or validation here; limit is likewise
     * forwarded as is.
     */
    public void getTeamMatches(final int teamId, String date, final int limit) {

        NUScoreboardContentService.getService().getTeamMatches(teamId, date, limit)
                .enqueue(new Callback<NUModelFootballDayMatches>() {
                    @Override
                    public void onResponse(Call<NUModelFootballDayMatches> call,
                                           Response<NUModelFootballDayMatches> response) {

                        if (response.isSuccessful()) {

                            TeamMatchesListener teamMatchesListenerTemp =
                                    teamMatchesListener.get();

                            if (teamMatchesListenerTemp != null) {

                                List<NUModelFootballMatch> matches = new ArrayList<>();
                                List<NUModelFootballMatch> responseMatches = response.body().getMatches();
                                for (int i = 0; i < responseMatches.size(); i++) {

                                    NUModelFootballMatch match = responseMatches.get(i);
                                    // Every returned match is flagged finished whatever its actual
                                    // state, which mutates the body's objects; for example, five
                                    // returned matches arrive as five finished matches in the same
                                    // order.
                                    match.setFinished(true);
                                    matches.add(match);
                                }

                                teamMatchesListenerTemp.onReceivedTeamMatches(getUri(call),
                                        matches, false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NUModelFootballDayMatches> call, Throwable t) {

                        FootballGetTeamMatchesHelper.super.onFailure(t);
                    }
                });
    }

    public interface TeamMatchesListener {

        void onReceivedTeamMatches(Uri uri, List<NUModelFootballMatch> matches, boolean cached);
    }
}
