/*
 * Builds a new OkHttp client on each call, with 20-second read and connect timeouts. A java.net
 * CookieHandler can back its cookies, and full body logging is added only in debug builds.
 */
package nl.bririlio.android.nu.analytics.skit;

import java.net.CookieHandler;
import java.util.concurrent.TimeUnit;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClient {

    private HttpClient() {
    }

    public static OkHttpClient getHttpClient() {
        return getHttpClient(null);
    }

    public static OkHttpClient getHttpClient(CookieHandler cookieHandler) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientB = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS);

        // With a handler, cookies it holds are sent with requests and cookies from responses are
        // stored in it.
        if(cookieHandler != null) {
            clientB.cookieJar(new JavaNetCookieJar(cookieHandler));
        }

        // BODY level logs whole request and response bodies, so it is limited to the DEBUG flag.
        if (FenravoKit.DEBUG) {
            clientB.addInterceptor(logging);
        }

        return clientB.build();
    }
}
