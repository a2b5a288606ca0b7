/*
 * Asks the scoreboard service for the current live matches and reports only how many there are to
 * a weakly held listener. getLiveCount enqueues the call and returns immediately, and the count
 * arrives later in onResponse. Transport failures go to the inherited APIHelper.onFailure, and
 * unsuccessful HTTP responses reach no listener.
 */
package nl.bririlio.android.nu.api.v2.helper.football;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballDayMatches;
import nl.bririlio.android.nu.api.v2.service.NUScoreboardContentService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballGetLiveCountHelper extends APIHelper {

    /**
     * Weak so the listener can be collected while a request is in flight; if it has been
     * collected, the count is discarded.
     */
    private WeakReference<LiveCountListener> liveCountListener;

    private FootballGetLiveCountHelper(LiveCountListener liveCountListener, ErrorListener errorListener) {

        super(errorListener);

        this.liveCountListener = new WeakReference<>(liveCountListener);
    }

    public static FootballGetLiveCountHelper getInstance(LiveCountListener liveCountListener,
                                                         ErrorListener errorListener) {

        return new FootballGetLiveCountHelper(liveCountListener, errorListener);
    }

    public void getLiveCount() {

        NUScoreboardContentService.getService().getLiveCount().enqueue(new Callback<NUModelFootballDayMatches>() {
            @Override
            public void onResponse(Call<NUModelFootballDayMatches> call, Response<NUModelFootballDayMatches> response) {

                if (response.isSuccessful()) {

                    LiveCountListener liveCountListenerTemp = liveCountListener.get();

                    if (liveCountListenerTemp != null) {

                        NUModelFootballDayMatches nuDayMatches = response.body();

                        // The count is the size of the returned match list: four live matches give
                        // 4, and an empty list gives 0.
                        liveCountListenerTemp.onReceivedLiveCount(nuDayMatches.getMatches().size());
                    }
                }
            }

            @Override
            public void onFailure(Call<NUModelFootballDayMatches> call, Throwable t) {

                FootballGetLiveCountHelper.super.onFailure(t);
            }
        });
    }

    public interface LiveCountListener {

        void onReceivedLiveCount(int count);
    }
}
