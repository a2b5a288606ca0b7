/*
 * Fetches the matches of one unit within a competition and forwards the parsed body to a weakly
 * held listener. getUnitMatches enqueues the request and returns at once. On success
 * onReceivedUnitMatches gets the request Uri, the unchanged body and cached false; transport
 * failures go to APIHelper.onFailure, and a non-successful HTTP status triggers no callback. Each
 * getInstance call returns a new helper.
 */
package nl.bririlio.android.nu.api.v2.helper.football;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballUnitMatches;
import nl.bririlio.android.nu.api.v2.service.NUScoreboardContentService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballGetUnitMatchesHelper extends APIHelper {

    /**
     * Weak so a pending request does not keep the listener reachable; if the listener was
     * collected, the response is ignored.
     */
    private WeakReference<UnitMatchesListener> unitMatchesListener;

    private FootballGetUnitMatchesHelper(UnitMatchesListener unitMatchesListener, ErrorListener errorListener) {

        super(errorListener);

        this.unitMatchesListener = new WeakReference<>(unitMatchesListener);
    }

    public static FootballGetUnitMatchesHelper getInstance(UnitMatchesListener unitMatchesListener,
                                                           ErrorListener errorListener) {

        return new FootballGetUnitMatchesHelper(unitMatchesListener, errorListener);
    }

    /**
     * The unit string is forwarded to the service unchanged, with no checks on it here.
     */
    public void getUnitMatches(int competitionId, final String unit) {

        NUScoreboardContentService.getService().getUnitMatches(competitionId, unit)
                .enqueue(new Callback<NUModelFootballUnitMatches>() {
                    @Override
                    public void onResponse(Call<NUModelFootballUnitMatches> call,
                                           Response<NUModelFootballUnitMatches> response) {

                        if (response.isSuccessful()) {

                            UnitMatchesListener unitMatchesListenerTemp =
                                    unitMatchesListener.get();

                            // Checked when the reply arrives, not when the request is made,
                            // because the listener may be collected while the call is pending.
                            if (unitMatchesListenerTemp != null) {

                                unitMatchesListenerTemp.onReceivedUnitMatches(getUri(call),
                                        response.body(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NUModelFootballUnitMatches> call, Throwable t) {

                        FootballGetUnitMatchesHelper.super.onFailure(t);
                    }
                });
    }

    public interface UnitMatchesListener {

        void onReceivedUnitMatches(Uri uri, NUModelFootballUnitMatches unitMatches, boolean cached);
    }
}
