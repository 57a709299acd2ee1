/*
 * Stores bonus products and advertisements in two SQLite tables through Room and reads them back,
 * either as model objects (BonusProduct, Advertisement) or as the entity classes that were
 * written. Each write method runs a single adapter or shared statement inside its own transaction.
 * The adapters flatten the nested Price, File, Retailer and Country objects into prefixed columns
 * such as pricevalue, retailerlogoid and countryiso, and every read path rebuilds those objects
 * from the same columns. The `order` and `orderIntro` columns act as list positions, with -1
 * meaning "not in the list": the two clear methods reset `order` to -1 on every row, and the paged
 * and intro queries select only rows above -1, sorted ascending. Ordered lists come back as
 * PagingSources, single items as Flowables that re-query when their table changes, and intro
 * advertisements as a plain list, while the upsert methods pass this instance to the interface's
 * default bodies.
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

import com.garsarix.qvino.business_logic.data.internal.converters.RetailStoresConverter;
import com.garsarix.qvino.business_logic.data.internal.entities.advertisement.AdvertisementEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.advertisement.AdvertisementOrderedEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.bonus_product.BonusProductEntity;
import com.garsarix.qvino.business_logic.data.internal.entities.bonus_product.BonusProductOrderedEntity;
import com.garsarix.qvino.business_logic.data.models.Advertisement;
import com.garsarix.qvino.business_logic.data.models.BonusProduct;
import com.garsarix.qvino.business_logic.data.models.Country;
import com.garsarix.qvino.business_logic.data.models.File;
import com.garsarix.qvino.business_logic.data.models.Price;
import com.garsarix.qvino.business_logic.data.models.Retailer;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AdvertisementDao against the single RoomDatabase given to the constructor. Every
 * adapter, shared statement and the converter is created once per instance and reused by all later
 * calls, so concurrent callers share these compiled statements through Room's acquire and release
 * handling.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdvertisementDao_Impl implements AdvertisementDao {
  // Database that every adapter, shared statement and query in this class runs against. It also
  // supplies the transactions used by the write methods and the table invalidation tracking that
  // drives the Flowable and paging sources.
  private final RoomDatabase __db;

  // Writes BonusProductEntity rows with INSERT OR IGNORE, so a row that conflicts with an existing
  // key or unique constraint is skipped without an error. The stored row keeps its old values, and
  // the rest of a batch still goes in.
  private final EntityInsertionAdapter<BonusProductEntity> __insertionAdapterOfBonusProductEntity;

  // Same ignore-on-conflict insert as the bonus product adapter, but for ad_table, binding all 29
  // columns including orderIntro and productId.
  private final EntityInsertionAdapter<AdvertisementEntity> __insertionAdapterOfAdvertisementEntity;

  // Accepts BonusProductOrderedEntity but writes into bonus_product_table, matching the target row
  // by id. Its SET list and binding order are the same as the full bonus product update adapter.
  private final EntityDeletionOrUpdateAdapter<BonusProductOrderedEntity> __updateAdapterOfBonusProductOrderedEntityAsBonusProductEntity;

  // Full-row update for BonusProductEntity that overwrites all 14 columns of the row whose id
  // matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<BonusProductEntity> __updateAdapterOfBonusProductEntity;

  // Update for AdvertisementOrderedEntity whose SET list leaves out orderIntro and productId. Rows
  // updated through it keep whatever intro position and product id they already had.
  private final EntityDeletionOrUpdateAdapter<AdvertisementOrderedEntity> __updateAdapterOfAdvertisementOrderedEntityAsAdvertisementEntity;

  // Full-row update for AdvertisementEntity that writes all 29 columns, including orderIntro and
  // productId, for the row whose id matches.
  private final EntityDeletionOrUpdateAdapter<AdvertisementEntity> __updateAdapterOfAdvertisementEntity;

  // Compiled statement that sets `order` to -1 on every bonus product row. Room hands it out with
  // acquire and takes it back with release, so one compiled copy serves repeated calls.
  private final SharedSQLiteStatement __preparedStmtOfClearOrdered;

  // Compiled statement that sets `order` to -1 on every advertisement row. It leaves orderIntro
  // alone, so the intro list is not affected.
  private final SharedSQLiteStatement __preparedStmtOfClearOrderedAdvertisement;

  // Converts the retailStores list to a single TEXT column value with fromListList and back with
  // fromRetailStores. It is created here rather than registered with the database builder, which
  // is why getRequiredConverters returns an empty list.
  private final RetailStoresConverter __retailStoresConverter = new RetailStoresConverter();

  // Builds one insertion adapter, four update adapters and two shared statements, all bound to the
  // same database. Each one returns its SQL from createQuery, and Room compiles that SQL when the
  // adapter or statement is first used.
  public AdvertisementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBonusProductEntity = new EntityInsertionAdapter<BonusProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Has 14 placeholders in the listed column order, and bind must fill indexes 1 to 14 in
        // that same order. For example, the price triple takes positions 10 to 12 and the photo
        // pair takes 13 and 14, so adding a column means shifting every later index.
        return "INSERT OR IGNORE INTO `bonus_product_table` (`order`,`id`,`name`,`description`,`saleStatus`,`isAvailableForSale`,`stockCount`,`createDate`,`isDeleted`,`pricevalue`,`pricecurrency`,`priceisConverted`,`photoid`,`photourl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BonusProductEntity entity) {
        // `order` is a primitive and is always bound, never NULL. A value of -1 keeps the row out
        // of getAllOrdered.
        statement.bindLong(1, entity.getOrder());
        // Each nullable string column binds NULL explicitly when its getter returns null, because
        // an Android SQLite statement rejects a null passed to bindString.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getSaleStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSaleStatus());
        }
        // A nullable Boolean is stored in one of three states: null as NULL, true as 1 and false
        // as 0. On read, NULL comes back as null and any nonzero value as true.
        final Integer _tmp;
        if (entity.isAvailableForSale() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isAvailableForSale() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        // stockCount is a nullable Integer bound as a long. Null stays NULL rather than becoming
        // 0, so on read "unknown" stays distinct from "zero in stock".
        if (entity.getStockCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getStockCount());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreateDate());
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        // A null price writes NULL into all three price columns. A present price always binds its
        // value and isConverted as numbers, and only its currency can be NULL, which means a saved
        // Price is never read back as null.
        final Price _tmpPrice = entity.getPrice();
        if (_tmpPrice != null) {
          statement.bindLong(10, _tmpPrice.getValue());
          if (_tmpPrice.getCurrency() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpPrice.getCurrency());
          }
          final int _tmp_2 = _tmpPrice.isConverted() ? 1 : 0;
          statement.bindLong(12, _tmp_2);
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // A null photo writes NULL to both photoid and photourl. A File whose id and url are both
        // null also writes two NULLs, and every reader here turns that pair back into a null
        // photo, not an empty File.
        final File _tmpPhoto = entity.getPhoto();
        if (_tmpPhoto != null) {
          if (_tmpPhoto.getId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpPhoto.getId());
          }
          if (_tmpPhoto.getUrl() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpPhoto.getUrl());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
        }
      }
    };
    this.__insertionAdapterOfAdvertisementEntity = new EntityInsertionAdapter<AdvertisementEntity>(__db) {
      @Override
      public String createQuery() {
        // Has 29 placeholders. orderIntro is at 1, order at 2, productId at 3 and id at 4; the
        // retailer fills 11 to 16, the image 17 and 18, the country 19 to 26 and the price 27 to
        // 29.
        return "INSERT OR IGNORE INTO `ad_table` (`orderIntro`,`order`,`productId`,`id`,`name`,`description`,`retailStores`,`status`,`createDate`,`isDeleted`,`retailerid`,`retailername`,`retailercreateDate`,`retailerisDeleted`,`retailerlogoid`,`retailerlogourl`,`imageid`,`imageurl`,`countryid`,`countryname`,`countryiso`,`countryflag`,`countryorder`,`countryorderForFilter`,`countrycurrency`,`countrymaxCurrencyValue`,`pricevalue`,`pricecurrency`,`priceisConverted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdvertisementEntity entity) {
        // orderIntro and order are both primitives and always bound. A value of -1 in either one
        // keeps the row out of the query that filters on that column.
        statement.bindLong(1, entity.getOrderIntro());
        statement.bindLong(2, entity.getOrder());
        if (entity.getProductId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProductId());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        // The converter turns the retailStores list into one string for the retailStores column.
        // If the converter returns null, the column is written as NULL.
        final String _tmp = __retailStoresConverter.fromListList(entity.getRetailStores());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreateDate());
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        // A present retailer fills columns 11 to 16 and a null retailer writes NULL to all six.
        // Because the retailer's isDeleted is a primitive boolean, column 14 is never NULL for a
        // stored retailer, so the readers always rebuild it even if its other fields are all null.
        final Retailer _tmpRetailer = entity.getRetailer();
        if (_tmpRetailer != null) {
          if (_tmpRetailer.getId() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpRetailer.getId());
          }
          if (_tmpRetailer.getName() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpRetailer.getName());
          }
          if (_tmpRetailer.getCreateDate() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpRetailer.getCreateDate());
          }
          final int _tmp_2 = _tmpRetailer.isDeleted() ? 1 : 0;
          statement.bindLong(14, _tmp_2);
          // The retailer's logo is nested one level deeper and stored in the retailerlogo-prefixed
          // columns 15 and 16. A null logo writes two NULLs while the retailer's own columns are
          // still written.
          final File _tmpRetailerLogo = _tmpRetailer.getLogo();
          if (_tmpRetailerLogo != null) {
            if (_tmpRetailerLogo.getId() == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, _tmpRetailerLogo.getId());
            }
            if (_tmpRetailerLogo.getUrl() == null) {
              statement.bindNull(16);
            } else {
              statement.bindString(16, _tmpRetailerLogo.getUrl());
            }
          } else {
            statement.bindNull(15);
            statement.bindNull(16);
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // The ad image is stored in imageid and imageurl, at positions 17 and 18, with the same
        // two-NULL rule used for the other File objects.
        final File _tmpImage = entity.getImage();
        if (_tmpImage != null) {
          if (_tmpImage.getId() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpImage.getId());
          }
          if (_tmpImage.getUrl() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpImage.getUrl());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // The country is flattened into eight columns, 19 to 26. Its order, orderForFilter and
        // maxCurrencyValue are nullable Integers, bound as long values or NULL, and a null country
        // writes NULL to all eight columns.
        final Country _tmpCountry = entity.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpCountry.getId());
          }
          if (_tmpCountry.getName() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpCountry.getName());
          }
          if (_tmpCountry.getIso() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpCountry.getIso());
          }
          if (_tmpCountry.getFlag() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpCountry.getFlag());
          }
          if (_tmpCountry.getOrder() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmpCountry.getOrder());
          }
          if (_tmpCountry.getOrderForFilter() == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _tmpCountry.getOrderForFilter());
          }
          if (_tmpCountry.getCurrency() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpCountry.getCurrency());
          }
          if (_tmpCountry.getMaxCurrencyValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmpCountry.getMaxCurrencyValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        // The price fills positions 27 to 29, using the same rule as for bonus products: a present
        // price always writes its value and isConverted flag as numbers.
        final Price _tmpPrice = entity.getPrice();
        if (_tmpPrice != null) {
          statement.bindLong(27, _tmpPrice.getValue());
          if (_tmpPrice.getCurrency() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpPrice.getCurrency());
          }
          final int _tmp_3 = _tmpPrice.isConverted() ? 1 : 0;
          statement.bindLong(29, _tmp_3);
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
      }
    };
    // The SET list rewrites id to the entity's own id, and the WHERE clause binds that id a second
    // time at position 15. If the id is null, `id = NULL` is never true in SQL, so no row is
    // updated and nothing fails.
    this.__updateAdapterOfBonusProductOrderedEntityAsBonusProductEntity = new EntityDeletionOrUpdateAdapter<BonusProductOrderedEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation raises an exception. The calling method
        // then never reaches setTransactionSuccessful, so its transaction is rolled back.
        return "UPDATE OR ABORT `bonus_product_table` SET `order` = ?,`id` = ?,`name` = ?,`description` = ?,`saleStatus` = ?,`isAvailableForSale` = ?,`stockCount` = ?,`createDate` = ?,`isDeleted` = ?,`pricevalue` = ?,`pricecurrency` = ?,`priceisConverted` = ?,`photoid` = ?,`photourl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BonusProductOrderedEntity entity) {
        // Positions 1 to 14 are bound in the same order as the insert adapter, so the SET column
        // order matches the insert column order.
        statement.bindLong(1, entity.getOrder());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getSaleStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSaleStatus());
        }
        final Integer _tmp;
        if (entity.isAvailableForSale() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isAvailableForSale() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getStockCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getStockCount());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreateDate());
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Price _tmpPrice = entity.getPrice();
        if (_tmpPrice != null) {
          statement.bindLong(10, _tmpPrice.getValue());
          if (_tmpPrice.getCurrency() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpPrice.getCurrency());
          }
          final int _tmp_2 = _tmpPrice.isConverted() ? 1 : 0;
          statement.bindLong(12, _tmp_2);
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final File _tmpPhoto = entity.getPhoto();
        if (_tmpPhoto != null) {
          if (_tmpPhoto.getId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpPhoto.getId());
          }
          if (_tmpPhoto.getUrl() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpPhoto.getUrl());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
        }
        // Position 15 is the WHERE id, so the entity's id is bound twice: once as a new value and
        // once as the row selector.
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getId());
        }
      }
    };
    // Uses the same SQL and bindings as the ordered variant above and differs only in the entity
    // class it accepts.
    this.__updateAdapterOfBonusProductEntity = new EntityDeletionOrUpdateAdapter<BonusProductEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `bonus_product_table` SET `order` = ?,`id` = ?,`name` = ?,`description` = ?,`saleStatus` = ?,`isAvailableForSale` = ?,`stockCount` = ?,`createDate` = ?,`isDeleted` = ?,`pricevalue` = ?,`pricecurrency` = ?,`priceisConverted` = ?,`photoid` = ?,`photourl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BonusProductEntity entity) {
        statement.bindLong(1, entity.getOrder());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getSaleStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSaleStatus());
        }
        final Integer _tmp;
        if (entity.isAvailableForSale() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isAvailableForSale() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        if (entity.getStockCount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getStockCount());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCreateDate());
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Price _tmpPrice = entity.getPrice();
        if (_tmpPrice != null) {
          statement.bindLong(10, _tmpPrice.getValue());
          if (_tmpPrice.getCurrency() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpPrice.getCurrency());
          }
          final int _tmp_2 = _tmpPrice.isConverted() ? 1 : 0;
          statement.bindLong(12, _tmp_2);
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        final File _tmpPhoto = entity.getPhoto();
        if (_tmpPhoto != null) {
          if (_tmpPhoto.getId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpPhoto.getId());
          }
          if (_tmpPhoto.getUrl() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpPhoto.getUrl());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
        }
        if (entity.getId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getId());
        }
      }
    };
    // Has 28 placeholders: 27 SET columns plus the WHERE id. Because orderIntro and productId are
    // not in the SET list, an advertisement with orderIntro 3 still has 3 after this update.
    this.__updateAdapterOfAdvertisementOrderedEntityAsAdvertisementEntity = new EntityDeletionOrUpdateAdapter<AdvertisementOrderedEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ad_table` SET `order` = ?,`id` = ?,`name` = ?,`description` = ?,`retailStores` = ?,`status` = ?,`createDate` = ?,`isDeleted` = ?,`retailerid` = ?,`retailername` = ?,`retailercreateDate` = ?,`retailerisDeleted` = ?,`retailerlogoid` = ?,`retailerlogourl` = ?,`imageid` = ?,`imageurl` = ?,`countryid` = ?,`countryname` = ?,`countryiso` = ?,`countryflag` = ?,`countryorder` = ?,`countryorderForFilter` = ?,`countrycurrency` = ?,`countrymaxCurrencyValue` = ?,`pricevalue` = ?,`pricecurrency` = ?,`priceisConverted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdvertisementOrderedEntity entity) {
        // Leaving out orderIntro and productId shifts every index down by two compared with the
        // full adapter. Here order is 1, id is 2, the retailer is 9 to 14, the image 15 and 16,
        // the country 17 to 24 and the price 25 to 27, so binding code copied from the full
        // adapter must be renumbered.
        statement.bindLong(1, entity.getOrder());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        // retailStores is converted and written here as well, so this update replaces the stored
        // retail store list even though it keeps orderIntro.
        final String _tmp = __retailStoresConverter.fromListList(entity.getRetailStores());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreateDate());
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Retailer _tmpRetailer = entity.getRetailer();
        if (_tmpRetailer != null) {
          if (_tmpRetailer.getId() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpRetailer.getId());
          }
          if (_tmpRetailer.getName() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpRetailer.getName());
          }
          if (_tmpRetailer.getCreateDate() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpRetailer.getCreateDate());
          }
          final int _tmp_2 = _tmpRetailer.isDeleted() ? 1 : 0;
          statement.bindLong(12, _tmp_2);
          final File _tmpRetailerLogo = _tmpRetailer.getLogo();
          if (_tmpRetailerLogo != null) {
            if (_tmpRetailerLogo.getId() == null) {
              statement.bindNull(13);
            } else {
              statement.bindString(13, _tmpRetailerLogo.getId());
            }
            if (_tmpRetailerLogo.getUrl() == null) {
              statement.bindNull(14);
            } else {
              statement.bindString(14, _tmpRetailerLogo.getUrl());
            }
          } else {
            statement.bindNull(13);
            statement.bindNull(14);
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final File _tmpImage = entity.getImage();
        if (_tmpImage != null) {
          if (_tmpImage.getId() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpImage.getId());
          }
          if (_tmpImage.getUrl() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpImage.getUrl());
          }
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final Country _tmpCountry = entity.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpCountry.getId());
          }
          if (_tmpCountry.getName() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpCountry.getName());
          }
          if (_tmpCountry.getIso() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpCountry.getIso());
          }
          if (_tmpCountry.getFlag() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpCountry.getFlag());
          }
          if (_tmpCountry.getOrder() == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmpCountry.getOrder());
          }
          if (_tmpCountry.getOrderForFilter() == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmpCountry.getOrderForFilter());
          }
          if (_tmpCountry.getCurrency() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpCountry.getCurrency());
          }
          if (_tmpCountry.getMaxCurrencyValue() == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _tmpCountry.getMaxCurrencyValue());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final Price _tmpPrice = entity.getPrice();
        if (_tmpPrice != null) {
          statement.bindLong(25, _tmpPrice.getValue());
          if (_tmpPrice.getCurrency() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpPrice.getCurrency());
          }
          final int _tmp_3 = _tmpPrice.isConverted() ? 1 : 0;
          statement.bindLong(27, _tmp_3);
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        // Position 28 is the WHERE id. A null id matches no row.
        if (entity.getId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getId());
        }
      }
    };
    // Has 30 placeholders: 29 SET columns in insert order, plus the WHERE id at 30.
    this.__updateAdapterOfAdvertisementEntity = new EntityDeletionOrUpdateAdapter<AdvertisementEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ad_table` SET `orderIntro` = ?,`order` = ?,`productId` = ?,`id` = ?,`name` = ?,`description` = ?,`retailStores` = ?,`status` = ?,`createDate` = ?,`isDeleted` = ?,`retailerid` = ?,`retailername` = ?,`retailercreateDate` = ?,`retailerisDeleted` = ?,`retailerlogoid` = ?,`retailerlogourl` = ?,`imageid` = ?,`imageurl` = ?,`countryid` = ?,`countryname` = ?,`countryiso` = ?,`countryflag` = ?,`countryorder` = ?,`countryorderForFilter` = ?,`countrycurrency` = ?,`countrymaxCurrencyValue` = ?,`pricevalue` = ?,`pricecurrency` = ?,`priceisConverted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AdvertisementEntity entity) {
        statement.bindLong(1, entity.getOrderIntro());
        statement.bindLong(2, entity.getOrder());
        if (entity.getProductId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProductId());
        }
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        final String _tmp = __retailStoresConverter.fromListList(entity.getRetailStores());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getStatus());
        }
        if (entity.getCreateDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreateDate());
        }
        final Integer _tmp_1;
        if (entity.isDeleted() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isDeleted() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        final Retailer _tmpRetailer = entity.getRetailer();
        if (_tmpRetailer != null) {
          if (_tmpRetailer.getId() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpRetailer.getId());
          }
          if (_tmpRetailer.getName() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpRetailer.getName());
          }
          if (_tmpRetailer.getCreateDate() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpRetailer.getCreateDate());
          }
          final int _tmp_2 = _tmpRetailer.isDeleted() ? 1 : 0;
          statement.bindLong(14, _tmp_2);
          final File _tmpRetailerLogo = _tmpRetailer.getLogo();
          if (_tmpRetailerLogo != null) {
            if (_tmpRetailerLogo.getId() == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, _tmpRetailerLogo.getId());
            }
            if (_tmpRetailerLogo.getUrl() == null) {
              statement.bindNull(16);
            } else {
              statement.bindString(16, _tmpRetailerLogo.getUrl());
            }
          } else {
            statement.bindNull(15);
            statement.bindNull(16);
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final File _tmpImage = entity.getImage();
        if (_tmpImage != null) {
          if (_tmpImage.getId() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpImage.getId());
          }
          if (_tmpImage.getUrl() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpImage.getUrl());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final Country _tmpCountry = entity.getCountry();
        if (_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpCountry.getId());
          }
          if (_tmpCountry.getName() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpCountry.getName());
          }
          if (_tmpCountry.getIso() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpCountry.getIso());
          }
          if (_tmpCountry.getFlag() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpCountry.getFlag());
          }
          if (_tmpCountry.getOrder() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmpCountry.getOrder());
          }
          if (_tmpCountry.getOrderForFilter() == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _tmpCountry.getOrderForFilter());
          }
          if (_tmpCountry.getCurrency() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpCountry.getCurrency());
          }
          if (_tmpCountry.getMaxCurrencyValue() == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmpCountry.getMaxCurrencyValue());
          }
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
        final Price _tmpPrice = entity.getPrice();
        if (_tmpPrice != null) {
          statement.bindLong(27, _tmpPrice.getValue());
          if (_tmpPrice.getCurrency() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpPrice.getCurrency());
          }
          final int _tmp_3 = _tmpPrice.isConverted() ? 1 : 0;
          statement.bindLong(29, _tmp_3);
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // Position 30 selects the row to update, and the same id is also written into the id
        // column at 4.
        if (entity.getId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getId());
        }
      }
    };
    // Sets every bonus product row's `order` to -1 in one statement. Rows are not deleted; they
    // just drop out of getAllOrdered until their order is set back to 0 or above.
    this.__preparedStmtOfClearOrdered = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bonus_product_table SET `order` = -1";
        return _query;
      }
    };
    // Sets every advertisement's `order` to -1. orderIntro is left unchanged, so
    // getIntroAdvertisement still returns the same rows.
    this.__preparedStmtOfClearOrderedAdvertisement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ad_table SET `order` = -1";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. Ignored conflicts do not throw, but any other
  // exception skips setTransactionSuccessful, so endTransaction rolls back every row of the list.
  // An empty list commits with no change.
  @Override
  public void insertAllWithIgnore(final List<BonusProductEntity> entities) {
    // Room's guard that throws if a suspending transaction is already open on this thread, before
    // this blocking transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBonusProductEntity.insert(entities);
      // Marks the transaction successful only after the insert returns. Without this call,
      // endTransaction would roll the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one bonus product with ignore-on-conflict, so an existing row with the same key is
  // kept unchanged rather than replaced.
  @Override
  public void insertItemWithIgnore(final BonusProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBonusProductEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all advertisements in one transaction through the 29-column ignore-on-conflict insert.
  // A failing row rolls back the whole list.
  @Override
  public void insertAllWithIgnoreAdvertisement(final List<AdvertisementEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvertisementEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a single advertisement. If a row with the same key already exists, this call changes
  // nothing.
  @Override
  public void insertItemWithIgnoreAdvertisement(final AdvertisementEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvertisementEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same adapter and transaction handling as insertAllWithIgnoreAdvertisement, so the two
  // methods behave the same for the same list.
  @Override
  public void insertWithIgnore(final List<AdvertisementEntity> advertisement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvertisementEntity.insert(advertisement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per entity inside this single transaction. An entity whose
  // id matches no row changes nothing and does not fail, and the affected-row count it returns is
  // discarded.
  @Override
  public void updateOrdered(final List<BonusProductOrderedEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBonusProductOrderedEntityAsBonusProductEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the one bonus product row whose id matches. A missing row is
  // silently left absent, because this update does not insert.
  @Override
  public void updateBaseItem(final BonusProductEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBonusProductEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each advertisement through the adapter that skips orderIntro and productId, so intro
  // positions and product ids survive while order and all other fields are replaced.
  @Override
  public void updateOrderedAdvertisement(final List<AdvertisementOrderedEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAdvertisementOrderedEntityAsAdvertisementEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all 29 columns of the matching advertisement, including orderIntro and productId,
  // using the entity's values.
  @Override
  public void updateBaseItemAdvertisement(final AdvertisementEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAdvertisementEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the full advertisement update to every entity in the list inside one transaction,
  // using the same adapter as updateBaseItemAdvertisement.
  @Override
  public void updateIntroAdvertisement(final List<AdvertisementEntity> advertisement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAdvertisementEntity.handleMultiple(advertisement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Takes the shared statement before the transaction and gives it back in finally after
  // endTransaction. The compiled statement is returned even when the update throws.
  @Override
  public void clearOrdered() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOrdered.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, and it is ignored here. An empty
      // table just changes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearOrdered.release(_stmt);
    }
  }

  // Runs the same acquire, execute and release sequence as clearOrdered, against ad_table.
  @Override
  public void clearOrderedAdvertisement() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOrderedAdvertisement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearOrderedAdvertisement.release(_stmt);
    }
  }

  // Returns a PagingSource over rows whose `order` is above -1, ascending. For rows with order 2,
  // -1 and 0, the pages yield order 0 and then 2. LimitOffsetDataSource adds LIMIT and OFFSET for
  // each page and invalidates the source when bonus_product_table changes.
  @Override
  public PagingSource<Integer, BonusProduct> getAllOrdered() {
    final String _sql = "SELECT * FROM bonus_product_table WHERE `order` > -1 ORDER BY `order` ASC";
    // The query is acquired once for each getAllOrdered call. It has zero arguments and is shared
    // by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, BonusProduct>() {
      @Override
      public LimitOffsetDataSource<BonusProduct> create() {
        // The table name passed here is the one whose changes mark this data source invalid, so
        // the pager reloads after inserts, updates or clears on bonus_product_table.
        return new LimitOffsetDataSource<BonusProduct>(__db, _statement, false, false, "bonus_product_table") {
          @Override
          protected List<BonusProduct> convertRows(Cursor cursor) {
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfSaleStatus = CursorUtil.getColumnIndexOrThrow(cursor, "saleStatus");
            final int _cursorIndexOfIsAvailableForSale = CursorUtil.getColumnIndexOrThrow(cursor, "isAvailableForSale");
            final int _cursorIndexOfStockCount = CursorUtil.getColumnIndexOrThrow(cursor, "stockCount");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "pricevalue");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "pricecurrency");
            final int _cursorIndexOfIsConverted = CursorUtil.getColumnIndexOrThrow(cursor, "priceisConverted");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "photoid");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photourl");
            // The list is presized to the cursor's row count, which is the size of this page.
            final List<BonusProduct> _result = new ArrayList<BonusProduct>(cursor.getCount());
            while(cursor.moveToNext()) {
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
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSaleStatus;
              if (cursor.isNull(_cursorIndexOfSaleStatus)) {
                _tmpSaleStatus = null;
              } else {
                _tmpSaleStatus = cursor.getString(_cursorIndexOfSaleStatus);
              }
              // Reads the nullable integer first and then maps it to a Boolean, so NULL becomes
              // null and 0 or 1 become false or true.
              final Boolean _tmpIsAvailableForSale;
              final Integer _tmp;
              if (cursor.isNull(_cursorIndexOfIsAvailableForSale)) {
                _tmp = null;
              } else {
                _tmp = cursor.getInt(_cursorIndexOfIsAvailableForSale);
              }
              if (_tmp == null) {
                _tmpIsAvailableForSale = null;
              } else {
                _tmpIsAvailableForSale = _tmp != 0;
              }
              final Integer _tmpStockCount;
              if (cursor.isNull(_cursorIndexOfStockCount)) {
                _tmpStockCount = null;
              } else {
                _tmpStockCount = cursor.getInt(_cursorIndexOfStockCount);
              }
              final String _tmpCreateDate;
              if (cursor.isNull(_cursorIndexOfCreateDate)) {
                _tmpCreateDate = null;
              } else {
                _tmpCreateDate = cursor.getString(_cursorIndexOfCreateDate);
              }
              final Boolean _tmpIsDeleted;
              final Integer _tmp_1;
              if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted);
              }
              if (_tmp_1 == null) {
                _tmpIsDeleted = null;
              } else {
                _tmpIsDeleted = _tmp_1 != 0;
              }
              // The price is null only when all three price columns are NULL. Otherwise value and
              // isConverted are read with getInt, which returns 0 for NULL on an Android SQLite
              // cursor, so a row with only a currency gives Price(0, currency, false).
              final Price _tmpPrice;
              if (cursor.isNull(_cursorIndexOfValue) && cursor.isNull(_cursorIndexOfCurrency) && cursor.isNull(_cursorIndexOfIsConverted)) {
                _tmpPrice = null;
              } else {
                final int _tmpValue;
                _tmpValue = cursor.getInt(_cursorIndexOfValue);
                final String _tmpCurrency;
                if (cursor.isNull(_cursorIndexOfCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
                }
                final boolean _tmpIsConverted;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfIsConverted);
                _tmpIsConverted = _tmp_2 != 0;
                _tmpPrice = new Price(_tmpValue,_tmpCurrency,_tmpIsConverted);
              }
              // The photo is null only when both photoid and photourl are NULL. If either one is
              // set, a File is built, with null for the missing part.
              final File _tmpPhoto;
              if (cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfUrl)) {
                _tmpPhoto = null;
              } else {
                final String _tmpId_1;
                if (cursor.isNull(_cursorIndexOfId_1)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = cursor.getString(_cursorIndexOfId_1);
                }
                final String _tmpUrl;
                if (cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                }
                _tmpPhoto = new File(_tmpId_1,_tmpUrl);
              }
              final BonusProduct _item;
              // The constructor argument order differs from the column order: price and photo come
              // before saleStatus, availability, stock, creation date and the deleted flag.
              _item = new BonusProduct(_tmpId,_tmpName,_tmpDescription,_tmpPrice,_tmpPhoto,_tmpSaleStatus,_tmpIsAvailableForSale,_tmpStockCount,_tmpCreateDate,_tmpIsDeleted);
              // `order` is not a constructor argument, so it is set after construction from the
              // primitive column.
              final int _tmpOrder;
              _tmpOrder = cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Returns a Flowable that re-runs the query whenever bonus_product_table changes. The id is
  // bound once here, so every re-run looks up the same id, and a null id binds NULL, which matches
  // no row.
  @Override
  public Flowable<BonusProductEntity> getItem(final String id) {
    final String _sql = "SELECT * FROM bonus_product_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"bonus_product_table"}, new Callable<BonusProductEntity>() {
      @Override
      public BonusProductEntity call() throws Exception {
        // Runs the query without a cancellation signal. The cursor is closed in finally on every
        // path, including exceptions thrown while reading columns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSaleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "saleStatus");
          final int _cursorIndexOfIsAvailableForSale = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableForSale");
          final int _cursorIndexOfStockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCount");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pricevalue");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "pricecurrency");
          final int _cursorIndexOfIsConverted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceisConverted");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photoid");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photourl");
          final BonusProductEntity _result;
          // Only the first row is read. If more than one row matched the id, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final Price _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfIsConverted)) {
              _tmpPrice = null;
            } else {
              final int _tmpValue;
              _tmpValue = _cursor.getInt(_cursorIndexOfValue);
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final boolean _tmpIsConverted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsConverted);
              _tmpIsConverted = _tmp != 0;
              _tmpPrice = new Price(_tmpValue,_tmpCurrency,_tmpIsConverted);
            }
            final File _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUrl)) {
              _tmpPhoto = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpPhoto = new File(_tmpId,_tmpUrl);
            }
            // The entity is built with its no-argument constructor and then filled through
            // setters, unlike the models built in the paging readers.
            _result = new BonusProductEntity();
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder);
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId_1);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpSaleStatus;
            if (_cursor.isNull(_cursorIndexOfSaleStatus)) {
              _tmpSaleStatus = null;
            } else {
              _tmpSaleStatus = _cursor.getString(_cursorIndexOfSaleStatus);
            }
            _result.setSaleStatus(_tmpSaleStatus);
            final Boolean _tmpIsAvailableForSale;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAvailableForSale)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailableForSale);
            }
            if (_tmp_1 == null) {
              _tmpIsAvailableForSale = null;
            } else {
              _tmpIsAvailableForSale = _tmp_1 != 0;
            }
            _result.setAvailableForSale(_tmpIsAvailableForSale);
            final Integer _tmpStockCount;
            if (_cursor.isNull(_cursorIndexOfStockCount)) {
              _tmpStockCount = null;
            } else {
              _tmpStockCount = _cursor.getInt(_cursorIndexOfStockCount);
            }
            _result.setStockCount(_tmpStockCount);
            final String _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            }
            _result.setCreateDate(_tmpCreateDate);
            final Boolean _tmpIsDeleted;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_2 == null) {
              _tmpIsDeleted = null;
            } else {
              _tmpIsDeleted = _tmp_2 != 0;
            }
            _result.setDeleted(_tmpIsDeleted);
            _result.setPrice(_tmpPrice);
            _result.setPhoto(_tmpPhoto);
          } else {
            // A missing row yields null. RxRoom's Flowable does not emit null, so subscribers get
            // no item until a matching row exists.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is finalized. Every re-run of the
      // Flowable reuses the bound statement, so it is held for as long as the callable stays
      // reachable.
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pages advertisements whose `order` is above -1, ascending by order, and invalidates on changes
  // to ad_table. orderIntro plays no part in this filter.
  @Override
  public PagingSource<Integer, Advertisement> getAllOrderedAdvertisement() {
    final String _sql = "SELECT * FROM ad_table WHERE `order` > -1 ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Advertisement>() {
      @Override
      public LimitOffsetDataSource<Advertisement> create() {
        return new LimitOffsetDataSource<Advertisement>(__db, _statement, false, false, "ad_table") {
          @Override
          protected List<Advertisement> convertRows(Cursor cursor) {
            // The retailStores column is not looked up in this reader, so the stored list never
            // reaches the paged Advertisement objects.
            final int _cursorIndexOfOrderIntro = CursorUtil.getColumnIndexOrThrow(cursor, "orderIntro");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "retailerid");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "retailername");
            final int _cursorIndexOfCreateDate_1 = CursorUtil.getColumnIndexOrThrow(cursor, "retailercreateDate");
            final int _cursorIndexOfIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(cursor, "retailerisDeleted");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "retailerlogoid");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "retailerlogourl");
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(cursor, "imageid");
            final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(cursor, "imageurl");
            final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(cursor, "countryid");
            final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(cursor, "countryname");
            final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(cursor, "countryiso");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "countryflag");
            final int _cursorIndexOfOrder_1 = CursorUtil.getColumnIndexOrThrow(cursor, "countryorder");
            final int _cursorIndexOfOrderForFilter = CursorUtil.getColumnIndexOrThrow(cursor, "countryorderForFilter");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "countrycurrency");
            final int _cursorIndexOfMaxCurrencyValue = CursorUtil.getColumnIndexOrThrow(cursor, "countrymaxCurrencyValue");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "pricevalue");
            final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndexOrThrow(cursor, "pricecurrency");
            final int _cursorIndexOfIsConverted = CursorUtil.getColumnIndexOrThrow(cursor, "priceisConverted");
            // The list is presized to the number of rows in the current page.
            final List<Advertisement> _result = new ArrayList<Advertisement>(cursor.getCount());
            while(cursor.moveToNext()) {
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
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpStatus;
              if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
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
              final Retailer _tmpRetailer;
              // The retailer is null only when all six retailer columns are NULL. Because the
              // insert and both update adapters always write retailerisDeleted for a present
              // retailer, a saved retailer is always rebuilt here.
              if (cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfName_1) && cursor.isNull(_cursorIndexOfCreateDate_1) && cursor.isNull(_cursorIndexOfIsDeleted_1) && cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfUrl)) {
                _tmpRetailer = null;
              } else {
                final String _tmpId_1;
                if (cursor.isNull(_cursorIndexOfId_1)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = cursor.getString(_cursorIndexOfId_1);
                }
                final String _tmpName_1;
                if (cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = cursor.getString(_cursorIndexOfName_1);
                }
                final String _tmpCreateDate_1;
                if (cursor.isNull(_cursorIndexOfCreateDate_1)) {
                  _tmpCreateDate_1 = null;
                } else {
                  _tmpCreateDate_1 = cursor.getString(_cursorIndexOfCreateDate_1);
                }
                final boolean _tmpIsDeleted_1;
                final int _tmp_1;
                // The retailer's deleted flag is a primitive, so it is read with getInt without a
                // NULL check. A nonzero value gives true.
                _tmp_1 = cursor.getInt(_cursorIndexOfIsDeleted_1);
                _tmpIsDeleted_1 = _tmp_1 != 0;
                final File _tmpLogo;
                // The logo is rebuilt separately from its retailer: a retailer can come back with
                // a null logo when both logo columns are NULL.
                if (cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpLogo = null;
                } else {
                  final String _tmpId_2;
                  if (cursor.isNull(_cursorIndexOfId_2)) {
                    _tmpId_2 = null;
                  } else {
                    _tmpId_2 = cursor.getString(_cursorIndexOfId_2);
                  }
                  final String _tmpUrl;
                  if (cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                  } else {
                    _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                  }
                  _tmpLogo = new File(_tmpId_2,_tmpUrl);
                }
                _tmpRetailer = new Retailer(_tmpId_1,_tmpName_1,_tmpLogo,_tmpCreateDate_1,_tmpIsDeleted_1);
              }
              final File _tmpImage;
              // The image is null only when both imageid and imageurl are NULL, matching how the
              // adapters write a null image.
              if (cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfUrl_1)) {
                _tmpImage = null;
              } else {
                final String _tmpId_3;
                if (cursor.isNull(_cursorIndexOfId_3)) {
                  _tmpId_3 = null;
                } else {
                  _tmpId_3 = cursor.getString(_cursorIndexOfId_3);
                }
                final String _tmpUrl_1;
                if (cursor.isNull(_cursorIndexOfUrl_1)) {
                  _tmpUrl_1 = null;
                } else {
                  _tmpUrl_1 = cursor.getString(_cursorIndexOfUrl_1);
                }
                _tmpImage = new File(_tmpId_3,_tmpUrl_1);
              }
              final Country _tmpCountry;
              // The country is null only when all eight country columns are NULL. Any single
              // non-NULL column gives a Country, with null for the rest.
              if (cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfName_2) && cursor.isNull(_cursorIndexOfIso) && cursor.isNull(_cursorIndexOfFlag) && cursor.isNull(_cursorIndexOfOrder_1) && cursor.isNull(_cursorIndexOfOrderForFilter) && cursor.isNull(_cursorIndexOfCurrency) && cursor.isNull(_cursorIndexOfMaxCurrencyValue)) {
                _tmpCountry = null;
              } else {
                final String _tmpId_4;
                if (cursor.isNull(_cursorIndexOfId_4)) {
                  _tmpId_4 = null;
                } else {
                  _tmpId_4 = cursor.getString(_cursorIndexOfId_4);
                }
                final String _tmpName_2;
                if (cursor.isNull(_cursorIndexOfName_2)) {
                  _tmpName_2 = null;
                } else {
                  _tmpName_2 = cursor.getString(_cursorIndexOfName_2);
                }
                final String _tmpIso;
                if (cursor.isNull(_cursorIndexOfIso)) {
                  _tmpIso = null;
                } else {
                  _tmpIso = cursor.getString(_cursorIndexOfIso);
                }
                final String _tmpFlag;
                if (cursor.isNull(_cursorIndexOfFlag)) {
                  _tmpFlag = null;
                } else {
                  _tmpFlag = cursor.getString(_cursorIndexOfFlag);
                }
                // Country order, orderForFilter and maxCurrencyValue are nullable Integers, read
                // as null when their column is NULL instead of falling back to 0.
                final Integer _tmpOrder;
                if (cursor.isNull(_cursorIndexOfOrder_1)) {
                  _tmpOrder = null;
                } else {
                  _tmpOrder = cursor.getInt(_cursorIndexOfOrder_1);
                }
                final Integer _tmpOrderForFilter;
                if (cursor.isNull(_cursorIndexOfOrderForFilter)) {
                  _tmpOrderForFilter = null;
                } else {
                  _tmpOrderForFilter = cursor.getInt(_cursorIndexOfOrderForFilter);
                }
                final String _tmpCurrency;
                if (cursor.isNull(_cursorIndexOfCurrency)) {
                  _tmpCurrency = null;
                } else {
                  _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
                }
                final Integer _tmpMaxCurrencyValue;
                if (cursor.isNull(_cursorIndexOfMaxCurrencyValue)) {
                  _tmpMaxCurrencyValue = null;
                } else {
                  _tmpMaxCurrencyValue = cursor.getInt(_cursorIndexOfMaxCurrencyValue);
                }
                _tmpCountry = new Country(_tmpId_4,_tmpName_2,_tmpIso,_tmpFlag,_tmpOrder,_tmpOrderForFilter,_tmpCurrency,_tmpMaxCurrencyValue);
              }
              final Price _tmpPrice;
              // Applies the same three-column rule as the bonus product reader: the price is
              // absent only when value, currency and isConverted are all NULL.
              if (cursor.isNull(_cursorIndexOfValue) && cursor.isNull(_cursorIndexOfCurrency_1) && cursor.isNull(_cursorIndexOfIsConverted)) {
                _tmpPrice = null;
              } else {
                final int _tmpValue;
                _tmpValue = cursor.getInt(_cursorIndexOfValue);
                final String _tmpCurrency_1;
                if (cursor.isNull(_cursorIndexOfCurrency_1)) {
                  _tmpCurrency_1 = null;
                } else {
                  _tmpCurrency_1 = cursor.getString(_cursorIndexOfCurrency_1);
                }
                final boolean _tmpIsConverted;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfIsConverted);
                _tmpIsConverted = _tmp_2 != 0;
                _tmpPrice = new Price(_tmpValue,_tmpCurrency_1,_tmpIsConverted);
              }
              final Advertisement _item;
              // Passes null in the retail-stores position, since this query does not read that
              // column. Entities from getItemAdvertisement and getIntroAdvertisement do carry the
              // converted list.
              _item = new Advertisement(_tmpId,_tmpName,_tmpDescription,_tmpRetailer,_tmpImage,_tmpCountry,_tmpPrice,null,_tmpStatus,_tmpCreateDate,_tmpIsDeleted);
              // orderIntro, order and productId are not constructor parameters, so they are set
              // afterwards. The primitives read as 0 if their column were NULL.
              final int _tmpOrderIntro;
              _tmpOrderIntro = cursor.getInt(_cursorIndexOfOrderIntro);
              _item.setOrderIntro(_tmpOrderIntro);
              final int _tmpOrder_1;
              _tmpOrder_1 = cursor.getInt(_cursorIndexOfOrder);
              _item.setOrder(_tmpOrder_1);
              final String _tmpProductId;
              if (cursor.isNull(_cursorIndexOfProductId)) {
                _tmpProductId = null;
              } else {
                _tmpProductId = cursor.getString(_cursorIndexOfProductId);
              }
              _item.setProductId(_tmpProductId);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // Watches ad_table and re-reads the advertisement with the given id on every change. The single
  // bound argument is fixed for the Flowable's lifetime, and no matching row means no emission.
  @Override
  public Flowable<AdvertisementEntity> getItemAdvertisement(final String id) {
    final String _sql = "SELECT * FROM ad_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"ad_table"}, new Callable<AdvertisementEntity>() {
      @Override
      public AdvertisementEntity call() throws Exception {
        // The cursor is closed in finally. The query itself stays acquired for later re-runs until
        // the callable is finalized.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIntro");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRetailStores = CursorUtil.getColumnIndexOrThrow(_cursor, "retailStores");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerid");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retailername");
          final int _cursorIndexOfCreateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retailercreateDate");
          final int _cursorIndexOfIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerisDeleted");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerlogoid");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerlogourl");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageid");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryid");
          final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryname");
          final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryiso");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "countryflag");
          final int _cursorIndexOfOrder_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryorder");
          final int _cursorIndexOfOrderForFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "countryorderForFilter");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "countrycurrency");
          final int _cursorIndexOfMaxCurrencyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "countrymaxCurrencyValue");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pricevalue");
          final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pricecurrency");
          final int _cursorIndexOfIsConverted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceisConverted");
          final AdvertisementEntity _result;
          // Rebuilds only the first matching row. All embedded objects are decoded before the
          // entity is created, then set on it at the end.
          if(_cursor.moveToFirst()) {
            final Retailer _tmpRetailer;
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfCreateDate_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUrl)) {
              _tmpRetailer = null;
            } else {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpCreateDate;
              if (_cursor.isNull(_cursorIndexOfCreateDate_1)) {
                _tmpCreateDate = null;
              } else {
                _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate_1);
              }
              final boolean _tmpIsDeleted;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted_1);
              _tmpIsDeleted = _tmp != 0;
              final File _tmpLogo;
              if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUrl)) {
                _tmpLogo = null;
              } else {
                final String _tmpId_1;
                if (_cursor.isNull(_cursorIndexOfId_2)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = _cursor.getString(_cursorIndexOfId_2);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _tmpLogo = new File(_tmpId_1,_tmpUrl);
              }
              // The retailer is built with its constructor, with the logo passed as the third
              // argument between name and creation date.
              _tmpRetailer = new Retailer(_tmpId,_tmpName,_tmpLogo,_tmpCreateDate,_tmpIsDeleted);
            }
            final File _tmpImage;
            if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfUrl_1)) {
              _tmpImage = null;
            } else {
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_3)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId_3);
              }
              final String _tmpUrl_1;
              if (_cursor.isNull(_cursorIndexOfUrl_1)) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              }
              _tmpImage = new File(_tmpId_2,_tmpUrl_1);
            }
            final Country _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfIso) && _cursor.isNull(_cursorIndexOfFlag) && _cursor.isNull(_cursorIndexOfOrder_1) && _cursor.isNull(_cursorIndexOfOrderForFilter) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMaxCurrencyValue)) {
              _tmpCountry = null;
            } else {
              final String _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfId_4)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getString(_cursorIndexOfId_4);
              }
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_2)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_2);
              }
              final String _tmpIso;
              if (_cursor.isNull(_cursorIndexOfIso)) {
                _tmpIso = null;
              } else {
                _tmpIso = _cursor.getString(_cursorIndexOfIso);
              }
              final String _tmpFlag;
              if (_cursor.isNull(_cursorIndexOfFlag)) {
                _tmpFlag = null;
              } else {
                _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
              }
              final Integer _tmpOrder;
              if (_cursor.isNull(_cursorIndexOfOrder_1)) {
                _tmpOrder = null;
              } else {
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder_1);
              }
              final Integer _tmpOrderForFilter;
              if (_cursor.isNull(_cursorIndexOfOrderForFilter)) {
                _tmpOrderForFilter = null;
              } else {
                _tmpOrderForFilter = _cursor.getInt(_cursorIndexOfOrderForFilter);
              }
              final String _tmpCurrency;
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmpCurrency = null;
              } else {
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
              }
              final Integer _tmpMaxCurrencyValue;
              if (_cursor.isNull(_cursorIndexOfMaxCurrencyValue)) {
                _tmpMaxCurrencyValue = null;
              } else {
                _tmpMaxCurrencyValue = _cursor.getInt(_cursorIndexOfMaxCurrencyValue);
              }
              _tmpCountry = new Country(_tmpId_3,_tmpName_1,_tmpIso,_tmpFlag,_tmpOrder,_tmpOrderForFilter,_tmpCurrency,_tmpMaxCurrencyValue);
            }
            final Price _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfCurrency_1) && _cursor.isNull(_cursorIndexOfIsConverted)) {
              _tmpPrice = null;
            } else {
              final int _tmpValue;
              _tmpValue = _cursor.getInt(_cursorIndexOfValue);
              final String _tmpCurrency_1;
              if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
                _tmpCurrency_1 = null;
              } else {
                _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency_1);
              }
              final boolean _tmpIsConverted;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsConverted);
              _tmpIsConverted = _tmp_1 != 0;
              _tmpPrice = new Price(_tmpValue,_tmpCurrency_1,_tmpIsConverted);
            }
            // The entity is created empty and filled through setters, starting with orderIntro and
            // order, which are read as primitives.
            _result = new AdvertisementEntity();
            final int _tmpOrderIntro;
            _tmpOrderIntro = _cursor.getInt(_cursorIndexOfOrderIntro);
            _result.setOrderIntro(_tmpOrderIntro);
            final int _tmpOrder_1;
            _tmpOrder_1 = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmpOrder_1);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            _result.setProductId(_tmpProductId);
            final String _tmpId_4;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_4 = null;
            } else {
              _tmpId_4 = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId_4);
            final String _tmpName_2;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName_2);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfRetailStores)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfRetailStores);
            }
            // The stored string goes back through the converter to a list. A NULL column passes
            // null into fromRetailStores, and what comes back then depends on the converter.
            _result.setRetailStores(__retailStoresConverter.fromRetailStores(_tmp_2));
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
            }
            _result.setCreateDate(_tmpCreateDate);
            // The advertisement's own deleted flag is a nullable Boolean, unlike the retailer's
            // primitive flag, so a NULL column stays null here.
            final Boolean _tmpIsDeleted_1;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            if (_tmp_3 == null) {
              _tmpIsDeleted_1 = null;
            } else {
              _tmpIsDeleted_1 = _tmp_3 != 0;
            }
            _result.setDeleted(_tmpIsDeleted_1);
            // The embedded objects decoded earlier are attached last. Any of them may be null
            // according to the all-columns-NULL rules above.
            _result.setRetailer(_tmpRetailer);
            _result.setImage(_tmpImage);
            _result.setCountry(_tmpCountry);
            _result.setPrice(_tmpPrice);
          } else {
            // A null result when no row matches makes RxRoom skip the emission, as in getItem.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking query that runs on the caller's thread and returns advertisements with orderIntro
  // above -1, ascending. For orderIntro values 5, -1 and 1, it returns the rows with 1 and then 5,
  // and an empty list when none qualify.
  @Override
  public List<AdvertisementEntity> getIntroAdvertisement() {
    final String _sql = "SELECT * FROM ad_table WHERE `orderIntro` > -1 ORDER BY `orderIntro` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against calling this blocking read on a thread that already holds a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query once with no cancellation signal. Unlike the Flowable readers, nothing keeps
    // the statement alive afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "orderIntro");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRetailStores = CursorUtil.getColumnIndexOrThrow(_cursor, "retailStores");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerid");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retailername");
      final int _cursorIndexOfCreateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retailercreateDate");
      final int _cursorIndexOfIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerisDeleted");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerlogoid");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerlogourl");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageid");
      final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryid");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryname");
      final int _cursorIndexOfIso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryiso");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "countryflag");
      final int _cursorIndexOfOrder_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "countryorder");
      final int _cursorIndexOfOrderForFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "countryorderForFilter");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "countrycurrency");
      final int _cursorIndexOfMaxCurrencyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "countrymaxCurrencyValue");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pricevalue");
      final int _cursorIndexOfCurrency_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "pricecurrency");
      final int _cursorIndexOfIsConverted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceisConverted");
      // The result list is presized to the full row count, since this query returns every
      // qualifying row at once, not a page.
      final List<AdvertisementEntity> _result = new ArrayList<AdvertisementEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Retailer _tmpRetailer;
        // Uses the same six-column retailer rule as the other readers: a retailer written through
        // the adapters always has a non-NULL retailerisDeleted, so it comes back non-null.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfCreateDate_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUrl)) {
          _tmpRetailer = null;
        } else {
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName_1);
          }
          final String _tmpCreateDate;
          if (_cursor.isNull(_cursorIndexOfCreateDate_1)) {
            _tmpCreateDate = null;
          } else {
            _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate_1);
          }
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted_1);
          _tmpIsDeleted = _tmp != 0;
          final File _tmpLogo;
          if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUrl)) {
            _tmpLogo = null;
          } else {
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_2)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_2);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpLogo = new File(_tmpId_1,_tmpUrl);
          }
          _tmpRetailer = new Retailer(_tmpId,_tmpName,_tmpLogo,_tmpCreateDate,_tmpIsDeleted);
        }
        final File _tmpImage;
        if (_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfUrl_1)) {
          _tmpImage = null;
        } else {
          final String _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_3)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getString(_cursorIndexOfId_3);
          }
          final String _tmpUrl_1;
          if (_cursor.isNull(_cursorIndexOfUrl_1)) {
            _tmpUrl_1 = null;
          } else {
            _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
          }
          _tmpImage = new File(_tmpId_2,_tmpUrl_1);
        }
        final Country _tmpCountry;
        // The country comes back as null only when every one of its eight columns is NULL.
        if (_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfIso) && _cursor.isNull(_cursorIndexOfFlag) && _cursor.isNull(_cursorIndexOfOrder_1) && _cursor.isNull(_cursorIndexOfOrderForFilter) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfMaxCurrencyValue)) {
          _tmpCountry = null;
        } else {
          final String _tmpId_3;
          if (_cursor.isNull(_cursorIndexOfId_4)) {
            _tmpId_3 = null;
          } else {
            _tmpId_3 = _cursor.getString(_cursorIndexOfId_4);
          }
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_2)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_2);
          }
          final String _tmpIso;
          if (_cursor.isNull(_cursorIndexOfIso)) {
            _tmpIso = null;
          } else {
            _tmpIso = _cursor.getString(_cursorIndexOfIso);
          }
          final String _tmpFlag;
          if (_cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
          }
          final Integer _tmpOrder;
          if (_cursor.isNull(_cursorIndexOfOrder_1)) {
            _tmpOrder = null;
          } else {
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder_1);
          }
          final Integer _tmpOrderForFilter;
          if (_cursor.isNull(_cursorIndexOfOrderForFilter)) {
            _tmpOrderForFilter = null;
          } else {
            _tmpOrderForFilter = _cursor.getInt(_cursorIndexOfOrderForFilter);
          }
          final String _tmpCurrency;
          if (_cursor.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          }
          final Integer _tmpMaxCurrencyValue;
          if (_cursor.isNull(_cursorIndexOfMaxCurrencyValue)) {
            _tmpMaxCurrencyValue = null;
          } else {
            _tmpMaxCurrencyValue = _cursor.getInt(_cursorIndexOfMaxCurrencyValue);
          }
          _tmpCountry = new Country(_tmpId_3,_tmpName_1,_tmpIso,_tmpFlag,_tmpOrder,_tmpOrderForFilter,_tmpCurrency,_tmpMaxCurrencyValue);
        }
        final Price _tmpPrice;
        // A stored price always has non-NULL value and isConverted, so only rows saved with a null
        // price skip this branch.
        if (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfCurrency_1) && _cursor.isNull(_cursorIndexOfIsConverted)) {
          _tmpPrice = null;
        } else {
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          final String _tmpCurrency_1;
          if (_cursor.isNull(_cursorIndexOfCurrency_1)) {
            _tmpCurrency_1 = null;
          } else {
            _tmpCurrency_1 = _cursor.getString(_cursorIndexOfCurrency_1);
          }
          final boolean _tmpIsConverted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsConverted);
          _tmpIsConverted = _tmp_1 != 0;
          _tmpPrice = new Price(_tmpValue,_tmpCurrency_1,_tmpIsConverted);
        }
        final AdvertisementEntity _item;
        // Each row gets a new entity filled through setters, so the returned objects are ready to
        // pass straight to updateIntroAdvertisement.
        _item = new AdvertisementEntity();
        final int _tmpOrderIntro;
        _tmpOrderIntro = _cursor.getInt(_cursorIndexOfOrderIntro);
        _item.setOrderIntro(_tmpOrderIntro);
        final int _tmpOrder_2;
        _tmpOrder_2 = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder_2);
        final String _tmpProductId;
        if (_cursor.isNull(_cursorIndexOfProductId)) {
          _tmpProductId = null;
        } else {
          _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        }
        _item.setProductId(_tmpProductId);
        final String _tmpId_4;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_4 = null;
        } else {
          _tmpId_4 = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId_4);
        final String _tmpName_2;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_2 = null;
        } else {
          _tmpName_2 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName_2);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRetailStores)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRetailStores);
        }
        // Unlike the paged reader, this one decodes retailStores, so callers receive the stored
        // list.
        _item.setRetailStores(__retailStoresConverter.fromRetailStores(_tmp_2));
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final Boolean _tmpIsDeleted_1;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp_3 == null) {
          _tmpIsDeleted_1 = null;
        } else {
          _tmpIsDeleted_1 = _tmp_3 != 0;
        }
        _item.setDeleted(_tmpIsDeleted_1);
        _item.setRetailer(_tmpRetailer);
        _item.setImage(_tmpImage);
        _item.setCountry(_tmpCountry);
        _item.setPrice(_tmpPrice);
        _result.add(_item);
      }
      // Returns all rows at once. The list is empty, not null, when no advertisement has
      // orderIntro above -1.
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, because this one-shot query has no
      // observer that needs to run it again.
      _statement.release();
    }
  }

  // Forwards to the interface's default implementation through DefaultImpls, passing this instance
  // as the receiver. What the upsert does is defined there, not in this class.
  @Override
  public void upsertOrdered(final List<BonusProduct> bonusProduct) {
    AdvertisementDao.DefaultImpls.upsertOrdered(this, bonusProduct);
  }

  // Passes the single bonus product and this DAO to the interface's default upsertBaseItem body.
  @Override
  public void upsertBaseItem(final BonusProduct bonusProduct) {
    AdvertisementDao.DefaultImpls.upsertBaseItem(this, bonusProduct);
  }

  // Forwards the advertisement list to the interface's default upsertOrderedAdvertisement body,
  // using this instance as receiver.
  @Override
  public void upsertOrderedAdvertisement(final List<Advertisement> advertisement) {
    AdvertisementDao.DefaultImpls.upsertOrderedAdvertisement(this, advertisement);
  }

  // Delegates the single-advertisement upsert to the default body defined on AdvertisementDao.
  @Override
  public void upsertBaseItemAdvertisement(final Advertisement advertisement) {
    AdvertisementDao.DefaultImpls.upsertBaseItemAdvertisement(this, advertisement);
  }

  // Forwards the intro advertisement list to the interface's default upsertIntroAdvertisement body
  // with this DAO as receiver.
  @Override
  public void upsertIntroAdvertisement(final List<Advertisement> advertisement) {
    AdvertisementDao.DefaultImpls.upsertIntroAdvertisement(this, advertisement);
  }

  // Returns an empty list because RetailStoresConverter is created directly in a field, so no
  // converter instance has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
