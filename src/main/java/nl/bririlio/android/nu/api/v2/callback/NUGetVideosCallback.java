/*
 * Builds a video row collection from a JSON response, wraps it in an NUContentModel and keeps it
 * on the callback. It then notifies a weakly held listener by passing the callback itself. The
 * listener reads the data back through getVideoCollection. That getter returns null until
 * parseResponse has run, and a collected listener means the parsed data is dropped without notice.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUVideoRowCollectionModel;

import org.json.JSONObject;

public class NUGetVideosCallback extends NUContentServiceCallback {

    private static String TAG = "NUGetVideosCallback";
    /**
     * Written by parseResponse. The same instance is returned as the parse result and exposed by
     * the getter.
     */
    private NUContentModel videoCollection;

    /**
     * Callback listener voor het ophalen van video collecties
     */
    public interface VideosListener {
        public void onReceivedVideos(final NUGetVideosCallback callback);
    }

    /**
     * A weak reference, so a pending request does not keep the listener reachable. Once it has
     * been collected, processResult does nothing.
     */
    private final WeakReference<VideosListener> videosListener;

    public NUGetVideosCallback(final VideosListener videosListener, final NUContentServiceBase.ErrorListener errorListener, final NULastModified previousLastModified) {
        super(errorListener, previousLastModified);

        this.videosListener = new WeakReference<VideosListener>(videosListener);
    }

    public NUContentModel getVideoCollection() {
        return videoCollection;
    }

    @Override
    protected Object parseResponse(final String response) throws Exception {
        JSONObject jObject = JSONObjectInstrumentation.init(response);

        NUVideoRowCollectionModel videoCollection = new NUVideoRowCollectionModel(jObject);

        // Wrapped with the fixed first argument 70. The comments callback wraps its items the same
        // way with 50.
        this.videoCollection = new NUContentModel(70, videoCollection);

        return this.videoCollection;
    }

    @Override
    protected void processResult(final Uri requestUri, final Object result, final boolean hasValidLastModified) {
        final VideosListener listener = videosListener.get();

        // Call callbacks
        if (listener != null) {
            // Passes the callback, not the result, so the listener pulls the collection through
            // getVideoCollection.
            listener.onReceivedVideos(NUGetVideosCallback.this);
        }
    }
}
