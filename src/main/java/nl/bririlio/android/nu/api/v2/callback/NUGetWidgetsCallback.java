/*
 * Parses the whole JSON response into an NUWidgetsModel, stores it on the callback and notifies a
 * weakly held listener with the callback itself. The listener then reads the model through
 * getWidgets. getWidgets stays null until parsing has run. If the listener has been collected, the
 * parsed widgets are simply not delivered.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUWidgetsModel;

import org.json.JSONObject;

public class NUGetWidgetsCallback extends NUContentServiceCallback {

    private static String TAG = NUGetWidgetsCallback.class.getSimpleName();

    /**
     * Callback listener voor het ophalen van de content widgets.
     */
    public interface WidgetsListener {
        public void onReceivedWidgets(final NUGetWidgetsCallback callback);
    }

    private final WeakReference<WidgetsListener> widgetsListener;
    /**
     * Set by parseResponse and returned as its result.
     */
    private NUWidgetsModel widgets;

    public NUGetWidgetsCallback(final WidgetsListener widgetsListener, final NUContentServiceBase.ErrorListener errorListener, final NULastModified previousLastModified) {
        super(errorListener, previousLastModified);

        this.widgetsListener = new WeakReference<WidgetsListener>(widgetsListener);
    }

    @Override
    protected Object parseResponse(final String response) throws Exception {
        final JSONObject jObject = JSONObjectInstrumentation.init(response);

        // The entire top-level object goes to the model unchecked. A body that is not a JSON
        // object makes the parser throw before any model exists.
        widgets = new NUWidgetsModel(jObject);

        return widgets;
    }

    public NUWidgetsModel getWidgets() {
        return widgets;
    }

    @Override
    protected void processResult(final Uri requestUri, final Object result, final boolean hasValidLastModified) {
        final WidgetsListener listener = widgetsListener.get();

        // Call callbacks
        if (listener != null) {
            // The listener receives the callback, not the model, and must call getWidgets to read
            // it.
            listener.onReceivedWidgets(NUGetWidgetsCallback.this);
        }
    }
}
