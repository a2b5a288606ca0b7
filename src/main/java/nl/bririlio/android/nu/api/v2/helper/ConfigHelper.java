/*
 * Fetches the JSON config for a platform and hands the parsed model to a listener. A helper comes
 * from the public constructor or the equivalent getInstance, and getConfig enqueues the Retrofit
 * call with the given cache policy. On a successful response, the listener, if still reachable,
 * gets the request URI, the model and a cached flag that is always false here. Transport failures
 * go to the inherited onFailure, and unsuccessful statuses are ignored.
 */
package nl.bririlio.android.nu.api.v2.helper;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.config.NUConfigModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
    Helper class for getting the json config model.
 */
public class ConfigHelper extends APIHelper {

    public interface ConfigListener {
        void onReceivedConfig(Uri uri, NUConfigModel configModel, boolean cached);
    }

    /**
     * Weakly held, so a pending config request does not keep the listener alive.
     */
    private final WeakReference<ConfigListener> configListener;

    public ConfigHelper(ConfigListener configListener, NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        this.configListener = new WeakReference<>(configListener);
    }

    /*
        Factory method to get instance.
     */
    public static ConfigHelper getInstance(ConfigListener configListener, NUContentServiceBase.ErrorListener errorListener) {
        return new ConfigHelper(configListener, errorListener);
    }

    /*
        Calling API for getting json config.
     */
    public void getConfig(NUCacheControlPolicy policy, String platform) {
        Call<NUConfigModel> call = NUContentService.getService(policy).getConfig(platform);

        call.enqueue(new Callback<NUConfigModel>() {
            @Override
            public void onResponse(Call<NUConfigModel> call, Response<NUConfigModel> response) {
                if (response.isSuccessful()) {
                    ConfigListener configListener = ConfigHelper.this.configListener.get();
                    if (configListener != null) {
                        // The body is forwarded as received, with no check for null.
                        configListener.onReceivedConfig(getUri(call), response.body(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<NUConfigModel> call, Throwable t) {
                ConfigHelper.super.onFailure(call, t);
            }
        });
    }
}
