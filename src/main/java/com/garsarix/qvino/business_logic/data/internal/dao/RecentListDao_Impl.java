/*
 * Keeps one row per category type in the recent_categories table, with that type's recent ids
 * stored as a list serialized into a single text column. insert replaces any row that clashes on a
 * key. getByType returns a lazy Single that runs its lookup when subscribed and fails when no row
 * matches. Writes go through StringConverter.fromListList and reads through fromString, so the two
 * must stay inverse for a stored list to come back unchanged.
 */
package com.garsarix.qvino.business_logic.data.internal.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.garsarix.qvino.business_logic.data.internal.converters.StringConverter;
import com.garsarix.qvino.business_logic.data.internal.entities.RecentList;
import io.reactivex.rxjava3.core.Single;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

/**
 * Room implementation of RecentListDao. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentListDao_Impl implements RecentListDao {
  private final RoomDatabase __db;

  // Binds a RecentList to the two placeholders in column order, type then serialized ids; with
  // INSERT OR REPLACE, writing the same type again overwrites the conflicting row instead of
  // failing.
  private final EntityInsertionAdapter<RecentList> __insertionAdapterOfRecentList;

  private final StringConverter __stringConverter = new StringConverter();

  public RecentListDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentList = new EntityInsertionAdapter<RecentList>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recent_categories` (`type`,`recentIds`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final RecentList entity) {
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        // The whole id list becomes one string, and a null result from the converter is stored as
        // SQL NULL rather than as text.
        final String _tmp = __stringConverter.fromListList(entity.getRecentIds());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final RecentList recentList) {
    // Refuses to run inside a suspending transaction. The row is committed only if
    // setTransactionSuccessful is reached, so an exception from the adapter rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentList.insert(recentList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<RecentList> getByType(final String type) {
    final String _sql = "select * from recent_categories where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and because type = NULL is never true in SQL, the lookup then finds
    // no row and the Single fails.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Nothing is queried until subscription, and every new subscription runs the same bound
    // statement again.
    return Single.fromCallable(new Callable<RecentList>() {
      @Override
      public RecentList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RecentList _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesRecentList(_cursor);
          } else {
            _result = null;
          }
          // Only the first row is read; an empty result reaches the subscriber as a
          // NoSuchElementException error, never as a null value.
          if (_result == null) {
            throw new NoSuchElementException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this callable is garbage collected, because
      // resubscribing may need it at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  // Reports no converter classes that must be supplied from outside; StringConverter is created
  // directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private RecentList __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesRecentList(
      final Cursor cursor) {
    final RecentList _entity;
    // getColumnIndex gives -1 for a column absent from the cursor, and the matching field is then
    // left null instead of failing.
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfRecentIds = CursorUtil.getColumnIndex(cursor, "recentIds");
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
    final List<String> _tmpRecentIds;
    if (_cursorIndexOfRecentIds == -1) {
      _tmpRecentIds = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfRecentIds)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfRecentIds);
      }
      _tmpRecentIds = __stringConverter.fromString(_tmp);
    }
    _entity = new RecentList(_tmpType,_tmpRecentIds);
    return _entity;
  }
}
