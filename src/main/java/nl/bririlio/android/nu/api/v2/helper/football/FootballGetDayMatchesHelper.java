/*
 * Fetches the football matches for one date and hands them to a weakly held DayMatchesListener.
 * The date string goes to the scoreboard service unchanged, so callers must supply it in whatever
 * form that service expects. A successful response is delivered with its request path and
 * fromCache set to false. Failures go through APIHelper's error handling. getInstance returns a
 * fresh helper each time.
 */
package nl.bririlio.android.nu.api.v2.helper.football;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballDayMatches;
import nl.bririlio.android.nu.api.v2.service.NUScoreboardContentService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballGetDayMatchesHelper extends APIHelper {
    /**
     * When this reference has been cleared by the time the response arrives, the matches are not
     * delivered.
     */
    private WeakReference<DayMatchesListener> dayMatchesListener;

    private FootballGetDayMatchesHelper(DayMatchesListener dayMatchesListener, ErrorListener errorListener) {
        super(errorListener);
        this.dayMatchesListener = new WeakReference<>(dayMatchesListener);
    }

    public static FootballGetDayMatchesHelper getInstance(DayMatchesListener dayMatchesListener, ErrorListener errorListener) {
        return new FootballGetDayMatchesHelper(dayMatchesListener, errorListener);
    }

    public void getDayMatches(String date) {
        NUScoreboardContentService.getService().getDayMatches(date).enqueue(new Callback<NUModelFootballDayMatches>() {
            @Override
            public void onResponse(Call<NUModelFootballDayMatches> call, Response<NUModelFootballDayMatches> response) {
                // Unsuccessful responses return silently here; only transport-level failures reach
                // onFailure.
                if (!response.isSuccessful()) {
                    return;
                }

                DayMatchesListener listener = dayMatchesListener.get();

                if (listener != null) {
                    // The Uri carries the request path, which includes the date if the service
                    // puts it there.
                    listener.onReceivedDayMatches(getUri(call), response.body(), false);
                }
            }

            @Override
            public void onFailure(Call<NUModelFootballDayMatches> call, Throwable t) {
                // The base onFailure must be reached through the qualified super call because the
                // Callback overrides onFailure itself.
                FootballGetDayMatchesHelper.super.onFailure(t);
            }
        });
    }

    public interface DayMatchesListener {
        void onReceivedDayMatches(Uri uri, NUModelFootballDayMatches dayMatches, boolean fromCache);
    }
}
