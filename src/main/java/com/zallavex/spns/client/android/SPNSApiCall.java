package com.zallavex.spns.client.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.HttpInstrumentation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Basic GET/POST HTTP request support.
 *
 * Takes care of anything not specific to the API commands themselves:
 *
 * <ul>
 *     <li>Authorization header</li>
 *     <li>Accept and content-type headers</li>
 *     <li>Connection URL</li>
 *     <li>HTTP methods</li>
 *     <li>HTTP response code</li>
 *     <li>Response body</li>
 *     <li>Executes the base URL and optional POST body generation.</li>
 * </ul>
 *
 * Any failure is reported as a <code>SPNSCommunicationException</code>.
 *
 * @param <ResultType> The return type of the task.
 */
abstract class SPNSApiCall<ResultType> extends SPNSBackgroundTask<ResultType> {

    /**
     * Stream buffer size in characters.
     */
    private static final int bufferSize = 8 * 1024;

    /**
     * Character set used to encode POST data and decode the response.
     */
    private static final Charset charset = Charset.forName("UTF-8");

    /**
     * Read once at construction; a secret changed in preferences later does not affect this
     * instance.
     */
    private final String secret;

    SPNSApiCall(@NonNull final Context context, @NonNull final SPNSPreferences preferences)
            throws SPNSConfigurationException {
        super(context, preferences);
        this.secret = preferences.getSPNSSecret();
    }

    /**
     * Performs the API call via HTTP.
     *
     * @return The result produced by {@link #getResultForSuccess(String)}.
     * @throws SPNSCommunicationException If the HTTP access fails for any reason.
     */
    @Nullable
    @Override
    public final ResultType call() throws SPNSCommunicationException {
        if (SPNSLog.LOG_ENABLED) {
            Log.d("SPNS", String.format("Performing the %s API call", getName()));
        }

        final SPNSPreferences preferences = getPreferences();
        // Captured before the flag is set, so a successful call can restore it.
        final boolean initialDirtyDataFlag = preferences.hasDirtyData();

        // Set before the network check and the request, and restored only after full success. Any
        // failure, including no network, leaves the flag set.
        setDirtyDataFlag();
        checkNetworkConnection();

        final HttpURLConnection connection;

        // Prepare the connection.

        try {
            // A missing registration id throws IllegalStateException here; it is wrapped as a
            // communication failure.
            final Uri uri = getUrl();
            connection = setupConnection(uri);
        } catch (IOException | RuntimeException e) {
            throw new SPNSCommunicationException("Failed to initialize HTTP connection for SPNS API call", e);
        }

        final ResultType result;

        // The body must be written before the response code is read, because reading the response
        // commits the request.
        try {
            // Send the request body, if any.
            sendRequestBody(connection);

            // Verify the status code is okay.
            validateResponseCode(connection);

            // Read the response body.
            final String responseBody = getResponseBody(connection);

            // Runs before the flag is reset, so a result that cannot be processed leaves the data
            // marked dirty.
            result = processResultForSuccess(responseBody);

            // At this point, the data has been successfully processed and can be marked as clean.
            resetDirtyDataFlag(initialDirtyDataFlag);
        } catch (Exception e) {
            throw new SPNSCommunicationException("Error while performing SPNS API call.", e);
        } finally {
            // Runs on both success and failure; the connection is always assigned by this point,
            // because setup failure throws above.
            connection.disconnect();
        }

        return result;
    }

    /**
     * Returns the SPNS API call URL.
     *
     * @return The URL.
     * @see #getBaseUri()
     * @see #buildUri(Uri.Builder)
     */
    @NonNull
    Uri getUrl() {
        final Uri baseUri = getBaseUri();
        final Uri.Builder builder = baseUri.buildUpon();

        buildUri(builder);

        return builder.build();
    }

    /**
     * Returns the API base URL.
     *
     * @return The base URL.
     */
    @NonNull
    Uri getBaseUri() {
        // Subclasses may override this to target a different base URL.
        return Uri.parse("https://push-service.example/api/");
    }

