/*
 * Reads the JSON body with a Jackson streaming parser and builds an NUAdvertorialModel from it.
 * The uri, the model and the cached flag then go to a weakly held AdvertorialListener on the main
 * thread, as arranged by the base class.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.NUAdvertorialModel;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class NUGetAdvertorialCallback extends NUContentServiceCallback {

    private static String TAG = "NUGetAdvertorialCallback";

    public interface AdvertorialListener {
        public void onReceivedAdvertorial(Uri uri, NUAdvertorialModel advertorial, boolean cached);

    }

    private final WeakReference<AdvertorialListener> advertorialListener;

    public NUGetAdvertorialCallback(final AdvertorialListener advertorialListener,
                                    final NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        this.advertorialListener = new WeakReference<AdvertorialListener>(advertorialListener);
    }

    @Override
    protected Object parseResponse(String response) throws Exception {

        JsonFactory factory = new JsonFactory();
        JsonParser parser = factory.createJsonParser(response);

        // Whatever the first token is, the parser has already moved past it here. The model
        // constructor then reads on from that point.
        if (parser.nextToken() != JsonToken.START_OBJECT) {

            //expecting start object

        }

        return new NUAdvertorialModel(parser);

    }

    @Override
    protected void processResult(Uri uri, Object parsedResult, boolean cached) {
        // If the listener has been collected, the parsed advertorial is dropped.
        AdvertorialListener listener = advertorialListener.get();
        if (listener != null) {
            listener.onReceivedAdvertorial(uri, (NUAdvertorialModel) parsedResult, cached);
        }

    }

}
