/*
 * Persists user records in a Room-backed users table and reads them back in two ways. A Flowable
 * returns one user and re-queries when that table changes, and a paged source lists experts from
 * an experts table. The constructor prepares a full-row insert-or-ignore adapter, a full-row
 * update adapter, two partial update adapters for expert-shaped entities, and four shared
 * single-statement writes. Photo, country, balances, delivery address and payment method pass
 * through a ModelConverters instance, and achievements through an AchievementConverter, all stored
 * as strings. The three upsert methods run the interface's default logic inside a transaction, so
 * the inserts and updates they issue through this object commit together.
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
import com.garsarix.qvino.business_logic.data.internal.converters.AchievementConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.ModelConverters;
import com.garsarix.qvino.business_logic.data.internal.entities.users.ExpertInfoEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.users.ExpertListItemEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.users.UserEntity;
import com.garsarix.qvino.business_logic.data.models.Achievement;
import com.garsarix.qvino.business_logic.data.models.Balances;
import com.garsarix.qvino.business_logic.data.models.Country;
import com.garsarix.qvino.business_logic.data.models.DeliveryAddress;
import com.garsarix.qvino.business_logic.data.models.File;
import com.garsarix.qvino.business_logic.data.models.PaymentMethod;
import com.garsarix.qvino.business_logic.data.models.User;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of UsersDAO. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsersDAO_Impl implements UsersDAO {
  // Database that every adapter and statement here is prepared against and whose transaction calls
  // bracket each write.
  private final RoomDatabase __db;

  // Inserts all 21 user columns; used for single users and for expert lists alike.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Shared by all writers and readers, so the string written for photo, country, balances, address
  // and payment method is parsed back by the same rules.
  private final ModelConverters __modelConverters = new ModelConverters();

  // Turns the achievements list into one stored string and back.
  private final AchievementConverter __achievementConverter = new AchievementConverter();

  // Overwrites every user column of the row matched by id.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Partial update that writes only expert list fields (name, photo, country, orderExperts) into
  // users.
  private final EntityDeletionOrUpdateAdapter<ExpertListItemEntity> __updateAdapterOfExpertListItemEntityAsUserEntity;

  // Partial update that writes only expert profile fields (name, photo, country, bio) into users.
  private final EntityDeletionOrUpdateAdapter<ExpertInfoEntity> __updateAdapterOfExpertInfoEntityAsUserEntity;

  // Compiled delete-all statement for users, borrowed and returned per clearUsers call.
  private final SharedSQLiteStatement __preparedStmtOfClearUsers;

  // Compiled delete-by-id statement; its single argument is bound on each deleteUser call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  // Compiled statement that sets the points column of one user.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePoints;

  // Compiled delete-all statement for the experts table that the paged expert query reads.
  private final SharedSQLiteStatement __preparedStmtOfClearExperts;

  public UsersDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      protected String createQuery() {
        // The 21 placeholders follow this column order; OR IGNORE makes SQLite skip a row that
        // would break a uniqueness or primary-key constraint, leaving the stored row unchanged.
        return "INSERT OR IGNORE INTO `users` (`id`,`login`,`name`,`email`,`photo`,`country`,`lastActiveDate`,`status`,`balances`,`deliveryAddress`,`currentPaymentMethod`,`role`,`achievements`,`updateDate`,`createDate`,`orderCount`,`orderExperts`,`bio`,`isOnline`,`isBlocked`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final UserEntity entity) {
        // Each nullable field is checked first because a null must be bound as SQL NULL rather
        // than passed to bindString or bindLong.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getLogin() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLogin());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        // The File value is stored as the converter's string; a null result is bound as NULL.
        final String _tmp = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromCountry(entity.getCountry());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getLastActiveDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLastActiveDate());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        final String _tmp_2 = __modelConverters.fromBalances(entity.getBalances());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __modelConverters.fromDeliveryAddress(entity.getDeliveryAddress());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        final String _tmp_4 = __modelConverters.fromPaymentMethod(entity.getCurrentPaymentMethod());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        if (entity.getRole() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRole());
        }
        // The achievement list becomes a single string here, and the reader turns it back with
        // fromAchievement.
        final String _tmp_5 = __achievementConverter.fromListList(entity.getAchievements());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
        if (entity.getUpdateDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUpdateDate());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCreateDate());
        }
        if (entity.getOrderCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getOrderCount());
        }
        // orderExperts is bound with no null check, so it is always written as a number.
        statement.bindLong(17, entity.getOrderExperts());
        if (entity.getBio() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBio());
        }
        // Boolean becomes an integer: true gives 1, false gives 0 and null gives NULL; the three
        // flags below follow the same rule.
        final Integer _tmp_6 = entity.isOnline() == null ? null : (entity.isOnline() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_6);
        }
        final Integer _tmp_7 = entity.isBlocked() == null ? null : (entity.isBlocked() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_7);
        }
        final Integer _tmp_8 = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_8);
        }
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      protected String createQuery() {
        // Every column, id included, is rewritten from the entity; the trailing placeholder
        // selects the row by its current id.
        return "UPDATE OR ABORT `users` SET `id` = ?,`login` = ?,`name` = ?,`email` = ?,`photo` = ?,`country` = ?,`lastActiveDate` = ?,`status` = ?,`balances` = ?,`deliveryAddress` = ?,`currentPaymentMethod` = ?,`role` = ?,`achievements` = ?,`updateDate` = ?,`createDate` = ?,`orderCount` = ?,`orderExperts` = ?,`bio` = ?,`isOnline` = ?,`isBlocked` = ?,`isDeleted` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final UserEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getLogin() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLogin());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        final String _tmp = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromCountry(entity.getCountry());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getLastActiveDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLastActiveDate());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        final String _tmp_2 = __modelConverters.fromBalances(entity.getBalances());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __modelConverters.fromDeliveryAddress(entity.getDeliveryAddress());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        final String _tmp_4 = __modelConverters.fromPaymentMethod(entity.getCurrentPaymentMethod());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
        if (entity.getRole() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRole());
        }
        final String _tmp_5 = __achievementConverter.fromListList(entity.getAchievements());
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_5);
        }
        if (entity.getUpdateDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUpdateDate());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCreateDate());
        }
        if (entity.getOrderCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getOrderCount());
        }
        statement.bindLong(17, entity.getOrderExperts());
        if (entity.getBio() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getBio());
        }
        final Integer _tmp_6 = entity.isOnline() == null ? null : (entity.isOnline() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_6);
        }
        final Integer _tmp_7 = entity.isBlocked() == null ? null : (entity.isBlocked() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_7);
        }
        final Integer _tmp_8 = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_8);
        }
        // Placeholder 22 feeds WHERE id; a null id matches no row, so the update changes nothing.
        if (entity.id == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.id);
        }
      }
    };
    this.__updateAdapterOfExpertListItemEntityAsUserEntity = new EntityDeletionOrUpdateAdapter<ExpertListItemEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only these five columns change; login, email, balances, bio and the rest keep their
        // stored values.
        return "UPDATE OR ABORT `users` SET `id` = ?,`name` = ?,`photo` = ?,`country` = ?,`orderExperts` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ExpertListItemEntity entity) {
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
        final String _tmp = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromCountry(entity.getCountry());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // orderExperts is a primitive and is always bound as a number.
        statement.bindLong(5, entity.getOrderExperts());
        if (entity.id == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.id);
        }
      }
    };
    this.__updateAdapterOfExpertInfoEntityAsUserEntity = new EntityDeletionOrUpdateAdapter<ExpertInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only id, name, photo, country and bio change; orderExperts and every other column keep
        // their stored values.
        return "UPDATE OR ABORT `users` SET `id` = ?,`name` = ?,`photo` = ?,`country` = ?,`bio` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ExpertInfoEntity entity) {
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
        final String _tmp = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromCountry(entity.getCountry());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getBio() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBio());
        }
        if (entity.id == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.id);
        }
      }
    };
    this.__preparedStmtOfClearUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of users is removed.
        final String _query = "delete from users";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null id is bound as NULL, which matches no row, so nothing is deleted.
        final String _query = "delete from users where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets only the points column of the user whose id matches the second argument.
        final String _query = "update users set points = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearExperts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the experts table; the paged expert source watches this table, so it is
        // invalidated by this delete.
        final String _query = "delete from experts";
        return _query;
      }
    };
  }

  @Override
  public void insertUserWithIgnore(final UserEntity it) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that conflicts with an existing one is skipped without error, so this cannot refresh
      // an existing user.
      __insertionAdapterOfUserEntity.insert(it);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertExpertsWithIgnore(final List<UserEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same users insert adapter as insertUserWithIgnore, so expert entities are written
      // as user rows; an empty list writes nothing.
      __insertionAdapterOfUserEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final UserEntity it) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is ignored here; zero is not treated as
      // an error.
      __updateAdapterOfUserEntity.handle(it);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateExperts(final List<ExpertListItemEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the partial UPDATE once per element inside one transaction, so a constraint error in
      // any element rolls back all of them.
      __updateAdapterOfExpertListItemEntityAsUserEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSingleExpert(final ExpertInfoEntity list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates one row; if the id matches nothing the call still commits with no change.
      __updateAdapterOfExpertInfoEntityAsUserEntity.handle(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertSingleExpert(final User expert) {
    __db.beginTransaction();
    try {
      // The default body runs inside this transaction, so its inserts and updates on this object
      // nest in it and commit or roll back together.
      UsersDAO.DefaultImpls.upsertSingleExpert(UsersDAO_Impl.this, expert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertExpertsList(final List<User> experts) {
    __db.beginTransaction();
    try {
      // Same nesting as upsertSingleExpert, applied to a whole list, so either every expert in the
      // list is stored or none is.
      UsersDAO.DefaultImpls.upsertExpertsList(UsersDAO_Impl.this, experts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertUser(final User user) {
    __db.beginTransaction();
    try {
      // Same nesting for a single full user, so its insert and update steps commit together.
      UsersDAO.DefaultImpls.upsertUser(UsersDAO_Impl.this, user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUsers() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed here and returned in the outer finally, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUsers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearUsers.release(_stmt);
    }
  }

  @Override
  public void deleteUser(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    // The argument is bound before the try; once the try starts, the release in its finally runs
    // whatever the outcome.
    int _argIndex = 1;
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
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public void updatePoints(final Integer points, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePoints.acquire();
    int _argIndex = 1;
    // A null points value is bound as NULL, which clears the column for that user.
    if (points == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, points);
    }
    // The second placeholder is the id used by the WHERE clause.
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // Changes at most the rows whose id matches; with no match the transaction still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePoints.release(_stmt);
    }
  }

  @Override
  public void clearExperts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearExperts.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearExperts.release(_stmt);
    }
  }

  @Override
  public Flowable<UserEntity> getUser(final String id) {
    // Selects every column of the user with the given id.
    final String _sql = "select * from users where id = ?";
    // A pooled query with one argument slot, bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Registers on the users table so the callable runs again after any write to users, including
    // writes made through this object's adapters.
    return RxRoom.createFlowable(__db, false, new String[] {"users"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // Runs the query on the calling thread; the cursor is closed in finally after each run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserEntity _result;
          // Only the first row is mapped; when no row matches, the callable returns null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesUsersUserEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is re-run on every invalidation, so it cannot be released after one run; it is
        // returned to the pool when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, User> getAllExperts() {
    // Selects twenty columns from the experts table, aliased as users, ordered by expertRank from
    // lowest to highest.
    final String _sql = "select users.id, users.firstName, users.surname, users.avatarUrl, users.positions, users.points, users.city, users.expertRank, users.rankDate, users.rankStatus, users.productsInsightLevel, users.userRating, users.recommendations, users.followersCount, users.followeesCount, users.reviewsCount, users.helpfulFeedbacksPercent, users.aboutMe, users.isRequested, users.isSubscribed from experts users order by expertRank asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, User>() {
      @Override
      public LimitOffsetDataSource<User> create() {
        // The source watches only the experts table, so writes to users do not invalidate it.
        return new LimitOffsetDataSource<User>(__db, _statement, false, false, "experts") {
          @Override
          protected List<User> convertRows(final Cursor cursor) {
            // Columns are read by fixed position in the SELECT list, not by name.
            final List<User> _result = new ArrayList<User>(cursor.getCount());
            while (cursor.moveToNext()) {
              final UserEntity _entity = new UserEntity();
              // Position 0 is users.id.
              _entity.id = cursor.isNull(0) ? null : cursor.getString(0);
              // Position 1 is users.firstName, stored as the entity's name.
              _entity.setName(cursor.isNull(1) ? null : cursor.getString(1));
              // Position 3 is users.avatarUrl, parsed by toFile into the photo.
              _entity.setPhoto(__modelConverters.toFile(cursor.isNull(3) ? null : cursor.getString(3)));
              // Position 6 is users.city, parsed by toCountry into the country.
              _entity.setCountry(__modelConverters.toCountry(cursor.isNull(6) ? null : cursor.getString(6)));
              // Position 17 is users.aboutMe, stored as bio; the other selected columns are not
              // read.
              _entity.setBio(cursor.isNull(17) ? null : cursor.getString(17));
              // Fields not read above keep whatever UserEntity's constructor gives them before
              // conversion to User.
              final User _item = User.Companion.toUser(_entity);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are supplied from outside, so the list is empty.
    return Collections.emptyList();
  }

  // Maps the cursor's current row to a UserEntity by column name; the caller must already have
  // moved the cursor to a row.
  private UserEntity __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesUsersUserEntity(
      final Cursor cursor) {
    final UserEntity _entity;
    // getColumnIndex returns -1 for a missing column; each such field is then skipped and keeps
    // its constructor default, while a present NULL sets it to null.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLogin = CursorUtil.getColumnIndex(cursor, "login");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "photo");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(cursor, "country");
    final int _cursorIndexOfLastActiveDate = CursorUtil.getColumnIndex(cursor, "lastActiveDate");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfBalances = CursorUtil.getColumnIndex(cursor, "balances");
    final int _cursorIndexOfDeliveryAddress = CursorUtil.getColumnIndex(cursor, "deliveryAddress");
    final int _cursorIndexOfCurrentPaymentMethod = CursorUtil.getColumnIndex(cursor, "currentPaymentMethod");
    final int _cursorIndexOfRole = CursorUtil.getColumnIndex(cursor, "role");
    final int _cursorIndexOfAchievements = CursorUtil.getColumnIndex(cursor, "achievements");
    final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndex(cursor, "updateDate");
    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(cursor, "createDate");
    final int _cursorIndexOfOrderCount = CursorUtil.getColumnIndex(cursor, "orderCount");
    final int _cursorIndexOfOrderExperts = CursorUtil.getColumnIndex(cursor, "orderExperts");
    final int _cursorIndexOfBio = CursorUtil.getColumnIndex(cursor, "bio");
    final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndex(cursor, "isOnline");
    final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndex(cursor, "isBlocked");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    // The entity is created before any column is applied, so skipped fields keep their defaults.
    _entity = new UserEntity();
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.id = null;
      } else {
        _entity.id = cursor.getString(_cursorIndexOfId);
      }
    }
    if (_cursorIndexOfLogin != -1) {
      final String _tmpLogin;
      if (cursor.isNull(_cursorIndexOfLogin)) {
        _tmpLogin = null;
      } else {
        _tmpLogin = cursor.getString(_cursorIndexOfLogin);
      }
      _entity.setLogin(_tmpLogin);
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
    if (_cursorIndexOfEmail != -1) {
      final String _tmpEmail;
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _tmpEmail = null;
      } else {
        _tmpEmail = cursor.getString(_cursorIndexOfEmail);
      }
      _entity.setEmail(_tmpEmail);
    }
    if (_cursorIndexOfPhoto != -1) {
      final File _tmpPhoto;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfPhoto)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfPhoto);
      }
      // toFile receives null when the column is NULL.
      _tmpPhoto = __modelConverters.toFile(_tmp);
      _entity.setPhoto(_tmpPhoto);
    }
    if (_cursorIndexOfCountry != -1) {
      final Country _tmpCountry;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfCountry)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfCountry);
      }
      _tmpCountry = __modelConverters.toCountry(_tmp_1);
      _entity.setCountry(_tmpCountry);
    }
    if (_cursorIndexOfLastActiveDate != -1) {
      final String _tmpLastActiveDate;
      if (cursor.isNull(_cursorIndexOfLastActiveDate)) {
        _tmpLastActiveDate = null;
      } else {
        _tmpLastActiveDate = cursor.getString(_cursorIndexOfLastActiveDate);
      }
      _entity.setLastActiveDate(_tmpLastActiveDate);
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
    if (_cursorIndexOfBalances != -1) {
      final Balances _tmpBalances;
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfBalances)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfBalances);
      }
      _tmpBalances = __modelConverters.toBalances(_tmp_2);
      _entity.setBalances(_tmpBalances);
    }
    if (_cursorIndexOfDeliveryAddress != -1) {
      final DeliveryAddress _tmpDeliveryAddress;
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfDeliveryAddress)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfDeliveryAddress);
      }
      _tmpDeliveryAddress = __modelConverters.toDeliveryAddress(_tmp_3);
      _entity.setDeliveryAddress(_tmpDeliveryAddress);
    }
    if (_cursorIndexOfCurrentPaymentMethod != -1) {
      final PaymentMethod _tmpCurrentPaymentMethod;
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfCurrentPaymentMethod)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfCurrentPaymentMethod);
      }
      _tmpCurrentPaymentMethod = __modelConverters.toPaymentMethod(_tmp_4);
      _entity.setCurrentPaymentMethod(_tmpCurrentPaymentMethod);
    }
    if (_cursorIndexOfRole != -1) {
      final String _tmpRole;
      if (cursor.isNull(_cursorIndexOfRole)) {
        _tmpRole = null;
      } else {
        _tmpRole = cursor.getString(_cursorIndexOfRole);
      }
      _entity.setRole(_tmpRole);
    }
    if (_cursorIndexOfAchievements != -1) {
      final List<Achievement> _tmpAchievements;
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfAchievements)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfAchievements);
      }
      // fromAchievement reverses the fromListList string written by the adapters.
      _tmpAchievements = __achievementConverter.fromAchievement(_tmp_5);
      _entity.setAchievements(_tmpAchievements);
    }
    if (_cursorIndexOfUpdateDate != -1) {
      final String _tmpUpdateDate;
      if (cursor.isNull(_cursorIndexOfUpdateDate)) {
        _tmpUpdateDate = null;
      } else {
        _tmpUpdateDate = cursor.getString(_cursorIndexOfUpdateDate);
      }
      _entity.setUpdateDate(_tmpUpdateDate);
    }
    if (_cursorIndexOfCreateDate != -1) {
      final String _tmpCreateDate;
      if (cursor.isNull(_cursorIndexOfCreateDate)) {
        _tmpCreateDate = null;
      } else {
        _tmpCreateDate = cursor.getString(_cursorIndexOfCreateDate);
      }
      _entity.setCreateDate(_tmpCreateDate);
    }
    if (_cursorIndexOfOrderCount != -1) {
      final Integer _tmpOrderCount;
      if (cursor.isNull(_cursorIndexOfOrderCount)) {
        _tmpOrderCount = null;
      } else {
        _tmpOrderCount = cursor.getInt(_cursorIndexOfOrderCount);
      }
      _entity.setOrderCount(_tmpOrderCount);
    }
    if (_cursorIndexOfOrderExperts != -1) {
      final int _tmpOrderExperts;
      // Read with no null check, so a NULL orderExperts comes back from getInt as 0.
      _tmpOrderExperts = cursor.getInt(_cursorIndexOfOrderExperts);
      _entity.setOrderExperts(_tmpOrderExperts);
    }
    if (_cursorIndexOfBio != -1) {
      final String _tmpBio;
      if (cursor.isNull(_cursorIndexOfBio)) {
        _tmpBio = null;
      } else {
        _tmpBio = cursor.getString(_cursorIndexOfBio);
      }
      _entity.setBio(_tmpBio);
    }
    if (_cursorIndexOfIsOnline != -1) {
      final Boolean _tmpIsOnline;
      final Integer _tmp_6;
      if (cursor.isNull(_cursorIndexOfIsOnline)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getInt(_cursorIndexOfIsOnline);
      }
      // Any non-zero stored integer reads as true, and a NULL reads as null; the two flags below
      // use the same rule.
      _tmpIsOnline = _tmp_6 == null ? null : _tmp_6 != 0;
      _entity.setOnline(_tmpIsOnline);
    }
    if (_cursorIndexOfIsBlocked != -1) {
      final Boolean _tmpIsBlocked;
      final Integer _tmp_7;
      if (cursor.isNull(_cursorIndexOfIsBlocked)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfIsBlocked);
      }
      _tmpIsBlocked = _tmp_7 == null ? null : _tmp_7 != 0;
      _entity.setBlocked(_tmpIsBlocked);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final Boolean _tmpIsDeleted;
      final Integer _tmp_8;
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getInt(_cursorIndexOfIsDeleted);
      }
      _tmpIsDeleted = _tmp_8 == null ? null : _tmp_8 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    return _entity;
  }
}
