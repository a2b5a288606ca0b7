/*
 * Room database with one abstract accessor per DAO and the schema migrations from version 1 up to
 * 14. Each Migration constant moves the schema up exactly one version using raw SQL. Once the
 * migrations are handed to the database builder, Room runs them in sequence, so a database at
 * version 4 passes through 4→5, then 5→6, and so on. Several steps rebuild a table by renaming,
 * creating, copying and dropping, because SQLite's ALTER TABLE cannot change a column's type or
 * constraints. Some steps discard data: last_read in 4→5, and widget_data and bookmark in 13→14.
 */
package nl.bririlio.android.nu.persistence.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;
import nl.bririlio.android.nu.persistence.db.dao.BookmarkDao;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.persistence.db.dao.LastReadDao;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;
import nl.bririlio.android.nu.persistence.db.dao.UserDao;
import nl.bririlio.android.nu.persistence.db.dao.WidgetDataDao;

public abstract class AppDatabase extends RoomDatabase {

    public static final String DATABASE_NAME = "nu-database";

    /**
     * Room supplies the implementation of each abstract DAO accessor on the built database
     * instance.
     */
    public abstract LastReadDao lastReadDao();

    public abstract ArticleDao articleDao();

    public abstract SectionDao sectionDao();

    public abstract ItemDao itemDao();

    public abstract UserDao userDao();

    public abstract TagDao tagDao();

    public abstract BookmarkDao bookmarkDao();

    public abstract WidgetDataDao widgetDataDao();

