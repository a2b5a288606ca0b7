/*
 * Exposes the local users SQLite database through a ContentProvider with three table URIs under
 * the provider's own authority: user, user/preference and user/preference/pinned_sections.
 * onCreate opens the database helper and builds a shared UriMatcher from the authority read out of
 * the package manager. Every CRUD method maps the URI to a table through that matcher and throws
 * UnsupportedOperationException for anything else. Writes notify observers of the given URI, and
 * query cursors register on that same URI, so watchers reload after inserts, deletes and updates.
 */
package nl.bririlio.android.nu.data.source;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import nl.bririlio.android.nu.data.source.local.UsersDbHelper;
import nl.bririlio.android.nu.data.source.local.UsersPersistenceContract;

public class UsersProvider extends ContentProvider {

    /**
     * Static and set in onCreate, so every instance shares it and all CRUD methods use it; it is
     * null if onCreate ran without a Context.
     */
    private static UriMatcher sUriMatcher;

    private UsersDbHelper usersDbHelper;

    /**
     * Match codes returned by sUriMatcher for the three paths; each one selects the table a call
     * works on.
     */
    private static final int USER = 100;
    private static final int PREFERENCE = 101;
    private static final int PINNED_SECTIONS = 102;

    /**
     * Filled by setAuthority from this provider's manifest entry; it stays null until onCreate
     * runs and keeps its old value if the lookup fails.
     */
    private static String authority;

    @Override
    public boolean onCreate() {
        usersDbHelper = new UsersDbHelper(getContext());
        sUriMatcher = buildUriMatcher(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor;

        // Only the table comes from the URI; projection, selection and sort order pass straight
        // through, with no grouping or having clause.
        switch (sUriMatcher.match(uri)) {
            case USER:
                cursor = usersDbHelper.getReadableDatabase().query(
                        "user",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case PREFERENCE:
                cursor = usersDbHelper.getReadableDatabase().query("preference",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case PINNED_SECTIONS:
                cursor = usersDbHelper.getReadableDatabase().query("pinned_sections",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        // Registering the cursor on the requested URI lets it be marked stale when insert, update
        // or delete later call notifyChange on that URI.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        switch (sUriMatcher.match(uri)) {
            case USER:
                return UsersPersistenceContract.CONTENT_USER_TYPE;
            case PREFERENCE:
                return UsersPersistenceContract.CONTENT_USER_PREFERENCE_TYPE;
            case PINNED_SECTIONS:
                return UsersPersistenceContract.CONTENT_USER_PREFERENCE_PINNED_SECTION_TYPE;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri returnUri;
        final SQLiteDatabase db = usersDbHelper.getWritableDatabase();
        switch (sUriMatcher.match(uri)) {
            case USER:
                // SQLiteDatabase.insert returns -1 on failure, so any id not above zero is treated
                // as a failed insert and reported as SQLException.
                long id = db.insert("user", null, values);
                if (id > 0) {
                    returnUri = UsersPersistenceContract.UserEntry.buildUsersUriWith(id);
                } else {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                break;
            case PREFERENCE:
                long prefId = db.insert("preference", null, values);
                if (prefId > 0) {
                    returnUri = UsersPersistenceContract.PreferenceEntry.buildPreferencesUriWith(prefId);
                } else {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                break;
            case PINNED_SECTIONS:
                long pinId = db.insert("pinned_sections", null, values);
                if (pinId > 0) {
                    returnUri = UsersPersistenceContract.PinnedSectionEntry.buildPinnedSectionsUriWith(pinId);
                } else {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        // Observers are notified only after a row was written, because each failure branch throws
        // before reaching this point.
        getContext().getContentResolver().notifyChange(uri, null);
        return returnUri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int rowsDeleted;
        final SQLiteDatabase db = usersDbHelper.getWritableDatabase();
        switch (sUriMatcher.match(uri)) {
            case USER:
                rowsDeleted = db.delete("user", selection, selectionArgs);
                break;
            case PREFERENCE:
                rowsDeleted = db.delete("preference", selection, selectionArgs);
                break;
            case PINNED_SECTIONS:
                rowsDeleted = db.delete("pinned_sections", selection, selectionArgs);
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        // A null selection targets every row, so observers are told even when zero rows were
        // removed; with a selection they are told only when at least one row was deleted.
        if (selection == null || rowsDeleted != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return rowsDeleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int rowsUpdated;
        final SQLiteDatabase db = usersDbHelper.getWritableDatabase();
        switch (sUriMatcher.match(uri)) {
            case USER:
                rowsUpdated = db.update("user", values, selection, selectionArgs);
                break;
            case PREFERENCE:
                rowsUpdated = db.update("preference", values, selection, selectionArgs);
                break;
            case PINNED_SECTIONS:
                rowsUpdated = db.update("pinned_sections", values, selection, selectionArgs);
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        // Same rule as delete: notify on a whole-table update or when rowsUpdated is non-zero, so
        // a filtered update that matched nothing stays silent.
        if (selection == null || rowsUpdated != 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return rowsUpdated;
    }

    /**
     * Looks up this provider's ProviderInfo by its component name; if the package manager does not
     * know it, the stack trace is printed and authority keeps its previous value.
     */
    private static void setAuthority(Context context) {

        PackageManager pm = context.getPackageManager();
        try {
            ProviderInfo pi = pm.getProviderInfo(new ComponentName(context, UsersProvider.class),
                    PackageManager.GET_META_DATA);

            authority = pi.authority;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static String getAuthority() {
        return authority;
    }

    /**
     * Matches exact paths only, with no id segment, so a URI such as user/5 falls to NO_MATCH and
     * every CRUD method rejects it.
     */
    private static UriMatcher buildUriMatcher(Context context) {
        // All paths to the UriMatcher have a corresponding code to return
        // when a match is found (the ints above).
        UriMatcher matcher =  new UriMatcher(UriMatcher.NO_MATCH);

        // Without a Context the authority cannot be read, so null is returned instead of the
        // matcher.
        if(context == null) return null;

        // The authority must be set before addURI, because every path below is registered under
        // it.
        setAuthority(context);

        matcher.addURI(authority, "user", USER);
        matcher.addURI(authority, "user/preference", PREFERENCE);
        matcher.addURI(authority, "user/preference/pinned_sections", PINNED_SECTIONS);

        return matcher;
    }

    @Override
    public void shutdown() {
        // Closes the helper's database connections before the framework's own shutdown.
        usersDbHelper.close();
        super.shutdown();
    }
}
