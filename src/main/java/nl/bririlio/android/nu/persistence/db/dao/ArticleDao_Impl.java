/*
 * Maps ArticleEntity objects to and from rows of the article_entities table in a Room database,
 * and also reads one article joined to its canonical section from the sections table. Writes go
 * through two statement adapters built in the constructor. They flatten each entity into 32
 * positional parameters: dates become longs, the login flag becomes 1 or 0, and nested objects and
 * lists become strings through static Converters methods. Reads reverse those conversions column
 * by column. Every write method runs inside a beginTransaction, setTransactionSuccessful,
 * endTransaction bracket, so an exception rolls the write back. The single and multi-article
 * lookups return Flowables that re-run their query when article_entities changes, while the
 * article-and-section lookup returns a one-shot Maybe; each keeps its bound query until its
 * callable is finalized.
 */
package nl.bririlio.android.nu.persistence.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import nl.bririlio.android.nu.persistence.db.Converters;
import nl.bririlio.android.nu.persistence.db.entities.ArticleAndSection;
import nl.bririlio.android.nu.persistence.db.entities.ArticleEntity;
import nl.bririlio.android.nu.persistence.db.entities.SectionEntity;

/**
 * Concrete DAO bound to one RoomDatabase. It owns one insert adapter, one update adapter and one
 * reusable delete statement, all tied to that database, and it implements the query and write
 * methods declared by ArticleDao.
 */
public final class ArticleDao_Impl extends ArticleDao {
  /**
   * Database that every statement and cursor here runs against; it also supplies the transaction
   * calls that bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR FAIL statement and rebinds it for each entity written through insert or
   * insertAll.
   */
  private final EntityInsertionAdapter<ArticleEntity> __insertionAdapterOfArticleEntity;

  /**
   * Holds the UPDATE OR FAIL statement keyed on article_id; its handle methods report how many
   * rows were changed.
   */
  private final EntityDeletionOrUpdateAdapter<ArticleEntity> __updateAdapterOfArticleEntity;

  /**
   * Reusable DELETE used only by cleanUp; every acquire must be matched by a release so the single
   * statement can be shared between calls.
   */
  private final SharedSQLiteStatement __cleanUpStatement;

