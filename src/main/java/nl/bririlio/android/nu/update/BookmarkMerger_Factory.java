/*
 * Builds BookmarkMerger instances from five providers, one for each constructor argument. Each get
 * call asks every provider again and returns a new merger, so any reuse of instances is left to
 * the providers themselves.
 */
package nl.bririlio.android.nu.update;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.ArticleService;
import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;
import nl.bririlio.android.nu.persistence.db.dao.BookmarkDao;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;

public final class BookmarkMerger_Factory implements Factory<BookmarkMerger> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  private final Provider<SectionDao> sectionDaoProvider;

  private final Provider<ArticleService> articleServiceProvider;

  public BookmarkMerger_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BookmarkDao> bookmarkDaoProvider, Provider<ArticleDao> articleDaoProvider,
      Provider<SectionDao> sectionDaoProvider, Provider<ArticleService> articleServiceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.articleDaoProvider = articleDaoProvider;
    this.sectionDaoProvider = sectionDaoProvider;
    this.articleServiceProvider = articleServiceProvider;
  }

  @Override
  public BookmarkMerger get() {
    // Provider order must match the BookmarkMerger constructor: preferences, bookmark DAO, article
    // DAO, section DAO, then article service. Swapping two same-typed providers would still
    // compile.
    return new BookmarkMerger(sharedPreferencesProvider.get(), bookmarkDaoProvider.get(), articleDaoProvider.get(), sectionDaoProvider.get(), articleServiceProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get is called.
   */
  public static BookmarkMerger_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BookmarkDao> bookmarkDaoProvider, Provider<ArticleDao> articleDaoProvider,
      Provider<SectionDao> sectionDaoProvider, Provider<ArticleService> articleServiceProvider) {
    return new BookmarkMerger_Factory(sharedPreferencesProvider, bookmarkDaoProvider, articleDaoProvider, sectionDaoProvider, articleServiceProvider);
  }
}
