/*
 * Stores transaction rows in a Room-backed SQLite table named transactions and reads them back as
 * a paged list, newest first. The constructor builds three reusable statements: an
 * insert-or-ignore adapter for full rows, a partial update adapter matched on id, and a shared
 * delete-all statement. The write methods run these inside a database transaction. Manufacturer,
 * order and product values are turned into strings by one ModelConverters instance on write and
 * parsed back by the same instance on read. upsertPoints runs the interface's default logic inside
 * a single transaction, so the writes it makes through this object commit or roll back together.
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
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.garsarix.qvino.business_logic.data.internal.converters.ModelConverters;
import com.garsarix.qvino.business_logic.data.internal.entities.transactions.TransactionEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.transactions.TransactionPointsEntity;
import com.garsarix.qvino.business_logic.data.models.Manufacturer;
import com.garsarix.qvino.business_logic.data.models.Order;
import com.garsarix.qvino.business_logic.data.models.Product;
import com.garsarix.qvino.business_logic.data.models.Transaction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of TransactionsDAO. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionsDAO_Impl implements TransactionsDAO {
  // Database that every statement here is prepared against; each write brackets its work with this
  // object's beginTransaction and endTransaction calls.
  private final RoomDatabase __db;

  // Compiled once and reused for every insert; its bind method fills the eleven placeholders from
  // one TransactionEntity.
  private final EntityInsertionAdapter<TransactionEntity> __insertionAdapterOfTransactionEntity;

  // Shared by both adapters and the paging reader, so the string form written for manufacturer,
  // order and product is the same one parsed back.
  private final ModelConverters __modelConverters = new ModelConverters();

  // Writes a TransactionPointsEntity into the transactions table, touching only the columns listed
  // in its UPDATE.
  private final EntityDeletionOrUpdateAdapter<TransactionPointsEntity> __updateAdapterOfTransactionPointsEntityAsTransactionEntity;

  // One compiled delete-all statement, borrowed with acquire and handed back with release on each
  // clearPoints call.
  private final SharedSQLiteStatement __preparedStmtOfClearPoints;

  public TransactionsDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionEntity = new EntityInsertionAdapter<TransactionEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a uniqueness or primary-key
        // constraint instead of failing, so an existing row keeps its stored values.
        return "INSERT OR IGNORE INTO `transactions` (`timestampMillis`,`id`,`type`,`amount`,`currency`,`isIncome`,`userId`,`manufacturer`,`order`,`product`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final TransactionEntity entity) {
        // Placeholder 1 is the timestampMillis column and receives getOrderPoints(); the reader
        // maps timestampMillis back through setOrderPoints, so the two stay paired.
        statement.bindLong(1, entity.getOrderPoints());
        // Every nullable field is checked first because bindString and bindLong need a value, and
        // a null must be written as SQL NULL.
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.id);
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getAmount());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCurrency());
        }
        // Boolean becomes an integer: true gives 1, false gives 0 and null gives NULL; the reader
        // treats any non-zero value as true.
        final Integer _tmp = entity.isIncome() == null ? null : (entity.isIncome() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUserId());
        }
        // The converter returns the stored string form or null, and null is bound as SQL NULL.
        final String _tmp_1 = __modelConverters.fromManufacturer(entity.getManufacturer());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __modelConverters.fromOrder(entity.getOrder());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __modelConverters.fromProduct(entity.getProduct());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatus());
        }
      }
    };
    this.__updateAdapterOfTransactionPointsEntityAsTransactionEntity = new EntityDeletionOrUpdateAdapter<TransactionPointsEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only these eight columns are overwritten; currency, userId and status keep their stored
        // values. OR ABORT raises an error on a constraint conflict, and that error leaves
        // updatePoints before setTransactionSuccessful, so the whole batch rolls back.
        return "UPDATE OR ABORT `transactions` SET `id` = ?,`type` = ?,`amount` = ?,`isIncome` = ?,`manufacturer` = ?,`order` = ?,`product` = ?,`timestampMillis` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final TransactionPointsEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getAmount());
        }
        final Integer _tmp = entity.isIncome() == null ? null : (entity.isIncome() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromManufacturer(entity.getManufacturer());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __modelConverters.fromOrder(entity.getOrder());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __modelConverters.fromProduct(entity.getProduct());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        // Placeholder 8 is timestampMillis and again takes the order points value, matching the
        // insert adapter.
        statement.bindLong(8, entity.getOrderPoints());
        // Placeholder 9 feeds the WHERE clause; with a null id the test id = NULL matches no row,
        // so nothing is updated.
        if (entity.id == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.id);
        }
      }
    };
    this.__preparedStmtOfClearPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from transactions";
        return _query;
      }
    };
  }

  @Override
  public void insertAllWithIgnore(final List<TransactionEntity> list) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the elements one after another on the same statement; rows skipped by OR IGNORE do
      // not fail the batch, and an empty list writes nothing.
      __insertionAdapterOfTransactionEntity.insert(list);
      // Reached only if insert did not throw; without it endTransaction rolls every insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePoints(final List<TransactionPointsEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per element; an element whose id matches no row changes nothing and
      // raises no error.
      __updateAdapterOfTransactionPointsEntityAsTransactionEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertPoints(final List<Transaction> transactions) {
    __db.beginTransaction();
    try {
      // The interface's default body runs inside this transaction, so the inserts and updates it
      // calls on this object nest in it and commit together.
      TransactionsDAO.DefaultImpls.upsertPoints(TransactionsDAO_Impl.this, transactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearPoints() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed here and returned in the outer finally, even when the delete or
    // the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPoints.acquire();
    try {
      __db.beginTransaction();
      try {
        // No WHERE clause, so every row of transactions is removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearPoints.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, Transaction> getAllPoints() {
    // Pages are ordered by timestampMillis, which holds the order points value written by both
    // adapters.
    final String _sql = "select * from transactions order by timestampMillis desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Transaction>() {
      @Override
      public LimitOffsetDataSource<Transaction> create() {
        // LimitOffsetDataSource pages the query with LIMIT and OFFSET and is invalidated when the
        // transactions table changes, so a write produces a fresh source.
        return new LimitOffsetDataSource<Transaction>(__db, _statement, false, false, "transactions") {
          @Override
          protected List<Transaction> convertRows(final Cursor cursor) {
            // getColumnIndex returns -1 for a column the result lacks; each absent column below
            // then yields null.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "amount");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(cursor, "currency");
            final int _cursorIndexOfIsIncome = CursorUtil.getColumnIndex(cursor, "isIncome");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
            final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndex(cursor, "manufacturer");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "order");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndex(cursor, "product");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
            // The timestampMillis column is looked up under the order-points name because that is
            // where order points are stored.
            final int _cursorIndexOfOrderPoints = CursorUtil.getColumnIndex(cursor, "timestampMillis");
            // Pre-sized to the page's row count so the list does not grow while filling.
            final List<Transaction> _result = new ArrayList<Transaction>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Transaction _item;
              final String _tmpId;
              if (_cursorIndexOfId == -1) {
                _tmpId = null;
              } else {
                if (cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = cursor.getString(_cursorIndexOfId);
                }
              }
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
              final Integer _tmpAmount;
              if (_cursorIndexOfAmount == -1) {
                _tmpAmount = null;
              } else {
                if (cursor.isNull(_cursorIndexOfAmount)) {
                  _tmpAmount = null;
                } else {
                  _tmpAmount = cursor.getInt(_cursorIndexOfAmount);
                }
              }
              final String _tmpCurrency;
              if (_cursorIndexOfCurrency == -1) {
                _tmpCurrency = null;
              } else {
                if (cursor.isNull(_cursorIndexOfCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
                }
              }
              final Boolean _tmpIsIncome;
              if (_cursorIndexOfIsIncome == -1) {
                _tmpIsIncome = null;
              } else {
                final Integer _tmp;
                if (cursor.isNull(_cursorIndexOfIsIncome)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getInt(_cursorIndexOfIsIncome);
                }
                // Any non-zero stored integer reads as true, and a NULL reads as null.
                _tmpIsIncome = _tmp == null ? null : _tmp != 0;
              }
              final String _tmpUserId;
              if (_cursorIndexOfUserId == -1) {
                _tmpUserId = null;
              } else {
                if (cursor.isNull(_cursorIndexOfUserId)) {
                  _tmpUserId = null;
                } else {
                  _tmpUserId = cursor.getString(_cursorIndexOfUserId);
                }
              }
              final Manufacturer _tmpManufacturer;
              if (_cursorIndexOfManufacturer == -1) {
                _tmpManufacturer = null;
              } else {
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfManufacturer)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfManufacturer);
                }
                // A NULL column reaches the converter as null.
                _tmpManufacturer = __modelConverters.toManufacturer(_tmp_1);
              }
              final Order _tmpOrder;
              if (_cursorIndexOfOrder == -1) {
                _tmpOrder = null;
              } else {
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfOrder)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfOrder);
                }
                _tmpOrder = __modelConverters.toOrder(_tmp_2);
              }
              final Product _tmpProduct;
              if (_cursorIndexOfProduct == -1) {
                _tmpProduct = null;
              } else {
                final String _tmp_3;
                if (cursor.isNull(_cursorIndexOfProduct)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = cursor.getString(_cursorIndexOfProduct);
                }
                _tmpProduct = __modelConverters.toProduct(_tmp_3);
              }
              final String _tmpStatus;
              if (_cursorIndexOfStatus == -1) {
                _tmpStatus = null;
              } else {
                if (cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = cursor.getString(_cursorIndexOfStatus);
                }
              }
              // The constructor takes ten values; order points are not among them and are set
              // afterwards.
              _item = new Transaction(_tmpId,_tmpType,_tmpAmount,_tmpCurrency,_tmpIsIncome,_tmpUserId,_tmpManufacturer,_tmpOrder,_tmpProduct,_tmpStatus);
              if (_cursorIndexOfOrderPoints != -1) {
                final int _tmpOrderPoints;
                // Read without a null check, so a NULL in timestampMillis comes back from getInt
                // as 0.
                _tmpOrderPoints = cursor.getInt(_cursorIndexOfOrderPoints);
                _item.setOrderPoints(_tmpOrderPoints);
              }
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
  // Room asks this for type converters supplied from outside; none are needed, so the list is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
