/*
 * Turns the first element of the "results" array in a JSON response into an NUNuJijArticleModel.
 * It passes that model, with the request URI and last-modified flag, to a weakly held listener.
 * When "results" is absent or empty, parseResponse returns an article built with the no-argument
 * constructor instead of null. So a successful parse always gives the listener a non-null article.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.nujij.NUNuJijArticleModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUNuJijGetArticleCallback extends NUContentServiceCallback {

    private static String TAG = "NUNuJijGetArticleCallback";

    /**
     * Callback listener voor het ophalen van het NUJIJ artikel.
     */
    public interface ArticleListener {
        public void onReceivedArticle(final Uri requestUri, final NUNuJijArticleModel article, final boolean hasValidLastModified);
    }

    private final WeakReference<ArticleListener> articleListener;

    public NUNuJijGetArticleCallback(final ArticleListener articleListener, final NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);

        this.articleListener = new WeakReference<ArticleListener>(articleListener);
    }

    @Override
    protected Object parseResponse(final String response) throws Exception {
        // A body that is not a JSON object throws here, before any article is built.
        final JSONObject jObject = JSONObjectInstrumentation.init(response);

        // Get results
        JSONArray jResults = jObject.optJSONArray("results");
        if (jResults != null && jResults.length() > 0) {
            // Get specific article
            return new NUNuJijArticleModel(jResults.getJSONObject(0));
        } else {
            // No articles
            return new NUNuJijArticleModel();
        }
    }

    @Override
    protected void processResult(final Uri requestUri, final Object result, final boolean hasValidLastModified) {
        final ArticleListener listener = articleListener.get();

        // Call listener callback
        if (listener != null) {
            // The cast is valid for both return paths of parseResponse.
            listener.onReceivedArticle(requestUri, ((NUNuJijArticleModel) result), hasValidLastModified);
        }
    }
}
