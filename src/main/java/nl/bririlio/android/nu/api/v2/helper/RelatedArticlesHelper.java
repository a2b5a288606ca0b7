/*
 * Fetches the articles related to a given article id and wraps each one in a content model for a
 * weakly held listener. The slug passed to getRelatedArticles is not sent to the service;
 * parseResponse uses it to set each article's active section. Each article flagged "advertorial"
 * also gets the "pinned" flag before it is wrapped. Failures go to the inherited APIHelper
 * handling.
 */
package nl.bririlio.android.nu.api.v2.helper;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RelatedArticlesHelper extends APIHelper {
    private final WeakReference<ArticlesListener> articlesListener;

    private RelatedArticlesHelper(ArticlesListener articlesListener, NUContentServiceBase.ErrorListener errorListener, NULastModified lastModifiedLocal) {
        super(errorListener, lastModifiedLocal);
        this.articlesListener = new WeakReference<>(articlesListener);
    }

    public static RelatedArticlesHelper getInstance(ArticlesListener articlesListener, NUContentServiceBase.ErrorListener errorListener, NULastModified lastModifiedLocal) {
        return new RelatedArticlesHelper(articlesListener, errorListener, lastModifiedLocal);
    }

    /**
     * Only id, limit and offset go to the service; the slug is only captured for parsing in the
     * callback.
     */
    public void getRelatedArticles(final NUCacheControlPolicy cacheControlPolicy, final String slug, long id, Integer limit, Integer offset) {
        NUContentService.NUServiceInterface contentService = NUContentService.getService(cacheControlPolicy);
        Call<List<NUArticleModel>> relatedArticlesCall = contentService.getRelatedArticles(id, limit, offset);
        relatedArticlesCall.enqueue(new Callback<List<NUArticleModel>>() {
            @Override
            public void onResponse(Call<List<NUArticleModel>> call, Response<List<NUArticleModel>> response) {
                if (response.isSuccessful()) {
                    ArticlesListener listener = articlesListener.get();
                    if (listener != null) {
                        // Parsing happens only while the listener is alive. Any exception,
                        // including a null body failing on size(), is printed and no callback is
                        // made.
                        try {
                            ArrayList<NUContentModel> articles = parseResponse(response.body(), slug);
                            listener.onReceivedRelatedArticles(getUri(call), articles, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<NUArticleModel>> call, Throwable t) {
                RelatedArticlesHelper.super.onFailure(call, t);
            }
        });
    }

    /**
     * Changes the response models in place, setting the active section and possibly adding a flag,
     * and keeps their order and count.
     */
    protected ArrayList<NUContentModel> parseResponse(List<NUArticleModel> jArticles, String slug) {
        ArrayList<NUContentModel> articles = new ArrayList<>();
        for (int i = 0; i < jArticles.size(); i++) {
            NUArticleModel model = jArticles.get(i);
            model.setActiveSection(slug);
            // For example, flags ["advertorial"] become ["advertorial", "pinned"] on the model's
            // own list.
            if (model.getFlagList().contains("advertorial")) {
                // advertorials also get the pinned flag
                model.getFlagList().add("pinned");
            }
            // The content model type is decided by NUArticleModel from the changed model, so the
            // added flag is already present when the type is chosen.
            NUContentModel articleModel = new NUContentModel(NUArticleModel.getContentModelType(model), model);

            articles.add(articleModel);
        }
        return articles;
    }

    public interface ArticlesListener {
        void onReceivedRelatedArticles(Uri srcUri, ArrayList<NUContentModel> articles, boolean isCache);
    }
}
