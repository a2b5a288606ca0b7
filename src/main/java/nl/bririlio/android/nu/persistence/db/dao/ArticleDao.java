/*
 * Stores articles in the article table and reads them back. A FullArticle is copied into an
 * ArticleEntity stamped with the current time, then saved through the inherited upsert. Reads
 * return Room Flowables whose rows are turned back into FullArticle with toArticle. cleanup
 * deletes rows whose lastInsert is more than a week old, so the timestamp that transform sets
 * decides how long an article is kept.
 */
package nl.bririlio.android.nu.persistence.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.nu.persistence.db.entities.ArticleAndSection;
import nl.bririlio.android.nu.persistence.db.entities.ArticleEntity;

@Dao
public abstract class ArticleDao extends AbstractUpsertDao<ArticleEntity> {

    /**
     * The query runs inside a transaction, so all data loaded into one ArticleAndSection comes
     * from a single consistent read.
     */
    @Transaction
    @Query("SELECT * FROM article WHERE id = :articleId")
    public abstract Maybe<ArticleAndSection> maybeArticleAndSection(String articleId);

    /**
     * The value is matched against the id column, which transform fills from modelId.
     */
    @Query("SELECT * FROM article WHERE id = :slug")
    protected abstract Flowable<ArticleEntity> getArticle(String slug);

    public void upsert(FullArticle newArticle) {
        // Each save stamps lastInsert with the current time, so saving an article again restarts
        // its one-week cleanup window.
        upsert(transformToEntity(newArticle));
    }

    private ArticleEntity transformToEntity(FullArticle newArticle) {
        return transform(newArticle, getTime());
    }

    public Flowable<FullArticle> getArticleById(String articleId) {
        // Room re-emits whenever the article table changes. When no row has this id, the Flowable
        // emits nothing rather than null.
        return getArticle(articleId).map(ArticleEntity::toArticle);
    }

    @Query("SELECT * FROM article WHERE id in (:slugs)")
    protected abstract Flowable<List<ArticleEntity>> getArticles(List<String> slugs);

    public Flowable<List<FullArticle>> getArticlesByIds(List<String> slugs) {
        // Each list that Room emits is converted element by element into one List<FullArticle>.
        // Ids without a row are simply absent, and the query sets no ORDER BY.
        return getArticles(slugs)
                .flatMap(articleList -> Flowable.fromIterable(articleList)
                        .map(ArticleEntity::toArticle)
                        .toList()
                        .toFlowable());
    }

    public void cleanup() {
        Calendar cal = Calendar.getInstance();
        // Stepping WEEK_OF_MONTH back by 1 moves the calendar back seven days, so the cutoff is
        // 604,800,000 ms before now.
        cal.add(Calendar.WEEK_OF_MONTH, -1);
        cleanUp(cal.getTime());
    }

    private Date getTime() {
        return Calendar.getInstance().getTime();
    }

    /**
     * A null fullArticle gives a null entity; otherwise every listed field is copied.
     */
    private ArticleEntity transform(FullArticle fullArticle, Date insertDate) {
        ArticleEntity result = null;
        if (fullArticle != null) {
            result = new ArticleEntity();
            result.setAdZone(fullArticle.adZone());
            result.setBody(fullArticle.body());
            result.setBreakingAt(fullArticle.breakingAt());
            result.setCanonicalSection(fullArticle.canonicalSection());
            result.setCaption(fullArticle.caption());
            result.setCopyright(fullArticle.copyright());
            result.setCopyrightUrl(fullArticle.copyrightUrl());
            result.setCreatedAt(fullArticle.createdAt());
            result.setCreatedBy(fullArticle.createdBy());
            result.setFlags(fullArticle.flags());
            result.setMedia(fullArticle.media());
            // slug takes trackingId, while id, the column every query here filters on, takes
            // modelId.
            result.setSlug(fullArticle.trackingId());
            result.setExcerpt(fullArticle.excerpt());
            result.setId(fullArticle.modelId());
            result.setRating(fullArticle.rating());
            result.setSubject(fullArticle.subject());
            result.setSummary(fullArticle.summary());
            result.setTitle(fullArticle.title());
            result.setTitleShort(fullArticle.titleShort());
            // lastInsert is the column that cleanUp compares against the one-week cutoff.
            result.setLastInsert(insertDate);
            result.setSections(fullArticle.sections());
            // The entity's subtitle is filled from the article's label.
            result.setSubtitle(fullArticle.label());
            result.setUpdatedBy(fullArticle.updatedBy());
            result.setUpdatedAt(fullArticle.updatedAt());
            result.setPublishedAt(fullArticle.publishedAt());
            result.setRelatedItems(fullArticle.relatedItems());
            result.setTags(fullArticle.tags());
            result.setUpdates(fullArticle.updates());
            result.setShareUrl(fullArticle.shareUrl());
            result.setComments(fullArticle.comments());
            result.setLoginRequired(fullArticle.loginRequired());
            result.setLoginWallContext(fullArticle.loginWallContext());
        }
        return result;
    }

    /**
     * Converters stores the Date as epoch milliseconds, so the comparison is numeric. Rows whose
     * lastInsert is NULL never match and are kept.
     */
    @Query("DELETE FROM article WHERE lastInsert < :skipUntil")
    protected abstract void cleanUp(Date skipUntil);

    @Query("SELECT COUNT(*) from article")
    public abstract int sum();

}
