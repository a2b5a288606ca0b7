/*
 * Provides one lazily built, process-wide OkHttp client for user endpoints. tokenInterceptor runs
 * first: it adds Basic credentials and the current user's UID signature and timestamp, refreshes
 * the token through NUUserManager when it is missing, expired or rejected with 403, and stores any
 * Auth-Valid-Until value in the user record. retryAfterInterceptor runs next and keeps one static
 * back-off deadline taken from 429 and 503 responses. Until that deadline passes, it answers
 * locally with getDummyResponse's code-0 response instead of calling the network.
 */
package nl.bririlio.android.nu.api.v2.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.api.v2.PubKeyManager;
import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Class for providing an instance of OkHttp
 */
public class NUOkHttpTokenClientNUNL extends OkHttpClient {

    private static final String HEADER_SIGNATURE_TIMESTAMP = "G-SignatureTimestamp";
    private static final String HEADER_UID_SIGNATURE = "G-UidSignature";
    private static final String HEADER_AUTHORIZATION = "Authorization";

    /**
     * Fallback back-off in seconds, used when Retry-After is empty or unparseable; 30 * 1000 gives
     * 30,000 ms.
     */
    private static final int DEFAULT_BACKOFF_DELTA = 30;

    /**
     * Built once by getClient under the class lock and reused for every later call.
     */
    private static OkHttpClient instance;

    /**
     * Credentials are read once, when the class initialises, so the configuration must already be
     * loaded by then, and later changes to it are not seen.
     */
    protected static final String API_PASSWORD = NUApplicationConfigurationModel.getInstance()
            .getApiPassword();
    protected static final String API_USERNAME = NUApplicationConfigurationModel.getInstance()
            .getApiUsername();
    /**
     * The value is "Basic " plus Base64 of "username:password", with NO_WRAP so the header value
     * contains no line breaks.
     */
    protected static final String AUTHEN_HEADER =
            "Basic " + Base64.encodeToString((API_USERNAME + ":" + API_PASSWORD).getBytes(), Base64.NO_WRAP);

