/*
 * Caches phone codes in phone_codes, with each row flattening a PhoneCode and its embedded
 * PhoneCodeCountry into seven columns. insertAll and clearAll write inside transactions. getAll
 * returns a Flowable that re-runs a query of the whole table, ordered by name, each time
 * phone_codes changes. One ModelConverters instance turns the country name from a LangMap into a
 * string on write and back again on read.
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
import com.garsarix.qvino.business_logic.data.internal.converters.ModelConverters;
import com.garsarix.qvino.business_logic.data.internal.entities.PhoneCode;
import com.garsarix.qvino.business_logic.data.models.LangMap;
import com.garsarix.qvino.business_logic.data.models.PhoneCodeCountry;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PhoneCodesDao. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneCodesDao_Impl implements PhoneCodesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhoneCode> __insertionAdapterOfPhoneCode;

  // Shared by the insertion adapter (fromLangMap) and the cursor converter (toLangMap), so both
  // directions use the same encoding of the name column.
  private final ModelConverters __modelConverters = new ModelConverters();

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public PhoneCodesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds PhoneCode fields to positions 1 to 3 and the country's fields to positions 4 to 7.
    // INSERT OR REPLACE lets a conflicting row be overwritten.
    this.__insertionAdapterOfPhoneCode = new EntityInsertionAdapter<PhoneCode>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `phone_codes` (`id`,`code`,`order`,`country_id`,`name`,`iso`,`flag`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PhoneCode entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        if (entity.getOrder() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getOrder());
        }
        // A null country writes NULL into all four country columns. On read, four NULL columns
        // give back a null country, so this case survives a round trip.
        final PhoneCodeCountry _tmpCountry = entity.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpCountry.getId());
          }
          // The name is stored as whatever string fromLangMap returns. A null result is bound as
          // NULL.
          final String _tmp = __modelConverters.fromLangMap(_tmpCountry.getName());
          if (_tmp == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmp);
          }
          if (_tmpCountry.getIso() == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmpCountry.getIso());
          }
          if (_tmpCountry.getFlag() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpCountry.getFlag());
          }
        } else {
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
      }
    };
    // Having no WHERE clause, this removes every row in the table.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM phone_codes";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<PhoneCode> phoneCodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and all rows from this call are rolled back. An empty
      // list commits nothing.
      __insertionAdapterOfPhoneCode.insert(phoneCodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
  public Flowable<List<PhoneCode>> getAll() {
    // Sorting is done on the stored string from fromLangMap, not on any single language's value
    // inside the LangMap.
    final String _sql = "SELECT * FROM phone_codes ORDER BY name";
    // Zero bind arguments, because the query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs once for the first emission and again after each invalidation. The false
    // argument marks the query as not needing a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"phone_codes"}, new Callable<List<PhoneCode>>() {
      @Override
      public List<PhoneCode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is pre-sized to the row count so it does not grow while the rows are read.
          final List<PhoneCode> _result = new ArrayList<PhoneCode>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PhoneCode _item;
            _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesPhoneCode(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query object is reused on every re-run, so it is released only when the Callable
      // is finalized, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private PhoneCode __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesPhoneCode(
      final Cursor cursor) {
    final PhoneCode _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "order");
    // country_id is the embedded country's own id, kept separate from the row's id column, which
    // is why this index variable carries the _1 suffix.
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(cursor, "country_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfIso = CursorUtil.getColumnIndex(cursor, "iso");
    final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(cursor, "flag");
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
    final String _tmpCode;
    if (_cursorIndexOfCode == -1) {
      _tmpCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCode)) {
        _tmpCode = null;
      } else {
        _tmpCode = cursor.getString(_cursorIndexOfCode);
      }
    }
    final Integer _tmpOrder;
    if (_cursorIndexOfOrder == -1) {
      _tmpOrder = null;
    } else {
      if (cursor.isNull(_cursorIndexOfOrder)) {
        _tmpOrder = null;
      } else {
        _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
      }
    }
    final PhoneCodeCountry _tmpCountry;
    // A country is built only if at least one of the four country columns is present and non-null.
    // For example, a row with country_id, name, iso and flag all NULL yields a null country,
    // matching what bind writes for a null country.
    if (!((_cursorIndexOfId_1 == -1 || cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfIso == -1 || cursor.isNull(_cursorIndexOfIso)) && (_cursorIndexOfFlag == -1 || cursor.isNull(_cursorIndexOfFlag)))) {
      final String _tmpId_1;
      if (_cursorIndexOfId_1 == -1) {
        _tmpId_1 = null;
      } else {
        if (cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = cursor.getString(_cursorIndexOfId_1);
        }
      }
      final LangMap _tmpName;
      if (_cursorIndexOfName == -1) {
        _tmpName = null;
      } else {
        final String _tmp;
        if (cursor.isNull(_cursorIndexOfName)) {
          _tmp = null;
        } else {
          _tmp = cursor.getString(_cursorIndexOfName);
        }
        // toLangMap also receives null when the column holds NULL.
        _tmpName = __modelConverters.toLangMap(_tmp);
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
      _tmpCountry = new PhoneCodeCountry(_tmpId_1,_tmpName,_tmpIso,_tmpFlag);
    } else {
      _tmpCountry = null;
    }
    // The constructor takes the country before order, which differs from the column order.
    _entity = new PhoneCode(_tmpId,_tmpCode,_tmpCountry,_tmpOrder);
    return _entity;
  }
}
