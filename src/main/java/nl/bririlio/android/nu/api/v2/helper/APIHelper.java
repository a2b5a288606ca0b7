/*
 * Base class for content-service request helpers. It sorts a failed call into either an ignored
 * case or a real error, and reports the outcome to a weakly held ErrorListener. onFailure picks
 * one of three ignore reasons or an error. Ignored cases go through handleIgnored, and all other
 * failures go through handleError, which logs the failure and chooses a user-facing message. Both
 * paths post the listener call to a Handler bound to the main looper, so listeners run on the main
 * thread whatever thread failed. The uri field is shared state: onFailure fills it from a
 * RetrofitException's URL, and getSegment reads path segments from it.
 */
package nl.bririlio.android.nu.api.v2.helper;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.service.RetrofitException;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;
import nl.bririlio.android.nu.util.NUUtil;

import retrofit2.Call;

public abstract class APIHelper {
    /**
     * Reason codes passed to onContentServiceIgnored to say why a failure was not reported as an
     * error.
     */
    public static final int IGNORED_BY_DUPLICATE_REQUEST = 2;
    public static final int IGNORED_BY_UNSATIFIABLE_REQUEST = 4;
    public static final int IGNORED_BY_UNEXPECTED = 8;

    /**
     * Held weakly so a pending request does not keep its listener alive; once the listener is
     * collected, ignored and error callbacks are dropped.
     */
    private final WeakReference<ErrorListener> errorListener;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private Object data;

    /**
     * Stays null until onFailure sees a RetrofitException that carries a URL, or until a subclass
     * sets it; getSegment needs it set.
     */
    protected Uri uri;

    public APIHelper(ErrorListener errorListener) {
        this.errorListener = new WeakReference<>(errorListener);
    }

    public APIHelper(ErrorListener errorListener, Object data) {
        this(errorListener);
        this.data = data;
    }

    public void onFailure(Call<?> call, Throwable t) {
        onFailure(t);
    }

    public void onFailure(Throwable t) {
        if (t instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) t;
            if (retrofitException.getUrl() != null) {
                uri = Uri.parse(retrofitException.getUrl());
            }
            if (retrofitException.getResponse() != null) {
                // A code of Integer.MAX_VALUE marks a duplicate request. A 504 whose message
                // contains only-if-cached counts as unsatisfiable; the message is lowercased with
                // Locale.ROOT so the device locale cannot change the match.
                if (retrofitException.getResponse().code() == Integer.MAX_VALUE) {
                    //duplicate request, ignore
                    handleIgnored(IGNORED_BY_DUPLICATE_REQUEST);
                    return;
                } else if (retrofitException.getResponse() != null && retrofitException.getResponse().code() == 504 && retrofitException.getResponse().message() != null
                        && retrofitException.getResponse().message().toLowerCase(Locale.ROOT).contains("only-if-cached")) {
                    //Request can not be satisfied, ignore
                    handleIgnored(IGNORED_BY_UNSATIFIABLE_REQUEST);
                    return;
                }

            } else if (retrofitException.getKind() == RetrofitException.Kind.UNEXPECTED) {
                // Reached only when there is no response and the kind is UNEXPECTED.
                handleIgnored(IGNORED_BY_UNEXPECTED);
                return;
            }
            // Any other RetrofitException, including a response with another status code, is
            // reported as an error.
            handleError(retrofitException);
        } else {
            handleError(t);
        }
    }

    protected void handleIgnored(final int reason) {
        // The listener is resolved before posting and captured strongly, so it stays reachable
        // until the runnable runs.
        final ErrorListener errorListener = this.errorListener.get();
        if (errorListener == null) {
            return;
        }
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                errorListener.onContentServiceIgnored(APIHelper.this, reason);
            }
        });
    }

    /**
     * A message supplied by the caller wins. Otherwise the text depends on connectivity: the
     * general error when a network is available, and the no-connection text when it is not.
     */
    private String errorMessage(final String customMessage) {
        if (customMessage != null) {
            return customMessage;
        }
        final Context context = LegacyNunlDependencyProvider.INSTANCE.getDependencies().getContext().get();
        return NUUtil.isNetworkAvailable(context) ? context.getString(R.string.error_general) : context.getString(R.string.error_no_internet_connection);
    }

    protected void handleError(final Throwable t) {
        handleError(t, null);
    }

    protected void handleError(final Throwable t, String msg) {
        // Logging happens before the listener check, so errors are logged even when no listener is
        // left.
        Log.e("content-api-error", t != null ? t.toString() : "");

        final ErrorListener errorListener = this.errorListener.get();
        if (errorListener == null) {
            return;
        }

        // The message is resolved on the calling thread, before the post, so the runnable only
        // delivers it.
        final String finalMsg = errorMessage(msg);
        mainThread.post(() -> errorListener.onContentServiceError(APIHelper.this, t, finalMsg));
    }

    public Object getData() {
        return data;
    }

    public Uri getUri(Call<?> call) {
        // Keeps only the path: a request with path /api/x and query y=1 yields the relative Uri
        // /api/x, dropping the scheme, host and query.
        return Uri.parse(call.request().url().uri().getPath());
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * The error body of a failed response as text (null when it has none).
     */
    protected String responseStreamToString(retrofit2.Response<?> response) throws java.io.IOException {
        // OkHttp's ResponseBody.string() reads the body and closes it, so this is meaningful once
        // per response.
        return response.errorBody() != null ? response.errorBody().string() : null;
    }

    /**
     * The path segment after the one named, e.g. the tag of "/articles/tag/{tag}"; null when absent.
     */
    protected String getSegment(String name) {
        List<String> segments = uri.getPathSegments();
        // indexOf finds only the first match. For /articles/tag the index is 1, and 1 + 1 equals
        // the size 2, so the result is null.
        int index = segments.indexOf(name);
        return index >= 0 && index + 1 < segments.size() ? segments.get(index + 1) : null;
    }

    /**
     * Both methods are invoked through the main-thread Handler rather than directly from
     * onFailure.
     */
    public interface ErrorListener {
        void onContentServiceError(APIHelper source, Throwable t, String message);

        void onContentServiceIgnored(APIHelper source, int reason);
    }
}
