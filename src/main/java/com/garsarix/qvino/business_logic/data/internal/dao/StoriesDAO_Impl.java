/*
 * Stores story rows in the stories table of a Room database and reads them back as RxJava
 * Flowables. The constructor builds three reusable writers and one shared delete statement. One
 * writer inserts whole StoryEntity rows and skips rows that break a table constraint. One updates
 * only the profile columns from a ProfileStoryEntity, and one updates the detail columns from a
 * DetailedStoryEntity. Nested model values (photo, thumbnail, user, manufacturer, product,
 * collection) are turned into strings by one ModelConverters on write and turned back on read.
 * Every row read goes through one private cursor converter.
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
import com.garsarix.qvino.business_logic.data.internal.converters.ModelConverters;
import com.garsarix.qvino.business_logic.data.internal.entities.story.DetailedStoryEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.story.ProfileStoryEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.story.StoryEntity;
import com.garsarix.qvino.business_logic.data.models.File;
import com.garsarix.qvino.business_logic.data.models.Manufacturer;
import com.garsarix.qvino.business_logic.data.models.Product;
import com.garsarix.qvino.business_logic.data.models.ProductCollection;
import com.garsarix.qvino.business_logic.data.models.Story;
import com.garsarix.qvino.business_logic.data.models.User;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of StoriesDAO. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoriesDAO_Impl implements StoriesDAO {
  // Database that every statement here runs on; it also opens and ends the transactions and tracks
  // the table changes that re-run the Flowable queries.
  private final RoomDatabase __db;

  // Binds all twelve columns of a StoryEntity, in the order of the INSERT column list.
  private final EntityInsertionAdapter<StoryEntity> __insertionAdapterOfStoryEntity;

  // One converter instance shared by the three adapters and the cursor converter, so an object is
  // written and read back by the same pair of methods.
  private final ModelConverters __modelConverters = new ModelConverters();

  // Writes only eight columns; user, manufacturer, product and collection keep whatever is already
  // stored for that row.
  private final EntityDeletionOrUpdateAdapter<ProfileStoryEntity> __updateAdapterOfProfileStoryEntityAsStoryEntity;

  // Writes every column except thumbnail and order, which keep their stored values.
  private final EntityDeletionOrUpdateAdapter<DetailedStoryEntity> __updateAdapterOfDetailedStoryEntityAsStoryEntity;

  // Reusable DELETE statement; callers must acquire it and release it again after use.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public StoriesDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoryEntity = new EntityInsertionAdapter<StoryEntity>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder positions 1 to 12 match the bind indexes below, so reordering the column
        // list means renumbering every bind call. OR IGNORE drops a conflicting row without error,
        // so an existing row keeps its old values; changing it needs one of the update adapters.
        // The order column is backquoted because ORDER is an SQL keyword.
        return "INSERT OR IGNORE INTO `stories` (`id`,`title`,`photo`,`type`,`body`,`user`,`manufacturer`,`product`,`collection`,`thumbnail`,`buttonText`,`order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final StoryEntity entity) {
        // Each nullable value is tested and bound with bindNull, since bindString is only given
        // non-null strings.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        // The converter's output is what gets tested, so any photo the converter turns into null
        // is stored as SQL NULL.
        final String _tmp = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getBody() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBody());
        }
        final String _tmp_1 = __modelConverters.fromUser(entity.getUser());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __modelConverters.fromManufacturer(entity.getManufacturer());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __modelConverters.fromProduct(entity.getProduct());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4 = __modelConverters.fromProductCollection(entity.getCollection());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        final String _tmp_5 = __modelConverters.fromFile(entity.getThumbnail());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        if (entity.getButtonText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getButtonText());
        }
        // The order value is a primitive with no null branch, so column 12 always gets a number.
        statement.bindLong(12, entity.getOrderProfile());
      }
    };
    this.__updateAdapterOfProfileStoryEntityAsStoryEntity = new EntityDeletionOrUpdateAdapter<ProfileStoryEntity>(__db) {
      @Override
      protected String createQuery() {
        // Parameter 9 is the WHERE key and parameter 1 writes the same id back. OR ABORT makes a
        // constraint conflict throw, which leaves the enclosing transaction unmarked.
        return "UPDATE OR ABORT `stories` SET `id` = ?,`title` = ?,`photo` = ?,`type` = ?,`thumbnail` = ?,`body` = ?,`buttonText` = ?,`order` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProfileStoryEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final String _tmp = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        // Thumbnail sits at position 5 here, not at 10 as in the insert, because this SET list has
        // its own column order.
        final String _tmp_1 = __modelConverters.fromFile(entity.getThumbnail());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getBody() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBody());
        }
        if (entity.getButtonText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getButtonText());
        }
        statement.bindLong(8, entity.getOrderProfile());
        // The id is bound a second time for the WHERE clause; an entity whose id matches no row
        // changes nothing and raises no error.
        if (entity.id == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.id);
        }
      }
    };
    this.__updateAdapterOfDetailedStoryEntityAsStoryEntity = new EntityDeletionOrUpdateAdapter<DetailedStoryEntity>(__db) {
      @Override
      protected String createQuery() {
        // Parameter 11 is the WHERE key; thumbnail and order are not in the SET list.
        return "UPDATE OR ABORT `stories` SET `id` = ?,`title` = ?,`photo` = ?,`type` = ?,`body` = ?,`user` = ?,`manufacturer` = ?,`product` = ?,`collection` = ?,`buttonText` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final DetailedStoryEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        final String _tmp = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getBody() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBody());
        }
        final String _tmp_1 = __modelConverters.fromUser(entity.getUser());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __modelConverters.fromManufacturer(entity.getManufacturer());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __modelConverters.fromProduct(entity.getProduct());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4 = __modelConverters.fromProductCollection(entity.getCollection());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        if (entity.getButtonText() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getButtonText());
        }
        if (entity.id == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.id);
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every story row is removed.
        final String _query = "delete from stories";
        return _query;
      }
    };
  }

  @Override
  public void insertWithIgnore(final List<StoryEntity> list) {
    // Throws if called inside a suspending transaction; the blocking transaction opened below
    // could not join one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction: if any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
      // written. An empty list commits an empty transaction.
      __insertionAdapterOfStoryEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStoryWithIgnore(final StoryEntity list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoryEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProfileStories(final List<ProfileStoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity. Entities with no matching id are passed over, but an
      // abort on any one of them rolls back the earlier updates from the same list.
      __updateAdapterOfProfileStoryEntityAsStoryEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSingleStory(final DetailedStoryEntity list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates at most the one row whose id equals the entity's id.
      __updateAdapterOfDetailedStoryEntityAsStoryEntity.handle(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertProfileStories(final List<Story> stories) {
    // Opens a transaction around the interface's default logic and passes this DAO to it. Its
    // calls back into the methods above open nested transactions that join this one. On Android,
    // if any nested part ends unmarked, the whole outer transaction rolls back.
    __db.beginTransaction();
    try {
      StoriesDAO.DefaultImpls.upsertProfileStories(StoriesDAO_Impl.this, stories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertSingleStory(final Story story) {
    // Same transactional wrapper as upsertProfileStories, for one story.
    __db.beginTransaction();
    try {
      StoriesDAO.DefaultImpls.upsertSingleStory(StoriesDAO_Impl.this, story);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction, and the outer finally releases it to the
    // shared pool even if the delete throws.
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
  public Flowable<StoryEntity> getStory(final String id) {
    // The id binding is fixed when the Flowable is built; each time the stories table changes, the
    // same query runs again with that id.
    final String _sql = "select * from stories where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "id = NULL" is never true, so no row ever matches.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The false argument means the query is not wrapped in a transaction; "stories" is the table
    // whose writes re-run it.
    return RxRoom.createFlowable(__db, false, new String[] {"stories"}, new Callable<StoryEntity>() {
      @Override
      public StoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final StoryEntity _result;
          // Only the first row is mapped; further rows with the same id are ignored.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesStoryStoryEntity(_cursor);
          } else {
            // With no matching row the callable yields null, and the Flowable emits nothing for
            // that run instead of a null item.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query statement is released only when the callable is garbage collected, because the
        // callable may run again on every table change.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<StoryEntity>> getProfileStories() {
    // Rows come back in ascending order of the order column; rows with equal order values have no
    // defined order between them.
    final String _sql = "select * from stories order by `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"stories"}, new Callable<List<StoryEntity>>() {
      @Override
      public List<StoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sizes the list to the cursor's row count, so an empty table yields an empty list
          // rather than null.
          final List<StoryEntity> _result = new ArrayList<StoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StoryEntity _item;
            _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesStoryStoryEntity(_cursor);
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
    // Returns an empty list, so no converter instances are supplied to this DAO from outside; the
    // ModelConverters field is created here.
    return Collections.emptyList();
  }

  // Builds one StoryEntity from the cursor's current row without moving the cursor. Column indexes
  // are looked up by name, so the order of columns in the query does not matter.
  private StoryEntity __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesStoryStoryEntity(
      final Cursor cursor) {
    final StoryEntity _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "photo");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndex(cursor, "body");
    final int _cursorIndexOfUser = CursorUtil.getColumnIndex(cursor, "user");
    final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndex(cursor, "manufacturer");
    final int _cursorIndexOfProduct = CursorUtil.getColumnIndex(cursor, "product");
    final int _cursorIndexOfCollection = CursorUtil.getColumnIndex(cursor, "collection");
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(cursor, "thumbnail");
    final int _cursorIndexOfButtonText = CursorUtil.getColumnIndex(cursor, "buttonText");
    final int _cursorIndexOfOrderProfile = CursorUtil.getColumnIndex(cursor, "order");
    // The entity is made with its no-argument constructor and filled field by field. A column
    // missing from the cursor (index -1) leaves that field at whatever the constructor set.
    _entity = new StoryEntity();
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.id = null;
      } else {
        _entity.id = cursor.getString(_cursorIndexOfId);
      }
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
      _entity.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfPhoto != -1) {
      final File _tmpPhoto;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfPhoto)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfPhoto);
      }
      // A SQL NULL reaches the converter as a null string; the converter alone decides what
      // object, if any, results.
      _tmpPhoto = __modelConverters.toFile(_tmp);
      _entity.setPhoto(_tmpPhoto);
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
    if (_cursorIndexOfBody != -1) {
      final String _tmpBody;
      if (cursor.isNull(_cursorIndexOfBody)) {
        _tmpBody = null;
      } else {
        _tmpBody = cursor.getString(_cursorIndexOfBody);
      }
      _entity.setBody(_tmpBody);
    }
    if (_cursorIndexOfUser != -1) {
      final User _tmpUser;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfUser)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfUser);
      }
      _tmpUser = __modelConverters.toUser(_tmp_1);
      _entity.setUser(_tmpUser);
    }
    if (_cursorIndexOfManufacturer != -1) {
      final Manufacturer _tmpManufacturer;
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfManufacturer)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfManufacturer);
      }
      _tmpManufacturer = __modelConverters.toManufacturer(_tmp_2);
      _entity.setManufacturer(_tmpManufacturer);
    }
    if (_cursorIndexOfProduct != -1) {
      final Product _tmpProduct;
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfProduct)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfProduct);
      }
      _tmpProduct = __modelConverters.toProduct(_tmp_3);
      _entity.setProduct(_tmpProduct);
    }
    if (_cursorIndexOfCollection != -1) {
      final ProductCollection _tmpCollection;
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfCollection)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfCollection);
      }
      _tmpCollection = __modelConverters.toProductCollection(_tmp_4);
      _entity.setCollection(_tmpCollection);
    }
    if (_cursorIndexOfThumbnail != -1) {
      final File _tmpThumbnail;
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfThumbnail)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfThumbnail);
      }
      _tmpThumbnail = __modelConverters.toFile(_tmp_5);
      _entity.setThumbnail(_tmpThumbnail);
    }
    if (_cursorIndexOfButtonText != -1) {
      final String _tmpButtonText;
      if (cursor.isNull(_cursorIndexOfButtonText)) {
        _tmpButtonText = null;
      } else {
        _tmpButtonText = cursor.getString(_cursorIndexOfButtonText);
      }
      _entity.setButtonText(_tmpButtonText);
    }
    if (_cursorIndexOfOrderProfile != -1) {
      final int _tmpOrderProfile;
      // The value is read straight into a primitive int, with no null branch as the string columns
      // have.
      _tmpOrderProfile = cursor.getInt(_cursorIndexOfOrderProfile);
      _entity.setOrderProfile(_tmpOrderProfile);
    }
    return _entity;
  }
}
