/*
 * Posts analytics payloads as JSON to a debug logging endpoint through Retrofit with a Gson
 * converter. send tags a kit Event with the type "handled_by_skit", and sendGoogle passes a type
 * chosen by the caller. Both go through postData, which would send the body plus a type query
 * parameter asynchronously.
 */
package nl.bririlio.android.nu.analytics.log;

import nl.bririlio.android.nu.analytics.skit.events.Event;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class DebugLogger {

    /**
     * postData sends only when this is true, and the constructor sets it to false, so each call
     * returns before a request is built.
     */
    private final boolean canLog;

    private final TestLogService service;

    public DebugLogger() {
        canLog = false;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://debug-tools.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        service = retrofit.create(TestLogService.class);
    }

    public void send(Event event) {
        postData(event, "handled_by_skit");
    }

    public void sendGoogle(Map<String, String> map, String type) {
        postData(map, type);
    }

    public void postData(Object object, String type) {
        if (!canLog) return;
        Call<Void> call = service.sendEvent(object, type);
        // enqueue runs the request off the calling thread, and both callbacks are empty, so
        // responses and failures are dropped silently.
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                //nothing
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                //nothing
            }
        });
    }

    private interface TestLogService {
        @POST("/analytics-logger.php")
        Call<Void> sendEvent(@Body Object object, @Query("type") String type);
    }

}
