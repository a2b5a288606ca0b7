/*
 * Serves as the HTTP client for the Retrofit services and refuses a request while one with the
 * same id is still running. Each call registers its id with NULoadingManager before reaching the
 * network and removes it when the call ends, so only overlapping duplicates are refused.
 */
package nl.bririlio.android.nu.api.v2.service;

import android.net.http.AndroidHttpClient;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.client.UrlConnectionClient;

public class NUHttpClient extends UrlConnectionClient {

    /**
     * Status of the response returned for a refused duplicate; it lies outside the range of real
     * HTTP codes.
     */
    public static final int DUPLICATE_REQUEST_ERROR = Integer.MAX_VALUE;

    static final int CONNECT_TIMEOUT_MILLIS = 15 * 1000; // 15s
    static final int READ_TIMEOUT_MILLIS = 20 * 1000; // 20s
    static final int CACHE_SIZE = 10 * 1024 * 1024; // 10 MB

    private static NUHttpClient instance;

    private final NULoadingManager requestManager;

    public NUHttpClient(AndroidHttpClient client) {
        requestManager = NULoadingManager.getInstance();
    }

    private static AndroidHttpClient generateDefaultHttp() {
        return AndroidHttpClient.newInstance("nu-android-api-client");
    }

    /**
     * The id is the URL plus the first Cache-Control value, if any, so a request with
     * "Cache-Control: no-cache" is tracked apart from the same URL without it.
     */
    private String generateRequestId(Request request) {
        String id = request.getUrl();
        Header header;
        for (Header next : request.getHeaders()) {
            header = next;
            String name = header.getName();
            if ("Cache-Control".equalsIgnoreCase(name.trim())) {
                id = request.getUrl() + " " + header.getValue();
                break;
            }
        }

        return id;
    }

    @Override
    public Response execute(Request request) throws IOException {
        Response response;

        String requestId = generateRequestId(request);

        if (!requestManager.addRequest(requestId)) {
            // No network call is made; the caller gets this status with an empty reason, no
            // headers and no body.
            response = new Response(request.getUrl(), DUPLICATE_REQUEST_ERROR, "", new ArrayList<Header>(), null);
        } else {
            try {
                Log.d("nu-android-api-client", "Getting: " + request.getUrl());
                response = super.execute(request);
            }
            finally {
                // The id is released however the request ends, so the same request can be made
                // again.
                requestManager.removeRequest(requestId);
            }
        }

        return response;
    }

    /**
     * Created on the first call and shared by every service built with it.
     */
    public static NUHttpClient getInstance() {
        if (instance == null) {
            instance = new NUHttpClient();
        }

        return instance;
    }

    private NUHttpClient() {
        this((AndroidHttpClient) null);
    }
}
