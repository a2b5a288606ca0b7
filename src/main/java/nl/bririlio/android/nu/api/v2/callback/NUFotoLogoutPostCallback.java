/*
 * Handles the NUFoto logout POST without using its response: parseResponse returns null and
 * processResult does nothing. Only failures have an effect, and they go to the ErrorListener
 * through the base class. Each constructor passes its arguments to the matching base constructor.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;

public class NUFotoLogoutPostCallback extends NUContentServiceCallback {

    public NUFotoLogoutPostCallback(final NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
    }

    public NUFotoLogoutPostCallback(final NUContentServiceBase.ErrorListener errorListener, final NULastModified lastModifiedLocal) {
        super(errorListener, lastModifiedLocal);
    }

    public NUFotoLogoutPostCallback(final NUContentServiceBase.ErrorListener errorListener, final NULastModified lastModifiedLocal, Object data) {
        super(errorListener, lastModifiedLocal, data);
    }

    @Override
    protected Object parseResponse(String response) throws Exception {
        return null;
    }

    /**
     * Left empty, so a successful logout calls no listener.
     */
    @Override
    protected void processResult(Uri uri, Object parsedResult, boolean cached) {

    }

}
