/*
 * Keeps product collections in the products_collections table of a Room database and reads them
 * back, either on their own or joined to one of four list tables whose position column sets their
 * order. Writes come in three kinds. An insertion adapter writes whole rows and skips any that
 * conflict. Five update adapters each rewrite only some columns of rows that already exist. Shared
 * DELETE statements empty a list table or the whole collection table. Reads return Flowables or
 * PagingSources that run again when the tables they name change. ModelConverters and
 * ProductConverter turn Country, File, User and product lists into text columns when writing and
 * back into objects when reading.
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
import com.garsarix.qvino.business_logic.data.internal.converters.ModelConverters;
import com.garsarix.qvino.business_logic.data.internal.converters.ProductConverter;
import com.garsarix.qvino.business_logic.data.internal.entities.product_collection.DetailedCollectionEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product_collection.IntroExpertCollectionEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product_collection.IntroQvinoCollectionEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product_collection.ListedExpertCollectionEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product_collection.ListedQvinoCollectionEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product_collection.ProductCollectionEntity;
import com.garsarix.qvino.business_logic.data.models.Country;
import com.garsarix.qvino.business_logic.data.models.File;
import com.garsarix.qvino.business_logic.data.models.Product;
import com.garsarix.qvino.business_logic.data.models.ProductCollection;
import com.garsarix.qvino.business_logic.data.models.User;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ProductCollectionDAO. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductCollectionDAO_Impl implements ProductCollectionDAO {
  // Database that every adapter, shared statement, transaction and invalidation observer in this
  // DAO is bound to.
  private final RoomDatabase __db;

  // Writes complete ProductCollectionEntity rows, including member_id, which no update adapter
  // here touches.
  private final EntityInsertionAdapter<ProductCollectionEntity> __insertionAdapterOfProductCollectionEntity;

  // One converter instance per DAO, used in both directions: bind methods encode Country, File and
  // User to text, and the cursor and paging readers decode that text back.
  private final ModelConverters __modelConverters = new ModelConverters();

  // Encodes a collection's product list with fromListList on write and decodes it with fromProduct
  // on read.
  private final ProductConverter __productConverter = new ProductConverter();

  // Each of the four order-specific update adapters rewrites one order column plus id, photo, name
  // and expert, and leaves country, products, description and the other three order columns as
  // they were.
  private final EntityDeletionOrUpdateAdapter<ListedQvinoCollectionEntity> __updateAdapterOfListedQvinoCollectionEntityAsProductCollectionEntity;

  private final EntityDeletionOrUpdateAdapter<IntroQvinoCollectionEntity> __updateAdapterOfIntroQvinoCollectionEntityAsProductCollectionEntity;

  private final EntityDeletionOrUpdateAdapter<IntroExpertCollectionEntity> __updateAdapterOfIntroExpertCollectionEntityAsProductCollectionEntity;

  private final EntityDeletionOrUpdateAdapter<ListedExpertCollectionEntity> __updateAdapterOfListedExpertCollectionEntityAsProductCollectionEntity;

  // Rewrites the descriptive columns and the product list but no order column, so a collection's
  // place in every list survives this update.
  private final EntityDeletionOrUpdateAdapter<DetailedCollectionEntity> __updateAdapterOfDetailedCollectionEntityAsProductCollectionEntity;

  // Empties the intro list table for the app's own collections; products_collections rows are left
  // in place.
  private final SharedSQLiteStatement __preparedStmtOfClearIntroQvinoCollections;

  // Parameterised delete that clears one expert's entries from the expert list table; the expert
  // id is bound per call.
  private final SharedSQLiteStatement __preparedStmtOfClearExpertListedCollections;

  private final SharedSQLiteStatement __preparedStmtOfClearQvinoListedCollections;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Only builds the adapter and statement objects. Each SQL string is compiled on first use and
  // the compiled statement is then reused.
  public ProductCollectionDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductCollectionEntity = new EntityInsertionAdapter<ProductCollectionEntity>(__db) {
      @Override
      protected String createQuery() {
        // Twelve placeholders, bound in this column order by bind below; a row that breaks a key
        // or unique constraint is skipped and the stored row keeps its values.
        return "INSERT OR IGNORE INTO `products_collections` (`id`,`country`,`photo`,`expert`,`products`,`name`,`description`,`orderByExpertIntro`,`orderByExpertListed`,`orderByQvinoIntro`,`orderByQvinoListed`,`member_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProductCollectionEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        // A converter that returns null for a field leads to a NULL column instead of an error,
        // and the same holds for columns 3 to 5.
        final String _tmp = __modelConverters.fromCountry(entity.getCountry());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __modelConverters.fromUser(entity.getExpert());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __productConverter.fromListList(entity.getProducts());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDescription());
        }
        // The four order values are primitives, so they are always bound as numbers and never as
        // NULL.
        statement.bindLong(8, entity.getOrderByExpertIntro());
        statement.bindLong(9, entity.getOrderByExpertListed());
        statement.bindLong(10, entity.getOrderByQvinoIntro());
        statement.bindLong(11, entity.getOrderByQvinoListed());
        // member_id: the collection's expert, which the expert collection queries filter on.
        if (entity.getExpert() == null) {
          statement.bindNull(12);
        } else {
          // Column 4 holds the whole encoded user, but member_id gets only its id text. An expert
          // with id "e1" gives member_id "e1", which is the value the expert queries and the
          // expert clear statement compare against.
          statement.bindString(12, entity.getExpert().getId());
        }
      }
    };
    this.__updateAdapterOfListedQvinoCollectionEntityAsProductCollectionEntity = new EntityDeletionOrUpdateAdapter<ListedQvinoCollectionEntity>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE changes only existing rows: an id with no row updates nothing and inserts
        // nothing, so the row has to be inserted first. OR REPLACE drops any other row that the
        // new values would conflict with.
        return "UPDATE OR REPLACE `products_collections` SET `orderByQvinoListed` = ?,`id` = ?,`photo` = ?,`name` = ?,`expert` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ListedQvinoCollectionEntity entity) {
        // Bind order follows the SET list and then the WHERE clause. For an entity with order 3
        // and id "a", the values are 3, "a", photo text, name, expert text, "a".
        statement.bindLong(1, entity.getOrderByQvinoListed());
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.id);
        }
        final String _tmp = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        final String _tmp_1 = __modelConverters.fromUser(entity.getExpert());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        // The id is bound a second time for WHERE. With a null id the clause becomes id = NULL,
        // which matches no row, so nothing is updated.
        if (entity.id == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.id);
        }
      }
    };
    this.__updateAdapterOfIntroQvinoCollectionEntityAsProductCollectionEntity = new EntityDeletionOrUpdateAdapter<IntroQvinoCollectionEntity>(__db) {
      @Override
      protected String createQuery() {
        // Same shape as the listed variant above, but this one writes the qvino intro order
        // column.
        return "UPDATE OR REPLACE `products_collections` SET `orderByQvinoIntro` = ?,`id` = ?,`photo` = ?,`name` = ?,`expert` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final IntroQvinoCollectionEntity entity) {
        statement.bindLong(1, entity.getOrderByQvinoIntro());
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.id);
        }
        final String _tmp = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        final String _tmp_1 = __modelConverters.fromUser(entity.getExpert());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.id == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.id);
        }
      }
    };
    this.__updateAdapterOfIntroExpertCollectionEntityAsProductCollectionEntity = new EntityDeletionOrUpdateAdapter<IntroExpertCollectionEntity>(__db) {
      @Override
      protected String createQuery() {
        // Same shape again, writing the expert intro order column.
        return "UPDATE OR REPLACE `products_collections` SET `orderByExpertIntro` = ?,`id` = ?,`photo` = ?,`name` = ?,`expert` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final IntroExpertCollectionEntity entity) {
        statement.bindLong(1, entity.getOrderByExpertIntro());
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.id);
        }
        final String _tmp = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        final String _tmp_1 = __modelConverters.fromUser(entity.getExpert());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.id == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.id);
        }
      }
    };
    this.__updateAdapterOfListedExpertCollectionEntityAsProductCollectionEntity = new EntityDeletionOrUpdateAdapter<ListedExpertCollectionEntity>(__db) {
      @Override
      protected String createQuery() {
        // Same shape again, writing the expert listed order column.
        return "UPDATE OR REPLACE `products_collections` SET `orderByExpertListed` = ?,`id` = ?,`photo` = ?,`name` = ?,`expert` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ListedExpertCollectionEntity entity) {
        statement.bindLong(1, entity.getOrderByExpertListed());
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.id);
        }
        final String _tmp = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        final String _tmp_1 = __modelConverters.fromUser(entity.getExpert());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.id == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.id);
        }
      }
    };
    this.__updateAdapterOfDetailedCollectionEntityAsProductCollectionEntity = new EntityDeletionOrUpdateAdapter<DetailedCollectionEntity>(__db) {
      @Override
      protected String createQuery() {
        // Seven placeholders: six SET values and then the id again for WHERE.
        return "UPDATE OR REPLACE `products_collections` SET `id` = ?,`name` = ?,`description` = ?,`photo` = ?,`expert` = ?,`products` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final DetailedCollectionEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        final String _tmp = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromUser(entity.getExpert());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __productConverter.fromListList(entity.getProducts());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        if (entity.id == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.id);
        }
      }
    };
    this.__preparedStmtOfClearIntroQvinoCollections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the list table in a single statement; no filter applies.
        final String _query = "DELETE FROM products_collections_intro_qvino_list";
        return _query;
      }
    };
    this.__preparedStmtOfClearExpertListedCollections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery selects the ordered_index of each collection whose member_id equals the
        // bound id, and list entries with those indices are deleted. A null id matches no
        // member_id, so nothing is deleted.
        final String _query = "DELETE FROM products_collections_experts_list WHERE ordered_index IN (SELECT ordered_index FROM products_collections WHERE member_id = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfClearQvinoListedCollections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products_collections_qvino_list";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only products_collections. The list tables keep their rows even when the
        // collections they pointed to are gone.
        final String _query = "DELETE FROM products_collections";
        return _query;
      }
    };
  }

  // Runs exactly the same steps as insertWithIgnore. The whole list goes in one transaction, so an
  // exception on any row rolls back every row before it. An empty list just opens and commits an
  // empty transaction.
  @Override
  public void insertWithIgnoreRx(final List<ProductCollectionEntity> items) {
    // Blocking DAO calls check that they are not inside a coroutine-based transaction.
    // beginTransaction also applies Room's rule about main-thread access.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductCollectionEntity.insert(items);
      // Marking the transaction successful before endTransaction is what commits it. If this step
      // is skipped or an exception is thrown, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithIgnore(final List<ProductCollectionEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductCollectionEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple binds and runs the update for each entity in turn, all inside one transaction,
  // so a partial batch is never committed.
  @Override
  public void updateQvinoListedCollections(final List<ListedQvinoCollectionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfListedQvinoCollectionEntityAsProductCollectionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIntroQvinoCollections(final List<IntroQvinoCollectionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIntroQvinoCollectionEntityAsProductCollectionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIntroExpertCollections(final List<IntroExpertCollectionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfIntroExpertCollectionEntityAsProductCollectionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExpertListedCollections(final List<ListedExpertCollectionEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfListedExpertCollectionEntityAsProductCollectionEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates a single row by id, in its own transaction, through the adapter that leaves the order
  // columns alone.
  @Override
  public void updateCollection(final DetailedCollectionEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDetailedCollectionEntityAsProductCollectionEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The outer finally gives the shared statement back even when the delete or the transaction
  // throws, so a later caller can reuse it.
  @Override
  public void clearIntroQvinoCollections() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearIntroQvinoCollections.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearIntroQvinoCollections.release(_stmt);
    }
  }

  @Override
  public void clearExpertListedCollections(final String expertId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearExpertListedCollections.acquire();
    // The argument is bound before the transaction starts. Because the statement is shared, each
    // call rebinds it with its own expert id.
    int _argIndex = 1;
    if (expertId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expertId);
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
      __preparedStmtOfClearExpertListedCollections.release(_stmt);
    }
  }

  @Override
  public void clearQvinoListedCollections() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearQvinoListedCollections.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearQvinoListedCollections.release(_stmt);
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

  // The Flowable runs the query once on subscription and again after each write to either named
  // table. The true flag makes every run happen inside a transaction, so the list is read from one
  // consistent state.
  @Override
  public Flowable<List<ProductCollectionEntity>> getIntroQvinoCollections() {
    // LEFT JOIN keeps collections that have no entry in the list table and gives them a NULL
    // position. SQLite sorts NULL before any value in ascending order, so those rows come first.
    final String _sql = "SELECT * FROM products_collections LEFT JOIN products_collections_intro_qvino_list ON products_collections.ordered_index = products_collections_intro_qvino_list.ordered_index ORDER BY products_collections_intro_qvino_list.position";
    // The second argument is the number of bind parameters; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, true, new String[] {"products_collections",
        "products_collections_intro_qvino_list"}, new Callable<List<ProductCollectionEntity>>() {
      @Override
      public List<ProductCollectionEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The row count from the cursor sizes the list up front; an empty result gives an
            // empty list, not null.
            final List<ProductCollectionEntity> _result = new ArrayList<ProductCollectionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductCollectionEntity _item;
              // Columns are looked up by name, so the extra columns from the joined list table are
              // ignored.
              _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductCollectionProductCollectionEntity(_cursor);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is shared by every run of this Flowable and goes back to the pool only
      // when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The id is bound once, when this method is called, and each re-run reuses that binding. Only
  // writes to products_collections start a re-run.
  @Override
  public Flowable<ProductCollectionEntity> getCollection(final String id) {
    final String _sql = "SELECT * FROM products_collections WHERE products_collections.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, true, new String[] {"products_collections"}, new Callable<ProductCollectionEntity>() {
      @Override
      public ProductCollectionEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final ProductCollectionEntity _result;
            // Only the first matching row is used. With no match the result is null, and RxRoom
            // emits nothing for that run instead of a null item.
            if (_cursor.moveToFirst()) {
              _result = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductCollectionProductCollectionEntity(_cursor);
            } else {
              _result = null;
            }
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
        _statement.release();
      }
    });
  }

  // Like the qvino intro query, except that rows are filtered by member_id, the expert id taken
  // from each row's expert at insert time.
  @Override
  public Flowable<List<ProductCollectionEntity>> getIntroExpertCollections(final String expertId) {
    final String _sql = "SELECT * FROM products_collections LEFT JOIN products_collections_intro_experts_list ON products_collections.ordered_index = products_collections_intro_experts_list.ordered_index WHERE products_collections.member_id = ? ORDER BY products_collections_intro_experts_list.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null expertId makes the filter member_id = NULL, which matches no row, so the Flowable
    // emits empty lists.
    if (expertId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expertId);
    }
    return RxRoom.createFlowable(__db, true, new String[] {"products_collections",
        "products_collections_intro_experts_list"}, new Callable<List<ProductCollectionEntity>>() {
      @Override
      public List<ProductCollectionEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<ProductCollectionEntity> _result = new ArrayList<ProductCollectionEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ProductCollectionEntity _item;
              _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductCollectionProductCollectionEntity(_cursor);
              _result.add(_item);
            }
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
        _statement.release();
      }
    });
  }

  // Builds a paged source over the joined, ordered query. The expert id is bound once here and
  // shared by every data source that create returns.
  @Override
  public PagingSource<Integer, ProductCollection> getExpertListedCollections(
      final String expertId) {
    final String _sql = "SELECT * FROM products_collections LEFT JOIN products_collections_experts_list ON products_collections.ordered_index = products_collections_experts_list.ordered_index WHERE products_collections.member_id = ? ORDER BY products_collections_experts_list.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (expertId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expertId);
    }
    return new DataSource.Factory<Integer, ProductCollection>() {
      @Override
      public LimitOffsetDataSource<ProductCollection> create() {
        // LimitOffsetDataSource adds LIMIT and OFFSET to the query to load pages and is
        // invalidated by writes to either table. The two false flags mean the loads run without a
        // wrapping transaction and the invalidation observer is registered lazily.
        return new LimitOffsetDataSource<ProductCollection>(__db, _statement, false, false, "products_collections", "products_collections_experts_list") {
          @Override
          protected List<ProductCollection> convertRows(final Cursor cursor) {
            final List<ProductCollection> _result = new ArrayList<ProductCollection>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ProductCollection _item;
              final String _tmp;
              // Each row is read only through column 0, as text or null, which toProductCollection
              // turns into the item. No other selected column is read here.
              if (cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(0);
              }
              _item = __modelConverters.toProductCollection(_tmp);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Same paging setup as the expert variant, but over the qvino list table and with no filter or
  // bound argument.
  @Override
  public PagingSource<Integer, ProductCollection> getQvinoListedCollections() {
    final String _sql = "SELECT * FROM products_collections LEFT JOIN products_collections_qvino_list ON products_collections.ordered_index = products_collections_qvino_list.ordered_index ORDER BY products_collections_qvino_list.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ProductCollection>() {
      @Override
      public LimitOffsetDataSource<ProductCollection> create() {
        return new LimitOffsetDataSource<ProductCollection>(__db, _statement, false, false, "products_collections", "products_collections_qvino_list") {
          @Override
          protected List<ProductCollection> convertRows(final Cursor cursor) {
            final List<ProductCollection> _result = new ArrayList<ProductCollection>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ProductCollection _item;
              final String _tmp;
              if (cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(0);
              }
              _item = __modelConverters.toProductCollection(_tmp);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Delegates to the interface's default implementation and passes this instance, so that logic
  // runs against this DAO's methods and database.
  @Override
  public void upsertQvinoListedCollections(final List<ProductCollection> items) {
    ProductCollectionDAO.DefaultImpls.upsertQvinoListedCollections(ProductCollectionDAO_Impl.this, items);
  }

  @Override
  public void upsertIntroQvinoCollections(final List<ProductCollection> items) {
    ProductCollectionDAO.DefaultImpls.upsertIntroQvinoCollections(ProductCollectionDAO_Impl.this, items);
  }

  @Override
  public void upsertIntroExpertCollections(final List<ProductCollection> items) {
    ProductCollectionDAO.DefaultImpls.upsertIntroExpertCollections(ProductCollectionDAO_Impl.this, items);
  }

  @Override
  public void upsertExpertListedCollections(final List<ProductCollection> items) {
    ProductCollectionDAO.DefaultImpls.upsertExpertListedCollections(ProductCollectionDAO_Impl.this, items);
  }

  // Single-item counterpart of the upserts above, handled the same way by the interface's default
  // implementation.
  @Override
  public void upsertCollection(final ProductCollection item) {
    ProductCollectionDAO.DefaultImpls.upsertCollection(ProductCollectionDAO_Impl.this, item);
  }
  // Returns no classes, because the two converters this DAO uses are created directly as fields
  // rather than supplied by the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns the current cursor row into an entity. Each column is looked up by name, and a missing
  // column gives -1, in which case that field keeps the value set by ProductCollectionEntity's
  // constructor. member_id is not read back.
  private ProductCollectionEntity __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductCollectionProductCollectionEntity(
      final Cursor cursor) {
    final ProductCollectionEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(cursor, "country");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "photo");
    final int _cursorIndexOfExpert = CursorUtil.getColumnIndex(cursor, "expert");
    final int _cursorIndexOfProducts = CursorUtil.getColumnIndex(cursor, "products");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfOrderByExpertIntro = CursorUtil.getColumnIndex(cursor, "orderByExpertIntro");
    final int _cursorIndexOfOrderByExpertListed = CursorUtil.getColumnIndex(cursor, "orderByExpertListed");
    final int _cursorIndexOfOrderByQvinoIntro = CursorUtil.getColumnIndex(cursor, "orderByQvinoIntro");
    final int _cursorIndexOfOrderByQvinoListed = CursorUtil.getColumnIndex(cursor, "orderByQvinoListed");
    _entity = new ProductCollectionEntity();
    // The -1 checks let this converter work on both the plain getCollection cursor and the wider
    // joined cursors.
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.id = null;
      } else {
        _entity.id = cursor.getString(_cursorIndexOfId);
      }
    }
    if (_cursorIndexOfCountry != -1) {
      final Country _tmpCountry;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfCountry)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfCountry);
      }
      // A NULL country column reaches toCountry as null, so what the entity stores in that case is
      // up to that converter. The photo, expert and products columns follow the same rule.
      _tmpCountry = __modelConverters.toCountry(_tmp);
      _entity.setCountry(_tmpCountry);
    }
    if (_cursorIndexOfPhoto != -1) {
      final File _tmpPhoto;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfPhoto)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfPhoto);
      }
      _tmpPhoto = __modelConverters.toFile(_tmp_1);
      _entity.setPhoto(_tmpPhoto);
    }
    if (_cursorIndexOfExpert != -1) {
      final User _tmpExpert;
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfExpert)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfExpert);
      }
      _tmpExpert = __modelConverters.toUser(_tmp_2);
      _entity.setExpert(_tmpExpert);
    }
    if (_cursorIndexOfProducts != -1) {
      final List<Product> _tmpProducts;
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfProducts)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfProducts);
      }
      // Decodes the text that fromListList wrote on insert or update back into the product list.
      _tmpProducts = __productConverter.fromProduct(_tmp_3);
      _entity.setProducts(_tmpProducts);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfOrderByExpertIntro != -1) {
      final int _tmpOrderByExpertIntro;
      // An order column stored as NULL reads as 0 here, because Android cursors return 0 from
      // getInt for NULL.
      _tmpOrderByExpertIntro = cursor.getInt(_cursorIndexOfOrderByExpertIntro);
      _entity.setOrderByExpertIntro(_tmpOrderByExpertIntro);
    }
    if (_cursorIndexOfOrderByExpertListed != -1) {
      final int _tmpOrderByExpertListed;
      _tmpOrderByExpertListed = cursor.getInt(_cursorIndexOfOrderByExpertListed);
      _entity.setOrderByExpertListed(_tmpOrderByExpertListed);
    }
    if (_cursorIndexOfOrderByQvinoIntro != -1) {
      final int _tmpOrderByQvinoIntro;
      _tmpOrderByQvinoIntro = cursor.getInt(_cursorIndexOfOrderByQvinoIntro);
      _entity.setOrderByQvinoIntro(_tmpOrderByQvinoIntro);
    }
    if (_cursorIndexOfOrderByQvinoListed != -1) {
      final int _tmpOrderByQvinoListed;
      _tmpOrderByQvinoListed = cursor.getInt(_cursorIndexOfOrderByQvinoListed);
      _entity.setOrderByQvinoListed(_tmpOrderByQvinoListed);
    }
    // Returns a new entity on each call; nothing is cached between rows.
    return _entity;
  }
}
