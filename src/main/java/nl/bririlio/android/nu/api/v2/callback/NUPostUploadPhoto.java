/*
 * Reads the XML reply to a photo upload into an NUFotoResponse using the Simple XML framework. It
 * then passes that object, and nothing else, to a weakly held upload listener. The request URI and
 * the last-modified flag are not forwarded.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.model.nufoto.NUFotoResponse;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class NUPostUploadPhoto extends NUContentServiceCallback {

    public interface NUFotoUploadListener {
        public void onUploadNUFoto(final NUFotoResponse fotoResponse);
    }

    private final WeakReference<NUFotoUploadListener> nuFotoUploadListener;

    public NUPostUploadPhoto(final NUFotoUploadListener nuFotoUploadListener, final NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);

        // A weak reference, so an upload still in progress does not keep the listener reachable.
        this.nuFotoUploadListener = new WeakReference<>(nuFotoUploadListener);
    }

    @Override
    protected Object parseResponse(final String response) throws Exception {
        final Serializer serializer = new Persister();

        // Persister.read throws when the XML cannot be mapped onto NUFotoResponse, so such replies
        // fail inside parseResponse.
        return serializer.read(NUFotoResponse.class, response);
    }

    @Override
    protected void processResult(Uri requestUri, Object result, boolean hasValidLastModified) {
        final NUFotoUploadListener listener = nuFotoUploadListener.get();
        if (listener != null) {
            // The cast assumes the value came from parseResponse above.
            listener.onUploadNUFoto(((NUFotoResponse) result));

        }
    }
}
