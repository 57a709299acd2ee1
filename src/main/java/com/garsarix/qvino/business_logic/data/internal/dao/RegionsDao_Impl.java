/*
 * Stores and reads Region rows in the SQLite table regions through Room, flattening each region's
 * optional Country into eight country-prefixed columns next to the region's own five. Writes go
 * through insertAll, which upserts a batch in one transaction, and through clearAll and
 * clearOrder, which each run one shared, reused statement in its own transaction. Reads come back
 * either as an RxJava Flowable that re-queries whenever the regions table changes, or as a paging
 * source that loads only rows whose order is zero or above. clearOrder and getAllWithOrder work as
 * a pair: the first sets every row's order to -1, and the second skips exactly those rows.
 */
package com.garsarix.qvino.business_logic.data.internal.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarix.qvino.business_logic.data.models.Country;
import com.garsarix.qvino.business_logic.data.models.Region;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one insertion adapter and two shared statements, all built in the constructor against the
 * same RoomDatabase. Each query method instead creates a new query object on every call.
 */
public final class RegionsDao_Impl implements RegionsDao {
  /**
   * Database that every statement, transaction and query here runs against; the read paths also
   * register the regions table with it, so they can learn when the table changes.
   */
  private final RoomDatabase db;

  /**
   * Upsert helper used only by insertAll; one compiled statement is reused and re-bound for each
   * region in the list.
   */
  private final EntityInsertionAdapter<Region> insertionAdapterOfRegion;

  /**
   * Cached delete-all statement; each acquire must be matched by a release so the cached compiled
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement preparedStmtOfClearAll;

  /**
   * Cached statement that resets order on every row; it follows the same acquire and release rule
   * as preparedStmtOfClearAll.
   */
  private final SharedSQLiteStatement preparedStmtOfClearOrder;

