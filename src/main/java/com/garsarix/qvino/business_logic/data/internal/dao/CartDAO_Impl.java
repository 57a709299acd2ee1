/*
 * Room DAO for the cart table, with one row per item holding id, quantity and an ordering value in
 * item_position. Inserts replace a conflicting row, and deletes and quantity changes reuse shared
 * precompiled statements. getAll maps every row into a CartItemEntity list sorted by
 * item_position. Each write first checks that it is not in a coroutine Room transaction, then runs
 * its statement in a transaction of its own, which nests inside any transaction the caller already
 * holds.
 */
package com.garsarix.qvino.business_logic.data.internal.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of CartDAO. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartDAO_Impl implements CartDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CartItemEntity> __insertionAdapterOfCartItemEntity;

  // Shared statements are compiled once: acquire() hands one out and release() returns it. For
  // that reason each write releases its statement in a finally block, even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuantity;

  public CartDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartItemEntity = new EntityInsertionAdapter<CartItemEntity>(__db) {
      @Override
      protected String createQuery() {
        // Values are bound by position: id at 1, quantity at 2, item_position at 3.
        return "INSERT OR REPLACE INTO `cart_table` (`id`,`quantity`,`item_position`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CartItemEntity entity) {
        // A null id binds SQL NULL instead of failing in the binder.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        statement.bindLong(2, entity.getQuantity());
        // item_position receives getCreateDate(), so cart order follows createDate. Items with
        // createDate 5 and 2 are listed with 2 first, then 5.
        statement.bindLong(3, entity.getCreateDate());
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_table WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cart_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE cart_table SET quantity = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(final CartItemEntity item) {
    // Throws if called inside a coroutine-based Room transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartItemEntity.insert(item);
      // If insert throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    // A null id binds NULL. In SQL, id = NULL is never true, so that call deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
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
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row, after which getAll emits an empty list.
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
  public void updateQuantity(final String id, final int quantity) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuantity.acquire();
    int _argIndex = 1;
    // Indices follow the SQL text: quantity at 1, id at 2. updateQuantity("a", 3) sets quantity 3
    // on row a. An unknown id changes no row and raises no error, and quantity is written
    // unchecked, zero or negative included.
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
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
      __preparedStmtOfUpdateQuantity.release(_stmt);
    }
  }

  @Override
  public Flowable<List<CartItemEntity>> getAll() {
    final String _sql = "SELECT * FROM cart_table ORDER BY item_position ASC";
    // The query has zero bound arguments. The query object is released only when the Callable is
    // finalized, since the Flowable may re-run it after each change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction wraps the read; the table array names what Room watches for
    // changes.
    return RxRoom.createFlowable(__db, false, new String[] {"cart_table"}, new Callable<List<CartItemEntity>>() {
      @Override
      public List<CartItemEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, so an empty table yields an empty list, not
          // null.
          final List<CartItemEntity> _result = new ArrayList<CartItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartItemEntity _item;
            _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesCartItemEntity(_cursor);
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
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private CartItemEntity __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesCartItemEntity(
      final Cursor cursor) {
    final CartItemEntity _entity;
    // Columns are found by name. A missing column gives -1, and that field keeps whatever
    // CartItemEntity's no-arg constructor set.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(cursor, "quantity");
    // item_position is read back into createDate, the reverse of the insert binding.
    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(cursor, "item_position");
    _entity = new CartItemEntity();
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.id = null;
      } else {
        _entity.id = cursor.getString(_cursorIndexOfId);
      }
    }
    if (_cursorIndexOfQuantity != -1) {
      final int _tmpQuantity;
      _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
      _entity.setQuantity(_tmpQuantity);
    }
    if (_cursorIndexOfCreateDate != -1) {
      final long _tmpCreateDate;
      _tmpCreateDate = cursor.getLong(_cursorIndexOfCreateDate);
      _entity.setCreateDate(_tmpCreateDate);
    }
    return _entity;
  }
}
