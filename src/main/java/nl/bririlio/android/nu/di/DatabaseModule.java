/*
 * Declares the Dagger bindings for local storage: one Room database per component, the DAOs taken
 * from it, and an ArticleReadStateManager built on the last-read DAO. Every DAO binding depends on
 * AppDatabase, and that binding is @Singleton, so all DAOs from a component come from the same
 * database instance.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;

import androidx.room.Room;

import dagger.Provides;

import javax.inject.Singleton;

import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.nu.manager.ArticleReadStateManagerImpl;
import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.persistence.db.dao.LastReadDao;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;
import nl.bririlio.android.nu.persistence.db.dao.UserDao;

@dagger.Module
public class DatabaseModule {

    @Provides
    @Singleton
    AppDatabase providesDatabase(Context context) {
        // Opens the database file named "nu-database" and applies migrations in a chain from the
        // stored version. For example, with a schema version of 14, a stored version 11 runs
        // MIGRATION_11_12, then 12_13, then 13_14. If no chain reaches the target,
        // fallbackToDestructiveMigration recreates the tables instead of throwing, and the stored
        // data is lost.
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
                        AppDatabase.MIGRATION_10_11,
                        AppDatabase.MIGRATION_11_12,
                        AppDatabase.MIGRATION_12_13,
                        AppDatabase.MIGRATION_13_14
                )
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Only this DAO binding is singleton-scoped. The other DAO bindings fetch theirs from the
     * singleton database on each injection.
     */
    @Provides
    @Singleton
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

    @Provides
    protected TagDao providesTagDao(AppDatabase database) {
        return database.tagDao();
    }

    @Provides
    ArticleDao providesArticleDao(AppDatabase database) {
        return database.articleDao();
    }

    @Provides
    protected ItemDao providesItemDao(AppDatabase database) {
        return database.itemDao();
    }

    /**
     * This binding is unscoped, so each injection gets a new ArticleReadStateManagerImpl, though
     * all of them wrap the singleton LastReadDao.
     */
    @Provides
    public ArticleReadStateManager articleReadStateManager(LastReadDao lastReadDao) {
        return new ArticleReadStateManagerImpl(lastReadDao);
    }

}
