package nl.bririlio.android.nu.api.v2.service;

import androidx.annotation.NonNull;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import nl.bririlio.android.nu.api.v2.callback.NUContentServiceCallback;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;

/**
 * Base class for the content services, providing a shared thread pool.
 */
public class NUContentServiceBase {

    static final String TAG = "NUContentServiceBase";

    /**
     * Threads are created on demand and idle ones are reused, so the pool has no fixed thread
     * limit. Names count up from 1, e.g. "ContentServiceThreadPool-1".
     */
    protected static final Executor executor = Executors.newCachedThreadPool(new ThreadFactory() {
        // Atomic because the factory may be called from several threads at once.
        final AtomicLong counter = new AtomicLong();
        @Override
        public Thread newThread(@NonNull Runnable r) {
            String name = "ContentServiceThreadPool-" + counter.incrementAndGet();
            Log.d(TAG, "Created thread named " + name);
            return new Thread(r, name);
        }
    });

    /**
     * Listener used when a request failed or its handling was ignored.
     */
    public interface ErrorListener extends APIHelper.ErrorListener {

        /** Ignored because of Last-Modified. */
        public int IGNORED_BY_LAST_MODIFIED = 1 << 0;

        /** Ignored because of a duplicate request. */
        public int IGNORED_BY_DUPLICATE_REQUEST = 1 << 1;

        /** Ignored because the request could not be satisfied. */
        public int IGNORED_BY_UNSATIFIABLE_REQUEST = 1 << 2;

        /** Ignored for an unexpected reason. */
        public int IGNORED_BY_UNEXPECTED = 1 << 3;

        /**
         * Handle call to onContentServiceError.
         * @param helper The API helper that called this method.
         * @param throwable The throwable used in the error.
         * @param message Message associated with the error.
         */
        void onContentServiceError(APIHelper helper, Throwable throwable, String message);

        /**
         * Handle call to onContentServiceIgnored.
         * @param helper The API helper that called the handler method.
         * @param reason The reason for being ignored, see IGNORED_BY_*.
         */
        void onContentServiceIgnored(APIHelper helper, int reason);

        /** The same for a retrofit-1 callback, which is no APIHelper: handed on without a source. */
        default void onContentServiceError(NUContentServiceCallback callback, Exception exception, String message) {
            onContentServiceError((APIHelper) null, exception, message);
        }

        default void onContentServiceIgnored(NUContentServiceCallback callback, int reason) {
            onContentServiceIgnored((APIHelper) null, reason);
        }
    }

}
