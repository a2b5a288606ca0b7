/*
 * Builds a Retrofit client for the comment-service API, keeps one shared instance of it, and
 * exposes its calls to the rest of the app. createServiceInterface sets the configured base URL,
 * the inherited executor and the shared NUHttpClient on a RestAdapter, and getService builds that
 * proxy on first use. Each interface call is asynchronous and reports its result to the callback
 * passed to it. trustEveryone separately replaces the process-wide HttpsURLConnection defaults
 * with wrappers that delegate to the platform's own verifier and trust manager.
 */
package nl.bririlio.android.nu.api.v2.service;

import com.newrelic.agent.android.instrumentation.retrofit.RetrofitInstrumentation;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import nl.bririlio.android.nu.api.v2.callback.NUNuJijAuthenticateCallback;
import nl.bririlio.android.nu.api.v2.callback.NUNuJijBuryCallback;
import nl.bririlio.android.nu.api.v2.callback.NUNuJijCommentCallback;
import nl.bririlio.android.nu.api.v2.callback.NUNuJijGetArticleCallback;
import nl.bririlio.android.nu.api.v2.callback.NUNuJijGetCommentsCallback;
import nl.bririlio.android.nu.api.v2.callback.NUNuJijVoteCallback;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Retrofit based implementation of the Content Service interface for the NUjij API.
 */
public class NUNuJijContentService extends NUContentServiceBase {

    /**
     * Lazily built proxy shared by all callers; it stays null until getService is first called.
     */
    private static ContentServiceInterface service = null;

    /**
     * Every method returns void and takes a callback last, so Retrofit runs it asynchronously and
     * delivers success or failure to that callback.
     */
    public interface ContentServiceInterface {

        /**
         * Lets the HTTP cache serve a stored response that is up to 300 seconds past its freshness
         * lifetime.
         */
        @GET("/articles/nuid/{nuid}")
        @Headers("Cache-Control: max-stale=300")
        void getArticle(@Path("nuid") long nuid, NUNuJijGetArticleCallback callback);

        /**
         * Retrofit leaves out a query parameter whose value is null, so a null limit, offset or
         * order drops it from the URL.
         */
        @GET("/articles/nuid/{nuid}/comments")
        void getComments(@Path("nuid") long nuid, @Query("limit") Integer limit, @Query("offset") Integer offset,
                         @Query("order") String order, NUNuJijGetCommentsCallback callback);

        @GET("/users/email/{email}")
        void authenticate(@Path("email") String email, @Query("password") String password, NUNuJijAuthenticateCallback callback);

        /**
         * The mode string is appended after "vote-" in the last path segment, so id 42 with mode m
         * calls /comments/id/42/vote-m, and the credentials go in the form body.
         */
        @FormUrlEncoded
        @POST("/comments/id/{id}/vote-{mode}")
        void vote(@Path("id") long id, @Path("mode") String mode, @Field("userid") long userId, @Field("password") String passwordHash, NUNuJijVoteCallback callback);

        /**
         * Same request shape as vote, but the segment starts with "bury-".
         */
        @FormUrlEncoded
        @POST("/comments/id/{id}/bury-{mode}")
        void bury(@Path("id") long id, @Path("mode") String mode, @Field("userid") long userId, @Field("password") String passwordHash, NUNuJijBuryCallback nuNuJijBuryCallback);

        @FormUrlEncoded
        @POST("/articles/nuid/{nuid}/comments")
        void comment(@Path("nuid") long nuid, @Field("userid") long userId, @Field("password") String passwordHash, @Field("comment") String comment, NUNuJijCommentCallback callback);
    }

    /**
     * Create a ContentServiceInterface
     *
     * @return the created service interface
     */
    private static ContentServiceInterface createServiceInterface() {

        // Interceptor that applies the default TLS verification settings; it is not installed on the adapter
        RequestInterceptor trustingRequestInterceptor = new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                trustEveryone();
            }
        };

        // The endpoint is read only here, so a URL change after the first getService call does not
        // reach the cached proxy. Passing the same executor twice runs both the HTTP work and the
        // callbacks on its threads.
        RestAdapter.Builder restBuilder = new RestAdapter.Builder()
                .setEndpoint(NUApplicationConfigurationModel.getInstance().getNujijApiUrl())
                .setExecutors(executor, executor);

        RestAdapter restAdapter = RetrofitInstrumentation.setClient(
                restBuilder, NUHttpClient.getInstance()).build();

        // Create an instance of our service API interface.
        return restAdapter.create(ContentServiceInterface.class);
    }

    /**
     * get the service interface
     *
     * @return the cached service interface, created on first use
     */
    public static ContentServiceInterface getService() {
        // Nothing in this class resets the field, so after the first build the same proxy is
        // returned for the life of the process.
        if (service == null) {
            service = NUNuJijContentService.createServiceInterface();
        }

        return service;
    }

    /**
     * Set connection to verify hosts and certificates using the platform defaults
     */
    public static void trustEveryone() {

        // Any failure is printed and swallowed, and steps that already ran stay in effect, so the
        // verifier may be replaced while the socket factory is not.
        try {
            final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            // The first manager is cast to X509TrustManager.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            final X509TrustManager defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            // The new verifier only delegates to the one captured above, so host checks behave as
            // before.
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                public boolean verify(String hostname, SSLSession session) {
                    return defaultVerifier.verify(hostname, session);
                }
            });
            SSLContext context = SSLContext.getInstance("TLS");
            // Each method forwards to the default manager, so a chain it rejects still throws
            // CertificateException and ends the handshake. The null key-manager array means no
            // client certificate is offered.
            context.init(null, new X509TrustManager[]{new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain,
                                               String authType) throws CertificateException {
                    defaultTrustManager.checkClientTrusted(chain, authType);
                }

                public void checkServerTrusted(X509Certificate[] chain,
                                               String authType) throws CertificateException {
                    defaultTrustManager.checkServerTrusted(chain, authType);
                }

                public X509Certificate[] getAcceptedIssuers() {
                    return defaultTrustManager.getAcceptedIssuers();
                }
            }}, new SecureRandom());
            // This changes the default for every HttpsURLConnection opened afterwards in the
            // process, not only for this service.
            HttpsURLConnection.setDefaultSSLSocketFactory(
                    context.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
