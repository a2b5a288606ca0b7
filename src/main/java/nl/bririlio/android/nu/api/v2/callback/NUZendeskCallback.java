/*
 * Signals a successful create request to a weakly held listener, passing only the request URI. The
 * response body is never parsed: parseResponse returns null, and processResult ignores its result
 * and last-modified arguments.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

public class NUZendeskCallback extends NUContentServiceCallback {

    private static String TAG = "NUZendeskCallback";

    /**
     * Callback listener voor het aanmaken van een zendesk ticket.
     */
    public interface ZendeskListener {
        public void onCreate(final Uri requestUri);
    }

    /**
     * Weakly held. If the listener is collected before the reply arrives, onCreate is skipped
     * without notice.
     */
    private final WeakReference<ZendeskListener> zendeskListener;

    public NUZendeskCallback(final ZendeskListener zendeskListener, final NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);

        this.zendeskListener = new WeakReference<ZendeskListener>(zendeskListener);
    }

    @Override
    protected Object parseResponse(final String response) throws Exception {

        // Nothing in the body is used, because the call succeeding is the whole result.
        return null;
    }

    @Override
    protected void processResult(final Uri requestUri, final Object result, final boolean hasValidLastModified) {
        final ZendeskListener listener = zendeskListener.get();

        // Call callbacks
        if (listener != null) {
            listener.onCreate(requestUri);
        }
    }
}
