/*
 * Loads the timeline of one match and passes the parsed body straight through to a weakly held
 * listener. Each getInstance call returns a new helper, and getMatchTimeline enqueues the request
 * asynchronously. On success onReceivedMatchTimeline gets the request Uri and cached false, and
 * transport failures are delegated to APIHelper.onFailure. A non-successful HTTP status produces
 * no callback at all.
 */
package nl.bririlio.android.nu.api.v2.helper.football;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballMatchTimeline;
import nl.bririlio.android.nu.api.v2.service.NUScoreboardContentService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballGetMatchTimelineHelper extends APIHelper {

    /**
     * Weak reference so an in-flight request does not pin the listener; the result is dropped if
     * the listener was collected.
     */
    private WeakReference<MatchTimelineListener> matchTimelineListener;

    private FootballGetMatchTimelineHelper(MatchTimelineListener matchTimelineListener,
                                           ErrorListener errorListener) {

        super(errorListener);

        this.matchTimelineListener = new WeakReference<>(matchTimelineListener);
    }

    public static FootballGetMatchTimelineHelper getInstance(MatchTimelineListener matchTimelineListener,
                                                             ErrorListener errorListener) {

        return new FootballGetMatchTimelineHelper(matchTimelineListener, errorListener);
    }

    public void getMatchTimeline(final int matchId) {

        NUScoreboardContentService.getService().getMatchTimeline(matchId).enqueue(new Callback<NUModelFootballMatchTimeline>() {
            @Override
            public void onResponse(Call<NUModelFootballMatchTimeline> call, Response<NUModelFootballMatchTimeline> response) {

                if (response.isSuccessful()) {

                    MatchTimelineListener matchTimelineListenerTemp = matchTimelineListener.get();

                    if (matchTimelineListenerTemp != null) {

                        // The body is passed on unchanged, and cached is always false from this
                        // helper.
                        matchTimelineListenerTemp.onReceivedMatchTimeline(getUri(call), response.body(),
                                false);
                    }
                }
            }

            @Override
            public void onFailure(Call<NUModelFootballMatchTimeline> call, Throwable t) {

                FootballGetMatchTimelineHelper.super.onFailure(t);
            }
        });
    }

    public interface MatchTimelineListener {

        void onReceivedMatchTimeline(Uri uri, NUModelFootballMatchTimeline matchTimeline, boolean cached);
    }
}
