/*
 * Stores scanned product codes in the scannedCodes table and reads back the products those codes
 * point to. insertItem and clearAll each wrap one write statement in a database transaction.
 * getAll joins products with scannedCodes and returns a Flowable that runs the query again
 * whenever either table changes. Each result row passes through the private cursor converter,
 * which looks up every ProductEntity column by name, fills only the columns present in the row,
 * and turns text columns into model objects through the converter fields. The
 * TasteKindsCountConverter instance is fetched lazily from the database instead of being created
 * here.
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
import com.garsarix.qvino.business_logic.data.internal.converters.AgencyRatingConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.ComparisonProductConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.DescriptionConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.GrapeSortConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.ModelConverters;
import com.garsarix.qvino.business_logic.data.internal.converters.PriceConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.StringConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.TasteKindsCountConverter;
import com.garsarix.qvino.business_logic.data.internal.entities.ScannedQrEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort;
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntity;
import com.garsarix.qvino.business_logic.data.models.AgencyRating;
import com.garsarix.qvino.business_logic.data.models.ComparisonProduct;
import com.garsarix.qvino.business_logic.data.models.File;
import com.garsarix.qvino.business_logic.data.models.Manufacturer;
import com.garsarix.qvino.business_logic.data.models.Price;
import com.garsarix.qvino.business_logic.data.models.Region;
import com.garsarix.qvino.business_logic.data.models.Review;
import com.garsarix.qvino.business_logic.data.models.TasteKindsCount;
import com.garsarix.qvino.business_logic.data.models.TasteScore;
import com.garsarix.qvino.business_logic.data.models.UserRating;
import com.garsarix.qvino.business_logic.data.models.Video;
import com.garsarix.qvino.business_logic.data.models.WineStyle;
import com.google.gson.JsonElement;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ScannedQrDAO. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScannedQrDAO_Impl implements ScannedQrDAO {
  // Database that every statement runs against; it also supplies the transaction calls and the
  // lazily fetched taste-kinds converter.
  private final RoomDatabase __db;

  // Holds the insert SQL and binds one ScannedQrEntity per call; only insertItem uses it.
  private final EntityInsertionAdapter<ScannedQrEntity> __insertionAdapterOfScannedQrEntity;

  // One reusable delete statement shared by all clearAll calls; it must be acquired before and
  // released after each use.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Created here and used only by the cursor converter: ModelConverters handles taste scores,
  // photo, wine style, region, manufacturer, expert review and video.
  private final ModelConverters __modelConverters = new ModelConverters();

  // Not final and not created here: __tasteKindsCountConverter() fills it from the database on
  // first use, and it stays null until then.
  private TasteKindsCountConverter __tasteKindsCountConverter;

  // Turns the description text into a JsonElement.
  private final DescriptionConverter __descriptionConverter = new DescriptionConverter();

  // One instance serves both the price and newPrice columns.
  private final PriceConverter __priceConverter = new PriceConverter();

  // Expands the grapeSorts text column into a list of GrapeSort.
  private final GrapeSortConverter __grapeSortConverter = new GrapeSortConverter();

  // Expands the gastronomies text column into a List<String>.
  private final StringConverter __stringConverter = new StringConverter();

  // Expands the agencyRatings text column into a list of AgencyRating.
  private final AgencyRatingConverter __agencyRatingConverter = new AgencyRatingConverter();

  // Expands the sameWines text column into a list of ComparisonProduct.
  private final ComparisonProductConverter __comparisonProductConverter = new ComparisonProductConverter();

  // Builds both statement holders up front; neither touches the database until insertItem or
  // clearAll runs.
  public ScannedQrDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL, and bind fills its placeholders for each entity passed to
    // insert.
    this.__insertionAdapterOfScannedQrEntity = new EntityInsertionAdapter<ScannedQrEntity>(__db) {
      @Override
      protected String createQuery() {
        // Binds productId to placeholder 1 and date to placeholder 2, matching bind below. With OR
        // ABORT, a row that breaks a table constraint makes the insert throw, rather than being
        // skipped or replacing the existing row.
        return "INSERT OR ABORT INTO `scannedCodes` (`productId`,`date`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ScannedQrEntity entity) {
        // A null id is stored as SQL NULL rather than passed to bindString.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        // The scanned date is stored as a long; getAll sorts on this column, so larger values come
        // first.
        statement.bindLong(2, entity.getScannedDate());
      }
    };
    // Reused on each clearAll call rather than built per call.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every scanned-code row is removed; the products table is left as it
        // is.
        final String _query = "delete from scannedCodes";
        return _query;
      }
    };
  }

  @Override
  public void insertItem(final ScannedQrEntity item) {
    // This is a blocking call, and Room rejects it when it is made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the
      // finally block rolls the insert back before the exception reaches the caller.
      __insertionAdapterOfScannedQrEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The delete runs in its own transaction; if setTransactionSuccessful is not reached,
        // endTransaction rolls it back.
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
  public Flowable<List<ProductEntity>> getAll() {
    // The join matches products.id to scannedCodes.productId. A scanned code whose product is
    // missing from products yields no row, and each matching scannedCodes row yields its own row.
    // Ordering by date descending puts the latest scan first: dates 200 and 100 come out in that
    // order.
    final String _sql = "select productId, productName, expertProductName from products inner join scannedCodes on products.id = scannedCodes.productId order by date desc";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table names tell RxRoom which writes re-run the callable; the false flag runs the query
    // outside a transaction. insertItem and clearAll both write scannedCodes, so each of them
    // causes a new list to be emitted.
    return RxRoom.createFlowable(__db, false, new String[] {"products",
        "scannedCodes"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        // The cursor is not copied into memory first and has no cancellation signal; it is closed
        // in the finally block after the list is built.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count, so an empty join gives an empty list rather than
          // null.
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so the loop
          // visits each row once.
          while (_cursor.moveToNext()) {
            final ProductEntity _item;
            // Each row becomes a fresh ProductEntity, and the converter resolves the column
            // indices again for every row.
            _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This close also runs when the converter throws partway through, and the partial list
          // is then discarded with the exception.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is garbage-collected, so it lives as
        // long as the Flowable that holds it.
        _statement.release();
      }
    });
  }
  // Names the converter this DAO expects the database to supply, which is why
  // __tasteKindsCountConverter() fetches it from __db rather than creating it.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(TasteKindsCountConverter.class);
  }

  // Synchronized so that concurrent callers share one cached instance; after the first call the
  // field is returned without asking the database again.
  private synchronized TasteKindsCountConverter __tasteKindsCountConverter() {
    if (__tasteKindsCountConverter == null) {
      __tasteKindsCountConverter = __db.getTypeConverter(TasteKindsCountConverter.class);
    }
    return __tasteKindsCountConverter;
  }

  // Builds one ProductEntity from the cursor's current row. Every column is found by name. A
  // column the query did not select gets index -1, and its field is left untouched. As a result,
  // getAll's rows fill only id and name, plus a null user rating.
  private ProductEntity __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(
      final Cursor cursor) {
    final ProductEntity _entity;
    // The order columns are read later as primitive ints with no null check, so for them only
    // presence is tested.
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(cursor, "order");
    final int _cursorIndexOfOrderSearched = CursorUtil.getColumnIndex(cursor, "orderSearched");
    final int _cursorIndexOfOrderManufactured = CursorUtil.getColumnIndex(cursor, "orderManufactured");
    final int _cursorIndexOfOrderReviewed = CursorUtil.getColumnIndex(cursor, "orderReviewed");
    final int _cursorIndexOfOrderSelection = CursorUtil.getColumnIndex(cursor, "orderSelection");
    final int _cursorIndexOfOrderFilteredManufactured = CursorUtil.getColumnIndex(cursor, "orderFilteredManufactured");
    final int _cursorIndexOfOrderFavorite = CursorUtil.getColumnIndex(cursor, "orderFavorite");
    final int _cursorIndexOfOrderCellar = CursorUtil.getColumnIndex(cursor, "orderCellar");
    final int _cursorIndexOfOrderRecommended = CursorUtil.getColumnIndex(cursor, "orderRecommended");
    final int _cursorIndexOfOrderSpecialOffer = CursorUtil.getColumnIndex(cursor, "orderSpecialOffer");
    final int _cursorIndexOfOrderQvinoProduct = CursorUtil.getColumnIndex(cursor, "orderQvinoProduct");
    final int _cursorIndexOfOrderSpecialOfferHome = CursorUtil.getColumnIndex(cursor, "orderSpecialOfferHome");
    // The scanned-codes query names the product by productId and productName.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "productId");
    // Read into _tmpName and set through setName, whereas the id is assigned straight to a field.
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "productName");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    final int _cursorIndexOfNewPrice = CursorUtil.getColumnIndex(cursor, "newPrice");
    final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(cursor, "photo");
    final int _cursorIndexOfWineType = CursorUtil.getColumnIndex(cursor, "wineType");
    final int _cursorIndexOfWineStyle = CursorUtil.getColumnIndex(cursor, "wineStyle");
    final int _cursorIndexOfVintage = CursorUtil.getColumnIndex(cursor, "vintage");
    final int _cursorIndexOfGrapeSorts = CursorUtil.getColumnIndex(cursor, "grapeSorts");
    final int _cursorIndexOfRegion = CursorUtil.getColumnIndex(cursor, "region");
    final int _cursorIndexOfGastronomies = CursorUtil.getColumnIndex(cursor, "gastronomies");
    final int _cursorIndexOfVolume = CursorUtil.getColumnIndex(cursor, "volume");
    final int _cursorIndexOfBonusPoints = CursorUtil.getColumnIndex(cursor, "bonusPoints");
    final int _cursorIndexOfAlcoholLevel = CursorUtil.getColumnIndex(cursor, "alcoholLevel");
    final int _cursorIndexOfIsAvailableForSale = CursorUtil.getColumnIndex(cursor, "isAvailableForSale");
    final int _cursorIndexOfAwardYear = CursorUtil.getColumnIndex(cursor, "awardYear");
    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndex(cursor, "videoUrl");
    final int _cursorIndexOfQvinoRating = CursorUtil.getColumnIndex(cursor, "qvinoRating");
    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndex(cursor, "createDate");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndex(cursor, "manufacturer");
    final int _cursorIndexOfStockCount = CursorUtil.getColumnIndex(cursor, "stockCount");
    final int _cursorIndexOfExpertReview = CursorUtil.getColumnIndex(cursor, "expertReview");
    final int _cursorIndexOfUserReviewCount = CursorUtil.getColumnIndex(cursor, "userReviewCount");
    final int _cursorIndexOfVideo = CursorUtil.getColumnIndex(cursor, "video");
    final int _cursorIndexOfAgencyRatings = CursorUtil.getColumnIndex(cursor, "agencyRatings");
    final int _cursorIndexOfTasteReviewBonus = CursorUtil.getColumnIndex(cursor, "tasteReviewBonus");
    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndex(cursor, "altitude");
    final int _cursorIndexOfAgingPotential = CursorUtil.getColumnIndex(cursor, "agingPotential");
    final int _cursorIndexOfRecommendedYear = CursorUtil.getColumnIndex(cursor, "recommendedYear");
    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndex(cursor, "isFavorite");
    final int _cursorIndexOfHasDoubleBonusPoints = CursorUtil.getColumnIndex(cursor, "hasDoubleBonusPoints");
    final int _cursorIndexOfIsSoldByQvino = CursorUtil.getColumnIndex(cursor, "isSoldByQvino");
    final int _cursorIndexOfAlreadyBought = CursorUtil.getColumnIndex(cursor, "alreadyBought");
    final int _cursorIndexOfDiscountEndDate = CursorUtil.getColumnIndex(cursor, "discountEndDate");
    final int _cursorIndexOfSameWines = CursorUtil.getColumnIndex(cursor, "sameWines");
    final int _cursorIndexOfIsLimited = CursorUtil.getColumnIndex(cursor, "isLimited");
    final int _cursorIndexOfLimitedCount = CursorUtil.getColumnIndex(cursor, "limitedCount");
    // Suffixed _1 because _cursorIndexOfId already holds the product's productId column.
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(cursor, "userRating_id");
    final int _cursorIndexOfRating = CursorUtil.getColumnIndex(cursor, "userRating_rating");
    final int _cursorIndexOfTasteScores = CursorUtil.getColumnIndex(cursor, "userRating_tasteScores");
    final int _cursorIndexOfTasteKindCounts = CursorUtil.getColumnIndex(cursor, "userRating_tasteKindCounts");
    final int _cursorIndexOfAftertasteDuration = CursorUtil.getColumnIndex(cursor, "userRating_aftertasteDuration");
    final UserRating _tmpUserRating;
    // A UserRating is built only if at least one of its five columns is both present and non-null;
    // when all are missing or NULL, as in getAll's rows, the rating is null. For example,
    // userRating_rating = 4 with the rest NULL gives a UserRating with a null id, rating 4, a null
    // aftertaste duration, and converter results for the two text columns.
    if (!((_cursorIndexOfId_1 == -1 || cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfRating == -1 || cursor.isNull(_cursorIndexOfRating)) && (_cursorIndexOfTasteScores == -1 || cursor.isNull(_cursorIndexOfTasteScores)) && (_cursorIndexOfTasteKindCounts == -1 || cursor.isNull(_cursorIndexOfTasteKindCounts)) && (_cursorIndexOfAftertasteDuration == -1 || cursor.isNull(_cursorIndexOfAftertasteDuration)))) {
      final String _tmpId;
      if (_cursorIndexOfId_1 == -1) {
        _tmpId = null;
      } else {
        if (cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId = null;
        } else {
          _tmpId = cursor.getString(_cursorIndexOfId_1);
        }
      }
      final Integer _tmpRating;
      if (_cursorIndexOfRating == -1) {
        _tmpRating = null;
      } else {
        if (cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = cursor.getInt(_cursorIndexOfRating);
        }
      }
      final TasteScore _tmpTasteScores;
      if (_cursorIndexOfTasteScores == -1) {
        _tmpTasteScores = null;
      } else {
        final String _tmp;
        if (cursor.isNull(_cursorIndexOfTasteScores)) {
          _tmp = null;
        } else {
          _tmp = cursor.getString(_cursorIndexOfTasteScores);
        }
        // The converter is called even when the column is NULL, so how it handles null decides the
        // value.
        _tmpTasteScores = __modelConverters.toTasteScore(_tmp);
      }
      final List<TasteKindsCount> _tmpTasteKindCounts;
      if (_cursorIndexOfTasteKindCounts == -1) {
        _tmpTasteKindCounts = null;
      } else {
        final String _tmp_1;
        if (cursor.isNull(_cursorIndexOfTasteKindCounts)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getString(_cursorIndexOfTasteKindCounts);
        }
        // Goes through the lazy getter rather than the field, so the instance supplied by the
        // database is fetched before its first use.
        _tmpTasteKindCounts = __tasteKindsCountConverter().fromTasteKinds(_tmp_1);
      }
      final Integer _tmpAftertasteDuration;
      if (_cursorIndexOfAftertasteDuration == -1) {
        _tmpAftertasteDuration = null;
      } else {
        if (cursor.isNull(_cursorIndexOfAftertasteDuration)) {
          _tmpAftertasteDuration = null;
        } else {
          _tmpAftertasteDuration = cursor.getInt(_cursorIndexOfAftertasteDuration);
        }
      }
      // Kept in a local until the end, where it is set on the entity after every other field.
      _tmpUserRating = new UserRating(_tmpId,_tmpRating,_tmpTasteScores,_tmpTasteKindCounts,_tmpAftertasteDuration);
    } else {
      _tmpUserRating = null;
    }
    // Created with its defaults; every field whose column is absent keeps its default.
    _entity = new ProductEntity();
    if (_cursorIndexOfOrder != -1) {
      final int _tmpOrder;
      _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
      _entity.setOrder(_tmpOrder);
    }
    if (_cursorIndexOfOrderSearched != -1) {
      final int _tmpOrderSearched;
      _tmpOrderSearched = cursor.getInt(_cursorIndexOfOrderSearched);
      _entity.setOrderSearched(_tmpOrderSearched);
    }
    if (_cursorIndexOfOrderManufactured != -1) {
      final int _tmpOrderManufactured;
      _tmpOrderManufactured = cursor.getInt(_cursorIndexOfOrderManufactured);
      _entity.setOrderManufactured(_tmpOrderManufactured);
    }
    if (_cursorIndexOfOrderReviewed != -1) {
      final int _tmpOrderReviewed;
      _tmpOrderReviewed = cursor.getInt(_cursorIndexOfOrderReviewed);
      _entity.setOrderReviewed(_tmpOrderReviewed);
    }
    if (_cursorIndexOfOrderSelection != -1) {
      final int _tmpOrderSelection;
      _tmpOrderSelection = cursor.getInt(_cursorIndexOfOrderSelection);
      _entity.setOrderSelection(_tmpOrderSelection);
    }
    if (_cursorIndexOfOrderFilteredManufactured != -1) {
      final int _tmpOrderFilteredManufactured;
      _tmpOrderFilteredManufactured = cursor.getInt(_cursorIndexOfOrderFilteredManufactured);
      _entity.setOrderFilteredManufactured(_tmpOrderFilteredManufactured);
    }
    if (_cursorIndexOfOrderFavorite != -1) {
      final int _tmpOrderFavorite;
      _tmpOrderFavorite = cursor.getInt(_cursorIndexOfOrderFavorite);
      _entity.setOrderFavorite(_tmpOrderFavorite);
    }
    if (_cursorIndexOfOrderCellar != -1) {
      final int _tmpOrderCellar;
      _tmpOrderCellar = cursor.getInt(_cursorIndexOfOrderCellar);
      _entity.setOrderCellar(_tmpOrderCellar);
    }
    if (_cursorIndexOfOrderRecommended != -1) {
      final int _tmpOrderRecommended;
      _tmpOrderRecommended = cursor.getInt(_cursorIndexOfOrderRecommended);
      _entity.setOrderRecommended(_tmpOrderRecommended);
    }
    if (_cursorIndexOfOrderSpecialOffer != -1) {
      final int _tmpOrderSpecialOffer;
      _tmpOrderSpecialOffer = cursor.getInt(_cursorIndexOfOrderSpecialOffer);
      _entity.setOrderSpecialOffer(_tmpOrderSpecialOffer);
    }
    if (_cursorIndexOfOrderQvinoProduct != -1) {
      final int _tmpOrderQvinoProduct;
      _tmpOrderQvinoProduct = cursor.getInt(_cursorIndexOfOrderQvinoProduct);
      _entity.setOrderQvinoProduct(_tmpOrderQvinoProduct);
    }
    if (_cursorIndexOfOrderSpecialOfferHome != -1) {
      final int _tmpOrderSpecialOfferHome;
      _tmpOrderSpecialOfferHome = cursor.getInt(_cursorIndexOfOrderSpecialOfferHome);
      _entity.setOrderSpecialOfferHome(_tmpOrderSpecialOfferHome);
    }
    // Assigned to the public id field directly, and taken from the productId column rather than
    // from a column named id.
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.id = null;
      } else {
        _entity.id = cursor.getString(_cursorIndexOfId);
      }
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
      final JsonElement _tmpDescription;
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfDescription);
      }
      // The description is parsed into a JsonElement, and the converter receives null when the
      // column is NULL.
      _tmpDescription = __descriptionConverter.toJsonObject(_tmp_2);
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfPrice != -1) {
      final Price _tmpPrice;
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfPrice)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfPrice);
      }
      // price and newPrice go through the same PriceConverter instance.
      _tmpPrice = __priceConverter.fromString(_tmp_3);
      _entity.setPrice(_tmpPrice);
    }
    if (_cursorIndexOfNewPrice != -1) {
      final Price _tmpNewPrice;
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfNewPrice)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfNewPrice);
      }
      _tmpNewPrice = __priceConverter.fromString(_tmp_4);
      _entity.setNewPrice(_tmpNewPrice);
    }
    if (_cursorIndexOfPhoto != -1) {
      final File _tmpPhoto;
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfPhoto)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfPhoto);
      }
      _tmpPhoto = __modelConverters.toFile(_tmp_5);
      _entity.setPhoto(_tmpPhoto);
    }
    if (_cursorIndexOfWineType != -1) {
      final String _tmpWineType;
      if (cursor.isNull(_cursorIndexOfWineType)) {
        _tmpWineType = null;
      } else {
        _tmpWineType = cursor.getString(_cursorIndexOfWineType);
      }
      _entity.setWineType(_tmpWineType);
    }
    if (_cursorIndexOfWineStyle != -1) {
      final WineStyle _tmpWineStyle;
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfWineStyle)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfWineStyle);
      }
      _tmpWineStyle = __modelConverters.toWineStyle(_tmp_6);
      _entity.setWineStyle(_tmpWineStyle);
    }
    if (_cursorIndexOfVintage != -1) {
      final Integer _tmpVintage;
      if (cursor.isNull(_cursorIndexOfVintage)) {
        _tmpVintage = null;
      } else {
        // Nullable integer columns are checked for NULL first, so a NULL vintage stays null rather
        // than becoming 0.
        _tmpVintage = cursor.getInt(_cursorIndexOfVintage);
      }
      _entity.setVintage(_tmpVintage);
    }
    if (_cursorIndexOfGrapeSorts != -1) {
      final List<GrapeSort> _tmpGrapeSorts;
      final String _tmp_7;
      if (cursor.isNull(_cursorIndexOfGrapeSorts)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_cursorIndexOfGrapeSorts);
      }
      // List columns are stored as a single text value and expanded by their converter;
      // gastronomies, agencyRatings and sameWines follow the same pattern.
      _tmpGrapeSorts = __grapeSortConverter.fromGrapeSort(_tmp_7);
      _entity.setGrapeSorts(_tmpGrapeSorts);
    }
    if (_cursorIndexOfRegion != -1) {
      final Region _tmpRegion;
      final String _tmp_8;
      if (cursor.isNull(_cursorIndexOfRegion)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getString(_cursorIndexOfRegion);
      }
      _tmpRegion = __modelConverters.toRegion(_tmp_8);
      _entity.setRegion(_tmpRegion);
    }
    if (_cursorIndexOfGastronomies != -1) {
      final List<String> _tmpGastronomies;
      final String _tmp_9;
      if (cursor.isNull(_cursorIndexOfGastronomies)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getString(_cursorIndexOfGastronomies);
      }
      _tmpGastronomies = __stringConverter.fromString(_tmp_9);
      _entity.setGastronomies(_tmpGastronomies);
    }
    if (_cursorIndexOfVolume != -1) {
      final Integer _tmpVolume;
      if (cursor.isNull(_cursorIndexOfVolume)) {
        _tmpVolume = null;
      } else {
        _tmpVolume = cursor.getInt(_cursorIndexOfVolume);
      }
      _entity.setVolume(_tmpVolume);
    }
    if (_cursorIndexOfBonusPoints != -1) {
      final Integer _tmpBonusPoints;
      if (cursor.isNull(_cursorIndexOfBonusPoints)) {
        _tmpBonusPoints = null;
      } else {
        _tmpBonusPoints = cursor.getInt(_cursorIndexOfBonusPoints);
      }
      _entity.setBonusPoints(_tmpBonusPoints);
    }
    if (_cursorIndexOfAlcoholLevel != -1) {
      final Integer _tmpAlcoholLevel;
      if (cursor.isNull(_cursorIndexOfAlcoholLevel)) {
        _tmpAlcoholLevel = null;
      } else {
        _tmpAlcoholLevel = cursor.getInt(_cursorIndexOfAlcoholLevel);
      }
      _entity.setAlcoholLevel(_tmpAlcoholLevel);
    }
    if (_cursorIndexOfIsAvailableForSale != -1) {
      final Boolean _tmpIsAvailableForSale;
      final Integer _tmp_10;
      if (cursor.isNull(_cursorIndexOfIsAvailableForSale)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getInt(_cursorIndexOfIsAvailableForSale);
      }
      // Booleans are stored as integers: NULL stays null, 0 gives false, and any other value gives
      // true, so 2 maps to true.
      _tmpIsAvailableForSale = _tmp_10 == null ? null : _tmp_10 != 0;
      _entity.setAvailableForSale(_tmpIsAvailableForSale);
    }
    if (_cursorIndexOfAwardYear != -1) {
      final Integer _tmpAwardYear;
      if (cursor.isNull(_cursorIndexOfAwardYear)) {
        _tmpAwardYear = null;
      } else {
        _tmpAwardYear = cursor.getInt(_cursorIndexOfAwardYear);
      }
      _entity.setAwardYear(_tmpAwardYear);
    }
    if (_cursorIndexOfVideoUrl != -1) {
      final String _tmpVideoUrl;
      if (cursor.isNull(_cursorIndexOfVideoUrl)) {
        _tmpVideoUrl = null;
      } else {
        _tmpVideoUrl = cursor.getString(_cursorIndexOfVideoUrl);
      }
      _entity.setVideoUrl(_tmpVideoUrl);
    }
    if (_cursorIndexOfQvinoRating != -1) {
      final Integer _tmpQvinoRating;
      if (cursor.isNull(_cursorIndexOfQvinoRating)) {
        _tmpQvinoRating = null;
      } else {
        _tmpQvinoRating = cursor.getInt(_cursorIndexOfQvinoRating);
      }
      _entity.setQvinoRating(_tmpQvinoRating);
    }
    if (_cursorIndexOfCreateDate != -1) {
      final String _tmpCreateDate;
      if (cursor.isNull(_cursorIndexOfCreateDate)) {
        _tmpCreateDate = null;
      } else {
        // createDate is kept as text; no date parsing happens here.
        _tmpCreateDate = cursor.getString(_cursorIndexOfCreateDate);
      }
      _entity.setCreateDate(_tmpCreateDate);
    }
    if (_cursorIndexOfIsDeleted != -1) {
      final Boolean _tmpIsDeleted;
      final Integer _tmp_11;
      if (cursor.isNull(_cursorIndexOfIsDeleted)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getInt(_cursorIndexOfIsDeleted);
      }
      // Same integer-to-Boolean rule as isAvailableForSale.
      _tmpIsDeleted = _tmp_11 == null ? null : _tmp_11 != 0;
      _entity.setDeleted(_tmpIsDeleted);
    }
    if (_cursorIndexOfManufacturer != -1) {
      final Manufacturer _tmpManufacturer;
      final String _tmp_12;
      if (cursor.isNull(_cursorIndexOfManufacturer)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getString(_cursorIndexOfManufacturer);
      }
      // Manufacturer text goes through ModelConverters, just like region, review and video.
      _tmpManufacturer = __modelConverters.toManufacturer(_tmp_12);
      _entity.setManufacturer(_tmpManufacturer);
    }
    if (_cursorIndexOfStockCount != -1) {
      final Integer _tmpStockCount;
      if (cursor.isNull(_cursorIndexOfStockCount)) {
        _tmpStockCount = null;
      } else {
        _tmpStockCount = cursor.getInt(_cursorIndexOfStockCount);
      }
      _entity.setStockCount(_tmpStockCount);
    }
    if (_cursorIndexOfExpertReview != -1) {
      final Review _tmpExpertReview;
      final String _tmp_13;
      if (cursor.isNull(_cursorIndexOfExpertReview)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getString(_cursorIndexOfExpertReview);
      }
      _tmpExpertReview = __modelConverters.toReview(_tmp_13);
      _entity.setExpertReview(_tmpExpertReview);
    }
    if (_cursorIndexOfUserReviewCount != -1) {
      final Integer _tmpUserReviewCount;
      if (cursor.isNull(_cursorIndexOfUserReviewCount)) {
        _tmpUserReviewCount = null;
      } else {
        _tmpUserReviewCount = cursor.getInt(_cursorIndexOfUserReviewCount);
      }
      _entity.setUserReviewCount(_tmpUserReviewCount);
    }
    if (_cursorIndexOfVideo != -1) {
      final Video _tmpVideo;
      final String _tmp_14;
      if (cursor.isNull(_cursorIndexOfVideo)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getString(_cursorIndexOfVideo);
      }
      _tmpVideo = __modelConverters.toVideo(_tmp_14);
      _entity.setVideo(_tmpVideo);
    }
    if (_cursorIndexOfAgencyRatings != -1) {
      final List<AgencyRating> _tmpAgencyRatings;
      final String _tmp_15;
      if (cursor.isNull(_cursorIndexOfAgencyRatings)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getString(_cursorIndexOfAgencyRatings);
      }
      _tmpAgencyRatings = __agencyRatingConverter.fromAgencyRating(_tmp_15);
      _entity.setAgencyRatings(_tmpAgencyRatings);
    }
    if (_cursorIndexOfTasteReviewBonus != -1) {
      final Integer _tmpTasteReviewBonus;
      if (cursor.isNull(_cursorIndexOfTasteReviewBonus)) {
        _tmpTasteReviewBonus = null;
      } else {
        _tmpTasteReviewBonus = cursor.getInt(_cursorIndexOfTasteReviewBonus);
      }
      _entity.setTasteReviewBonus(_tmpTasteReviewBonus);
    }
    if (_cursorIndexOfAltitude != -1) {
      final Integer _tmpAltitude;
      if (cursor.isNull(_cursorIndexOfAltitude)) {
        _tmpAltitude = null;
      } else {
        _tmpAltitude = cursor.getInt(_cursorIndexOfAltitude);
      }
      _entity.setAltitude(_tmpAltitude);
    }
    if (_cursorIndexOfAgingPotential != -1) {
      final Integer _tmpAgingPotential;
      if (cursor.isNull(_cursorIndexOfAgingPotential)) {
        _tmpAgingPotential = null;
      } else {
        _tmpAgingPotential = cursor.getInt(_cursorIndexOfAgingPotential);
      }
      _entity.setAgingPotential(_tmpAgingPotential);
    }
    if (_cursorIndexOfRecommendedYear != -1) {
      final Integer _tmpRecommendedYear;
      if (cursor.isNull(_cursorIndexOfRecommendedYear)) {
        _tmpRecommendedYear = null;
      } else {
        _tmpRecommendedYear = cursor.getInt(_cursorIndexOfRecommendedYear);
      }
      _entity.setRecommendedYear(_tmpRecommendedYear);
    }
    if (_cursorIndexOfIsFavorite != -1) {
      final Boolean _tmpIsFavorite;
      final Integer _tmp_16;
      if (cursor.isNull(_cursorIndexOfIsFavorite)) {
        _tmp_16 = null;
      } else {
        _tmp_16 = cursor.getInt(_cursorIndexOfIsFavorite);
      }
      // Same integer-to-Boolean rule; a NULL isFavorite stays null rather than false.
      _tmpIsFavorite = _tmp_16 == null ? null : _tmp_16 != 0;
      _entity.setFavorite(_tmpIsFavorite);
    }
    if (_cursorIndexOfHasDoubleBonusPoints != -1) {
      final Boolean _tmpHasDoubleBonusPoints;
      final Integer _tmp_17;
      if (cursor.isNull(_cursorIndexOfHasDoubleBonusPoints)) {
        _tmp_17 = null;
      } else {
        _tmp_17 = cursor.getInt(_cursorIndexOfHasDoubleBonusPoints);
      }
      _tmpHasDoubleBonusPoints = _tmp_17 == null ? null : _tmp_17 != 0;
      _entity.setHasDoubleBonusPoints(_tmpHasDoubleBonusPoints);
    }
    if (_cursorIndexOfIsSoldByQvino != -1) {
      final Boolean _tmpIsSoldByQvino;
      final Integer _tmp_18;
      if (cursor.isNull(_cursorIndexOfIsSoldByQvino)) {
        _tmp_18 = null;
      } else {
        _tmp_18 = cursor.getInt(_cursorIndexOfIsSoldByQvino);
      }
      _tmpIsSoldByQvino = _tmp_18 == null ? null : _tmp_18 != 0;
      _entity.setSoldByQvino(_tmpIsSoldByQvino);
    }
    if (_cursorIndexOfAlreadyBought != -1) {
      final Boolean _tmpAlreadyBought;
      final Integer _tmp_19;
      if (cursor.isNull(_cursorIndexOfAlreadyBought)) {
        _tmp_19 = null;
      } else {
        _tmp_19 = cursor.getInt(_cursorIndexOfAlreadyBought);
      }
      _tmpAlreadyBought = _tmp_19 == null ? null : _tmp_19 != 0;
      _entity.setAlreadyBought(_tmpAlreadyBought);
    }
    if (_cursorIndexOfDiscountEndDate != -1) {
      final String _tmpDiscountEndDate;
      if (cursor.isNull(_cursorIndexOfDiscountEndDate)) {
        _tmpDiscountEndDate = null;
      } else {
        // discountEndDate is also kept as text, with no parsing.
        _tmpDiscountEndDate = cursor.getString(_cursorIndexOfDiscountEndDate);
      }
      _entity.setDiscountEndDate(_tmpDiscountEndDate);
    }
    if (_cursorIndexOfSameWines != -1) {
      final List<ComparisonProduct> _tmpSameWines;
      final String _tmp_20;
      if (cursor.isNull(_cursorIndexOfSameWines)) {
        _tmp_20 = null;
      } else {
        _tmp_20 = cursor.getString(_cursorIndexOfSameWines);
      }
      // Comparison products come back as a list built from their own text column.
      _tmpSameWines = __comparisonProductConverter.toComparisonProductList(_tmp_20);
      _entity.setSameWines(_tmpSameWines);
    }
    if (_cursorIndexOfIsLimited != -1) {
      final Boolean _tmpIsLimited;
      final Integer _tmp_21;
      if (cursor.isNull(_cursorIndexOfIsLimited)) {
        _tmp_21 = null;
      } else {
        _tmp_21 = cursor.getInt(_cursorIndexOfIsLimited);
      }
      _tmpIsLimited = _tmp_21 == null ? null : _tmp_21 != 0;
      _entity.setLimited(_tmpIsLimited);
    }
    if (_cursorIndexOfLimitedCount != -1) {
      final Integer _tmpLimitedCount;
      if (cursor.isNull(_cursorIndexOfLimitedCount)) {
        _tmpLimitedCount = null;
      } else {
        _tmpLimitedCount = cursor.getInt(_cursorIndexOfLimitedCount);
      }
      _entity.setLimitedCount(_tmpLimitedCount);
    }
    // The user rating built at the top is attached last, and it replaces the entity's default even
    // when it is null.
    _entity.setUserRating(_tmpUserRating);
    return _entity;
  }
}
