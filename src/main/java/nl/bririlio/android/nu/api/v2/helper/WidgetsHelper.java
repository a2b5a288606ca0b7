/*
 * Fetches the widgets model from NUContentService for a given cache-control policy and a
 * properties string, then passes it to a WidgetsListener. The request is enqueued, so delivery
 * happens later in the Retrofit callback. The listener is weakly referenced and is read only at
 * that point, so results for a collected listener are silently dropped. Transport errors go to
 * APIHelper.onFailure along with the call.
 */
package nl.bririlio.android.nu.api.v2.helper;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUWidgetsModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WidgetsHelper extends APIHelper {

    public interface WidgetsListener {
        void onReceivedWidgets(NUWidgetsModel widgetsModel);
    }

    private WeakReference<WidgetsListener> widgetsListener;

    public static WidgetsHelper getInstance(WidgetsListener listener, NUContentServiceBase.ErrorListener errorListener, NULastModified lastModifiedLocal) {
        return new WidgetsHelper(listener, errorListener, lastModifiedLocal);
    }

    private WidgetsHelper(WidgetsListener listener, NUContentServiceBase.ErrorListener errorListener, NULastModified lastModifiedLocal) {
        super(errorListener, lastModifiedLocal);
        widgetsListener = new WeakReference<WidgetsListener>(listener);
    }

    /**
     * properties is handed to the service call without any checks or changes.
     */
    public void getWidgets (NUCacheControlPolicy policy, String properties) {
        Call<NUWidgetsModel> call = NUContentService.getService(policy).getWidgets(properties);

        call.enqueue(new Callback<NUWidgetsModel>() {
            @Override
            public void onResponse(Call<NUWidgetsModel> call, Response<NUWidgetsModel> response) {
                // Non-successful statuses are not reported to either listener here.
                if (response.isSuccessful()) {
                    WidgetsListener listener = widgetsListener.get();
                    if (listener != null) {
                        // The body is passed on unchanged and may be null.
                        listener.onReceivedWidgets(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<NUWidgetsModel> call, Throwable t) {
                WidgetsHelper.super.onFailure(call, t);
            }
        });
    }
}
