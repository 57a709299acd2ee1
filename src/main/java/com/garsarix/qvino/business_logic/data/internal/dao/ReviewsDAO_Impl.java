/*
 * Reads and writes review rows across the introReviews, ordered_reviews, all_expert_reviews and
 * someExpertReviews sources, joining an authors table on read, and serves each list sorted by its
 * own order column. Writes come in layers. Adapters bind entity fields and serialize nested models
 * with ModelConverters. The clear methods delete one product's or one expert's rows. The upsert
 * methods wrap the interface's default bodies in one transaction, so those bodies commit or fail
 * as a whole. Reads return a PagingSource, a Flowable or a plain List, and every list read except
 * getAllExpertReviews rebuilds rows through __reviewWithAuthor, whose fixed column positions must
 * match each select feeding it.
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
import com.garsarix.qvino.business_logic.data.internal.entities.review.AllExpertReviewEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.review.ExpertReviewEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.review.ReviewEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.review.ReviewEntityOrdered;
import com.garsarix.qvino.business_logic.data.internal.entities.users.UserEntity;
import com.garsarix.qvino.business_logic.data.models.Review;
import com.garsarix.qvino.business_logic.data.models.ReviewedProduct;
import com.garsarix.qvino.business_logic.data.models.TasteKinds;
import com.garsarix.qvino.business_logic.data.models.TasteScore;
import com.garsarix.qvino.business_logic.data.models.User;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ReviewsDAO. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewsDAO_Impl implements ReviewsDAO {
  private final RoomDatabase __db;

  // Shared by both insert methods; each call runs the same INSERT OR IGNORE once per entity.
  private final EntityInsertionAdapter<ReviewEntity> __insertionAdapterOfReviewEntity;

  // A single converter turns product, user, taste and photo models to and from the text kept in
  // single columns, and every adapter and reader in this class uses it.
  private final ModelConverters __modelConverters = new ModelConverters();

  // Each update adapter writes a different subset of columns. The ones issuing UPDATE OR ABORT are
  // keyed by id, so an entity whose id matches no row changes nothing, while a constraint
  // violation aborts the statement and, through the surrounding transaction, the batch.
  private final EntityDeletionOrUpdateAdapter<ReviewEntityOrdered> __updateAdapterOfReviewEntityOrdered;

  private final EntityDeletionOrUpdateAdapter<AllExpertReviewEntity> __updateAdapterOfAllExpertReviewEntity;

  private final EntityDeletionOrUpdateAdapter<ExpertReviewEntity> __updateAdapterOfExpertReviewEntity;

  private final EntityDeletionOrUpdateAdapter<ReviewEntity> __updateAdapterOfReviewEntity;

  // Compiled once and reused, so each use must acquire it and hand it back with release, as the
  // clear methods do in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearOrdered;

  private final SharedSQLiteStatement __preparedStmtOfClearAllExpertReviews;

  public ReviewsDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReviewEntity = new EntityInsertionAdapter<ReviewEntity>(__db) {
      @Override
      protected String createQuery() {
        // Numbered placeholders let one bound value fill two columns: ?9 fills rating and rate,
        // ?15 fills createDate and date, ?1 fills orderIntro and sortOrder, and ?16 carries the
        // author id. A review with orderIntro 3 and rating 4 is thus stored with sortOrder 3 and
        // rate 4. OR IGNORE skips rows that clash with an existing key, leaving the stored row
        // untouched.
        return "INSERT OR IGNORE INTO `introReviews` (`orderIntro`,`order`,`orderExpertReviewed`,`orderAllExpertReviews`,`productId`,`id`,`product`,`user`,`rating`,`text`,`expertText`,`tasteScores`,`tasteKinds`,`aftertasteDuration`,`createDate`,`rate`,`date`,`sortOrder`,`authorId`) VALUES (?1,?2,?3,?4,?5,?6,?7,?8,?9,?10,?11,?12,?13,?14,?15,?9,?15,?1,?16)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ReviewEntity entity) {
        statement.bindLong(1, entity.getOrderIntro());
        statement.bindLong(2, entity.getOrder());
        statement.bindLong(3, entity.getOrderExpertReviewed());
        statement.bindLong(4, entity.getOrderAllExpertReviews());
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProductId());
        }
        if (entity.id == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.id);
        }
        // Product and user are serialized to text before binding; a null from the converter is
        // stored as SQL NULL.
        final String _tmp = __modelConverters.fromReviewedProduct(entity.getProduct());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromUser(entity.getUser());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        if (entity.getRating() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getRating());
        }
        if (entity.getText() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getText());
        }
        if (entity.getExpertText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExpertText());
        }
        // Taste scores and taste kinds are likewise packed into single text columns by
        // ModelConverters.
        final String _tmp_2 = __modelConverters.fromTasteScore(entity.getTasteScores());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __modelConverters.fromTasteKinds(entity.getTasteKinds());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        if (entity.getAftertasteDuration() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getAftertasteDuration());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCreateDate());
        }
        // authorId is the user's id, so a review without a user gets a NULL author, and the inner
        // join on authors in getIntroReviews then leaves that row out.
        if (entity.getUser() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUser().getId());
        }
      }
    };
    this.__updateAdapterOfReviewEntityOrdered = new EntityDeletionOrUpdateAdapter<ReviewEntityOrdered>(__db) {
      @Override
      protected String createQuery() {
        // Rewrites an ordered row's content and order in place. ?13 repeats the id as the WHERE
        // key, so the id column is set to the value it already has.
        return "UPDATE OR ABORT `introReviews` SET `order` = ?,`productId` = ?,`id` = ?,`product` = ?,`user` = ?,`rating` = ?,`text` = ?,`expertText` = ?,`tasteScores` = ?,`tasteKinds` = ?,`aftertasteDuration` = ?,`createDate` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ReviewEntityOrdered entity) {
        statement.bindLong(1, entity.getOrder());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProductId());
        }
        if (entity.id == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.id);
        }
        final String _tmp = __modelConverters.fromReviewedProduct(entity.getProduct());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromUser(entity.getUser());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getRating());
        }
        if (entity.getText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getText());
        }
        if (entity.getExpertText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExpertText());
        }
        final String _tmp_2 = __modelConverters.fromTasteScore(entity.getTasteScores());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __modelConverters.fromTasteKinds(entity.getTasteKinds());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getAftertasteDuration() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getAftertasteDuration());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCreateDate());
        }
        if (entity.id == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.id);
        }
      }
    };
    this.__updateAdapterOfAllExpertReviewEntity = new EntityDeletionOrUpdateAdapter<AllExpertReviewEntity>(__db) {
      @Override
      protected String createQuery() {
        // The insert half of upsertAllExpertReviews writes introReviews, so this half stores the row
        // itself, keyed to its expert (the review's author) as getAllExpertReviews reads it.
        return "INSERT OR REPLACE INTO `all_expert_reviews` (`id`,`product`,`user`,`rating`,`orderAllExpertReviews`,`expertId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AllExpertReviewEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        final String _tmp = __modelConverters.fromReviewedProduct(entity.getProduct());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromUser(entity.getUser());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getRating() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getRating());
        }
        statement.bindLong(5, entity.getOrderAllExpertReviews());
        // expertId is the author's id; a review without a user gets a NULL expertId, which no
        // expertId = ? filter can match, so clearAllExpertReviews and getAllExpertReviews never
        // see it.
        if (entity.getUser() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUser().getId());
        }
      }
    };
    this.__updateAdapterOfExpertReviewEntity = new EntityDeletionOrUpdateAdapter<ExpertReviewEntity>(__db) {
      @Override
      protected String createQuery() {
        // Touches only id, product, user, rating and orderExpertReviewed of an existing
        // introReviews row; text, taste data and the other three order columns keep their values.
        return "UPDATE OR ABORT `introReviews` SET `id` = ?,`product` = ?,`user` = ?,`rating` = ?,`orderExpertReviewed` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ExpertReviewEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        final String _tmp = __modelConverters.fromReviewedProduct(entity.getProduct());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromUser(entity.getUser());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getRating() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getRating());
        }
        statement.bindLong(5, entity.getOrderExpertReviewed());
        if (entity.id == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.id);
        }
      }
    };
    this.__updateAdapterOfReviewEntity = new EntityDeletionOrUpdateAdapter<ReviewEntity>(__db) {
      @Override
      protected String createQuery() {
        // Same column mapping as the insert with one extra placeholder: ?16 is the id for the
        // WHERE clause and ?17 the author id, so the two final binds must keep those positions.
        return "UPDATE OR ABORT `introReviews` SET `orderIntro` = ?1,`order` = ?2,`orderExpertReviewed` = ?3,`orderAllExpertReviews` = ?4,`productId` = ?5,`id` = ?6,`product` = ?7,`user` = ?8,`rating` = ?9,`text` = ?10,`expertText` = ?11,`tasteScores` = ?12,`tasteKinds` = ?13,`aftertasteDuration` = ?14,`createDate` = ?15,`rate` = ?9,`date` = ?15,`sortOrder` = ?1,`authorId` = ?17 WHERE `id` = ?16";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ReviewEntity entity) {
        statement.bindLong(1, entity.getOrderIntro());
        statement.bindLong(2, entity.getOrder());
        statement.bindLong(3, entity.getOrderExpertReviewed());
        statement.bindLong(4, entity.getOrderAllExpertReviews());
        if (entity.getProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getProductId());
        }
        if (entity.id == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.id);
        }
        final String _tmp = __modelConverters.fromReviewedProduct(entity.getProduct());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromUser(entity.getUser());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        if (entity.getRating() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getRating());
        }
        if (entity.getText() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getText());
        }
        if (entity.getExpertText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExpertText());
        }
        final String _tmp_2 = __modelConverters.fromTasteScore(entity.getTasteScores());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __modelConverters.fromTasteKinds(entity.getTasteKinds());
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
        if (entity.getAftertasteDuration() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getAftertasteDuration());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCreateDate());
        }
        if (entity.id == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.id);
        }
        // authorId is refreshed from the current user, so giving a review a different user
        // attaches it to that author in the joined reads.
        if (entity.getUser() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getUser().getId());
        }
      }
    };
    this.__preparedStmtOfClearOrdered = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null productId binds NULL, and because productId = NULL is never true in SQL, nothing
        // is deleted.
        final String _query = "delete from ordered_reviews where productId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllExpertReviews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from all_expert_reviews where expertId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAllWithIgnore(final List<ReviewEntity> entities) {
    // Each entity is inserted separately within one transaction. Rows already present by key are
    // skipped, and an exception from any row rolls the whole list back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReviewEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithIgnore(final List<ReviewEntity> entities) {
    // Uses the same adapter and statement as insertAllWithIgnore, so the two methods write
    // identically.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReviewEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrdered(final List<ReviewEntityOrdered> list) {
    // handleMultiple runs the UPDATE once per element, and the count of changed rows it produces
    // is not returned to the caller.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfReviewEntityOrdered.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAllExpertReviews(final List<AllExpertReviewEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Although this goes through an update adapter, each element is written with INSERT OR
      // REPLACE, so a new review is added and one with a clashing key is replaced.
      __updateAdapterOfAllExpertReviewEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSomeExpertReviews(final List<ExpertReviewEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExpertReviewEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateIntroReviews(final List<ReviewEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Overwrites every column of each matching row, including all four order columns, so partly
      // filled entities erase stored values.
      __updateAdapterOfReviewEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertOrdered(final List<Review> reviews) {
    // The default body's DAO calls open transactions nested inside this one. If any step throws,
    // setTransactionSuccessful is skipped and none of its clears, inserts or updates are kept.
    __db.beginTransaction();
    try {
      ReviewsDAO.DefaultImpls.upsertOrdered(ReviewsDAO_Impl.this, reviews);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAllExpertReviews(final List<Review> reviews) {
    __db.beginTransaction();
    try {
      // Same all-or-nothing wrapping, here around the default body for the all-experts list.
      ReviewsDAO.DefaultImpls.upsertAllExpertReviews(ReviewsDAO_Impl.this, reviews);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertSomeExpertReviews(final List<Review> reviews) {
    __db.beginTransaction();
    try {
      // Same wrapping again, so a partly applied expert-review refresh is never committed.
      ReviewsDAO.DefaultImpls.upsertSomeExpertReviews(ReviewsDAO_Impl.this, reviews);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertIntroReviews(final List<Review> reviews) {
    __db.beginTransaction();
    try {
      // Same wrapping for the intro list; its default body may read and write several tables, and
      // all of that commits together.
      ReviewsDAO.DefaultImpls.upsertIntroReviews(ReviewsDAO_Impl.this, reviews);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearOrdered(final String productId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and released in the outer finally, so
    // it goes back to Room even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOrdered.acquire();
    int _argIndex = 1;
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productId);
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
      __preparedStmtOfClearOrdered.release(_stmt);
    }
  }

  @Override
  public void clearAllExpertReviews(final String expertId) {
    __db.assertNotSuspendingTransaction();
    // Deletes every all_expert_reviews row for one expert; a null expertId binds NULL and deletes
    // none.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllExpertReviews.acquire();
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
      __preparedStmtOfClearAllExpertReviews.release(_stmt);
    }
  }

  @Override
  public PagingSource<Integer, Review> getAllOrdered(final String productId) {
    // The select yields two columns named id, one for the review and one for the author, so
    // __reviewWithAuthor reads them by position rather than by name.
    final String _sql = "select entities.id, entities.productId, entities.rate, entities.text, entities.date, entities.`order`, authors.id, authors.firstName, authors.surname, authors.avatarUrl from ordered_reviews entities inner join authors on authors.id = entities.authorId where productId = ? order by `order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // The DataSource.Factory is adapted to a PagingSource factory and invoked once, giving the
    // caller a single PagingSource over this bound query.
    return new DataSource.Factory<Integer, Review>() {
      @Override
      public LimitOffsetDataSource<Review> create() {
        // The source pages by wrapping the query in LIMIT and OFFSET, and it is invalidated when
        // ordered_reviews or authors is written, so the pager reloads.
        return new LimitOffsetDataSource<Review>(__db, _statement, false, false, "ordered_reviews", "authors") {
          @Override
          protected List<Review> convertRows(final Cursor cursor) {
            final List<Review> _result = new ArrayList<Review>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ReviewEntity _entity = __reviewWithAuthor(cursor);
              // Column 5 is the list's `order`; after toReview, that order and the productId are
              // set on the Review explicitly.
              _entity.setOrder(cursor.getInt(5));
              final Review _item = Review.Companion.toReview(_entity);
              _item.setOrder(_entity.getOrder());
              _item.setProductId(_entity.getProductId());
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, Review> getAllExpertReviews(final String expertId) {
    // Sorted by orderAllExpertReviews ascending, with ties broken by id descending.
    final String _sql = "select * from all_expert_reviews where expertId = ? order by orderAllExpertReviews, id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (expertId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expertId);
    }
    return new DataSource.Factory<Integer, Review>() {
      @Override
      public LimitOffsetDataSource<Review> create() {
        return new LimitOffsetDataSource<Review>(__db, _statement, false, false, "all_expert_reviews") {
          @Override
          protected List<Review> convertRows(final Cursor cursor) {
            final List<Review> _result = new ArrayList<Review>(cursor.getCount());
            while (cursor.moveToNext()) {
              // Columns are read by position, which assumes the table's columns run id, product,
              // user, rating, orderAllExpertReviews. The Review gets only id, user, rating and
              // product, with the six arguments between them null.
              final Review _item = new Review(cursor.getString(0), __modelConverters.toUser(cursor.getString(2)),
                  cursor.isNull(3) ? null : cursor.getInt(3), null, null, null, null, null, null,
                  __modelConverters.toReviewedProduct(cursor.getString(1)));
              // The list's position is copied separately, because the constructor takes none.
              _item.setOrderAllExpertReviews(cursor.getInt(4));
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public Flowable<List<ReviewEntity>> getSomeExpertReviews(final String productId) {
    // Sorted by sortOrder, highest first. RxRoom reruns the callable and emits a fresh list
    // whenever someExpertReviews or authors is written.
    final String _sql = "select entities.id, entities.productId, entities.rate, entities.text, entities.date, entities.sortOrder, authors.id, authors.firstName, authors.surname, authors.avatarUrl from someExpertReviews entities inner join authors on authors.id = entities.authorId where productId = ? order by sortOrder desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"someExpertReviews",
        "authors"}, new Callable<List<ReviewEntity>>() {
      @Override
      public List<ReviewEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ReviewEntity> _result = new ArrayList<ReviewEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReviewEntity _item = __reviewWithAuthor(_cursor);
            // The sortOrder from column 5 is kept as orderExpertReviewed on the returned entity.
            _item.setOrderExpertReviewed(_cursor.getInt(5));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, since the
      // Flowable may rerun it on any table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ReviewEntity> getIntroReviews(final String productId) {
    final String _sql = "select entities.id, entities.productId, entities.rate, entities.text, entities.date, entities.sortOrder, authors.id, authors.firstName, authors.surname, authors.avatarUrl from introReviews entities inner join authors on authors.id = entities.authorId where productId = ? order by sortOrder desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productId);
    }
    // Blocks the caller while the query runs; the cursor is closed and the pooled statement
    // released in finally, even if reading a row throws.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ReviewEntity> _result = new ArrayList<ReviewEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReviewEntity _item = __reviewWithAuthor(_cursor);
        // sortOrder, which the insert copies from orderIntro, comes back here as the entity's
        // orderIntro.
        _item.setOrderIntro(_cursor.getInt(5));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  // Reads the columns the list queries return: id, productId, rate, text, date, the list's order,
  // then the author's id, firstName, surname and avatarUrl.
  private ReviewEntity __reviewWithAuthor(final Cursor cursor) {
    final ReviewEntity _entity = new ReviewEntity();
    _entity.id = cursor.getString(0);
    // A NULL productId becomes an empty string, while a null rating, text or date stays null.
    _entity.setProductId(cursor.isNull(1) ? "" : cursor.getString(1));
    _entity.setRating(cursor.isNull(2) ? null : cursor.getInt(2));
    _entity.setText(cursor.isNull(3) ? null : cursor.getString(3));
    _entity.setCreateDate(cursor.isNull(4) ? null : cursor.getString(4));
    final UserEntity _author = new UserEntity();
    // The author is built from its id, firstName as the name and avatarUrl decoded by toFile as
    // the photo, then turned into a User for the review.
    _author.id = cursor.getString(6);
    _author.setName(cursor.isNull(7) ? null : cursor.getString(7));
    _author.setPhoto(__modelConverters.toFile(cursor.isNull(9) ? null : cursor.getString(9)));
    _entity.setUser(User.Companion.toUser(_author));
    return _entity;
  }

  // Reports no converter classes that must be supplied from outside; ModelConverters is created
  // directly as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps a row by column name rather than position, so it fits any select over introReviews
  // columns. A column missing from the cursor is skipped, and that field keeps its ReviewEntity
  // default.
  private ReviewEntity __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesReviewReviewEntity(
      final Cursor cursor) {
    final ReviewEntity _entity;
    final int _cursorIndexOfOrderIntro = CursorUtil.getColumnIndex(cursor, "orderIntro");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "order");
    final int _cursorIndexOfOrderExpertReviewed = CursorUtil.getColumnIndex(cursor, "orderExpertReviewed");
    final int _cursorIndexOfOrderAllExpertReviews = CursorUtil.getColumnIndex(cursor, "orderAllExpertReviews");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(cursor, "productId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfProduct = CursorUtil.getColumnIndex(cursor, "product");
    final int _cursorIndexOfUser = CursorUtil.getColumnIndex(cursor, "user");
    final int _cursorIndexOfRating = CursorUtil.getColumnIndex(cursor, "rating");
    final int _cursorIndexOfText = CursorUtil.getColumnIndex(cursor, "text");
    final int _cursorIndexOfExpertText = CursorUtil.getColumnIndex(cursor, "expertText");
    final int _cursorIndexOfTasteScores = CursorUtil.getColumnIndex(cursor, "tasteScores");
    final int _cursorIndexOfTasteKinds = CursorUtil.getColumnIndex(cursor, "tasteKinds");
    final int _cursorIndexOfAftertasteDuration = CursorUtil.getColumnIndex(cursor, "aftertasteDuration");
    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(cursor, "createDate");
    _entity = new ReviewEntity();
    if (_cursorIndexOfOrderIntro != -1) {
      final int _tmpOrderIntro;
      _tmpOrderIntro = cursor.getInt(_cursorIndexOfOrderIntro);
      _entity.setOrderIntro(_tmpOrderIntro);
    }
    if (_cursorIndexOfOrder != -1) {
      final int _tmpOrder;
      _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
      _entity.setOrder(_tmpOrder);
    }
    if (_cursorIndexOfOrderExpertReviewed != -1) {
      final int _tmpOrderExpertReviewed;
      _tmpOrderExpertReviewed = cursor.getInt(_cursorIndexOfOrderExpertReviewed);
      _entity.setOrderExpertReviewed(_tmpOrderExpertReviewed);
    }
    if (_cursorIndexOfOrderAllExpertReviews != -1) {
      final int _tmpOrderAllExpertReviews;
      _tmpOrderAllExpertReviews = cursor.getInt(_cursorIndexOfOrderAllExpertReviews);
      _entity.setOrderAllExpertReviews(_tmpOrderAllExpertReviews);
    }
    if (_cursorIndexOfProductId != -1) {
      final String _tmpProductId;
      // Unlike __reviewWithAuthor, a NULL productId stays null here instead of becoming an empty
      // string.
      if (cursor.isNull(_cursorIndexOfProductId)) {
        _tmpProductId = null;
      } else {
        _tmpProductId = cursor.getString(_cursorIndexOfProductId);
      }
      _entity.setProductId(_tmpProductId);
    }
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.id = null;
      } else {
        _entity.id = cursor.getString(_cursorIndexOfId);
      }
    }
    if (_cursorIndexOfProduct != -1) {
      final ReviewedProduct _tmpProduct;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfProduct)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfProduct);
      }
      // The stored product text is decoded by ModelConverters; for a NULL column the converter
      // receives null.
      _tmpProduct = __modelConverters.toReviewedProduct(_tmp);
      _entity.setProduct(_tmpProduct);
    }
    if (_cursorIndexOfUser != -1) {
      final User _tmpUser;
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfUser)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfUser);
      }
      // The user comes from the serialized user column, not from a join with authors as in the
      // list reads.
      _tmpUser = __modelConverters.toUser(_tmp_1);
      _entity.setUser(_tmpUser);
    }
    if (_cursorIndexOfRating != -1) {
      final Integer _tmpRating;
      if (cursor.isNull(_cursorIndexOfRating)) {
        _tmpRating = null;
      } else {
        _tmpRating = cursor.getInt(_cursorIndexOfRating);
      }
      _entity.setRating(_tmpRating);
    }
    if (_cursorIndexOfText != -1) {
      final String _tmpText;
      if (cursor.isNull(_cursorIndexOfText)) {
        _tmpText = null;
      } else {
        _tmpText = cursor.getString(_cursorIndexOfText);
      }
      _entity.setText(_tmpText);
    }
    if (_cursorIndexOfExpertText != -1) {
      final String _tmpExpertText;
      if (cursor.isNull(_cursorIndexOfExpertText)) {
        _tmpExpertText = null;
      } else {
        _tmpExpertText = cursor.getString(_cursorIndexOfExpertText);
      }
      _entity.setExpertText(_tmpExpertText);
    }
    if (_cursorIndexOfTasteScores != -1) {
      final TasteScore _tmpTasteScores;
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfTasteScores)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfTasteScores);
      }
      // Taste scores and taste kinds are decoded from their text columns by the same converter
      // that encoded them in the adapters.
      _tmpTasteScores = __modelConverters.toTasteScore(_tmp_2);
      _entity.setTasteScores(_tmpTasteScores);
    }
    if (_cursorIndexOfTasteKinds != -1) {
      final TasteKinds _tmpTasteKinds;
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfTasteKinds)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfTasteKinds);
      }
      _tmpTasteKinds = __modelConverters.toTasteKinds(_tmp_3);
      _entity.setTasteKinds(_tmpTasteKinds);
    }
    if (_cursorIndexOfAftertasteDuration != -1) {
      final Integer _tmpAftertasteDuration;
      if (cursor.isNull(_cursorIndexOfAftertasteDuration)) {
        _tmpAftertasteDuration = null;
      } else {
        _tmpAftertasteDuration = cursor.getInt(_cursorIndexOfAftertasteDuration);
      }
      _entity.setAftertasteDuration(_tmpAftertasteDuration);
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
    return _entity;
  }
}
