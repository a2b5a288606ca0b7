/*
 * Declares Dagger bindings for local storage: a single Room database file named "nu-database", one
 * DAO binding per DAO accessor on that database, and two managers built on the bookmark and
 * last-read DAOs. Dependencies run in a chain from Context to AppDatabase to DAO to manager. Any
 * DAO or manager request therefore first resolves the database binding. Only the database and the
 * two managers carry @LegacySingleton.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import androidx.room.Room;

import com.fenravo.android.core.dagger.LegacySingleton;

import dagger.Module;
import dagger.Provides;

import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.nu.manager.ArticleReadStateManagerImpl;
import nl.bririlio.android.nu.manager.BookmarkManagerImpl;
import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;
import nl.bririlio.android.nu.persistence.db.dao.BookmarkDao;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.persistence.db.dao.LastReadDao;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;
import nl.bririlio.android.nu.persistence.db.dao.UserDao;
import nl.bririlio.android.nu.persistence.db.dao.WidgetDataDao;

@Module
public class DatabaseModule {

  @Provides
  @LegacySingleton
  AppDatabase providesDatabase(Context context) {
    // Room applies the listed migrations in sequence to bring an older file up to the current
    // schema. For example, a file at version 4 passes through 4_5, 5_6 and so on up to 10_11. A
    // stored version with no path through these steps makes opening fail, because no fallback is
    // configured.
    return Room.databaseBuilder(context, AppDatabase.class, "nu-database")
        .addMigrations(
            AppDatabase.MIGRATION_1_2,
            AppDatabase.MIGRATION_2_3,
            AppDatabase.MIGRATION_3_4,
            AppDatabase.MIGRATION_4_5,
            AppDatabase.MIGRATION_5_6,
            AppDatabase.MIGRATION_6_7,
            AppDatabase.MIGRATION_7_8,
            AppDatabase.MIGRATION_8_9,
            AppDatabase.MIGRATION_9_10,
            AppDatabase.MIGRATION_10_11)
        .build();
  }

  @Provides
  LastReadDao providesLastReadDao(AppDatabase database) {
    return database.lastReadDao();
  }

  @Provides
  SectionDao providesSectionDao(AppDatabase database) {
    return database.sectionDao();
  }

  @Provides
  UserDao providesUserDao(AppDatabase database) {
    return database.userDao();
  }

  /**
   * Protected, unlike most providers here; the factory in this package can still call it.
   */
  @Provides
  protected TagDao providesTagDao(AppDatabase database) {
    return database.tagDao();
  }

  @Provides
  ArticleDao providesArticleDao(AppDatabase database) {
    return database.articleDao();
  }

  @Provides
  BookmarkDao providesBookmarkDao(AppDatabase database) {
    return database.bookmarkDao();
  }

  @Provides
  protected ItemDao providesItemDao(AppDatabase database) {
    return database.itemDao();
  }

  @Provides
  WidgetDataDao providesWidgetDataDao(AppDatabase database) {
    return database.widgetDataDao();
  }

  @LegacySingleton
  @Provides
  public BookmarkManager bookmarkManager(final BookmarkDao bookmarkDao) {
    return new BookmarkManagerImpl(bookmarkDao);
  }

  @LegacySingleton
  @Provides
  public ArticleReadStateManager articleReadStateManager(final LastReadDao lastReadDao) {
    return new ArticleReadStateManagerImpl(lastReadDao);
  }
}
