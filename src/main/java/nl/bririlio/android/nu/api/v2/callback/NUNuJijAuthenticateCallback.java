/*
 * Parses the first element of the response's "results" array into an NUNUJijUserModel and passes
 * it, with the request URI and last-modified flag, to a weakly held listener. parseResponse never
 * returns null. It either yields a user whose id is not -1, or throws. The handleError override
 * only delegates to the base class.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.nujij.NUNUJijUserModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUNuJijAuthenticateCallback extends NUContentServiceCallback {

    private static String TAG = "NUNuJijAuthenticateCallback";

    /**
     * Callback listener voor het autoriseren van een NUJIJ user app.
     */
    public interface AuthenticateListener {
        public void onNuJijAuthenticated(final Uri requestUri, final NUNUJijUserModel user, final boolean hasValidLastModified);
    }

    private final WeakReference<AuthenticateListener> authenticateListener;

    public NUNuJijAuthenticateCallback(final AuthenticateListener authenticateListener, final NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);

        this.authenticateListener = new WeakReference<AuthenticateListener>(authenticateListener);
    }

    @Override
    protected Object parseResponse(final String response) throws Exception {
        JSONArray jResults = JSONObjectInstrumentation.init(response).optJSONArray("results");
        if (jResults != null && jResults.length() > 0) {
            final JSONObject jsonObject = jResults.getJSONObject(0);
            final NUNUJijUserModel user = new NUNUJijUserModel(jsonObject);

            // An id of -1 counts as no user. For example, a results entry that parses to id -1
            // skips this return and reaches the throw below.
            if (user.getId() != -1) {
                return user;
            }
        }

        // Reached for a missing "results" array, an empty one, or a user with id -1. The exception
        // leaves parseResponse like any other parse failure.
        throw new Exception("Invalid user");
    }



    @Override
    protected void processResult(final Uri requestUri, final Object result, final boolean hasValidLastModified) {
        final NUNUJijUserModel user = ((NUNUJijUserModel) result);

        // A null result produces no callback, so the listener is only ever handed a real user.
        if (user != null) {
            final AuthenticateListener listener = authenticateListener.get();

            // Call listener
            if (listener != null) {
                listener.onNuJijAuthenticated(requestUri, user, hasValidLastModified);
            }
        }
    }

    @Override
    protected void handleError(final Exception ex) {
        // Adds nothing beyond the base implementation.
        super.handleError(ex);

    }
}
