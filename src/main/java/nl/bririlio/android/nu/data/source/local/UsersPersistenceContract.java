package nl.bririlio.android.nu.data.source.local;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

import nl.bririlio.android.nu.data.source.UsersProvider;

/**
 * Defines the database schema for the users repository.
 */
public class UsersPersistenceContract {
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + UsersProvider.getAuthority());
    /**
     * The vnd.android.cursor.dir prefix marks a set of rows, while the two types below use
     * vnd.android.cursor.item, which marks a single row.
     */
    public static final String CONTENT_USER_TYPE =
            "vnd.android.cursor.dir/"
                    + UsersProvider.getAuthority() + "/user";
    public static final String CONTENT_USER_PREFERENCE_TYPE =
            "vnd.android.cursor.item/"
                    + UsersProvider.getAuthority() + "/user/preference";
    public static final String CONTENT_USER_PREFERENCE_PINNED_SECTION_TYPE =
            "vnd.android.cursor.item/"
                    + UsersProvider.getAuthority() + "/user/preference/pinned_sections";

    /**
     * BaseColumns supplies _ID, the INTEGER PRIMARY KEY of each table. The class is abstract and
     * holds only constants and URI helpers.
     */
    public static abstract class UserEntry implements BaseColumns {
        public static final String TABLE_NAME = "user";
        public static final String COLUMN_NAME_GUID = "guid";
        public static final String COLUMN_NAME_UID_SIGNATURE = "uid_signature";
        public static final String COLUMN_NAME_SIGNATURE_TIMESTAMP = "signature_timestamp";
        public static final String COLUMN_NAME_AUTH_EXPIRES = "auth_expires_timestamp";
        public static final String COLUMN_NAME_EMAIL = "email";
        public static final String COLUMN_NAME_THUMBNAIL_URL = "thumbnail_url";
        public static final String COLUMN_NAME_USERNAME = "username";
        public static final String COLUMN_NAME_ODC = "odc";

        public static final Uri CONTENT_USER_URI = BASE_CONTENT_URI.buildUpon().appendPath("user").build();

        /**
         * Lists every column of the user table, so a cursor queried with this projection carries
         * all user fields.
         */
        public static String[] USERS_COLUMNS = {
                UserEntry._ID, UserEntry.COLUMN_NAME_GUID, UserEntry.COLUMN_NAME_UID_SIGNATURE,
                UserEntry.COLUMN_NAME_SIGNATURE_TIMESTAMP, UserEntry.COLUMN_NAME_AUTH_EXPIRES,
                UserEntry.COLUMN_NAME_EMAIL, UserEntry.COLUMN_NAME_THUMBNAIL_URL,
                UserEntry.COLUMN_NAME_USERNAME, UserEntry.COLUMN_NAME_ODC
        };

        public static Uri buildUsersUriWith(long id) {
            return ContentUris.withAppendedId(CONTENT_USER_URI, id);
        }

        public static Uri buildUsersUri() {
            return CONTENT_USER_URI;
        }
    }

    public static abstract class PreferenceEntry implements BaseColumns {
        public static final String TABLE_NAME = "preference";
        public static final String COLUMN_NAME_USER_ID = "user_id";
        public static final String COLUMN_NAME_PREFERENCE_ID = "preference_id";
        public static final String COLUMN_NAME_LAST_MODIFIED = "last_modified";

        public static final Uri CONTENT_PREFERENCE_URI = UserEntry.CONTENT_USER_URI.buildUpon().appendPath("preference").build();

        /**
         * Leaves out user_id, so a preference cursor holds only _ID, preference_id and
         * last_modified.
         */
        public static String[] PREFERENCES_COLUMNS = {
                PreferenceEntry._ID, PreferenceEntry.COLUMN_NAME_PREFERENCE_ID, PreferenceEntry.COLUMN_NAME_LAST_MODIFIED
        };

        public static Uri buildPreferencesUriWith(long id) {
            return ContentUris.withAppendedId(CONTENT_PREFERENCE_URI, id);
        }

        public static Uri buildPreferencesUri() {
            return CONTENT_PREFERENCE_URI;
        }
    }

    public static abstract class PinnedSectionEntry implements BaseColumns {
        public static final String TABLE_NAME = "pinned_sections";
        public static final String COLUMN_NAME_PREFERENCE_ID = "preference_id";
        public static final String COLUMN_NAME_SLUG = "section_slug";
        public static final String COLUMN_NAME_SORT_ORDER = "sort_order";

        // A user can have several pinned sections
        public static final Uri CONTENT_PINNED_SECTION_URI = PreferenceEntry.CONTENT_PREFERENCE_URI.buildUpon().appendPath("pinned_sections").build();

        /**
         * Includes sort_order, the column getPinnedSections also sorts by.
         */
        public static String[] PINNED_SECTIONS_COLUMNS = {
                PinnedSectionEntry._ID, PinnedSectionEntry.COLUMN_NAME_PREFERENCE_ID, PinnedSectionEntry.COLUMN_NAME_SLUG, PinnedSectionEntry.COLUMN_NAME_SORT_ORDER
        };

        /**
         * For example, id 3 gives .../user/preference/pinned_sections/3.
         */
        public static Uri buildPinnedSectionsUriWith(long id) {
            return ContentUris.withAppendedId(CONTENT_PINNED_SECTION_URI, id);
        }

        public static Uri buildPinnedSectionsUri() {
            return CONTENT_PINNED_SECTION_URI;
        }
    }
}
