/*
 * Stores one WidgetDataEntity per widget id in the widget_data table, keeping the item response as
 * a JSON string through Converters. The constructor builds three SQL helpers once: an insert
 * adapter, an update adapter and a shared delete statement. The write methods run these helpers
 * inside their own transactions. getItems returns a Single that runs its query on each
 * subscription. upsertAll defers to the base class but wraps its work in one transaction.
 */
package nl.bririlio.android.nu.persistence.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.nu.persistence.db.Converters;
import nl.bririlio.android.nu.persistence.db.entities.WidgetDataEntity;

public final class WidgetDataDao_Impl extends WidgetDataDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WidgetDataEntity> __insertionAdapterOfWidgetDataEntity;
    private final EntityDeletionOrUpdateAdapter<WidgetDataEntity> __updateAdapterOfWidgetDataEntity;
    private final SharedSQLiteStatement __preparedStmtOfCleanUp;

    public WidgetDataDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfWidgetDataEntity = new EntityInsertionAdapter<WidgetDataEntity>(database) {
            @Override
            public String createQuery() {
                // OR FAIL stops this statement on a constraint conflict and throws. The exception
                // then skips setTransactionSuccessful in the calling method, so the surrounding
                // transaction rolls back.
                return "INSERT OR FAIL INTO `widget_data` (`appwidget_id`,`items`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WidgetDataEntity value) {
                stmt.bindLong(1, value.getAppWidgetId());
                String itemsJson = Converters.itemResponseObjectToString(value.getItemResponse());
                // A null conversion result is stored as SQL NULL rather than as a string.
                if (itemsJson == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, itemsJson);
                }
            }
        };
        this.__updateAdapterOfWidgetDataEntity = new EntityDeletionOrUpdateAdapter<WidgetDataEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR FAIL `widget_data` SET `appwidget_id` = ?,`items` = ? WHERE `appwidget_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WidgetDataEntity value) {
                stmt.bindLong(1, value.getAppWidgetId());
                String itemsJson = Converters.itemResponseObjectToString(value.getItemResponse());
                if (itemsJson == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, itemsJson);
                }
                // The id is bound twice, as the new value and in WHERE. An update therefore never
                // moves a row to another id, and when no row has that id it matches nothing and
                // changes 0 rows.
                stmt.bindLong(3, value.getAppWidgetId());
            }
        };
        this.__preparedStmtOfCleanUp = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM widget_data WHERE appwidget_id = ?";
            }
        };
    }

    @Override
    public long insert(WidgetDataEntity obj) {
        // endTransaction commits only when setTransactionSuccessful has run. An exception from the
        // adapter skips that call and rolls the insert back; on success the new row id is
        // returned.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long _result = this.__insertionAdapterOfWidgetDataEntity.insertAndReturnId(obj);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<WidgetDataEntity> obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWidgetDataEntity.insert(obj);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(WidgetDataEntity obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows changed, so a result of 0 means no row had this
            // widget id.
            int _total = 0 + this.__updateAdapterOfWidgetDataEntity.handle(obj);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateAll(List<WidgetDataEntity> obj) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfWidgetDataEntity.handleMultiple(obj);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void upsertAll(List<WidgetDataEntity> entities) {
        // Everything the base class writes runs inside this one transaction, so a failure partway
        // through commits none of the entities.
        this.__db.beginTransaction();
        try {
            super.upsertAll(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void cleanUp(int widgetId) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is borrowed from a pool shared by all cleanUp calls. It is handed back in
        // finally, after the transaction ends, even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfCleanUp.acquire();
        _stmt.bindLong(1, widgetId);
        this.__db.beginTransaction();
        try {
            // Deleting a widget id that has no row is not an error; the statement simply removes
            // nothing.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfCleanUp.release(_stmt);
        }
    }

    @Override
    public Single<WidgetDataEntity> getItems(int widgetId) {
        // The query is acquired and bound once, here, and every subscription to the returned
        // Single reuses it; it is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_data WHERE appwidget_id = ?", 1);
        _statement.bindLong(1, widgetId);
        return RxRoom.createSingle(new Callable<WidgetDataEntity>() {
            @Override
            public WidgetDataEntity call() throws Exception {
                WidgetDataEntity _result = null;
                // This runs at subscription time, not when getItems is called, so each subscriber
                // reads the row as it is then.
                Cursor _cursor = DBUtil.query(WidgetDataDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appwidget_id");
                    int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
                    // Only the first row is read. For widget 7 with no row, _result stays null and
                    // the Single fails with EmptyResultSetException, whose message ends in the SQL
                    // text.
                    if (_cursor.moveToFirst()) {
                        int appWidgetId = _cursor.getInt(_cursorIndexOfAppWidgetId);
                        ItemResponse items = Converters.itemResponseObjectFromJson(_cursor.getString(_cursorIndexOfItems));
                        _result = new WidgetDataEntity(appWidgetId, items);
                    }
                    if (_result != null) {
                        return _result;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                } finally {
                    _cursor.close();
                }
            }

            // Releasing the query here, when the callable is collected, keeps the bound query
            // valid for as long as the Single can still be subscribed.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
