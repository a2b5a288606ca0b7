/*
 * Builds an NUFilterDataModel from a JSON article list and the request URL. Each element of
 * "results" becomes an NUArticleModel, wrapped in an NUContentModel with a type taken from the
 * article itself. The tag name is read from the path segment after "tag". The filter data goes to
 * a weakly held ArticlesListener with the uri and cached flag.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUFilterDataModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUGetArticlesByFilterCallback extends NUContentServiceCallback {

    public interface ArticlesListener {
        public void onReceivedArticlesByFilter(final Uri uri, final NUFilterDataModel filterData, final boolean cached);
    }

    private final WeakReference<ArticlesListener> articlesListener;

    public NUGetArticlesByFilterCallback(final ArticlesListener articlesListener,
                                         final NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        this.articlesListener = new WeakReference<ArticlesListener>(articlesListener);
    }

    @Override
    protected Object parseResponse(String response) throws Exception {

        ArrayList<NUContentModel> articles = new ArrayList<NUContentModel>();

        JSONObject object = JSONObjectInstrumentation.init(response);
        // Any exception while parsing reaches handleError in success(). A missing array gives no
        // articles.
        JSONArray jArticles = object.optJSONArray("results");

        // The null check in the loop condition means a missing array gives zero iterations.
        for (int i = 0; jArticles != null && i < jArticles.length(); i++) {
            JSONObject jArticle = jArticles.getJSONObject(i);

            NUArticleModel article = new NUArticleModel(jArticle, null);
            // The content type is worked out from the parsed article, so each wrapper carries its
            // own type.
            int articleType = NUArticleModel.getContentModelType(article);

            NUContentModel articleContentModel = new NUContentModel(articleType, article);

            articles.add(articleContentModel);
        }

        NUFilterDataModel filterData = new NUFilterDataModel();
        // This works during parsing because success stores the response before calling
        // parseResponse, so getUri has a URL. The tag is null when the path has no segment after
        // "tag".
        filterData.setTagName(getSegment("tag"));
        filterData.setArticles(articles);

        return filterData;

    }

    @Override
    protected void processResult(final Uri uri, final Object parsedResult, final boolean cached) {

        ArticlesListener listener = articlesListener.get();

        if (listener != null) {
            listener.onReceivedArticlesByFilter(uri, (NUFilterDataModel) parsedResult, cached);
        }

    }

}
