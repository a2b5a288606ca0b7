/*
 * Fetches a football person either in the context of a match or of a competition, and reports it
 * to a weakly held listener. The two public getters only build a different Retrofit call and hand
 * it to processResult, so success and failure handling are identical for both. On success the
 * body, the request Uri and cached false go to onReceivedPerson; transport failures go to
 * APIHelper.onFailure, and a non-successful HTTP status calls nothing.
 */
package nl.bririlio.android.nu.api.v2.helper.football;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballPerson;
import nl.bririlio.android.nu.api.v2.service.NUScoreboardContentService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballGetPersonHelper extends APIHelper {

    /**
     * Weak so the listener can be collected while a request is pending; a collected listener means
     * the person is discarded.
     */
    private WeakReference<PersonListener> personListener;

    private FootballGetPersonHelper(PersonListener personListener,
                                    ErrorListener errorListener) {

        super(errorListener);

        this.personListener = new WeakReference<>(personListener);
    }

    public static FootballGetPersonHelper getInstance(PersonListener personListener,
                                                      ErrorListener errorListener) {

        return new FootballGetPersonHelper(personListener, errorListener);
    }

    public void getPersonByMatch(int matchId, int personId) {

        Call<NUModelFootballPerson> call = NUScoreboardContentService.getService().getPersonByMatch(matchId, personId);

        processResult(call);
    }

    /**
     * Shared by both lookups; it enqueues the call asynchronously, so callers return before any
     * result arrives.
     */
    private void processResult(Call<NUModelFootballPerson> call) {

        call.enqueue(new Callback<NUModelFootballPerson>() {
            @Override
            public void onResponse(Call<NUModelFootballPerson> call, Response<NUModelFootballPerson> response) {

                if (response.isSuccessful()) {

                    PersonListener personListenerTemp = personListener.get();

                    if (personListenerTemp != null) {

                        personListenerTemp.onReceivedPerson(getUri(call), response.body(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<NUModelFootballPerson> call, Throwable t) {

                FootballGetPersonHelper.super.onFailure(t);
            }
        });
    }

    /**
     * Same flow as getPersonByMatch; only the endpoint and its first id differ.
     */
    public void getPersonByCompetition(int competitionId, int personId) {

        Call<NUModelFootballPerson> call = NUScoreboardContentService.getService().getPersonByCompetition(competitionId, personId);

        processResult(call);
    }

    public interface PersonListener {

        void onReceivedPerson(Uri uri, NUModelFootballPerson person, boolean cached);
    }
}
