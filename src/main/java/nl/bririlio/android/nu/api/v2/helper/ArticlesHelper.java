/*
 * Fetches articles by id, by section or as the recent list, and groups them under headed buckets
 * for a listener. Each getter builds a Retrofit call and passes it with a paging offset to
 * callAsync. On success, onResponse runs parse, which appends each article to the articles map
 * under an editorial, today, earlier-today, yesterday or older key, and the listener gets that map
 * plus the caller's data object. This class never clears the map, so later pages accumulate in the
 * same instance.
 */
package nl.bririlio.android.nu.api.v2.helper;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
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

/*
    Getting articles by section, recent articles and articles by id.
 */
public class ArticlesHelper extends APIHelper {

    /*
        Articles grouped by category.
     */
    private final LinkedHashMap<String, ArrayList<NUContentModel>> articles = new LinkedHashMap<>();

    public interface ArticlesListener {
        void onReceivedArticles(LinkedHashMap<String, ArrayList<NUContentModel>> articles, Object data);
    }

    /**
     * Passed back unchanged with every delivery to the listener.
     */
    private Object data;
    private final WeakReference<ArticlesListener> articlesListener;

    /**
     * Set only by the section getter and kept afterwards; parse uses it as the fallback active
     * section.
     */
    private String slug;

    private ArticlesHelper(ArticlesListener articlesListener, NUContentServiceBase.ErrorListener errorListener, NULastModified previousLastModified, Object data) {
        super(errorListener, previousLastModified);
        this.articlesListener = new WeakReference<>(articlesListener);
        this.data = data;
    }

    public static ArticlesHelper getInstance(ArticlesListener articlesListener, NUContentServiceBase.ErrorListener errorListener, NULastModified previousLastModified, Object data) {
        return new ArticlesHelper(articlesListener, errorListener, previousLastModified, data);
    }

    /**
     * Buckets are chosen by position first, then by publish date against local midnight today and
     * yesterday. The offset tells how many editorial and today slots earlier pages used:
     * iEditorial = min(offset, 9) and iToday = min(offset - iEditorial, 9). With offset 0, the
     * first nine non-null articles go to the editorial key, the next nine published today go to
     * the today key, and later articles from today go to earlier today. With offset 12, no
     * editorial slots remain and six today slots do.
     */
    public LinkedHashMap<String, ArrayList<NUContentModel>> parse(List<NUArticleModel> articleList, int offset) {

        Context context = NUApplication.getAppContext();

        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, 0);   // set hour to midnight
        calendar.set(Calendar.MINUTE, 0);        // set minute in hour
        calendar.set(Calendar.SECOND, 0);        // set second in minute
        calendar.set(Calendar.MILLISECOND, 0);   // set millis in second

        long startOfToday = calendar.getTimeInMillis();

        // Moving back one day from midnight gives the start of yesterday, in the device's default
        // time zone.
        calendar.add(Calendar.DATE, -1);

        long startOfYesterday = calendar.getTimeInMillis();

        int NUMBER_OF_EDITOR_ITEMS = 9;
        int iEditorial = Math.min(offset, NUMBER_OF_EDITOR_ITEMS);
        int NUMBER_OF_TODAY_ITEMS = 9;
        int iToday = Math.min((offset - iEditorial), NUMBER_OF_TODAY_ITEMS);
        String keyEditorial = "";
        String keyToday = context.getString(R.string.article_section_today);
        String keyEarlierToday = context.getString(R.string.article_section_earlier_today);
        String keyYesterday = context.getString(R.string.article_section_yesterday);
        String keyOlder = context.getString(R.string.article_section_earlier);

