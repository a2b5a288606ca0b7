package nl.bririlio.android.livetimeline.api.services;

import android.content.Context;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import nl.bririlio.android.livetimeline.api.PubKeyManager;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class TimelineOkHttpClient extends OkHttpClient {

    /**
     * Both timeouts are in seconds, as applied in generateDefaultOkHttp, so 300 gives five
     * minutes.
     */
    public static final int READ_TIMEOUT = 300;

    public static final int CONNECT_TIMEOUT = 300;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes of HTTP cache, stored in the app cache directory.
     */
    public static final int CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * Status code of the placeholder response for a request whose id is already in flight. It lies
     * outside the normal HTTP range, so callers can tell it apart.
     */
    public static final int DUPLICATE_REQUEST_ERROR = Integer.MAX_VALUE;
    public static final int UNSATISFIABLE_REQUEST = 504;


    private static OkHttpClient instance;
    private static final LoadingManager requestManager = LoadingManager.getInstance();

    /**
     * The duplicate check is added before the caller's interceptors, so the request id is built
     * from the request as the caller made it. If the pinned socket factory cannot be built, the
     * client keeps the default one.
     */
    private static OkHttpClient generateDefaultOkHttp(Context context, boolean verifySsl, Interceptor... interceptors) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        clientBuilder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);

        clientBuilder.addInterceptor(duplicateRequestInterceptor);
        for(Interceptor interceptor : interceptors){
            clientBuilder.addInterceptor(interceptor);
        }

        if(verifySsl){
            try {
                clientBuilder.sslSocketFactory(PubKeyManager.getInstance(context).getSslSocketFactory());
            } catch (NoSuchAlgorithmException | KeyManagementException e) {
                e.printStackTrace();
            }
        }
        Cache cache = new Cache(context.getCacheDir(), CACHE_SIZE);
        clientBuilder.cache(cache);

        return clientBuilder.build();
    }


    /**
     * Example: a request to a URL with "Cache-Control: no-cache" gives "<url> no-cache", so a
     * forced refresh is not treated as a duplicate of a plain request to the same URL.
     */
    private static String generateRequestId(Request request) {
        String requestId;
        // Check if a Cache-Control header has been set, if it does then that needs to be included as the id.
        Headers headers = request.headers();
        Set<String> keys = headers.names();
        boolean hasCacheHeader = false;
        for (String key : keys) {
            if ("Cache-Control".equalsIgnoreCase(key.trim())) {
                hasCacheHeader = true;
                break;
            }
        }
        // If a cache header was set then use it for generating the id, else use the URL.
        if (hasCacheHeader) {
            requestId = request.url() + " " + headers.get("Cache-Control");
        } else {
            requestId = request.url().toString();
        }
        return requestId;
    }

    /**
     * Only one request per id goes through at a time. Later requests with the same id get the
     * placeholder response at once and never reach the network.
     */
    public static Interceptor duplicateRequestInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            final String requestId = generateRequestId(request);
            Response response;
            // Add this request to the manager if it is the first of its kind.
            if (requestManager.addRequest(requestId)) {
                try {
                    response = chain.proceed(request);
                } catch (IOException e) {
                    Log.e("OKHttpClient", request.url().toString());
                    if(e.getMessage() != null){
                        Log.e("OKHttpClient", e.getMessage());
                    }
                    // Rethrow the exception so it can propagate to the caller.
                    throw e;
                } finally {
                    // Removing the id however the request ends lets the next request with that id
                    // be sent.
                    requestManager.removeRequest(requestId);
                }
            }else {
                // Else return an empty Response as are already processing this request and need to wait for a result.
                Response.Builder builder = new Response.Builder()
                        .request(request)
                        .code(DUPLICATE_REQUEST_ERROR)
                        .message("")
                        .protocol(Protocol.HTTP_1_1)
                        .headers(new Headers.Builder().build());
                // The placeholder has no body, so callers must check the code before reading the
                // body.
                response = OkHttp3Instrumentation.body(builder, null).build();
            }
            return response;
        }
    };


    /***
     * Method to provide a OkHttpClient that can be used when requesting data.
     * @param context Application context
     * @param verifySsl A Boolean to indicate if you want to verify the certificate of the server during SSL handshake.
     * @param interceptors A list of interceptors you want to add on top of the default interceptors.
     * @return An OkHttpClient configured with a cache and optionally certificate pinning.
     */
    public static OkHttpClient getClient(Context context, boolean verifySsl, Interceptor... interceptors) {
        // Only the first call's context, verifySsl and interceptors shape the client. Later calls
        // return that same instance and ignore their arguments.
        if (instance == null) {
            instance = generateDefaultOkHttp(context, verifySsl, interceptors);
        }
        return instance;
    }
}