  /**
   * Only wires the three statement holders to the database; each one prepares the SQL returned by
   * its createQuery when it is first used.
   */
  public ArticleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter asks createQuery for the SQL and calls bind once per entity before executing, so
    // the column list and the bind indices must always agree.
    this.__insertionAdapterOfArticleEntity = new EntityInsertionAdapter<ArticleEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the meaning of every bind index below: placeholder 1 is
        // article_id, 19 is article_rating, 31 is article_login_required and 32 is
        // article_login_wall_context. OR FAIL makes a constraint violation, such as a duplicate
        // unique key, abort the statement with an exception instead of replacing the row, and the
        // surrounding transaction then rolls back.
        return "INSERT OR FAIL INTO `article_entities` (`article_id`,`article_slug`,`article_title`,`article_title_short`,`article_subtitle`,`article_subject`,`article_excerpt`,`article_caption`,`article_summary`,`article_body`,`article_created_by`,`article_created_at`,`article_updated_by`,`article_updated_at`,`article_published_at`,`article_breaking_at`,`article_copyright`,`article_copyright_url`,`article_rating`,`article_media`,`article_sections`,`article_canonical_section`,`article_related_items`,`article_flags`,`article_tags`,`article_ad_zone`,`article_last_inserted`,`article_updates`,`article_share_url`,`article_comments`,`article_login_required`,`article_login_wall_context`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ArticleEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getTitleShort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleShort());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtitle());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubject());
        }
        if (value.getExcerpt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExcerpt());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCaption());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSummary());
        }
        // The body is turned into a string by Converters before binding. A null result from the
        // converter is stored as NULL, so the read path must accept a NULL body column.
        final String _tmp = Converters.articleBodyToJson(value.body());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedBy());
        }
        // Dates are stored as long timestamps. createdAt, updatedAt, publishedAt, breakingAt and
        // lastInsert all follow this pattern, and fromTimestamp turns them back into dates on
        // read.
        final Long _tmp_1 = Converters.dateToTimestamp(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedBy());
        }
        final Long _tmp_2 = Converters.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final Long _tmp_3 = Converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        final Long _tmp_4 = Converters.dateToTimestamp(value.getBreakingAt());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        if (value.getCopyright() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCopyright());
        }
        if (value.getCopyrightUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCopyrightUrl());
        }
        // Rating is a primitive int, so it has no null branch and is always written as an integer.
        stmt.bindLong(19, value.getRating());
        // Media, sections, related items, flags, tags, ad zone, updates, comments and login-wall
        // context each collapse into one string column. The matching FromJson converters on the
        // read side must still be able to decode whatever strings these produce, including rows
        // written earlier.
        final String _tmp_5 = Converters.mediaToJson(value.media());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        // Sections, related items and flags all share stringArrayToJson, so these three columns
        // use one encoding and are read back with stringArrayFromJson.
        final String _tmp_6 = Converters.stringArrayToJson(value.sections());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        // The canonical section is stored as a plain string. maybeArticleAndSection joins this
        // column to sections.section_id, so a NULL here means that join finds no section for the
        // article.
        if (value.getCanonicalSection() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCanonicalSection());
        }
        final String _tmp_7 = Converters.stringArrayToJson(value.getRelatedItems());
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_7);
        }
        final String _tmp_8 = Converters.stringArrayToJson(value.flags());
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_8);
        }
        final String _tmp_9 = Converters.tagFromJson(value.tags());
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        final String _tmp_10 = Converters.adzoneToJson(value.adZone());
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_10);
        }
        // lastInsert fills article_last_inserted, the column cleanUp compares against. An entity
        // written with a null lastInsert stores NULL there and is never matched by the cleanUp
        // comparison, so it is never deleted by it.
        final Long _tmp_11 = Converters.dateToTimestamp(value.getLastInsert());
        if (_tmp_11 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_11);
        }
        final String _tmp_12 = Converters.dateArrayToJson(value.getUpdates());
        if (_tmp_12 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_12);
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getShareUrl());
        }
        final String _tmp_13 = Converters.commentsToString(value.getComments());
        if (_tmp_13 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_13);
        }
        // The boolean is stored as 1 or 0; the readers below treat any non-zero value as true.
        final int _tmp_14 = value.isLoginRequired() ? 1 : 0;
        stmt.bindLong(31, _tmp_14);
        final String _tmp_15 = Converters.loginWallContextToString(value.getLoginWallContext());
        if (_tmp_15 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_15);
        }
      }
    };
    // The update adapter applies the same conversions as the insert adapter and adds a binding for
    // the key in the WHERE clause.
    this.__updateAdapterOfArticleEntity = new EntityDeletionOrUpdateAdapter<ArticleEntity>(__db) {
      @Override
      protected String createQuery() {
        // Uses the same 32 columns in the same order as the insert, plus a 33rd placeholder for
        // the WHERE clause. The row is located by article_id, and article_id itself is rewritten
        // with the same value. OR FAIL makes a constraint violation abort the statement with an
        // exception.
        return "UPDATE OR FAIL `article_entities` SET `article_id` = ?,`article_slug` = ?,`article_title` = ?,`article_title_short` = ?,`article_subtitle` = ?,`article_subject` = ?,`article_excerpt` = ?,`article_caption` = ?,`article_summary` = ?,`article_body` = ?,`article_created_by` = ?,`article_created_at` = ?,`article_updated_by` = ?,`article_updated_at` = ?,`article_published_at` = ?,`article_breaking_at` = ?,`article_copyright` = ?,`article_copyright_url` = ?,`article_rating` = ?,`article_media` = ?,`article_sections` = ?,`article_canonical_section` = ?,`article_related_items` = ?,`article_flags` = ?,`article_tags` = ?,`article_ad_zone` = ?,`article_last_inserted` = ?,`article_updates` = ?,`article_share_url` = ?,`article_comments` = ?,`article_login_required` = ?,`article_login_wall_context` = ? WHERE `article_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ArticleEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getTitleShort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleShort());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtitle());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubject());
        }
        if (value.getExcerpt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExcerpt());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCaption());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSummary());
        }
        final String _tmp = Converters.articleBodyToJson(value.body());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getCreatedBy() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedBy());
        }
        final Long _tmp_1 = Converters.dateToTimestamp(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (value.getUpdatedBy() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedBy());
        }
        final Long _tmp_2 = Converters.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        final Long _tmp_3 = Converters.dateToTimestamp(value.getPublishedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_3);
        }
        final Long _tmp_4 = Converters.dateToTimestamp(value.getBreakingAt());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_4);
        }
        if (value.getCopyright() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCopyright());
        }
        if (value.getCopyrightUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCopyrightUrl());
        }
        stmt.bindLong(19, value.getRating());
        final String _tmp_5 = Converters.mediaToJson(value.media());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        final String _tmp_6 = Converters.stringArrayToJson(value.sections());
        if (_tmp_6 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_6);
        }
        if (value.getCanonicalSection() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCanonicalSection());
        }
        final String _tmp_7 = Converters.stringArrayToJson(value.getRelatedItems());
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_7);
        }
        final String _tmp_8 = Converters.stringArrayToJson(value.flags());
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_8);
        }
        final String _tmp_9 = Converters.tagFromJson(value.tags());
        if (_tmp_9 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_9);
        }
        final String _tmp_10 = Converters.adzoneToJson(value.adZone());
        if (_tmp_10 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_10);
        }
        final Long _tmp_11 = Converters.dateToTimestamp(value.getLastInsert());
        if (_tmp_11 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_11);
        }
        final String _tmp_12 = Converters.dateArrayToJson(value.getUpdates());
        if (_tmp_12 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_12);
        }
        if (value.getShareUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getShareUrl());
        }
        final String _tmp_13 = Converters.commentsToString(value.getComments());
        if (_tmp_13 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_13);
        }
        final int _tmp_14 = value.isLoginRequired() ? 1 : 0;
        stmt.bindLong(31, _tmp_14);
        final String _tmp_15 = Converters.loginWallContextToString(value.getLoginWallContext());
        if (_tmp_15 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_15);
        }
        // Placeholder 33 is the lookup key. A null id binds NULL, and because article_id = NULL is
        // never true in SQL, such an entity updates no row and counts as zero.
        if (value.getId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getId());
        }
      }
    };
    // Removes every article whose article_last_inserted is strictly below the single bound
    // timestamp.
    this.__cleanUpStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM article_entities WHERE article_last_inserted < ?";
        return _query;
      }
    };
  }

  /**
   * Returns no converter classes because Converters is only reached through static calls here, so
   * Room has no converter instances to supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts one entity in its own transaction and returns the rowid given by insertAndReturnId. If
   * the insert throws, setTransactionSuccessful is skipped, endTransaction rolls back, and the
   * exception reaches the caller.
   */
  @Override
  public long insert(final ArticleEntity articleEntity) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // in that case before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfArticleEntity.insertAndReturnId(articleEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ArticleEntity> articleEntitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rebinds the one compiled statement for each element, in list order.
      __insertionAdapterOfArticleEntity.insert(articleEntitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ArticleEntity articleEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfArticleEntity.handle(articleEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<ArticleEntity> articleEntitys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfArticleEntity.handleMultiple(articleEntitys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<ArticleEntity> entitites) {
    __db.beginTransaction();
    try {
      super.upsertAll(entitites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void cleanUp(final Date limitPlusOne) {
    __db.assertNotSuspendingTransaction();
    // Acquire borrows the shared statement. The outer finally returns it even when the delete
    // throws, so later cleanUp calls can reuse it.
    final SupportSQLiteStatement _stmt = __cleanUpStatement.acquire();
    int _argIndex = 1;
    final Long _tmp = Converters.dateToTimestamp(limitPlusOne);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, but this method does not pass
        // that count on.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __cleanUpStatement.release(_stmt);
    }
  }

  @Override
  public int sum() {
    final String _sql = "SELECT COUNT(*) FROM article_entities";
    // Takes a pooled query with zero argument slots. It must be released afterwards, which the
    // finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and the null means no cancellation
    // signal is supplied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 fallback only covers a cursor that
      // unexpectedly has no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, so an exception while
      // reading still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected Flowable<ArticleEntity> getArticle(final String articleId) {
    final String _sql = "SELECT * FROM article_entities WHERE article_id = ?";
    // Pooled query with one argument slot. It is bound here once and then reused by every re-run
    // of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because article_id = NULL never matches, the query yields no row and
    // the callable returns null.
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleId);
    }
    // The Flowable watches only article_entities, so writes to other tables do not trigger a
    // re-read.
    return RxRoom.createFlowable(__db, false, new String[]{"article_entities"}, new Callable<ArticleEntity>() {
      @Override
      public ArticleEntity call() throws Exception {
        // Each run opens a new cursor over the same bound statement, which is why the statement is
        // not released after the first read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before any row is read.
          // getColumnIndexOrThrow throws if a column is missing, so a renamed column fails here
          // instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "article_slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title");
          final int _cursorIndexOfTitleShort = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title_short");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_subtitle");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "article_subject");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_excerpt");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "article_caption");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "article_summary");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "article_body");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "article_created_by");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_created_at");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "article_updated_by");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_updated_at");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_published_at");
          final int _cursorIndexOfBreakingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_breaking_at");
          final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "article_copyright");
          final int _cursorIndexOfCopyrightUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_copyright_url");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "article_rating");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "article_media");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "article_sections");
          final int _cursorIndexOfCanonicalSection = CursorUtil.getColumnIndexOrThrow(_cursor, "article_canonical_section");
          final int _cursorIndexOfRelatedItems = CursorUtil.getColumnIndexOrThrow(_cursor, "article_related_items");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "article_flags");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "article_tags");
          final int _cursorIndexOfAdZone = CursorUtil.getColumnIndexOrThrow(_cursor, "article_ad_zone");
          final int _cursorIndexOfLastInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "article_last_inserted");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "article_updates");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_share_url");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "article_comments");
          final int _cursorIndexOfLoginRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "article_login_required");
          final int _cursorIndexOfLoginWallContext = CursorUtil.getColumnIndexOrThrow(_cursor, "article_login_wall_context");
          final ArticleEntity _result;
          // Only the first row is read and any further rows are ignored. If no row matches, the
          // result is null.
          if(_cursor.moveToFirst()) {
            // The entity is built with its no-argument constructor and then filled through its
            // setters, one column at a time, following the column order the writers use.
            _result = new ArticleEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _result.setSlug(_tmpSlug);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpTitleShort;
            if (_cursor.isNull(_cursorIndexOfTitleShort)) {
              _tmpTitleShort = null;
            } else {
              _tmpTitleShort = _cursor.getString(_cursorIndexOfTitleShort);
            }
            _result.setTitleShort(_tmpTitleShort);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            _result.setSubtitle(_tmpSubtitle);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _result.setSubject(_tmpSubject);
            final String _tmpExcerpt;
            if (_cursor.isNull(_cursorIndexOfExcerpt)) {
              _tmpExcerpt = null;
            } else {
              _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
            }
            _result.setExcerpt(_tmpExcerpt);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _result.setCaption(_tmpCaption);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _result.setSummary(_tmpSummary);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBody);
            }
            // The body is decoded by articleBodyBlockListFromJson, the read-side counterpart of
            // articleBodyToJson. A NULL column is passed to the converter as null.
            _result.setBody(Converters.articleBodyBlockListFromJson(_tmp));
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _result.setCreatedBy(_tmpCreatedBy);
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // Timestamps are read into a Long so that a NULL column reaches fromTimestamp as null
            // rather than as 0.
            _tmpCreatedAt = Converters.fromTimestamp(_tmp_1);
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _result.setUpdatedBy(_tmpUpdatedBy);
            final Date _tmpUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = Converters.fromTimestamp(_tmp_2);
            _result.setUpdatedAt(_tmpUpdatedAt);
            final Date _tmpPublishedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfPublishedAt);
            }
            _tmpPublishedAt = Converters.fromTimestamp(_tmp_3);
            _result.setPublishedAt(_tmpPublishedAt);
            final Date _tmpBreakingAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBreakingAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfBreakingAt);
            }
            _tmpBreakingAt = Converters.fromTimestamp(_tmp_4);
            _result.setBreakingAt(_tmpBreakingAt);
            final String _tmpCopyright;
            if (_cursor.isNull(_cursorIndexOfCopyright)) {
              _tmpCopyright = null;
            } else {
              _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            }
            _result.setCopyright(_tmpCopyright);
            final String _tmpCopyrightUrl;
            if (_cursor.isNull(_cursorIndexOfCopyrightUrl)) {
              _tmpCopyrightUrl = null;
            } else {
              _tmpCopyrightUrl = _cursor.getString(_cursorIndexOfCopyrightUrl);
            }
            _result.setCopyrightUrl(_tmpCopyrightUrl);
            final int _tmpRating;
            // Rating is read with getInt and no null check, matching the primitive int on the
            // entity.
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            _result.setRating(_tmpRating);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMedia);
            }
            _result.setMedia(Converters.mediaFromJson(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSections)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSections);
            }
            _result.setSections(Converters.stringArrayFromJson(_tmp_6));
            final String _tmpCanonicalSection;
            if (_cursor.isNull(_cursorIndexOfCanonicalSection)) {
              _tmpCanonicalSection = null;
            } else {
              _tmpCanonicalSection = _cursor.getString(_cursorIndexOfCanonicalSection);
            }
            _result.setCanonicalSection(_tmpCanonicalSection);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRelatedItems)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfRelatedItems);
            }
            _result.setRelatedItems(Converters.stringArrayFromJson(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFlags);
            }
            _result.setFlags(Converters.stringArrayFromJson(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTags);
            }
            _result.setTags(Converters.tagFromJson(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAdZone)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAdZone);
            }
            _result.setAdZone(Converters.adzoneFromJson(_tmp_10));
            final Date _tmpLastInsert;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLastInsert)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfLastInsert);
            }
            _tmpLastInsert = Converters.fromTimestamp(_tmp_11);
            _result.setLastInsert(_tmpLastInsert);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUpdates);
            }
            _result.setUpdates(Converters.dateArrayFromJson(_tmp_12));
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _result.setShareUrl(_tmpShareUrl);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfComments);
            }
            _result.setComments(Converters.commentsFromJson(_tmp_13));
            final boolean _tmpLoginRequired;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfLoginRequired);
            // Any non-zero integer counts as true, so a stored 1 reads back as true and a stored 0
            // as false.
            _tmpLoginRequired = _tmp_14 != 0;
            _result.setLoginRequired(_tmpLoginRequired);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLoginWallContext)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLoginWallContext);
            }
            _result.setLoginWallContext(Converters.loginWallContextFromJson(_tmp_15));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes only the cursor; the statement stays bound for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected Flowable<List<ArticleEntity>> getArticles(final List<String> articleIds) {
    // The SQL is assembled on each call because the length of the IN list depends on how many ids
    // are passed.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM article_entities WHERE article_id IN (");
    // The placeholder count equals the list size, or 1 when the list is null. For example, ids [a,
    // b, c] produce IN (?,?,?) with a, b and c bound to indices 1, 2 and 3. A null list produces
    // IN (?) bound to NULL, which matches no row.
    final int _inputSize = articleIds == null ? 1 : articleIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query is sized for exactly _inputSize arguments, so the loop below must bind each
    // element exactly once, in order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    if (articleIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : articleIds) {
        // A null element binds NULL, which can never equal an article_id, so it contributes no
        // row.
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // Each emission is a new list built from a fresh query run; lists emitted earlier are not
    // changed afterwards.
    return RxRoom.createFlowable(__db, false, new String[]{"article_entities"}, new Callable<List<ArticleEntity>>() {
      @Override
      public List<ArticleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "article_slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title");
          final int _cursorIndexOfTitleShort = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title_short");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_subtitle");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "article_subject");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_excerpt");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "article_caption");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "article_summary");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "article_body");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "article_created_by");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_created_at");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "article_updated_by");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_updated_at");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_published_at");
          final int _cursorIndexOfBreakingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_breaking_at");
          final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "article_copyright");
          final int _cursorIndexOfCopyrightUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_copyright_url");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "article_rating");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "article_media");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "article_sections");
          final int _cursorIndexOfCanonicalSection = CursorUtil.getColumnIndexOrThrow(_cursor, "article_canonical_section");
          final int _cursorIndexOfRelatedItems = CursorUtil.getColumnIndexOrThrow(_cursor, "article_related_items");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "article_flags");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "article_tags");
          final int _cursorIndexOfAdZone = CursorUtil.getColumnIndexOrThrow(_cursor, "article_ad_zone");
          final int _cursorIndexOfLastInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "article_last_inserted");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "article_updates");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_share_url");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "article_comments");
          final int _cursorIndexOfLoginRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "article_login_required");
          final int _cursorIndexOfLoginWallContext = CursorUtil.getColumnIndexOrThrow(_cursor, "article_login_wall_context");
          // The list is presized to the cursor's row count. An empty result gives an empty list,
          // never null.
          final List<ArticleEntity> _result = new ArrayList<ArticleEntity>(_cursor.getCount());
          // moveToNext, starting from before the first row, visits every row and builds a fresh
          // entity for each.
          while(_cursor.moveToNext()) {
            final ArticleEntity _item;
            _item = new ArticleEntity();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            _item.setSlug(_tmpSlug);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpTitleShort;
            if (_cursor.isNull(_cursorIndexOfTitleShort)) {
              _tmpTitleShort = null;
            } else {
              _tmpTitleShort = _cursor.getString(_cursorIndexOfTitleShort);
            }
            _item.setTitleShort(_tmpTitleShort);
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            _item.setSubtitle(_tmpSubtitle);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _item.setSubject(_tmpSubject);
            final String _tmpExcerpt;
            if (_cursor.isNull(_cursorIndexOfExcerpt)) {
              _tmpExcerpt = null;
            } else {
              _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
            }
            _item.setExcerpt(_tmpExcerpt);
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            _item.setCaption(_tmpCaption);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            _item.setSummary(_tmpSummary);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfBody);
            }
            _item.setBody(Converters.articleBodyBlockListFromJson(_tmp));
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item.setCreatedBy(_tmpCreatedBy);
            final Date _tmpCreatedAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = Converters.fromTimestamp(_tmp_1);
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedBy;
            if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
              _tmpUpdatedBy = null;
            } else {
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
            }
            _item.setUpdatedBy(_tmpUpdatedBy);
            final Date _tmpUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = Converters.fromTimestamp(_tmp_2);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final Date _tmpPublishedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfPublishedAt);
            }
            _tmpPublishedAt = Converters.fromTimestamp(_tmp_3);
            _item.setPublishedAt(_tmpPublishedAt);
            final Date _tmpBreakingAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBreakingAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfBreakingAt);
            }
            _tmpBreakingAt = Converters.fromTimestamp(_tmp_4);
            _item.setBreakingAt(_tmpBreakingAt);
            final String _tmpCopyright;
            if (_cursor.isNull(_cursorIndexOfCopyright)) {
              _tmpCopyright = null;
            } else {
              _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
            }
            _item.setCopyright(_tmpCopyright);
            final String _tmpCopyrightUrl;
            if (_cursor.isNull(_cursorIndexOfCopyrightUrl)) {
              _tmpCopyrightUrl = null;
            } else {
              _tmpCopyrightUrl = _cursor.getString(_cursorIndexOfCopyrightUrl);
            }
            _item.setCopyrightUrl(_tmpCopyrightUrl);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMedia)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMedia);
            }
            _item.setMedia(Converters.mediaFromJson(_tmp_5));
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSections)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSections);
            }
            _item.setSections(Converters.stringArrayFromJson(_tmp_6));
            final String _tmpCanonicalSection;
            if (_cursor.isNull(_cursorIndexOfCanonicalSection)) {
              _tmpCanonicalSection = null;
            } else {
              _tmpCanonicalSection = _cursor.getString(_cursorIndexOfCanonicalSection);
            }
            _item.setCanonicalSection(_tmpCanonicalSection);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfRelatedItems)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfRelatedItems);
            }
            _item.setRelatedItems(Converters.stringArrayFromJson(_tmp_7));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFlags);
            }
            _item.setFlags(Converters.stringArrayFromJson(_tmp_8));
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTags);
            }
            _item.setTags(Converters.tagFromJson(_tmp_9));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAdZone)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAdZone);
            }
            _item.setAdZone(Converters.adzoneFromJson(_tmp_10));
            final Date _tmpLastInsert;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLastInsert)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfLastInsert);
            }
            _tmpLastInsert = Converters.fromTimestamp(_tmp_11);
            _item.setLastInsert(_tmpLastInsert);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfUpdates)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfUpdates);
            }
            _item.setUpdates(Converters.dateArrayFromJson(_tmp_12));
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item.setShareUrl(_tmpShareUrl);
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(Converters.commentsFromJson(_tmp_13));
            final boolean _tmpLoginRequired;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfLoginRequired);
            _tmpLoginRequired = _tmp_14 != 0;
            _item.setLoginRequired(_tmpLoginRequired);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLoginWallContext)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLoginWallContext);
            }
            _item.setLoginWallContext(Converters.loginWallContextFromJson(_tmp_15));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<ArticleAndSection> maybeArticleAndSection(final String articleId) {
    // Columns from both tables come back in one row and are told apart only by their names, which
    // is what lets the lookups below find the article and section fields separately.
    final String _sql = "SELECT a.*, s.*  FROM article_entities a, sections s WHERE a.article_id = ? AND a.article_canonical_section = s.section_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (articleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, articleId);
    }
    // Unlike the Flowable methods, this watches no table, so a later change is not delivered to
    // subscribers who already received a value.
    return Maybe.fromCallable(new Callable<ArticleAndSection>() {
      @Override
      public ArticleAndSection call() throws Exception {
        // Maybe.fromCallable runs this at subscription time, on whatever thread or scheduler the
        // subscriber uses.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "article_slug");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title");
          final int _cursorIndexOfTitleShort = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title_short");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_subtitle");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "article_subject");
          final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_excerpt");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "article_caption");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "article_summary");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "article_body");
          final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "article_created_by");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_created_at");
          final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "article_updated_by");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_updated_at");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_published_at");
          final int _cursorIndexOfBreakingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "article_breaking_at");
          final int _cursorIndexOfCopyright = CursorUtil.getColumnIndexOrThrow(_cursor, "article_copyright");
          final int _cursorIndexOfCopyrightUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_copyright_url");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "article_rating");
          final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "article_media");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "article_sections");
          final int _cursorIndexOfCanonicalSection = CursorUtil.getColumnIndexOrThrow(_cursor, "article_canonical_section");
          final int _cursorIndexOfRelatedItems = CursorUtil.getColumnIndexOrThrow(_cursor, "article_related_items");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "article_flags");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "article_tags");
          final int _cursorIndexOfAdZone = CursorUtil.getColumnIndexOrThrow(_cursor, "article_ad_zone");
          final int _cursorIndexOfLastInsert = CursorUtil.getColumnIndexOrThrow(_cursor, "article_last_inserted");
          final int _cursorIndexOfUpdates = CursorUtil.getColumnIndexOrThrow(_cursor, "article_updates");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "article_share_url");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "article_comments");
          final int _cursorIndexOfLoginRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "article_login_required");
          final int _cursorIndexOfLoginWallContext = CursorUtil.getColumnIndexOrThrow(_cursor, "article_login_wall_context");
          // The section's columns are looked up in the same cursor. The _1 suffix keeps the
          // section_id and section_flags indices separate from the article's id and flags indices.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "section_description");
          final int _cursorIndexOfSectionParent = CursorUtil.getColumnIndexOrThrow(_cursor, "section_section_parent");
          final int _cursorIndexOfSectionTop = CursorUtil.getColumnIndexOrThrow(_cursor, "section_section_top");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "section_theme");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "section_label");
          final int _cursorIndexOfPinningData = CursorUtil.getColumnIndexOrThrow(_cursor, "section_pinning_data");
          final int _cursorIndexOfFlags_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section_flags");
          final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "section_partner");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted_at");
          final ArticleAndSection _result;
          // Only the first row is read; if there is no row, the callable returns null.
          if(_cursor.moveToFirst()) {
            final ArticleEntity _tmpArticle;
            // An article is built only when at least one of its 32 columns is non-null. If every
            // one is NULL, the article half is left null instead of becoming an empty entity.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfTitleShort) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfExcerpt) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedBy) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfPublishedAt) && _cursor.isNull(_cursorIndexOfBreakingAt) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfCopyrightUrl) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfMedia) && _cursor.isNull(_cursorIndexOfSections) && _cursor.isNull(_cursorIndexOfCanonicalSection) && _cursor.isNull(_cursorIndexOfRelatedItems) && _cursor.isNull(_cursorIndexOfFlags) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfAdZone) && _cursor.isNull(_cursorIndexOfLastInsert) && _cursor.isNull(_cursorIndexOfUpdates) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfComments) && _cursor.isNull(_cursorIndexOfLoginRequired) && _cursor.isNull(_cursorIndexOfLoginWallContext))) {
              _tmpArticle = new ArticleEntity();
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              _tmpArticle.setId(_tmpId);
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              _tmpArticle.setSlug(_tmpSlug);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpArticle.setTitle(_tmpTitle);
              final String _tmpTitleShort;
              if (_cursor.isNull(_cursorIndexOfTitleShort)) {
                _tmpTitleShort = null;
              } else {
                _tmpTitleShort = _cursor.getString(_cursorIndexOfTitleShort);
              }
              _tmpArticle.setTitleShort(_tmpTitleShort);
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              }
              _tmpArticle.setSubtitle(_tmpSubtitle);
              final String _tmpSubject;
              if (_cursor.isNull(_cursorIndexOfSubject)) {
                _tmpSubject = null;
              } else {
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              }
              _tmpArticle.setSubject(_tmpSubject);
              final String _tmpExcerpt;
              if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                _tmpExcerpt = null;
              } else {
                _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
              }
              _tmpArticle.setExcerpt(_tmpExcerpt);
              final String _tmpCaption;
              if (_cursor.isNull(_cursorIndexOfCaption)) {
                _tmpCaption = null;
              } else {
                _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              }
              _tmpArticle.setCaption(_tmpCaption);
              final String _tmpSummary;
              if (_cursor.isNull(_cursorIndexOfSummary)) {
                _tmpSummary = null;
              } else {
                _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
              }
              _tmpArticle.setSummary(_tmpSummary);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfBody);
              }
              _tmpArticle.setBody(Converters.articleBodyBlockListFromJson(_tmp));
              final String _tmpCreatedBy;
              if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                _tmpCreatedBy = null;
              } else {
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              }
              _tmpArticle.setCreatedBy(_tmpCreatedBy);
              final Date _tmpCreatedAt;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = Converters.fromTimestamp(_tmp_1);
              _tmpArticle.setCreatedAt(_tmpCreatedAt);
              final String _tmpUpdatedBy;
              if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
                _tmpUpdatedBy = null;
              } else {
                _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
              }
              _tmpArticle.setUpdatedBy(_tmpUpdatedBy);
              final Date _tmpUpdatedAt;
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = Converters.fromTimestamp(_tmp_2);
              _tmpArticle.setUpdatedAt(_tmpUpdatedAt);
              final Date _tmpPublishedAt;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfPublishedAt);
              }
              _tmpPublishedAt = Converters.fromTimestamp(_tmp_3);
              _tmpArticle.setPublishedAt(_tmpPublishedAt);
              final Date _tmpBreakingAt;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBreakingAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfBreakingAt);
              }
              _tmpBreakingAt = Converters.fromTimestamp(_tmp_4);
              _tmpArticle.setBreakingAt(_tmpBreakingAt);
              final String _tmpCopyright;
              if (_cursor.isNull(_cursorIndexOfCopyright)) {
                _tmpCopyright = null;
              } else {
                _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
              }
              _tmpArticle.setCopyright(_tmpCopyright);
              final String _tmpCopyrightUrl;
              if (_cursor.isNull(_cursorIndexOfCopyrightUrl)) {
                _tmpCopyrightUrl = null;
              } else {
                _tmpCopyrightUrl = _cursor.getString(_cursorIndexOfCopyrightUrl);
              }
              _tmpArticle.setCopyrightUrl(_tmpCopyrightUrl);
              final int _tmpRating;
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
              _tmpArticle.setRating(_tmpRating);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfMedia)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfMedia);
              }
              _tmpArticle.setMedia(Converters.mediaFromJson(_tmp_5));
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfSections)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfSections);
              }
              _tmpArticle.setSections(Converters.stringArrayFromJson(_tmp_6));
              final String _tmpCanonicalSection;
              if (_cursor.isNull(_cursorIndexOfCanonicalSection)) {
                _tmpCanonicalSection = null;
              } else {
                _tmpCanonicalSection = _cursor.getString(_cursorIndexOfCanonicalSection);
              }
              _tmpArticle.setCanonicalSection(_tmpCanonicalSection);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfRelatedItems)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfRelatedItems);
              }
              _tmpArticle.setRelatedItems(Converters.stringArrayFromJson(_tmp_7));
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfFlags)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfFlags);
              }
              _tmpArticle.setFlags(Converters.stringArrayFromJson(_tmp_8));
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfTags);
              }
              _tmpArticle.setTags(Converters.tagFromJson(_tmp_9));
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfAdZone)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfAdZone);
              }
              _tmpArticle.setAdZone(Converters.adzoneFromJson(_tmp_10));
              final Date _tmpLastInsert;
              final Long _tmp_11;
              if (_cursor.isNull(_cursorIndexOfLastInsert)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getLong(_cursorIndexOfLastInsert);
              }
              _tmpLastInsert = Converters.fromTimestamp(_tmp_11);
              _tmpArticle.setLastInsert(_tmpLastInsert);
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfUpdates)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfUpdates);
              }
              _tmpArticle.setUpdates(Converters.dateArrayFromJson(_tmp_12));
              final String _tmpShareUrl;
              if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                _tmpShareUrl = null;
              } else {
                _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
              }
              _tmpArticle.setShareUrl(_tmpShareUrl);
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfComments)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfComments);
              }
              _tmpArticle.setComments(Converters.commentsFromJson(_tmp_13));
              final boolean _tmpLoginRequired;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfLoginRequired);
              _tmpLoginRequired = _tmp_14 != 0;
              _tmpArticle.setLoginRequired(_tmpLoginRequired);
              final String _tmp_15;
              if (_cursor.isNull(_cursorIndexOfLoginWallContext)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfLoginWallContext);
              }
              _tmpArticle.setLoginWallContext(Converters.loginWallContextFromJson(_tmp_15));
            } else {
              _tmpArticle = null;
            }
            final SectionEntity _tmpSection;
            // The section gets the same treatment over its 11 columns: if all are NULL the section
            // is null, otherwise a SectionEntity is filled from the row.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSectionParent) && _cursor.isNull(_cursorIndexOfSectionTop) && _cursor.isNull(_cursorIndexOfTheme) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfPinningData) && _cursor.isNull(_cursorIndexOfFlags_1) && _cursor.isNull(_cursorIndexOfPartner) && _cursor.isNull(_cursorIndexOfInsertedAt))) {
              _tmpSection = new SectionEntity();
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              _tmpSection.setId(_tmpId_1);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpSection.setName(_tmpName);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpSection.setDescription(_tmpDescription);
              final String _tmpSectionParent;
              if (_cursor.isNull(_cursorIndexOfSectionParent)) {
                _tmpSectionParent = null;
              } else {
                _tmpSectionParent = _cursor.getString(_cursorIndexOfSectionParent);
              }
              _tmpSection.setSectionParent(_tmpSectionParent);
              final String _tmpSectionTop;
              if (_cursor.isNull(_cursorIndexOfSectionTop)) {
                _tmpSectionTop = null;
              } else {
                _tmpSectionTop = _cursor.getString(_cursorIndexOfSectionTop);
              }
              _tmpSection.setSectionTop(_tmpSectionTop);
              final String _tmpTheme;
              if (_cursor.isNull(_cursorIndexOfTheme)) {
                _tmpTheme = null;
              } else {
                _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
              }
              _tmpSection.setTheme(_tmpTheme);
              final String _tmpLabel;
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              }
              _tmpSection.setLabel(_tmpLabel);
              final String _tmp_16;
              if (_cursor.isNull(_cursorIndexOfPinningData)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfPinningData);
              }
              // Pinning data and partner are decoded from strings by their own converters, while
              // section flags reuse stringArrayFromJson as the article flags do.
              _tmpSection.setPinningData(Converters.pinningDataObjectFromJson(_tmp_16));
              final String _tmp_17;
              if (_cursor.isNull(_cursorIndexOfFlags_1)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfFlags_1);
              }
              _tmpSection.setFlags(Converters.stringArrayFromJson(_tmp_17));
              final String _tmp_18;
              if (_cursor.isNull(_cursorIndexOfPartner)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfPartner);
              }
              _tmpSection.setPartner(Converters.partnerObjectFromJson(_tmp_18));
              final Date _tmpInsertedAt;
              final Long _tmp_19;
              if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getLong(_cursorIndexOfInsertedAt);
              }
              // inserted_at is stored as a timestamp like the article dates and is decoded by the
              // same fromTimestamp.
              _tmpInsertedAt = Converters.fromTimestamp(_tmp_19);
              _tmpSection.setInsertedAt(_tmpInsertedAt);
            } else {
              _tmpSection = null;
            }
            // The wrapper is created whenever a row exists, even if both halves turned out null.
            _result = new ArticleAndSection();
            _result.setArticle(_tmpArticle);
            _result.setSection(_tmpSection);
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
        _statement.release();
      }
    });
  }
}
