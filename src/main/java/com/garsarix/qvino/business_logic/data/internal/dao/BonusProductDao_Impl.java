/*
 * Stores and reads bonus products in the SQLite table bonus_product_table through Room. An
 * embedded Price is flattened into the columns pricevalue, pricecurrency and priceisConverted, and
 * a File into photoid and photourl. Writes go through one insertion adapter (INSERT OR IGNORE),
 * two update adapters matched on id, and one shared statement that resets every row's order to -1;
 * each write runs inside its own transaction on the same database. Reads come from a paged,
 * ascending list of rows whose order is above -1, and from a Flowable lookup of one row by id that
 * re-queries when the table changes. The order value -1 therefore marks a row as outside the
 * ordered list. The two upsert methods hand off to the interface's default bodies.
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

import com.garsarix.qvino.business_logic.data.internal.entities.bonus_product.BonusProductEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.bonus_product.BonusProductOrderedEntity;
import com.garsarix.qvino.business_logic.data.models.BonusProduct;
import com.garsarix.qvino.business_logic.data.models.File;
import com.garsarix.qvino.business_logic.data.models.Price;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, including the paging classes
 * that getAllOrdered builds on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BonusProductDao_Impl implements BonusProductDao {
  // The database that every adapter, shared statement and query below is bound to; each write
  // method opens and closes its transaction here.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so a row that breaks a uniqueness constraint is skipped silently
  // instead of replacing the stored row or throwing.
  private final EntityInsertionAdapter<BonusProductEntity> __insertionAdapterOfBonusProductEntity;

  // Rewrites all fourteen columns of the row whose id equals the entity's id; used for the ordered
  // list.
  private final EntityDeletionOrUpdateAdapter<BonusProductOrderedEntity> __updateAdapterOfBonusProductOrderedEntity;

  // Same UPDATE as the ordered adapter but typed for the base entity; used by updateBaseItem.
  private final EntityDeletionOrUpdateAdapter<BonusProductEntity> __updateAdapterOfBonusProductEntity;

  // A single compiled UPDATE that is acquired and released around each clearOrdered call, so the
  // statement is reused instead of rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfClearOrdered;

  public BonusProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBonusProductEntity = new EntityInsertionAdapter<BonusProductEntity>(__db) {
      @Override
      public String createQuery() {
        // The fourteen columns and placeholders must line up with the bind indexes 1 to 14 below;
        // changing a column here without changing bind() would shift every value after it.
        return "INSERT OR IGNORE INTO `bonus_product_table` (`order`,`id`,`name`,`description`,`saleStatus`,`isAvailableForSale`,`stockCount`,`createDate`,`isDeleted`,`pricevalue`,`pricecurrency`,`priceisConverted`,`photoid`,`photourl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BonusProductEntity value) {
        // The order comes from a primitive getter, so this column is never written as NULL;
        // getAllOrdered depends on that when it compares the value with -1.
        stmt.bindLong(1, value.getOrder());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSaleStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSaleStatus());
        }
        // A nullable Boolean keeps three states in an integer column: TRUE becomes 1, FALSE
        // becomes 0 and null becomes SQL NULL.
        final Integer _tmp;
        if (value.isAvailableForSale() == null) {
          _tmp = null;
        } else {
          _tmp = value.isAvailableForSale() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // A null stock count is stored as NULL, not 0, so "unknown" stays distinct from "none in
        // stock".
        if (value.getStockCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStockCount());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateDate());
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // When the price is missing, all three price columns become NULL. When it is present,
        // value and isConverted are always bound because they are primitives. That way a stored
        // price never has NULL in pricevalue or priceisConverted, which is how the read side tells
        // "no price" apart from "price".
        final Price _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          stmt.bindLong(10, _tmpPrice.getValue());
          if (_tmpPrice.getCurrency() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPrice.getCurrency());
          }
          final int _tmp_2 = _tmpPrice.isConverted() ? 1 : 0;
          stmt.bindLong(12, _tmp_2);
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // A photo whose id and url are both null writes the same two NULLs as a missing photo, so
        // it reads back as a null photo, not as an empty File.
        final File _tmpPhoto = value.getPhoto();
        if (_tmpPhoto != null) {
          if (_tmpPhoto.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPhoto.getId());
          }
          if (_tmpPhoto.getUrl() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPhoto.getUrl());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__updateAdapterOfBonusProductOrderedEntity = new EntityDeletionOrUpdateAdapter<BonusProductOrderedEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint violation throws. Because the callers skip
        // setTransactionSuccessful when that happens, their whole transaction is rolled back. The
        // fifteenth placeholder is the WHERE id.
        return "UPDATE OR ABORT `bonus_product_table` SET `order` = ?,`id` = ?,`name` = ?,`description` = ?,`saleStatus` = ?,`isAvailableForSale` = ?,`stockCount` = ?,`createDate` = ?,`isDeleted` = ?,`pricevalue` = ?,`pricecurrency` = ?,`priceisConverted` = ?,`photoid` = ?,`photourl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BonusProductOrderedEntity value) {
        // Indexes 1 to 14 follow exactly the same scheme as the insertion adapter, including the
        // NULL handling for price and photo.
        stmt.bindLong(1, value.getOrder());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSaleStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSaleStatus());
        }
        final Integer _tmp;
        if (value.isAvailableForSale() == null) {
          _tmp = null;
        } else {
          _tmp = value.isAvailableForSale() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getStockCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStockCount());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateDate());
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Price _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          stmt.bindLong(10, _tmpPrice.getValue());
          if (_tmpPrice.getCurrency() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPrice.getCurrency());
          }
          final int _tmp_2 = _tmpPrice.isConverted() ? 1 : 0;
          stmt.bindLong(12, _tmp_2);
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        final File _tmpPhoto = value.getPhoto();
        if (_tmpPhoto != null) {
          if (_tmpPhoto.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPhoto.getId());
          }
          if (_tmpPhoto.getUrl() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPhoto.getUrl());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The id is bound a second time for the WHERE clause. A null id binds NULL, and id = NULL
        // matches no row in SQL, so such an entity updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    // Typed for BonusProductEntity; the SQL and the binding are the same as the ordered adapter's.
    this.__updateAdapterOfBonusProductEntity = new EntityDeletionOrUpdateAdapter<BonusProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `bonus_product_table` SET `order` = ?,`id` = ?,`name` = ?,`description` = ?,`saleStatus` = ?,`isAvailableForSale` = ?,`stockCount` = ?,`createDate` = ?,`isDeleted` = ?,`pricevalue` = ?,`pricecurrency` = ?,`priceisConverted` = ?,`photoid` = ?,`photourl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BonusProductEntity value) {
        stmt.bindLong(1, value.getOrder());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSaleStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSaleStatus());
        }
        final Integer _tmp;
        if (value.isAvailableForSale() == null) {
          _tmp = null;
        } else {
          _tmp = value.isAvailableForSale() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getStockCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStockCount());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateDate());
        }
        final Integer _tmp_1;
        if (value.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Price _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          stmt.bindLong(10, _tmpPrice.getValue());
          if (_tmpPrice.getCurrency() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPrice.getCurrency());
          }
          final int _tmp_2 = _tmpPrice.isConverted() ? 1 : 0;
          stmt.bindLong(12, _tmp_2);
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        final File _tmpPhoto = value.getPhoto();
        if (_tmpPhoto != null) {
          if (_tmpPhoto.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPhoto.getId());
          }
          if (_tmpPhoto.getUrl() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPhoto.getUrl());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Binding the id both at 2 (SET) and at 15 (WHERE) writes the row's own id back, so the
        // key of the matched row does not change.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    this.__preparedStmtOfClearOrdered = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets every row's order to -1, the value that getAllOrdered filters out. The rows stay in
        // the table, but the ordered list pages as empty until updateOrdered gives them orders of
        // 0 or more again.
        final String _query = "UPDATE bonus_product_table SET `order` = -1";
        return _query;
      }
    };
  }

  @Override
  public void insertAllWithIgnore(final List<BonusProductEntity> entities) {
    // A Room check made before opening a blocking transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // Commits only if insert returns normally. An exception skips setTransactionSuccessful, so
    // endTransaction rolls back every row of the list. Ignored conflicts do not throw; for
    // example, with three entities where one id already exists, the other two are committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBonusProductEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItemWithIgnore(final BonusProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBonusProductEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrdered(final List<BonusProductOrderedEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once for each entity in a single transaction. An entity
      // whose id matches no row changes nothing and raises no error, so this never inserts.
      __updateAdapterOfBonusProductOrderedEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBaseItem(final BonusProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is discarded here, so a missing
      // row goes unnoticed.
      __updateAdapterOfBonusProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearOrdered() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and is released in the finally block
    // after endTransaction, so it goes back to the shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOrdered.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows touched, which is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearOrdered.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, BonusProduct> getAllOrdered() {
    // Keeps only rows with order of 0 or more, sorted from low to high; rows with equal orders
    // come back in an order SQL does not fix.
    final String _sql = "SELECT * FROM bonus_product_table WHERE `order` > -1 ORDER BY `order` ASC";
    // No arguments to bind, so the size is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Builds a DataSource factory and converts it into a PagingSource via
    // asPagingSourceFactory().invoke(); each call to getAllOrdered yields one new source over the
    // same statement.
    return new DataSource.Factory<Integer, BonusProduct>() {
      @Override
      public LimitOffsetDataSource<BonusProduct> create() {
        // LimitOffsetDataSource loads pages of the query using LIMIT and OFFSET. The table name
        // lets Room invalidate the source when bonus_product_table changes, so any write here,
        // clearOrdered included, makes the pager reload.
        return new LimitOffsetDataSource<BonusProduct>(__db, _statement, false, false, "bonus_product_table") {
          @Override
          protected List<BonusProduct> convertRows(Cursor cursor) {
            // Column positions are looked up once per loaded page; getColumnIndexOrThrow fails
            // fast if the table lacks a column this mapping expects.
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfSaleStatus = CursorUtil.getColumnIndexOrThrow(cursor, "saleStatus");
            final int _cursorIndexOfIsAvailableForSale = CursorUtil.getColumnIndexOrThrow(cursor, "isAvailableForSale");
            final int _cursorIndexOfStockCount = CursorUtil.getColumnIndexOrThrow(cursor, "stockCount");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfPriceValue = CursorUtil.getColumnIndexOrThrow(cursor, "pricevalue");
            final int _cursorIndexOfPriceCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "pricecurrency");
            final int _cursorIndexOfPriceIsConverted = CursorUtil.getColumnIndexOrThrow(cursor, "priceisConverted");
            final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(cursor, "photoid");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photourl");
            // Sized to the page's row count so the list does not grow while rows are added.
            final List<BonusProduct> _result = new ArrayList<BonusProduct>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BonusProduct _item;
              final String _tmpId;
              if (! cursor.isNull(_cursorIndexOfId)) {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }  else {
                _tmpId = null;
              }
              final String _tmpName;
              if (! cursor.isNull(_cursorIndexOfName)) {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }  else {
                _tmpName = null;
              }
              final String _tmpDescription;
              if (! cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }  else {
                _tmpDescription = null;
              }
              final String _tmpSaleStatus;
              if (! cursor.isNull(_cursorIndexOfSaleStatus)) {
                _tmpSaleStatus = cursor.getString(_cursorIndexOfSaleStatus);
              }  else {
                _tmpSaleStatus = null;
              }
              // The integer is turned back into a Boolean: NULL gives null, 0 gives false and any
              // other value gives true, so a stored 2 also reads as true.
              final Boolean _tmpIsAvailableForSale;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsAvailableForSale)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsAvailableForSale);
              }
              if (_tmp == null) {
                _tmpIsAvailableForSale = null;
              } else {
                _tmpIsAvailableForSale = _tmp != 0;
              }
              final Integer _tmpStockCount;
              if (cursor.isNull(_cursorIndexOfStockCount)) {
                _tmpStockCount = null;
              } else {
                _tmpStockCount = cursor.getInt(_cursorIndexOfStockCount);
              }
              final String _tmpCreateDate;
              if (! cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmpCreateDate = cursor.getString(_cursorIndexOfCreateDate);
              }  else {
                _tmpCreateDate = null;
              }
              final Boolean _tmpIsDeleted;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              if (_tmp_1 == null) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = _tmp_1 != 0;
              }
              final Price _tmpPrice;
              // The price is treated as absent only when all three columns are NULL, which mirrors
              // the write side. If any one of them is set, value and isConverted are read with
              // getInt, which returns 0 for an SQLite NULL. So a row with only a currency becomes
              // a price of 0 that is not converted.
              if (cursor.isNull(_cursorIndexOfPriceValue) && cursor.isNull(_cursorIndexOfPriceCurrency) && cursor.isNull(_cursorIndexOfPriceIsConverted)) {
                _tmpPrice = null;
              } else {
                final int _tmpValue;
                _tmpValue = cursor.getInt(_cursorIndexOfPriceValue);
                final String _tmpCurrency;
                if (cursor.isNull(_cursorIndexOfPriceCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = cursor.getString(_cursorIndexOfPriceCurrency);
                }
                final boolean _tmpIsConverted;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfPriceIsConverted);
                _tmpIsConverted = _tmp_2 != 0;
                _tmpPrice = new Price(_tmpValue,_tmpCurrency,_tmpIsConverted);
              }
              final File _tmpPhoto;
              // The photo is null only when both columns are NULL. A row with just a url yields a
              // File with a null id.
              if (cursor.isNull(_cursorIndexOfPhotoId) && cursor.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpPhoto = null;
              } else {
                final String _tmpId_1;
                if (cursor.isNull(_cursorIndexOfPhotoId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = cursor.getString(_cursorIndexOfPhotoId);
                }
                final String _tmpUrl;
                if (cursor.isNull(_cursorIndexOfPhotoUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = cursor.getString(_cursorIndexOfPhotoUrl);
                }
                _tmpPhoto = new File(_tmpId_1,_tmpUrl);
              }
              // BonusProduct takes its fields through the constructor but not its order, so the
              // order is set separately just after.
              _item = new BonusProduct(_tmpId,_tmpName,_tmpDescription,_tmpPrice,_tmpPhoto,_tmpSaleStatus,_tmpIsAvailableForSale,_tmpStockCount,_tmpCreateDate,_tmpIsDeleted);
              final int _tmpOrder;
              // Read without a null check. Writes always bind order from a primitive, so the
              // column holds a number.
              _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Flowable<BonusProductEntity> getItem(final String id) {
    // Looks up a single row by its id.
    final String _sql = "SELECT * FROM bonus_product_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row, so the query finds nothing instead of throwing.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // RxRoom runs this callable when subscribed and again each time bonus_product_table is
    // invalidated, so subscribers see later inserts and updates of this row.
    return RxRoom.createFlowable(__db, false, new String[]{"bonus_product_table"}, new Callable<BonusProductEntity>() {
      @Override
      public BonusProductEntity call() throws Exception {
        // No cancellation signal is passed. The cursor is closed in the finally block even if the
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSaleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "saleStatus");
          final int _cursorIndexOfIsAvailableForSale = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableForSale");
          final int _cursorIndexOfStockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCount");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pricevalue");
          final int _cursorIndexOfPriceCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "pricecurrency");
          final int _cursorIndexOfPriceIsConverted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceisConverted");
          final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoid");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photourl");
          final BonusProductEntity _result;
          // Only the first row is mapped, so if more than one row shares the id, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            final Price _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPriceValue) && _cursor.isNull(_cursorIndexOfPriceCurrency) && _cursor.isNull(_cursorIndexOfPriceIsConverted)) {
              _tmpPrice = null;
            } else {
              final int _tmpValue;
              _tmpValue = _cursor.getInt(_cursorIndexOfPriceValue);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfPriceCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
              }
              final boolean _tmpIsConverted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfPriceIsConverted);
              _tmpIsConverted = _tmp != 0;
              _tmpPrice = new Price(_tmpValue,_tmpCurrency,_tmpIsConverted);
            }
            final File _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhotoId) && _cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhoto = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfPhotoId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfPhotoId);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
              }
              _tmpPhoto = new File(_tmpId_1,_tmpUrl);
            }
            // Unlike BonusProduct in the paging query, the entity is built empty and filled
            // through setters, order included.
            _result = new BonusProductEntity();
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final String _tmpId_2;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId_2);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpSaleStatus;
            if (_cursor.isNull(_cursorIndexOfSaleStatus)) {
              _tmpSaleStatus = null;
            } else {
              _tmpSaleStatus = _cursor.getString(_cursorIndexOfSaleStatus);
            }
            _result.setSaleStatus(_tmpSaleStatus);
            final Boolean _tmpIsAvailableForSale;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAvailableForSale)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailableForSale);
            }
            if (_tmp_1 == null) {
              _tmpIsAvailableForSale = null;
            } else {
              _tmpIsAvailableForSale = _tmp_1 != 0;
            }
            _result.setAvailableForSale(_tmpIsAvailableForSale);
            final Integer _tmpStockCount;
            if (_cursor.isNull(_cursorIndexOfStockCount)) {
              _tmpStockCount = null;
            } else {
              _tmpStockCount = _cursor.getInt(_cursorIndexOfStockCount);
            }
            _result.setStockCount(_tmpStockCount);
            final String _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            }
            _result.setCreateDate(_tmpCreateDate);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_2 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_2 != 0;
            }
            _result.setDeleted(_tmpIsDeleted);
            _result.setPrice(_tmpPrice);
            _result.setPhoto(_tmpPhoto);
          } else {
            // No row means a null result instead of an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is run again on every invalidation, so it cannot be released after a single
      // call. It goes back to Room's pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void upsertOrdered(final List<BonusProduct> bonusProduct) {
    // Passes this DAO into the default body held in the interface's DefaultImpls, so that body's
    // calls to other DAO methods resolve to the implementations above.
    BonusProductDao.DefaultImpls.upsertOrdered(this, bonusProduct);
  }

  // Same hand-off as upsertOrdered, for a single product.
  @Override
  public void upsertBaseItem(final BonusProduct bonusProduct) {
    BonusProductDao.DefaultImpls.upsertBaseItem(this, bonusProduct);
  }

  // Returns an empty list: every column maps to a string, an integer or a Boolean stored as an
  // integer, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
