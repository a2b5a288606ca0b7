/*
 * Sends user creation, user lookup and support request calls to NUZendeskService, each built with
 * a Zendesk token supplied per call, and sends every one through processResult. Unlike the content
 * helpers, a non-2xx response is turned into an Exception carrying the HTTP status code and
 * reported through APIHelper.onFailure. On success the response body is ignored, and the
 * ZendeskListener receives only the request URI from getUri.
 */
package nl.bririlio.android.nu.api.v2.helper;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.model.NUZendeskRequest;
import nl.bririlio.android.nu.api.v2.model.NUZendeskUser;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NUZendeskService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZendeskHelper extends APIHelper {

    public interface ZendeskListener {
        /**
         * Invoked after each successful operation, findUser included, with only the call's URI and
         * none of the response data.
         */
        void onCreate(Uri uri);
    }

    /**
     * Weakly held, so a collected listener simply gets no success callback.
     */
    private final WeakReference<ZendeskListener> zendeskListener;

    // region Constructors

    private ZendeskHelper(ZendeskListener listener, NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        zendeskListener = new WeakReference<ZendeskListener>(listener);
    }

    // endregion

    // region API methods

    public static ZendeskHelper getInstance(ZendeskListener listener, NUContentServiceBase.ErrorListener errorListener) {
        return new ZendeskHelper(listener, errorListener);
    }

    public void createUser(String zendeskToken, NUZendeskUser user) {
        // The token is given to getService on every call rather than being stored in the helper.
        Call<Object> call = NUZendeskService.getService(zendeskToken).createUser(user);
        processResult(call);
    }

    public void findUser(String zendeskToken, String query) {
        Call<Object> call = NUZendeskService.getService(zendeskToken).findUser(query);
        processResult(call);
    }

    public void createRequest(String zendeskToken, NUZendeskRequest request) {
        Call<Object> call = NUZendeskService.getService(zendeskToken).createRequest(request);
        processResult(call);
    }

    // endregion

    // region Private methods

    private void processResult(Call<Object> call) {
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (!response.isSuccessful()) {
                    // For example, a 404 becomes an Exception with the message "HTTP 404". The
                    // return that follows keeps the listener from also being called.
                    ZendeskHelper.super.onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }
                ZendeskListener listener = zendeskListener.get();
                if (listener != null) {
                    listener.onCreate(getUri(call));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                ZendeskHelper.super.onFailure(call, t);
            }
        });
    }

    // endregion
}
