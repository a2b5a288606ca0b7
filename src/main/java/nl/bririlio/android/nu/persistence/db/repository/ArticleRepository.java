package nl.bririlio.android.nu.persistence.db.repository;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;
import nl.bririlio.android.nu.persistence.db.entities.ArticleAndSection;

import timber.log.Timber;

/**
 * Single app-wide instance, so the article-and-section cache below is shared by every caller.
 */
@Singleton
public class ArticleRepository {

    private ArticleDao articleDao;
    /**
     * Holds at most one entry: the query for the most recently requested article id.
     */
    private Map<String, Maybe<ArticleAndSection>> sectionArticleMap;

    @Inject
    public ArticleRepository(ArticleDao articleDao) {
        this.articleDao = articleDao;
        this.sectionArticleMap = new ConcurrentHashMap<>();
    }

    public void cleanUp() {
        articleDao.cleanup();
    }

    public Flowable<FullArticle> getArticleById(String id) {
        return articleDao.getArticleById(id);
    }

    public Flowable<List<FullArticle>> getArticles(List<String> ids) {
        return articleDao.getArticlesByIds(ids);
    }

    /**
     * Repeated calls with the same id return one cached Maybe, so the DAO query runs once and
     * later subscribers get its result replayed. Asking for a different id drops the previous
     * entry and queries again.
     */
    public Maybe<ArticleAndSection> maybeArticleAndSection(String articleId) {
        Maybe<ArticleAndSection> articleAndSectionMaybe = sectionArticleMap.get(articleId);
        if (articleAndSectionMaybe == null) {
            Maybe<ArticleAndSection> cached = articleDao.maybeArticleAndSection(articleId).cache();
            sectionArticleMap.clear();
            sectionArticleMap.put(articleId, cached);
            return cached;
        }
        return articleAndSectionMaybe;
    }

    /**
     * Runs the article-and-section query ahead of opening the article, so the screen that opens it
     * gets the cached result of maybeArticleAndSection. Failures are only logged.
     */
    public void preloadArticleAndSection(String articleId) {
        maybeArticleAndSection(articleId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        articleAndSection -> { /* Ignore */ },
                        e -> Timber.e(e)
                );
    }

    /**
     * Returns before the write finishes and starts a new thread for each call. Failures are only
     * logged, never reported to the caller.
     */
    public void upsert(final FullArticle fullArticle) {
        // The exception is created here on the calling thread, before the work moves to a new
        // thread.
        RxExtensionsKt.dropBreadcrumb(Completable.fromRunnable(() -> articleDao.upsert(fullArticle)), new Exception())
                .subscribeOn(Schedulers.newThread())
                .subscribe(
                        () -> { /* Ignore */ },
                        e -> Timber.e(e)
                );
    }

}
