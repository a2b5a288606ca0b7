/*
 * Handles the NUFoto login POST. It reads the XML body into an NUFotoResponse with the Simple XML
 * Persister and hands it to the login listener, which is held weakly. The base class posts that
 * delivery to the main thread and handles failures.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.model.nufoto.NUFotoResponse;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class NUFotoLoginPostCallback extends NUContentServiceCallback {

    public interface NUFotoLoginListener {

        public void onLoggedInNUFoto(final NUFotoResponse nuFotoResponse);

    }

    /**
     * Weak, so a listener that has been collected simply gets no result.
     */
    private final WeakReference<NUFotoLoginListener> nuFotoLoginListener;

    public NUFotoLoginPostCallback(final NUFotoLoginListener nuFotoListener,
                                   final NUContentServiceBase.ErrorListener errorListener) {

        super(errorListener);
        this.nuFotoLoginListener = new WeakReference<NUFotoLoginListener>(nuFotoListener);

    }

    @Override
    protected Object parseResponse(String response) throws Exception {

        // Persister.read throws on XML that does not match NUFotoResponse. The base success method
        // catches that and reports it through handleError.
        Serializer serializer = new Persister();
        final NUFotoResponse nuFotoResponse = serializer.read(NUFotoResponse.class,
                response);

        return nuFotoResponse;

    }

    @Override
    protected void processResult(Uri uri, Object parsedResult, boolean cached) {

        NUFotoLoginListener listener = nuFotoLoginListener.get();

        if (listener != null) {
            listener.onLoggedInNUFoto((NUFotoResponse) parsedResult);
        }

    }

}
