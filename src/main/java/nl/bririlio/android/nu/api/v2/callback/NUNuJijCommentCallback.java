/*
 * Reports that a comment was posted to a weakly held listener, giving it only the request URI. The
 * response body is never parsed: parseResponse always returns null, and processResult ignores its
 * result and last-modified arguments. The failure override just delegates to the base class.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

import retrofit.RetrofitError;

public class NUNuJijCommentCallback extends NUContentServiceCallback {

    private static String TAG = "NUNuJijCommentCallback";

    /**
     * Callback listener voor het plaatsen van een reactie.
     */
    public interface CommentListener {
        public void onNuJijCommented(final Uri requestUri);
    }

    private final WeakReference<CommentListener> commentListener;

    public NUNuJijCommentCallback(final CommentListener commentListener, final NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);

        this.commentListener = new WeakReference<CommentListener>(commentListener);
    }

    @Override
    protected Object parseResponse(final String response) throws Exception {
        // Nothing in the reply is used, so null is returned as the result.
        return null;
    }

    @Override
    protected void processResult(final Uri requestUri, final Object result, final boolean hasValidLastModified) {
        final CommentListener listener = commentListener.get();

        // Call listener
        if (listener != null) {
            // Only reached while the listener is still reachable through the weak reference.
            listener.onNuJijCommented(requestUri);
        }
    }

    @Override
    public void failure(final RetrofitError error) {
        super.failure(error);
    }
}
