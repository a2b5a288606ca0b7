/*
 * Fetches articles for a layout or a section and groups them by zone for a listener.
 * getArticlesByLayout and getArticlesBySection each build a Retrofit call and hand it to
 * processResult, which enqueues it. On success parseResponse rebuilds the articlesByZone field
 * from the response's article lists, marking each article's canonical section and zone, and the
 * listener receives that same map. Parsing errors and transport failures go to the inherited
 * onFailure.
 */
package nl.bririlio.android.nu.api.v2.helper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nl.bririlio.android.nu.api.v2.service.NUCacheControlPolicy;
import nl.bririlio.android.nu.api.v2.service.NUContentService;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.NUArticleListModel;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
    Getting a number of articles and store those by layout zone.
*/
public class ArticlesByLayoutHelper extends APIHelper {
    public interface ArticlesByLayoutListener {
        void onReceivedArticlesByLayout(TreeMap<String, ArrayList<NUContentModel>> articlesByZone);
    }

    /**
     * Weakly held; if the listener has been collected, the response is not parsed at all.
     */
    private WeakReference<ArticlesByLayoutListener> articlesByLayoutListener;

    /*
        Here the articles are stored by zone.
    */
    TreeMap<String, ArrayList<NUContentModel>> articlesByZone;

    private ArticlesByLayoutHelper(ArticlesByLayoutListener articlesByLayoutListener, NUContentServiceBase.ErrorListener errorListener) {
        super(errorListener);
        this.articlesByLayoutListener = new WeakReference<>(articlesByLayoutListener);
    }

    /*
        Factory method.
    */
    public static ArticlesByLayoutHelper getInstance(ArticlesByLayoutListener articlesByLayoutListener, NUContentServiceBase.ErrorListener errorListener) {
        return new ArticlesByLayoutHelper(articlesByLayoutListener, errorListener);
    }

    /*
        Calling API for getting articles.
    */
    public void getArticlesByLayout(NUCacheControlPolicy policy, String platform, String layout, String countByZone, String pinnedSections) {
        Call<NUArticleListModel> call = NUContentService.getService(policy).getArticlesByLayout(platform, layout, countByZone, pinnedSections);
        // Both entry points share processResult, so they produce the same zone map shape.
        processResult(call);
    }

    /*
        Calling API for getting the articles of a section.
    */
    public void getArticlesBySection(NUCacheControlPolicy policy, String platform, String slug) {
        Call<NUArticleListModel> call = NUContentService.getService(policy).getArticlesBySection(platform, slug);
        processResult(call);
    }

    /*
        Handles call object and sets to listener.
    */
    private void processResult(Call<NUArticleListModel> call) {
        call.enqueue(new Callback<NUArticleListModel>() {
            @Override
            public void onResponse(Call<NUArticleListModel> call, Response<NUArticleListModel> response) {
                if (response.isSuccessful()) {
                    ArticlesByLayoutListener articlesByLayoutListener = ArticlesByLayoutHelper.this.articlesByLayoutListener.get();
                    if (articlesByLayoutListener != null) {
                        try {
                            // parseResponse stores its result in the articlesByZone field, which
                            // the next line hands to the listener; the return value is not used.
                            parseResponse(response.body());
                            articlesByLayoutListener.onReceivedArticlesByLayout(articlesByZone);
                        } catch (Exception e) {
                            // Parsing errors are printed and passed on to the error listener.
                            // Examples are a null body or an article with null sections.
                            e.printStackTrace();
                            ArticlesByLayoutHelper.super.onFailure(call, e);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<NUArticleListModel> call, Throwable t) {
                ArticlesByLayoutHelper.super.onFailure(call, t);
            }
        });
    }

    /**
     * Builds a fresh TreeMap on each call and assigns it to the field before filling it. A helper
     * reused for a second request therefore replaces the earlier zones rather than merging with
     * them. Each zone's articles keep their response order, and zones come out sorted by key. For
     * example, keys "top" and "main" are delivered as "main" then "top".
     */
    protected Object parseResponse(NUArticleListModel articleListModel) {
        Map<String, List<NUArticleModel>> lists = articleListModel.getArticleLists();

        //TreeMap to keep the zones sorted by key.
        articlesByZone = new TreeMap<>();

        Object keyObj;
        String key;
        for (Object aKeySet : lists.keySet()) {
            keyObj = aKeySet;
            key = null;
            if (keyObj instanceof String)
                key = (String) keyObj;
            if (keyObj != null) {
                List<NUArticleModel> models = lists.get(key);
                // Zones whose list is null are left out of the result, while an empty list still
                // produces an empty zone.
                if (models != null) {
                    ArrayList<NUContentModel> articles = new ArrayList<>();
                    for (int articleCounter = 0; articleCounter < models.size(); articleCounter++) {
                        NUArticleModel model = models.get(articleCounter);
                        articles.add(new NUContentModel(NUArticleModel.getContentModelType(model), model));
                    }
                    for (NUContentModel contentModel : articles) {
                        // For each article, the first canonical section becomes its active section
                        // and the zone key its parent layout. Articles with no canonical section
                        // keep both unchanged.
                        for (NUSectionModel sm : ((NUArticleModel) contentModel.getContent()).getSections()) {
                            if (sm.isCanonical()) {
                                ((NUArticleModel) contentModel.getContent()).setActiveSection(sm.getSlug());
                                ((NUArticleModel) contentModel.getContent()).setParentLayout(key);
                                break;
                            }
                        }
                    }
                    articlesByZone.put(key, articles);
                }
            }
        }
        // The same map instance is both returned and kept in the field.
        return articlesByZone;
    }
}
