/*
 * Keeps analytics events as JSON text in a local SQLite table so they persist until they are
 * handled. addMessage stores an event under the hash of its JSON text and returns that hash.
 * getMessages reads the stored events back oldest first as hash/JSON pairs, and deleteMessage
 * removes one event by that same hash, so the hash is the handle these calls share. Creating the
 * helper opens the database and drops rows older than two days.
 */
package fi.fenravo.kit.sanomakit_analytics_sac;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import fi.fenravo.kit.sanomakit_base.SKLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingFormatArgumentException;

import org.json.JSONException;
import org.json.JSONObject;

public class SACCacheHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "sac_database";
    private static final String SAC_TABLE_NAME = "sac_messages";

    private static final String KEY_MESSAGE_ID = "message_id";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_TIMESTAMP = "timestamp";

    /**
     * message_id holds the String hashCode of the stored JSON text, which is also the handle used
     * for deletion. timestamp is the insert time in epoch milliseconds, used both for expiry and
     * for read order.
     */
    private static final String SAC_TABLE_CREATE =
            "CREATE TABLE " + SAC_TABLE_NAME + " (" +
                    KEY_MESSAGE_ID + " INTEGER PRIMARY KEY, " +
                    KEY_MESSAGE + " BLOB, " +
                    KEY_TIMESTAMP + " INTEGER" +
                    ");"
            ;

    //Purge event two days later from now
    private static final long TIMEOUT_INTERVAL = 172800000L;

    public SACCacheHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        //Remove all older than two days
        long twoDaysAgo = System.currentTimeMillis() - TIMEOUT_INTERVAL;
        // This call reaches getWritableDatabase, which runs onCreate or onUpgrade first, so the
        // table exists before the delete. With 172800000 ms (2 × 24 × 3600 × 1000), a helper built
        // at time T removes every row stamped at or before T minus two days.
        deleteOldMessages(twoDaysAgo);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SAC_TABLE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table with all cached events and recreates it empty; no
        // rows are carried over.
        db.execSQL("DROP TABLE IF EXISTS " + SAC_TABLE_NAME + ";");
        db.execSQL(SAC_TABLE_CREATE);
    }

    Integer addMessage(JSONObject object) {
        SQLiteDatabase database = getWritableDatabase();
        // database might not be open
        if (!database.isOpen()) {
            // -1 means nothing was stored; any other return is the key that deleteMessage expects.
            return -1;
        }
        ContentValues contentValues = new ContentValues();
        // Identical JSON text always gives the same hash, so adding the same event twice keeps one
        // row. CONFLICT_REPLACE overwrites that row with a fresh timestamp instead of failing on
        // the primary key.
        int messageHash = object.toString().hashCode();

        contentValues.put(KEY_MESSAGE_ID, messageHash);
        contentValues.put(KEY_MESSAGE, object.toString());
        contentValues.put(KEY_TIMESTAMP, System.currentTimeMillis());

        try {
            database.insertWithOnConflict(
                    SAC_TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
            logJsonObject(messageHash, object);
        } catch (IllegalStateException ise) {
            SKLogger.log(SKLogger.LogType.ERROR, "Failed to save event to database.", ise);
            return -1;
        }
        return messageHash;
    }

    void deleteMessage(Integer hash) {
        SQLiteDatabase database = getWritableDatabase();
        // database might not be open
        if (!database.isOpen()) {
            return;
        }
        // The hash is bound as a string argument, and a count of 0 (no row with that id) is only
        // logged.
        int count = database.delete(SAC_TABLE_NAME, KEY_MESSAGE_ID + "=?",
                new String[]{String.valueOf(hash)});

        SKLogger.log(SKLogger.LogType.DEBUG,
                String.format("Deleted {count = %d, hash = %d}", count, hash));
    }

    private void deleteOldMessages(long timestamp) {
        SQLiteDatabase database = getWritableDatabase();
        // database might not be open
        if (!database.isOpen()) {
            return;
        }
        // Rows stamped exactly at the cutoff are removed too, because the comparison is <=.
        int count = database.delete(SAC_TABLE_NAME, KEY_TIMESTAMP + "<=" + timestamp, null);
        SKLogger.log(SKLogger.LogType.DEBUG, "Deleted " + count + " messages");

    }

    List<Pair<Integer, JSONObject>> getMessages() {
        ArrayList<Pair<Integer, JSONObject>> resultList = new ArrayList<>();

        SQLiteDatabase database = getReadableDatabase();
        // database might not be open
        if (!database.isOpen()) {
            return resultList;
        }
        // Column order matters: getMessagesFromCursor reads index 1 as the JSON text and
        // addJsonObjectToResults reads index 0 as the hash.
        String[] columns = new String[]{KEY_MESSAGE_ID, KEY_MESSAGE, KEY_TIMESTAMP};

        Cursor cursor;

        try {
            cursor = database.query(SAC_TABLE_NAME, columns, null, null,
                    null, null, KEY_TIMESTAMP + " ASC");
        } catch (IllegalStateException ise) {
            SKLogger.log(SKLogger.LogType.ERROR, "Failed to retrieve events from database.", ise);
            return resultList;
        }

        // A failed query returns the empty list. A row whose text fails to parse is logged and
        // skipped, so callers get only the rows that decoded.
        handleCursor(cursor, resultList);

        return resultList;
    }

    private void handleCursor(Cursor cursor, ArrayList<Pair<Integer, JSONObject>> results) {
        if (cursor == null) {
            return;
        }
        try {
            getMessagesFromCursor(cursor, results);
        } catch (IllegalStateException | SQLiteCantOpenDatabaseException exception) {
            SKLogger.log(SKLogger.LogType.ERROR, "Failed to open database to query messages.",
                    exception);
        } finally {
            try {
                // The cursor is closed whether reading succeeded or threw, and an error while
                // closing is only logged, so the list already filled is still returned.
                cursor.close();
            } catch (Exception exception) {
                Log.e("FenravoKit", "Failed to close cursor.", exception);
            }
        }
    }

    private void getMessagesFromCursor(Cursor cursor, ArrayList<Pair<Integer, JSONObject>> results) {
        if (cursor == null) {
            SKLogger.log(SKLogger.LogType.INFO, "Cursor is closed. Won't query messages.");
            return;
        }
        while (cursor.moveToNext()) {
            try {
                JSONObject jsonObject = new JSONObject(cursor.getString(1));
                addJsonObjectToResults(cursor, jsonObject, results);
            } catch (IllegalStateException | JSONException exception) {
                SKLogger.log(SKLogger.LogType.ERROR, "Failed to open database to query messages.",
                        exception);
            }
        }
    }

    private void addJsonObjectToResults(Cursor cursor, JSONObject jsonObject, ArrayList<Pair<Integer, JSONObject>> results) {
        if (jsonObject == null) {
            return;
        }
        // Reads the hash from the current row, so this must run while the cursor still points at
        // the row the JSON came from.
        int hash = cursor.getInt(0);
        logJsonObject(hash, jsonObject);

        results.add(new Pair<>(hash, jsonObject));
    }

    private void logJsonObject(int hash, JSONObject jsonObject) {
        try {
            String jsonContent = jsonObject.toString();
            // Empty text only logs a warning; nothing is thrown back to addMessage or getMessages,
            // so their results are unaffected.
            if (!TextUtils.isEmpty(jsonContent)) {
                // Escape '%' so the content is not taken as a format specifier
                String message = jsonContent.replaceAll("%", "%%");
                SKLogger.log(SKLogger.LogType.DEBUG,
                        String.format("Got {hash = %d} %s", hash, message));
            } else {
                SKLogger.log(SKLogger.LogType.WARNING, "JSON does not contain valid information.");
            }
        } catch (MissingFormatArgumentException mfae) {
            SKLogger.log(SKLogger.LogType.ERROR, mfae.getLocalizedMessage(), mfae);
        }
    }
}
