/*
 * Fetches and updates a user's preferences through NUUsersService with an access token, and
 * reports the result to a single GetUserPreferencesListener. Each request is sent with Retrofit's
 * enqueue, so both public methods return at once and the listener is called later from the
 * callback. The listener is stored in a map under a fixed key at construction and looked up again
 * on every response. Failures, including exceptions thrown while reading a successful body, go to
 * APIHelper.onFailure together with the call.
 */
package nl.bririlio.android.nu.api.v2.helper;

import android.net.Uri;

import java.util.WeakHashMap;

import nl.bririlio.android.nu.api.v2.model.nu.UserPreferenceResult;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NUUsersService;
import nl.bririlio.android.nu.models.NUUserPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPreferencesHelper extends APIHelper {

    public interface GetUserPreferencesListener {
        /**
         * Both methods here pass isLocal as false, and userPreferences is null when the server
         * answers with an empty results list.
         */
        void onReceivedUserPreferences(Uri uri, NUUserPreferences userPreferences, boolean isLocal);
    }

    /**
     * Holds the listener under the one key "weakReference"; both callbacks read it back with that
     * same key and skip delivery when the lookup yields null.
     */
    private WeakHashMap<String, GetUserPreferencesListener> map = new WeakHashMap<String, GetUserPreferencesListener>();

    public static UserPreferencesHelper getInstance(GetUserPreferencesListener listener, NUContentServiceBase.ErrorListener errorListener) {
        return new UserPreferencesHelper(listener, errorListener);
    }

    private UserPreferencesHelper(GetUserPreferencesListener listener, NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        map.put("weakReference", listener);
    }

    public void getUserPreferences(String accessToken) {
        Call<UserPreferenceResult> call = NUUsersService.getService().getUserPreferences(accessToken);

        call.enqueue(new Callback<UserPreferenceResult>() {
            @Override
            public void onResponse(Call<UserPreferenceResult> call, Response<UserPreferenceResult> response) {
                // Only a successful HTTP status is passed on; other statuses end here without
                // reaching either listener, while transport errors arrive in onFailure below.
                if (isSuccessful(response)) {
                    GetUserPreferencesListener listener = map.get("weakReference");
                    if (listener != null) {

                        try {
                            // Only the first result is delivered, and an empty list is reported as
                            // null rather than as an error. A null body or results list throws
                            // here, and the catch routes that to onFailure.
                            if(response.body().getResults().size() > 0) {
                                listener.onReceivedUserPreferences(getUri(call), response.body().getResults().get(0), false);
                            }
                            else {
                                listener.onReceivedUserPreferences(getUri(call), null, false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            UserPreferencesHelper.super.onFailure(call, e);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserPreferenceResult> call, Throwable t) {
                UserPreferencesHelper.super.onFailure(call, t);
            }
        });
    }

    private boolean isSuccessful(Response<UserPreferenceResult> response) {
        return response.isSuccessful();
    }

    public void updatePinnedSections(String accessToken, NUUserPreferences userPreferences) {
        Call<UserPreferenceResult> call = NUUsersService.getService().updatePinnedSections(accessToken, userPreferences);

        call.enqueue(new Callback<UserPreferenceResult>() {
            @Override
            public void onResponse(Call<UserPreferenceResult> call, Response<UserPreferenceResult> response) {
                if (isSuccessful(response)) {
                    GetUserPreferencesListener listener = map.get("weakReference");
                    if (listener != null) {

                        try {
                            // An empty results list is not handled separately here: get(0) throws
                            // IndexOutOfBoundsException, which the catch below reports as a
                            // failure for this call.
                            listener.onReceivedUserPreferences(getUri(call), response.body().getResults().get(0), false);
                        } catch (Exception e) {
                            e.printStackTrace();
                            UserPreferencesHelper.super.onFailure(call, e);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserPreferenceResult> call, Throwable t) {
                UserPreferencesHelper.super.onFailure(call, t);
            }
        });
    }
}
