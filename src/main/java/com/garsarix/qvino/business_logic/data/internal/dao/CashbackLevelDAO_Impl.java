/*
 * Stores and reads cashback levels in the SQLite table cashback_level_table, mapping each
 * CashbackLevelEntity's order count, bonus percent, id and four-language LangMap name onto seven
 * flat columns. The constructor prepares an insert adapter, an update adapter and a reusable
 * delete statement once. The write methods reuse them, each inside its own transaction on the
 * shared RoomDatabase. getCashbackLevels returns an RxJava Flowable that re-reads the whole table
 * whenever Room reports cashback_level_table as changed, so any of the writes here pushes a fresh
 * list to subscribers.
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

import com.garsarix.qvino.business_logic.data.internal.entities.CashbackLevelEntity;
import com.garsarix.qvino.business_logic.data.models.CashbackLevel;
import com.garsarix.qvino.business_logic.data.models.LangMap;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashbackLevelDAO_Impl implements CashbackLevelDAO {
  // Shared database. Every write below opens a transaction on it, and its table-invalidation
  // tracking drives the Flowable in getCashbackLevels.
  private final RoomDatabase db;

  // Built once and reused for every insert: the SQL comes from createQuery and each entity's
  // values are bound through bind.
  private final EntityInsertionAdapter<CashbackLevelEntity> __insertionAdapterOfCashbackLevelEntity;

  private final EntityDeletionOrUpdateAdapter<CashbackLevelEntity> __updateAdapterOfCashbackLevelEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public CashbackLevelDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCashbackLevelEntity = new EntityInsertionAdapter<CashbackLevelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose key collides with an existing one replace it instead of
        // failing. nullif(?, 0) stores an id of 0 as NULL, so id 0 becomes NULL and id 5 stays 5.
        return "INSERT OR REPLACE INTO `cashback_level_table` (`requiredOrderCount`,`bonusPercent`,`id`,`name_ru`,`name_en`,`name_it`,`name_fr`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashbackLevelEntity value) {
        // The count and percent are nullable Integers, so null is bound as SQL NULL rather than
        // unboxed, which would throw a NullPointerException.
        if (value.getRequiredOrderCount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRequiredOrderCount());
        }
        if (value.getBonusPercent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBonusPercent());
        }
        stmt.bindLong(3, value.getId());
        // A null LangMap and a LangMap with all four names null both write four NULL columns. The
        // read in getCashbackLevels turns either one back into a null name.
        final LangMap _tmpName = value.getName();
        if (_tmpName != null) {
          if (_tmpName.getRu() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpName.getRu());
          }
          if (_tmpName.getEn() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpName.getEn());
          }
          if (_tmpName.getIt() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpName.getIt());
          }
          if (_tmpName.getFr() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpName.getFr());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__updateAdapterOfCashbackLevelEntity = new EntityDeletionOrUpdateAdapter<CashbackLevelEntity>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 7 set every column, and parameter 8 picks the row. OR ABORT undoes this
        // statement's changes if a constraint fails. An entity whose id matches no row changes
        // nothing and raises no error.
        return "UPDATE OR ABORT `cashback_level_table` SET `requiredOrderCount` = ?,`bonusPercent` = ?,`id` = ?,`name_ru` = ?,`name_en` = ?,`name_it` = ?,`name_fr` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashbackLevelEntity value) {
        if (value.getRequiredOrderCount() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRequiredOrderCount());
        }
        if (value.getBonusPercent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBonusPercent());
        }
        stmt.bindLong(3, value.getId());
        final LangMap _tmpName = value.getName();
        if (_tmpName != null) {
          if (_tmpName.getRu() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpName.getRu());
          }
          if (_tmpName.getEn() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpName.getEn());
          }
          if (_tmpName.getIt() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpName.getIt());
          }
          if (_tmpName.getFr() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpName.getFr());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // The WHERE clause is bound to the same id as column 3, so the row is found by the
        // entity's current id and that id is written back unchanged.
        stmt.bindLong(8, value.getId());
      }
    };
    // One DELETE statement, compiled once and handed out through acquire and release in clearAll.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cashback_level_table";
        return _query;
      }
    };
  }

  @Override
  public void insertLevelWithIgnore(final List<CashbackLevelEntity> list) {
    // Room throws here if the thread is inside a suspending coroutine transaction, where this
    // blocking call must not run.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole list goes in under one transaction. If any element throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every element.
      this.__insertionAdapterOfCashbackLevelEntity.insert(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void updateLevel(final List<CashbackLevelEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Runs the UPDATE once per element. The affected-row count it returns is discarded.
      this.__updateAdapterOfCashbackLevelEntity.handleMultiple(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void upsertCashbackLevels(final List<CashbackLevel> list) {
    // The interface's default upsert body runs inside this transaction, so its steps commit
    // together or roll back together if it throws.
    this.db.beginTransaction();
    try {
      CashbackLevelDAO.DefaultImpls.upsertCashbackLevels(this, list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally, after
    // endTransaction, so it can be reused even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<CashbackLevelEntity>> getCashbackLevels() {
    final String _sql = "SELECT * FROM cashback_level_table";
    // The query has no bind arguments, so the pooled statement is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable on each subscription and again whenever cashback_level_table is
    // invalidated. false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(db, false, new String[] {"cashback_level_table"}, new Callable<List<CashbackLevelEntity>>() {
      @Override
      public List<CashbackLevelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfRequiredOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredOrderCount");
          final int _cursorIndexOfBonusPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusPercent");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ru");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
          final int _cursorIndexOfNameIt = CursorUtil.getColumnIndexOrThrow(_cursor, "name_it");
          final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_fr");
          // The list is presized to the row count. With no ORDER BY, rows come in whatever order
          // SQLite returns them.
          final List<CashbackLevelEntity> _result = new ArrayList<CashbackLevelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _tmpRequiredOrderCount;
            if (_cursor.isNull(_cursorIndexOfRequiredOrderCount)) {
              _tmpRequiredOrderCount = null;
            } else {
              _tmpRequiredOrderCount = _cursor.getInt(_cursorIndexOfRequiredOrderCount);
            }
            final Integer _tmpBonusPercent;
            if (_cursor.isNull(_cursorIndexOfBonusPercent)) {
              _tmpBonusPercent = null;
            } else {
              _tmpBonusPercent = _cursor.getInt(_cursorIndexOfBonusPercent);
            }
            final LangMap _tmpName;
            // The name is null only when all four language columns are NULL. For example, ru NULL
            // and en "x" still builds a LangMap with ru null.
            if (((_cursor.isNull(_cursorIndexOfNameRu)) && (_cursor.isNull(_cursorIndexOfNameEn)) && (_cursor.isNull(_cursorIndexOfNameIt)) && (_cursor.isNull(_cursorIndexOfNameFr)))) {
              _tmpName = null;
            } else {
              final String _tmpRu;
              if (_cursor.isNull(_cursorIndexOfNameRu)) {
                _tmpRu = null;
              } else {
                _tmpRu = _cursor.getString(_cursorIndexOfNameRu);
              }
              final String _tmpEn;
              if (_cursor.isNull(_cursorIndexOfNameEn)) {
                _tmpEn = null;
              } else {
                _tmpEn = _cursor.getString(_cursorIndexOfNameEn);
              }
              final String _tmpIt;
              if (_cursor.isNull(_cursorIndexOfNameIt)) {
                _tmpIt = null;
              } else {
                _tmpIt = _cursor.getString(_cursorIndexOfNameIt);
              }
              final String _tmpFr;
              if (_cursor.isNull(_cursorIndexOfNameFr)) {
                _tmpFr = null;
              } else {
                _tmpFr = _cursor.getString(_cursorIndexOfNameFr);
              }
              _tmpName = new LangMap(_tmpRu,_tmpEn,_tmpIt,_tmpFr);
            }
            final CashbackLevelEntity _item;
            // The constructor takes only the name, count and percent, so the id is set afterwards
            // through setId.
            _item = new CashbackLevelEntity(_tmpName,_tmpRequiredOrderCount,_tmpBonusPercent);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is finalized, because it must stay
        // valid for every re-query while the Flowable is alive.
        _statement.release();
      }
    });
  }

  // An empty list means this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
