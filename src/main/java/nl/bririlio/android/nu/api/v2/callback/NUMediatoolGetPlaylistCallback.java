/*
 * Deserialises an XML playlist response into an NUMediatoolPlaylistModel using the Simple XML
 * framework. It passes the model, together with the media id given at construction, to a weakly
 * held listener. The id is not read from the response. The callback carries it so the listener can
 * match the playlist to the media it asked for.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.mediatool.NUMediatoolPlaylistModel;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class NUMediatoolGetPlaylistCallback extends NUContentServiceCallback {

    public interface MediatoolPlaylistListener {
        public void onReceivedMediatoolPlaylist(final NUMediatoolPlaylistModel playlist, final String mediaId);
    }

    private final WeakReference<MediatoolPlaylistListener> mediatoolDetailListener;
    /**
     * Stored only so it can be echoed back to the listener alongside the parsed playlist.
     */
    private String mediaId = null;

    public NUMediatoolGetPlaylistCallback(String mediaId, final MediatoolPlaylistListener mediatoolDetailListener, final NUContentServiceBase.ErrorListener errorListener, final NULastModified previousLastModified) {
        super(errorListener, previousLastModified);

        this.mediatoolDetailListener = new WeakReference<MediatoolPlaylistListener>(mediatoolDetailListener);
        this.mediaId = mediaId;
    }

    @Override
    protected Object parseResponse(final String response) throws Exception {
        // A new Persister is made for each response. read throws when the XML cannot be mapped
        // onto the model's annotations, so such a reply fails inside parseResponse.
        final Serializer serializer = new Persister();

        return serializer.read(NUMediatoolPlaylistModel.class, response);
    }

    @Override
    protected void processResult(Uri requestUri, Object result, boolean hasValidLastModified) {
        final MediatoolPlaylistListener listener = mediatoolDetailListener.get();
        if (listener != null) {
            // The cast assumes the result is the playlist produced by parseResponse.
            listener.onReceivedMediatoolPlaylist(((NUMediatoolPlaylistModel) result), mediaId);
        }
    }
}
