/*
 * Implements LastReadDao on a RoomDatabase. The insert and delete statements are set up once in
 * the constructor, while each read builds a fresh RoomSQLiteQuery. Dates are bound and read as
 * epoch-millisecond Longs through Converters. getLastRead defers its query until the returned
 * Maybe is subscribed, while sum, insertLastReads and cleanUp run at once on the calling thread.
 */
package nl.bririlio.android.nu.persistence.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import nl.bririlio.android.nu.persistence.db.Converters;
import nl.bririlio.android.nu.persistence.db.entities.LastReadEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastReadDao_Impl implements LastReadDao {
  // Every statement and transaction in this class goes through this database.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds it again for each entity inserted.
  private final EntityInsertionAdapter<LastReadEntity> insertionAdapterOfLastReadEntity;

  // This statement is compiled once. It is acquired for each cleanUp call and released afterwards.
  private final SharedSQLiteStatement preparedStmtOfCleanUp;

  public LastReadDao_Impl(final RoomDatabase db) {
    this.__db = db;
    this.insertionAdapterOfLastReadEntity = new EntityInsertionAdapter<LastReadEntity>(db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 3 used in bind below.
        return "INSERT OR REPLACE INTO `last_read` (`id`,`last_read`,`type`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LastReadEntity value) {
        // Nulls are bound explicitly because Android's bindString rejects a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final Long _tmp;
        // A Date is bound as its millisecond count, so a Date one second after the epoch is stored
        // as 1000.
        _tmp = Converters.dateToTimestamp(value.getLastRead());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
      }
    };
    this.preparedStmtOfCleanUp = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM last_read WHERE last_read < ?";
        return _query;
      }
    };
  }

  @Override
  public void insertLastReads(final LastReadEntity... lastReadEntities) {
    // Rejects this blocking call when the database is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole varargs batch runs in one transaction. If any insert throws, endTransaction runs
    // without setTransactionSuccessful and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      insertionAdapterOfLastReadEntity.insert(lastReadEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void cleanUp(final Date skipUntil) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement is released in the outer finally, even when the delete or the
    // transaction fails.
    final SupportSQLiteStatement _stmt = preparedStmtOfCleanUp.acquire();
    int _argIndex = 1;
    final Long _tmp;
    _tmp = Converters.dateToTimestamp(skipUntil);
    // A null cutoff binds NULL, and last_read < NULL is never true, so nothing is deleted.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      preparedStmtOfCleanUp.release(_stmt);
    }
  }

  @Override
  public Maybe<LastReadEntity> getLastRead(final String articleId, final String type) {
    final String _sql = "SELECT * FROM last_read WHERE id = ? AND type = ?";
    // The statement is acquired with room for the two arguments bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The query runs only when the Maybe is subscribed. Returning null from the callable makes the
    // Maybe complete without a value, which is how a missing row is reported.
    return Maybe.fromCallable(new Callable<LastReadEntity>() {
      @Override
      public LastReadEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the table lacks the column, so a schema mismatch fails
          // here rather than returning wrong fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "last_read");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final LastReadEntity _result;
          // Only the first matching row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new LastReadEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final Date _tmpLastRead;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastRead);
            }
            // A NULL column becomes a null Date, and any other value becomes a Date at that
            // millisecond.
            _tmpLastRead = Converters.fromTimestamp(_tmp);
            _result.setLastRead(_tmpLastRead);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is kept so the Maybe can be subscribed again. It goes back to the
        // pool only when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public int sum() {
    final String _sql = "SELECT COUNT(*) FROM last_read";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row. The 0 fallback only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because the Converters methods used here are static and called
    // directly.
    return Collections.emptyList();
  }
}
