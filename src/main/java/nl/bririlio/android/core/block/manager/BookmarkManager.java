/*
 * Reactive bookmark contract keyed by article id: a stream of the bookmarked state, and
 * completables that add or remove a bookmark.
 */
package nl.bririlio.android.core.block.manager;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface BookmarkManager {
    Flowable<Boolean> isBookmarked(final String articleId);
    Completable articleBookmarked(final String articleId);
    Completable removeBookmark(String articleId);
}
