package nl.bririlio.android.core.block.manager;

import java.util.Date;

import io.reactivex.Single;

/**
 * Declares no members, so any class can implement it without providing methods.
 */
public interface ArticleReadStateManager {
    /** Whether the article was read since it was published (null: no lookup). */
    Single<Boolean> isRead(String articleId, String articleType, Date publishDate);
}
