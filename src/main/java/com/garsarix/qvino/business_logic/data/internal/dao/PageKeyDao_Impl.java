/*
 * Keeps one row per page type in page_keys, holding a loaded count and an optional total count.
 * The constructor builds an upsert adapter and a shared delete statement once, and insert and
 * removeKey reuse them against the same database. Each write runs its statement inside its own
 * transaction. get reads at most one matching row and turns it into a PageKey, or returns null
 * when nothing matches.
 */
package com.garsarix.qvino.business_logic.data.internal.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.garsarix.qvino.business_logic.data.internal.entities.PageKey;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of PageKeyDao. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PageKeyDao_Impl implements PageKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PageKey> __insertionAdapterOfPageKey;

  private final SharedSQLiteStatement __preparedStmtOfRemoveKey;

  public PageKeyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Values are bound by position in the column order of the INSERT. Because it is INSERT OR
    // REPLACE, a row that conflicts on a unique or primary key is replaced instead of making the
    // insert fail.
    this.__insertionAdapterOfPageKey = new EntityInsertionAdapter<PageKey>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `page_keys` (`type`,`loaded`,`totalCount`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PageKey entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        statement.bindLong(2, entity.getLoaded());
        // A null totalCount is stored as SQL NULL, and the cursor converter maps it back to null.
        if (entity.getTotalCount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTotalCount());
        }
      }
    };
    // Compiled once and reused across removeKey calls through acquire and release.
    this.__preparedStmtOfRemoveKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM page_keys WHERE type = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PageKey pageKey) {
    // Blocking writes like this one must not be called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPageKey.insert(pageKey);
      // If this line is skipped because insert threw, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeKey(final String pageKeyType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveKey.acquire();
    int _argIndex = 1;
    // Binding NULL makes the WHERE test `type = NULL`, which is never true in SQL, so a null type
    // deletes nothing.
    if (pageKeyType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pageKeyType);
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
      // Release sits in the outer finally so the shared statement is returned even when the delete
      // or the transaction throws.
      __preparedStmtOfRemoveKey.release(_stmt);
    }
  }

  @Override
  public PageKey get(final String pageKeyType) {
    final String _sql = "SELECT * FROM page_keys WHERE type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in removeKey, a null type matches no row, so get returns null.
    if (pageKeyType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageKeyType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PageKey _result;
      // With LIMIT 1, the cursor holds zero or one row, and an empty cursor yields null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesPageKey(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released only after the cursor is closed, because the cursor was
      // produced from it.
      _statement.release();
    }
  }
  // Empty because PageKey needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns are looked up by name. A missing column gives null for type and totalCount but 0 for
  // loaded, since loaded is held as a primitive int. For example, a cursor without a loaded column
  // gives PageKey(type, 0, totalCount).
  private PageKey __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesPageKey(
      final Cursor cursor) {
    final PageKey _entity;
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfLoaded = CursorUtil.getColumnIndex(cursor, "loaded");
    final int _cursorIndexOfTotalCount = CursorUtil.getColumnIndex(cursor, "totalCount");
    final String _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
    }
    final int _tmpLoaded;
    if (_cursorIndexOfLoaded == -1) {
      _tmpLoaded = 0;
    } else {
      _tmpLoaded = cursor.getInt(_cursorIndexOfLoaded);
    }
    final Integer _tmpTotalCount;
    if (_cursorIndexOfTotalCount == -1) {
      _tmpTotalCount = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTotalCount)) {
        _tmpTotalCount = null;
      } else {
        _tmpTotalCount = cursor.getInt(_cursorIndexOfTotalCount);
      }
    }
    _entity = new PageKey(_tmpType,_tmpLoaded,_tmpTotalCount);
    return _entity;
  }
}
