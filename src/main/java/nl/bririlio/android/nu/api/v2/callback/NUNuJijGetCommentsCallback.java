/*
 * Stream-parses a JSON comments response with Jackson. Each element of the top-level "results"
 * array becomes an NUCommentModel wrapped in an NUContentModel. The comments are collected in a
 * LinkedHashMap keyed by comment number, so the listener sees them in response order. The listener
 * is weakly held and receives the map with the request URI and last-modified flag. A body that
 * does not open with an object yields an empty map, not an error.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.NUCommentModel;
import nl.bririlio.android.nu.models.NUContentModel;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonToken;

public class NUNuJijGetCommentsCallback extends NUContentServiceCallback {

    private static String TAG = "NUNuJijGetCommentsCallback";

    /**
     * Callback listener voor het ophalen van de reacties.
     */
    public interface CommentsListener {
        public void onReceivedComments(final Uri requestUri, final LinkedHashMap<Integer, NUContentModel> comments, final boolean hasValidLastModified);
    }

    private final WeakReference<CommentsListener> commentsListener;

    public NUNuJijGetCommentsCallback(final CommentsListener commentsListener, final NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);

        this.commentsListener = new WeakReference<CommentsListener>(commentsListener);
    }

    @Override
    protected Object parseResponse(final String response) throws Exception {
        // Create linked hash map to save order
        final LinkedHashMap<Integer, NUContentModel> comments = new LinkedHashMap<Integer, NUContentModel>();

        // Create json factory
        final JsonFactory jF = new JsonFactory();
        final JsonParser jP = jF.createJsonParser(response);

        // Any first token other than an opening object, including the null returned for an empty
        // body, ends parsing with the empty map.
        if (jP.nextToken() != JsonToken.START_OBJECT) {
            return comments;
        }

        while (jP.nextToken() != JsonToken.END_OBJECT) {
            // The parser is on a field name here. The following nextToken moves it onto that
            // field's value, so getCurrentToken can be tested against START_ARRAY.
            final String currentName = jP.getCurrentName();
            jP.nextToken();

            // Current field is the results
            if ("results".equals(currentName) && jP.getCurrentToken() == JsonToken.START_ARRAY) {
                // Each pass advances to the next element's first token and lets NUCommentModel
                // read that element from the shared parser. The loop relies on the constructor
                // consuming exactly one element, so that the next nextToken lands on either the
                // following element or END_ARRAY.
                while (jP.nextToken() != JsonToken.END_OBJECT && jP.getCurrentToken() != JsonToken.END_ARRAY) {
                    // Parse items into a NUCommentModel
                    final NUContentModel nuCommentContentModel = new NUContentModel(50, new NUCommentModel(jP));

                    // Under LinkedHashMap rules, a repeated comment number replaces the value but
                    // keeps the key's first position. For example, numbers 3, 5, 3 give two
                    // entries, with 3 first and holding the last model.
                    comments.put(((NUCommentModel) nuCommentContentModel.getContent()).getCommentNo(), nuCommentContentModel);
                }
            }
        }

        return comments;
    }

    @Override
    protected void processResult(final Uri requestUri, final Object result, final boolean hasValidLastModified) {
        final CommentsListener listener = commentsListener.get();

        // Call listener
        if (listener != null) {
            // An unchecked cast that matches the map type built in parseResponse.
            listener.onReceivedComments(requestUri, ((LinkedHashMap<Integer, NUContentModel>) result), hasValidLastModified);
        }
    }

    @Override
    protected void handleError(final Exception ex) {
        // Only delegates to the base class.
        super.handleError(ex);
    }
}
