/*
 * Fetches the list of popup app promotions from the assets content service and passes it to a
 * listener. A helper is built with getInstance, and getAppPromotions starts an asynchronous
 * Retrofit call; no cache policy is passed on this path. On success the listener, if still
 * reachable, gets the request URI, the list and a cache flag. Transport failures go to the
 * inherited onFailure.
 */
package nl.bririlio.android.nu.api.v2.helper;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.List;

import nl.bririlio.android.nu.api.v2.service.NUAssetsContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.NUAppPromotionModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
    Getting the popup based app promotions.
 */
public class AppPromotionsHelper extends APIHelper {
    public interface AppPromotionsListener {
        void onReceivedAppPromotions(Uri uri, List<NUAppPromotionModel> appPromotions, boolean isCache);
    }

    /**
     * Weak reference so the helper does not keep the listener alive; if the listener has been
     * collected, the response is discarded.
     */
    private WeakReference<AppPromotionsListener> appPromotionsListener;

    private AppPromotionsHelper(AppPromotionsListener appPromotionsListener, NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        this.appPromotionsListener = new WeakReference<>(appPromotionsListener);
    }

    public static AppPromotionsHelper getInstance(AppPromotionsListener appPromotionsListener, NUContentServiceBase.ErrorListener errorListener) {
        return new AppPromotionsHelper(appPromotionsListener, errorListener);
    }


    public void getAppPromotions() {

        Call<List<NUAppPromotionModel>> call = NUAssetsContentService.getService().getAppPromotions();

        call.enqueue(new Callback<List<NUAppPromotionModel>>() {
            @Override
            public void onResponse(Call<List<NUAppPromotionModel>> call, Response<List<NUAppPromotionModel>> response) {
                if (response.isSuccessful()) {

                    AppPromotionsListener appPromotionsListener = AppPromotionsHelper.this.appPromotionsListener.get();
                    if (appPromotionsListener != null) {
                        // The cache flag is always false on this path, and the body is passed on
                        // as received.
                        appPromotionsListener.onReceivedAppPromotions(AppPromotionsHelper.this.getUri(call), response.body(), false);
                    }

                }


            }

            @Override
            public void onFailure(Call<List<NUAppPromotionModel>> call, Throwable t) {
                AppPromotionsHelper.super.onFailure(call, t);
            }
        });
    }
}
