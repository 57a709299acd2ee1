/*
 * Maps product objects to rows of the shared products table and back for the data layer, using
 * Room's database, statement and cursor helpers. Writes come in three kinds: a full-row INSERT OR
 * IGNORE that leaves stored rows as they were, a family of UPDATE adapters that each rewrite only
 * the columns their entity class carries and match rows on qvinoId, and fixed DELETE or UPDATE
 * statements that prune products or empty list tables. Reads join products with a list table such
 * as favorites_table or cellar_products_table, sort by that table's `order` column and decode rows
 * through one cursor converter into ProductEntity. Structured values, such as prices, regions and
 * rating lists, pass through converter objects held in fields, one of which is fetched lazily from
 * the database. The list-level upsert methods hand their work to ProductDao.DefaultImpls and pass
 * this object along with it.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.garsarix.qvino.business_logic.data.internal.converters.AgencyRatingConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.ComparisonProductConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.DescriptionConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.GrapeSortConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.ModelConverters;
import com.garsarix.qvino.business_logic.data.internal.converters.PriceConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.StringConverter;
import com.garsarix.qvino.business_logic.data.internal.converters.TasteKindsCountConverter;
import com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort;
import com.garsarix.qvino.business_logic.data.internal.entities.product.CartProductEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product.CellarProductEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product.FavoriteProductEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product.ManufacturerProductFiltered;
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntityBase;
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductExpertReviewedEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductFiltered;
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductFromSelection;
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductManufactured;
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductReviewedEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductScoresEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductSearched;
import com.garsarix.qvino.business_logic.data.internal.entities.product.ProductTaggedEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product.QvinoProductEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product.RecommendedProductEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product.SpecialOfferHomeProductEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.product.SpecialOfferProductEntity;
import com.garsarix.qvino.business_logic.data.models.AgencyRating;
import com.garsarix.qvino.business_logic.data.models.ComparisonProduct;
import com.garsarix.qvino.business_logic.data.models.File;
import com.garsarix.qvino.business_logic.data.models.Manufacturer;
import com.garsarix.qvino.business_logic.data.models.Price;
import com.garsarix.qvino.business_logic.data.models.Product;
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
 * Room implementation of ProductDao. Writes run in a transaction on the database; reads that return a
 * Flowable or a PagingSource are invalidated by writes to the tables their query names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // The database every adapter and shared statement below is built against; each write method
  // begins, marks and ends its transaction on it, and every read runs through it.
  private final RoomDatabase __db;

  // Writes a whole ProductEntity as one products row. Because its SQL is INSERT OR IGNORE, an
  // entity whose row would break a table constraint is skipped without an error, and a row already
  // stored keeps every old value, order columns included.
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  // Converts the description JsonElement to text with toString on write and back with toJsonObject
  // when a row is read; a null text result is stored as SQL NULL.
  private final DescriptionConverter __descriptionConverter = new DescriptionConverter();

  // Shared by price and newPrice: fromObject turns a Price into the text stored in either column,
  // and fromString rebuilds the Price when the cursor converter reads it.
  private final PriceConverter __priceConverter = new PriceConverter();

  // One object covers photo, wineStyle, region, manufacturer, expertReview, video and the rating's
  // tasteScores in both directions, plus the text-to-Product step in
  // getManufacturerFilteredProducts. It is built here with new, unlike the taste-count converter,
  // which the database supplies.
  private final ModelConverters __modelConverters = new ModelConverters();

  // Turns the grapeSorts list into column text with fromListList and back with fromGrapeSort.
  private final GrapeSortConverter __grapeSortConverter = new GrapeSortConverter();

  // Turns the gastronomies list of strings into column text with fromListList and back with
  // fromString.
  private final StringConverter __stringConverter = new StringConverter();

  // Turns the agencyRatings list into column text with fromListList and back with
  // fromAgencyRating.
  private final AgencyRatingConverter __agencyRatingConverter = new AgencyRatingConverter();

  // Turns the sameWines list of ComparisonProduct into column text with fromComparisonProductList
  // and back with toComparisonProductList; no other column uses it.
  private final ComparisonProductConverter __comparisonProductConverter = new ComparisonProductConverter();

  // Stays null until __tasteKindsCountConverter() first asks the database for its registered
  // instance, which is why it is not final; every use goes through that accessor, never this field
  // directly.
  private TasteKindsCountConverter __tasteKindsCountConverter;

  // Rewrites 44 columns of a stored row from a ProductEntityBase and leaves all twelve order
  // columns alone, so list positions survive it. Its SQL is UPDATE OR ABORT, so a constraint
  // failure throws instead of skipping the row.
  private final EntityDeletionOrUpdateAdapter<ProductEntityBase> __updateAdapterOfProductEntityBaseAsProductEntity;

  // Rewrites the fifteen columns a ProductTaggedEntity carries: key, photo, vintage, name,
  // qvinoRating, awardYear, wineType, region, both prices, sale and double-bonus flags, discount
  // end date and the two limited fields. Under OR IGNORE a conflicting row is skipped silently.
  private final EntityDeletionOrUpdateAdapter<ProductTaggedEntity> __updateAdapterOfProductTaggedEntityAsProductEntity;

  // Same fifteen columns as the tagged adapter plus orderSearched, which comes first in its SQL.
  private final EntityDeletionOrUpdateAdapter<ProductSearched> __updateAdapterOfProductSearchedAsProductEntity;

  // Same fifteen columns plus the plain `order` column.
  private final EntityDeletionOrUpdateAdapter<ProductFiltered> __updateAdapterOfProductFilteredAsProductEntity;

  // Same fifteen columns plus the manufacturer object and orderManufactured.
  private final EntityDeletionOrUpdateAdapter<ProductManufactured> __updateAdapterOfProductManufacturedAsProductEntity;

  // Same fifteen columns plus orderFilteredManufactured and a manufacturer value serialized with
  // fromManufacturerBase.
  private final EntityDeletionOrUpdateAdapter<ManufacturerProductFiltered> __updateAdapterOfManufacturerProductFilteredAsProductEntity;

  // Writes review and stock state only: userReviewCount, isAvailableForSale, stockCount,
  // tasteReviewBonus, alreadyBought and the five userRating_ columns, keyed on qvinoId.
  private final EntityDeletionOrUpdateAdapter<ProductReviewedEntity> __updateAdapterOfProductReviewedEntityAsProductEntity;

  // Writes expertReview and the five userRating_ columns and nothing else besides the key.
  private final EntityDeletionOrUpdateAdapter<ProductScoresEntity> __updateAdapterOfProductScoresEntityAsProductEntity;

  // Writes expertReview together with name, photo, region, wineType and volume.
  private final EntityDeletionOrUpdateAdapter<ProductExpertReviewedEntity> __updateAdapterOfProductExpertReviewedEntityAsProductEntity;

  // Same fifteen columns plus orderSelection.
  private final EntityDeletionOrUpdateAdapter<ProductFromSelection> __updateAdapterOfProductFromSelectionAsProductEntity;

  // Writes the eight columns of a cart line: key, name, manufacturer, photo, isAvailableForSale,
  // price, newPrice and stockCount.
  private final EntityDeletionOrUpdateAdapter<CartProductEntity> __updateAdapterOfCartProductEntityAsProductEntity;

  // Same fifteen columns plus orderFavorite.
  private final EntityDeletionOrUpdateAdapter<FavoriteProductEntity> __updateAdapterOfFavoriteProductEntityAsProductEntity;

  // Same fifteen columns plus orderCellar.
  private final EntityDeletionOrUpdateAdapter<CellarProductEntity> __updateAdapterOfCellarProductEntityAsProductEntity;

  // Same fifteen columns plus orderRecommended.
  private final EntityDeletionOrUpdateAdapter<RecommendedProductEntity> __updateAdapterOfRecommendedProductEntityAsProductEntity;

  // Same fifteen columns plus orderQvinoProduct.
  private final EntityDeletionOrUpdateAdapter<QvinoProductEntity> __updateAdapterOfQvinoProductEntityAsProductEntity;

  // Same fifteen columns plus orderSpecialOfferHome.
  private final EntityDeletionOrUpdateAdapter<SpecialOfferHomeProductEntity> __updateAdapterOfSpecialOfferHomeProductEntityAsProductEntity;

  // Same fifteen columns plus orderSpecialOffer.
  private final EntityDeletionOrUpdateAdapter<SpecialOfferProductEntity> __updateAdapterOfSpecialOfferProductEntityAsProductEntity;

  // Deletes every product not marked favorite in favorites_table; clearFavorite and
  // clearFavoriteRx both acquire and release this one statement.
  private final SharedSQLiteStatement __preparedStmtOfClearFavorite;

  // Resets orderFavorite to -1 on every products row; nothing is deleted.
  private final SharedSQLiteStatement __preparedStmtOfClearFavoriteOrder;

  // Resets orderCellar to -1 on every products row; nothing is deleted.
  private final SharedSQLiteStatement __preparedStmtOfClearCellarOrder;

  // Deletes products whose qvinoId has no row in products_table.
  private final SharedSQLiteStatement __preparedStmtOfClearSearch;

  // Deletes products whose qvinoId has no row in cellar_products_table; shared by clearCellar and
  // clearCellarRx.
  private final SharedSQLiteStatement __preparedStmtOfClearCellar;

  // Empties products_from_selection_table without touching products.
  private final SharedSQLiteStatement __preparedStmtOfClearProductsFromSelection;

  // Empties manufacturer_filtered_products_table without touching products.
  private final SharedSQLiteStatement __preparedStmtOfClearManufacturerFiltered;

  // Empties search_order_table without touching products.
  private final SharedSQLiteStatement __preparedStmtOfClearOrder;

  // Empties recommended_products_table without touching products.
  private final SharedSQLiteStatement __preparedStmtOfClearAllRecommended;

  // Empties special_offer_table without touching products.
  private final SharedSQLiteStatement __preparedStmtOfClearSpecialOffer;

  // Empties special_offer_home_table without touching products.
  private final SharedSQLiteStatement __preparedStmtOfClearSpecialOfferHomeRx;

  // Empties qvino_products_table without touching products.
  private final SharedSQLiteStatement __preparedStmtOfClearAllQvinoProducts;

  // Removes only the products whose qvinoId is missing from filtered_products_table; every row
  // listed there stays.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Takes two arguments, the points value and then the qvinoId to match, bound by
  // updateDegustationVideoPoints before each run.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDegustationVideoPoints;

  // Takes two arguments, the favorite flag as 0 or 1 and then the qvinoId to match.
  private final SharedSQLiteStatement __preparedStmtOfSetFavorite;

  // Builds every adapter and shared statement once, against one database. The anonymous classes
  // only supply SQL text and binding code; Room compiles each SQL string when its statement is
  // first acquired, not in this constructor.
  public ProductDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for complete rows; insert(list) binds and runs its statement once per entity,
    // and the insert methods below wrap that loop in one transaction.
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      protected String createQuery() {
        // 58 columns and 58 placeholders: the twelve order columns, the 39 product fields from
        // qvinoId to limitedCount, the five flattened userRating_ columns, then id and
        // productName. bind() must keep exactly this numbering, or values land in the wrong
        // columns.
        return "INSERT OR IGNORE INTO `products` (`order`,`orderSearched`,`orderManufactured`,`orderReviewed`,`orderSelection`,`orderFilteredManufactured`,`orderFavorite`,`orderCellar`,`orderRecommended`,`orderSpecialOffer`,`orderQvinoProduct`,`orderSpecialOfferHome`,`qvinoId`,`name`,`description`,`price`,`newPrice`,`photo`,`wineType`,`wineStyle`,`vintage`,`grapeSorts`,`region`,`gastronomies`,`volume`,`bonusPoints`,`alcoholLevel`,`isAvailableForSale`,`awardYear`,`videoUrl`,`qvinoRating`,`createDate`,`isDeleted`,`manufacturer`,`stockCount`,`expertReview`,`userReviewCount`,`video`,`agencyRatings`,`tasteReviewBonus`,`altitude`,`agingPotential`,`recommendedYear`,`isFavorite`,`hasDoubleBonusPoints`,`isSoldByQvino`,`alreadyBought`,`discountEndDate`,`sameWines`,`isLimited`,`limitedCount`,`userRating_id`,`userRating_rating`,`userRating_tasteScores`,`userRating_tasteKindCounts`,`userRating_aftertasteDuration`,`id`,`productName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 58 placeholders from one entity. Each nullable field binds NULL when absent, and
      // each structured field first passes through its converter, with a null converter result
      // also stored as NULL.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProductEntity entity) {
        // products.id and products.productName repeat qvinoId and name for the queries that read them.
        if (entity.id == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.id);
        }
        if (entity.getName() == null) {
          statement.bindNull(58);
        } else {
          statement.bindString(58, entity.getName());
        }
        // Placeholders are addressed by number, so binding 57 and 58 before 1 changes nothing. The
        // twelve order values come from primitive int getters and therefore never bind as NULL.
        statement.bindLong(1, entity.getOrder());
        statement.bindLong(2, entity.getOrderSearched());
        statement.bindLong(3, entity.getOrderManufactured());
        statement.bindLong(4, entity.getOrderReviewed());
        statement.bindLong(5, entity.getOrderSelection());
        statement.bindLong(6, entity.getOrderFilteredManufactured());
        statement.bindLong(7, entity.getOrderFavorite());
        statement.bindLong(8, entity.getOrderCellar());
        statement.bindLong(9, entity.getOrderRecommended());
        statement.bindLong(10, entity.getOrderSpecialOffer());
        statement.bindLong(11, entity.getOrderQvinoProduct());
        statement.bindLong(12, entity.getOrderSpecialOfferHome());
        // qvinoId takes the entity's id field. The update adapters below match rows on this same
        // column, and SQL never matches qvinoId = NULL, so a row stored with a null id cannot be
        // reached by any of them.
        if (entity.id == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.id);
        }
        if (entity.getName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getName());
        }
        // Structured values are serialized first; when DescriptionConverter returns null the
        // column is written as NULL rather than as text.
        final String _tmp = __descriptionConverter.toString(entity.getDescription());
        if (_tmp == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp);
        }
        // price and newPrice go through the same PriceConverter call, so both columns share one
        // text format.
        final String _tmp_1 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_1);
        }
        final String _tmp_2 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_2);
        }
        // The photo File is serialized by ModelConverters; the cursor converter reads it back with
        // toFile.
        final String _tmp_3 = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_3);
        }
        if (entity.getWineType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getWineType());
        }
        final String _tmp_4 = __modelConverters.fromWineStyle(entity.getWineStyle());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
        // Boxed Integer fields keep absent apart from zero: a null vintage binds NULL, while 0
        // binds the number 0.
        if (entity.getVintage() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getVintage());
        }
        // The grape list is stored as one text value; a null list or a null converter result gives
        // NULL.
        final String _tmp_5 = __grapeSortConverter.fromListList(entity.getGrapeSorts());
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_5);
        }
        final String _tmp_6 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_6);
        }
        final String _tmp_7 = __stringConverter.fromListList(entity.getGastronomies());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_7);
        }
        if (entity.getVolume() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getVolume());
        }
        if (entity.getBonusPoints() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getBonusPoints());
        }
        if (entity.getAlcoholLevel() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getAlcoholLevel());
        }
        // Nullable Boolean maps to three stored states: true to 1, false to 0, null to NULL. The
        // cursor converter reverses this, reading any nonzero number as true.
        final Integer _tmp_8 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, _tmp_8);
        }
        if (entity.getAwardYear() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getAwardYear());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getVideoUrl());
        }
        if (entity.getQvinoRating() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getQvinoRating());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getCreateDate());
        }
        // isDeleted is stored like every other flag, so a deleted product stays in the table with
        // 1 here.
        final Integer _tmp_9 = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, _tmp_9);
        }
        final String _tmp_10 = __modelConverters.fromManufacturer(entity.getManufacturer());
        if (_tmp_10 == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, _tmp_10);
        }
        if (entity.getStockCount() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getStockCount());
        }
        final String _tmp_11 = __modelConverters.fromReview(entity.getExpertReview());
        if (_tmp_11 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_11);
        }
        if (entity.getUserReviewCount() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getUserReviewCount());
        }
        final String _tmp_12 = __modelConverters.fromVideo(entity.getVideo());
        if (_tmp_12 == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, _tmp_12);
        }
        final String _tmp_13 = __agencyRatingConverter.fromListList(entity.getAgencyRatings());
        if (_tmp_13 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp_13);
        }
        if (entity.getTasteReviewBonus() == null) {
          statement.bindNull(40);
        } else {
          statement.bindLong(40, entity.getTasteReviewBonus());
        }
        if (entity.getAltitude() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, entity.getAltitude());
        }
        if (entity.getAgingPotential() == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, entity.getAgingPotential());
        }
        if (entity.getRecommendedYear() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, entity.getRecommendedYear());
        }
        // isFavorite is also written by setFavorite and the base update; this insert only sets it
        // for rows that did not exist yet.
        final Integer _tmp_14 = entity.isFavorite() == null ? null : (entity.isFavorite() ? 1 : 0);
        if (_tmp_14 == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, _tmp_14);
        }
        final Integer _tmp_15 = entity.getHasDoubleBonusPoints() == null ? null : (entity.getHasDoubleBonusPoints() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(45);
        } else {
          statement.bindLong(45, _tmp_15);
        }
        final Integer _tmp_16 = entity.isSoldByQvino() == null ? null : (entity.isSoldByQvino() ? 1 : 0);
        if (_tmp_16 == null) {
          statement.bindNull(46);
        } else {
          statement.bindLong(46, _tmp_16);
        }
        final Integer _tmp_17 = entity.getAlreadyBought() == null ? null : (entity.getAlreadyBought() ? 1 : 0);
        if (_tmp_17 == null) {
          statement.bindNull(47);
        } else {
          statement.bindLong(47, _tmp_17);
        }
        if (entity.getDiscountEndDate() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.getDiscountEndDate());
        }
        // sameWines is the one column written through ComparisonProductConverter.
        final String _tmp_18 = __comparisonProductConverter.fromComparisonProductList(entity.getSameWines());
        if (_tmp_18 == null) {
          statement.bindNull(49);
        } else {
          statement.bindString(49, _tmp_18);
        }
        final Integer _tmp_19 = entity.isLimited() == null ? null : (entity.isLimited() ? 1 : 0);
        if (_tmp_19 == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, _tmp_19);
        }
        if (entity.getLimitedCount() == null) {
          statement.bindNull(51);
        } else {
          statement.bindLong(51, entity.getLimitedCount());
        }
        // The embedded UserRating is spread over five userRating_ columns, placeholders 52 to 56,
        // when present.
        final UserRating _tmpUserRating = entity.getUserRating();
        if (_tmpUserRating != null) {
          if (_tmpUserRating.getId() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpUserRating.getId());
          }
          if (_tmpUserRating.getRating() == null) {
            statement.bindNull(53);
          } else {
            statement.bindLong(53, _tmpUserRating.getRating());
          }
          // tasteScores goes through ModelConverters, while tasteKindCounts on the next step uses
          // the database-supplied converter.
          final String _tmp_20 = __modelConverters.fromTasteScore(_tmpUserRating.getTasteScores());
          if (_tmp_20 == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmp_20);
          }
          // The accessor fetches and caches the converter on first use, so the first insert
          // carrying a rating is where a missing registration would surface.
          final String _tmp_21 = __tasteKindsCountConverter().fromList(_tmpUserRating.getTasteKindCounts());
          if (_tmp_21 == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmp_21);
          }
          if (_tmpUserRating.getAftertasteDuration() == null) {
            statement.bindNull(56);
          } else {
            statement.bindLong(56, _tmpUserRating.getAftertasteDuration());
          }
        } else {
          // With no UserRating all five columns are NULL, exactly the case the cursor converter
          // reads back as a null userRating.
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
        }
      }
    };
    // Base update adapter; handle and handleMultiple run its UPDATE once per entity and return the
    // count of changed rows, which the callers here discard.
    this.__updateAdapterOfProductEntityBaseAsProductEntity = new EntityDeletionOrUpdateAdapter<ProductEntityBase>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and throw; the caller's
        // transaction then never gets marked successful, so the whole batch rolls back. An id with
        // no stored row changes nothing and adds no row.
        return "UPDATE OR ABORT `products` SET `qvinoId` = ?,`name` = ?,`description` = ?,`price` = ?,`newPrice` = ?,`photo` = ?,`wineType` = ?,`wineStyle` = ?,`vintage` = ?,`grapeSorts` = ?,`region` = ?,`gastronomies` = ?,`volume` = ?,`bonusPoints` = ?,`alcoholLevel` = ?,`isAvailableForSale` = ?,`awardYear` = ?,`videoUrl` = ?,`qvinoRating` = ?,`createDate` = ?,`isDeleted` = ?,`manufacturer` = ?,`stockCount` = ?,`expertReview` = ?,`userReviewCount` = ?,`video` = ?,`agencyRatings` = ?,`tasteReviewBonus` = ?,`altitude` = ?,`agingPotential` = ?,`recommendedYear` = ?,`isFavorite` = ?,`hasDoubleBonusPoints` = ?,`isSoldByQvino` = ?,`alreadyBought` = ?,`discountEndDate` = ?,`sameWines` = ?,`isLimited` = ?,`limitedCount` = ?,`userRating_id` = ?,`userRating_rating` = ?,`userRating_tasteScores` = ?,`userRating_tasteKindCounts` = ?,`userRating_aftertasteDuration` = ? WHERE `qvinoId` = ?";
      }

      // Binds 45 placeholders: the 44 SET values in column order, then the entity's id again for
      // the WHERE clause.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProductEntityBase entity) {
        // qvinoId is set to the same id the row is matched on, so the key never changes through
        // this adapter.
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
        // Every converter here matches the one the insert uses for the same column, so rows
        // written by either path read back the same way.
        final String _tmp = __descriptionConverter.toString(entity.getDescription());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        if (entity.getWineType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWineType());
        }
        final String _tmp_4 = __modelConverters.fromWineStyle(entity.getWineStyle());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        if (entity.getVintage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getVintage());
        }
        final String _tmp_5 = __grapeSortConverter.fromListList(entity.getGrapeSorts());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        final String _tmp_6 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_6);
        }
        final String _tmp_7 = __stringConverter.fromListList(entity.getGastronomies());
        if (_tmp_7 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_7);
        }
        if (entity.getVolume() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getVolume());
        }
        if (entity.getBonusPoints() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getBonusPoints());
        }
        if (entity.getAlcoholLevel() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getAlcoholLevel());
        }
        // A null Boolean on the entity overwrites the stored flag with NULL; this update does not
        // keep old values for absent fields.
        final Integer _tmp_8 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_8);
        }
        if (entity.getAwardYear() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getAwardYear());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getVideoUrl());
        }
        if (entity.getQvinoRating() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getQvinoRating());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCreateDate());
        }
        final Integer _tmp_9 = entity.isDeleted() == null ? null : (entity.isDeleted() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_9);
        }
        final String _tmp_10 = __modelConverters.fromManufacturer(entity.getManufacturer());
        if (_tmp_10 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_10);
        }
        if (entity.getStockCount() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getStockCount());
        }
        final String _tmp_11 = __modelConverters.fromReview(entity.getExpertReview());
        if (_tmp_11 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_11);
        }
        if (entity.getUserReviewCount() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getUserReviewCount());
        }
        final String _tmp_12 = __modelConverters.fromVideo(entity.getVideo());
        if (_tmp_12 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_12);
        }
        final String _tmp_13 = __agencyRatingConverter.fromListList(entity.getAgencyRatings());
        if (_tmp_13 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_13);
        }
        if (entity.getTasteReviewBonus() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getTasteReviewBonus());
        }
        if (entity.getAltitude() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getAltitude());
        }
        if (entity.getAgingPotential() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getAgingPotential());
        }
        if (entity.getRecommendedYear() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getRecommendedYear());
        }
        final Integer _tmp_14 = entity.isFavorite() == null ? null : (entity.isFavorite() ? 1 : 0);
        if (_tmp_14 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_14);
        }
        final Integer _tmp_15 = entity.getHasDoubleBonusPoints() == null ? null : (entity.getHasDoubleBonusPoints() ? 1 : 0);
        if (_tmp_15 == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, _tmp_15);
        }
        final Integer _tmp_16 = entity.isSoldByQvino() == null ? null : (entity.isSoldByQvino() ? 1 : 0);
        if (_tmp_16 == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp_16);
        }
        final Integer _tmp_17 = entity.getAlreadyBought() == null ? null : (entity.getAlreadyBought() ? 1 : 0);
        if (_tmp_17 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_17);
        }
        if (entity.getDiscountEndDate() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getDiscountEndDate());
        }
        final String _tmp_18 = __comparisonProductConverter.fromComparisonProductList(entity.getSameWines());
        if (_tmp_18 == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, _tmp_18);
        }
        final Integer _tmp_19 = entity.isLimited() == null ? null : (entity.isLimited() ? 1 : 0);
        if (_tmp_19 == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, _tmp_19);
        }
        if (entity.getLimitedCount() == null) {
          statement.bindNull(39);
        } else {
          statement.bindLong(39, entity.getLimitedCount());
        }
        // Same flattening as on insert: a null UserRating clears all five userRating_ columns of
        // the stored row rather than leaving them as they were.
        final UserRating _tmpUserRating = entity.getUserRating();
        if (_tmpUserRating != null) {
          if (_tmpUserRating.getId() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpUserRating.getId());
          }
          if (_tmpUserRating.getRating() == null) {
            statement.bindNull(41);
          } else {
            statement.bindLong(41, _tmpUserRating.getRating());
          }
          final String _tmp_20 = __modelConverters.fromTasteScore(_tmpUserRating.getTasteScores());
          if (_tmp_20 == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmp_20);
          }
          // The cached converter is used from inside the bind callback, possibly on several
          // threads, which is why its accessor is synchronized.
          final String _tmp_21 = __tasteKindsCountConverter().fromList(_tmpUserRating.getTasteKindCounts());
          if (_tmp_21 == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmp_21);
          }
          if (_tmpUserRating.getAftertasteDuration() == null) {
            statement.bindNull(44);
          } else {
            statement.bindLong(44, _tmpUserRating.getAftertasteDuration());
          }
        } else {
          // These NULLs replace any rating stored before.
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        // The WHERE value; a null id compares as unknown in SQL, so no row is updated and no error
        // is raised.
        if (entity.id == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.id);
        }
      }
    };
    // Tagged update adapter. An UPDATE only changes rows that already exist, so an id with no
    // stored row is passed over without error and nothing is created.
    this.__updateAdapterOfProductTaggedEntityAsProductEntity = new EntityDeletionOrUpdateAdapter<ProductTaggedEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR IGNORE skips only a row whose new values would break a constraint; the other entities
        // in the batch still apply. Any of the fifteen fields that is null on the entity
        // overwrites its stored value with NULL.
        return "UPDATE OR IGNORE `products` SET `qvinoId` = ?,`photo` = ?,`vintage` = ?,`name` = ?,`qvinoRating` = ?,`awardYear` = ?,`wineType` = ?,`region` = ?,`price` = ?,`newPrice` = ?,`isAvailableForSale` = ?,`hasDoubleBonusPoints` = ?,`discountEndDate` = ?,`isLimited` = ?,`limitedCount` = ? WHERE `qvinoId` = ?";
      }

      // Sixteen placeholders: fifteen SET values, then the match id.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProductTaggedEntity entity) {
        // Placeholder 1 re-sets qvinoId to its own value; placeholder 16 repeats it for the match.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        // Photo, region and prices use the same converters as the full insert, so a tagged write
        // and a full write produce the same stored text for these fields.
        final String _tmp = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getVintage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getVintage());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getQvinoRating() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getQvinoRating());
        }
        if (entity.getAwardYear() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getAwardYear());
        }
        if (entity.getWineType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWineType());
        }
        final String _tmp_1 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        final Integer _tmp_4 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5 = entity.getHasDoubleBonusPoints() == null ? null : (entity.getHasDoubleBonusPoints() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        if (entity.getDiscountEndDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDiscountEndDate());
        }
        final Integer _tmp_6 = entity.isLimited() == null ? null : (entity.isLimited() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_6);
        }
        if (entity.getLimitedCount() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getLimitedCount());
        }
        if (entity.id == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.id);
        }
      }
    };
    // Searched update: the tagged columns with orderSearched added as placeholder 1, which shifts
    // every other value up by one to 17 in all.
    this.__updateAdapterOfProductSearchedAsProductEntity = new EntityDeletionOrUpdateAdapter<ProductSearched>(__db) {
      @Override
      protected String createQuery() {
        // Description, grapes, manufacturer, ratings and the other eleven order columns are not in
        // this SET list and keep their stored values.
        return "UPDATE OR IGNORE `products` SET `orderSearched` = ?,`qvinoId` = ?,`photo` = ?,`vintage` = ?,`name` = ?,`qvinoRating` = ?,`awardYear` = ?,`wineType` = ?,`region` = ?,`price` = ?,`newPrice` = ?,`isAvailableForSale` = ?,`hasDoubleBonusPoints` = ?,`discountEndDate` = ?,`isLimited` = ?,`limitedCount` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProductSearched entity) {
        // The search position is a primitive int, so it is always written and never NULL.
        statement.bindLong(1, entity.getOrderSearched());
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
        if (entity.getVintage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVintage());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getQvinoRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getQvinoRating());
        }
        if (entity.getAwardYear() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAwardYear());
        }
        if (entity.getWineType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWineType());
        }
        final String _tmp_1 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final Integer _tmp_4 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5 = entity.getHasDoubleBonusPoints() == null ? null : (entity.getHasDoubleBonusPoints() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        if (entity.getDiscountEndDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDiscountEndDate());
        }
        final Integer _tmp_6 = entity.isLimited() == null ? null : (entity.isLimited() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_6);
        }
        if (entity.getLimitedCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLimitedCount());
        }
        // Match id at placeholder 17; null matches nothing.
        if (entity.id == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.id);
        }
      }
    };
    // Filtered update writes the list position into the plain `order` column, the same column
    // getByIds sorts by.
    this.__updateAdapterOfProductFilteredAsProductEntity = new EntityDeletionOrUpdateAdapter<ProductFiltered>(__db) {
      @Override
      protected String createQuery() {
        // Seventeen placeholders: `order`, the fifteen shared columns, then the match id.
        return "UPDATE OR IGNORE `products` SET `order` = ?,`qvinoId` = ?,`photo` = ?,`vintage` = ?,`name` = ?,`qvinoRating` = ?,`awardYear` = ?,`wineType` = ?,`region` = ?,`price` = ?,`newPrice` = ?,`isAvailableForSale` = ?,`hasDoubleBonusPoints` = ?,`discountEndDate` = ?,`isLimited` = ?,`limitedCount` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProductFiltered entity) {
        // `order` comes from a primitive getter, so every filtered write replaces the position.
        statement.bindLong(1, entity.getOrder());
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
        if (entity.getVintage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVintage());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getQvinoRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getQvinoRating());
        }
        if (entity.getAwardYear() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAwardYear());
        }
        if (entity.getWineType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWineType());
        }
        final String _tmp_1 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final Integer _tmp_4 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5 = entity.getHasDoubleBonusPoints() == null ? null : (entity.getHasDoubleBonusPoints() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        if (entity.getDiscountEndDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDiscountEndDate());
        }
        final Integer _tmp_6 = entity.isLimited() == null ? null : (entity.isLimited() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_6);
        }
        if (entity.getLimitedCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLimitedCount());
        }
        if (entity.id == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.id);
        }
      }
    };
    // Manufactured update: the manufacturer object and orderManufactured come first, then the
    // fifteen shared columns and the match id, 18 placeholders in all.
    this.__updateAdapterOfProductManufacturedAsProductEntity = new EntityDeletionOrUpdateAdapter<ProductManufactured>(__db) {
      @Override
      protected String createQuery() {
        // Unlike the tagged variants this one also rewrites manufacturer, so a null manufacturer
        // here clears what a full insert stored.
        return "UPDATE OR IGNORE `products` SET `manufacturer` = ?,`orderManufactured` = ?,`qvinoId` = ?,`photo` = ?,`vintage` = ?,`name` = ?,`qvinoRating` = ?,`awardYear` = ?,`wineType` = ?,`region` = ?,`price` = ?,`newPrice` = ?,`isAvailableForSale` = ?,`hasDoubleBonusPoints` = ?,`discountEndDate` = ?,`isLimited` = ?,`limitedCount` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProductManufactured entity) {
        // A null manufacturer, or one the converter turns into null, is stored as NULL.
        final String _tmp = __modelConverters.fromManufacturer(entity.getManufacturer());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // The position is a primitive int and is always written.
        statement.bindLong(2, entity.getOrderManufactured());
        if (entity.id == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.id);
        }
        final String _tmp_1 = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getVintage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getVintage());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getQvinoRating() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getQvinoRating());
        }
        if (entity.getAwardYear() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getAwardYear());
        }
        if (entity.getWineType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWineType());
        }
        final String _tmp_2 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_4);
        }
        final Integer _tmp_5 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6 = entity.getHasDoubleBonusPoints() == null ? null : (entity.getHasDoubleBonusPoints() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_6);
        }
        if (entity.getDiscountEndDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDiscountEndDate());
        }
        final Integer _tmp_7 = entity.isLimited() == null ? null : (entity.isLimited() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_7);
        }
        if (entity.getLimitedCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getLimitedCount());
        }
        if (entity.id == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.id);
        }
      }
    };
    // Manufacturer-filtered update; placeholder 1 is the list position, placeholder 2 the
    // manufacturer text, then the key, the fourteen other shared columns and the match id.
    this.__updateAdapterOfManufacturerProductFilteredAsProductEntity = new EntityDeletionOrUpdateAdapter<ManufacturerProductFiltered>(__db) {
      @Override
      protected String createQuery() {
        // 18 placeholders in all, the same count as the manufactured update but with the first two
        // columns in the other order.
        return "UPDATE OR IGNORE `products` SET `orderFilteredManufactured` = ?,`manufacturer` = ?,`qvinoId` = ?,`photo` = ?,`vintage` = ?,`name` = ?,`qvinoRating` = ?,`awardYear` = ?,`wineType` = ?,`region` = ?,`price` = ?,`newPrice` = ?,`isAvailableForSale` = ?,`hasDoubleBonusPoints` = ?,`discountEndDate` = ?,`isLimited` = ?,`limitedCount` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ManufacturerProductFiltered entity) {
        // The position is written before the manufacturer here, the reverse of the manufactured
        // adapter; the numbering must follow this SQL, not the other one.
        statement.bindLong(1, entity.getOrderFilteredManufactured());
        // Serialized with fromManufacturerBase rather than fromManufacturer; the cursor converter
        // reads this column back with toManufacturer whichever of the two wrote it.
        final String _tmp = __modelConverters.fromManufacturerBase(entity.getManufacturer());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.id == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.id);
        }
        final String _tmp_1 = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getVintage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getVintage());
        }
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getQvinoRating() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getQvinoRating());
        }
        if (entity.getAwardYear() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getAwardYear());
        }
        if (entity.getWineType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWineType());
        }
        final String _tmp_2 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final String _tmp_4 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_4);
        }
        final Integer _tmp_5 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6 = entity.getHasDoubleBonusPoints() == null ? null : (entity.getHasDoubleBonusPoints() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_6);
        }
        if (entity.getDiscountEndDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getDiscountEndDate());
        }
        final Integer _tmp_7 = entity.isLimited() == null ? null : (entity.isLimited() ? 1 : 0);
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_7);
        }
        if (entity.getLimitedCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getLimitedCount());
        }
        if (entity.id == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.id);
        }
      }
    };
    // Reviewed update writes review and stock state only; name, prices, description and every
    // order column stay as stored.
    this.__updateAdapterOfProductReviewedEntityAsProductEntity = new EntityDeletionOrUpdateAdapter<ProductReviewedEntity>(__db) {
      @Override
      protected String createQuery() {
        // Twelve placeholders: eleven SET values, then the match id.
        return "UPDATE OR IGNORE `products` SET `qvinoId` = ?,`userReviewCount` = ?,`isAvailableForSale` = ?,`stockCount` = ?,`tasteReviewBonus` = ?,`alreadyBought` = ?,`userRating_id` = ?,`userRating_rating` = ?,`userRating_tasteScores` = ?,`userRating_tasteKindCounts` = ?,`userRating_aftertasteDuration` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProductReviewedEntity entity) {
        // Key first, re-set to its own value.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        if (entity.getUserReviewCount() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getUserReviewCount());
        }
        // Availability is rewritten here as well as in the card-style updates, so whichever update
        // runs last decides the stored flag.
        final Integer _tmp = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getStockCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getStockCount());
        }
        if (entity.getTasteReviewBonus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTasteReviewBonus());
        }
        final Integer _tmp_1 = entity.getAlreadyBought() == null ? null : (entity.getAlreadyBought() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        // The rating is written as a unit: all five userRating_ columns are overwritten, with
        // NULLs when the entity carries no UserRating.
        final UserRating _tmpUserRating = entity.getUserRating();
        if (_tmpUserRating != null) {
          if (_tmpUserRating.getId() == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _tmpUserRating.getId());
          }
          if (_tmpUserRating.getRating() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpUserRating.getRating());
          }
          final String _tmp_2 = __modelConverters.fromTasteScore(_tmpUserRating.getTasteScores());
          if (_tmp_2 == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmp_2);
          }
          final String _tmp_3 = __tasteKindsCountConverter().fromList(_tmpUserRating.getTasteKindCounts());
          if (_tmp_3 == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmp_3);
          }
          if (_tmpUserRating.getAftertasteDuration() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmpUserRating.getAftertasteDuration());
          }
        } else {
          // No UserRating means the stored rating columns become NULL, and a later read yields a
          // null userRating.
          statement.bindNull(7);
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // Match id at placeholder 12.
        if (entity.id == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.id);
        }
      }
    };
    // Scores update: expertReview and the user rating, eight placeholders in all.
    this.__updateAdapterOfProductScoresEntityAsProductEntity = new EntityDeletionOrUpdateAdapter<ProductScoresEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only seven columns are set, so prices, availability and counts are left alone.
        return "UPDATE OR IGNORE `products` SET `qvinoId` = ?,`expertReview` = ?,`userRating_id` = ?,`userRating_rating` = ?,`userRating_tasteScores` = ?,`userRating_tasteKindCounts` = ?,`userRating_aftertasteDuration` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProductScoresEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        // A null review, or one the converter turns into null, clears the stored expert review.
        final String _tmp = __modelConverters.fromReview(entity.getExpertReview());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // Same five-column flattening as the other rating writers.
        final UserRating _tmpUserRating = entity.getUserRating();
        if (_tmpUserRating != null) {
          if (_tmpUserRating.getId() == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmpUserRating.getId());
          }
          if (_tmpUserRating.getRating() == null) {
            statement.bindNull(4);
          } else {
            statement.bindLong(4, _tmpUserRating.getRating());
          }
          final String _tmp_1 = __modelConverters.fromTasteScore(_tmpUserRating.getTasteScores());
          if (_tmp_1 == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmp_1);
          }
          final String _tmp_2 = __tasteKindsCountConverter().fromList(_tmpUserRating.getTasteKindCounts());
          if (_tmp_2 == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _tmp_2);
          }
          if (_tmpUserRating.getAftertasteDuration() == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmpUserRating.getAftertasteDuration());
          }
        } else {
          // A missing UserRating clears the stored rating columns, so this adapter cannot replace
          // the expert review while keeping an old user rating.
          statement.bindNull(3);
          statement.bindNull(4);
          statement.bindNull(5);
          statement.bindNull(6);
          statement.bindNull(7);
        }
        if (entity.id == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.id);
        }
      }
    };
    // Expert-reviewed update writes the review with the display fields that accompany it; it
    // leaves the user rating, prices and every order column untouched.
    this.__updateAdapterOfProductExpertReviewedEntityAsProductEntity = new EntityDeletionOrUpdateAdapter<ProductExpertReviewedEntity>(__db) {
      @Override
      protected String createQuery() {
        // Eight placeholders: seven SET values, then the match id.
        return "UPDATE OR IGNORE `products` SET `qvinoId` = ?,`expertReview` = ?,`name` = ?,`photo` = ?,`region` = ?,`wineType` = ?,`volume` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProductExpertReviewedEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        final String _tmp = __modelConverters.fromReview(entity.getExpertReview());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        final String _tmp_1 = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        if (entity.getWineType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWineType());
        }
        // volume is a boxed Integer; null clears the stored volume.
        if (entity.getVolume() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getVolume());
        }
        if (entity.id == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.id);
        }
      }
    };
    // Selection update: orderSelection first, then the fifteen shared columns and the match id, 17
    // placeholders.
    this.__updateAdapterOfProductFromSelectionAsProductEntity = new EntityDeletionOrUpdateAdapter<ProductFromSelection>(__db) {
      @Override
      protected String createQuery() {
        // No other order column is written, so a product can sit in the selection and in other
        // lists at once without losing those positions.
        return "UPDATE OR IGNORE `products` SET `orderSelection` = ?,`qvinoId` = ?,`photo` = ?,`vintage` = ?,`name` = ?,`qvinoRating` = ?,`awardYear` = ?,`wineType` = ?,`region` = ?,`price` = ?,`newPrice` = ?,`isAvailableForSale` = ?,`hasDoubleBonusPoints` = ?,`discountEndDate` = ?,`isLimited` = ?,`limitedCount` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final ProductFromSelection entity) {
        // The selection position is a primitive int and always written.
        statement.bindLong(1, entity.getOrderSelection());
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
        if (entity.getVintage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVintage());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getQvinoRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getQvinoRating());
        }
        if (entity.getAwardYear() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAwardYear());
        }
        if (entity.getWineType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWineType());
        }
        final String _tmp_1 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final Integer _tmp_4 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5 = entity.getHasDoubleBonusPoints() == null ? null : (entity.getHasDoubleBonusPoints() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        if (entity.getDiscountEndDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDiscountEndDate());
        }
        final Integer _tmp_6 = entity.isLimited() == null ? null : (entity.isLimited() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_6);
        }
        if (entity.getLimitedCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLimitedCount());
        }
        if (entity.id == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.id);
        }
      }
    };
    // Cart update writes the eight columns of a cart line, nine placeholders with the match id;
    // description, ratings and order columns stay as stored.
    this.__updateAdapterOfCartProductEntityAsProductEntity = new EntityDeletionOrUpdateAdapter<CartProductEntity>(__db) {
      @Override
      protected String createQuery() {
        // manufacturer is rewritten here with fromManufacturer, the same converter the full insert
        // uses.
        return "UPDATE OR IGNORE `products` SET `qvinoId` = ?,`name` = ?,`manufacturer` = ?,`photo` = ?,`isAvailableForSale` = ?,`price` = ?,`newPrice` = ?,`stockCount` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CartProductEntity entity) {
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
        // A null manufacturer clears the stored one.
        final String _tmp = __modelConverters.fromManufacturer(entity.getManufacturer());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __modelConverters.fromFile(entity.getPhoto());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final Integer _tmp_2 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_2);
        }
        final String _tmp_3 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        // A null stockCount binds NULL and clears the stored count.
        if (entity.getStockCount() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getStockCount());
        }
        if (entity.id == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.id);
        }
      }
    };
    // Favorite update records the list position in orderFavorite. It does not write isFavorite,
    // which only setFavorite, the base update and the full insert change.
    this.__updateAdapterOfFavoriteProductEntityAsProductEntity = new EntityDeletionOrUpdateAdapter<FavoriteProductEntity>(__db) {
      @Override
      protected String createQuery() {
        // Seventeen placeholders, numbered as in the searched update with orderFavorite in the
        // first slot.
        return "UPDATE OR IGNORE `products` SET `orderFavorite` = ?,`qvinoId` = ?,`photo` = ?,`vintage` = ?,`name` = ?,`qvinoRating` = ?,`awardYear` = ?,`wineType` = ?,`region` = ?,`price` = ?,`newPrice` = ?,`isAvailableForSale` = ?,`hasDoubleBonusPoints` = ?,`discountEndDate` = ?,`isLimited` = ?,`limitedCount` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final FavoriteProductEntity entity) {
        // The favorite position is a primitive int and always written.
        statement.bindLong(1, entity.getOrderFavorite());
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
        if (entity.getVintage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVintage());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getQvinoRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getQvinoRating());
        }
        if (entity.getAwardYear() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAwardYear());
        }
        if (entity.getWineType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWineType());
        }
        final String _tmp_1 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final Integer _tmp_4 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5 = entity.getHasDoubleBonusPoints() == null ? null : (entity.getHasDoubleBonusPoints() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        if (entity.getDiscountEndDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDiscountEndDate());
        }
        final Integer _tmp_6 = entity.isLimited() == null ? null : (entity.isLimited() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_6);
        }
        if (entity.getLimitedCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLimitedCount());
        }
        if (entity.id == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.id);
        }
      }
    };
    // Cellar update records the list position in orderCellar together with the fifteen shared
    // columns.
    this.__updateAdapterOfCellarProductEntityAsProductEntity = new EntityDeletionOrUpdateAdapter<CellarProductEntity>(__db) {
      @Override
      protected String createQuery() {
        // Seventeen placeholders, orderCellar first and the match id last.
        return "UPDATE OR IGNORE `products` SET `orderCellar` = ?,`qvinoId` = ?,`photo` = ?,`vintage` = ?,`name` = ?,`qvinoRating` = ?,`awardYear` = ?,`wineType` = ?,`region` = ?,`price` = ?,`newPrice` = ?,`isAvailableForSale` = ?,`hasDoubleBonusPoints` = ?,`discountEndDate` = ?,`isLimited` = ?,`limitedCount` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final CellarProductEntity entity) {
        // The cellar position is a primitive int and always written; clearCellarOrder later resets
        // it to -1 on every row.
        statement.bindLong(1, entity.getOrderCellar());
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
        if (entity.getVintage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVintage());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getQvinoRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getQvinoRating());
        }
        if (entity.getAwardYear() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAwardYear());
        }
        if (entity.getWineType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWineType());
        }
        final String _tmp_1 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final Integer _tmp_4 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5 = entity.getHasDoubleBonusPoints() == null ? null : (entity.getHasDoubleBonusPoints() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        if (entity.getDiscountEndDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDiscountEndDate());
        }
        final Integer _tmp_6 = entity.isLimited() == null ? null : (entity.isLimited() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_6);
        }
        if (entity.getLimitedCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLimitedCount());
        }
        if (entity.id == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.id);
        }
      }
    };
    // Recommended update records the list position in orderRecommended together with the fifteen
    // shared columns.
    this.__updateAdapterOfRecommendedProductEntityAsProductEntity = new EntityDeletionOrUpdateAdapter<RecommendedProductEntity>(__db) {
      @Override
      protected String createQuery() {
        // Seventeen placeholders, orderRecommended first and the match id last.
        return "UPDATE OR IGNORE `products` SET `orderRecommended` = ?,`qvinoId` = ?,`photo` = ?,`vintage` = ?,`name` = ?,`qvinoRating` = ?,`awardYear` = ?,`wineType` = ?,`region` = ?,`price` = ?,`newPrice` = ?,`isAvailableForSale` = ?,`hasDoubleBonusPoints` = ?,`discountEndDate` = ?,`isLimited` = ?,`limitedCount` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final RecommendedProductEntity entity) {
        // The position is a primitive int and always written.
        statement.bindLong(1, entity.getOrderRecommended());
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
        if (entity.getVintage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVintage());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getQvinoRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getQvinoRating());
        }
        if (entity.getAwardYear() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAwardYear());
        }
        if (entity.getWineType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWineType());
        }
        final String _tmp_1 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final Integer _tmp_4 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5 = entity.getHasDoubleBonusPoints() == null ? null : (entity.getHasDoubleBonusPoints() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        if (entity.getDiscountEndDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDiscountEndDate());
        }
        final Integer _tmp_6 = entity.isLimited() == null ? null : (entity.isLimited() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_6);
        }
        if (entity.getLimitedCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLimitedCount());
        }
        if (entity.id == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.id);
        }
      }
    };
    // Update for the qvino product list: the position goes into orderQvinoProduct with the fifteen
    // shared columns.
    this.__updateAdapterOfQvinoProductEntityAsProductEntity = new EntityDeletionOrUpdateAdapter<QvinoProductEntity>(__db) {
      @Override
      protected String createQuery() {
        // Seventeen placeholders, orderQvinoProduct first and the match id last.
        return "UPDATE OR IGNORE `products` SET `orderQvinoProduct` = ?,`qvinoId` = ?,`photo` = ?,`vintage` = ?,`name` = ?,`qvinoRating` = ?,`awardYear` = ?,`wineType` = ?,`region` = ?,`price` = ?,`newPrice` = ?,`isAvailableForSale` = ?,`hasDoubleBonusPoints` = ?,`discountEndDate` = ?,`isLimited` = ?,`limitedCount` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final QvinoProductEntity entity) {
        // The position is a primitive int and always written.
        statement.bindLong(1, entity.getOrderQvinoProduct());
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
        if (entity.getVintage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVintage());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getQvinoRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getQvinoRating());
        }
        if (entity.getAwardYear() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAwardYear());
        }
        if (entity.getWineType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWineType());
        }
        final String _tmp_1 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final Integer _tmp_4 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5 = entity.getHasDoubleBonusPoints() == null ? null : (entity.getHasDoubleBonusPoints() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        if (entity.getDiscountEndDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDiscountEndDate());
        }
        final Integer _tmp_6 = entity.isLimited() == null ? null : (entity.isLimited() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_6);
        }
        if (entity.getLimitedCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLimitedCount());
        }
        if (entity.id == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.id);
        }
      }
    };
    // Home special-offer update records the position in orderSpecialOfferHome with the fifteen
    // shared columns.
    this.__updateAdapterOfSpecialOfferHomeProductEntityAsProductEntity = new EntityDeletionOrUpdateAdapter<SpecialOfferHomeProductEntity>(__db) {
      @Override
      protected String createQuery() {
        // Seventeen placeholders, orderSpecialOfferHome first and the match id last.
        return "UPDATE OR IGNORE `products` SET `orderSpecialOfferHome` = ?,`qvinoId` = ?,`photo` = ?,`vintage` = ?,`name` = ?,`qvinoRating` = ?,`awardYear` = ?,`wineType` = ?,`region` = ?,`price` = ?,`newPrice` = ?,`isAvailableForSale` = ?,`hasDoubleBonusPoints` = ?,`discountEndDate` = ?,`isLimited` = ?,`limitedCount` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final SpecialOfferHomeProductEntity entity) {
        // The position is a primitive int and always written.
        statement.bindLong(1, entity.getOrderSpecialOfferHome());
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
        if (entity.getVintage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVintage());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getQvinoRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getQvinoRating());
        }
        if (entity.getAwardYear() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAwardYear());
        }
        if (entity.getWineType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWineType());
        }
        final String _tmp_1 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final Integer _tmp_4 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5 = entity.getHasDoubleBonusPoints() == null ? null : (entity.getHasDoubleBonusPoints() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        if (entity.getDiscountEndDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDiscountEndDate());
        }
        final Integer _tmp_6 = entity.isLimited() == null ? null : (entity.isLimited() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_6);
        }
        if (entity.getLimitedCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLimitedCount());
        }
        if (entity.id == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.id);
        }
      }
    };
    // Special-offer update records the position in orderSpecialOffer with the fifteen shared
    // columns.
    this.__updateAdapterOfSpecialOfferProductEntityAsProductEntity = new EntityDeletionOrUpdateAdapter<SpecialOfferProductEntity>(__db) {
      @Override
      protected String createQuery() {
        // Seventeen placeholders, orderSpecialOffer first and the match id last.
        return "UPDATE OR IGNORE `products` SET `orderSpecialOffer` = ?,`qvinoId` = ?,`photo` = ?,`vintage` = ?,`name` = ?,`qvinoRating` = ?,`awardYear` = ?,`wineType` = ?,`region` = ?,`price` = ?,`newPrice` = ?,`isAvailableForSale` = ?,`hasDoubleBonusPoints` = ?,`discountEndDate` = ?,`isLimited` = ?,`limitedCount` = ? WHERE `qvinoId` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final SpecialOfferProductEntity entity) {
        // The position is a primitive int and always written.
        statement.bindLong(1, entity.getOrderSpecialOffer());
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
        if (entity.getVintage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVintage());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getQvinoRating() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getQvinoRating());
        }
        if (entity.getAwardYear() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getAwardYear());
        }
        if (entity.getWineType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWineType());
        }
        final String _tmp_1 = __modelConverters.fromRegion(entity.getRegion());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = __priceConverter.fromObject(entity.getPrice());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __priceConverter.fromObject(entity.getNewPrice());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
        final Integer _tmp_4 = entity.isAvailableForSale() == null ? null : (entity.isAvailableForSale() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5 = entity.getHasDoubleBonusPoints() == null ? null : (entity.getHasDoubleBonusPoints() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_5);
        }
        if (entity.getDiscountEndDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDiscountEndDate());
        }
        final Integer _tmp_6 = entity.isLimited() == null ? null : (entity.isLimited() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_6);
        }
        if (entity.getLimitedCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLimitedCount());
        }
        if (entity.id == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.id);
        }
      }
    };
    // Shared statement objects carry only SQL; acquire() compiles it on first use and hands back
    // the cached statement afterwards.
    this.__preparedStmtOfClearFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A product is kept only if favorites_table has a row with its qvinoId and isFavorite = 1.
        // With no such row every product is deleted. Under SQL NOT IN rules, a NULL qvinoId in
        // that subquery makes the test never true, so then nothing is deleted.
        final String _query = "delete from products where qvinoId not in (select qvinoId from favorites_table where isFavorite = 1)";
        return _query;
      }
    };
    this.__preparedStmtOfClearFavoriteOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: -1 is written to every row in one statement.
        final String _query = "update products set orderFavorite = -1";
        return _query;
      }
    };
    this.__preparedStmtOfClearCellarOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: -1 is written to every row in one statement.
        final String _query = "update products set orderCellar = -1";
        return _query;
      }
    };
    this.__preparedStmtOfClearSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only products listed in products_table; an empty products_table deletes every
        // product, and a NULL qvinoId there stops all deletion, as with the favorite pruning.
        final String _query = "delete from products where qvinoId not in (select qvinoId from products_table)";
        return _query;
      }
    };
    this.__preparedStmtOfClearCellar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only products listed in cellar_products_table, with the same empty-table and NULL
        // rules as the other NOT IN deletes.
        final String _query = "delete from products where qvinoId not in (select qvinoId from cellar_products_table)";
        return _query;
      }
    };
    this.__preparedStmtOfClearProductsFromSelection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the list table only; the products rows it pointed to remain until a pruning
        // delete removes them.
        final String _query = "delete from products_from_selection_table";
        return _query;
      }
    };
    this.__preparedStmtOfClearManufacturerFiltered = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every manufacturer's rows at once; the statement takes no manufacturer argument.
        final String _query = "delete from manufacturer_filtered_products_table";
        return _query;
      }
    };
    this.__preparedStmtOfClearOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties search_order_table; products and products_table are untouched.
        final String _query = "delete from search_order_table";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllRecommended = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties recommended_products_table; products is untouched.
        final String _query = "delete from recommended_products_table";
        return _query;
      }
    };
    this.__preparedStmtOfClearSpecialOffer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties special_offer_table; products is untouched.
        final String _query = "delete from special_offer_table";
        return _query;
      }
    };
    this.__preparedStmtOfClearSpecialOfferHomeRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties special_offer_home_table; products is untouched.
        final String _query = "delete from special_offer_home_table";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllQvinoProducts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties qvino_products_table; products is untouched.
        final String _query = "delete from qvino_products_table";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only products listed in filtered_products_table, so rows referenced solely by
        // favorites, cellar or any other list are removed too. An empty filtered_products_table
        // deletes every product.
        final String _query = "delete from products where qvinoId not in (select qvinoId from filtered_products_table)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDegustationVideoPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the points value, placeholder 2 the qvinoId; a qvinoId with no row
        // changes nothing.
        final String _query = "update products set degustationVideoPoints = ? where qvinoId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the 0 or 1 flag, placeholder 2 the qvinoId; a qvinoId with no row
        // changes nothing.
        final String _query = "update products set isFavorite = ? where qvinoId = ?";
        return _query;
      }
    };
  }

  // Inserts the batch in one transaction: the adapter runs once per entity, and only when all
  // succeed is the transaction marked successful, so an exception leaves none of the batch
  // written. Conflicting entities are skipped, not updated. Runs on the calling thread, and Room
  // rejects it on the main thread unless the database allows that.
  @Override
  public void insertAllWithIgnore(final List<ProductEntity> products) {
    // Room throws here when the caller is inside a suspending coroutine transaction, where
    // blocking DAO calls are not allowed.
    __db.assertNotSuspendingTransaction();
    // Begun before the loop so all inserts commit together.
    __db.beginTransaction();
    try {
      // An empty list runs no statement; the transaction still opens and commits with no change.
      __insertionAdapterOfProductEntity.insert(products);
      // Reached only after every insert ran; endTransaction in the finally block then commits, or
      // rolls back if an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, whether the inserts succeeded or threw.
      __db.endTransaction();
    }
  }

  // Same body as insertAllWithIgnore: synchronous, void and in its own transaction.
  @Override
  public void insertAllWithIgnoreRx(final List<ProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductEntity.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity form; a conflicting row is skipped and the method still returns normally.
  @Override
  public void insertItemWithIgnore(final ProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same INSERT OR IGNORE adapter as the methods above, so stored rows are kept, not
  // replaced.
  @Override
  public void insertAll(final List<ProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductEntity.insert(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the base update to each entity in one transaction. Because that SQL is OR ABORT, one
  // failing row throws and rolls back the whole batch; entities whose id has no stored row change
  // nothing.
  @Override
  public void updateBase(final List<? extends ProductEntityBase> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple loops over the list with one compiled statement, rebinding all 45 values
      // per entity.
      __updateAdapterOfProductEntityBaseAsProductEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-entity base update in its own transaction; a constraint failure throws.
  @Override
  public void updateBaseItem(final ProductEntityBase entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductEntityBaseAsProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the tagged update to each entity in one transaction; under OR IGNORE a failing row is
  // skipped and the rest still commit.
  @Override
  public void updateTagged(final List<ProductTaggedEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The summed count of changed rows is dropped, so callers cannot tell how many ids matched.
      __updateAdapterOfProductTaggedEntityAsProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same body as updateTagged: synchronous, void and in its own transaction.
  @Override
  public void updateTaggedRx(final List<ProductTaggedEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductTaggedEntityAsProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each searched entity's position and card columns in one transaction; ids with no stored
  // row are skipped.
  @Override
  public void updateSearched(final List<ProductSearched> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductSearchedAsProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each filtered entity's `order` and card columns in one transaction.
  @Override
  public void updateFiltered(final List<ProductFiltered> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductFilteredAsProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity's manufacturer, orderManufactured and card columns in one transaction.
  @Override
  public void updateManufactured(final List<ProductManufactured> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductManufacturedAsProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity's orderFilteredManufactured, manufacturer and card columns in one
  // transaction.
  @Override
  public void updateManufacturerFiltered(final List<ManufacturerProductFiltered> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfManufacturerProductFilteredAsProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one product's review and stock columns, clearing its rating columns when the entity
  // carries no UserRating.
  @Override
  public void updateReviewed(final ProductReviewedEntity product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductReviewedEntityAsProductEntity.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one product's expertReview and user rating in its own transaction.
  @Override
  public void updateProductScores(final ProductScoresEntity product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductScoresEntityAsProductEntity.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one product's expert review and display fields in its own transaction.
  @Override
  public void updateExpertReviewed(final ProductExpertReviewedEntity product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductExpertReviewedEntityAsProductEntity.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity's orderSelection and card columns in one transaction.
  @Override
  public void updateProductsFromSelection(final List<ProductFromSelection> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfProductFromSelectionAsProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each cart line's eight columns in one transaction; products with no stored row are
  // passed over.
  @Override
  public void updateCartProducts(final List<CartProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCartProductEntityAsProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity's orderFavorite and card columns in one transaction; isFavorite is not
  // changed.
  @Override
  public void updateFavorite(final List<FavoriteProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavoriteProductEntityAsProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity's orderCellar and card columns in one transaction.
  @Override
  public void updateCellar(final List<CellarProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCellarProductEntityAsProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity's orderRecommended and card columns in one transaction.
  @Override
  public void updateRecommendedProducts(final List<RecommendedProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecommendedProductEntityAsProductEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity's orderQvinoProduct and card columns in one transaction.
  @Override
  public void updateQvinoProducts(final List<QvinoProductEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQvinoProductEntityAsProductEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity's orderSpecialOfferHome and card columns in one transaction; synchronous
  // despite the name.
  @Override
  public void updateSpecialHomeOfferRx(final List<SpecialOfferHomeProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSpecialOfferHomeProductEntityAsProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes each entity's orderSpecialOffer and card columns in one transaction.
  @Override
  public void updateSpecialOffer(final List<SpecialOfferProductEntity> products) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSpecialOfferProductEntityAsProductEntity.handleMultiple(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the favorite-pruning DELETE in its own transaction. The statement is acquired before the
  // transaction and released in the outer finally, so it returns to the shared slot even when
  // beginning or running the transaction throws.
  @Override
  public void clearFavorite() {
    // Same suspending-transaction check as the writes above.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or compiles a fresh one when another thread
    // holds the cached one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFavorite.acquire();
    try {
      // Begun inside the outer try so a failure here still releases the statement.
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared slot so the next call reuses it instead of compiling
      // again.
      __preparedStmtOfClearFavorite.release(_stmt);
    }
  }

  // Resets every favorite position to -1 in one transaction; rows and their isFavorite flags stay.
  @Override
  public void clearFavoriteOrder() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFavoriteOrder.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearFavoriteOrder.release(_stmt);
    }
  }

  // Resets every cellar position to -1 in one transaction; rows stay.
  @Override
  public void clearCellarOrder() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCellarOrder.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCellarOrder.release(_stmt);
    }
  }

  // Same statement and steps as clearFavorite; synchronous and void.
  @Override
  public void clearFavoriteRx() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFavorite.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearFavorite.release(_stmt);
    }
  }

  // Prunes products missing from products_table in one transaction.
  @Override
  public void clearSearch() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSearch.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSearch.release(_stmt);
    }
  }

  // Prunes products missing from cellar_products_table in one transaction.
  @Override
  public void clearCellar() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCellar.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCellar.release(_stmt);
    }
  }

  // Same statement and steps as clearCellar; synchronous and void.
  @Override
  public void clearCellarRx() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCellar.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCellar.release(_stmt);
    }
  }

  // Empties products_from_selection_table in one transaction; product rows stay.
  @Override
  public void clearProductsFromSelection() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearProductsFromSelection.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearProductsFromSelection.release(_stmt);
    }
  }

  // Empties manufacturer_filtered_products_table for all manufacturers in one transaction.
  @Override
  public void clearManufacturerFiltered() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearManufacturerFiltered.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearManufacturerFiltered.release(_stmt);
    }
  }

  // Empties search_order_table in one transaction.
  @Override
  public void clearOrder() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOrder.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearOrder.release(_stmt);
    }
  }

  // Empties recommended_products_table in one transaction.
  @Override
  public void clearAllRecommended() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllRecommended.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllRecommended.release(_stmt);
    }
  }

  // Empties special_offer_table in one transaction.
  @Override
  public void clearSpecialOffer() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSpecialOffer.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSpecialOffer.release(_stmt);
    }
  }

  // Empties special_offer_home_table in one transaction; synchronous despite the name.
  @Override
  public void clearSpecialOfferHomeRx() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSpecialOfferHomeRx.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearSpecialOfferHomeRx.release(_stmt);
    }
  }

  // Empties qvino_products_table in one transaction.
  @Override
  public void clearAllQvinoProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllQvinoProducts.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllQvinoProducts.release(_stmt);
    }
  }

  // Prunes every product missing from filtered_products_table in one transaction.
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

  // Sets one product's degustationVideoPoints in its own transaction. Arguments are bound onto the
  // shared statement before the transaction begins.
  @Override
  public void updateDegustationVideoPoints(final int points, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDegustationVideoPoints.acquire();
    // Placeholder numbers follow the SQL: points first, then the id.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, points);
    _argIndex = 2;
    // A null id binds NULL, which matches no row, so the call then changes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // From here the statement is released in finally whatever the transaction does.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDegustationVideoPoints.release(_stmt);
    }
  }

  // Sets or clears one product's isFavorite in its own transaction; favorites_table is not
  // touched, and clearFavorite prunes only by that table.
  @Override
  public void setFavorite(final String id, final boolean isFavorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavorite.acquire();
    int _argIndex = 1;
    // true becomes 1 and false 0, the same encoding the insert writes and the cursor converter
    // reads.
    final int _tmp = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null id binds NULL and matches no row.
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
      __preparedStmtOfSetFavorite.release(_stmt);
    }
  }

  // Emits the whole products table as a list on subscription and again after any write that
  // touches products; each emission decodes every row through the cursor converter.
  @Override
  public Flowable<List<ProductEntity>> getAll() {
    final String _sql = "select * from products";
    // Takes a pooled query object sized for zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs each query outside a transaction; the table array is what Room's invalidation
    // tracker watches to trigger re-runs.
    return RxRoom.createFlowable(__db, false, new String[] {"products"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        // The third argument false asks DBUtil for the live cursor rather than a copied one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count so the list never grows while rows are added.
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductEntity _item;
            _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object must outlive each run, because the Flowable re-executes it after every
      // invalidation, so it is released only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup by qvinoId; returns the first matching row, or null when there is none. A null
  // id binds NULL and so always yields null.
  @Override
  public ProductEntity getItem(final String id) {
    final String _sql = "select * from products where qvinoId = ?";
    // One argument slot for the qvinoId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Checked before the query so a blocking read from inside a suspending transaction fails at
    // once.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ProductEntity _result;
      // Only the first row is read; if several rows shared a qvinoId the rest would be ignored.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // A one-shot query, so its pooled statement is released here along with the cursor.
      _statement.release();
    }
  }

  // Observable form of getItem, re-run after any change to products. When no row matches the
  // callable returns null, and Room's Flowable then emits nothing for that run instead of an
  // error.
  @Override
  public Flowable<ProductEntity> getItemFlowable(final String id) {
    final String _sql = "select * from products where qvinoId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Bound arguments stay on the statement between runs, so every re-run looks up the same id.
    return RxRoom.createFlowable(__db, false, new String[] {"products"}, new Callable<ProductEntity>() {
      @Override
      public ProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ProductEntity _result;
          // Decodes the first row only, as getItem does.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(_cursor);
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
        _statement.release();
      }
    });
  }

  // Pages products whose qvinoId is in the given list, sorted by their `order` column. The list
  // must not be null, since its size is read at once; an empty list produces in (), which SQLite
  // accepts and which matches nothing.
  @Override
  public PagingSource<Integer, ProductEntity> getByIds(final List<String> id) {
    // The SQL is built per call because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from products where qvinoId in (");
    // The same size sets both the placeholder count and the argument slots, so they always agree.
    final int _inputSize = id.size();
    // For ids "a", "b", "c" this appends ?,?,? and the SQL becomes select * from products where
    // qvinoId in (?,?,?) order by `order`, with the ids bound to 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // `order` is backquoted because ORDER is an SQL keyword; without the quotes the clause would
    // not parse.
    _stringBuilder.append(") order by `order`");
    final String _sql = _stringBuilder.toString();
    // Sized exactly to the number of list entries, with no fixed arguments before them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binds in list order starting at 1; a null entry binds NULL and can never match.
    for (String _id : id) {
      if (_id == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _id);
      }
      _argIndex++;
    }
    // The factory wraps a LimitOffsetDataSource, which counts the wrapped query's rows and loads
    // each page with LIMIT and OFFSET, so a page of 20 from position 40 reads LIMIT 20 OFFSET 40.
    // asPagingSourceFactory().invoke() turns it into a PagingSource.
    return new DataSource.Factory<Integer, ProductEntity>() {
      @Override
      public LimitOffsetDataSource<ProductEntity> create() {
        // Arguments: the database, the bound query, no transaction, observer not registered
        // immediately, then the tables whose changes invalidate the source.
        return new LimitOffsetDataSource<ProductEntity>(__db, _statement, false, false, "products") {
          @Override
          protected List<ProductEntity> convertRows(final Cursor cursor) {
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ProductEntity _item;
              _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Watches cart rows joined with products for the given ids, sorted by products.discountedPrice
  // times cart_products_table.cartCount, largest first. Rows are decoded as ProductEntity from the
  // cart_products_table.* columns, so only fields whose column names appear there are filled; the
  // rest keep ProductEntity's defaults.
  @Override
  public Flowable<List<ProductEntity>> getCartProducts(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner join drops cart rows with no matching products row.
    _stringBuilder.append("select cart_products_table.* from cart_products_table inner join products on cart_products_table.qvinoId = products.qvinoId where cart_products_table.qvinoId in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Placeholders are appended as in getByIds; with two ids the clause reads in (?,?).
    _stringBuilder.append(") order by products.discountedPrice * cart_products_table.cartCount desc");
    final String _sql = _stringBuilder.toString();
    // 0 fixed arguments come before the list, so the statement takes exactly one value per id.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // A change to either cart_products_table or products re-runs the query.
    return RxRoom.createFlowable(__db, false, new String[] {"cart_products_table",
        "products"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductEntity _item_1;
            _item_1 = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(_cursor);
            _result.add(_item_1);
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

  // Pages products that have a favorites_table row with the same qvinoId, in favorites_table's
  // `order`. The join does not test favorites_table.isFavorite, whereas the favorite pruning
  // delete keeps only rows where it is 1.
  @Override
  public PagingSource<Integer, ProductEntity> getAllFavorite() {
    // Only products columns are selected, so the cursor converter sees the same column names as
    // with select * from products.
    final String _sql = "select products.* from products inner join favorites_table on products.qvinoId = favorites_table.qvinoId order by favorites_table.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ProductEntity>() {
      @Override
      public LimitOffsetDataSource<ProductEntity> create() {
        // Invalidated by changes to products or favorites_table.
        return new LimitOffsetDataSource<ProductEntity>(__db, _statement, false, false, "products", "favorites_table") {
          @Override
          protected List<ProductEntity> convertRows(final Cursor cursor) {
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ProductEntity _item;
              _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Blocking read of every product that has a row in manufacturer_products_table, in that table's
  // `order`; the query takes no arguments.
  @Override
  public List<ProductEntity> getManufacturerProducts(final String manufacturerId) {
    // The inner join skips list rows whose qvinoId has no products row.
    final String _sql = "select products.* from products inner join manufacturer_products_table on products.qvinoId = manufacturer_products_table.qvinoId order by manufacturer_products_table.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query so a blocking read from inside a suspending transaction fails at
    // once.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductEntity _item;
        _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // A one-shot query, so the pooled statement is released with the cursor.
      _statement.release();
    }
  }

  // Pages search results: products joined to products_table, in products_table's `order`.
  // Invalidated when either table changes.
  @Override
  public PagingSource<Integer, ProductEntity> getAllSearched() {
    // A products_table row with no matching products row is left out by the inner join.
    final String _sql = "select products.* from products_table inner join products on products_table.qvinoId = products.qvinoId order by products_table.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ProductEntity>() {
      @Override
      public LimitOffsetDataSource<ProductEntity> create() {
        // Both tables are listed, so reordering results in products_table alone also reloads
        // pages.
        return new LimitOffsetDataSource<ProductEntity>(__db, _statement, false, false, "products_table", "products") {
          @Override
          protected List<ProductEntity> convertRows(final Cursor cursor) {
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ProductEntity _item;
              _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Pages special offers: products joined to special_offer_table, in that table's `order`;
  // invalidated by changes to either table.
  @Override
  public PagingSource<Integer, ProductEntity> getAllSpecialOffer() {
    final String _sql = "select products.* from special_offer_table inner join products on special_offer_table.qvinoId = products.qvinoId order by special_offer_table.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ProductEntity>() {
      @Override
      public LimitOffsetDataSource<ProductEntity> create() {
        return new LimitOffsetDataSource<ProductEntity>(__db, _statement, false, false, "special_offer_table", "products") {
          @Override
          protected List<ProductEntity> convertRows(final Cursor cursor) {
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ProductEntity _item;
              _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Pages the cellar: products joined to cellar_products_table, in that table's `order`;
  // invalidated by changes to either table.
  @Override
  public PagingSource<Integer, ProductEntity> getAllCellar() {
    final String _sql = "select products.* from cellar_products_table inner join products on cellar_products_table.qvinoId = products.qvinoId ORDER BY cellar_products_table.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ProductEntity>() {
      @Override
      public LimitOffsetDataSource<ProductEntity> create() {
        return new LimitOffsetDataSource<ProductEntity>(__db, _statement, false, false, "cellar_products_table", "products") {
          @Override
          protected List<ProductEntity> convertRows(final Cursor cursor) {
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ProductEntity _item;
              _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Emits home special offers, products joined to special_offer_home_table in that table's
  // `order`, as a full list on subscription and after each change to either table.
  @Override
  public Flowable<List<ProductEntity>> getAllSpecialOfferHomeRx() {
    final String _sql = "select products.* from special_offer_home_table inner join products on special_offer_home_table.qvinoId = products.qvinoId order by special_offer_home_table.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"special_offer_home_table",
        "products"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductEntity _item;
            _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(_cursor);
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

  // Emits recommended products, joined through recommended_products_table and in its `order`,
  // again after each change to either table.
  @Override
  public Flowable<List<ProductEntity>> getRecommendedProducts() {
    final String _sql = "select products.* from recommended_products_table inner join products on recommended_products_table.qvinoId = products.qvinoId order by recommended_products_table.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"recommended_products_table",
        "products"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductEntity _item;
            _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(_cursor);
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

  // Emits the qvino product list, joined through qvino_products_table and in its `order`, again
  // after each change to either table.
  @Override
  public Flowable<List<ProductEntity>> getQvinoProducts() {
    final String _sql = "select products.* from qvino_products_table inner join products on qvino_products_table.qvinoId = products.qvinoId order by qvino_products_table.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[] {"qvino_products_table",
        "products"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductEntity _item;
            _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(_cursor);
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

  // Pages filtered products: products joined to filtered_products_table, in that table's `order`.
  // clearAll keeps exactly the products this query can return.
  @Override
  public PagingSource<Integer, ProductEntity> getAllFiltered() {
    final String _sql = "select products.* from filtered_products_table inner join products on filtered_products_table.qvinoId = products.qvinoId order by filtered_products_table.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ProductEntity>() {
      @Override
      public LimitOffsetDataSource<ProductEntity> create() {
        return new LimitOffsetDataSource<ProductEntity>(__db, _statement, false, false, "filtered_products_table", "products") {
          @Override
          protected List<ProductEntity> convertRows(final Cursor cursor) {
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ProductEntity _item;
              _item = __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Pages one manufacturer's products in manufacturer_filtered_products_table's `order`. Rows are
  // not decoded by the cursor converter: each becomes a Product built by toProduct from the text
  // of the first result column alone.
  @Override
  public PagingSource<Integer, Product> getManufacturerFilteredProducts(
      final String manufacturerId) {
    // The plain join acts as an inner join, so list rows with no products row are skipped; a null
    // manufacturerId binds NULL and returns no rows.
    final String _sql = "select products.* from manufacturer_filtered_products_table join products on manufacturer_filtered_products_table.qvinoId = products.qvinoId where manufacturer_filtered_products_table.manufacturerId = ? order by manufacturer_filtered_products_table.`order`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (manufacturerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, manufacturerId);
    }
    return new DataSource.Factory<Integer, Product>() {
      @Override
      public LimitOffsetDataSource<Product> create() {
        // Invalidated by changes to manufacturer_filtered_products_table or products.
        return new LimitOffsetDataSource<Product>(__db, _statement, false, false, "manufacturer_filtered_products_table", "products") {
          @Override
          protected List<Product> convertRows(final Cursor cursor) {
            final List<Product> _result = new ArrayList<Product>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Product _item;
              final String _tmp;
              // Column 0 of products.* is read; a NULL there is passed on to the converter as
              // null.
              if (cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(0);
              }
              // Whatever toProduct returns for that text, null included, is added to the page as
              // is.
              _item = __modelConverters.toProduct(_tmp);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Runs the shared body in ProductDao.DefaultImpls with this instance as its receiver, so any DAO
  // calls that body makes reach the methods above. No transaction is opened around the delegated
  // body here.
  @Override
  public void insertToDbWithIgnore(final List<Product> products) {
    ProductDao.DefaultImpls.insertToDbWithIgnore(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance; no transaction is opened here.
  @Override
  public void upsertSearched(final List<Product> products) {
    ProductDao.DefaultImpls.upsertSearched(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance; no transaction is opened here.
  @Override
  public void upsertFiltered(final List<Product> products) {
    ProductDao.DefaultImpls.upsertFiltered(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance; no transaction is opened here.
  @Override
  public void upsertTagged(final List<Product> products) {
    ProductDao.DefaultImpls.upsertTagged(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance, synchronously; no transaction is opened here.
  @Override
  public void upsertTaggedRx(final List<Product> products) {
    ProductDao.DefaultImpls.upsertTaggedRx(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance for a single product.
  @Override
  public void upsertBaseItem(final Product product) {
    ProductDao.DefaultImpls.upsertBaseItem(ProductDao_Impl.this, product);
  }

  // Delegates to the shared body with this instance; no transaction is opened here.
  @Override
  public void upsertBase(final List<Product> products) {
    ProductDao.DefaultImpls.upsertBase(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance; no transaction is opened here.
  @Override
  public void upsertRecommendedProducts(final List<Product> items) {
    ProductDao.DefaultImpls.upsertRecommendedProducts(ProductDao_Impl.this, items);
  }

  // Delegates to the shared body with this instance; no transaction is opened here.
  @Override
  public void upsertCellar(final List<Product> products) {
    ProductDao.DefaultImpls.upsertCellar(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance; no transaction is opened here.
  @Override
  public void upsertCartProducts(final List<Product> products) {
    ProductDao.DefaultImpls.upsertCartProducts(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance, synchronously; no transaction is opened here.
  @Override
  public void insertWithIgnoreRx(final List<Product> products) {
    ProductDao.DefaultImpls.insertWithIgnoreRx(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance; no transaction is opened here.
  @Override
  public void upsertManufacturerProducts(final List<Product> products) {
    ProductDao.DefaultImpls.upsertManufacturerProducts(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance for a single product.
  @Override
  public void upsertReviewed(final Product product) {
    ProductDao.DefaultImpls.upsertReviewed(ProductDao_Impl.this, product);
  }

  // Delegates to the shared body with this instance for a single product.
  @Override
  public void upsertProductScores(final Product product) {
    ProductDao.DefaultImpls.upsertProductScores(ProductDao_Impl.this, product);
  }

  // Delegates to the shared body with this instance for a single product.
  @Override
  public void upsertExpertReviewedProduct(final Product product) {
    ProductDao.DefaultImpls.upsertExpertReviewedProduct(ProductDao_Impl.this, product);
  }

  // Delegates to the shared body with this instance; no transaction is opened here.
  @Override
  public void upsertProductsFromSelection(final List<Product> products) {
    ProductDao.DefaultImpls.upsertProductsFromSelection(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance; no transaction is opened here.
  @Override
  public void upsertManufacturerFiltered(final List<Product> products) {
    ProductDao.DefaultImpls.upsertManufacturerFiltered(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance; no transaction is opened here.
  @Override
  public void upsertFavorite(final List<Product> products) {
    ProductDao.DefaultImpls.upsertFavorite(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance; no transaction is opened here.
  @Override
  public void upsertSpecialOffer(final List<Product> products) {
    ProductDao.DefaultImpls.upsertSpecialOffer(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance, synchronously; no transaction is opened here.
  @Override
  public void upsertSpecialOfferHomeRx(final List<Product> products) {
    ProductDao.DefaultImpls.upsertSpecialOfferHomeRx(ProductDao_Impl.this, products);
  }

  // Delegates to the shared body with this instance; no transaction is opened around it here.
  @Override
  public void upsertQvinoProductsWithClear(final List<Product> items) {
    ProductDao.DefaultImpls.upsertQvinoProductsWithClear(ProductDao_Impl.this, items);
  }
  // Lists the converters the database must be given from outside. Room checks this list when the
  // database is built, so a missing TasteKindsCountConverter instance fails at build time rather
  // than at the first rating write.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(TasteKindsCountConverter.class);
  }

  // Fetches the TasteKindsCountConverter registered with the database on first call and caches it;
  // synchronized so two threads binding or reading at once get the same object. Every write
  // adapter that stores a rating and the cursor converter use it for userRating_tasteKindCounts.
  private synchronized TasteKindsCountConverter __tasteKindsCountConverter() {
    // Only the first call reaches the database; later calls return the cached field.
    if (__tasteKindsCountConverter == null) {
      __tasteKindsCountConverter = __db.getTypeConverter(TasteKindsCountConverter.class);
    }
    return __tasteKindsCountConverter;
  }

  // Builds one ProductEntity from the cursor's current row, looking each column up by name so it
  // works for select * and for joined selects alike. A column the query did not return gets index
  // -1, and its field is left as new ProductEntity() set it. The UserRating is assembled first and
  // attached last.
  private ProductEntity __entityCursorConverter_comGarsarixQvinoBusinessLogicDataInternalEntitiesProductProductEntity(
      final Cursor cursor) {
    final ProductEntity _entity;
    // getColumnIndex returns -1 for a missing column instead of throwing, which every -1 check
    // below relies on.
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
    // The qvinoId column fills the entity's id field; the id and productName columns written on
    // insert are not read here.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "qvinoId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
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
    // These five indices locate the flattened UserRating columns.
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(cursor, "userRating_id");
    final int _cursorIndexOfRating = CursorUtil.getColumnIndex(cursor, "userRating_rating");
    final int _cursorIndexOfTasteScores = CursorUtil.getColumnIndex(cursor, "userRating_tasteScores");
    final int _cursorIndexOfTasteKindCounts = CursorUtil.getColumnIndex(cursor, "userRating_tasteKindCounts");
    final int _cursorIndexOfAftertasteDuration = CursorUtil.getColumnIndex(cursor, "userRating_aftertasteDuration");
    final UserRating _tmpUserRating;
    // A UserRating is built only when at least one of its five columns is present and non-NULL.
    // All five NULL, as the insert writes for a missing rating, gives a null userRating; a row
    // with only userRating_rating = 4 gives a UserRating with rating 4, null id and aftertaste,
    // and taste fields from their converters given null.
    if (!((_cursorIndexOfId_1 == -1 || cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfRating == -1 || cursor.isNull(_cursorIndexOfRating)) && (_cursorIndexOfTasteScores == -1 || cursor.isNull(_cursorIndexOfTasteScores)) && (_cursorIndexOfTasteKindCounts == -1 || cursor.isNull(_cursorIndexOfTasteKindCounts)) && (_cursorIndexOfAftertasteDuration == -1 || cursor.isNull(_cursorIndexOfAftertasteDuration)))) {
      final String _tmpId;
      // A missing column yields null directly, without consulting the cursor.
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
        // A NULL column still goes through toTasteScore as null, while a missing column sets null
        // without calling the converter.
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
        // The database-supplied converter is fetched here on first use if no write has fetched it
        // yet.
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
      // Constructor order is id, rating, taste scores, taste kind counts, aftertaste duration.
      _tmpUserRating = new UserRating(_tmpId,_tmpRating,_tmpTasteScores,_tmpTasteKindCounts,_tmpAftertasteDuration);
    } else {
      // No rating column had a value, so the entity gets null instead of an empty UserRating.
      _tmpUserRating = null;
    }
    // Fields are set one by one from here; any column absent from the cursor leaves its field as
    // this constructor set it.
    _entity = new ProductEntity();
    // Order columns are read as plain int with no NULL check, matching the primitive values every
    // writer binds.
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
    // The key is assigned straight to the id field rather than through a setter.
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
    // The description text, or null for SQL NULL, is handed to toJsonObject, so what a NULL
    // becomes is up to that converter.
    if (_cursorIndexOfDescription != -1) {
      final JsonElement _tmpDescription;
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfDescription);
      }
      // A structured column always passes through its converter once its index is found, even when
      // the stored value is NULL.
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
      // price and newPrice are rebuilt by the same fromString call that mirrors fromObject on
      // write.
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
    // Boolean columns are read as Integer first so NULL can be told apart from 0.
    if (_cursorIndexOfIsAvailableForSale != -1) {
      final Boolean _tmpIsAvailableForSale;
      final Integer _tmp_10;
      if (cursor.isNull(_cursorIndexOfIsAvailableForSale)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getInt(_cursorIndexOfIsAvailableForSale);
      }
      // NULL stays null, 0 reads as false and any other number as true, so a stored 2 would read
      // as true.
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
    // isFavorite is decoded like the other flags; setFavorite's 1 and 0 read back as true and
    // false.
    if (_cursorIndexOfIsFavorite != -1) {
      final Boolean _tmpIsFavorite;
      final Integer _tmp_16;
      if (cursor.isNull(_cursorIndexOfIsFavorite)) {
        _tmp_16 = null;
      } else {
        _tmp_16 = cursor.getInt(_cursorIndexOfIsFavorite);
      }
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
        _tmpDiscountEndDate = cursor.getString(_cursorIndexOfDiscountEndDate);
      }
      _entity.setDiscountEndDate(_tmpDiscountEndDate);
    }
    // sameWines is rebuilt by toComparisonProductList, the mirror of the converter used on write.
    if (_cursorIndexOfSameWines != -1) {
      final List<ComparisonProduct> _tmpSameWines;
      final String _tmp_20;
      if (cursor.isNull(_cursorIndexOfSameWines)) {
        _tmp_20 = null;
      } else {
        _tmp_20 = cursor.getString(_cursorIndexOfSameWines);
      }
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
    // Attached last and unconditionally: when the cursor had none of the rating columns, or all
    // were NULL, the field is set to null.
    _entity.setUserRating(_tmpUserRating);
    return _entity;
  }
}
