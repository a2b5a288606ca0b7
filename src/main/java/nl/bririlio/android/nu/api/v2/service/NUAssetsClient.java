package nl.bririlio.android.nu.api.v2.service;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import nl.bririlio.android.nu.NUApplication;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Okio;

/**
 * The client of NUAssetsContentService: answers each request with the bundled asset that its path
 * names ("http:///android_asset/menu.json" reads assets/menu.json), 404 when there is none. No
 * request goes to the network.
 */
public class NUAssetsClient {

    private static OkHttpClient client;

    private static final Interceptor assetsInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String path = request.url().encodedPath().substring(1);
            Response.Builder response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1);
            try (InputStream in = NUApplication.getAppContext().getAssets().open(path)) {
                byte[] bytes = Okio.buffer(Okio.source(in)).readByteArray();
                return response.code(200).message("OK")
                        .body(ResponseBody.create(bytes, MediaType.get("application/json"))).build();
            } catch (FileNotFoundException e) {
                return response.code(404).message("Not Found")
                        .body(ResponseBody.create(new byte[0], MediaType.get("application/json"))).build();
            }
        }
    };

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(assetsInterceptor).build();
        }
        return client;
    }
}
