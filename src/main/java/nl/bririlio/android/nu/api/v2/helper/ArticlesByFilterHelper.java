/*
 * Fetches articles matching a filter, with count and skip paging, and hands them to a listener as
 * a filter data model. getArticlesByFilter enqueues the Retrofit call. On a successful response it
 * records the request URI in the inherited uri field, wraps each article with parseResponse, and
 * delivers the model along with the URI. Errors from parsing or from the listener, and transport
 * failures, all end in the inherited onFailure; unsuccessful statuses are ignored.
 */
package nl.bririlio.android.nu.api.v2.helper;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUFilterDataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
    Getting articles by certain filter.
 */
public class ArticlesByFilterHelper extends APIHelper {

    public interface ArticlesListener {
        void onReceivedArticlesByFilter(Uri uri, NUFilterDataModel articleFilterModel, boolean cached);
    }

    /**
     * Weakly held; if the listener is gone when the response arrives, nothing is parsed or
     * delivered.
     */
    private WeakReference<ArticlesListener> articlesListener;

    private ArticlesByFilterHelper(ArticlesListener articlesListener, NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        this.articlesListener = new WeakReference<>(articlesListener);
    }

    public static ArticlesByFilterHelper getInstance(ArticlesListener articlesListener, NUContentServiceBase.ErrorListener errorListener) {
        return new ArticlesByFilterHelper(articlesListener, errorListener);
    }

    public void getArticlesByFilter(NUCacheControlPolicy policy, String filter, Integer count, Integer skip) {

        // count and skip go straight into the service call; this helper keeps no paging state.
        Call<List<NUArticleModel>> call = NUContentService.getService(policy).getArticlesByFilter(filter, count, skip);

        call.enqueue(new Callback<List<NUArticleModel>>() {
            @Override
            public void onResponse(Call<List<NUArticleModel>> call, Response<List<NUArticleModel>> response) {
                if (response.isSuccessful()) {

                    // Set before parseResponse runs, because parseResponse calls getSegment to
                    // fill the tag name.
                    uri = getUri(call);

                    ArticlesListener articlesListener = ArticlesByFilterHelper.this.articlesListener.get();
                    if (articlesListener != null) {
                        // Any exception from parsing or from the listener is printed and
                        // passed on as a failure. A null body ends up here as a
                        // NullPointerException.
                        try {
                            articlesListener.onReceivedArticlesByFilter(
                                    getUri(call),
                                    parseResponse(response.body()),
                                    false
                            );
                        } catch (Exception e) {
                            e.printStackTrace();
                            ArticlesByFilterHelper.super.onFailure(call, e);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<List<NUArticleModel>> call, Throwable t) {
                ArticlesByFilterHelper.super.onFailure(call, t);
            }
        });
    }

    /**
     * Wraps each article, in order, in a content model typed by
     * NUArticleModel.getContentModelType, then sets the tag name from getSegment("tag"). An empty
     * list yields a model with an empty article list. For example, three articles give three
     * content models in the same order.
     */
    protected NUFilterDataModel parseResponse(List<NUArticleModel> jArticles) {
        ArrayList<NUContentModel> articles = new ArrayList<>();
        for (int articleCounter = 0; articleCounter < jArticles.size(); articleCounter++) {
            NUArticleModel model = jArticles.get(articleCounter);
            NUContentModel contentModel = new NUContentModel(
                    NUArticleModel.getContentModelType(model),
                    model
            );
            articles.add(contentModel);
        }

        NUFilterDataModel filterModel = new NUFilterDataModel();
        filterModel.setTagName(getSegment("tag"));
        filterModel.setArticles(articles);
        return filterModel;
    }
}
