/*
 * Reports a vote on a comment to a weakly held listener, giving it the request URI and the comment
 * number supplied at construction. The response body is not parsed: parseResponse always returns
 * null. The failure override merely delegates to the base class.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

import retrofit.RetrofitError;

public class NUNuJijVoteCallback extends NUContentServiceCallback {

    private static String TAG = "NUNuJijVoteCallback";

    /**
     * Callback listener voor het stemmen op een reactie.
     */
    public interface VoteListener {
        public void onNuJijVoted(final Uri requestUri, final int commentNo);
    }

    private final WeakReference<VoteListener> voteListener;
    /**
     * Kept from construction because the reply is discarded. This lets the listener still learn
     * which comment the vote was for.
     */
    private final int commentNo;

    public NUNuJijVoteCallback(final int commentNo, final VoteListener voteListener, final NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);

        this.commentNo = commentNo;
        this.voteListener = new WeakReference<VoteListener>(voteListener);
    }

    @Override
    protected Object parseResponse(final String response) throws Exception {
        // The vote reply carries nothing the listener needs.
        return null;
    }

    @Override
    protected void processResult(final Uri requestUri, final Object result, final boolean hasValidLastModified) {
        final VoteListener listener = voteListener.get();

        // Call listener
        if (listener != null) {
            // The comment number comes from this callback, not from the response.
            listener.onNuJijVoted(requestUri, commentNo);
        }
    }

    @Override
    public void failure(final RetrofitError error) {
        super.failure(error);
    }
}
