/*
 * Stores orders in the orders table through Room. Nested models such as manufacturer, delivery
 * address, user, product lists, prices and bonus items become strings through four converter
 * instances on write, and are turned back into objects on read. New rows go in with INSERT OR
 * IGNORE. Two narrower adapters rewrite subsets of columns by id with UPDATE OR REPLACE:
 * OrderInfoEntity leaves manufacturer, user and listOrder untouched, and OrderListItemEntity
 * leaves deliveryAddress, user, total, deliveryCost and trackNumber untouched. Reads page through
 * orders joined to user_orders by position, or stream one order by id, and both build OrderEntity
 * through one private cursor converter.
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
import com.garsarix.qvino.business_logic.data.internal.converters.BonusProductItemsConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.ModelConverters;
import com.garsarix.qvino.business_logic.data.internal.converters.OrderedProductsConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.PriceConverter;
import com.garsarix.qvino.business_logic.data.internal.entities.order.OrderEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.order.OrderInfoEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.order.OrderListItemEntity;
import com.garsarix.qvino.business_logic.data.models.BonusProductItem;
import com.garsarix.qvino.business_logic.data.models.Manufacturer;
import com.garsarix.qvino.business_logic.data.models.Order;
import com.garsarix.qvino.business_logic.data.models.OrderDeliveryAddress;
import com.garsarix.qvino.business_logic.data.models.OrderedProduct;
import com.garsarix.qvino.business_logic.data.models.Price;
import com.garsarix.qvino.business_logic.data.models.User;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of OrdersDAO. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrdersDAO_Impl implements OrdersDAO {
  // The database behind every adapter, the shared DELETE, both queries and every transaction here.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so an order whose id is already stored keeps its old row untouched. New
  // data for an existing order reaches the table only through the two update adapters.
  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;

  // Converter instances live as long as this DAO, and the same objects serve binding on write and
  // parsing on read. Each stored string must therefore round-trip through the matching pair, for
  // example fromManufacturer and toManufacturer.
  private final ModelConverters __modelConverters = new ModelConverters();

  // Turns the ordered product list to and from a single text column: fromList on write, fromJson
  // on read.
  private final OrderedProductsConverter __orderedProductsConverter = new OrderedProductsConverter();

  // Used for both total and deliveryCost: fromObject on write, fromString on read.
  private final PriceConverter __priceConverter = new PriceConverter();

  // Turns the bonus product list to and from text, the same way the ordered products are handled.
  private final BonusProductItemsConverter __bonusProductItemsConverter = new BonusProductItemsConverter();

  // Binds an OrderInfoEntity into the orders table, writing only the columns its SET list names.
  private final EntityDeletionOrUpdateAdapter<OrderInfoEntity> __updateAdapterOfOrderInfoEntityAsOrderEntity;

  // Binds an OrderListItemEntity into the orders table; this is the only adapter besides the
  // insert that writes listOrder.
  private final EntityDeletionOrUpdateAdapter<OrderListItemEntity> __updateAdapterOfOrderListItemEntityAsOrderEntity;

  // One compiled DELETE on user_orders, shared by clearUserOrders and deleteUserOrdersRx.
  private final SharedSQLiteStatement __preparedStmtOfClearUserOrders;

  public OrdersDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      protected String createQuery() {
        // Eighteen placeholders, filled by bind in exactly this column order. Any change to the
        // column list must be matched in every index below and in the cursor converter.
        return "INSERT OR IGNORE INTO `orders` (`id`,`number`,`manufacturer`,`deliveryAddress`,`user`,`items`,`total`,`deliveryCost`,`createDate`,`sentDate`,`cancelDate`,`completeDate`,`trackNumber`,`status`,`type`,`bonusProductItems`,`isQvinoOrder`,`listOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final OrderEntity entity) {
        // The id is read as a public field, while the other values are read through getters.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNumber());
        }
        // A null string from the converter binds SQL NULL. What the converter returns for a null
        // model is decided by the converter itself.
        final String _tmp = __modelConverters.fromManufacturer(entity.getManufacturer());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromOrderDeliveryAddress(entity.getDeliveryAddress());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __modelConverters.fromUser(entity.getUser());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        // The whole product list is stored as one string in the items column.
        final String _tmp_3 = __orderedProductsConverter.fromList(entity.getItems());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        // total and deliveryCost go through the same converter method, so both use the same text
        // format.
        final String _tmp_4 = __priceConverter.fromObject(entity.getTotal());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __priceConverter.fromObject(entity.getDeliveryCost());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreateDate());
        }
        if (entity.getSentDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSentDate());
        }
        if (entity.getCancelDate() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCancelDate());
        }
        if (entity.getCompleteDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCompleteDate());
        }
        if (entity.getTrackNumber() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTrackNumber());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getStatus());
        }
        if (entity.getType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getType());
        }
        final String _tmp_6 = __bonusProductItemsConverter.fromList(entity.getBonusProductItems());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_6);
        }
        // Stores the Boolean as 1, 0 or NULL. The cursor converter reads any non-zero value as
        // true.
        final Integer _tmp_7 = entity.isQvinoOrder() == null ? null : (entity.isQvinoOrder() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_7);
        }
        // listOrder is bound without a null check. A newly inserted order keeps whatever list
        // position the entity held.
        statement.bindLong(18, entity.getListOrder());
      }
    };
    this.__updateAdapterOfOrderInfoEntityAsOrderEntity = new EntityDeletionOrUpdateAdapter<OrderInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE: if rewriting the row breaks a uniqueness constraint, SQLite deletes the
        // conflicting rows and continues instead of failing. manufacturer, user and listOrder are
        // not in this SET list, so they keep their stored values.
        return "UPDATE OR REPLACE `orders` SET `id` = ?,`number` = ?,`deliveryAddress` = ?,`items` = ?,`total` = ?,`deliveryCost` = ?,`createDate` = ?,`sentDate` = ?,`cancelDate` = ?,`completeDate` = ?,`trackNumber` = ?,`status` = ?,`type` = ?,`bonusProductItems` = ?,`isQvinoOrder` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final OrderInfoEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNumber());
        }
        // Slot 3 is deliveryAddress here, not manufacturer as in the insert, so the indices from
        // here on differ from the insert adapter's.
        final String _tmp = __modelConverters.fromOrderDeliveryAddress(entity.getDeliveryAddress());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __orderedProductsConverter.fromList(entity.getItems());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __priceConverter.fromObject(entity.getTotal());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __priceConverter.fromObject(entity.getDeliveryCost());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreateDate());
        }
        if (entity.getSentDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSentDate());
        }
        if (entity.getCancelDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCancelDate());
        }
        if (entity.getCompleteDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCompleteDate());
        }
        if (entity.getTrackNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTrackNumber());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStatus());
        }
        if (entity.getType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getType());
        }
        final String _tmp_4 = __bonusProductItemsConverter.fromList(entity.getBonusProductItems());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        final Integer _tmp_5 = entity.isQvinoOrder() == null ? null : (entity.isQvinoOrder() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
        // Position 16 is the WHERE key. A null id binds NULL, which matches no row, so nothing
        // changes.
        if (entity.id == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.id);
        }
      }
    };
    this.__updateAdapterOfOrderListItemEntityAsOrderEntity = new EntityDeletionOrUpdateAdapter<OrderListItemEntity>(__db) {
      @Override
      protected String createQuery() {
        // This SET list writes manufacturer and listOrder but leaves deliveryAddress, user, total,
        // deliveryCost and trackNumber as stored.
        return "UPDATE OR REPLACE `orders` SET `id` = ?,`number` = ?,`manufacturer` = ?,`items` = ?,`createDate` = ?,`sentDate` = ?,`cancelDate` = ?,`completeDate` = ?,`status` = ?,`type` = ?,`bonusProductItems` = ?,`isQvinoOrder` = ?,`listOrder` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final OrderListItemEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNumber());
        }
        final String _tmp = __modelConverters.fromManufacturer(entity.getManufacturer());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __orderedProductsConverter.fromList(entity.getItems());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCreateDate());
        }
        if (entity.getSentDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSentDate());
        }
        if (entity.getCancelDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCancelDate());
        }
        if (entity.getCompleteDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCompleteDate());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStatus());
        }
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getType());
        }
        final String _tmp_2 = __bonusProductItemsConverter.fromList(entity.getBonusProductItems());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final Integer _tmp_3 = entity.isQvinoOrder() == null ? null : (entity.isQvinoOrder() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_3);
        }
        // Writes the list position, which is how a list refresh changes an order's stored
        // position.
        statement.bindLong(13, entity.getListOrder());
        // Position 14 selects the row by id; an id that matches nothing makes the update a silent
        // no-op.
        if (entity.id == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.id);
        }
      }
    };
    this.__preparedStmtOfClearUserOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties user_orders only; the orders rows stay. getUserOrders then still returns every
        // order through its LEFT JOIN, each with a NULL position.
        final String _query = "DELETE FROM user_orders";
        return _query;
      }
    };
  }

  @Override
  public void insertAllWithIgnore(final List<OrderEntity> entities) {
    // Throws before any SQL runs if a coroutine (suspending) transaction is active on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the same id appears twice in the list, the first copy is written and the second is
      // ignored. An empty list commits nothing.
      __insertionAdapterOfOrderEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItemWithIgnore(final OrderEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same ignoring insert for one entity, in its own transaction.
      __insertionAdapterOfOrderEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderInfo(final OrderInfoEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports the number of rows it changed, which is discarded. An unknown id therefore
      // fails silently.
      __updateAdapterOfOrderInfoEntityAsOrderEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserOrders(final List<OrderListItemEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per element, all in this transaction. An exception on any element rolls back
      // every earlier element too.
      __updateAdapterOfOrderListItemEntityAsOrderEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUserOrders() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, after the transaction has ended, whether or
    // not the delete succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserOrders.acquire();
    try {
      __db.beginTransaction();
      try {
        // The deleted row count is discarded; an already empty user_orders still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearUserOrders.release(_stmt);
    }
  }

  @Override
  public void deleteUserOrdersRx() {
    __db.assertNotSuspendingTransaction();
    // Runs the same DELETE as clearUserOrders, synchronously on the calling thread, and returns
    // nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserOrders.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearUserOrders.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, OrderEntity> getUserOrders() {
    // The LEFT JOIN keeps orders that have no user_orders row. Their position is NULL, and SQLite
    // sorts NULL first in ascending order. Example: orders A, B and C with positions B=0, C=1 and
    // no entry for A come back as A, B, C.
    final String _sql = "SELECT * FROM orders LEFT JOIN user_orders ON orders.id = user_orders.id ORDER BY user_orders.position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, OrderEntity>() {
      @Override
      public LimitOffsetDataSource<OrderEntity> create() {
        // The page is invalidated by writes to either joined table, so clearing user_orders alone
        // reloads the list.
        return new LimitOffsetDataSource<OrderEntity>(__db, _statement, false, false, "orders", "user_orders") {
          @Override
          protected List<OrderEntity> convertRows(final Cursor cursor) {
            final List<OrderEntity> _result = new ArrayList<OrderEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final OrderEntity _item;
              // Each joined row becomes an OrderEntity through the converter; only the columns
              // that converter looks up are read.
              _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesOrderOrderEntity(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Flowable<OrderEntity> getItem(final String id) {
    final String _sql = "SELECT * FROM orders WHERE id = ?";
    // One bind slot, for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because `id = NULL` never matches, the query finds no row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The true flag tells Room this read runs in a transaction, which call() opens itself. The
    // query re-runs after every write to orders.
    return RxRoom.createFlowable(__db, true, new String[] {"orders"}, new Callable<OrderEntity>() {
      @Override
      public OrderEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final OrderEntity _result;
            // Only the first row is used; any further rows with the same id are ignored.
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesOrderOrderEntity(_cursor);
            } else {
              // With no matching row the Callable returns null, and a Room Flowable emits nothing
              // for that run instead of emitting null.
              _result = null;
            }
            // Commits the transaction that wraps this read-only query.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when this Callable is garbage-collected, because the
        // Flowable re-runs the same bound statement on each change.
        _statement.release();
      }
    });
  }

  @Override
  public void upsertUserOrders(final List<Order> orders) {
    // This method opens no transaction of its own; any grouping of the writes is left to the
    // interface's default body.
    OrdersDAO.DefaultImpls.upsertUserOrders(OrdersDAO_Impl.this, orders);
  }

  @Override
  public void upsertOrderInfo(final Order order) {
    // Hands one Order to the default body, passing this instance so its DAO calls land on this
    // object.
    OrdersDAO.DefaultImpls.upsertOrderInfo(OrdersDAO_Impl.this, order);
  }
  public static List<Class<?>> getRequiredConverters() {
    // No converters are declared here; the four this DAO needs are created directly as fields.
    return Collections.emptyList();
  }

  // Builds an OrderEntity with the no-argument constructor, then sets each field whose column is
  // in the result. It looks columns up by name on every call, so an absent column (-1) leaves that
  // field at its constructor default, while a present SQL NULL is passed on as null.
  private OrderEntity __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesOrderOrderEntity(
      final Cursor cursor) {
    final OrderEntity _entity;
    // Column positions are looked up by name for every row rather than cached once.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(cursor, "number");
    final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndex(cursor, "manufacturer");
    final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndex(cursor, "deliveryAddress");
    final int _cursorIndexOfUser = CursorUtil.getColumnIndex(cursor, "user");
    final int _cursorIndexOfItems = CursorUtil.getColumnIndex(cursor, "items");
    final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(cursor, "total");
    final int _cursorIndexOfDeliveryCost = CursorUtil.getColumnIndex(cursor, "deliveryCost");
    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(cursor, "createDate");
    final int _cursorIndexOfSentDate = CursorUtil.getColumnIndex(cursor, "sentDate");
    final int _cursorIndexOfCancelDate = CursorUtil.getColumnIndex(cursor, "cancelDate");
    final int _cursorIndexOfCompleteDate = CursorUtil.getColumnIndex(cursor, "completeDate");
    final int _cursorIndexOfTrackNumber = CursorUtil.getColumnIndex(cursor, "trackNumber");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfBonusProductItems = CursorUtil.getColumnIndex(cursor, "bonusProductItems");
    final int _cursorIndexOfIsQvinoOrder = CursorUtil.getColumnIndex(cursor, "isQvinoOrder");
    final int _cursorIndexOfListOrder = CursorUtil.getColumnIndex(cursor, "listOrder");
    _entity = new OrderEntity();
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        // The id field is assigned directly, matching how the bind methods read it.
        _entity.id = null;
      } else {
        _entity.id = cursor.getString(_cursorIndexOfId);
      }
    }
    if (_cursorIndexOfNumber != -1) {
      final String _tmpNumber;
      if (cursor.isNull(_cursorIndexOfNumber)) {
        _tmpNumber = null;
      } else {
        _tmpNumber = cursor.getString(_cursorIndexOfNumber);
      }
      _entity.setNumber(_tmpNumber);
    }
    if (_cursorIndexOfManufacturer != -1) {
      final Manufacturer _tmpManufacturer;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfManufacturer)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfManufacturer);
      }
      // The converter receives null for a SQL NULL; whether that yields a null Manufacturer is
      // decided by the converter.
      _tmpManufacturer = __modelConverters.toManufacturer(_tmp);
      _entity.setManufacturer(_tmpManufacturer);
    }
    if (_cursorIndexOfDeliveryAddress != -1) {
      final OrderDeliveryAddress _tmpDeliveryAddress;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfDeliveryAddress)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfDeliveryAddress);
      }
      // The delivery address is decoded by the same converter instance that encoded it in the
      // insert and order-info binds.
      _tmpDeliveryAddress = __modelConverters.toOrderDeliveryAddress(_tmp_1);
      _entity.setDeliveryAddress(_tmpDeliveryAddress);
    }
    if (_cursorIndexOfUser != -1) {
      final User _tmpUser;
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfUser)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfUser);
      }
      _tmpUser = __modelConverters.toUser(_tmp_2);
      _entity.setUser(_tmpUser);
    }
    if (_cursorIndexOfItems != -1) {
      final List<OrderedProduct> _tmpItems;
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfItems)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfItems);
      }
      // Decodes the product list with fromJson, the partner of fromList used when binding.
      _tmpItems = __orderedProductsConverter.fromJson(_tmp_3);
      _entity.setItems(_tmpItems);
    }
    if (_cursorIndexOfTotal != -1) {
      final Price _tmpTotal;
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfTotal)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfTotal);
      }
      // total and deliveryCost are both decoded with fromString, the partner of fromObject.
      _tmpTotal = __priceConverter.fromString(_tmp_4);
      _entity.setTotal(_tmpTotal);
    }
    if (_cursorIndexOfDeliveryCost != -1) {
      final Price _tmpDeliveryCost;
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfDeliveryCost)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfDeliveryCost);
      }
      _tmpDeliveryCost = __priceConverter.fromString(_tmp_5);
      _entity.setDeliveryCost(_tmpDeliveryCost);
    }
    if (_cursorIndexOfCreateDate != -1) {
      final String _tmpCreateDate;
      if (cursor.isNull(_cursorIndexOfCreateDate)) {
        _tmpCreateDate = null;
      } else {
        _tmpCreateDate = cursor.getString(_cursorIndexOfCreateDate);
      }
      // Dates are stored and returned as raw strings; nothing here parses or checks them.
      _entity.setCreateDate(_tmpCreateDate);
    }
    if (_cursorIndexOfSentDate != -1) {
      final String _tmpSentDate;
      if (cursor.isNull(_cursorIndexOfSentDate)) {
        _tmpSentDate = null;
      } else {
        _tmpSentDate = cursor.getString(_cursorIndexOfSentDate);
      }
      _entity.setSentDate(_tmpSentDate);
    }
    if (_cursorIndexOfCancelDate != -1) {
      final String _tmpCancelDate;
      if (cursor.isNull(_cursorIndexOfCancelDate)) {
        _tmpCancelDate = null;
      } else {
        _tmpCancelDate = cursor.getString(_cursorIndexOfCancelDate);
      }
      _entity.setCancelDate(_tmpCancelDate);
    }
    if (_cursorIndexOfCompleteDate != -1) {
      final String _tmpCompleteDate;
      if (cursor.isNull(_cursorIndexOfCompleteDate)) {
        _tmpCompleteDate = null;
      } else {
        _tmpCompleteDate = cursor.getString(_cursorIndexOfCompleteDate);
      }
      _entity.setCompleteDate(_tmpCompleteDate);
    }
    if (_cursorIndexOfTrackNumber != -1) {
      final String _tmpTrackNumber;
      if (cursor.isNull(_cursorIndexOfTrackNumber)) {
        _tmpTrackNumber = null;
      } else {
        _tmpTrackNumber = cursor.getString(_cursorIndexOfTrackNumber);
      }
      _entity.setTrackNumber(_tmpTrackNumber);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      }
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfBonusProductItems != -1) {
      final List<BonusProductItem> _tmpBonusProductItems;
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfBonusProductItems)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfBonusProductItems);
      }
      // Decodes the bonus items with the partner of the fromList call used in every bind.
      _tmpBonusProductItems = __bonusProductItemsConverter.fromJson(_tmp_6);
      _entity.setBonusProductItems(_tmpBonusProductItems);
    }
    if (_cursorIndexOfIsQvinoOrder != -1) {
      final Boolean _tmpIsQvinoOrder;
      final Integer _tmp_7;
      if (cursor.isNull(_cursorIndexOfIsQvinoOrder)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfIsQvinoOrder);
      }
      // Turns the stored integer back into a Boolean: 0 gives false, 1 gives true, and NULL gives
      // null.
      _tmpIsQvinoOrder = _tmp_7 == null ? null : _tmp_7 != 0;
      _entity.setQvinoOrder(_tmpIsQvinoOrder);
    }
    if (_cursorIndexOfListOrder != -1) {
      final int _tmpListOrder;
      // Read with getInt without a null check, unlike every other column in this converter.
      _tmpListOrder = cursor.getInt(_cursorIndexOfListOrder);
      _entity.setListOrder(_tmpListOrder);
    }
    return _entity;
  }
}
