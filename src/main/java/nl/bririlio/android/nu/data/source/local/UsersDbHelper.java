/*
 * Creates and migrates the local SQLite database behind the user data: a user table, a preference
 * table and a pinned-sections table, all named through UsersPersistenceContract. SQLiteOpenHelper
 * calls onCreate when the database file does not exist yet, which runs the three CREATE
 * statements. It calls onUpgrade when the stored version is lower than DATABASE_VERSION, and that
 * method adds user columns one step at a time. The CREATE statements already contain every column,
 * so the upgrade steps only run on databases stored at a lower schema version.
 */
package nl.bririlio.android.nu.data.source.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

public class UsersDbHelper extends SQLiteOpenHelper {

    private static final String TEXT_TYPE = " TEXT";
    private static final String INTEGER_TYPE = " INTEGER";
    /**
     * SQLite has no boolean storage class, so flags are kept as INTEGER, and the data source
     * writes 1 or 0.
     */
    private static final String BOOLEAN_TYPE = " INTEGER";
    private static final String COMMA_SEPARATOR = ",";

    /**
     * GUID, UID signature and email are UNIQUE, so SQLite rejects a second row that repeats any of
     * them. A fresh database skips onUpgrade, so this column list must also contain every column
     * the ALTER statements below add.
     */
    private static final String SQL_CREATE_USERS =
            "CREATE TABLE " + UsersPersistenceContract.UserEntry.TABLE_NAME + " (" +
                    UsersPersistenceContract.UserEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEPARATOR +
                    UsersPersistenceContract.UserEntry.COLUMN_NAME_GUID + TEXT_TYPE + " UNIQUE" + COMMA_SEPARATOR +
                    UsersPersistenceContract.UserEntry.COLUMN_NAME_UID_SIGNATURE + TEXT_TYPE + " UNIQUE" + COMMA_SEPARATOR +
                    UsersPersistenceContract.UserEntry.COLUMN_NAME_SIGNATURE_TIMESTAMP + INTEGER_TYPE + COMMA_SEPARATOR +
                    UsersPersistenceContract.UserEntry.COLUMN_NAME_EMAIL + TEXT_TYPE + " UNIQUE" + COMMA_SEPARATOR +
                    UsersPersistenceContract.UserEntry.COLUMN_NAME_THUMBNAIL_URL + TEXT_TYPE + COMMA_SEPARATOR +
                    UsersPersistenceContract.UserEntry.COLUMN_NAME_USERNAME + TEXT_TYPE + COMMA_SEPARATOR +
                    UsersPersistenceContract.UserEntry.COLUMN_NAME_AUTH_EXPIRES + INTEGER_TYPE + COMMA_SEPARATOR +
                    UsersPersistenceContract.UserEntry.COLUMN_NAME_ODC + BOOLEAN_TYPE +
            " )";

    /**
     * user_id holds the user row's _ID, as addPreference writes it; preference_id here is a
     * separate TEXT column.
     */
    private static final String SQL_CREATE_PREFERENCES =
            "CREATE TABLE " + UsersPersistenceContract.PreferenceEntry.TABLE_NAME + " (" +
                    UsersPersistenceContract.PreferenceEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEPARATOR +
                    UsersPersistenceContract.PreferenceEntry.COLUMN_NAME_USER_ID + INTEGER_TYPE + COMMA_SEPARATOR +
                    UsersPersistenceContract.PreferenceEntry.COLUMN_NAME_PREFERENCE_ID + TEXT_TYPE + COMMA_SEPARATOR +
                    UsersPersistenceContract.PreferenceEntry.COLUMN_NAME_LAST_MODIFIED + INTEGER_TYPE +
            " )";