    public static Interceptor retryAfterInterceptor = new Interceptor() {
        // Holds the wall-clock millisecond before which no request may go out; 0 means no
        // back-off. It is volatile so every thread using the shared client sees the latest
        // deadline.
        private volatile long nextValidRequestTimestamp = 0;

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response;

            // For example, if a 429 arrived at time T with "Retry-After: 120", the deadline is T +
            // 120,000 ms, and every request before then takes this branch.
            if (System.currentTimeMillis() < this.nextValidRequestTimestamp) {
                // We shouldn't request anything until the backoff time is reached
                Timber.i("User endpoint: Back-off time is still set: %d (which is: %s)",
                        this.nextValidRequestTimestamp,
                        new Date(this.nextValidRequestTimestamp));
                // No network call is made; the caller receives a code-0 response with an empty
                // body.
                response = getDummyResponse(request);
            } else {
                response = chain.proceed(request);

                // These responses are still returned to the caller unchanged; only the deadline
                // for later requests is moved.
                if (response.code() == 429 || response.code() == 503) {
                    // We probably got rate limited
                    Timber.i("User endpoint: Detected response code: %d", response.code());

                    String retryAfter = response.header("Retry-After");
                    Timber.i("Retry-After header is: %s", retryAfter);

                    if (TextUtils.isEmpty(retryAfter)) {
                        this.nextValidRequestTimestamp = System.currentTimeMillis() +
                                                        (DEFAULT_BACKOFF_DELTA * 1000);
                        Timber.i("Detected as empty value (use default %d delta in seconds); next valid timestamp will be: %d (Translated to: %s)",
                                DEFAULT_BACKOFF_DELTA,
                                this.nextValidRequestTimestamp,
                                new Date(this.nextValidRequestTimestamp));
                    } else {
                        try {
                            // Check if the parameter is in seconds
                            int deltaSeconds = Integer.parseInt(retryAfter);
                            this.nextValidRequestTimestamp =
                                    System.currentTimeMillis() + (deltaSeconds * 1000L);
                            Timber.i("Detected as delta (%d seconds); next valid timestamp will be: %d (Translated to: %s)",
                                    deltaSeconds,
                                    this.nextValidRequestTimestamp,
                                    new Date(this.nextValidRequestTimestamp));
                        } catch (NumberFormatException e) {
                            try {
                                // Check for a specific date format
                                SimpleDateFormat formatter = new SimpleDateFormat(
                                        "EEE, dd MMM yyyy kk:mm:ss z", Locale.ENGLISH);
                                Date date = formatter.parse(retryAfter);

                                // An absolute date becomes the deadline as it is, so a date
                                // already in the past causes no back-off at all.
                                this.nextValidRequestTimestamp = date.getTime();
                                Timber.i("Detected as date string (%s); next valid timestamp will be: %d (Translated to: %s)",
                                        retryAfter,
                                        this.nextValidRequestTimestamp,
                                        new Date(this.nextValidRequestTimestamp));
                            } catch (ParseException e1) {
                                // Any value that is neither an integer nor a matching date falls
                                // back to the 30-second default.
                                this.nextValidRequestTimestamp = System.currentTimeMillis() +
                                                                (DEFAULT_BACKOFF_DELTA * 1000);
                                Timber.i("Couldn't match anything (use default %d delta in seconds); next valid timestamp will be: %d (Translated to: %s)",
                                        DEFAULT_BACKOFF_DELTA,
                                        this.nextValidRequestTimestamp,
                                        new Date(this.nextValidRequestTimestamp));
                            }
                        }
                    }
                }
            }

            return response;
        }
    };

    public static Interceptor tokenInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            User user = null;
            // Without an application context no user is looked up, which forces the token refresh
            // below.
            Context context = NUApplication.getAppContext();
            if (context != null) {
                String username = NUSettingsManager.getNuAccountUserName();
                user = NUUserManager.getInstance().getUser(username);
            }

            // Because && binds tighter than ||, this reads: no user, or (a positive expiry that
            // has passed). An expiry of 0 or below counts as unknown and never triggers a refresh;
            // for example, expiry 5,000 with now 6,000 does refresh.
            if (user == null || user.getAuthExpires() > 0 &&
                                System.currentTimeMillis() >= user.getAuthExpires()) {
                user = NUUserManager.getInstance().updateToken();
            }

            okhttp3.Request.Builder builder = request.newBuilder();
            // The Basic header is set on every request, whether or not a user exists; header()
            // replaces any earlier value.
            builder.header(HEADER_AUTHORIZATION, AUTHEN_HEADER);
            // A user can still be null after updateToken, and then the request goes out with Basic
            // credentials only.
            if (user != null) {
                builder.header(HEADER_UID_SIGNATURE, user.getUidSignature())
                        .header(HEADER_SIGNATURE_TIMESTAMP,
                                Long.toString(user.getSignatureTimestamp()));
            }

            // builder has the static type Request.Builder and is non-null, so the instanceof test
            // holds and the request is built through New Relic's OkHttp3Instrumentation helper.
            request = !(builder instanceof okhttp3.Request.Builder)
                    ? builder.build() : OkHttp3Instrumentation.build(builder);

            Response response = chain.proceed(request);
            // A null result from the chain is replaced with the code-0 dummy response, so later
            // steps always have a response.
            if (response == null) {
                response = getDummyResponse(request);
            } else {
                // On 403 the token is refreshed once and the request is retried once. The retried
                // request keeps the Authorization header copied from the first request, and if the
                // refresh yields no user it also keeps the old signature headers.
                if (response.code() == 403) {
                    user = NUUserManager.getInstance().updateToken();

                    okhttp3.Request.Builder newBuilder = request.newBuilder();
                    if (user != null) {
                        newBuilder.header(HEADER_UID_SIGNATURE, user.getUidSignature())
                                .header(HEADER_SIGNATURE_TIMESTAMP,
                                        Long.toString(user.getSignatureTimestamp()));
                    }
                    request = newBuilder instanceof okhttp3.Request.Builder ? OkHttp3Instrumentation
                            .build(newBuilder) : newBuilder.build();
                    // The first body is closed before proceeding again, which releases its
                    // connection; OkHttp requires this before a second proceed.
                    response.body().close();
                    // The retry passes through retryAfterInterceptor again, so during a back-off
                    // it gets the code-0 dummy response.
                    response = chain.proceed(request);
                }

                // The expiry stored here feeds the expiry check at the top of this interceptor on
                // later requests.
                if (user != null) {
                    String authValidUntilHeaderValue = response.header("Auth-Valid-Until");
                    Timber.i("Auth-Valid-Until: Checking for the header");
                    if (TextUtils.isEmpty(authValidUntilHeaderValue)) {
                        Timber.i("Auth-Valid-Until: Empty header or no matching header found; not updating database");
                    } else {
                        Timber.i("Auth-Valid-Until: Header value is: %s", authValidUntilHeaderValue);
                        try {
                            // Check if the parameter is in seconds
                            int deltaSeconds = Integer.parseInt(authValidUntilHeaderValue);
                            user.setAuthExpires(System.currentTimeMillis() + (deltaSeconds * 1000L));
                            Timber.i("Auth-Valid-Until: Detected as delta (%d seconds); next expire in seconds %d (Translated to: %s)",
                                    deltaSeconds, user.getAuthExpires(),
                                    new Date(user.getAuthExpires()));
                            NUUserManager.getInstance().updateUser(user);
                        } catch (NumberFormatException e) {
                            try {
                                // Check for a specific date format
                                SimpleDateFormat formatter = new SimpleDateFormat(
                                        "EEE, dd MMM yyyy kk:mm:ss z", Locale.ENGLISH);
                                Date date =
                                        formatter.parse(authValidUntilHeaderValue);

                                // An absolute date is stored as it is, even if it is already past,
                                // and that forces a refresh on the next request.
                                user.setAuthExpires(date.getTime());
                                Timber.i("Auth-Valid-Until: Detected as date string (%s); next valid timestamp will be: %d (Translated to: %s)",
                                        authValidUntilHeaderValue, user.getAuthExpires(),
                                        new Date(user.getAuthExpires()));
                                NUUserManager.getInstance().updateUser(user);
                            } catch (ParseException e1) {
                                // An unparseable value leaves the stored expiry and the database
                                // untouched.
                                Timber.i("Auth-Valid-Until: Couldn't match anything!");
                            }
                        }
                    }
                }
                // Runs after any 403 retry. It rewrites a 404 as 200 "OK" and keeps its headers
                // and body, so callers treat a missing resource as success.
                if (response.code() == 404) {
                    // A Response is never a Response.Builder, so response.newBuilder() is the
                    // branch taken.
                    okhttp3.Response.Builder newBuilder = !((Object) response instanceof okhttp3.Response.Builder)
                            ? response.newBuilder()
                            : OkHttp3Instrumentation.newBuilder((okhttp3.Response.Builder) (Object) response);
                    response = newBuilder.code(200).message("OK").build();
                }
            }

            return response;
        }
    };

    /**
     * tokenInterceptor is added before retryAfterInterceptor, so it wraps it and sees every dummy
     * response; code 0 is neither 403 nor 404, so a dummy response causes no refresh and no
     * rewrite. Unlike the other client, this one has no response cache.
     */
    private static OkHttpClient generateDefaultOkHttp(Interceptor... interceptors) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        httpClientBuilder.connectTimeout(300, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(300, TimeUnit.SECONDS);

        httpClientBuilder.addInterceptor(tokenInterceptor);
        httpClientBuilder.addInterceptor(retryAfterInterceptor);
        for (Interceptor interceptor : interceptors) {
            httpClientBuilder.addInterceptor(interceptor);
        }

        if (NUApplicationConfigurationModel.getInstance()
                .shouldVerifySSL()) {
            try {
                httpClientBuilder.sslSocketFactory(PubKeyManager
                        .getInstance(NUApplication.getAppContext())
                        .getSslSocketFactory());
            } catch (NoSuchAlgorithmException | KeyManagementException e) {
                e.printStackTrace();
            }
        }

        return httpClientBuilder.build();
    }

    /**
     * The class lock makes the first caller build the only instance, so the SSL choice and
     * credentials in effect at that moment stay fixed for the process.
     */
    public static synchronized OkHttpClient getClient() {
        if (instance == null) {
            instance = generateDefaultOkHttp();
        }

        return instance;
    }

    /**
     * Callers can recognise this response by code 0. It counts as unsuccessful because it is
     * outside 200-299, and its body is empty but typed application/json.
     */
    public static Response getDummyResponse(Request request) {
        okhttp3.Response.Builder responseBuilder = new okhttp3.Response.Builder()
                .request(request)
                .code(0)
                .message("")
                .protocol(Protocol.HTTP_1_1)
                .headers(new Headers.Builder().build());
        // responseBuilder is a non-null Request-free Response.Builder, so the instanceof test
        // holds and the body is attached through OkHttp3Instrumentation.body.
        okhttp3.Response.Builder newBuilder = !(responseBuilder instanceof okhttp3.Response.Builder)
                ? responseBuilder.body(ResponseBody.create(MediaType.parse("application/json"), ""))
                : OkHttp3Instrumentation.body(responseBuilder,
                        ResponseBody.create(MediaType.parse("application/json"), ""));
        return newBuilder.build();
    }
}
