/*
 * Builds a Retrofit interface for Zendesk's v2 API, on a subdomain taken from configuration. Each
 * getService call rebuilds the static Basic header from the given username and the configured
 * Zendesk password. The interceptor reads that header when each request is sent, so the most
 * recent username applies to every later request through the one cached service, including
 * requests from earlier callers. The converter registers an Object deserializer that returns null
 * for any JSON it receives.
 */
package nl.bririlio.android.nu.api.v2.service;

import android.util.Base64;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.lang.reflect.Type;

import nl.bririlio.android.nu.api.v2.model.NUZendeskRequest;
import nl.bririlio.android.nu.api.v2.model.NUZendeskUser;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NUZendeskService extends NUContentServiceBase {
    /**
     * Package-visible and static; it is written by getService and read by the interceptor on every
     * request.
     */
    static String AUTHEN_HEADER;
    private static ServiceInterface service;

    public static ServiceInterface getService(String username) {
        String API_PASSWORD = NUApplicationConfigurationModel.getInstance()
                .getZendeskPassword();
        AUTHEN_HEADER = "Basic " + Base64.encodeToString(
                (username + ":" + API_PASSWORD).getBytes(), Base64.NO_WRAP);

        // The service and its subdomain are fixed by the first call; later calls change only the
        // header.
        if (service == null) {
            service = createServiceInterface();
        }

        return service;
    }

    private static ServiceInterface createServiceInterface() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                // addHeader appends rather than replaces, so an Authorization header already on
                // the request would stay alongside this one.
                requestBuilder.addHeader("Authorization", AUTHEN_HEADER);

                // requestBuilder is non-null and has the static type Request.Builder, so the
                // request is built through OkHttp3Instrumentation.
                Request request = !(requestBuilder instanceof Request.Builder)
                        ? requestBuilder.build() : OkHttp3Instrumentation.build(requestBuilder);

                return chain.proceed(request);
            }
        };

        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(String.format("https://%s.zendesk.com/api/v2/",
                        NUApplicationConfigurationModel.getInstance()
                                .getZendeskSubdomain()))
                .client(NUOkHttpClient.getClient(interceptor))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(Object.class, new TypeAdapter())
                        .create()))
                .build();

        return restAdapter.create(ServiceInterface.class);
    }

    public interface ServiceInterface {
        @POST("requests.json")
        Call<Object> createRequest(@Body NUZendeskRequest request);

        /**
         * The search text goes into the URL as the "query" parameter.
         */
        @GET("users/search.json")
        Call<Object> findUser(@Query("query") String query);

        @POST("users.json")
        Call<Object> createUser(@Body NUZendeskUser user);
    }

    static class TypeAdapter implements JsonDeserializer<Object> {

        @Override
        public Object deserialize(JsonElement json, Type typeOfT,
                JsonDeserializationContext context) throws JsonParseException {
            // Returns null whatever the input, so this adapter yields no parsed content.
            return null;
        }
    }
}
