/*
 * Base Retrofit callback that reads the Last-Modified and Expires headers of a raw Response, turns
 * the body into a string and passes it to a subclass's parseResponse. The parsed object is posted
 * to the main thread and delivered through the subclass's processResult, so listeners are called
 * on the UI thread. Failures are sorted: a status of Integer.MAX_VALUE, a 504 whose reason
 * mentions only-if-cached, or an UNEXPECTED error without a response is reported to the
 * ErrorListener as ignored, with a reason code. Everything else goes to onContentServiceError with
 * a message, including exceptions thrown while reading or parsing a successful body. getUri,
 * getSegment and getQueryParameter let subclasses read the request URL while parsing.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.util.NUUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedInput;

public abstract class NUContentServiceCallback implements Callback<Response> {

    /**
     * Bound to the main looper, so every listener call posted through it runs on the UI thread,
     * whichever thread Retrofit uses for success or failure.
     */
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private static String TAG = NUContentServiceCallback.class.getSimpleName();

    /**
     * Held weakly, so error and ignore notices are dropped without a word once the listener has
     * been garbage-collected.
     */
    private final WeakReference<NUContentServiceBase.ErrorListener> errorListener;

    private Response response;
    private Uri uri;
    private Object data;
    private Date expires;
    private Date lastModifiedServerDate;
    private NULastModified lastModifiedLocal;

    private void readResponseHeaders() {

        // Both are cleared first, so a missing or unparseable header leaves null rather than a
        // value from an earlier response.
        expires = null;
        lastModifiedServerDate = null;
        // Matches the HTTP date form: day name, day, month name, year, time and zone.
        // Locale.ENGLISH keeps day and month names parseable whatever the device language.
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z",
                Locale.ENGLISH);

        for (Header header : response.getHeaders()) {

            String headerName = header.getName();

            // Header names are compared without regard to case. If a header appears more than
            // once, the last value that parses wins.
            if ("Last-Modified".equalsIgnoreCase(headerName)) {

                try {
                    String tmpLastModified = header.getValue();
                    lastModifiedServerDate = formatter.parse(tmpLastModified);
                } catch (ParseException e) {
                    //parse error, no need to do anything about it
                }

            } else if ("Expires".equalsIgnoreCase(headerName)) {

                try {
                    String expiresString = header.getValue();
                    expires = formatter.parse(expiresString);
                } catch (ParseException e) {
                    //parse error, no need to do anything about it
                }

            }

        }

    }

    /**
     * Gives -1 when no Last-Modified date was parsed. Otherwise both branches give the
     * Last-Modified time in epoch milliseconds, so Expires has no effect on the result.
     */
    private NULastModified calculateLastModifiedServer() {
        if (lastModifiedServerDate == null) {
            return new NULastModified(-1L);
        } else {
            if (expires == null) {
                // just use 'Last-Modified'
                NULastModified lastModifiedServer = new NULastModified(
                        lastModifiedServerDate.getTime());
                return lastModifiedServer;
            } else {
                // TODO: use Expires instead
                NULastModified lastModifiedServer = new NULastModified(
                        lastModifiedServerDate.getTime());
                return lastModifiedServer;
            }
        }

    }

    public NUContentServiceCallback(final NUContentServiceBase.ErrorListener errorListener) {

        this.errorListener = new WeakReference<NUContentServiceBase.ErrorListener>(errorListener);

    }

    public NUContentServiceCallback(final NUContentServiceBase.ErrorListener errorListener,
                                    final NULastModified lastModifiedLocal) {

        this(errorListener);
        this.lastModifiedLocal = lastModifiedLocal;

    }

    public NUContentServiceCallback(final NUContentServiceBase.ErrorListener errorListener,
                                    final NULastModified lastModifiedLocal, Object data) {
        this(errorListener);
        this.lastModifiedLocal = lastModifiedLocal;
        this.data = data;

    }

    /**
     * Parses the response URL on first call and caches it. Before success it returns null, unless
     * failure has already set the URL from the error.
     */
    public Uri getUri() {
        if (response != null && uri == null) {
            uri = Uri.parse(response.getUrl());
        }

        return uri;
    }

    public Object getData() {
        return data;
    }

    @Override
    public void success(Response object, Response response) {

        this.response = response;

        readResponseHeaders();

        try {

            // Reading and parsing run on the thread that called success; only delivery of the
            // result is posted to the main thread.
            String result = responseStreamToString(response);
            Object parsedResult = parseResponse(result);

            // Results delivered from here are always flagged as not cached.
            handleResult(parsedResult, false);

        } catch (Exception e) {

            handleError(e);

        }

    }

    protected abstract Object parseResponse(String response) throws Exception;

    protected abstract void processResult(Uri uri, Object parsedResult,
                                          boolean cached);

    @Override
    public void failure(RetrofitError error) {

        if (error.getUrl() != null) {
            uri = Uri.parse(error.getUrl());
        }

        if (error.getResponse() != null) {

            // A status equal to Integer.MAX_VALUE is reported as an ignored duplicate and never
            // reaches handleError.
            if (error.getResponse().getStatus() == Integer.MAX_VALUE) {

                //extra last-modified check
                handleIgnored(NUContentServiceBase.ErrorListener.IGNORED_BY_DUPLICATE_REQUEST);
                return;

            } else if (error.getResponse().getStatus() == 504 && error.getResponse().getReason() != null &&
                    error.getResponse().getReason().toLowerCase().contains("only-if-cached")) {
                handleIgnored(NUContentServiceBase.ErrorListener.IGNORED_BY_UNSATIFIABLE_REQUEST);
                return;
            }

        } else if (error.getKind() == RetrofitError.Kind.UNEXPECTED) {
            handleIgnored(NUContentServiceBase.ErrorListener.IGNORED_BY_UNEXPECTED);
            return;
        }

        // Any other failure is reported as an error, including HTTP errors with other statuses and
        // network errors.
        handleError(error);

    }

    /**
     * Check the path segments for an argument
     *
     * @param argument
     * @return actual path segment name
     */
    public String getSegment(String argument) {
        String actual = null;

        List<String> pathSegments = getUri().getPathSegments();

        for (int i = 0; i < pathSegments.size(); i++) {
            if (argument.equals(pathSegments.get(i))) {
                if (i + 1 < pathSegments.size()) {
                    actual = pathSegments.get(i + 1);
                    break;
                }
            }
        }
        return actual;
    }

    protected String getQueryParameter(String key) {
        return getUri().getQueryParameter(key);
    }

    protected String responseStreamToString(Response response)
            throws IOException {

        TypedInput responseBody = response.getBody();
        InputStream responseStream = responseBody.in();
        byte[] responseData;
        byte[] buffer = new byte[8064];
        long contentLength = responseBody.length();
        String result;

        // A length of zero or less means the size is unknown, so the stream is copied in chunks
        // until it ends.
        if (response.getBody().length() <= 0) {

            ByteArrayOutputStream byo = new ByteArrayOutputStream();

            int bytesRead;
            while ((bytesRead = responseStream.read(buffer)) != -1) {
                byo.write(buffer, 0, bytesRead);
            }

            byo.flush();
            responseData = byo.toByteArray();
            // Bytes are decoded with the platform's default charset.
            result = new String(responseData);

        } else {

            // With a known length, exactly that many bytes are read. If the stream ends early,
            // only the offset bytes received are turned into text.
            responseData = new byte[(int) contentLength];
            // a single read may return fewer bytes than requested
            int offset = 0;
            int bytesRead;
            while (offset < responseData.length
                    && (bytesRead = responseStream.read(responseData, offset, responseData.length - offset)) != -1) {
                offset += bytesRead;
            }
            result = new String(responseData, 0, offset);

        }

        responseStream.close();

        return result;

    }

    /**
     * A caller-supplied message is used as is. Otherwise the generic error text is chosen when a
     * network is available, and the no-connection text when it is not.
     */
    private String errorMessage(String errorMessage) {
        String result;

        if (errorMessage != null) {
            result = errorMessage;
        } else {
            boolean isNetworkAvailable = NUUtil.isNetworkAvailable(NUApplication
                    .getAppContext());

            if (isNetworkAvailable) {
                result = NUApplication.getAppContext().getString(
                        R.string.error_general);
            } else {
                result = NUApplication.getAppContext().getString(
                        R.string.error_no_internet_connection);
            }
        }

        return result;
    }

    protected void handleError(final Exception error) {

        handleError(error, null);

    }

    /**
     * The message is built on the calling thread and the listener is called later on the main
     * thread. With no live listener, only the log entry is written.
     */
    protected void handleError(final Exception error, String errorMessage) {

        Log.e("content-api-error", error.toString());

        final NUContentServiceBase.ErrorListener listener = errorListener.get();

        if (listener != null) {
            final String message = errorMessage(errorMessage);

            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onContentServiceError(NUContentServiceCallback.this, error, message);
                }
            });
        }

    }

    protected void handleIgnored(final int reason) {

        final NUContentServiceBase.ErrorListener listener = errorListener.get();

        if (listener != null) {

            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onContentServiceIgnored(NUContentServiceCallback.this, reason);
                }
            });

        }

    }

    /**
     * getUri is evaluated inside the Runnable, so it is read on the main thread just before
     * processResult runs.
     */
    private void handleResult(final Object result, final boolean cached) {

        mainThread.post(new Runnable() {
            @Override
            public void run() {
                processResult(getUri(), result, cached);
            }
        });

    }

}
