/*
 * Builds a new OkHttp client on every call. Each client has 300-second connect and read timeouts,
 * the inherited requestLoadingInterceptor ahead of any caller interceptors, and certificate
 * pinning through PubKeyManager's socket factory when configuration asks for SSL verification. It
 * also gets a response cache in the application's cache directory.
 */
package nl.bririlio.android.nu.api.v2.service;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.api.v2.PubKeyManager;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class NUOkHttpClientNUNL extends NUOkHttpClient {
    private static OkHttpClient generateDefaultOkHttp(Interceptor... interceptors) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        httpClientBuilder.connectTimeout(300, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(300, TimeUnit.SECONDS);

        // Application interceptors run in the order added, so requestLoadingInterceptor always
        // runs before any interceptor passed in.
        httpClientBuilder.addInterceptor(requestLoadingInterceptor);
        for (Interceptor interceptor : interceptors) {
            httpClientBuilder.addInterceptor(interceptor);
        }

        if (NUApplicationConfigurationModel.getInstance().shouldVerifySSL()) {
            try {
                httpClientBuilder.sslSocketFactory(
                        PubKeyManager.getInstance(NUApplication.getAppContext()).getSslSocketFactory());
            } catch (NoSuchAlgorithmException | KeyManagementException e) {
                e.printStackTrace();
            }
        }

        // Add 10 MB cache
        int cacheSize = 10 * 1024 * 1024;
        // The cache holds 10 * 1024 * 1024 = 10,485,760 bytes.
        Cache cache = new Cache(NUApplication.getInstance().getApplicationContext().getCacheDir(),
                                cacheSize);
        httpClientBuilder.cache(cache);

        return httpClientBuilder.build();
    }

    /**
     * Each call returns a fresh client with its own Cache and connection pool, so callers that
     * want to share one must keep the result.
     */
    public static OkHttpClient getClient(Interceptor... interceptors) {
        return generateDefaultOkHttp(interceptors);
    }
}
