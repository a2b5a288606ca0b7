/*
 * Fetches the amber alert from the content service and passes the result to a listener. A caller
 * builds a helper with getInstance, giving the listener, an error listener and the previous
 * last-modified value that go to the base class, then calls getAmberAlert with a cache policy. The
 * request runs asynchronously through Retrofit. A successful response reaches the listener if it
 * is still reachable, and a transport failure goes to the inherited onFailure.
 */
package nl.bririlio.android.nu.api.v2.helper;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUAmberAlertModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
    Getting amber alert.
 */
public class AmberAlertHelper extends APIHelper {

    public interface AmberAlertListener {
        void onReceivedAmberAlert(NUAmberAlertModel amberAlert);
    }

    /**
     * Held weakly so a pending request does not keep the listener alive; if the listener has been
     * collected, the result is dropped.
     */
    private WeakReference<AmberAlertListener> amberAlertListener;

    private AmberAlertHelper(AmberAlertListener amberAlertListener, NUContentServiceBase.ErrorListener errorListener, NULastModified previousLastModified) {
        super(errorListener, previousLastModified);
        this.amberAlertListener = new WeakReference<>(amberAlertListener);
    }

    public static AmberAlertHelper getInstance(AmberAlertListener amberAlertListener, NUContentServiceBase.ErrorListener errorListener, NULastModified previousLastModified) {
        return new AmberAlertHelper(amberAlertListener, errorListener, previousLastModified);
    }


    public void getAmberAlert(NUCacheControlPolicy policy) {

        Call<NUAmberAlertModel> call = NUContentService.getService(policy).getAmberAlert();

        call.enqueue(new Callback<NUAmberAlertModel>() {
            @Override
            public void onResponse(Call<NUAmberAlertModel> call, Response<NUAmberAlertModel> response) {
                // Responses with an unsuccessful status are neither delivered nor reported as
                // failures.
                if (response.isSuccessful()) {

                    AmberAlertListener amberAlertListener = AmberAlertHelper.this.amberAlertListener.get();
                    if (amberAlertListener != null) {
                        amberAlertListener.onReceivedAmberAlert(response.body());
                    }

                }
            }

            @Override
            public void onFailure(Call<NUAmberAlertModel> call, Throwable t) {
                AmberAlertHelper.super.onFailure(call, t);
            }
        });
    }

}
