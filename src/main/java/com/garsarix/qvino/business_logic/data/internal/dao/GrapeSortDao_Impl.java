/*
 * Moves GrapeSort rows between Java objects and the grape_base, grape_base_order and
 * grape_base_search tables through Room. Two insert adapters bind the same six columns and differ
 * only in conflict policy: one aborts on a conflict, the other ignores it. Two update adapters
 * rewrite rows matched by id: GrapeSortSearched goes to grape_base_search and GrapeSortOrdered
 * goes to grape_base. The three combined methods run the interface's default logic inside one
 * transaction on the same database. Every read, paged or streamed, builds its objects through the
 * one private cursor converter, which skips any column the result set lacks.
 */
package com.garsarix.qvino.business_logic.data.internal.dao;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort;
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSortOrdered;
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSortSearched;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of GrapeSortDao. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GrapeSortDao_Impl implements GrapeSortDao {
  // The database that every adapter, shared statement, query and transaction in this class uses.
  // It is passed to each adapter when the constructor builds it.
  private final RoomDatabase __db;

  // Uses INSERT OR ABORT, so a row whose key already exists makes insert throw. Because insertAll
  // then never reaches setTransactionSuccessful, every row from that batch is rolled back,
  // including rows written before the conflict.
  private final EntityInsertionAdapter<GrapeSort> __insertionAdapterOfGrapeSort;

  // Binds the same six columns in the same order as the adapter above, but with INSERT OR IGNORE.
  // A conflicting row is skipped and the rest of the batch is still written, so no exception
  // reaches insertAllWithIgnore.
  private final EntityInsertionAdapter<GrapeSort> __insertionAdapterOfGrapeSort_1;

  // Writes grape_base_search by id. This statement names the sort column order_search, while the
  // insert adapters name it orderSearched.
  private final EntityDeletionOrUpdateAdapter<GrapeSortSearched> __updateAdapterOfGrapeSortSearched;

  // Writes grape_base by id and sets `order` but not orderSearched, so an update here keeps a
  // row's search position.
  private final EntityDeletionOrUpdateAdapter<GrapeSortOrdered> __updateAdapterOfGrapeSortOrdered;

  // Each shared statement is compiled once and handed out through acquire/release. Callers must
  // release it in a finally block so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearOrder;

  private final SharedSQLiteStatement __preparedStmtOfClearSearch;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public GrapeSortDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGrapeSort = new EntityInsertionAdapter<GrapeSort>(__db) {
      @Override
      protected String createQuery() {
        // The six placeholders are filled by bind in exactly this column order. Adding or moving a
        // column means changing both the query string and every bind index below.
        return "INSERT OR ABORT INTO `grape_base` (`orderSearched`,`order`,`id`,`name`,`createDate`,`isDeleted`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final GrapeSort entity) {
        // The two order values are bound without a null check, unlike the string columns that
        // follow.
        statement.bindLong(1, entity.getOrderSearched());
        statement.bindLong(2, entity.getOrder());
        // A null id binds SQL NULL rather than throwing. Whether the table then accepts that row
        // depends on its schema.
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreateDate());
        }
        // Maps the Boolean to 1, 0 or NULL: TRUE gives 1, FALSE gives 0, and null gives NULL. The
        // cursor converter reverses this, reading any non-zero value as true.
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
      }
    };
    this.__insertionAdapterOfGrapeSort_1 = new EntityInsertionAdapter<GrapeSort>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `grape_base` (`orderSearched`,`order`,`id`,`name`,`createDate`,`isDeleted`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final GrapeSort entity) {
        statement.bindLong(1, entity.getOrderSearched());
        statement.bindLong(2, entity.getOrder());
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreateDate());
        }
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
      }
    };
    this.__updateAdapterOfGrapeSortSearched = new EntityDeletionOrUpdateAdapter<GrapeSortSearched>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound twice. In SET it rewrites the column to its current value, and at
        // position 6 it is the WHERE key that chooses the row.
        return "UPDATE OR ABORT `grape_base_search` SET `order_search` = ?,`id` = ?,`name` = ?,`createDate` = ?,`isDeleted` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final GrapeSortSearched entity) {
        statement.bindLong(1, entity.getOrderSearched());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreateDate());
        }
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        // Position 6 selects the row. A null id binds NULL, and `id = NULL` never matches in SQL,
        // so that element updates nothing and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    };
    this.__updateAdapterOfGrapeSortOrdered = new EntityDeletionOrUpdateAdapter<GrapeSortOrdered>(__db) {
      @Override
      protected String createQuery() {
        // Same shape as the search update, with the same positions 2 to 6 and the id again as the
        // WHERE key at 6. It writes `order` into grape_base instead of order_search into
        // grape_base_search.
        return "UPDATE OR ABORT `grape_base` SET `order` = ?,`id` = ?,`name` = ?,`createDate` = ?,`isDeleted` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final GrapeSortOrdered entity) {
        statement.bindLong(1, entity.getOrder());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreateDate());
        }
        final Integer _tmp = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties grape_base_order, the table that getAllOrdered pages over; grape_base rows are
        // not touched. The open paging source is invalidated and reloads an empty list.
        final String _query = "DELETE FROM grape_base_order";
        return _query;
      }
    };
    this.__preparedStmtOfClearSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties grape_base_search, the table that getAllSearched reads.
        final String _query = "DELETE FROM grape_base_search";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties grape_base. getAll subscribers re-run their query and receive an empty list.
        final String _query = "DELETE FROM grape_base";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<GrapeSort> grapeSorts) {
    // Throws before any SQL runs if a coroutine (suspending) transaction is active, because this
    // blocking call cannot join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every element with the aborting adapter. An empty list commits a transaction that
      // wrote nothing.
      __insertionAdapterOfGrapeSort.insert(grapeSorts);
      // Reached only if every insert succeeded. On an exception this line is skipped, so
      // endTransaction rolls back the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllWithIgnore(final List<GrapeSort> grapeSorts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With the ignoring adapter, a duplicate id inside the same list also just skips the later
      // copy.
      __insertionAdapterOfGrapeSort_1.insert(grapeSorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSearched(final List<GrapeSortSearched> grapeSorts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element. Elements whose id matches no row are
      // no-ops, not failures.
      __updateAdapterOfGrapeSortSearched.handleMultiple(grapeSorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrdered(final List<GrapeSortOrdered> grapeSorts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched on grape_base.id; the tables the other methods clear are not touched.
      __updateAdapterOfGrapeSortOrdered.handleMultiple(grapeSorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertSearched(final List<GrapeSort> grapeSorts) {
    __db.beginTransaction();
    try {
      // Passes this instance to the interface's default body, so the DAO calls it makes run on
      // this object, inside the transaction opened just above.
      GrapeSortDao.DefaultImpls.upsertSearched(GrapeSortDao_Impl.this, grapeSorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertOrdered(final List<GrapeSort> grapeSorts) {
    __db.beginTransaction();
    try {
      // Runs the ordered variant of the default logic inside this method's transaction.
      GrapeSortDao.DefaultImpls.upsertOrdered(GrapeSortDao_Impl.this, grapeSorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertToDbWithIgnore(final List<GrapeSort> grapeSorts) {
    __db.beginTransaction();
    try {
      // Runs the default insert logic inside this method's transaction. If it throws, nothing it
      // wrote is kept.
      GrapeSortDao.DefaultImpls.insertToDbWithIgnore(GrapeSortDao_Impl.this, grapeSorts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearOrder() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE. The outer finally gives it back even when the delete or
    // the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOrder.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of deleted rows, which this method discards.
        // Clearing an empty table succeeds with 0.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearOrder.release(_stmt);
    }
  }

  @Override
  public void clearSearch() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearch.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSearch.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, GrapeSort> getAllOrdered() {
    // Sorted by `order` ascending. LimitOffsetDataSource adds LIMIT/OFFSET to this query for each
    // page and watches only grape_base_order for changes.
    final String _sql = "SELECT * FROM grape_base_order ORDER BY `order` ASC";
    // Zero bind arguments: the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, GrapeSort>() {
      @Override
      public LimitOffsetDataSource<GrapeSort> create() {
        return new LimitOffsetDataSource<GrapeSort>(__db, _statement, false, false, "grape_base_order") {
          @Override
          protected List<GrapeSort> convertRows(final Cursor cursor) {
            final List<GrapeSort> _result = new ArrayList<GrapeSort>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GrapeSort _item;
              // Rows from grape_base_order go through the converter built for grape_base columns.
              // Any of the six columns this table lacks leaves that field null or, for the two
              // order fields, unset.
              _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesGrapeSortsGrapeSort(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Flowable<List<GrapeSort>> getAll() {
    final String _sql = "SELECT * FROM grape_base";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query is not wrapped in a transaction. The Flowable runs the
    // Callable once on subscribe and again after each write to grape_base.
    return RxRoom.createFlowable(__db, false, new String[] {"grape_base"}, new Callable<List<GrapeSort>>() {
      @Override
      public List<GrapeSort> call() throws Exception {
        // No cancellation signal is passed, so a running query cannot be cut short.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count up front. An empty table yields an empty list, not
          // null.
          final List<GrapeSort> _result = new ArrayList<GrapeSort>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GrapeSort _item;
            _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesGrapeSortsGrapeSort(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a converter exception cannot leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this Callable is garbage-collected, because
        // the Flowable may re-run the same statement any number of times while subscribed.
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, GrapeSort> getAllSearched() {
    // Sorted by order_search. The converter looks for a column named orderSearched; if the result
    // has no such column, that field keeps whatever value the constructor gave it.
    final String _sql = "SELECT * FROM grape_base_search ORDER BY `order_search` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, GrapeSort>() {
      @Override
      public LimitOffsetDataSource<GrapeSort> create() {
        return new LimitOffsetDataSource<GrapeSort>(__db, _statement, false, false, "grape_base_search") {
          @Override
          protected List<GrapeSort> convertRows(final Cursor cursor) {
            final List<GrapeSort> _result = new ArrayList<GrapeSort>(cursor.getCount());
            while (cursor.moveToNext()) {
              final GrapeSort _item;
              _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesGrapeSortsGrapeSort(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
  public static List<Class<?>> getRequiredConverters() {
    // This DAO registers no extra type converters; only strings, ints and booleans are stored.
    return Collections.emptyList();
  }

  // Finds each column by name on every call, treating -1 as "not in this result". It builds the
  // object from id, name, createDate and isDeleted, then sets the two order fields only when their
  // columns exist. For example, a row with only id and name returns an object with null
  // createDate, null isDeleted and order fields left as the constructor set them.
  private GrapeSort __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesGrapeSortsGrapeSort(
      final Cursor cursor) {
    final GrapeSort _entity;
    final int _cursorIndexOfOrderSearched = CursorUtil.getColumnIndex(cursor, "orderSearched");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "order");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(cursor, "createDate");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final String _tmpId;
    // -1 means the column is absent and a SQL NULL means the value is empty; both give null here,
    // but they are checked separately.
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpCreateDate;
    if (_cursorIndexOfCreateDate == -1) {
      _tmpCreateDate = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCreateDate)) {
        _tmpCreateDate = null;
      } else {
        _tmpCreateDate = cursor.getString(_cursorIndexOfCreateDate);
      }
    }
    final Boolean _tmpIsDeleted;
    if (_cursorIndexOfIsDeleted == -1) {
      _tmpIsDeleted = null;
    } else {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
      }
      // Turns the stored integer back into a Boolean: 0 gives false, 1 or 5 gives true, and NULL
      // gives null.
      _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
    }
    // The constructor takes only these four values, so the order fields must be set afterwards
    // through setters.
    _entity = new GrapeSort(_tmpId,_tmpName,_tmpCreateDate,_tmpIsDeleted);
    if (_cursorIndexOfOrderSearched != -1) {
      final int _tmpOrderSearched;
      // Read with getInt without a null check, unlike the text columns above.
      _tmpOrderSearched = cursor.getInt(_cursorIndexOfOrderSearched);
      _entity.setOrderSearched(_tmpOrderSearched);
    }
    if (_cursorIndexOfOrder != -1) {
      final int _tmpOrder;
      _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
      _entity.setOrder(_tmpOrder);
    }
    return _entity;
  }
}