    /**
     * preference_id here holds the _ID of a preference row, the value getPreferenceId returns in
     * the local data source, not the preference table's own preference_id column.
     */
    private static final String SQL_CREATE_PINNED_SECTIONS =
            "CREATE TABLE " + UsersPersistenceContract.PinnedSectionEntry.TABLE_NAME + " (" +
                    UsersPersistenceContract.PinnedSectionEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEPARATOR +
                    UsersPersistenceContract.PinnedSectionEntry.COLUMN_NAME_PREFERENCE_ID + INTEGER_TYPE + COMMA_SEPARATOR +
                    UsersPersistenceContract.PinnedSectionEntry.COLUMN_NAME_SLUG + TEXT_TYPE + COMMA_SEPARATOR +
                    UsersPersistenceContract.PinnedSectionEntry.COLUMN_NAME_SORT_ORDER + INTEGER_TYPE +
            " )";

    /**
     * Each upgrade statement adds one column to the end of the user table, so upgraded tables
     * order their columns differently from fresh ones; code that reads by column name is
     * unaffected.
     */
    private static final String SQL_UPGRADE_USER_TO_2 =
            "ALTER TABLE " + UsersPersistenceContract.UserEntry.TABLE_NAME + " ADD COLUMN " +
                    UsersPersistenceContract.UserEntry.COLUMN_NAME_AUTH_EXPIRES + INTEGER_TYPE;

    private static final String SQL_UPGRADE_USER_TO_3 =
            "ALTER TABLE " + UsersPersistenceContract.UserEntry.TABLE_NAME + " ADD COLUMN " +
                    UsersPersistenceContract.UserEntry.COLUMN_NAME_ODC + INTEGER_TYPE;

    private static final String SQL_UPGRADE_USER_TO_4 =
            "ALTER TABLE " + UsersPersistenceContract.UserEntry.TABLE_NAME + " ADD COLUMN " +
                    UsersPersistenceContract.UserEntry.COLUMN_NAME_USERNAME + TEXT_TYPE;

    // If you change the database schema, you must increment the database version.
    public static final int DATABASE_VERSION = 4;

    /**
     * Changing this name makes the helper open a different, empty database file.
     */
    public static final String DATABASE_NAME = "Users.db";

    public UsersDbHelper(Context context) {
        // A null cursor factory selects the default cursor. The version passed here decides
        // whether onCreate, onUpgrade or onDowngrade runs when the database is first opened.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Timber.i("Creating database");
        Timber.i("-----------------");
        Timber.i("Users: %s", SQL_CREATE_USERS);
        Timber.i("Preferences: %s", SQL_CREATE_PREFERENCES);
        Timber.i("Pinned Sections: %s", SQL_CREATE_PINNED_SECTIONS);
        Timber.i("-----------------");

        // The tables declare no foreign keys, so the order in which they are created does not
        // matter.
        db.execSQL(SQL_CREATE_USERS);
        db.execSQL(SQL_CREATE_PREFERENCES);
        db.execSQL(SQL_CREATE_PINNED_SECTIONS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Timber.i("Upgrading database");

        // The checks are independent, not else-if, so one call applies every missing step in
        // order. From version 1 to 4 all three columns are added; from 3 to 4 only username is
        // added. A new step needs its own block, its own statement and a higher DATABASE_VERSION.
        if(oldVersion < 2 && newVersion >= 2) {
            Timber.i("Adding %s to %s", UsersPersistenceContract.UserEntry.COLUMN_NAME_AUTH_EXPIRES, UsersPersistenceContract.UserEntry.TABLE_NAME);
            db.execSQL(SQL_UPGRADE_USER_TO_2);
        }

        if(oldVersion < 3 && newVersion >= 3) {
            Timber.i("Adding %s to %s", UsersPersistenceContract.UserEntry.COLUMN_NAME_ODC, UsersPersistenceContract.UserEntry.TABLE_NAME);
            db.execSQL(SQL_UPGRADE_USER_TO_3);
        }

        if(oldVersion < 4 && newVersion >= 4) {
            Timber.i("Adding %s to %s", UsersPersistenceContract.UserEntry.COLUMN_NAME_USERNAME, UsersPersistenceContract.UserEntry.TABLE_NAME);
            db.execSQL(SQL_UPGRADE_USER_TO_4);
        }
    }

    /**
     * SQLiteOpenHelper's default onDowngrade throws, so this empty override lets the helper open a
     * database stored at a higher version and keep its extra columns.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrades are ignored and leave the existing schema untouched
    }
}
