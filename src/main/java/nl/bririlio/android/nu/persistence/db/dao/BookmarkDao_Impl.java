/*
 * Stores and reads bookmarks in the bookmark table of a Room database and exposes them to callers
 * as blocking writes and RxJava streams. Each bookmark row holds one item_id string. Writes run
 * synchronously inside a transaction, which commits only when the statement finishes without
 * throwing. Reads bind their arguments into a pooled RoomSQLiteQuery when the method is called,
 * then run that query inside a Callable on each subscription; for Flowable results the Callable
 * also runs again whenever Room reports a change to an observed table. The two
 * getBookmarkedArticles queries join bookmarks to article_entities and sections and map each
 * joined row into an ArticleAndSection, decoding JSON and timestamp columns through Converters.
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

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import nl.bririlio.android.nu.persistence.db.Converters;
import nl.bririlio.android.nu.persistence.db.entities.ArticleAndSection;
import nl.bririlio.android.nu.persistence.db.entities.ArticleEntity;
import nl.bririlio.android.nu.persistence.db.entities.Bookmark;
import nl.bririlio.android.nu.persistence.db.entities.SectionEntity;

/**
 * The constructor builds every statement object once, and all later calls on this instance share
 * them. Every database access goes through __db, so one instance belongs to exactly one database.
 */
public final class BookmarkDao_Impl implements BookmarkDao {
  /**
   * Database handle used by every adapter, shared statement and query below. The write methods
   * also open, mark and end their transactions through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and binds one Bookmark per row. insertBookmarks passes it the whole
   * varargs array in a single call.
   */
  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  /**
   * Deletes by the entity's item_id and backs deleteBookmark(Bookmark). deleteBookmark(String)
   * uses the shared statement below instead, and both paths remove the same rows for the same id.
   */
  private final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

