/*
 * Stores bookmarks for item ids through a BookmarkDao and exposes them as RxJava streams.
 * isBookmarked maps the dao's count stream to a boolean. Adding and removing run the dao call
 * inside a Completable that is scheduled on the io scheduler.
 */
package nl.bririlio.android.nu.manager;

import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.nu.persistence.db.dao.BookmarkDao;
import nl.bririlio.android.nu.persistence.db.entities.Bookmark;

public class BookmarkManagerImpl implements BookmarkManager {

  private final BookmarkDao dao;

  public BookmarkManagerImpl(BookmarkDao dao) {
    this.dao = dao;
  }

  @Override
  public Flowable<Boolean> isBookmarked(final String itemId) {
    // Any positive count, such as 1 or 2 rows for one id, maps to true; 0 maps to false.
    return dao.count(itemId)
        .map(integer -> integer > 0);
  }

  @Override
  public Completable articleBookmarked(final String itemId) {
    // Nothing runs until a subscriber arrives, and subscribeOn moves the dao call off the caller's
    // thread.
    return Completable.fromRunnable(() -> {
      // Null or empty ids are skipped, so the Completable still completes but no row is written.
      if (!TextUtils.isEmpty(itemId)) {
        dao.insertBookmarks(createBookmark(itemId));
      }
    }).subscribeOn(Schedulers.io());
  }

  @Override
  public Completable removeBookmark(final String itemId) {
    return Completable.create(emitter -> {
      dao.deleteBookmark(itemId);
      emitter.onComplete();
    }).subscribeOn(Schedulers.io());
  }

  private Bookmark createBookmark(String itemId) {
    Bookmark bookmark = new Bookmark();
    bookmark.setItemId(itemId);
    return bookmark;
  }
}