  /**
   * No SQL is compiled here: each createQuery runs only when its statement is first acquired.
   */
  public RegionsDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfRegion = new EntityInsertionAdapter<Region>(db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes this an upsert: a row that collides on a unique or primary key
        // is removed and the new row is written, so re-inserting an existing region overwrites all
        // thirteen columns, including order and country. The placeholders are 1-based in the
        // listed column order, and bind must follow that order.
        return "INSERT OR REPLACE INTO `regions` (`id`,`name`,`createDate`,`isDeleted`,`order`,`countryid`,`countryname`,`countryiso`,`countryflag`,`countryorder`,`countryorderForFilter`,`countrycurrency`,`countrymaxCurrencyValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Region value) {
        // Each nullable String is bound as SQL NULL rather than passed to bindString, which
        // rejects null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateDate());
        }
        // isDeleted is a nullable Boolean stored as an integer: true becomes 1, false becomes 0,
        // and null stays NULL, so all three states can still be told apart on read.
        final Integer _tmp;
        if (value.isDeleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.isDeleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // order always goes in as a number, so a row written here never has a NULL order;
        // clearOrder later uses -1, not NULL, to mark it.
        stmt.bindLong(5, value.getOrder());
        // The embedded country takes columns 6 to 13, and each of its fields is bound on its own,
        // so a country with only some null fields writes NULL in just those columns.
        final Country _tmpCountry = value.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpCountry.getId());
          }
          if (_tmpCountry.getName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpCountry.getName());
          }
          if (_tmpCountry.getIso() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCountry.getIso());
          }
          if (_tmpCountry.getFlag() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCountry.getFlag());
          }
          // The numeric country fields are nullable, so each is bound as a long when present and
          // as NULL otherwise.
          if (_tmpCountry.getOrder() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpCountry.getOrder());
          }
          if (_tmpCountry.getOrderForFilter() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpCountry.getOrderForFilter());
          }
          if (_tmpCountry.getCurrency() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpCountry.getCurrency());
          }
          if (_tmpCountry.getMaxCurrencyValue() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpCountry.getMaxCurrencyValue());
          }
        } else {
          // A missing country writes NULL into all eight country columns; the read paths turn such
          // a row back into a null country.
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    // Removes every row in one statement; clearAll ignores the affected-row count that
    // executeUpdateDelete returns.
    this.preparedStmtOfClearAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM regions";
        return _query;
      }
    };
    this.preparedStmtOfClearOrder = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row is touched at once.
        final String _query = "UPDATE regions SET `order` = -1";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction, so a failure part way through undoes the batch. For
   * example, if the third of three regions throws while it is bound or inserted,
   * setTransactionSuccessful is never reached and endTransaction rolls back the first two as well.
   * An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final List<Region> products) {
    // Room check that stops this blocking call up front if it is made inside a coroutine-based
    // suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfRegion.insert(products);
      // Marks the transaction for commit only after every insert has returned; without this line,
      // endTransaction would roll everything back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only in finally, after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfClearAll.acquire();
    db.beginTransaction();
    try {
      // After the commit in endTransaction, Room's invalidation tracker sees that regions changed,
      // so a live getAll Flowable runs again and emits an empty list.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void clearOrder() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfClearOrder.acquire();
    db.beginTransaction();
    try {
      // After this, getAll still returns every row, each with order -1, while getAllWithOrder
      // returns none until rows are written again with order 0 or higher.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfClearOrder.release(_stmt);
    }
  }

  /**
   * Returns a Flowable that runs the query when subscribed and again each time Room reports a
   * change to regions, emitting a new list each time. An empty table gives an empty list, not a
   * missing emission.
   */
  @Override
  public Flowable<List<Region>> getAll() {
    // Sorts ascending by order, so rows reset to -1 come first: stored orders 3, -1, 0 come out as
    // -1, 0, 3.
    final String _sql = "SELECT * FROM regions ORDER BY `order` ASC";
    // The query has no placeholders, hence zero bind arguments; this one query object is reused
    // every time the callable runs again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(db, false, new String[]{"regions"}, new Callable<List<Region>>() {
      @Override
      public List<Region> call() throws Exception {
        // The cursor is not copied and no cancellation signal is passed; the finally block closes
        // it even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row. If any expected
          // column is missing, getColumnIndexOrThrow throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfCountryid = CursorUtil.getColumnIndexOrThrow(_cursor, "countryid");
          final int _cursorIndexOfCountryname = CursorUtil.getColumnIndexOrThrow(_cursor, "countryname");
          final int _cursorIndexOfCountryiso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryiso");
          final int _cursorIndexOfCountryflag = CursorUtil.getColumnIndexOrThrow(_cursor, "countryflag");
          final int _cursorIndexOfCountryorder = CursorUtil.getColumnIndexOrThrow(_cursor, "countryorder");
          final int _cursorIndexOfCountryorderForFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "countryorderForFilter");
          final int _cursorIndexOfCountrycurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "countrycurrency");
          final int _cursorIndexOfCountrymaxCurrencyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "countrymaxCurrencyValue");
          // Sized to the row count up front so the list does not grow again while it is filled.
          final List<Region> _result = new ArrayList<Region>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Region _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            }
            // Reads back the three-state flag: NULL stays null, 0 becomes false, and any other
            // value becomes true, so a stored 2 reads as true.
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp != 0;
            }
            final Country _tmpCountry;
            // A country is built only if at least one of its eight columns is non-null. So a
            // Country written with every field null reads back as a null country, not as an empty
            // one.
            if (_cursor.isNull(_cursorIndexOfCountryid) && _cursor.isNull(_cursorIndexOfCountryname) && _cursor.isNull(_cursorIndexOfCountryiso) && _cursor.isNull(_cursorIndexOfCountryflag) && _cursor.isNull(_cursorIndexOfCountryorder) && _cursor.isNull(_cursorIndexOfCountryorderForFilter) && _cursor.isNull(_cursorIndexOfCountrycurrency) && _cursor.isNull(_cursorIndexOfCountrymaxCurrencyValue)) {
              _tmpCountry = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfCountryid)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfCountryid);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfCountryname)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfCountryname);
              }
              final String _tmpIso;
              if (_cursor.isNull(_cursorIndexOfCountryiso)) {
                _tmpIso = null;
              } else {
                _tmpIso = _cursor.getString(_cursorIndexOfCountryiso);
              }
              final String _tmpFlag;
              if (_cursor.isNull(_cursorIndexOfCountryflag)) {
                _tmpFlag = null;
              } else {
                _tmpFlag = _cursor.getString(_cursorIndexOfCountryflag);
              }
              // The numeric country fields stay null when their column is NULL instead of falling
              // back to 0.
              final Integer _tmpOrder;
              if (_cursor.isNull(_cursorIndexOfCountryorder)) {
                _tmpOrder = null;
              } else {
                _tmpOrder = _cursor.getInt(_cursorIndexOfCountryorder);
              }
              final Integer _tmpOrderForFilter;
              if (_cursor.isNull(_cursorIndexOfCountryorderForFilter)) {
                _tmpOrderForFilter = null;
              } else {
                _tmpOrderForFilter = _cursor.getInt(_cursorIndexOfCountryorderForFilter);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCountrycurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCountrycurrency);
              }
              final Integer _tmpMaxCurrencyValue;
              if (_cursor.isNull(_cursorIndexOfCountrymaxCurrencyValue)) {
                _tmpMaxCurrencyValue = null;
              } else {
                _tmpMaxCurrencyValue = _cursor.getInt(_cursorIndexOfCountrymaxCurrencyValue);
              }
              _tmpCountry = new Country(_tmpId_1,_tmpName_1,_tmpIso,_tmpFlag,_tmpOrder,_tmpOrderForFilter,_tmpCurrency,_tmpMaxCurrencyValue);
            }
            // order is not a constructor argument, so it is set on the new Region afterwards from
            // the order column.
            _item = new Region(_tmpId,_tmpName,_tmpCountry,_tmpCreateDate,_tmpIsDeleted);
            final int _tmpOrder_1;
            _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query object to Room once the callable is garbage-collected, because
      // the Flowable may run the query again for as long as it exists.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Turns a LimitOffsetDataSource factory into a PagingSource, so each page is read by adding
   * LIMIT and OFFSET to the query instead of loading the whole table. A change to regions
   * invalidates the source, and the pager then needs a new one.
   */
  @Override
  public PagingSource<Integer, Region> getAllWithOrder() {
    // Keeps only rows with order 0 or above, which hides every row reset by clearOrder: stored
    // orders -1, 2, 0 page out as 0, then 2.
    final String _sql = "SELECT * FROM regions WHERE `order` > -1  ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Region>() {
      @Override
      public LimitOffsetDataSource<Region> create() {
        // The first false runs the count and page queries outside a transaction; the second delays
        // registering the regions change observer until data is first loaded.
        return new LimitOffsetDataSource<Region>(db, _statement, false, false, "regions") {
          @Override
          protected List<Region> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int _cursorIndexOfCountryid = CursorUtil.getColumnIndexOrThrow(cursor, "countryid");
            final int _cursorIndexOfCountryname = CursorUtil.getColumnIndexOrThrow(cursor, "countryname");
            final int _cursorIndexOfCountryiso = CursorUtil.getColumnIndexOrThrow(cursor, "countryiso");
            final int _cursorIndexOfCountryflag = CursorUtil.getColumnIndexOrThrow(cursor, "countryflag");
            final int _cursorIndexOfCountryorder = CursorUtil.getColumnIndexOrThrow(cursor, "countryorder");
            final int _cursorIndexOfCountryorderForFilter = CursorUtil.getColumnIndexOrThrow(cursor, "countryorderForFilter");
            final int _cursorIndexOfCountrycurrency = CursorUtil.getColumnIndexOrThrow(cursor, "countrycurrency");
            final int _cursorIndexOfCountrymaxCurrencyValue = CursorUtil.getColumnIndexOrThrow(cursor, "countrymaxCurrencyValue");
            final List<Region> _result = new ArrayList<Region>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Region _item;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpCreateDate;
              if (cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmpCreateDate = null;
              } else {
                _tmpCreateDate = cursor.getString(_cursorIndexOfCreateDate);
              }
              final Boolean _tmpIsDeleted;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              if (_tmp == null) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = _tmp != 0;
              }
              final Country _tmpCountry;
              // Same all-NULL rule as in getAll: a country is created only when some country
              // column has a value.
              if (cursor.isNull(_cursorIndexOfCountryid) && cursor.isNull(_cursorIndexOfCountryname) && cursor.isNull(_cursorIndexOfCountryiso) && cursor.isNull(_cursorIndexOfCountryflag) && cursor.isNull(_cursorIndexOfCountryorder) && cursor.isNull(_cursorIndexOfCountryorderForFilter) && cursor.isNull(_cursorIndexOfCountrycurrency) && cursor.isNull(_cursorIndexOfCountrymaxCurrencyValue)) {
                _tmpCountry = null;
              } else {
                final String _tmpId_1;
                if (cursor.isNull(_cursorIndexOfCountryid)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = cursor.getString(_cursorIndexOfCountryid);
                }
                final String _tmpName_1;
                if (cursor.isNull(_cursorIndexOfCountryname)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = cursor.getString(_cursorIndexOfCountryname);
                }
                final String _tmpIso;
                if (cursor.isNull(_cursorIndexOfCountryiso)) {
                  _tmpIso = null;
                } else {
                  _tmpIso = cursor.getString(_cursorIndexOfCountryiso);
                }
                final String _tmpFlag;
                if (cursor.isNull(_cursorIndexOfCountryflag)) {
                  _tmpFlag = null;
                } else {
                  _tmpFlag = cursor.getString(_cursorIndexOfCountryflag);
                }
                final Integer _tmpOrder;
                if (cursor.isNull(_cursorIndexOfCountryorder)) {
                  _tmpOrder = null;
                } else {
                  _tmpOrder = cursor.getInt(_cursorIndexOfCountryorder);
                }
                final Integer _tmpOrderForFilter;
                if (cursor.isNull(_cursorIndexOfCountryorderForFilter)) {
                  _tmpOrderForFilter = null;
                } else {
                  _tmpOrderForFilter = cursor.getInt(_cursorIndexOfCountryorderForFilter);
                }
                final String _tmpCurrency;
                if (cursor.isNull(_cursorIndexOfCountrycurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = cursor.getString(_cursorIndexOfCountrycurrency);
                }
                final Integer _tmpMaxCurrencyValue;
                if (cursor.isNull(_cursorIndexOfCountrymaxCurrencyValue)) {
                  _tmpMaxCurrencyValue = null;
                } else {
                  _tmpMaxCurrencyValue = cursor.getInt(_cursorIndexOfCountrymaxCurrencyValue);
                }
                _tmpCountry = new Country(_tmpId_1,_tmpName_1,_tmpIso,_tmpFlag,_tmpOrder,_tmpOrderForFilter,_tmpCurrency,_tmpMaxCurrencyValue);
              }
              // As in getAll, order is set after the Region is built because the constructor does
              // not take it.
              _item = new Region(_tmpId,_tmpName,_tmpCountry,_tmpCreateDate,_tmpIsDeleted);
              final int _tmpOrder_1;
              _tmpOrder_1 = cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder_1);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  /**
   * Declares that no type converters are needed; the Boolean flag and the embedded country are
   * both mapped by hand in the bind and read code above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
