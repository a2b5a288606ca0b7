/*
 * Reads and writes users, their preference row and the pinned sections under it through the
 * ContentResolver, using the URIs and column names in UsersPersistenceContract. Lookups and
 * deletes find users by email, while updates and the other two tables use the user's internal _ID.
 * Pinned sections hang off a preference row: getPreferenceId finds the preference whose user_id is
 * the user's _ID, and that row's _ID then selects the pinned-section rows. A user without a
 * preference row therefore has no pinned sections.
 */
package nl.bririlio.android.nu.data.source.local;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import nl.bririlio.android.nu.data.User;
import nl.bririlio.android.nu.data.source.UsersDataSource;

public class UsersLocalDataSource implements UsersDataSource {

    /**
     * Taken once from the constructor's context and used for every query, insert, update and
     * delete.
     */
    private ContentResolver contentResolver;

    public UsersLocalDataSource(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public User getUser(String email) {
        // The email is bound as a selection argument rather than concatenated into the SQL.
        String[] args = { email };

        Cursor cursor = null;
        try {
            cursor = contentResolver.query(
                    UsersPersistenceContract.UserEntry.buildUsersUri(),
                    UsersPersistenceContract.UserEntry.USERS_COLUMNS,
                    UsersPersistenceContract.UserEntry.COLUMN_NAME_EMAIL + " = ?",
                    args,
                    null,
                    null);

            // Only the first row is read, and since email is UNIQUE at most one can match. The
            // getCount check makes an empty result fall through to null instead of reading an
            // empty cursor.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                return User.from(cursor);
            }
        } catch (IllegalStateException exception) {
            FirebaseCrashlytics.getInstance().log("User uid " + email);
            FirebaseCrashlytics.getInstance().recordException(exception);
        } finally {
            // Runs on every path, including the early return, so the cursor is closed after
            // User.from has read it.
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    @Override
    public User addUser(String email, String uid, String uidSignature,
                               long timestamp, String thumbnailUrl, String username, boolean odcPermission) {

        // auth_expires is not written here, so a new user has no value in that column until
        // updateUser sets it.
        ContentValues contentValues = new ContentValues();
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_EMAIL, email);
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_GUID, uid);
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_UID_SIGNATURE, uidSignature);
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_SIGNATURE_TIMESTAMP, timestamp);
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_THUMBNAIL_URL, thumbnailUrl);
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_USERNAME, username);
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_ODC, odcPermission ? 1 : 0);

        // The returned URI is ignored; instead the user is read back by email, so the returned
        // User carries the _ID the database assigned. If nothing was inserted, the result is
        // whatever row already has that email, or null.
        contentResolver.insert(UsersPersistenceContract.UserEntry.buildUsersUri(), contentValues);

        return getUser(email);
    }

    @Override
    public void updateUser(User newData) {
        // Every column except _ID is rewritten, so each field of newData replaces the stored
        // value, whatever that field holds.
        ContentValues contentValues = new ContentValues();
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_EMAIL, newData.getEmail());
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_GUID, newData.getGuid());
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_UID_SIGNATURE, newData.getUidSignature());
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_SIGNATURE_TIMESTAMP, newData.getSignatureTimestamp());
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_AUTH_EXPIRES, newData.getAuthExpires());
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_THUMBNAIL_URL, newData.getThumbnailURL());
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_USERNAME, newData.getUsername());
        contentValues.put(UsersPersistenceContract.UserEntry.COLUMN_NAME_ODC, newData.isOdcPermissionGiven() ? 1 : 0);

        // Matching on _ID rather than email lets this call change a user's email.
        String[] whereArgs = new String[]{ Integer.toString(newData.getInternalId()) };
        contentResolver.update(UsersPersistenceContract.UserEntry.buildUsersUri(), contentValues, UsersPersistenceContract.UserEntry._ID + "=?", whereArgs);
    }

    @Override
    public void deleteUser(String email) {
        String[] selectionArgs = { email };
        // Only user rows are deleted; the preference and pinned-section rows tied to the user's
        // _ID stay until deletePreference and removeAllPinnedSections remove them.
        contentResolver.delete(UsersPersistenceContract.UserEntry.buildUsersUri(), UsersPersistenceContract.UserEntry.COLUMN_NAME_EMAIL + " = ?", selectionArgs);
    }

    @Override
    public void addPreference(User user) {
        // Only user_id is set, so preference_id and last_modified stay unset. Each call inserts
        // another row, and getPreferenceId then uses whichever row the query returns first.
        ContentValues contentValues = new ContentValues();
        contentValues.put(UsersPersistenceContract.PreferenceEntry.COLUMN_NAME_USER_ID, user.getInternalId());
        contentResolver.insert(UsersPersistenceContract.PreferenceEntry.buildPreferencesUri(), contentValues);
    }

    @Override
    public void deletePreference(User user) {
        // Removes every preference row of the user. Call removeAllPinnedSections first, because it
        // needs this row to find the pinned sections.
        String selection = UsersPersistenceContract.PreferenceEntry.COLUMN_NAME_USER_ID + " = ?";
        String[] args = { Integer.toString(user.getInternalId()) };
        contentResolver.delete(UsersPersistenceContract.PreferenceEntry.buildPreferencesUri(), selection, args);
    }

    public void removeAllPinnedSections(User user) {
        int prefId = getPreferenceId(user);
        // -1 means no preference row exists or the lookup failed, so there is nothing to delete.
        if(prefId == -1) return;

        String selection = UsersPersistenceContract.PinnedSectionEntry.COLUMN_NAME_PREFERENCE_ID + " = ?";
        String[] args = { Integer.toString(prefId) };
        contentResolver.delete(UsersPersistenceContract.PinnedSectionEntry.buildPinnedSectionsUri(), selection, args);
    }

    /**
     * The slugs of the user's pinned sections in their sort order; empty when there are none.
     */
    public ArrayList<String> getPinnedSections(User user) {
        final ArrayList<String> slugs = new ArrayList<>();
        final int prefId = getPreferenceId(user);
        if (prefId == -1) return slugs;

        final String selection = UsersPersistenceContract.PinnedSectionEntry.COLUMN_NAME_PREFERENCE_ID + " = ?";
        final String[] args = { Integer.toString(prefId) };
        // The sort argument names sort_order with no direction, so rows come back ascending, for
        // example 0, 1, 2. try-with-resources closes the cursor and skips closing when query
        // returns null.
        try (Cursor cursor = contentResolver.query(UsersPersistenceContract.PinnedSectionEntry.buildPinnedSectionsUri(),
                UsersPersistenceContract.PinnedSectionEntry.PINNED_SECTIONS_COLUMNS, selection, args,
                UsersPersistenceContract.PinnedSectionEntry.COLUMN_NAME_SORT_ORDER)) {
            while (cursor != null && cursor.moveToNext()) {
                slugs.add(cursor.getString(cursor.getColumnIndexOrThrow(UsersPersistenceContract.PinnedSectionEntry.COLUMN_NAME_SLUG)));
            }
        }
        return slugs;
    }

    /**
     * Returns the _ID of the first preference row whose user_id equals the user's internal id. It
     * returns -1 when no row exists or the query throws IllegalStateException, and callers skip
     * their work on -1.
     */
    private int getPreferenceId(User user) {
        int prefId = -1;

        Cursor cursor = null;
        try {
            String selection = UsersPersistenceContract.PreferenceEntry.COLUMN_NAME_USER_ID + " = ?";
            String[] args = { Integer.toString(user.getInternalId()) };
            cursor = contentResolver.query(
                    UsersPersistenceContract.PreferenceEntry.buildPreferencesUri(),
                    UsersPersistenceContract.PreferenceEntry.PREFERENCES_COLUMNS,
                    selection,
                    args,
                    null,
                    null
            );

            if(cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The row's _ID is the value pinned sections store in their preference_id column,
                // not the preference table's own preference_id.
                prefId = cursor.getInt(cursor.getColumnIndexOrThrow(UsersPersistenceContract.PreferenceEntry._ID));
            }
        } catch (IllegalStateException exception) {
            FirebaseCrashlytics.getInstance().log("Preference for user " + user.getEmail());
            FirebaseCrashlytics.getInstance().recordException(exception);
        } finally {
            if(cursor != null) cursor.close();
        }

        return prefId;
    }
}