  /**
   * One reusable compiled DELETE keyed by item_id. Every acquire must be paired with a release.
   * Each caller binds the argument again before executing, so a value left from an earlier call is
   * never reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  /**
   * Parameterless statement shared by every clearTable call, with the same acquire/release pairing
   * as the statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite remove any existing row that collides with the new one on a
        // unique key of the table before writing it. Inserting a bookmark that conflicts therefore
        // replaces the old row instead of throwing.
        return "INSERT OR REPLACE INTO `bookmark` (`item_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        // A null item id is bound as SQL NULL because bindString does not accept a null String.
        // Parameter 1 is the single placeholder in the VALUES list.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
      }
    };
    this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // Matches on item_id only. A Bookmark whose item_id is null matches no row, because NULL =
        // NULL is not true in SQL.
        return "DELETE FROM `bookmark` WHERE `item_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        // Same null handling as the insert binder. Here parameter 1 fills the placeholder in the
        // WHERE clause.
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItemId());
        }
      }
    };
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter's query, but it is keyed by a bare string, so
        // callers can delete without building a Bookmark.
        final String _query = "DELETE FROM bookmark WHERE item_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so one execution removes every row of the bookmark table.
        final String _query = "DELETE FROM bookmark";
        return _query;
      }
    };
  }

  /**
   * Writes all given bookmarks in one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row from this call, not just the failing one. An
   * empty array opens and commits a transaction that writes nothing.
   */
  @Override
  public void insertBookmarks(final Bookmark... bookmarkEntities) {
    // Room guard that throws when this blocking call is made from inside a suspending transaction.
    // The other write and delete methods make the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.insert(bookmarkEntities);
      // This must stay the last step in the try. Any exception thrown above it skips the mark,
      // which is what makes the finally block roll back instead of commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike. It commits when the transaction was marked successful
      // and otherwise rolls back, then closes the transaction.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the stored row whose item_id equals the entity's. A bookmark that is not stored
   * deletes nothing and does not throw.
   */
  @Override
  public void deleteBookmark(final Bookmark bookmarkEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but that count is discarded, so callers cannot
      // tell a hit from a miss.
      __deletionAdapterOfBookmark.handle(bookmarkEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id through the shared statement. A null id binds NULL and deletes nothing, since
   * item_id = NULL never evaluates true.
   */
  @Override
  public void deleteBookmark(final String item_id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. The finally block returns
    // it in every case, so a failed delete does not leave it held for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
    int _argIndex = 1;
    if (item_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, item_id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this method drops. An id
      // with no row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction, even when the delete threw, so the shared statement is always
      // handed back.
      __preparedStmtOfDeleteBookmark.release(_stmt);
    }
  }

  /**
   * Empties the bookmark table in one transaction. After the commit, Room notifies observers of
   * bookmark, so the Flowables below re-query and emit empty results.
   */
  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  /**
   * Returns a Maybe that succeeds with the stored bookmark for this id, or completes empty when
   * there is none. The id is bound now, at call time, and the lookup itself runs on each
   * subscription. A null id binds NULL and therefore always completes empty.
   */
  @Override
  public Maybe<Bookmark> getBookmark(final String item_id) {
    final String _sql = "SELECT * FROM bookmark WHERE item_id = ?";
    // Borrows a query sized for one argument from Room's pool. It goes back to the pool only in
    // finalize below, because every subscription to the returned Maybe reuses this same bound
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (item_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item_id);
    }
    // Nothing touches the database until a subscriber arrives. Each subscription runs call() once
    // and gets its own cursor.
    return Maybe.fromCallable(new Callable<Bookmark>() {
      @Override
      public Bookmark call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolves the column position by name once, before any row is read. It throws if the
          // result has no item_id column.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final Bookmark _result;
          // Reads the first row only. If several rows share the id, the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new Bookmark();
            final String _tmpItemId;
            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            _result.setItemId(_tmpItemId);
          } else {
            // Maybe.fromCallable treats a null return as completion without a value rather than as
            // an error, which gives the empty case described above.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a read or getColumnIndexOrThrow
          // throws.
          _cursor.close();
        }
      }

      // Returns the pooled query once this Callable is garbage collected, which can only happen
      // after the Maybe and all its subscribers have dropped it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the bookmark list on subscription and again after each commit that touches bookmark.
   * LIMIT 0, ? means offset 0 and at most limit rows. The query has no ORDER BY, so both the order
   * and which rows survive the cap are up to SQLite. For example, limit 2 over five rows emits two
   * of them, and limit 0 emits an empty list.
   */
  @Override
  public Flowable<List<Bookmark>> getBookmarks(final int limit) {
    final String _sql = "SELECT * FROM bookmark LIMIT 0, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int widens to a long, so any int value binds. A negative value lifts the cap in SQLite,
    // so every row is returned.
    _statement.bindLong(_argIndex, limit);
    // The table-name array tells Room which tables' changes re-run the Callable. If the query ever
    // read another table, that table's name would have to be added here, or its changes would go
    // unseen.
    return RxRoom.createFlowable(__db, false, new String[]{"bookmark"}, new Callable<List<Bookmark>>() {
      @Override
      public List<Bookmark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          // Pre-sizes the list to the row count. An empty table yields an empty list, never null,
          // so the Flowable always has a value to emit.
          final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row exactly once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final Bookmark _item;
            _item = new Bookmark();
            final String _tmpItemId;
            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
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

  /**
   * Reads every bookmark once per subscription and does not observe later changes. The Callable
   * always returns a list, possibly empty, so this Maybe always succeeds with a value and never
   * completes empty.
   */
  @Override
  public Maybe<List<Bookmark>> getBookmarks() {
    final String _sql = "SELECT * FROM bookmark";
    // Borrows a pooled query with zero arguments, so nothing is bound before returning the Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Bookmark>>() {
      @Override
      public List<Bookmark> call() throws Exception {
        // Each subscription opens a fresh cursor over the current table contents. Two
        // subscriptions made at different times can therefore see different lists.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Bookmark _item;
            _item = new Bookmark();
            final String _tmpItemId;
            _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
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

  /**
   * Emits the articles that have a bookmark, each paired with its canonical section, newest
   * publication first. It emits again after every commit that touches any of the three tables. The
   * comma join keeps a bookmark only when an article's article_id equals its item_id and that
   * article's canonical section exists in sections. A bookmark whose article is not stored, or
   * whose article's section is missing, produces no row. Articles with a NULL publication time
   * sort last under DESC in SQLite.
   */
  @Override
  public Flowable<List<ArticleAndSection>> getBookmarkedArticles() {
    // The mapping below finds every column by name. If a column in either table is renamed and
    // this SQL is not updated, getColumnIndexOrThrow throws on the first run.
    final String _sql = "SELECT a.*, s.* FROM article_entities a, sections s, bookmark b WHERE a.article_id = b.item_id AND a.article_canonical_section = s.section_id ORDER BY a.article_published_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // All three tables are observed. Adding a bookmark, updating an article or changing a section
    // each re-runs the join and emits a new list.
    return RxRoom.createFlowable(__db, false, new String[]{"article_entities","sections","bookmark"}, new Callable<List<ArticleAndSection>>() {
      @Override
      public List<ArticleAndSection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All 41 indices are resolved once per run, before the row loop. A missing name throws
          // before a single row is mapped.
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
          // Sized to the joined row count, so the list has one entry per result row and is empty,
          // not null, when nothing matches.
          final List<ArticleAndSection> _result = new ArrayList<ArticleAndSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleAndSection _item;
            final ArticleEntity _tmpArticle;
            // An article is built only if at least one of its 30 columns is non-null; a row with
            // every article column NULL yields a null article. The join requires article_id to
            // equal an item_id, and NULL equals nothing. Every row this query returns therefore
            // has a non-null article_id and takes this branch.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfTitleShort) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfExcerpt) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedBy) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfPublishedAt) && _cursor.isNull(_cursorIndexOfBreakingAt) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfCopyrightUrl) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfMedia) && _cursor.isNull(_cursorIndexOfSections) && _cursor.isNull(_cursorIndexOfCanonicalSection) && _cursor.isNull(_cursorIndexOfRelatedItems) && _cursor.isNull(_cursorIndexOfFlags) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfAdZone) && _cursor.isNull(_cursorIndexOfLastInsert) && _cursor.isNull(_cursorIndexOfUpdates) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfComments))) {
              _tmpArticle = new ArticleEntity();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpArticle.setId(_tmpId);
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              _tmpArticle.setSlug(_tmpSlug);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpArticle.setTitle(_tmpTitle);
              final String _tmpTitleShort;
              _tmpTitleShort = _cursor.getString(_cursorIndexOfTitleShort);
              _tmpArticle.setTitleShort(_tmpTitleShort);
              final String _tmpSubtitle;
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              _tmpArticle.setSubtitle(_tmpSubtitle);
              final String _tmpSubject;
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              _tmpArticle.setSubject(_tmpSubject);
              final String _tmpExcerpt;
              _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
              _tmpArticle.setExcerpt(_tmpExcerpt);
              final String _tmpCaption;
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              _tmpArticle.setCaption(_tmpCaption);
              final String _tmpSummary;
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
              _tmpArticle.setSummary(_tmpSummary);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfBody);
              // The body column is read as text and turned into the entity's body value by
              // Converters.articleBodyBlockListFromJson.
              _tmpArticle.setBody(Converters.articleBodyBlockListFromJson(_tmp));
              final String _tmpCreatedBy;
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              _tmpArticle.setCreatedBy(_tmpCreatedBy);
              final Long _tmp_1;
              // The isNull check keeps a missing creation time as a null Long, instead of the
              // primitive value the cursor would give. Converters.fromTimestamp therefore receives
              // null rather than a number for an empty cell. The other time columns below follow
              // the same pattern.
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpArticle.setCreatedAt(Converters.fromTimestamp(_tmp_1));
              final String _tmpUpdatedBy;
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
              _tmpArticle.setUpdatedBy(_tmpUpdatedBy);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpArticle.setUpdatedAt(Converters.fromTimestamp(_tmp_2));
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfPublishedAt);
              }
              _tmpArticle.setPublishedAt(Converters.fromTimestamp(_tmp_3));
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBreakingAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfBreakingAt);
              }
              _tmpArticle.setBreakingAt(Converters.fromTimestamp(_tmp_4));
              final String _tmpCopyright;
              _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
              _tmpArticle.setCopyright(_tmpCopyright);
              final String _tmpCopyrightUrl;
              _tmpCopyrightUrl = _cursor.getString(_cursorIndexOfCopyrightUrl);
              _tmpArticle.setCopyrightUrl(_tmpCopyrightUrl);
              final int _tmpRating;
              // Rating is a primitive int, so it is read directly with no null check.
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
              _tmpArticle.setRating(_tmpRating);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfMedia);
              // Media, tags, ad zone, updates and comments are each stored as text and decoded by
              // their own Converters method.
              _tmpArticle.setMedia(Converters.mediaFromJson(_tmp_5));
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfSections);
              // Sections, related items and flags all use the same string-array decoder, each
              // applied to its own column.
              _tmpArticle.setSections(Converters.stringArrayFromJson(_tmp_6));
              final String _tmpCanonicalSection;
              _tmpCanonicalSection = _cursor.getString(_cursorIndexOfCanonicalSection);
              _tmpArticle.setCanonicalSection(_tmpCanonicalSection);
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfRelatedItems);
              _tmpArticle.setRelatedItems(Converters.stringArrayFromJson(_tmp_7));
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfFlags);
              _tmpArticle.setFlags(Converters.stringArrayFromJson(_tmp_8));
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfTags);
              _tmpArticle.setTags(Converters.tagFromJson(_tmp_9));
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfAdZone);
              _tmpArticle.setAdZone(Converters.adzoneFromJson(_tmp_10));
              final Long _tmp_11;
              if (_cursor.isNull(_cursorIndexOfLastInsert)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getLong(_cursorIndexOfLastInsert);
              }
              _tmpArticle.setLastInsert(Converters.fromTimestamp(_tmp_11));
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfUpdates);
              _tmpArticle.setUpdates(Converters.dateArrayFromJson(_tmp_12));
              final String _tmpShareUrl;
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
              _tmpArticle.setShareUrl(_tmpShareUrl);
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfComments);
              _tmpArticle.setComments(Converters.commentsFromJson(_tmp_13));
            } else {
              _tmpArticle = null;
            }
            final SectionEntity _tmpSection;
            // Applies the same all-NULL test to the 11 section columns. The join matches
            // section_id to the article's canonical section, so section_id is non-null in every
            // returned row.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSectionParent) && _cursor.isNull(_cursorIndexOfSectionTop) && _cursor.isNull(_cursorIndexOfTheme) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfPinningData) && _cursor.isNull(_cursorIndexOfFlags_1) && _cursor.isNull(_cursorIndexOfPartner) && _cursor.isNull(_cursorIndexOfInsertedAt))) {
              _tmpSection = new SectionEntity();
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              _tmpSection.setId(_tmpId_1);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpSection.setName(_tmpName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _tmpSection.setDescription(_tmpDescription);
              final String _tmpSectionParent;
              _tmpSectionParent = _cursor.getString(_cursorIndexOfSectionParent);
              _tmpSection.setSectionParent(_tmpSectionParent);
              final String _tmpSectionTop;
              _tmpSectionTop = _cursor.getString(_cursorIndexOfSectionTop);
              _tmpSection.setSectionTop(_tmpSectionTop);
              final String _tmpTheme;
              _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
              _tmpSection.setTheme(_tmpTheme);
              final String _tmpLabel;
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              _tmpSection.setLabel(_tmpLabel);
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfPinningData);
              // Pinning data and partner are stored as text and decoded into objects by
              // Converters. The section flags share the string-array decoder used for the article
              // columns.
              _tmpSection.setPinningData(Converters.pinningDataObjectFromJson(_tmp_14));
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfFlags_1);
              _tmpSection.setFlags(Converters.stringArrayFromJson(_tmp_15));
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfPartner);
              _tmpSection.setPartner(Converters.partnerObjectFromJson(_tmp_16));
              final Long _tmp_17;
              if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getLong(_cursorIndexOfInsertedAt);
              }
              // The section's inserted_at column goes through the same null-preserving timestamp
              // path as the article times.
              _tmpSection.setInsertedAt(Converters.fromTimestamp(_tmp_17));
            } else {
              _tmpSection = null;
            }
            // Each joined row becomes one ArticleAndSection, and rows are appended in the ORDER BY
            // order. The list therefore runs from the newest to the oldest publication time.
            _item = new ArticleAndSection();
            _item.setArticle(_tmpArticle);
            _item.setSection(_tmpSection);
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

  /**
   * Uses the same join, order and observed tables as the unbounded version, then LIMIT 0, ? keeps
   * only the first limit rows after sorting. For example, with five bookmarked articles published
   * at t1 < t2 < t3 < t4 < t5 and limit 3, it emits the articles for t5, t4 and t3. A limit of 0
   * emits an empty list.
   */
  @Override
  public Flowable<List<ArticleAndSection>> getBookmarkedArticles(final int limit) {
    // The limit is applied after ORDER BY. The rows dropped by the cap are therefore always the
    // oldest-published ones, or those with a NULL publication time.
    final String _sql = "SELECT a.*, s.* FROM article_entities a, sections s, bookmark b WHERE a.article_id = b.item_id AND a.article_canonical_section = s.section_id ORDER BY a.article_published_at DESC  LIMIT 0, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is fixed when the method is called. Every re-emission of this Flowable reuses the
    // same bound value.
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, false, new String[]{"article_entities","sections","bookmark"}, new Callable<List<ArticleAndSection>>() {
      @Override
      public List<ArticleAndSection> call() throws Exception {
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
          final List<ArticleAndSection> _result = new ArrayList<ArticleAndSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleAndSection _item;
            final ArticleEntity _tmpArticle;
            // Same mapping as in the unbounded query. This method keeps its own copies of the
            // index lookups and all-NULL tests, so a change to the column set must be made in both
            // methods.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfTitleShort) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfExcerpt) && _cursor.isNull(_cursorIndexOfCaption) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfCreatedBy) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedBy) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfPublishedAt) && _cursor.isNull(_cursorIndexOfBreakingAt) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfCopyrightUrl) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfMedia) && _cursor.isNull(_cursorIndexOfSections) && _cursor.isNull(_cursorIndexOfCanonicalSection) && _cursor.isNull(_cursorIndexOfRelatedItems) && _cursor.isNull(_cursorIndexOfFlags) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfAdZone) && _cursor.isNull(_cursorIndexOfLastInsert) && _cursor.isNull(_cursorIndexOfUpdates) && _cursor.isNull(_cursorIndexOfShareUrl) && _cursor.isNull(_cursorIndexOfComments))) {
              _tmpArticle = new ArticleEntity();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpArticle.setId(_tmpId);
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              _tmpArticle.setSlug(_tmpSlug);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpArticle.setTitle(_tmpTitle);
              final String _tmpTitleShort;
              _tmpTitleShort = _cursor.getString(_cursorIndexOfTitleShort);
              _tmpArticle.setTitleShort(_tmpTitleShort);
              final String _tmpSubtitle;
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              _tmpArticle.setSubtitle(_tmpSubtitle);
              final String _tmpSubject;
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
              _tmpArticle.setSubject(_tmpSubject);
              final String _tmpExcerpt;
              _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
              _tmpArticle.setExcerpt(_tmpExcerpt);
              final String _tmpCaption;
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
              _tmpArticle.setCaption(_tmpCaption);
              final String _tmpSummary;
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
              _tmpArticle.setSummary(_tmpSummary);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfBody);
              _tmpArticle.setBody(Converters.articleBodyBlockListFromJson(_tmp));
              final String _tmpCreatedBy;
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
              _tmpArticle.setCreatedBy(_tmpCreatedBy);
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpArticle.setCreatedAt(Converters.fromTimestamp(_tmp_1));
              final String _tmpUpdatedBy;
              _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
              _tmpArticle.setUpdatedBy(_tmpUpdatedBy);
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpArticle.setUpdatedAt(Converters.fromTimestamp(_tmp_2));
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfPublishedAt);
              }
              _tmpArticle.setPublishedAt(Converters.fromTimestamp(_tmp_3));
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfBreakingAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfBreakingAt);
              }
              _tmpArticle.setBreakingAt(Converters.fromTimestamp(_tmp_4));
              final String _tmpCopyright;
              _tmpCopyright = _cursor.getString(_cursorIndexOfCopyright);
              _tmpArticle.setCopyright(_tmpCopyright);
              final String _tmpCopyrightUrl;
              _tmpCopyrightUrl = _cursor.getString(_cursorIndexOfCopyrightUrl);
              _tmpArticle.setCopyrightUrl(_tmpCopyrightUrl);
              final int _tmpRating;
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
              _tmpArticle.setRating(_tmpRating);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfMedia);
              _tmpArticle.setMedia(Converters.mediaFromJson(_tmp_5));
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfSections);
              _tmpArticle.setSections(Converters.stringArrayFromJson(_tmp_6));
              final String _tmpCanonicalSection;
              _tmpCanonicalSection = _cursor.getString(_cursorIndexOfCanonicalSection);
              _tmpArticle.setCanonicalSection(_tmpCanonicalSection);
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfRelatedItems);
              _tmpArticle.setRelatedItems(Converters.stringArrayFromJson(_tmp_7));
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfFlags);
              _tmpArticle.setFlags(Converters.stringArrayFromJson(_tmp_8));
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfTags);
              _tmpArticle.setTags(Converters.tagFromJson(_tmp_9));
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfAdZone);
              _tmpArticle.setAdZone(Converters.adzoneFromJson(_tmp_10));
              final Long _tmp_11;
              if (_cursor.isNull(_cursorIndexOfLastInsert)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getLong(_cursorIndexOfLastInsert);
              }
              _tmpArticle.setLastInsert(Converters.fromTimestamp(_tmp_11));
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfUpdates);
              _tmpArticle.setUpdates(Converters.dateArrayFromJson(_tmp_12));
              final String _tmpShareUrl;
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
              _tmpArticle.setShareUrl(_tmpShareUrl);
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfComments);
              _tmpArticle.setComments(Converters.commentsFromJson(_tmp_13));
            } else {
              _tmpArticle = null;
            }
            final SectionEntity _tmpSection;
            // Same 11-column section test as above. The join on the canonical section guarantees a
            // non-null section_id in every returned row.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfSectionParent) && _cursor.isNull(_cursorIndexOfSectionTop) && _cursor.isNull(_cursorIndexOfTheme) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfPinningData) && _cursor.isNull(_cursorIndexOfFlags_1) && _cursor.isNull(_cursorIndexOfPartner) && _cursor.isNull(_cursorIndexOfInsertedAt))) {
              _tmpSection = new SectionEntity();
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              _tmpSection.setId(_tmpId_1);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpSection.setName(_tmpName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _tmpSection.setDescription(_tmpDescription);
              final String _tmpSectionParent;
              _tmpSectionParent = _cursor.getString(_cursorIndexOfSectionParent);
              _tmpSection.setSectionParent(_tmpSectionParent);
              final String _tmpSectionTop;
              _tmpSectionTop = _cursor.getString(_cursorIndexOfSectionTop);
              _tmpSection.setSectionTop(_tmpSectionTop);
              final String _tmpTheme;
              _tmpTheme = _cursor.getString(_cursorIndexOfTheme);
              _tmpSection.setTheme(_tmpTheme);
              final String _tmpLabel;
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              _tmpSection.setLabel(_tmpLabel);
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfPinningData);
              _tmpSection.setPinningData(Converters.pinningDataObjectFromJson(_tmp_14));
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfFlags_1);
              _tmpSection.setFlags(Converters.stringArrayFromJson(_tmp_15));
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfPartner);
              _tmpSection.setPartner(Converters.partnerObjectFromJson(_tmp_16));
              final Long _tmp_17;
              if (_cursor.isNull(_cursorIndexOfInsertedAt)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getLong(_cursorIndexOfInsertedAt);
              }
              _tmpSection.setInsertedAt(Converters.fromTimestamp(_tmp_17));
            } else {
              _tmpSection = null;
            }
            // As above, each row becomes one ArticleAndSection, so the list never holds more than
            // limit entries.
            _item = new ArticleAndSection();
            _item.setArticle(_tmpArticle);
            _item.setSection(_tmpSection);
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

  /**
   * Counts all bookmarks once per subscription. Unlike count(String), it does not observe the
   * table, so later inserts or deletes are not re-emitted.
   */
  @Override
  public Single<Integer> count() {
    final String _sql = "SELECT COUNT(*) FROM bookmark";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, even over an empty table, where it gives 0. An
          // empty bookmark table therefore produces 0 rather than an error.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A Single cannot emit null. A missing value is turned into EmptyResultSetException,
          // which reaches the subscriber as the Single's error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  /**
   * Emits how many bookmarks carry this id and re-emits after every commit to bookmark. For
   * example, the count goes from 0 to 1 when the first bookmark with that id is inserted and back
   * to 0 after deleteBookmark with that id. A null id binds NULL and always yields 0.
   */
  @Override
  public Flowable<Integer> count(final String item_id) {
    final String _sql = "SELECT COUNT(*) FROM bookmark WHERE item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (item_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item_id);
    }
    // Only the bookmark table is observed, so changes to articles or sections do not trigger a
    // re-count.
    return RxRoom.createFlowable(__db, false, new String[]{"bookmark"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // Unlike count(), the value is returned as read, with no EmptyResultSetException check.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only on collection, because the Flowable re-runs this same bound query after
      // every change for as long as it is in use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
