/*
 * Creates a BookmarkManager by resolving a BookmarkDao and handing it to
 * DatabaseModule.bookmarkManager, which returns a new BookmarkManagerImpl around it. A null result
 * would throw NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.nu.persistence.db.dao.BookmarkDao;

public final class DatabaseModule_BookmarkManagerFactory implements Factory<BookmarkManager> {
  private final DatabaseModule module;

  /**
   * Queried on each get(); the DAO it returns goes straight into the manager.
   */
  private final Provider<BookmarkDao> bookmarkDaoProvider;

  public DatabaseModule_BookmarkManagerFactory(
      DatabaseModule module, Provider<BookmarkDao> bookmarkDaoProvider) {
    this.module = module;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  @Override
  public BookmarkManager get() {
    // The DAO lookup runs first as the argument, so any failure while resolving it propagates
    // before the module method is reached.
    return Preconditions.checkNotNull(
        module.bookmarkManager(bookmarkDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_BookmarkManagerFactory create(
      DatabaseModule module, Provider<BookmarkDao> bookmarkDaoProvider) {
    return new DatabaseModule_BookmarkManagerFactory(module, bookmarkDaoProvider);
  }

  /**
   * Bypasses the Provider with an explicit DAO and still rejects null.
   */
  public static BookmarkManager proxyBookmarkManager(
      DatabaseModule instance, BookmarkDao bookmarkDao) {
    return Preconditions.checkNotNull(
        instance.bookmarkManager(bookmarkDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
