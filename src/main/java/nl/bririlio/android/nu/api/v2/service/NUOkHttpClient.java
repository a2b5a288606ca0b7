/*
 * Builds the OkHttp clients used by the API services, with connect and read timeouts of 300
 * seconds and a 10 MB disk cache in the app cache directory. Caller interceptors are added first,
 * then one that reports each request to the shared loading manager. That interceptor adds a
 * request id before proceeding and removes it after a response or an IOException, so the manager
 * can tell whether any request is in flight. It also builds a Basic auth header from the
 * configured API username and password.
 */
package nl.bririlio.android.nu.api.v2.service;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NUOkHttpClient extends OkHttpClient {

    public static final int DUPLICATE_REQUEST_ERROR = Integer.MAX_VALUE;
    public static final int UNSATISFIABLE_REQUEST = 504;

    private static final NULoadingManager requestManager = NULoadingManager.getInstance();

    /**
     * Both timeouts are in seconds, as they are passed with TimeUnit.SECONDS below.
     */
    static final int READ_TIMEOUT = 300;
    static final int CONNECT_TIMEOUT = 300;

    public static final int CACHE_SIZE = 10 * 1024 * 1024; //10mb

    static final Interceptor requestLoadingInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The id is the URL, plus a space and the Cache-Control value when that header is
            // present, so one URL fetched under two cache policies counts as two requests.
            String requestId = generateRequestId(request);
            requestManager.addRequest(requestId);
            try {
                Response response = chain.proceed(request);
                // Removed only after proceed returns, so the request counts as loading for the
                // whole network call.
                requestManager.removeRequest(requestId);
                return response;
            } catch (IOException e) {
                Log.e("OKHttpClient", request.url().toString());
                if (e.getMessage() != null)
                    Log.e("OKHttpClient", e.getMessage());
                // Removing before rethrowing keeps a failed request from staying counted as
                // loading.
                requestManager.removeRequest(requestId);
                throw e;
            }
        }

        private String generateRequestId(Request request) {
            for (String headerName : request.headers().names()) {
                // Header names are trimmed and compared ignoring case; the first match wins.
                if ("Cache-Control".equalsIgnoreCase(headerName.trim())) {
                    return request.url() + " " + request.headers().get(headerName);
                }
            }
            return request.url().toString();
        }
    };

    static OkHttpClient getClient(Interceptor... interceptors) {
        return generateDefaultOkHttp(interceptors);
    }

    private static OkHttpClient generateDefaultOkHttp(Interceptor... interceptors) {
        Builder builder = new Builder();
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);

        // Caller interceptors go in before the loading interceptor, so they run earlier in the
        // chain and their changes to the request affect the id.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        builder.addInterceptor(requestLoadingInterceptor);
        // Each call builds a new Cache object over the same cache directory.
        Cache cache = new Cache(NUApplication.getInstance().getApplicationContext().getCacheDir(), CACHE_SIZE);
        builder.cache(cache);
        return builder.build();
    }

    private static String getApiPassword() {
        return getConfig().getApiPassword();
    }

    private static String getApiUsername() {
        return getConfig().getApiUsername();
    }

    protected static String getAuthenHeader() {
        // Username and password are joined with a colon, turned to bytes in the platform default
        // charset and Base64-encoded without line breaks.
        return "Basic " + Base64.encodeToString((getApiUsername() + ":" + getApiPassword()).getBytes(), Base64.NO_WRAP);
    }

    private static NUApplicationConfigurationModel getConfig() {
        return LegacyNunlDependencyProvider.INSTANCE.getDependencies().getNuApplicationConfigurationModel().get();
    }
}