        /*
            Loop article list and set the articles grouped by section.
         */
        for (int i = 0; i < articleList.size(); i++) {

            // Null entries are skipped and use no editorial or today slot.
            if (articleList.get(i) != null) {

                NUArticleModel currentModel = articleList.get(i);
                // The section slug is the fallback: the loop below overrides it with the first
                // canonical section, if there is one.
                currentModel.setActiveSection(slug);

                NUContentModel contentModel = new NUContentModel(NUArticleModel.getContentModelType(currentModel), currentModel);

                for (NUSectionModel sec : currentModel.getSections()) {
                    if (sec.isCanonical()) {
                        currentModel.setActiveSection(sec.getSlug());
                        break;
                    }
                }

                // Articles without content or a publish date keep 0, which is before yesterday, so
                // they land in the older bucket unless an editorial slot is free.
                long originalTimeStamp = 0;

                if (contentModel.getContent() != null) {
                    Date publishedAt = ((NUArticleModel) contentModel.getContent()).getPublishedAt();
                    originalTimeStamp = publishedAt != null ? publishedAt.getTime() : 0;
                }

                // Editorial slots are filled by position, whatever the date.
                if (iEditorial < NUMBER_OF_EDITOR_ITEMS) {
                    if (!articles.containsKey(keyEditorial)) {
                        articles.put(keyEditorial, new ArrayList<NUContentModel>());
                    }

                    articles.get(keyEditorial).add(contentModel);
                    iEditorial++;
                } else if (originalTimeStamp >= startOfToday) {
                    // iToday counts every today article past the editorial slots, so once nine
                    // have been placed the rest go to earlier today.
                    if (iToday < NUMBER_OF_TODAY_ITEMS) {
                        if (!articles.containsKey(keyToday)) {
                            articles.put(keyToday, new ArrayList<NUContentModel>());
                        }

                        articles.get(keyToday).add(contentModel);
                    } else {
                        if (!articles.containsKey(keyEarlierToday)) {
                            articles.put(keyEarlierToday, new ArrayList<NUContentModel>());
                        }

                        articles.get(keyEarlierToday).add(contentModel);
                    }

                    iToday++;

                } else if (originalTimeStamp >= startOfYesterday && originalTimeStamp < startOfToday) {
                    if (!articles.containsKey(keyYesterday)) {
                        articles.put(keyYesterday, new ArrayList<NUContentModel>());
                    }
                    articles.get(keyYesterday).add(contentModel);
                } else {
                    if (!articles.containsKey(keyOlder)) {
                        articles.put(keyOlder, new ArrayList<NUContentModel>());
                    }

                    articles.get(keyOlder).add(contentModel);
                }
            }
        }

        return articles;
    }

    /*
        Get articles by id.
     */
    public void getArticles(NUCacheControlPolicy policy, long articleId) {

        Call<List<NUArticleModel>> articles = NUContentService.getService(policy).getArticles(articleId);
        // Lookup by id uses offset 0, so up to nine results fill the editorial bucket regardless
        // of date.
        callAsync(0, articles);
    }

    /*
        Get articles by section.
     */
    public void getArticles(NUCacheControlPolicy policy, String slug, Integer limit, Integer offset) {

        this.slug = slug;
        Call<List<NUArticleModel>> articles = NUContentService.getService(policy).getArticles(slug, limit, offset);
        // offset is unboxed here, so a null offset throws before the call is enqueued.
        callAsync(offset, articles);
    }

    /*
        Get recent articles.
     */
    public void getRecentArticles(NUCacheControlPolicy policy, Integer limit, Integer offset) {
        Call<List<NUArticleModel>> recentArticles = NUContentService.getService(policy).getRecentArticles(limit, offset);
        callAsync(offset, recentArticles);
    }

    /*
        Calling API.
     */
    private void callAsync(final int offset, Call<List<NUArticleModel>> call) {
        call.enqueue(new Callback<List<NUArticleModel>>() {
            @Override
            public void onResponse(Call<List<NUArticleModel>> call, Response<List<NUArticleModel>> response) {
                if (response.isSuccessful()) {
                    // Unsuccessful statuses are ignored; only a successful body is grouped and
                    // delivered.
                    ArticlesHelper.this.onResponse(response.body(), offset);
                }
            }

            @Override
            public void onFailure(Call<List<NUArticleModel>> call, Throwable t) {
                ArticlesHelper.super.onFailure(call, t);
            }
        });
    }

    /*
        Invoked when API is called.
     */
    private void onResponse(List<NUArticleModel> articles, int offset) {
        ArticlesListener articlesListener = this.articlesListener.get();
        if (articlesListener != null) {
            // parse fills the shared articles field, and the listener receives that field rather
            // than the return value, so it sees every group gathered so far.
            parse(articles, offset);
            articlesListener.onReceivedArticles(this.articles, data);
        }
    }
}
