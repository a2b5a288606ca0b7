/*
 * Limits calls per API endpoint by remembering, after a 429 or 503 answer, the earliest time that
 * endpoint may be called again. intercept derives an endpoint key from the URL path. While the
 * stored time for that key lies in the future, it returns a locally built empty response without
 * touching the network. Otherwise the request proceeds, and a 429 or 503 stores a new time from
 * the Retry-After header: read first as whole seconds, then as an HTTP date, else a 30-second
 * default. The times live in a concurrent map shared by all requests passing through one instance.
 */
package nl.bririlio.android.nu.api2.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class RetryAfterInterceptor implements Interceptor {

    /**
     * Seconds used when Retry-After is missing, empty or unparseable; 30 becomes 30000 ms added to
     * the current time.
     */
    private static final int DEFAULT_BACKOFF_DELTA = 30;
    private String versionPath;
    private long nextValidRequestTimestamp = 0;
    /**
     * Endpoint key to epoch-millisecond time before which requests to it are answered locally; a
     * concurrent map because one interceptor can serve several calls at once.
     */
    private Map<String, Long> map;

    public RetryAfterInterceptor(String versionPath){
        this.versionPath = versionPath;
        this.map = new ConcurrentHashMap<>();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        String userEndpoint = getEndpoint(request.url());
        // Zero when the endpoint is unknown or has no entry, which always lies in the past, so the
        // request goes through.
        long nextValidTimestamp = getTimestampForEndpoint(userEndpoint);

        // While the endpoint is backing off, answer locally instead of hitting the server
        if ( System.currentTimeMillis() < nextValidTimestamp ){
            Timber.i("User endpoint: Back-off time is still set: %d (which is: %s)",
                    nextValidTimestamp,
                    new Date( nextValidTimestamp ));
            return getDummyResponse( request );
        }

        // Reached only when no back-off is active; the server's response is returned unchanged
        // whatever its code.
        Response response = chain.proceed(request);

        // Only these two codes start a back-off; other errors leave the stored time as it is, and
        // a later success does not remove an expired entry.
        boolean shouldBackoff = response.code() == 429 ||
                                response.code() == 503;

        if ( shouldBackoff ){
            Timber.i("User endpoint: Detected response code: %d", response.code());

            String retryAfter = response.header("Retry-After");

            Timber.i("Retry-After header is: %s", retryAfter);

            // Null or empty header: fall back to the default delta.
            if (TextUtils.isEmpty(retryAfter)){
                setTimestamp(userEndpoint, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(DEFAULT_BACKOFF_DELTA));
                Timber.i("Detected as empty value (use default %d delta in seconds); next valid timestamp will be: %d (Translated to: %s)",
                        DEFAULT_BACKOFF_DELTA,
                        nextValidTimestamp,
                        new Date(nextValidTimestamp));
            } else {
                try {
                    // A header of 120 gives now + 120000 ms; a negative number yields a time
                    // already past, so no back-off follows. A non-numeric value throws here and
                    // moves on to the date parser.
                    int retryDelta = Integer.parseInt(retryAfter);

                    setTimestamp(userEndpoint, System.currentTimeMillis() + retryDelta * 1000);

                    Timber.i("Detected as delta (%d seconds); next valid timestamp will be: %d (Translated to: %s)",
                            retryDelta,
                            nextValidTimestamp,
                            new Date( nextValidTimestamp));
                } catch ( NumberFormatException nfe ){
                    parseAsDateOrReturnDefault(userEndpoint, nextValidTimestamp, retryAfter);
                }
            }
        }


        return response;
    }

    private void parseAsDateOrReturnDefault(String userEndpoint, long nextValidTimestamp, String retryAfter) {

        // The pattern follows the HTTP date form with English day and month names; Locale.ENGLISH
        // keeps it parseable whatever the device language, and a new formatter per call avoids
        // sharing SimpleDateFormat between threads.
        SimpleDateFormat format = new SimpleDateFormat( "EEE, dd MMM yyyy kk:mm:ss z", Locale.ENGLISH );
        try {
            Date retryDate = format.parse(retryAfter);
            // The parsed instant is stored as is; a date already past means no back-off.
            setTimestamp(userEndpoint, retryDate.getTime());
            Timber.i("Detected as date string (%s); next valid timestamp will be: %d (Translated to: %s)",
                    retryAfter,
                    nextValidTimestamp,
                    new Date( nextValidTimestamp));

        } catch ( ParseException e ){
            // Neither an integer nor a matching date: use the 30-second default.
            setTimestamp(userEndpoint, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(DEFAULT_BACKOFF_DELTA));
            Timber.i("Couldn't match anything (use default %d delta in seconds); next valid timestamp will be: %d (Translated to: %s)",
                    DEFAULT_BACKOFF_DELTA,
                    nextValidTimestamp,
                    new Date(nextValidTimestamp));

        }
    }

    private long getTimestampForEndpoint(String userEndpoint) {
        long timestamp = 0;
        // Null or empty keys are never stored, so they always read as zero.
        if ( !TextUtils.isEmpty(userEndpoint) && map.containsKey( userEndpoint )){
            timestamp = map.get( userEndpoint );
        }
        return timestamp;
    }

    private void setTimestamp(String userEndpoint, long timestamp) {
        // Requests whose path yields no endpoint are never backed off.
        if ( TextUtils.isEmpty( userEndpoint )){
            return;
        }
        map.put( userEndpoint, timestamp);
    }

    // The first path segment that isn't the version prefix identifies the endpoint
    private String getEndpoint(HttpUrl url) {
        // For /v2.0/articles/5 with versionPath v2.0 the key is articles; only the first
        // non-version segment counts, so all paths under articles share one back-off. A path whose
        // segments all equal versionPath gives null.
        List<String> pathSegments = url.pathSegments();
        String userEndpoint = null;
        if ( pathSegments != null && !pathSegments.isEmpty() ){
            for ( String pathSegment : pathSegments ){
                if ( !versionPath.equals(pathSegment) ){
                    userEndpoint = pathSegment;
                    Timber.i("Using endpoint: " + userEndpoint);
                    break;
                }
            }
        }
        return userEndpoint;
    }

    /**
     * Code 0, an empty message, no headers and an empty JSON-typed body; because 0 is outside 200
     * to 299, isSuccessful reports false to callers.
     */
    private Response getDummyResponse( Request request ){
        return new Response.Builder()
                .request( request )
                .code(0)
                .message("")
                .protocol( Protocol.HTTP_2 )
                .headers( new Headers.Builder().build())
                .body( ResponseBody.create(MediaType.parse("application/json"), ""))
                .build();
    }
}
