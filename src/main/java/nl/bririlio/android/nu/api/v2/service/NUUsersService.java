/*
 * Builds a Retrofit interface for a user's preferences and contributions on the configured API
 * URL. It runs on NUOkHttpTokenClientNUNL's shared client, so every call is signed and subject to
 * the rate-limit back-off. The Gson converter leaves out, when serializing, only fields whose
 * @Expose sets serialize to false; it reads Date values as epoch milliseconds and routes
 * NUjijContribution through its own adapter. getService builds a new Retrofit on each call, while
 * the OkHttp client underneath is shared.
 */
package nl.bririlio.android.nu.api.v2.service;

import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;

import java.lang.reflect.Type;
import java.util.Date;

import nl.bririlio.android.nu.api.v2.model.nu.UserPreferenceResult;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUUserPreferences;
import nl.bririlio.android.nu.models.nujij.NUjijContribution;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class NUUsersService extends NUContentServiceBase {

    private static NUUsersServiceInterface createServiceInterface() {
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(NUApplicationConfigurationModel.getInstance().getApiUrl() + "/")
                .client(NUOkHttpTokenClientNUNL.getClient())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .addSerializationExclusionStrategy(new ExclusionStrategy() {
                            @Override
                            public boolean shouldSkipField(FieldAttributes f) {
                                final Expose expose = f.getAnnotation(Expose.class);
                                // Fields without @Expose are still serialized; this strategy
                                // applies only to serialization, never to parsing.
                                return expose != null && !expose.serialize();
                            }

                            @Override
                            public boolean shouldSkipClass(Class<?> clazz) {
                                return false;
                            }
                        })
                        .registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                            @Override
                            public Date deserialize(JsonElement json, Type type,
                                    JsonDeserializationContext typeContext) throws JsonParseException {
                                // A JSON number is read as milliseconds since the epoch; for
                                // example, 1000 becomes one second after the epoch.
                                return new Date(json.getAsJsonPrimitive().getAsLong());
                            }
                        })
                        .registerTypeAdapter(NUjijContribution.class,
                                             new NUjijContributionTypeAdapter())
                        .create()))
                .build();

        return restAdapter.create(NUUsersServiceInterface.class);
    }

    public static NUUsersServiceInterface getService() {
        return createServiceInterface();
    }

    /**
     * Parses contributions with a second Gson. Calling context.deserialize here would route
     * straight back into this adapter, and the separate Gson avoids that loop.
     */
    static class NUjijContributionTypeAdapter implements JsonDeserializer<NUjijContribution> {

        // Separate Gson without this adapter, so that nested Date fields still parse as epoch milliseconds.
        private static final Gson DELEGATE = new GsonBuilder()
                .registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
                    @Override
                    public Date deserialize(JsonElement json, Type type,
                            JsonDeserializationContext typeContext) throws JsonParseException {
                        return new Date(json.getAsJsonPrimitive().getAsLong());
                    }
                })
                .create();

        @Override
        public NUjijContribution deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            if (TextUtils.isEmpty(json.toString())) {
                return null;
            } else {
                return DELEGATE.fromJson(json, typeOfT);
            }
        }
    }

    public enum PinMethod {
        ADD, REMOVE
    }

    public interface NUUsersServiceInterface {

        @POST("users/id/{guid}/preferences")
        Call<UserPreferenceResult> updatePinnedSections(@Path("guid") String guid,
                @Body NUUserPreferences preferences);

        @GET("users/id/{guid}/preferences")
        Call<UserPreferenceResult> getUserPreferences(@Path("guid") String guid);

        /**
         * This maps to the same GET as getUserPreferences; both return a Call, so whether the
         * request runs synchronously depends on whether the caller uses execute or enqueue.
         */
        @GET("users/id/{guid}/preferences")
        Call<UserPreferenceResult> getUserPreferencesSync(@Path("guid") String guid);

        /**
         * The posted contribution is serialized with the exclusion strategy, and the response is
         * parsed through NUjijContributionTypeAdapter.
         */
        @POST("users/id/{guid}/contributions")
        Call<NUjijContribution> postContribution(@Path("guid") String guid,
                @Body NUjijContribution contribution);
    }
}
