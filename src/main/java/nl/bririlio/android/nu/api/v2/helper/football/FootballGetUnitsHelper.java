/*
 * Loads the units of a competition and forwards the parsed body to a weakly held listener.
 * getUnits enqueues the call asynchronously. On success the listener receives the request Uri, the
 * body and cached false; transport failures are delegated to APIHelper.onFailure, and an
 * unsuccessful HTTP status produces no callback. getInstance builds a new helper each time.
 */
package nl.bririlio.android.nu.api.v2.helper.football;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.model.football.NUModelFootballUnits;
import nl.bririlio.android.nu.api.v2.service.NUScoreboardContentService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballGetUnitsHelper extends APIHelper {

    /**
     * Weak reference, so a pending request does not keep the listener reachable.
     */
    private WeakReference<UnitsListener> unitsListener;

    private FootballGetUnitsHelper(UnitsListener unitsListener, ErrorListener errorListener) {

        super(errorListener);

        this.unitsListener = new WeakReference<>(unitsListener);
    }

    public static FootballGetUnitsHelper getInstance(UnitsListener unitsListener,
                                                     ErrorListener errorListener) {

        return new FootballGetUnitsHelper(unitsListener, errorListener);
    }

    public void getUnits(int competitionId) {

        NUScoreboardContentService.getService().getUnits(competitionId)
                .enqueue(new Callback<NUModelFootballUnits>() {
                    @Override
                    public void onResponse(Call<NUModelFootballUnits> call,
                                           Response<NUModelFootballUnits> response) {

                        if (response.isSuccessful()) {

                            // Read once into a local so the referent cannot disappear between the
                            // null check and the call; null means the result is dropped.
                            UnitsListener unitsListenerTemp = unitsListener.get();

                            if (unitsListenerTemp != null) {

                                unitsListenerTemp.onReceivedUnits(getUri(call), response.body(),
                                        false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NUModelFootballUnits> call, Throwable t) {

                        FootballGetUnitsHelper.super.onFailure(t);
                    }
                });
    }

    public interface UnitsListener {

        void onReceivedUnits(Uri uri, NUModelFootballUnits units, boolean cached);
    }
}
