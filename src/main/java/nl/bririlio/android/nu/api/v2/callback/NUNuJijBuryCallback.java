/*
 * Reports a completed bury request on a comment to a weakly held listener, passing only the
 * request URI. The response body is never read: parseResponse always returns null, and
 * processResult ignores both its result and its last-modified flag. The failure override only
 * calls the base implementation.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

import retrofit.RetrofitError;

public class NUNuJijBuryCallback extends NUContentServiceCallback {

    private static String TAG = "NUNuJijBuryCallback";

    /**
     * Callback listener voor het begraven van een reactie.
     */
    public interface BuryListener {
        public void onNuJijBuried(final Uri requestUri);
    }

    private final WeakReference<BuryListener> buryListener;

    public NUNuJijBuryCallback(final BuryListener buryListener, final NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);

        this.buryListener = new WeakReference<BuryListener>(buryListener);
    }

    @Override
    protected Object parseResponse(final String response) throws Exception {
        // The body is ignored, because success alone is the signal the listener needs.
        return null;
    }

    @Override
    protected void processResult(final Uri requestUri, final Object result, final boolean hasValidLastModified) {
        final BuryListener listener = buryListener.get();

        // Call listener
        if (listener != null) {
            // If the listener has been collected, the confirmation is dropped silently.
            listener.onNuJijBuried(requestUri);
        }
    }

    @Override
    public void failure(final RetrofitError error) {
        super.failure(error);
    }
}
