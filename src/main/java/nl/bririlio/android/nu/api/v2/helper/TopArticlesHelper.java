/*
 * Fetches the top articles with a limit and offset and turns them into content models for a weakly
 * held listener. parse skips null entries. It sets each article's active section to the slug of
 * its first canonical section and appends the wrapped models to the articles field. The listener
 * and getArticles both receive that same list. Failures go to the inherited APIHelper handling.
 */
package nl.bririlio.android.nu.api.v2.helper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopArticlesHelper extends APIHelper {
    /**
     * Never cleared, only appended to, so a second response on the same helper adds its articles
     * after those of the first.
     */
    private final ArrayList<NUContentModel> articles = new ArrayList<>();
    private final WeakReference<TopArticlesListener> topArticlesListener;

    private TopArticlesHelper(TopArticlesListener listener, NUContentServiceBase.ErrorListener errorListener, NULastModified lastModifiedLocal) {
        super(errorListener, lastModifiedLocal);
        this.topArticlesListener = new WeakReference<>(listener);
    }

    public static TopArticlesHelper getInstance(TopArticlesListener listener, NUContentServiceBase.ErrorListener errorListener, NULastModified lastModifiedLocal) {
        return new TopArticlesHelper(listener, errorListener, lastModifiedLocal);
    }

    public void getTopArticles(final NUCacheControlPolicy cacheControlPolicy, Integer limit, Integer offset) {
        NUContentService.NUServiceInterface contentService = NUContentService.getService(cacheControlPolicy);

        // Limit and offset are Integer, so either may be null; they are passed to the service
        // unchanged.
        Call<List<NUArticleModel>> articlesCall = contentService.getTopArticles(limit, offset);
        articlesCall.enqueue(new Callback<List<NUArticleModel>>() {
            @Override
            public void onResponse(Call<List<NUArticleModel>> call, Response<List<NUArticleModel>> response) {
                if (response.isSuccessful()) {
                    TopArticlesListener listener = topArticlesListener.get();
                    if (listener != null) {
                        // Parsing happens only while the listener is alive; a null body would
                        // throw here, inside the callback.
                        parse(response.body());
                        listener.onReceivedRecentArticles(articles);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<NUArticleModel>> call, Throwable t) {
                TopArticlesHelper.super.onFailure(call, t);
            }
        });
    }

    /**
     * Returns the shared field rather than a new list, so the caller sees every article parsed so
     * far on this helper.
     */
    public ArrayList<NUContentModel> parse(List<NUArticleModel> articlesArray) {
        for (int i = 0; i < articlesArray.size(); i++) {
            // Null entries are skipped without leaving a gap; for example [a, null, b] adds two
            // models.
            if (articlesArray.get(i) != null) {
                NUArticleModel nuArticleModel = articlesArray.get(i);
                NUContentModel model = new NUContentModel(NUArticleModel.getContentModelType(nuArticleModel), nuArticleModel);

                // Only the first canonical section is used; with no canonical section the active
                // section is left as it was.
                for (NUSectionModel s : nuArticleModel.getSections()) {
                    if(s.isCanonical()) {
                        nuArticleModel.setActiveSection(s.getSlug());
                        break;
                    }
                }
                articles.add(model);
            }
        }
        return articles;
    }

    /**
     * Returns the live list itself, so changes the caller makes are visible to this helper and to
     * the listener.
     */
    public ArrayList<NUContentModel> getArticles() {
        return articles;
    }

    public interface TopArticlesListener {
        void onReceivedRecentArticles(ArrayList<NUContentModel> articles);
    }

}