    /**
     * Rebuilds sections with the same three columns, making slug a NOT NULL primary key. The copy
     * uses SELECT *, which matches columns by position, so sections_old must have exactly slug,
     * name and pinned in that order. Any row with a null or duplicate slug makes the insert fail.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //renaming the old table to sections_old
            database.execSQL("ALTER TABLE `sections` RENAME TO `sections_old`");

            //creating new table
            database.execSQL("CREATE TABLE IF NOT EXISTS `sections` (`slug` TEXT NOT NULL, `name` TEXT, `pinned` INTEGER, PRIMARY KEY(`slug`))");

            //copy data from old table
            database.execSQL("INSERT INTO `sections` SELECT * FROM `sections_old`");

            //remove old table
            database.execSQL("DROP TABLE `sections_old`");
        }
    };

    /**
     * Adds the two tag tables. Nothing is copied because both tables are new.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `tags` (" +
                    "`slug` TEXT NOT NULL, " +
                    "`name` TEXT, " +
                    "`subscribed` INTEGER NOT NULL, " + //SQLite doesn't support boolean so using integer
                    "PRIMARY KEY(`slug`))");

            // One tag can have many rows, one per distinct timestamp, but the same slug and
            // timestamp pair can be stored only once.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tags_last_seen` (" +
                    "`slug` TEXT NOT NULL, " +
                    "`timestamp` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`slug`, `timestamp`), " + // not using separate id by auto increment, just composite of 2 columns
                    "FOREIGN KEY(`slug`) REFERENCES `tags`(`slug`) ON UPDATE NO ACTION ON DELETE CASCADE " + //adding foreign key and set FK on cascade on delete
                    ")");
        }
    };

    /**
     * At this version a bookmark stores the whole article as text, keyed by its integer id. The
     * 4→5 step later replaces this table.
     */
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `bookmark` (" +
                            "`articleId` INTEGER NOT NULL, " +
                            "`published_at` INTEGER, " +
                            "`article` TEXT NOT NULL, " + //simply serializing as JSON
                            "PRIMARY KEY(`articleId`)" +
                            ")"
            );
        }
    };

    /**
     * Order matters. Slugs must be copied into sections_pinned while the old sections table still
     * exists. Only slugs whose pinned value is non-zero are copied.
     */
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        // article_entities and items start empty. sections_pinned receives only rows whose old
        // pinned value is non-zero; because NULL != 0 is not true in SQL, rows with a null pinned
        // are left out too. The foreign key on sections_pinned names sections(section_id), a
        // column that exists only after sections is recreated below.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //adding new article table
            database.execSQL("CREATE TABLE IF NOT EXISTS `article_entities` (" +
                    "`article_id` TEXT NOT NULL, " +
                    "`article_slug` TEXT, " +
                    "`article_title` TEXT, " +
                    "`article_title_short` TEXT, " +
                    "`article_subtitle` TEXT, " +
                    "`article_subject` TEXT, " +
                    "`article_excerpt` TEXT, " +
                    "`article_caption` TEXT, " +
                    "`article_summary` TEXT, " +
                    "`article_body` TEXT, " +
                    "`article_created_by` TEXT, " +
                    "`article_created_at` INTEGER, " +
                    "`article_updated_by` TEXT, " +
                    "`article_updated_at` INTEGER, " +
                    "`article_published_at` INTEGER, " +
                    "`article_breaking_at` INTEGER, " +
                    "`article_copytight` TEXT, " + //misspelled column, corrected in MIGRATION_7_8
                    "`article_copyright_url` TEXT, " +
                    "`article_rating` INTEGER NOT NULL, " +
                    "`article_media` TEXT, " +
                    "`article_sections` TEXT, " +
                    "`article_canonical_section` TEXT, " +
                    "`article_related_items` TEXT, " +
                    "`article_flags` TEXT, " +
                    "`article_tags` TEXT, " +
                    "`article_ad_zone` TEXT, " +
                    "`article_last_inserted` INTEGER, " +
                    "`article_updates` TEXT, " +
                    "`article_share_url` TEXT, " +
                    "`article_comments_count` INTEGER, " +
                    "`article_comments_url` TEXT, " +
                    "PRIMARY KEY(`article_id`)" +
                    ")");

            //adding new sections_pinned table
            //this creates a table to hold only references to 'sections' resource items
            database.execSQL("CREATE TABLE IF NOT EXISTS `sections_pinned` (" +
                    "`pinned_section_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`pinned_section_id`), " +
                    "FOREIGN KEY(`pinned_section_id`) REFERENCES `sections`(`section_id`) ON UPDATE NO ACTION ON DELETE CASCADE " +
                    ")");

            //copy IDs from sections table to new sections_pinned table
            database.execSQL("INSERT INTO `sections_pinned` (`pinned_section_id`) SELECT `slug` FROM `sections` WHERE `pinned` != 0");

            //removing old and recreating the new table with the updated columns
            //no data needs copying as all pinned sections are in sections_pinned
            database.execSQL("DROP TABLE `sections`");
            // Recreated empty. The old name column is not carried over, so the pinned ids are the
            // only section data that survive this step.
            database.execSQL("CREATE TABLE IF NOT EXISTS `sections` (" +
                    "`section_id` TEXT NOT NULL, " +
                    "`section_name` TEXT, " +
                    "`section_description` TEXT, " +
                    "`section_section_parent` TEXT, " +
                    "`section_section_top` TEXT, " +
                    "`section_theme` TEXT, " +
                    "`section_label` TEXT, " +
                    "`section_pinning_data` TEXT, " +
                    "`section_flags` TEXT, " +
                    "`section_partner` TEXT, " +
                    "PRIMARY KEY(`section_id`)" +
                    ")");

            //recreating the last_read table without keeping its data
            database.execSQL("DROP TABLE `last_read`");
            // Recreated empty, so all last-read times are lost. The key lets one id appear once
            // per type, for example ("123","a") and ("123","b") side by side.
            database.execSQL("CREATE TABLE IF NOT EXISTS `last_read` (" +
                    "`id` TEXT NOT NULL, " +
                    "`last_read` INTEGER NOT NULL, " + //can't be null
                    "`type` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`, `type`)" + // composite primary key of id and type
                    ")");

            //adding new items table
            database.execSQL("CREATE TABLE IF NOT EXISTS `items` (" +
                    "`item_model_id` TEXT NOT NULL, " +
                    "`item_type` TEXT, " +
                    "`item_title` TEXT, " +
                    "`item_media_id` TEXT, " +
                    "`item_section` TEXT, " +
                    "`item_published_at` INTEGER, " +
                    "`item_updated_at` INTEGER, " +
                    "`item_row_updated_at` INTEGER NOT NULL, " +
                    "`item_comments_count` INTEGER, " +
                    "`item_comments_url` TEXT, " +
                    "`item_tracking_object` TEXT, " +
                    "`item_label` TEXT, " +
                    "PRIMARY KEY(`item_model_id`)" +
                    ")");

            //recreating the table since types are incompatible (INTEGER -> TEXT)
            database.execSQL("ALTER TABLE `bookmark` RENAME TO `bookmark_old`");
            // Only item ids survive; the serialized article column is not copied. Under TEXT
            // affinity an old integer articleId such as 123 is stored as the text '123'. The
            // insert below keeps a row only if its JSON contains "directLinkBlockId":-1 and
            // contains neither a "type":"timeline value nor "shouldDirectLink":true; every other
            // bookmark is left behind.
            database.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (" +
                    "`item_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`item_id`)" +
                    ")");
            //only inserting bookmarks of the type 'article'
            database.execSQL("INSERT INTO `bookmark` (`item_id`) " +
                    "SELECT `articleId` FROM `bookmark_old` WHERE " +
                    "NOT (`article` LIKE '%\"type\":\"timeline%' " +
                    "OR `article` LIKE '%\"shouldDirectLink\":true%' " +
                    "OR `article` NOT LIKE '%\"directLinkBlockId\":-1%')");
            // Dropping bookmark_old discards the rows the filter skipped, along with every
            // serialized article.
            database.execSQL("DROP TABLE `bookmark_old`");
        }
    };

    /**
     * New table with one row per widget id, and its items column is required.
     */
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //adding new widget data table
            database.execSQL("CREATE TABLE IF NOT EXISTS `widget_data` (" +
                    "`appwidget_id` INTEGER NOT NULL, " +
                    "`items` TEXT NOT NULL, " +
                    "PRIMARY KEY(`appwidget_id`)" +
                    ")");
        }
    };

    /**
     * Existing items rows get NULL for share_url.
     */
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //adding `share_url` column to `items` table
            database.execSQL("ALTER TABLE `items` ADD COLUMN `share_url` TEXT");
        }
    };

    /**
     * The new table spells article_copyright correctly and has a single article_comments column in
     * place of article_comments_count and article_comments_url.
     */
    public static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //rebuilding `article` table to fix previous table creation issue with `article_copyright`
            //see last CREATE of `article_entities` in MIGRATION_4_5 for diff
            database.execSQL("ALTER TABLE `article_entities` RENAME TO `article_entities_old`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `article_entities` (" +
                    "`article_id` TEXT NOT NULL, " +
                    "`article_slug` TEXT, " +
                    "`article_title` TEXT, " +
                    "`article_title_short` TEXT, " +
                    "`article_subtitle` TEXT, " +
                    "`article_subject` TEXT, " +
                    "`article_excerpt` TEXT, " +
                    "`article_caption` TEXT, " +
                    "`article_summary` TEXT, " +
                    "`article_body` TEXT, " +
                    "`article_created_by` TEXT, " +
                    "`article_created_at` INTEGER, " +
                    "`article_updated_by` TEXT, " +
                    "`article_updated_at` INTEGER, " +
                    "`article_published_at` INTEGER, " +
                    "`article_breaking_at` INTEGER, " +
                    "`article_copyright` TEXT, " +
                    "`article_copyright_url` TEXT, " +
                    "`article_rating` INTEGER NOT NULL, " +
                    "`article_media` TEXT, " +
                    "`article_sections` TEXT, " +
                    "`article_canonical_section` TEXT, " +
                    "`article_related_items` TEXT, " +
                    "`article_flags` TEXT, " +
                    "`article_tags` TEXT, " +
                    "`article_ad_zone` TEXT, " +
                    "`article_last_inserted` INTEGER, " +
                    "`article_updates` TEXT, " +
                    "`article_share_url` TEXT, " +
                    "`article_comments` TEXT, " +
                    "PRIMARY KEY(`article_id`)" +
                    ")");

            // explicit column list since a `select (*)` wouldn't work with the changed columns
            database.execSQL("INSERT INTO `article_entities` (`article_id`, `article_slug`, `article_title`, `article_title_short`, `article_subtitle`, `article_subject`, `article_excerpt`, `article_caption`, `article_summary`, `article_body`, `article_created_by`, `article_created_at`, `article_updated_by`, `article_updated_at`, `article_published_at`, `article_breaking_at`, `article_copyright`, `article_copyright_url`, `article_rating`, `article_media`, `article_sections`, `article_canonical_section`, `article_related_items`, `article_flags`, `article_tags`, `article_ad_zone`, `article_last_inserted`, `article_updates`, `article_share_url`) SELECT " +
                    "`article_id`, `article_slug`, `article_title`, `article_title_short`, `article_subtitle`, `article_subject`, `article_excerpt`, `article_caption`, `article_summary`, `article_body`, `article_created_by`, `article_created_at`, `article_updated_by`, `article_updated_at`, `article_published_at`, `article_breaking_at`, `article_copytight`, `article_copyright_url`, `article_rating`, `article_media`, `article_sections`, `article_canonical_section`, `article_related_items`, `article_flags`, `article_tags`, `article_ad_zone`, `article_last_inserted`, `article_updates`, `article_share_url` " +
                    "FROM `article_entities_old`");

            // The insert above maps article_copytight into article_copyright by position across
            // its two 29-column lists and leaves article_comments null. The old comment count and
            // URL values are lost when the old table is dropped here.
            database.execSQL("DROP TABLE `article_entities_old`");
        }
    };

    /**
     * Rebuilds tags_last_seen only to add ON UPDATE CASCADE, since SQLite cannot alter an existing
     * foreign key. The column names match, so the copy keeps every row.
     */
    public static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `tags_last_seen` RENAME TO `tags_last_seen_old`");
            // With ON UPDATE CASCADE, changing a slug in tags also rewrites the matching slug
            // values here.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tags_last_seen` (" +
                    "`slug` TEXT NOT NULL, " +
                    "`timestamp` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`slug`, `timestamp`), " +
                    "FOREIGN KEY(`slug`) REFERENCES `tags`(`slug`) ON UPDATE CASCADE ON DELETE CASCADE " + //adding ON UPDATE CASCADE
                    ")");
            database.execSQL("INSERT INTO `tags_last_seen` (`slug`, `timestamp`) " +
                    "SELECT `slug`, `timestamp` " +
                    "FROM `tags_last_seen_old`");
            database.execSQL("DROP TABLE `tags_last_seen_old`");
        }
    };

    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing sections rows receive 0 as inserted_at.
            database.execSQL("ALTER TABLE `sections` ADD COLUMN `inserted_at` INTEGER NOT NULL DEFAULT 0"); //a NOT NULL column needs a default value here
        }
    };

    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing items rows get NULL for ad_zone.
            database.execSQL("ALTER TABLE `items` ADD COLUMN `ad_zone` TEXT");
        }
    };

    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing articles get 0, meaning false.
            database.execSQL("ALTER TABLE `article_entities` ADD COLUMN `article_login_required` INTEGER NOT NULL DEFAULT 0"); // SQLite boolean
        }
    };

    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing articles get NULL for this column.
            database.execSQL("ALTER TABLE `article_entities` ADD COLUMN `article_login_wall_context` TEXT");
        }
    };

    public static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Both tables are dropped together with all their rows, and this step creates no
            // replacement for either.
            database.execSQL("DROP TABLE `widget_data`");
            database.execSQL("DROP TABLE `bookmark`");
        }
    };
}
