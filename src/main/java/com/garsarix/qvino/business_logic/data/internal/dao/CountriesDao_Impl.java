/*
 * Reads and writes country rows in a Room database. Inserts and updates target the country_order
 * table, and each delete clears all rows of either country_order or country_filter. Country
 * objects are bound field by field into an INSERT OR REPLACE, and two partial update adapters
 * rewrite either the order column or the orderForFilter column of rows matched by id. Every write
 * method wraps its work in a database transaction; the two insertOrUpdate methods run the
 * interface's default logic, which calls back into this object, inside one outer transaction.
 * Reads return Flowables that re-query and map each cursor row to a Country whenever the observed
 * table changes.
 */
package com.garsarix.qvino.business_logic.data.internal.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.garsarix.qvino.business_logic.data.internal.entities.countries.CountryOrderBase;
import com.garsarix.qvino.business_logic.data.internal.entities.countries.CountryOrderFilter;
import com.garsarix.qvino.business_logic.data.models.Country;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of CountriesDao. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CountriesDao_Impl implements CountriesDao {
  // The adapters and shared statements are bound to this database. Its transactions make each
  // write all-or-nothing, and its change tracking drives the Flowable reads.
  private final RoomDatabase __db;

  // Binds all nine Country fields into one compiled insert, which is reused for each element of a
  // list.
  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  // Rewrites name, iso, flag and order of the row with the matching id, leaving orderForFilter,
  // currency, maxCurrencyValue and language as stored.
  private final EntityDeletionOrUpdateAdapter<CountryOrderBase> __updateAdapterOfCountryOrderBaseAsCountry;

  // Same as the order adapter, but writes orderForFilter and leaves order as stored, so the two
  // orderings can be changed independently.
  private final EntityDeletionOrUpdateAdapter<CountryOrderFilter> __updateAdapterOfCountryOrderFilterAsCountry;

  // Reused DELETE statement; each caller acquires it and must release it afterwards so the next
  // caller can take it.
  private final SharedSQLiteStatement __preparedStmtOfClearOrdered;

  private final SharedSQLiteStatement __preparedStmtOfClearOrderFilter;

  public CountriesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE replaces a row that conflicts on a unique or primary key instead of failing,
        // so the same rows can be inserted again without an exception.
        return "INSERT OR REPLACE INTO `country_order` (`id`,`name`,`iso`,`flag`,`order`,`orderForFilter`,`currency`,`maxCurrencyValue`,`language`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Country entity) {
        // A null field is bound as SQL NULL; the boxed numeric fields are checked first because
        // unboxing a null would throw. Positions 1 to 9 must follow the column order of the query
        // above.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getIso() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIso());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFlag());
        }
        if (entity.getOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getOrder());
        }
        if (entity.getOrderForFilter() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getOrderForFilter());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCurrency());
        }
        if (entity.getMaxCurrencyValue() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getMaxCurrencyValue());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLanguage());
        }
      }
    };
    this.__updateAdapterOfCountryOrderBaseAsCountry = new EntityDeletionOrUpdateAdapter<CountryOrderBase>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT stops at a constraint violation with an exception; since the callers run it
        // inside a transaction, the whole batch is then rolled back.
        return "UPDATE OR ABORT `country_order` SET `id` = ?,`name` = ?,`iso` = ?,`flag` = ?,`order` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CountryOrderBase entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getIso() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIso());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFlag());
        }
        if (entity.getOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getOrder());
        }
        // The id is bound a second time for the WHERE clause. A null id gives id = NULL, which SQL
        // never treats as true, so such an entity updates no row.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    };
    this.__updateAdapterOfCountryOrderFilterAsCountry = new EntityDeletionOrUpdateAdapter<CountryOrderFilter>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `country_order` SET `id` = ?,`name` = ?,`iso` = ?,`flag` = ?,`orderForFilter` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CountryOrderFilter entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getIso() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIso());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFlag());
        }
        if (entity.getOrderForFilter() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getOrderForFilter());
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearOrdered = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of country_order with no WHERE clause.
        final String _query = "DELETE FROM country_order";
        return _query;
      }
    };
    this.__preparedStmtOfClearOrderFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM country_filter";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Country> phoneCodes) {
    // Room check that this blocking call is not made from inside a suspending transaction. If the
    // insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so either
    // every element of the list is written or none is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountry.insert(phoneCodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrdered(final List<CountryOrderBase> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity; an id that matches no row changes nothing
      // and raises no error.
      __updateAdapterOfCountryOrderBaseAsCountry.handleMultiple(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderFilter(final List<CountryOrderFilter> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only orderForFilter changes among the ordering columns, so the order values written by
      // updateOrdered survive this call.
      __updateAdapterOfCountryOrderFilterAsCountry.handleMultiple(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateOrdered(final List<Country> countries) {
    // There is no suspending-transaction check here. Because the outer transaction is open, the
    // default logic's nested DAO calls, which each begin their own transaction, join this one, so
    // all their changes commit or roll back together.
    __db.beginTransaction();
    try {
      CountriesDao.DefaultImpls.insertOrUpdateOrdered(CountriesDao_Impl.this, countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateFiltered(final List<Country> countries) {
    __db.beginTransaction();
    try {
      CountriesDao.DefaultImpls.insertOrUpdateFiltered(CountriesDao_Impl.this, countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearOrdered() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOrdered.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearOrdered.release(_stmt);
    }
  }

  @Override
  public void clearOrderFilter() {
    __db.assertNotSuspendingTransaction();
    // Deletes every row of country_filter, the table getAllFilter observes, so that Flowable then
    // emits an empty list.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOrderFilter.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearOrderFilter.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Uses the same shared statement as clearOrdered and keeps the same acquire, transaction,
    // release order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOrdered.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearOrdered.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Country>> getAllFilter() {
    final String _sql = "SELECT * FROM country_filter";
    // The query has no arguments, hence zero bind slots. It is acquired once and reused by every
    // re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // False runs the query outside a transaction. Room runs the callable when the Flowable is
    // subscribed and again, emitting a new list, each time country_filter changes.
    return RxRoom.createFlowable(__db, false, new String[] {"country_filter"}, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list to the row count; an empty table gives an empty list, never
          // null.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Country _item;
            _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataModelsCountry(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is returned to Room's pool only when this callable is garbage-collected, because
      // every emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<Country>> getAll() {
    final String _sql = "SELECT * FROM country_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes country_order, so each insert, update or delete here that changes that table leads
    // to a fresh list.
    return RxRoom.createFlowable(__db, false, new String[] {"country_order"}, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Rows are mapped in the order the cursor returns them; the query has no ORDER BY, so
          // any sorting by order or orderForFilter is left to the subscriber.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Country _item;
            _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataModelsCountry(_cursor);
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
  // Empty because no column needs a type converter: each field is read and bound with plain string
  // or integer accessors.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row to a Country by column name, so it serves SELECT * on either
  // table. A column missing from the result (index -1) becomes null, and so does a SQL NULL value.
  private Country __entityCursorConverter_comGarsarixQvinoBusinessLogicDataModelsCountry(
      final Cursor cursor) {
    final Country _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfIso = CursorUtil.getColumnIndex(cursor, "iso");
    final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(cursor, "flag");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "order");
    final int _cursorIndexOfOrderForFilter = CursorUtil.getColumnIndex(cursor, "orderForFilter");
    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(cursor, "currency");
    final int _cursorIndexOfMaxCurrencyValue = CursorUtil.getColumnIndex(cursor, "maxCurrencyValue");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(cursor, "language");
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
    final String _tmpIso;
    if (_cursorIndexOfIso == -1) {
      _tmpIso = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIso)) {
        _tmpIso = null;
      } else {
        _tmpIso = cursor.getString(_cursorIndexOfIso);
      }
    }
    final String _tmpFlag;
    if (_cursorIndexOfFlag == -1) {
      _tmpFlag = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFlag)) {
        _tmpFlag = null;
      } else {
        _tmpFlag = cursor.getString(_cursorIndexOfFlag);
      }
    }
    final Integer _tmpOrder;
    if (_cursorIndexOfOrder == -1) {
      _tmpOrder = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOrder)) {
        _tmpOrder = null;
      } else {
        // For a row whose order is 3 and orderForFilter is NULL, this gives order 3 and
        // orderForFilter null.
        _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
      }
    }
    final Integer _tmpOrderForFilter;
    if (_cursorIndexOfOrderForFilter == -1) {
      _tmpOrderForFilter = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOrderForFilter)) {
        _tmpOrderForFilter = null;
      } else {
        _tmpOrderForFilter = cursor.getInt(_cursorIndexOfOrderForFilter);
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
    final Integer _tmpMaxCurrencyValue;
    if (_cursorIndexOfMaxCurrencyValue == -1) {
      _tmpMaxCurrencyValue = null;
    } else {
      if (cursor.isNull(_cursorIndexOfMaxCurrencyValue)) {
        _tmpMaxCurrencyValue = null;
      } else {
        _tmpMaxCurrencyValue = cursor.getInt(_cursorIndexOfMaxCurrencyValue);
      }
    }
    // Language is not a constructor argument, so it is filled in afterwards through its setter.
    _entity = new Country(_tmpId,_tmpName,_tmpIso,_tmpFlag,_tmpOrder,_tmpOrderForFilter,_tmpCurrency,_tmpMaxCurrencyValue);
    // When the result has no language column, setLanguage is not called and the field keeps the
    // value the Country constructor gives it.
    if (_cursorIndexOfLanguage != -1) {
      final String _tmpLanguage;
      if (cursor.isNull(_cursorIndexOfLanguage)) {
        _tmpLanguage = null;
      } else {
        _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
      }
      _entity.setLanguage(_tmpLanguage);
    }
    return _entity;
  }
}
