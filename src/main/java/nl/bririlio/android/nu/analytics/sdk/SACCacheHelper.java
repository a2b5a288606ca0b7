/*
 * Caches outgoing analytics messages in a local SQLite table so they can be read back and removed
 * once handled. Each row holds the message JSON text, an id taken from that text's hashCode, an
 * insert timestamp and two 0/1 flags that mark which tracking stream the message belongs to.
 * addMessage stores a message and returns its id, getMessages reads one stream's rows oldest
 * first, and deleteMessage removes rows by id and both flags. Rows older than two days are purged
 * each time a helper is constructed.
 */
package nl.bririlio.android.nu.analytics.sdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingFormatArgumentException;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class SACCacheHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 4;

    private static final String DATABASE_NAME = "sac_database";

    private static final String SAC_TABLE_NAME = "sac_messages";

    /**
     * Two days in milliseconds: 2 × 24 × 60 × 60 × 1000 = 172,800,000.
     */
    private static final long TIMEOUT_INTERVAL = 2 * 24 * 60 * 60 * 1000L;

    private static final String KEY_MESSAGE_ID = "message_id";

    private static final String KEY_MESSAGE = "message";

    private static final String KEY_SAC = "sac";

    private static final String KEY_BEAK = "beak";

    private static final String KEY_TIMESTAMP = "timestamp";

    private static final String SAC_TABLE_CREATE =
            "CREATE TABLE " + SAC_TABLE_NAME + " (" +
                    KEY_MESSAGE_ID + " INTEGER, " +
                    KEY_MESSAGE + " BLOB, " +
                    KEY_SAC + " INTEGER, " +
                    KEY_BEAK + " INTEGER, " +
                    KEY_TIMESTAMP + " INTEGER);";

    public SACCacheHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Runs on every construction and opens the writable database at once. With current time T,
        // rows whose timestamp is at or below T − 172,800,000 are deleted.
        deleteOldMessages(System.currentTimeMillis() - TIMEOUT_INTERVAL);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SAC_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table with all cached messages and recreates it empty, so
        // no rows are carried over.
        db.execSQL("DROP TABLE IF EXISTS " + SAC_TABLE_NAME + ";");
        db.execSQL(SAC_TABLE_CREATE);
    }

    Integer addMessage(JSONObject jsonObject, boolean isAudienceTracking, boolean isBeakTracking) {
        SQLiteDatabase db = getWritableDatabase();
        if (!db.isOpen()) return -1;

        ContentValues values = new ContentValues();
        // The id is the String hashCode of the JSON text, so equal text always gives the same id.
        // For the text {} it is 123 × 31 + 125 = 3938.
        final Integer hash = jsonObject.toString().hashCode();
        values.put(KEY_MESSAGE_ID, hash);
        values.put(KEY_MESSAGE, jsonObject.toString());
        values.put(KEY_TIMESTAMP, System.currentTimeMillis());
        // ContentValues stores the booleans as 1 or 0, which is what deleteMessage and getMessages
        // compare against.
        values.put(KEY_SAC, isAudienceTracking);
        values.put(KEY_BEAK, isBeakTracking);

        try {
            db.insertWithOnConflict(SAC_TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            logJsonObject(hash, jsonObject);
            return hash;
        } catch (IllegalStateException e) {
            Timber.e(e, "Failed to save event to database.");
            //We just lost an event.
        }
        // -1 is returned when the database is not open or the insert threw IllegalStateException,
        // and the message is then not cached.
        return -1;
    }

    void deleteMessage(Integer id, boolean isAudienceTracking, boolean isBeakTracking) {
        SQLiteDatabase db = getWritableDatabase();
        if (!db.isOpen()) return;
        // All three columns must match, so a row with the same id but different flags is kept,
        // while rows with identical JSON and flags are removed together.
        final int count = db.delete(SAC_TABLE_NAME, KEY_MESSAGE_ID + "=? AND " + KEY_SAC + "=? AND " + KEY_BEAK + "=?",
                new String[]{String.valueOf(id), isAudienceTracking ? "1" : "0", isBeakTracking ? "1" : "0"});
        Timber.d("Deleted {count = %d, hash = %d}", count, id);
    }

    private void deleteOldMessages(long timestamp) {
        SQLiteDatabase db = getWritableDatabase();
        if (!db.isOpen()) return;
        final int count = db.delete(SAC_TABLE_NAME, KEY_TIMESTAMP + "<=" + timestamp, null);
        Timber.d("Deleted %d messages", count);
    }

    List<Pair<Integer, JSONObject>> getMessages(boolean areAudienceTrackingMessages) {
        SQLiteDatabase db = getReadableDatabase();
        ArrayList<Pair<Integer, JSONObject>> results = new ArrayList<>();
        if (!db.isOpen()) return results;

        Cursor cursor = null;
        try {
            // Audience requests rows with sac = 1, otherwise rows with beak = 1. A row with both
            // flags set is returned for either query.
            String selection = (areAudienceTrackingMessages ? KEY_SAC : KEY_BEAK) + "=?";
            // The projection fixes the column positions read later: 0 is the id and 1 the JSON
            // text. Rows come oldest first.
            cursor = db.query(SAC_TABLE_NAME, new String[]{KEY_MESSAGE_ID, KEY_MESSAGE, KEY_TIMESTAMP}, selection, new String[]{"1"}, null, null, KEY_TIMESTAMP + " ASC");
        } catch (IllegalStateException e) {
            Timber.e(e, "Failed to retrieve events from database.");
            return results;
        }

        handleCursor(cursor, results);

        return results;
    }

    private void handleCursor(Cursor cursor, ArrayList<Pair<Integer, JSONObject>> results) {
        if (cursor == null) return;

        // Read failures are logged and leave whatever rows were already collected, and the finally
        // block closes the cursor in every case.
        try {
            getMessagesFromCursor(cursor, results);
        } catch (IllegalStateException | SQLiteCantOpenDatabaseException e) {
            Timber.e(e, "Failed to open database to query messages.");
        } finally {
            try {
                cursor.close();
            } catch (Exception e) {
                Timber.e(e, "Failed to close cursor.");
            }
        }
    }

    private void getMessagesFromCursor(Cursor cursor, ArrayList<Pair<Integer, JSONObject>> results) {
        if (cursor == null) {
            Timber.i("Cursor is closed. Won't query messages.");
            return;
        }
        // A row whose text fails to parse as JSON is logged and skipped, and the loop continues
        // with the next row.
        while (cursor.moveToNext()) {
            try {
                JSONObject jsonObject = new JSONObject(cursor.getString(1));
                addJsonObjectToResults(cursor, jsonObject, results);
            } catch (IllegalStateException | JSONException e) {
                Timber.e(e, "Failed to open database to query messages.");
            }
        }
    }

    private void addJsonObjectToResults(
            Cursor cursor,
            JSONObject json,
            ArrayList<Pair<Integer, JSONObject>> results
    ) {
        if (json == null) return;

        int hash = cursor.getInt(0);

        logJsonObject(hash, json);

        Pair<Integer, JSONObject> pair = new Pair<>(hash, json);

        results.add(pair);
    }

    private void logJsonObject(int hash, JSONObject json) {
        try {
            final String jsonString = json.toString();

            if (!TextUtils.isEmpty(jsonString)) {
                //Every % in the JSON is doubled before it is logged
                final String cleanedString = jsonString.replaceAll("%", "%%");
                Timber.i("Got {hash = %d} %s", hash, cleanedString);
            } else {
                Timber.w("JSON does not contain valid information.");
            }

        } catch (MissingFormatArgumentException e) {
            Timber.e(e, e.getLocalizedMessage());
        }

    }
}
