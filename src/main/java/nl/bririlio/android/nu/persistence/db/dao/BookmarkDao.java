/*
 * Declares the bookmark store. It covers inserting and deleting bookmarks by entity or by article
 * id, listing bookmarks or bookmarked articles with an optional limit, counting them, looking up
 * one bookmark and clearing every row. Reads come back as RxJava Maybe, Single or Flowable values.
 */
package nl.bririlio.android.nu.persistence.db.dao;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import nl.bririlio.android.nu.persistence.db.entities.ArticleAndSection;
import nl.bririlio.android.nu.persistence.db.entities.Bookmark;

public interface BookmarkDao {

    void insertBookmarks(Bookmark... bookmarks);

    void deleteBookmark(Bookmark bookmark);

    void deleteBookmark(String articleId);

    Maybe<List<Bookmark>> getBookmarks();

    Flowable<List<Bookmark>> getBookmarks(int limit);

    Single<Integer> count();

    Flowable<Integer> count(String articleId);

    Flowable<List<ArticleAndSection>> getBookmarkedArticles();

    Flowable<List<ArticleAndSection>> getBookmarkedArticles(int limit);

    Maybe<Bookmark> getBookmark(String articleId);

    void clearTable();
}
