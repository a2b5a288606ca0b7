/*
 * Lazily builds one Retrofit interface for the media endpoint that parses XML replies and sends
 * through the shared NUHttpClient, so an identical request already running is refused there.
 */
package nl.bririlio.android.nu.api.v2.service;

import com.newrelic.agent.android.instrumentation.retrofit.RetrofitInstrumentation;

import nl.bririlio.android.nu.api.v2.callback.NUMediatoolGetPlaylistCallback;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

import retrofit.RestAdapter;
import retrofit.converter.SimpleXMLConverter;
import retrofit.http.GET;
import retrofit.http.Path;

public class NUMediatoolService extends NUContentServiceBase {

    private static MediatoolServiceInterface service;

    /**
     * Creates the NUMediaTool service interface
     * @return MediatoolServiceInterface
     */
    private static MediatoolServiceInterface createServiceInterface() {
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setConverter(new SimpleXMLConverter())
                .setEndpoint(NUApplicationConfigurationModel.getInstance().getAppMediaEndpoint());
        // The endpoint is read only on first use; the cached interface keeps that value
        // afterwards.
        return RetrofitInstrumentation.setClient(builder, NUHttpClient.getInstance())
                .build()
                .create(NUMediatoolService.MediatoolServiceInterface.class);
    }

    /**
     * Gets NUMediatool object
     * @return MediatoolServiceInterface
     */
    public static MediatoolServiceInterface getService() {
        if (service == null) {
            service = createServiceInterface();
        }

        return service;
    }

    public interface MediatoolServiceInterface {
        /**
         * Fetches the detail XML for one media item, with mediaId placed in the path; the call
         * returns at once and the result goes to the callback.
         */
        @GET("/xml/detail/{mediaId}/")
        void detail(@Path("mediaId") String mediaId, NUMediatoolGetPlaylistCallback callback);
    }
}
