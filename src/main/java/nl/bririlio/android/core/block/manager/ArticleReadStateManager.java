package nl.bririlio.android.core.block.manager;

import java.util.Date;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The read state of articles and other items, by id and type.
 */
public interface ArticleReadStateManager {
    /** Whether the article was read since it was published (null: no lookup). */
    Single<Boolean> isRead(String articleId, String articleType, Date publishDate);

    /** Records that the item was opened now; it counts as read from then on. */
    Completable itemOpened(String itemId, String itemType);
}
