/*
 * Requests the long-term weather forecast from NUContentService under a given cache-control policy
 * and delivers the returned list to a WeatherLongTermListener. The call is asynchronous:
 * getWeatherLongTerm returns immediately, and the result arrives later through the Retrofit
 * callback. The listener is kept through a WeakReference and is looked up only when the response
 * arrives, so a collected listener means the data is discarded. Transport failures are passed to
 * APIHelper.onFailure, which was also given the error listener and NULastModified value.
 */
package nl.bririlio.android.nu.api.v2.helper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUWeatherForecastModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherForecastHelper extends APIHelper {

    public interface WeatherLongTermListener {
        void onReceivedWeatherLongTerm(List<NUWeatherForecastModel> weatherForecastModels);
    }

    /**
     * Read once per response with get(); a null result means nothing is delivered.
     */
    private WeakReference<WeatherLongTermListener> weatherLongTermListener;

    final private ArrayList<NUWeatherForecastModel> weatherForecastModels = new ArrayList<NUWeatherForecastModel>();

    public static WeatherForecastHelper getInstance(WeatherLongTermListener listener, NUContentServiceBase.ErrorListener errorListener, NULastModified lastModifiedLocal) {
        return new WeatherForecastHelper(listener, errorListener, lastModifiedLocal);
    }

    private WeatherForecastHelper(WeatherLongTermListener listener, NUContentServiceBase.ErrorListener errorListener, NULastModified lastModifiedLocal) {
        super(errorListener, lastModifiedLocal);
        weatherLongTermListener = new WeakReference<WeatherLongTermListener>(listener);
    }

    public void getWeatherLongTerm(NUCacheControlPolicy policy) {
        Call<List<NUWeatherForecastModel>> call = NUContentService.getService(policy).getWeatherLongTerm();

        call.enqueue(new Callback<List<NUWeatherForecastModel>>() {
            @Override
            public void onResponse(Call<List<NUWeatherForecastModel>> call, Response<List<NUWeatherForecastModel>> response) {
                // Only a successful status is forwarded; any other status ends here without a
                // callback.
                if (response.isSuccessful()) {
                    WeatherLongTermListener listener = weatherLongTermListener.get();
                    if (listener != null) {
                        // The list from the server is handed over directly, and it may be null or
                        // empty.
                        listener.onReceivedWeatherLongTerm(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<NUWeatherForecastModel>> call, Throwable t) {
                WeatherForecastHelper.super.onFailure(call, t);
            }
        });
    }
}