    /**
     * Allows the API call implementation to append any URI path and query segments.
     *
     * @param builder The URI builder.
     * @see #getBaseUri()
     */
    void buildUri(@NonNull final Uri.Builder builder) {
        builder.appendPath("apids");

        final String registrationId = getRegistrationId();
        builder.appendPath(registrationId);
    }

    /**
     * Returns the current device registration id.
     *
     * @return The registration id. Never null.
     * @throws IllegalStateException If the registration id is not valid, the command is configured
     * incorrectly.
     */
    @NonNull
    String getRegistrationId() {
        final SPNSPreferences preferences = getPreferences();
        final String registrationId = preferences.getRegistrationId();

        // An empty id counts as missing, just like null.
        if (registrationId == null || registrationId.length() == 0) {
            throw new IllegalStateException("The registration ID is not available.");
        }

        return registrationId;
    }

    /**
     * Returns the request method.
     *
     * @return "GET" by default.
     * @see #setupConnection(android.net.Uri)
     */
    @NonNull
    String getRequestMethod() {
        return "GET";
    }

    /**
     * Returns the POST body.
     *
     * Returns null by default to signal that the API call doesn't have a POST body.
     *
     * @return The POST body as a string or null if the request method is not POST.
     * @throws Exception If the POST body cannot be generated for whatever reason.
     * @see #sendRequestBody(java.net.HttpURLConnection)
     */
    @Nullable
    String getPostBody() throws Exception {
        return null;
    }

    /**
     * Returns whether the response code indicates success.
     *
     * @param responseCode The HTTP response code.
     * @return <code>true</code> if the response code is 200 to 299.
     */
    boolean isResponseCodeAcceptable(final int responseCode) {
        // 3xx is rejected here, but redirects are followed automatically, so the code checked is
        // that of the final response.
        return responseCode >= 200 && responseCode < 300;
    }

    /**
     * Returns <code>true</code> to set the dirty data flag prior to making this request.
     *
     * @return <code>true</code> by default.
     */
    boolean shouldSetDirtyDataFlag() {
        return true;
    }

    /**
     * Returns <code>true</code> to clear the dirty data flag if the whole request succeeded.
     *
     * @return <code>false</code> by default.
     */
    boolean shouldClearDirtyDataFlagOnSuccess() {
        // By default, success restores the value seen before the call instead of clearing it.
        return false;
    }

    /**
     * Returns the result of the API call, if the request was successful.
     *
     * @param responseBody The response body returned by the API.
     * @return The result, or null by default.
     * @throws Exception If the result cannot be produced.
     */
    @Nullable
    ResultType getResultForSuccess(@NonNull final String responseBody) throws Exception {
        return null;
    }

    /**
     * Returns the name of the API call operation.
     *
     * @return The name.
     */
    @NonNull
    @Override
    protected abstract String getName();

