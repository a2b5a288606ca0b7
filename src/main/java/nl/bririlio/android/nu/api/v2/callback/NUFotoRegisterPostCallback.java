/*
 * Handles the NUFoto register POST. The XML body is read into an NUFotoResponse with the Simple
 * XML Persister, and the result is passed to a weakly held register listener. The base class
 * handles threading and errors.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.model.nufoto.NUFotoResponse;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class NUFotoRegisterPostCallback extends NUContentServiceCallback {

    public interface NUFotoRegisterListener {

        public void onRegisteredInNUFoto(final NUFotoResponse nuFotoResponse);

    }

    /**
     * Weak, so the result is dropped once the register listener has been collected.
     */
    private final WeakReference<NUFotoRegisterListener> nuFotoRegisterListener;

    public NUFotoRegisterPostCallback(final NUFotoRegisterListener nuFotoRegisterListener,
                                      final NUContentServiceBase.ErrorListener errorListener) {

        super(errorListener);
        this.nuFotoRegisterListener = new WeakReference<NUFotoRegisterListener>(nuFotoRegisterListener);

    }

    @Override
    protected Object parseResponse(String response) throws Exception {

        // A new Persister is made for each response. Any exception from read, such as XML that
        // does not fit NUFotoResponse, becomes an error through the base success method.
        Serializer serializer = new Persister();
        final NUFotoResponse nuFotoResponse = serializer.read(NUFotoResponse.class,
                response);

        return nuFotoResponse;

    }


    @Override
    protected void processResult(Uri uri, Object parsedResult, boolean cached) {

        NUFotoRegisterListener listener = nuFotoRegisterListener.get();

        if (listener != null) {
            listener.onRegisteredInNUFoto((NUFotoResponse) parsedResult);
        }

    }

}
