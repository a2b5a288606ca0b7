/*
 * Runs an article search with offset and limit paging and passes the results to a listener as a
 * filter data model. getArticlesBySearch enqueues the Retrofit call. On success, if the listener
 * is still reachable, it stores the request URI in the inherited uri field, builds the model with
 * getFilterDataModel and delivers it with that URI. Transport failures go to the inherited
 * onFailure, and unsuccessful statuses are ignored.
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
import nl.bririlio.android.nu.models.NUSectionModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
    Getting the articles by search query.
 */
public class ArticlesBySearchHelper extends APIHelper {
    public interface SearchArticlesListener {
        void onReceivedArticlesBySearch(Uri uri, NUFilterDataModel filterModel, boolean isCache);
    }

    /**
     * Weakly held; if the listener has been collected, the response is neither parsed nor
     * delivered.
     */
    private WeakReference<SearchArticlesListener> searchArticlesListener;

    private ArticlesBySearchHelper(SearchArticlesListener searchArticlesListener, NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        this.searchArticlesListener = new WeakReference<>(searchArticlesListener);
    }

    public static ArticlesBySearchHelper getInstance(SearchArticlesListener searchArticlesListener, NUContentServiceBase.ErrorListener errorListener) {
        return new ArticlesBySearchHelper(searchArticlesListener, errorListener);
    }

    public void getArticlesBySearch(NUCacheControlPolicy policy, String query, Integer offset, Integer limit) {

        // offset and limit are forwarded as given; the helper keeps no paging state.
        Call<List<NUArticleModel>> call = NUContentService.getService(policy).getArticlesBySearch(query, offset, limit);

        call.enqueue(new Callback<List<NUArticleModel>>() {
            @Override
            public void onResponse(Call<List<NUArticleModel>> call, Response<List<NUArticleModel>> response) {
                if (response.isSuccessful()) {
                    SearchArticlesListener searchArticlesListener = ArticlesBySearchHelper.this.searchArticlesListener.get();
                    if (searchArticlesListener != null) {
                        // Recorded before getFilterDataModel, which reads the tag name through
                        // getSegment("search"). No exception from parsing is caught on this path.
                        uri = getUri(call);

                        NUFilterDataModel filterDataModel = getFilterDataModel(response.body());

                        searchArticlesListener.onReceivedArticlesBySearch(getUri(call), filterDataModel, false);
                    }

                }
            }

            @Override
            public void onFailure(Call<List<NUArticleModel>> call, Throwable t) {
                ArticlesBySearchHelper.super.onFailure(call, t);
            }
        });
    }

    private NUFilterDataModel getFilterDataModel(List<NUArticleModel> articleArray) {
        NUFilterDataModel filterModel = new NUFilterDataModel();
        filterModel.setTagName(getSegment("search"));
        filterModel.setArticles(parse(articleArray));

        return filterModel;
    }

    /**
     * Skips null entries and keeps the order of the rest, so a list of article, null, article
     * gives two content models. Each kept article gets its first canonical section as its active
     * section before it is wrapped. Without a canonical section, the active section is left as it
     * was.
     */
    private ArrayList<NUContentModel> parse(List<NUArticleModel> articlesArray) {
        ArrayList<NUContentModel> parsedArray = new ArrayList<>();
        NUContentModel contentModel;
        NUArticleModel articleModel;

        for (int i = 0; i < articlesArray.size(); i++) {
            if (articlesArray.get(i) != null) {
                articleModel = articlesArray.get(i);

                for (NUSectionModel sm : articleModel.getSections()) {
                    if (sm.isCanonical()) {
                        articleModel.setActiveSection(sm.getSlug());
                        break;
                    }
                }

                //Parse articles
                contentModel = new NUContentModel(
                        NUArticleModel.getContentModelType(articleModel),
                        articleModel
                );

                parsedArray.add(contentModel);
            }
        }

        return parsedArray;
    }
}
