package nl.bririlio.android.nu.api.v2.service;

import com.newrelic.agent.android.instrumentation.retrofit.RetrofitInstrumentation;

import nl.bririlio.android.nu.api.v2.callback.NUFotoLoginPostCallback;
import nl.bririlio.android.nu.api.v2.callback.NUFotoRegisterPostCallback;
import nl.bririlio.android.nu.api.v2.callback.NUPostUploadPhoto;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

import retrofit.RestAdapter;
import retrofit.converter.SimpleXMLConverter;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedFile;

public class NUFotoService extends NUContentServiceBase {

    // Static object of the service interface
    private static NUFotoServiceInterface service;

    /**
     * Creates the NUFoto service interface
     *
     * @return NUFotoServiceInterface
     */
    private static NUFotoServiceInterface createServiceInterface() {
        // Responses are XML and are parsed by the SimpleXML converter into the annotated model
        // classes. The endpoint is read from the configuration only once, when the interface is
        // first created.
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setConverter(new SimpleXMLConverter())
                .setEndpoint(NUApplicationConfigurationModel.getInstance().getNUFotoEndpoint());
        // Shares the single NUHttpClient instance. The client is attached through the
        // instrumentation helper rather than directly on the builder.
        return RetrofitInstrumentation.setClient(builder, NUHttpClient.getInstance())
                .build()
                .create(NUFotoService.NUFotoServiceInterface.class);
    }

    /**
     * Gets NUFotoService object
     *
     * @return NUFotoServiceInterface
     */
    public static NUFotoServiceInterface getService() {
        // Created lazily on the first call and reused afterwards. Later endpoint changes do not
        // affect this instance.
        if (service == null) {
            service = createServiceInterface();
        }

        return service;
    }

    /**
     * The interface for the NUFoto service
     */
    @SuppressWarnings("unused")
    public interface NUFotoServiceInterface {
        /**
         * Creates new asynchronous XML login operation.<br />
         * The callback is executed on the Android main thread, as soon as the login procedure has been succeed or failed.
         *
         * @param callback the {@link NUFotoLoginPostCallback} that is able to process the server response
         */
        @FormUrlEncoded
        @POST("/api/login/")
        void login(@Field("username") String username, @Field("password") String password, NUFotoLoginPostCallback callback);

        /**
         * Creates new asynchronous XML registration operation.<br />
         * The callback is executed on the Android main thread, as soon as the registration procedure has been succeed or failed.
         *
         * @param callback the {@link NUFotoRegisterPostCallback} that is able to process the server response
         */
        @FormUrlEncoded
        @POST("/api/register/")
        void register(@Field("username") String username, @Field("password") String password, @Field("email") String email, NUFotoRegisterPostCallback callback);

        /**
         * Creates new asynchronous XML upload post operation.<br />
         * The callback is executed on the Android main thread, as soon as the upload procedure has been succeed or failed.
         *
         * @param callback the {@link NUPostUploadPhoto} that is able to process the server response
         */
        @Multipart
        @POST("/api/upload/")
        void postUpload(
                @Part("username") String username,
                @Part("password") String password,
                @Part("description") String description,
                @Part("article_id") String articleId,
                @Part("stamp") String timestamp,
                @Part("title") String title,
                @Part("file") TypedFile typedFile,
                NUPostUploadPhoto callback
        );
    }
}