    /**
     * Checks that the network connection is available - if the application is allowed to access
     * the network state.
     *
     * If the permission is not granted, this method only logs that the check was skipped.
     *
     * @throws SPNSCommunicationException If there is no active network connection.
     */
    private void checkNetworkConnection()
            throws SPNSCommunicationException {
        final Context context = getContext();

        // Without the permission the check is skipped and the request is still attempted.
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED) {
            final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo info = manager.getActiveNetworkInfo();

            // getActiveNetworkInfo returns null when there is no default network.
            if (info == null || !info.isConnected()) {
                throw new SPNSCommunicationException("No active network connection, not performing the API call");
            }
        } else {
            if (SPNSLog.LOG_ENABLED) {
                Log.d("SPNS", String.format("Cannot check network connection, the %s permission is not granted", "android.permission.ACCESS_NETWORK_STATE"));
            }
        }
    }

    /**
     * Sets up the HTTP connection for API request.
     *
     * @param uri The API call URI.
     * @return The configured HTTP connection
     * @throws IOException If setting up the connection fails.
     */
    @NonNull
    private HttpURLConnection setupConnection(@NonNull final Uri uri)
            throws IOException {
        if (SPNSLog.LOG_ENABLED) {
            Log.d("SPNS", String.format("Setting up HTTP connection for the SPNS API request at %s", uri));
        }

        final URL url;

        try {
            url = new URL(uri.toString());
        } catch (MalformedURLException e) {
            if (SPNSLog.LOG_ENABLED) {
                Log.e("SPNS", "Failed to build SPNS API URL", e);
            }

            throw e;
        }

        final HttpURLConnection connection;

        try {
            // The cast relies on an http or https URL; a ClassCastException is a RuntimeException,
            // and call wraps it.
            connection = (HttpURLConnection) HttpInstrumentation.openConnection(url.openConnection());
        } catch (IOException e) {
            if (SPNSLog.LOG_ENABLED) {
                Log.e("SPNS", "Failed to open connection for the SPNS API request", e);
            }

            throw e;
        }

        // Since only the request method differs between the API calls,
        // use that to let API calls determine whether to use GET or POST.

        try {
            final String requestMethod = getRequestMethod();
            connection.setRequestMethod(requestMethod);
        } catch (ProtocolException | RuntimeException e) {
            if (SPNSLog.LOG_ENABLED) {
                Log.e("SPNS", "Failed to set SPNS API request method", e);
            }

            throw e;
        }

        // Set the Authorization header.
        final String rawData = "secret:" + this.secret;
        // getBytes uses the platform charset, which is UTF-8 on Android.
        final byte[] data = rawData.getBytes();
        // Secret "abc" gives "secret:abc", which encodes to "c2HjtrZ1KyUqCd==". NO_WRAP already
        // omits line breaks; the replaceAll strips any other whitespace.
        final String encodedSecret = Base64.encodeToString(data, Base64.NO_WRAP).replaceAll("\\s","");

        final String authorization = "Basic " + encodedSecret;
        connection.setRequestProperty("Authorization", authorization);

        // Add the content-type and accept headers.
        connection.setRequestProperty("Content-Type", "application/json");
        // Both headers are sent for GET requests too.
        connection.setRequestProperty("Accept", "application/json");

        // The following are essentially the defaults, but lets be explicit.
        connection.setInstanceFollowRedirects(true);
        connection.setUseCaches(false);
        connection.setDoInput(true); // Read the response body.

        return connection;
    }

    /**
     * Sends the request body data, if any.
     *
     * @param connection The HTTP connection.
     * @throws Exception If the POST data cannot be composed.
     * @throws IOException If the POST data cannot be written to the {@link HttpURLConnection}.
     * @see #getPostBody()
     */
    private void sendRequestBody(@NonNull final HttpURLConnection connection)
            throws Exception {
        final String postBody;

        try {
            postBody = getPostBody();
        } catch (Exception e) {
            if (SPNSLog.LOG_ENABLED) {
                Log.e("SPNS", "Failed to build SPNS API request body", e);
            }

            throw e;
        }

        // A null or empty body writes nothing, so the request carries no body.
        if (postBody != null && postBody.length() > 0) {
            try {
                if (SPNSLog.LOG_ENABLED) {
                    Log.d("SPNS", String.format("Setting the HTTP request body: %s", postBody));
                }

                // Must be set before getOutputStream is called.
                connection.setDoOutput(true);

                final OutputStream sink = connection.getOutputStream();
                final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(sink, charset), bufferSize);

                writer.write(postBody);
                writer.flush();
            } catch (IOException e) {
                if (SPNSLog.LOG_ENABLED) {
                    Log.e("SPNS", "Failed to send POST data", e);
                }

                throw e;
            }
        }
    }

    /**
     * Reads the response body from the HTTP connection input stream.
     *
     * @param connection The HTTP connection.
     * @return The response body as a {@link String}.
     * @throws IOException If reading the response body fails.
     */
    @NonNull
    private String getResponseBody(@NonNull final HttpURLConnection connection) throws IOException {
        try {
            final int responseCode = connection.getResponseCode();
            final InputStream stream;

            // For codes of 400 and above, getInputStream throws, so the error stream holds the
            // body.
            if (responseCode < 400) {
                stream = connection.getInputStream();
            } else {
                stream = connection.getErrorStream();
            }

            if (stream == null) {
                return "";
            }

            final BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), bufferSize);
            final CharBuffer buffer = CharBuffer.allocate(bufferSize);
            final StringBuilder builder = new StringBuilder();

            // read returns -1 only at end of stream; each pass appends at most bufferSize (8192)
            // characters.
            while (reader.read(buffer) != -1) {
                buffer.flip();        // Prepare the buffer for read.
                builder.append(buffer); // Read contents.
                buffer.clear();       // Reset the buffer to writable state.
            }

            final String responseBody = builder.toString();

            if (SPNSLog.LOG_ENABLED && responseBody.length() > 0) {
                Log.d("SPNS", String.format("Received response body: %s", responseBody));
            }

            return responseBody;
        } catch (IOException e) {
            if (SPNSLog.LOG_ENABLED) {
                Log.e("SPNS", "Failed to read API response", e);
            }

            throw e;
        }
    }

    /**
     * Checks the HTTP return code for the connection.
     *
     * @param connection The HTTP connection.
     * @throws SPNSCommunicationException If the response code is not acceptable.
     * @throws IOException If the code cannot be read from the HTTP connection.
     * @see #isResponseCodeAcceptable(int)
     */
    private void validateResponseCode(@NonNull final HttpURLConnection connection)
            throws SPNSCommunicationException, IOException {

        // Reading the code sends the request if it has not been sent yet.
        final int responseCode = connection.getResponseCode();

        if (SPNSLog.LOG_ENABLED) {
            Log.d("SPNS", String.format(Locale.ROOT, "The HTTP response code is: %d", responseCode));
        }

        if (!isResponseCodeAcceptable(responseCode)) {
            final String message = String.format(Locale.ROOT, "Invalid HTTP response code: %d", responseCode);
            throw new SPNSCommunicationException(message);
        }
    }

    /**
     * Sets the <code>DirtyDataFlag</code> in shared preferences.
     */
    private void setDirtyDataFlag() {
        final SPNSPreferences preferences = getPreferences();

        // Calls that opt out leave the stored flag untouched here.
        if (shouldSetDirtyDataFlag()) {
            if (SPNSLog.LOG_ENABLED) {
                Log.d("SPNS", "Setting the dirty data flag");
            }

            preferences.setDirtyData(true);
        }
    }

    /**
     * Clears the <code>DirtyDataFlag</code> if the API call requests it, otherwise resets it
     * to its original value.
     *
     * @param initialDirtyDataFlag See {@link SPNSPreferences#hasDirtyData()}.
     */
    private void resetDirtyDataFlag(final boolean initialDirtyDataFlag) {
        final SPNSPreferences preferences = getPreferences();

        // Example: a flag false before the call is set to true, then restored to false on success;
        // after a failure it stays true.
        if (shouldClearDirtyDataFlagOnSuccess()) {
            if (SPNSLog.LOG_ENABLED) {
                Log.d("SPNS", "Clearing the dirty data flag");
            }

            preferences.setDirtyData(false);
        } else {
            if (SPNSLog.LOG_ENABLED && shouldSetDirtyDataFlag()) {
                Log.d("SPNS", String.format("Resetting the dirty data flag: %b", initialDirtyDataFlag));
            }

            preferences.setDirtyData(initialDirtyDataFlag);
        }
    }

    /**
     * Generates API call result from the response body.
     *
     * @param responseBody The response body.
     * @return The result.
     * @throws Exception If the API call result cannot be generated.
     * @see #getResultForSuccess(String)
     */
    @Nullable
    private ResultType processResultForSuccess(@NonNull final String responseBody)
            throws Exception {
        try {
            return getResultForSuccess(responseBody);
        } catch (Exception e) {
            if (SPNSLog.LOG_ENABLED) {
                Log.e("SPNS", "Failed to produce result for successful API call", e);
            }

            throw e;
        }
    }
}
