/*
 * Implements the Room database class: it supplies the SQLite open helper whose callback creates,
 * drops and checks the tables, views and soft-delete triggers, an invalidation tracker that maps
 * each view to the tables it reads, a bulk clear of every data table, and lazily created DAO
 * objects. Control enters through createOpenHelper, whose RoomOpenHelper runs createAllTables and
 * then onCreate for a new file, the pre-migrate, validate and post-migrate hooks around an
 * upgrade, and onOpen before the first query, which stores the database in mDatabase and starts
 * change tracking. Each DAO accessor builds its implementation once against this database and
 * caches it in a volatile field, so callers share one DAO per database object. The version, the
 * identity hash, the DDL in createAllTables and the expected columns in onValidateSchema must be
 * changed together, or an existing file will not pass the open checks.
 */
package com.garsarix.qvino.business_logic.data.internal;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garsarix.qvino.business_logic.data.internal.dao.AdvertisementDao;
import com.garsarix.qvino.business_logic.data.internal.dao.AdvertisementDao_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.BonusProductDao;
import com.garsarix.qvino.business_logic.data.internal.dao.BonusProductDao_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.CartDAO;
import com.garsarix.qvino.business_logic.data.internal.dao.CartDAO_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.CashbackLevelDAO;
import com.garsarix.qvino.business_logic.data.internal.dao.CashbackLevelDAO_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.CertificateDao;
import com.garsarix.qvino.business_logic.data.internal.dao.CertificateDao_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.CertificateIntroDao;
import com.garsarix.qvino.business_logic.data.internal.dao.CertificateIntroDao_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.CompareDao;
import com.garsarix.qvino.business_logic.data.internal.dao.CompareDao_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.CountriesDao;
import com.garsarix.qvino.business_logic.data.internal.dao.CountriesDao_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.GrapeSortDao;
import com.garsarix.qvino.business_logic.data.internal.dao.GrapeSortDao_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.ManufacturersDAO;
import com.garsarix.qvino.business_logic.data.internal.dao.ManufacturersDAO_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.OrdersDAO;
import com.garsarix.qvino.business_logic.data.internal.dao.OrdersDAO_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.PageKeyDao;
import com.garsarix.qvino.business_logic.data.internal.dao.PageKeyDao_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.PhoneCodesDao;
import com.garsarix.qvino.business_logic.data.internal.dao.PhoneCodesDao_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.ProductCollectionDAO;
import com.garsarix.qvino.business_logic.data.internal.dao.ProductCollectionDAO_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.ProductDao;
import com.garsarix.qvino.business_logic.data.internal.dao.ProductDao_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.RecentListDao;
import com.garsarix.qvino.business_logic.data.internal.dao.RecentListDao_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.RegionsDao;
import com.garsarix.qvino.business_logic.data.internal.dao.RegionsDao_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.ReviewsDAO;
import com.garsarix.qvino.business_logic.data.internal.dao.ReviewsDAO_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.ScannedQrDAO;
import com.garsarix.qvino.business_logic.data.internal.dao.ScannedQrDAO_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.StoriesDAO;
import com.garsarix.qvino.business_logic.data.internal.dao.StoriesDAO_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.TransactionsDAO;
import com.garsarix.qvino.business_logic.data.internal.dao.TransactionsDAO_Impl;
import com.garsarix.qvino.business_logic.data.internal.dao.UsersDAO;
import com.garsarix.qvino.business_logic.data.internal.dao.UsersDAO_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete, final subclass of QvinoDatabase: its abstract DAO getters are answered by the cached
 * accessors at the bottom. The RoomDatabase hooks overridden here (createOpenHelper,
 * createInvalidationTracker, getRequiredTypeConverters and the auto-migration pair) are called by
 * RoomDatabase while the builder sets up this object, not by app code. The suppressed warnings
 * cover the raw generic collections and the Room APIs these overrides use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QvinoDatabase_Impl extends QvinoDatabase {
  // Cache for phoneCodesDao(); it stays null until the first call. It is volatile so that a thread
  // reading a non-null value outside the lock also sees a fully built PhoneCodesDao_Impl, which
  // the double-checked locking in every accessor below depends on.
  private volatile PhoneCodesDao _phoneCodesDao;

  // Cache for productDao(); once set it keeps the same ProductDao_Impl for as long as this
  // database object lives.
  private volatile ProductDao _productDao;

  // Cache for pageKeyDao(); filled on first use, under the lock on this database object.
  private volatile PageKeyDao _pageKeyDao;

  // Cache for regionsDao(); volatile for the same unlocked first read as the other DAO fields.
  private volatile RegionsDao _regionsDao;

  // Cache for grapeSortsDao(); the accessor's name differs from the field's, but it reads and
  // writes only this field.
  private volatile GrapeSortDao _grapeSortDao;

  // Cache for recentListDao(); null until the first call creates RecentListDao_Impl.
  private volatile RecentListDao _recentListDao;

  // Cache for countriesDao(); one instance per database object once created.
  private volatile CountriesDao _countriesDao;

  // Cache for reviewsDao(); filled lazily, like the other DAO fields.
  private volatile ReviewsDAO _reviewsDAO;

  // Cache for usersDao(); read without a lock once it is non-null.
  private volatile UsersDAO _usersDAO;

  // Cache for manufacturersDAO(); set at most once, inside the synchronized block of its accessor.
  private volatile ManufacturersDAO _manufacturersDAO;

  // Cache for cartDAO(); shares the lock on this object with every other DAO accessor, so creating
  // any two DAOs at once is serialized.
  private volatile CartDAO _cartDAO;

  // Cache for compareDao(); null until first use.
  private volatile CompareDao _compareDao;

  // Cache for bonusProductDao(); filled on demand and then reused.
  private volatile BonusProductDao _bonusProductDao;

  // Cache for advertisementDao(); volatile, so the publication of the new instance is visible to
  // other threads.
  private volatile AdvertisementDao _advertisementDao;

  // Cache for ordersDAO(); built once against this database object.
  private volatile OrdersDAO _ordersDAO;

  // Cache for certificateDao(); null until the first call.
  private volatile CertificateDao _certificateDao;

  // Cache for cashbackLevelDAO(); lazily set under the shared lock.
  private volatile CashbackLevelDAO _cashbackLevelDAO;

  // Cache for scannedQrDAO(); one instance once created.
  private volatile ScannedQrDAO _scannedQrDAO;

  // Cache for storiesDAO(); created on first demand.
  private volatile StoriesDAO _storiesDAO;

  // Cache for productCollectionDAO(); read unlocked once it is non-null.
  private volatile ProductCollectionDAO _productCollectionDAO;

  // Cache for transactionsDAO(); set at most once per database object.
  private volatile TransactionsDAO _transactionsDAO;

  // Cache for certificateIntroDao(); the last of the lazily built DAO fields.
  private volatile CertificateIntroDao _certificateIntroDao;

  // The schema: one CREATE TABLE per entity table, with the version and identity hash that
  // RoomOpenHelper stores in room_master_table and checks on every open. onValidateSchema compares
  // each table as found on disk with the columns below; after a version change without a
  // migration, the builder's destructive fallback drops and recreates every table.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 passed to the Delegate is the schema version RoomOpenHelper compares with the file's
    // user_version; an older file goes through onPreMigrate, the migration steps, onValidateSchema
    // and onPostMigrate in that order. The two strings after the delegate are the identity hash
    // written into room_master_table and a second, legacy hash that RoomOpenHelper also accepts
    // when it checks an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Called when RoomOpenHelper creates a new file and again after a destructive drop, before
      // onCreate. Every statement uses IF NOT EXISTS, so an object already present is skipped
      // rather than raising an error, but an existing table with different columns is left exactly
      // as it is.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // One row per cart line, keyed by the product id, so a second insert with the same id hits
        // the primary key instead of adding a line. quantity and item_position are both NOT NULL,
        // so a writer has to supply a count and a display position for every line.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cart_table` (`id` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `item_position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by product_id, so a product can be in the comparison list once. createDate is an
        // INTEGER here, unlike the TEXT createDate columns of most other tables, so the two kinds
        // of date can't be compared with each other in SQL without conversion.
        db.execSQL("CREATE TABLE IF NOT EXISTS `compare_table` (`product_id` TEXT NOT NULL, `createDate` INTEGER NOT NULL, PRIMARY KEY(`product_id`))");
        // The primary key is the pair (productId, date): scanning product A at date 100 and again
        // at date 200 keeps two rows, while a second write of A with date 100 collides with the
        // first. Both columns are NOT NULL, since key parts here must hold values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `scannedCodes` (`productId` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`productId`, `date`))");
        // Only id and language are NOT NULL; order and orderForFilter are nullable integers. A
        // NULL orderForFilter is what keeps a country out of the country_filter view built further
        // down, and the trigger on that view writes NULL back to remove one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `country_order` (`id` TEXT NOT NULL, `name` TEXT, `iso` TEXT, `flag` TEXT, `order` INTEGER, `orderForFilter` INTEGER, `currency` TEXT, `maxCurrencyValue` INTEGER, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One progress row per list type. loaded is NOT NULL, so a row can't exist without a
        // count, while totalCount may stay NULL; a writer that knows only the loaded count can
        // still store it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `page_keys` (`type` TEXT NOT NULL, `loaded` INTEGER NOT NULL, `totalCount` INTEGER, PRIMARY KEY(`type`))");
        // Each phone code carries its own copy of the country fields (country_id, name, iso,
        // flag), so reading a code needs no join with country_order; every column except id may be
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `phone_codes` (`id` TEXT NOT NULL, `code` TEXT, `order` INTEGER, `country_id` TEXT, `name` TEXT, `iso` TEXT, `flag` TEXT, PRIMARY KEY(`id`))");
        // One row per type whose recentIds is a single NOT NULL TEXT value, so a whole recent list
        // is written and replaced as one column value rather than as separate rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_categories` (`type` TEXT NOT NULL, `recentIds` TEXT NOT NULL, PRIMARY KEY(`type`))");
        // Keyed by id, not by time; timestampMillis is NOT NULL, so every row can be sorted by it.
        // The `order` column here is TEXT, unlike the integer position columns named `order` in
        // most other tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`timestampMillis` INTEGER NOT NULL, `id` TEXT NOT NULL, `type` TEXT, `amount` INTEGER, `currency` TEXT, `isIncome` INTEGER, `userId` TEXT, `manufacturer` TEXT, `order` TEXT, `product` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
        // Nested data such as balances, deliveryAddress, achievements and role are single TEXT
        // columns. orderExperts is the only NOT NULL integer: the experts view below treats a
        // value of 0 or more as a listed expert and a negative one as not listed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `login` TEXT, `name` TEXT, `email` TEXT, `photo` TEXT, `country` TEXT, `lastActiveDate` TEXT, `status` TEXT, `balances` TEXT, `deliveryAddress` TEXT, `currentPaymentMethod` TEXT, `role` TEXT, `achievements` TEXT, `updateDate` TEXT, `createDate` TEXT, `orderCount` INTEGER, `orderExperts` INTEGER NOT NULL, `bio` TEXT, `isOnline` INTEGER, `isBlocked` INTEGER, `isDeleted` INTEGER, `points` INTEGER, PRIMARY KEY(`id`))");
        // Besides id, only listOrder is NOT NULL. items, total, deliveryCost and the four date
        // columns are TEXT values read back whole; isQvinoOrder is a nullable integer flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` TEXT NOT NULL, `number` TEXT, `manufacturer` TEXT, `deliveryAddress` TEXT, `user` TEXT, `items` TEXT, `total` TEXT, `deliveryCost` TEXT, `createDate` TEXT, `sentDate` TEXT, `cancelDate` TEXT, `completeDate` TEXT, `trackNumber` TEXT, `status` TEXT, `type` TEXT, `bonusProductItems` TEXT, `isQvinoOrder` INTEGER, `listOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per grape holding two list positions, `order` and orderSearched, both NOT NULL.
        // The grape_base_order view below reads only `order`, so changing orderSearched has no
        // effect on it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `grape_base` (`orderSearched` INTEGER NOT NULL, `order` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `createDate` TEXT, `isDeleted` INTEGER, PRIMARY KEY(`id`))");
        // Shows only grapes whose `order` is 0 or more. With three rows whose order is 2, -1 and
        // 0, the view returns the two rows with 2 and 0; it has no ORDER BY, so a query that needs
        // them in sequence has to sort on `order` itself.
        db.execSQL("CREATE VIEW IF NOT EXISTS `grape_base_order` AS SELECT `order`, id, name, createDate, isDeleted FROM grape_base WHERE `order` >= 0");
        // SQLite refuses a plain DELETE on a view, so this INSTEAD OF trigger turns a DELETE on
        // grape_base_order into an update that sets `order` to -1. The grape leaves the view but
        // stays in grape_base with its orderSearched, name and other columns unchanged.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `grape_base_order_delete` INSTEAD OF DELETE ON `grape_base_order` BEGIN UPDATE grape_base SET `order` = -1 WHERE id = OLD.id; END");
        // A separate table with its own order_search position; it shares no key or constraint with
        // grape_base, so the same grape id can be stored in both, each copy with its own position.
        db.execSQL("CREATE TABLE IF NOT EXISTS `grape_base_search` (`order_search` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `createDate` TEXT, `isDeleted` INTEGER, PRIMARY KEY(`id`))");
        // One review row serves several lists at once through four NOT NULL positions: orderIntro,
        // order, orderExpertReviewed and orderAllExpertReviews. The views below pick rows by one
        // of these being 0 or more. productId is NOT NULL as well, so each review must name a
        // product.
        db.execSQL("CREATE TABLE IF NOT EXISTS `introReviews` (`orderIntro` INTEGER NOT NULL, `order` INTEGER NOT NULL, `orderExpertReviewed` INTEGER NOT NULL, `orderAllExpertReviews` INTEGER NOT NULL, `productId` TEXT NOT NULL, `id` TEXT NOT NULL, `product` TEXT, `user` TEXT, `rating` INTEGER, `text` TEXT, `expertText` TEXT, `tasteScores` TEXT, `tasteKinds` TEXT, `aftertasteDuration` INTEGER, `createDate` TEXT, `rate` INTEGER, `date` TEXT, `sortOrder` INTEGER, `authorId` TEXT, PRIMARY KEY(`id`))");
        // Presents reviews with `order` of 0 or more in another shape: rating becomes rate and
        // createDate becomes date. The table's own rate and date columns are not read here. A
        // review with `order` -1 is absent from this view but can still appear in lists that use
        // the other position columns.
        db.execSQL("CREATE VIEW IF NOT EXISTS `ordered_reviews` AS SELECT id, productId, rating AS rate, text, createDate AS date, `order`, authorId FROM introReviews WHERE `order` >= 0");
        // Deleting from ordered_reviews only sets introReviews.`order` to -1; orderIntro,
        // orderExpertReviewed and orderAllExpertReviews of the same review stay as they were, so
        // it remains in those lists.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `ordered_reviews_delete` INSTEAD OF DELETE ON `ordered_reviews` BEGIN UPDATE introReviews SET `order` = -1 WHERE id = OLD.id; END");
        // Holds its own product, user and rating values instead of reading introReviews, with its
        // own NOT NULL orderAllExpertReviews position and a nullable expertId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `all_expert_reviews` (`id` TEXT NOT NULL, `product` TEXT, `user` TEXT, `rating` INTEGER, `orderAllExpertReviews` INTEGER NOT NULL, `expertId` TEXT, PRIMARY KEY(`id`))");
        // Selects reviews by orderExpertReviewed being 0 or more and exposes that value as
        // sortOrder. No INSTEAD OF trigger is created for this view, so a review leaves it only
        // when orderExpertReviewed in introReviews is set below 0.
        db.execSQL("CREATE VIEW IF NOT EXISTS `someExpertReviews` AS SELECT id, authorId AS productId, rating AS rate, text, createDate AS date, orderExpertReviewed AS sortOrder, authorId FROM introReviews WHERE orderExpertReviewed >= 0");
        // One row per story with a NOT NULL `order` as its sort key; user, manufacturer, product
        // and collection are TEXT values stored with the story.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` TEXT NOT NULL, `title` TEXT, `photo` TEXT, `type` TEXT, `body` TEXT, `user` TEXT, `manufacturer` TEXT, `product` TEXT, `collection` TEXT, `thumbnail` TEXT, `buttonText` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The paged collection lists read a whole collection as JSON from the first column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products_collections` (`collection` TEXT GENERATED ALWAYS AS (json_object('_id', id, 'photo', json(photo), 'name', name, 'description', description, 'products', json(products), 'expert', json(expert), 'country', json(country))) VIRTUAL, `id` TEXT NOT NULL, `country` TEXT, `photo` TEXT, `expert` TEXT, `products` TEXT, `name` TEXT, `description` TEXT, `orderByExpertIntro` INTEGER NOT NULL, `orderByExpertListed` INTEGER NOT NULL, `orderByQvinoIntro` INTEGER NOT NULL, `orderByQvinoListed` INTEGER NOT NULL, `ordered_index` INTEGER, `member_id` TEXT, PRIMARY KEY(`id`))");
        // Keyed by qvinoId; id is a separate, nullable column and not part of the key. The twelve
        // NOT NULL order columns each place the product in one list, and the views below treat a
        // negative value as absent, so an insert has to give all twelve, e.g. -1 for each list the
        // product isn't in. The userRating_ columns are one nested rating flattened with an
        // underscore prefix.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`order` INTEGER NOT NULL, `orderSearched` INTEGER NOT NULL, `orderManufactured` INTEGER NOT NULL, `orderReviewed` INTEGER NOT NULL, `orderSelection` INTEGER NOT NULL, `orderFilteredManufactured` INTEGER NOT NULL, `orderFavorite` INTEGER NOT NULL, `orderCellar` INTEGER NOT NULL, `orderRecommended` INTEGER NOT NULL, `orderSpecialOffer` INTEGER NOT NULL, `orderQvinoProduct` INTEGER NOT NULL, `orderSpecialOfferHome` INTEGER NOT NULL, `qvinoId` TEXT NOT NULL, `name` TEXT, `description` TEXT, `price` TEXT, `newPrice` TEXT, `photo` TEXT, `wineType` TEXT, `wineStyle` TEXT, `vintage` INTEGER, `grapeSorts` TEXT, `region` TEXT, `gastronomies` TEXT, `volume` INTEGER, `bonusPoints` INTEGER, `alcoholLevel` INTEGER, `isAvailableForSale` INTEGER, `awardYear` INTEGER, `videoUrl` TEXT, `qvinoRating` INTEGER, `createDate` TEXT, `isDeleted` INTEGER, `manufacturer` TEXT, `stockCount` INTEGER, `expertReview` TEXT, `userReviewCount` INTEGER, `video` TEXT, `agencyRatings` TEXT, `tasteReviewBonus` INTEGER, `altitude` INTEGER, `agingPotential` INTEGER, `recommendedYear` INTEGER, `isFavorite` INTEGER, `hasDoubleBonusPoints` INTEGER, `isSoldByQvino` INTEGER, `alreadyBought` INTEGER, `discountEndDate` TEXT, `sameWines` TEXT, `isLimited` INTEGER, `limitedCount` INTEGER, `userRating_id` TEXT, `userRating_rating` INTEGER, `userRating_tasteScores` TEXT, `userRating_tasteKindCounts` TEXT, `userRating_aftertasteDuration` INTEGER, `id` TEXT, `productName` TEXT, `expertProductName` TEXT, `degustationVideoPoints` INTEGER, `discountedPrice` INTEGER, PRIMARY KEY(`qvinoId`))");
        // Levels with nullable sortNumber, isLastItem, blockCount and completedBlockCount;
        // progress and bonusLessons are TEXT values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `certificate_level2` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `bonusLessons` TEXT, `progress` TEXT, `status` TEXT, `blockCount` INTEGER, `completedBlockCount` INTEGER, `sortNumber` INTEGER, `isLastItem` INTEGER, `createDate` TEXT, `isDeleted` INTEGER, PRIMARY KEY(`id`))");
        // level_id ties a block to a certificate_level2 row by value only: no FOREIGN KEY is
        // declared, so deleting a level leaves its blocks in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `certificate_block2` (`id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `image` TEXT, `lessons` TEXT, `progress` TEXT, `lessonCount` INTEGER, `completedLessonCount` INTEGER, `sortNumber` INTEGER, `createDate` TEXT, `isDeleted` INTEGER, `type` TEXT, `level_id` TEXT, `productCollection` TEXT, PRIMARY KEY(`id`))");
        // certificateBlockId links a lesson to a certificate_block2 row by value alone; video,
        // quiz and progress are TEXT values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `certificate_lesson` (`id` TEXT NOT NULL, `name` TEXT, `video` TEXT, `quiz` TEXT, `progress` TEXT, `certificateBlockId` TEXT, PRIMARY KEY(`id`))");
        // A position list over orders: one row per order id with a NOT NULL position, kept apart
        // from the orders table, which has its own listOrder column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_orders` (`id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // SELECT * copies every country_order column and keeps only rows whose orderForFilter is
        // not NULL; with values 3, NULL and 1, the rows with 1 and 3 remain, and the view's ORDER
        // BY puts 1 first.
        db.execSQL("CREATE VIEW IF NOT EXISTS `country_filter` AS SELECT * FROM country_order WHERE orderForFilter IS NOT NULL ORDER BY orderForFilter");
        // A DELETE on country_filter sets orderForFilter to NULL instead of deleting; the country
        // stays in country_order with its `order` value untouched, so it still shows in lists that
        // use that column.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `country_filter_delete` INSTEAD OF DELETE ON `country_filter` BEGIN UPDATE country_order SET orderForFilter = NULL WHERE id = OLD.id; END");
        // Country fields are flattened into columns prefixed with country and no separator
        // (countryid, countryname, and so on). They are a copy made when the region is written, so
        // a later change in country_order does not reach them; region `order` is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `regions` (`id` TEXT NOT NULL, `name` TEXT, `createDate` TEXT, `isDeleted` INTEGER, `order` INTEGER NOT NULL, `countryid` TEXT, `countryname` TEXT, `countryiso` TEXT, `countryflag` TEXT, `countryorder` INTEGER, `countryorderForFilter` INTEGER, `countrycurrency` TEXT, `countrymaxCurrencyValue` INTEGER, PRIMARY KEY(`id`))");
        // One row per intro with the nested video flattened into intro_video_id and
        // intro_video_url.
        db.execSQL("CREATE TABLE IF NOT EXISTS `certificate_intro` (`id` TEXT NOT NULL, `videoDescription` TEXT, `intro_video_id` TEXT, `intro_video_url` TEXT, PRIMARY KEY(`id`))");
        // Bonus products with a NOT NULL `order`; the nested price and photo are flattened with no
        // separator (pricevalue, pricecurrency, priceisConverted, photoid, photourl), and
        // pricevalue is an INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bonus_product_table` (`order` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `saleStatus` TEXT, `isAvailableForSale` INTEGER, `stockCount` INTEGER, `createDate` TEXT, `isDeleted` INTEGER, `pricevalue` INTEGER, `pricecurrency` TEXT, `priceisConverted` INTEGER, `photoid` TEXT, `photourl` TEXT, PRIMARY KEY(`id`))");
        // Advertisements with two NOT NULL positions, orderIntro and `order`; the nested retailer
        // (with its logo), image, country and price are flattened into prefixed columns with no
        // separator. productId is nullable, so an ad need not point at a product.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ad_table` (`orderIntro` INTEGER NOT NULL, `order` INTEGER NOT NULL, `productId` TEXT, `id` TEXT NOT NULL, `name` TEXT, `description` TEXT, `retailStores` TEXT, `status` TEXT, `createDate` TEXT, `isDeleted` INTEGER, `retailerid` TEXT, `retailername` TEXT, `retailercreateDate` TEXT, `retailerisDeleted` INTEGER, `retailerlogoid` TEXT, `retailerlogourl` TEXT, `imageid` TEXT, `imageurl` TEXT, `countryid` TEXT, `countryname` TEXT, `countryiso` TEXT, `countryflag` TEXT, `countryorder` INTEGER, `countryorderForFilter` INTEGER, `countrycurrency` TEXT, `countrymaxCurrencyValue` INTEGER, `pricevalue` INTEGER, `pricecurrency` TEXT, `priceisConverted` INTEGER, PRIMARY KEY(`id`))");
        // Four NOT NULL positions (order, orderSearched, orderWinery, orderWithArticle) let one
        // manufacturer row sit in four lists. Nested values are flattened with an underscore, two
        // levels deep for the article's quiz, as in article_quiz_bonusPoints.
        db.execSQL("CREATE TABLE IF NOT EXISTS `manufacturers` (`order` INTEGER NOT NULL, `orderSearched` INTEGER NOT NULL, `orderWinery` INTEGER NOT NULL, `orderWithArticle` INTEGER NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `wineTypes` TEXT, `grapeSorts` TEXT, `coordinates` TEXT, `products` TEXT, `photos` TEXT, `videos` TEXT, `relatedManufacturerIds` TEXT, `createDate` TEXT, `isDeleted` INTEGER, `avatar` TEXT, `responderName` TEXT, `logo_id` TEXT, `logo_url` TEXT, `article_id` TEXT, `article_description` TEXT, `article_blocks` TEXT, `article_createDate` TEXT, `article_cover_id` TEXT, `article_cover_url` TEXT, `article_quiz_id` TEXT, `article_quiz_questions` TEXT, `article_quiz_bonusPoints` INTEGER, `country_id` TEXT, `country_name` TEXT, `country_iso` TEXT, `country_flag` TEXT, `country_order` INTEGER, `country_orderForFilter` INTEGER, `country_currency` TEXT, `country_maxCurrencyValue` INTEGER, PRIMARY KEY(`id`))");
        // Titles, descriptions and special notes are kept as four language columns each (_en, _ru,
        // _it, _fr) rather than one localized value; logo, country and price are flattened with an
        // underscore separator, unlike the no-separator prefixes in regions and ad_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventEntity` (`id` TEXT NOT NULL, `coordinates` TEXT, `createDate` TEXT, `title_en` TEXT, `title_ru` TEXT, `title_it` TEXT, `title_fr` TEXT, `description_en` TEXT, `description_ru` TEXT, `description_it` TEXT, `description_fr` TEXT, `special_notes_en` TEXT, `special_notes_ru` TEXT, `special_notes_it` TEXT, `special_notes_fr` TEXT, `logo_id` TEXT, `logo_url` TEXT, `country_id` TEXT, `country_name` TEXT, `country_iso` TEXT, `country_flag` TEXT, `country_order` INTEGER, `country_orderForFilter` INTEGER, `country_currency` TEXT, `country_maxCurrencyValue` INTEGER, `price_value` INTEGER, `price_currency` TEXT, `price_isConverted` INTEGER, PRIMARY KEY(`id`))");
        // id is an INTEGER PRIMARY KEY with AUTOINCREMENT, so SQLite records the highest id used
        // in sqlite_sequence and does not reuse ids: after rows 1, 2 and 3 are deleted, the next
        // insert gets 4. All other columns are nullable, including the four name columns per
        // language.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cashback_level_table` (`requiredOrderCount` INTEGER, `bonusPercent` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name_ru` TEXT, `name_en` TEXT, `name_it` TEXT, `name_fr` TEXT)");
        // Exposes orderFavorite as `order` together with isFavorite for products whose
        // orderFavorite is 0 or more. It has no INSTEAD OF trigger, so a product leaves it only
        // through an update of products.orderFavorite.
        db.execSQL("CREATE VIEW IF NOT EXISTS `favorites_table` AS SELECT qvinoId, orderFavorite AS `order`, isFavorite FROM products WHERE orderFavorite >= 0");
        // A list of (qvinoId, order) pairs stored apart from products. No foreign key links it to
        // products, so reading full product data means joining on qvinoId, and an id with no
        // products row simply finds no match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products_table` (`qvinoId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`qvinoId`))");
        // Exposes orderCellar as `order` for products whose orderCellar is 0 or more; with no
        // delete trigger, removal goes through products.orderCellar.
        db.execSQL("CREATE VIEW IF NOT EXISTS `cellar_products_table` AS SELECT qvinoId, orderCellar AS `order` FROM products WHERE orderCellar >= 0");
        // Another (qvinoId, order) list with qvinoId as the key, so each product has at most one
        // position in it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products_from_selection_table` (`qvinoId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`qvinoId`))");
        // Same two-column shape as the other product lists; the primary key on qvinoId means
        // inserting a product already listed conflicts instead of adding a second position.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_order_table` (`qvinoId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`qvinoId`))");
        // Exposes orderRecommended as `order` for products whose orderRecommended is 0 or more.
        db.execSQL("CREATE VIEW IF NOT EXISTS `recommended_products_table` AS SELECT qvinoId, orderRecommended AS `order` FROM products WHERE orderRecommended >= 0");
        // A DELETE on recommended_products_table sets orderRecommended to -1 for that qvinoId; the
        // product row and all its other list positions remain.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `recommended_products_table_delete` INSTEAD OF DELETE ON `recommended_products_table` BEGIN UPDATE products SET orderRecommended = -1 WHERE qvinoId = OLD.qvinoId; END");
        // Exposes orderSpecialOffer as `order` for products whose orderSpecialOffer is 0 or more.
        db.execSQL("CREATE VIEW IF NOT EXISTS `special_offer_table` AS SELECT qvinoId, orderSpecialOffer AS `order` FROM products WHERE orderSpecialOffer >= 0");
        // Deleting from special_offer_table only resets orderSpecialOffer to -1; the product stays
        // in products and in special_offer_home_table if its orderSpecialOfferHome is still 0 or
        // more.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `special_offer_table_delete` INSTEAD OF DELETE ON `special_offer_table` BEGIN UPDATE products SET orderSpecialOffer = -1 WHERE qvinoId = OLD.qvinoId; END");
        // Exposes orderSpecialOfferHome as `order` for products whose value is 0 or more, a list
        // separate from special_offer_table.
        db.execSQL("CREATE VIEW IF NOT EXISTS `special_offer_home_table` AS SELECT qvinoId, orderSpecialOfferHome AS `order` FROM products WHERE orderSpecialOfferHome >= 0");
        // Deleting from special_offer_home_table sets orderSpecialOfferHome to -1 and touches no
        // other column.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `special_offer_home_table_delete` INSTEAD OF DELETE ON `special_offer_home_table` BEGIN UPDATE products SET orderSpecialOfferHome = -1 WHERE qvinoId = OLD.qvinoId; END");
        // A (qvinoId, order) list keyed by product; there is also an orderQvinoProduct column in
        // products, and nothing in this schema keeps the two in step.
        db.execSQL("CREATE TABLE IF NOT EXISTS `qvino_products_table` (`qvinoId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`qvinoId`))");
        // Keyed by qvinoId with a NOT NULL position; refilling it for a new filter takes a delete
        // of the old rows first, because an existing id would conflict on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `filtered_products_table` (`qvinoId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`qvinoId`))");
        // A per-list position table keyed by qvinoId, so a product holds one position here
        // whichever manufacturer it belongs to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `manufacturer_products_table` (`qvinoId` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`qvinoId`))");
        // Keyed by qvinoId alone, with a nullable manufacturerId beside it, so a product can be in
        // this list for only one manufacturerId at a time.
        db.execSQL("CREATE TABLE IF NOT EXISTS `manufacturer_filtered_products_table` (`qvinoId` TEXT NOT NULL, `order` INTEGER NOT NULL, `manufacturerId` TEXT, PRIMARY KEY(`qvinoId`))");
        // Builds expert records from users with orderExperts of 0 or more: name becomes firstName,
        // photo avatarUrl, country city, orderExperts expertRank and bio aboutMe, and the many
        // fields not stored in users come back as NULL so the row has the full shape its reader
        // expects.
        db.execSQL("CREATE VIEW IF NOT EXISTS `experts` AS SELECT id, name AS firstName, NULL AS surname, photo AS avatarUrl, NULL AS positions, NULL AS points, country AS city, orderExperts AS expertRank, NULL AS rankDate, NULL AS rankStatus, NULL AS productsInsightLevel, NULL AS userRating, NULL AS recommendations, NULL AS followersCount, NULL AS followeesCount, NULL AS reviewsCount, NULL AS helpfulFeedbacksPercent, bio AS aboutMe, NULL AS isRequested, NULL AS isSubscribed FROM users WHERE orderExperts >= 0");
        // A DELETE on experts sets users.orderExperts to -1, so the user drops out of the view
        // while the users row, with its login, email and balances, is kept.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS `experts_delete` INSTEAD OF DELETE ON `experts` BEGIN UPDATE users SET orderExperts = -1 WHERE id = OLD.id; END");
        // One row per distinct authorId from introReviews, with the name and photo pulled out of
        // the user JSON by json_extract. GROUP BY with no aggregate lets SQLite take name and
        // photo from any one of that author's reviews, so they can differ between calls if the
        // reviews hold different user data.
        db.execSQL("CREATE VIEW IF NOT EXISTS `authors` AS SELECT authorId AS id, json_extract(user, '$.name') AS firstName, NULL AS surname, json_extract(user, '$.photo') AS avatarUrl FROM introReviews WHERE authorId IS NOT NULL GROUP BY authorId");
        // An inner join: only products that have a cart_table row appear, and a cart row whose id
        // matches no products row is dropped. A cart line with id a and quantity 2 and a stored
        // product a give one full product row whose cartCount is 2.
        db.execSQL("CREATE VIEW IF NOT EXISTS `cart_products_table` AS SELECT products.*, cart_table.quantity AS cartCount FROM products INNER JOIN cart_table ON cart_table.id = products.qvinoId");
        // Each of these four tables maps an ordered_index, the key, to a nullable position;
        // products_collections has a matching nullable ordered_index column through which rows can
        // be joined.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products_collections_intro_qvino_list` (`ordered_index` INTEGER NOT NULL, `position` INTEGER, PRIMARY KEY(`ordered_index`))");
        // Same two-column shape as the previous table, kept separate so each collection list has
        // its own positions.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products_collections_intro_experts_list` (`ordered_index` INTEGER NOT NULL, `position` INTEGER, PRIMARY KEY(`ordered_index`))");
        // Another ordered_index to position table; its key is NOT NULL, while position may be
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products_collections_experts_list` (`ordered_index` INTEGER NOT NULL, `position` INTEGER, PRIMARY KEY(`ordered_index`))");
        // The fourth of the collection position tables, with the same key and columns as the other
        // three.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products_collections_qvino_list` (`ordered_index` INTEGER NOT NULL, `position` INTEGER, PRIMARY KEY(`ordered_index`))");
        // Selects every column of products under the name product; the invalidation tracker maps
        // it to products, so observers of this view are told of writes to products.
        db.execSQL("CREATE VIEW IF NOT EXISTS `product` AS SELECT * FROM products");
        // Room's own bookkeeping table; it is not part of the data tables that clearAllTables
        // empties or that dropAllTables removes.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one bookkeeping row even if this runs
        // again, overwriting the stored hash rather than adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d0e3b7a2c41f8e96b1d7c0a4e2f9b13')");
      }

      // Called by RoomOpenHelper when it resets the file instead of migrating it; createAllTables
      // runs afterwards to build the schema again.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Tables are dropped with DROP TABLE and views with DROP VIEW; IF EXISTS on each lets the
        // reset run over a file that is missing some of them.
        db.execSQL("DROP TABLE IF EXISTS `cart_table`");
        db.execSQL("DROP TABLE IF EXISTS `compare_table`");
        db.execSQL("DROP TABLE IF EXISTS `scannedCodes`");
        db.execSQL("DROP TABLE IF EXISTS `country_order`");
        db.execSQL("DROP TABLE IF EXISTS `page_keys`");
        db.execSQL("DROP TABLE IF EXISTS `phone_codes`");
        db.execSQL("DROP TABLE IF EXISTS `recent_categories`");
        db.execSQL("DROP TABLE IF EXISTS `transactions`");
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `orders`");
        db.execSQL("DROP TABLE IF EXISTS `grape_base`");
        // Dropping the view here also removes its INSTEAD OF delete trigger, which SQLite attaches
        // to the view; the triggers have no DROP statements of their own.
        db.execSQL("DROP VIEW IF EXISTS `grape_base_order`");
        db.execSQL("DROP TABLE IF EXISTS `grape_base_search`");
        db.execSQL("DROP TABLE IF EXISTS `introReviews`");
        db.execSQL("DROP VIEW IF EXISTS `ordered_reviews`");
        db.execSQL("DROP TABLE IF EXISTS `all_expert_reviews`");
        db.execSQL("DROP VIEW IF EXISTS `someExpertReviews`");
        db.execSQL("DROP TABLE IF EXISTS `stories`");
        db.execSQL("DROP TABLE IF EXISTS `products_collections`");
        // products is dropped while views that read it, such as product and cart_products_table,
        // still exist; SQLite allows this, and those views are dropped further down.
        db.execSQL("DROP TABLE IF EXISTS `products`");
        db.execSQL("DROP TABLE IF EXISTS `certificate_level2`");
        db.execSQL("DROP TABLE IF EXISTS `certificate_block2`");
        db.execSQL("DROP TABLE IF EXISTS `certificate_lesson`");
        db.execSQL("DROP TABLE IF EXISTS `user_orders`");
        db.execSQL("DROP VIEW IF EXISTS `country_filter`");
        db.execSQL("DROP TABLE IF EXISTS `regions`");
        db.execSQL("DROP TABLE IF EXISTS `certificate_intro`");
        db.execSQL("DROP TABLE IF EXISTS `bonus_product_table`");
        db.execSQL("DROP TABLE IF EXISTS `ad_table`");
        db.execSQL("DROP TABLE IF EXISTS `manufacturers`");
        db.execSQL("DROP TABLE IF EXISTS `EventEntity`");
        db.execSQL("DROP TABLE IF EXISTS `cashback_level_table`");
        db.execSQL("DROP VIEW IF EXISTS `favorites_table`");
        db.execSQL("DROP TABLE IF EXISTS `products_table`");
        db.execSQL("DROP VIEW IF EXISTS `cellar_products_table`");
        db.execSQL("DROP TABLE IF EXISTS `products_from_selection_table`");
        db.execSQL("DROP TABLE IF EXISTS `search_order_table`");
        db.execSQL("DROP VIEW IF EXISTS `recommended_products_table`");
        db.execSQL("DROP VIEW IF EXISTS `special_offer_table`");
        db.execSQL("DROP VIEW IF EXISTS `special_offer_home_table`");
        db.execSQL("DROP TABLE IF EXISTS `qvino_products_table`");
        db.execSQL("DROP TABLE IF EXISTS `filtered_products_table`");
        db.execSQL("DROP TABLE IF EXISTS `manufacturer_products_table`");
        db.execSQL("DROP TABLE IF EXISTS `manufacturer_filtered_products_table`");
        db.execSQL("DROP VIEW IF EXISTS `product`");
        db.execSQL("DROP VIEW IF EXISTS `experts`");
        db.execSQL("DROP VIEW IF EXISTS `authors`");
        db.execSQL("DROP VIEW IF EXISTS `cart_products_table`");
        db.execSQL("DROP TABLE IF EXISTS `products_collections_intro_qvino_list`");
        db.execSQL("DROP TABLE IF EXISTS `products_collections_intro_experts_list`");
        db.execSQL("DROP TABLE IF EXISTS `products_collections_experts_list`");
        db.execSQL("DROP TABLE IF EXISTS `products_collections_qvino_list`");
        // Reads mCallbacks into a local once, so the null check and the loop use the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each registered callback hears of the destructive reset after every drop has run and
            // before createAllTables rebuilds, so its handler sees an empty schema.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables on a newly created file; it only passes the event on to the
      // registered callbacks, after the tables already exist.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Copied into a local for one consistent read; a null list means no callbacks were
        // registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks run in the order they were registered; one that throws stops the loop and
            // the callbacks after it.
            _callback.onCreate(db);
          }
        }
      }

      // Called each time the file is opened, before Room hands it to any DAO.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The open database is stored in RoomDatabase's mDatabase first, so code reached from the
        // callbacks below already sees an open database.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection before any callback runs, so writes
        // made inside a callback's onOpen are also reported to observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // User onOpen callbacks come last, once the database and the tracker are both ready.
            _callback.onOpen(db);
          }
        }
      }

      // Runs before migration steps. DBUtil.dropFtsSyncTriggers removes the triggers Room keeps
      // for full-text tables; createInvalidationTracker declares no shadow tables, so it finds no
      // such triggers here.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Called with the database about to be migrated, before any migration statement runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is needed after migrating, because no tables or triggers are rebuilt after a
      // migration here.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Compares each entity table as it exists in the file with the columns this class expects
      // and stops at the first mismatch. The message it returns names the table, the entity class
      // and both descriptions; a true result lets the open go on. Views and triggers are not
      // checked here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Arguments to each TableInfo.Column are the name, declared type, NOT NULL flag, 1-based
        // position in the primary key (0 when not part of it), default value, here always null,
        // and CREATED_FROM_ENTITY.
        final HashMap<String, TableInfo.Column> _columnsCartTable = new HashMap<String, TableInfo.Column>(3);
        _columnsCartTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartTable.put("item_position", new TableInfo.Column("item_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared on any table in this schema, so each block
        // compares against empty sets; an index added to a table on disk would then make it fail
        // validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartTable = new HashSet<TableInfo.Index>(0);
        // The expected description of cart_table: id as the one-column key, quantity and
        // item_position NOT NULL.
        final TableInfo _infoCartTable = new TableInfo("cart_table", _columnsCartTable, _foreignKeysCartTable, _indicesCartTable);
        final TableInfo _existingCartTable = TableInfo.read(db, "cart_table");
        // equals compares name, columns, foreign keys and indices. Column equality goes by SQLite
        // type affinity rather than the literal type text, so a column declared VARCHAR on disk
        // still matches TEXT.
        if (!_infoCartTable.equals(_existingCartTable)) {
          // Returning here skips every table after this one, so a single run reports only the
          // first table that differs.
          return new RoomOpenHelper.ValidationResult(false, "cart_table(com.garsarix.qvino.business_logic.data.internal.entities.CartItemEntity).\n"
                  + " Expected:\n" + _infoCartTable + "\n"
                  + " Found:\n" + _existingCartTable);
        }
        // compare_table: product_id is the whole key and createDate is NOT NULL as an INTEGER,
        // matching the DDL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCompareTable = new HashMap<String, TableInfo.Column>(2);
        _columnsCompareTable.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompareTable.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompareTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompareTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompareTable = new TableInfo("compare_table", _columnsCompareTable, _foreignKeysCompareTable, _indicesCompareTable);
        final TableInfo _existingCompareTable = TableInfo.read(db, "compare_table");
        if (!_infoCompareTable.equals(_existingCompareTable)) {
          return new RoomOpenHelper.ValidationResult(false, "compare_table(com.garsarix.qvino.business_logic.data.internal.entities.CompareEntity).\n"
                  + " Expected:\n" + _infoCompareTable + "\n"
                  + " Found:\n" + _existingCompareTable);
        }
        // scannedCodes shows how a compound key is described: productId has key position 1 and
        // date position 2, so swapping the order of the two in PRIMARY KEY(...) would no longer
        // match.
        final HashMap<String, TableInfo.Column> _columnsScannedCodes = new HashMap<String, TableInfo.Column>(2);
        _columnsScannedCodes.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedCodes.put("date", new TableInfo.Column("date", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScannedCodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScannedCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScannedCodes = new TableInfo("scannedCodes", _columnsScannedCodes, _foreignKeysScannedCodes, _indicesScannedCodes);
        final TableInfo _existingScannedCodes = TableInfo.read(db, "scannedCodes");
        if (!_infoScannedCodes.equals(_existingScannedCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "scannedCodes(com.garsarix.qvino.business_logic.data.internal.entities.ScannedQrEntity).\n"
                  + " Expected:\n" + _infoScannedCodes + "\n"
                  + " Found:\n" + _existingScannedCodes);
        }
        // country_order expects nine columns; language is NOT NULL while order, orderForFilter,
        // currency and maxCurrencyValue may be NULL.
        final HashMap<String, TableInfo.Column> _columnsCountryOrder = new HashMap<String, TableInfo.Column>(9);
        _columnsCountryOrder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryOrder.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryOrder.put("iso", new TableInfo.Column("iso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryOrder.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryOrder.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryOrder.put("orderForFilter", new TableInfo.Column("orderForFilter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryOrder.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryOrder.put("maxCurrencyValue", new TableInfo.Column("maxCurrencyValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryOrder.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryOrder = new TableInfo("country_order", _columnsCountryOrder, _foreignKeysCountryOrder, _indicesCountryOrder);
        final TableInfo _existingCountryOrder = TableInfo.read(db, "country_order");
        if (!_infoCountryOrder.equals(_existingCountryOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "country_order(com.garsarix.qvino.business_logic.data.models.Country).\n"
                  + " Expected:\n" + _infoCountryOrder + "\n"
                  + " Found:\n" + _existingCountryOrder);
        }
        // page_keys: type as key, loaded NOT NULL, totalCount nullable.
        final HashMap<String, TableInfo.Column> _columnsPageKeys = new HashMap<String, TableInfo.Column>(3);
        _columnsPageKeys.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageKeys.put("loaded", new TableInfo.Column("loaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageKeys.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageKeys = new TableInfo("page_keys", _columnsPageKeys, _foreignKeysPageKeys, _indicesPageKeys);
        final TableInfo _existingPageKeys = TableInfo.read(db, "page_keys");
        if (!_infoPageKeys.equals(_existingPageKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "page_keys(com.garsarix.qvino.business_logic.data.internal.entities.PageKey).\n"
                  + " Expected:\n" + _infoPageKeys + "\n"
                  + " Found:\n" + _existingPageKeys);
        }
        // phone_codes: every column but the key id is nullable, including the copied country
        // fields.
        final HashMap<String, TableInfo.Column> _columnsPhoneCodes = new HashMap<String, TableInfo.Column>(7);
        _columnsPhoneCodes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneCodes.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneCodes.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneCodes.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneCodes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneCodes.put("iso", new TableInfo.Column("iso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneCodes.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneCodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneCodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoneCodes = new TableInfo("phone_codes", _columnsPhoneCodes, _foreignKeysPhoneCodes, _indicesPhoneCodes);
        final TableInfo _existingPhoneCodes = TableInfo.read(db, "phone_codes");
        if (!_infoPhoneCodes.equals(_existingPhoneCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "phone_codes(com.garsarix.qvino.business_logic.data.internal.entities.PhoneCode).\n"
                  + " Expected:\n" + _infoPhoneCodes + "\n"
                  + " Found:\n" + _existingPhoneCodes);
        }
        // recent_categories: both columns are NOT NULL, type being the key.
        final HashMap<String, TableInfo.Column> _columnsRecentCategories = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentCategories.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentCategories.put("recentIds", new TableInfo.Column("recentIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentCategories = new TableInfo("recent_categories", _columnsRecentCategories, _foreignKeysRecentCategories, _indicesRecentCategories);
        final TableInfo _existingRecentCategories = TableInfo.read(db, "recent_categories");
        if (!_infoRecentCategories.equals(_existingRecentCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_categories(com.garsarix.qvino.business_logic.data.internal.entities.RecentList).\n"
                  + " Expected:\n" + _infoRecentCategories + "\n"
                  + " Found:\n" + _existingRecentCategories);
        }
        // transactions: id is the key (position 1) even though timestampMillis is listed first and
        // is NOT NULL; `order` is expected as TEXT here.
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(11);
        _columnsTransactions.put("timestampMillis", new TableInfo.Column("timestampMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("isIncome", new TableInfo.Column("isIncome", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final TableInfo _existingTransactions = TableInfo.read(db, "transactions");
        if (!_infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "transactions(com.garsarix.qvino.business_logic.data.internal.entities.transactions.TransactionEntity).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        // users: besides id, only orderExperts is NOT NULL, which the experts view and its trigger
        // depend on.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(21);
        _columnsUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("lastActiveDate", new TableInfo.Column("lastActiveDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("balances", new TableInfo.Column("balances", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("deliveryAddress", new TableInfo.Column("deliveryAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("currentPaymentMethod", new TableInfo.Column("currentPaymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("achievements", new TableInfo.Column("achievements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("updateDate", new TableInfo.Column("updateDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("orderCount", new TableInfo.Column("orderCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("orderExperts", new TableInfo.Column("orderExperts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("points", new TableInfo.Column("points", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.garsarix.qvino.business_logic.data.internal.entities.users.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // orders: listOrder is NOT NULL and every other column except id is nullable.
        final HashMap<String, TableInfo.Column> _columnsOrders = new HashMap<String, TableInfo.Column>(18);
        _columnsOrders.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("deliveryAddress", new TableInfo.Column("deliveryAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("deliveryCost", new TableInfo.Column("deliveryCost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("sentDate", new TableInfo.Column("sentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("cancelDate", new TableInfo.Column("cancelDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("completeDate", new TableInfo.Column("completeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("trackNumber", new TableInfo.Column("trackNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("bonusProductItems", new TableInfo.Column("bonusProductItems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("isQvinoOrder", new TableInfo.Column("isQvinoOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrders.put("listOrder", new TableInfo.Column("listOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrders = new TableInfo("orders", _columnsOrders, _foreignKeysOrders, _indicesOrders);
        final TableInfo _existingOrders = TableInfo.read(db, "orders");
        if (!_infoOrders.equals(_existingOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "orders(com.garsarix.qvino.business_logic.data.internal.entities.order.OrderEntity).\n"
                  + " Expected:\n" + _infoOrders + "\n"
                  + " Found:\n" + _existingOrders);
        }
        // grape_base: orderSearched and `order` are both NOT NULL integers outside the key; id
        // alone is the key.
        final HashMap<String, TableInfo.Column> _columnsGrapeBase = new HashMap<String, TableInfo.Column>(6);
        _columnsGrapeBase.put("orderSearched", new TableInfo.Column("orderSearched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrapeBase.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrapeBase.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrapeBase.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrapeBase.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrapeBase.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrapeBase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrapeBase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrapeBase = new TableInfo("grape_base", _columnsGrapeBase, _foreignKeysGrapeBase, _indicesGrapeBase);
        final TableInfo _existingGrapeBase = TableInfo.read(db, "grape_base");
        if (!_infoGrapeBase.equals(_existingGrapeBase)) {
          return new RoomOpenHelper.ValidationResult(false, "grape_base(com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSort).\n"
                  + " Expected:\n" + _infoGrapeBase + "\n"
                  + " Found:\n" + _existingGrapeBase);
        }
        // grape_base_search: order_search NOT NULL, key id.
        final HashMap<String, TableInfo.Column> _columnsGrapeBaseSearch = new HashMap<String, TableInfo.Column>(5);
        _columnsGrapeBaseSearch.put("order_search", new TableInfo.Column("order_search", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrapeBaseSearch.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrapeBaseSearch.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrapeBaseSearch.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGrapeBaseSearch.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGrapeBaseSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGrapeBaseSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGrapeBaseSearch = new TableInfo("grape_base_search", _columnsGrapeBaseSearch, _foreignKeysGrapeBaseSearch, _indicesGrapeBaseSearch);
        final TableInfo _existingGrapeBaseSearch = TableInfo.read(db, "grape_base_search");
        if (!_infoGrapeBaseSearch.equals(_existingGrapeBaseSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "grape_base_search(com.garsarix.qvino.business_logic.data.internal.entities.grape_sorts.GrapeSortSearched).\n"
                  + " Expected:\n" + _infoGrapeBaseSearch + "\n"
                  + " Found:\n" + _existingGrapeBaseSearch);
        }
        // introReviews: the four position columns and productId are NOT NULL; rate, date,
        // sortOrder and authorId are nullable columns of the table itself.
        final HashMap<String, TableInfo.Column> _columnsIntroReviews = new HashMap<String, TableInfo.Column>(15);
        _columnsIntroReviews.put("orderIntro", new TableInfo.Column("orderIntro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("orderExpertReviewed", new TableInfo.Column("orderExpertReviewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("orderAllExpertReviews", new TableInfo.Column("orderAllExpertReviews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("expertText", new TableInfo.Column("expertText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("tasteScores", new TableInfo.Column("tasteScores", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("tasteKinds", new TableInfo.Column("tasteKinds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("aftertasteDuration", new TableInfo.Column("aftertasteDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("rate", new TableInfo.Column("rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIntroReviews.put("authorId", new TableInfo.Column("authorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntroReviews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntroReviews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntroReviews = new TableInfo("introReviews", _columnsIntroReviews, _foreignKeysIntroReviews, _indicesIntroReviews);
        final TableInfo _existingIntroReviews = TableInfo.read(db, "introReviews");
        if (!_infoIntroReviews.equals(_existingIntroReviews)) {
          return new RoomOpenHelper.ValidationResult(false, "introReviews(com.garsarix.qvino.business_logic.data.internal.entities.review.ReviewEntity).\n"
                  + " Expected:\n" + _infoIntroReviews + "\n"
                  + " Found:\n" + _existingIntroReviews);
        }
        // all_expert_reviews: key id, orderAllExpertReviews NOT NULL, the rest nullable.
        final HashMap<String, TableInfo.Column> _columnsAllExpertReviews = new HashMap<String, TableInfo.Column>(5);
        _columnsAllExpertReviews.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllExpertReviews.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllExpertReviews.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllExpertReviews.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllExpertReviews.put("orderAllExpertReviews", new TableInfo.Column("orderAllExpertReviews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAllExpertReviews.put("expertId", new TableInfo.Column("expertId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllExpertReviews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllExpertReviews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllExpertReviews = new TableInfo("all_expert_reviews", _columnsAllExpertReviews, _foreignKeysAllExpertReviews, _indicesAllExpertReviews);
        final TableInfo _existingAllExpertReviews = TableInfo.read(db, "all_expert_reviews");
        if (!_infoAllExpertReviews.equals(_existingAllExpertReviews)) {
          return new RoomOpenHelper.ValidationResult(false, "all_expert_reviews(com.garsarix.qvino.business_logic.data.internal.entities.review.AllExpertReviewEntity).\n"
                  + " Expected:\n" + _infoAllExpertReviews + "\n"
                  + " Found:\n" + _existingAllExpertReviews);
        }
        // stories: `order` is the only NOT NULL column besides id.
        final HashMap<String, TableInfo.Column> _columnsStories = new HashMap<String, TableInfo.Column>(12);
        _columnsStories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("product", new TableInfo.Column("product", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("collection", new TableInfo.Column("collection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStories.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStories = new TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories);
        final TableInfo _existingStories = TableInfo.read(db, "stories");
        if (!_infoStories.equals(_existingStories)) {
          return new RoomOpenHelper.ValidationResult(false, "stories(com.garsarix.qvino.business_logic.data.internal.entities.story.StoryEntity).\n"
                  + " Expected:\n" + _infoStories + "\n"
                  + " Found:\n" + _existingStories);
        }
        final HashMap<String, TableInfo.Column> _columnsProductsCollections = new HashMap<String, TableInfo.Column>(11);
        _columnsProductsCollections.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollections.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollections.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollections.put("expert", new TableInfo.Column("expert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollections.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollections.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollections.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollections.put("orderByExpertIntro", new TableInfo.Column("orderByExpertIntro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollections.put("orderByExpertListed", new TableInfo.Column("orderByExpertListed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollections.put("orderByQvinoIntro", new TableInfo.Column("orderByQvinoIntro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollections.put("orderByQvinoListed", new TableInfo.Column("orderByQvinoListed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollections.put("ordered_index", new TableInfo.Column("ordered_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollections.put("member_id", new TableInfo.Column("member_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsCollections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductsCollections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductsCollections = new TableInfo("products_collections", _columnsProductsCollections, _foreignKeysProductsCollections, _indicesProductsCollections);
        final TableInfo _existingProductsCollections = TableInfo.read(db, "products_collections");
        if (!_infoProductsCollections.equals(_existingProductsCollections)) {
          return new RoomOpenHelper.ValidationResult(false, "products_collections(com.garsarix.qvino.business_logic.data.internal.entities.product_collection.ProductCollectionEntity).\n"
                  + " Expected:\n" + _infoProductsCollections + "\n"
                  + " Found:\n" + _existingProductsCollections);
        }
        // products: the twelve order columns are NOT NULL, qvinoId is the key, and every other
        // column is nullable.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(56);
        _columnsProducts.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("orderSearched", new TableInfo.Column("orderSearched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("orderManufactured", new TableInfo.Column("orderManufactured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("orderReviewed", new TableInfo.Column("orderReviewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("orderSelection", new TableInfo.Column("orderSelection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("orderFilteredManufactured", new TableInfo.Column("orderFilteredManufactured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("orderFavorite", new TableInfo.Column("orderFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("orderCellar", new TableInfo.Column("orderCellar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("orderRecommended", new TableInfo.Column("orderRecommended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("orderSpecialOffer", new TableInfo.Column("orderSpecialOffer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("orderQvinoProduct", new TableInfo.Column("orderQvinoProduct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("orderSpecialOfferHome", new TableInfo.Column("orderSpecialOfferHome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // qvinoId carries key position 1; it is the column the views and the product list tables
        // join on.
        _columnsProducts.put("qvinoId", new TableInfo.Column("qvinoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("newPrice", new TableInfo.Column("newPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("wineType", new TableInfo.Column("wineType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("wineStyle", new TableInfo.Column("wineStyle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("vintage", new TableInfo.Column("vintage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("grapeSorts", new TableInfo.Column("grapeSorts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("gastronomies", new TableInfo.Column("gastronomies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("volume", new TableInfo.Column("volume", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("bonusPoints", new TableInfo.Column("bonusPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("alcoholLevel", new TableInfo.Column("alcoholLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("isAvailableForSale", new TableInfo.Column("isAvailableForSale", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("awardYear", new TableInfo.Column("awardYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("qvinoRating", new TableInfo.Column("qvinoRating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("stockCount", new TableInfo.Column("stockCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("expertReview", new TableInfo.Column("expertReview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("userReviewCount", new TableInfo.Column("userReviewCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("agencyRatings", new TableInfo.Column("agencyRatings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("tasteReviewBonus", new TableInfo.Column("tasteReviewBonus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("altitude", new TableInfo.Column("altitude", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("agingPotential", new TableInfo.Column("agingPotential", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("recommendedYear", new TableInfo.Column("recommendedYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("hasDoubleBonusPoints", new TableInfo.Column("hasDoubleBonusPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("isSoldByQvino", new TableInfo.Column("isSoldByQvino", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("alreadyBought", new TableInfo.Column("alreadyBought", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("discountEndDate", new TableInfo.Column("discountEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("sameWines", new TableInfo.Column("sameWines", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("isLimited", new TableInfo.Column("isLimited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("limitedCount", new TableInfo.Column("limitedCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("userRating_id", new TableInfo.Column("userRating_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("userRating_rating", new TableInfo.Column("userRating_rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("userRating_tasteScores", new TableInfo.Column("userRating_tasteScores", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("userRating_tasteKindCounts", new TableInfo.Column("userRating_tasteKindCounts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("userRating_aftertasteDuration", new TableInfo.Column("userRating_aftertasteDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is an ordinary nullable TEXT column here, with key position 0, separate from the
        // qvinoId key.
        _columnsProducts.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("expertProductName", new TableInfo.Column("expertProductName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("degustationVideoPoints", new TableInfo.Column("degustationVideoPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("discountedPrice", new TableInfo.Column("discountedPrice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(db, "products");
        if (!_infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(com.garsarix.qvino.business_logic.data.internal.entities.product.ProductEntity).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // certificate_level2: id is the only NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsCertificateLevel2 = new HashMap<String, TableInfo.Column>(12);
        _columnsCertificateLevel2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLevel2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLevel2.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLevel2.put("bonusLessons", new TableInfo.Column("bonusLessons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLevel2.put("progress", new TableInfo.Column("progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLevel2.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLevel2.put("blockCount", new TableInfo.Column("blockCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLevel2.put("completedBlockCount", new TableInfo.Column("completedBlockCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLevel2.put("sortNumber", new TableInfo.Column("sortNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLevel2.put("isLastItem", new TableInfo.Column("isLastItem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLevel2.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLevel2.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificateLevel2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCertificateLevel2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCertificateLevel2 = new TableInfo("certificate_level2", _columnsCertificateLevel2, _foreignKeysCertificateLevel2, _indicesCertificateLevel2);
        final TableInfo _existingCertificateLevel2 = TableInfo.read(db, "certificate_level2");
        if (!_infoCertificateLevel2.equals(_existingCertificateLevel2)) {
          return new RoomOpenHelper.ValidationResult(false, "certificate_level2(com.garsarix.qvino.business_logic.data.internal.entities.certificate_level.CertificateLevelEntity).\n"
                  + " Expected:\n" + _infoCertificateLevel2 + "\n"
                  + " Found:\n" + _existingCertificateLevel2);
        }
        // certificate_block2: level_id and productCollection are nullable TEXT columns with no
        // foreign key behind them.
        final HashMap<String, TableInfo.Column> _columnsCertificateBlock2 = new HashMap<String, TableInfo.Column>(14);
        _columnsCertificateBlock2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateBlock2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateBlock2.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateBlock2.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateBlock2.put("lessons", new TableInfo.Column("lessons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateBlock2.put("progress", new TableInfo.Column("progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateBlock2.put("lessonCount", new TableInfo.Column("lessonCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateBlock2.put("completedLessonCount", new TableInfo.Column("completedLessonCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateBlock2.put("sortNumber", new TableInfo.Column("sortNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateBlock2.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateBlock2.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateBlock2.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateBlock2.put("level_id", new TableInfo.Column("level_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateBlock2.put("productCollection", new TableInfo.Column("productCollection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificateBlock2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCertificateBlock2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCertificateBlock2 = new TableInfo("certificate_block2", _columnsCertificateBlock2, _foreignKeysCertificateBlock2, _indicesCertificateBlock2);
        final TableInfo _existingCertificateBlock2 = TableInfo.read(db, "certificate_block2");
        if (!_infoCertificateBlock2.equals(_existingCertificateBlock2)) {
          return new RoomOpenHelper.ValidationResult(false, "certificate_block2(com.garsarix.qvino.business_logic.data.internal.entities.certificate_block.CertificateBlockEntity).\n"
                  + " Expected:\n" + _infoCertificateBlock2 + "\n"
                  + " Found:\n" + _existingCertificateBlock2);
        }
        // certificate_lesson: key id, everything else nullable, including certificateBlockId.
        final HashMap<String, TableInfo.Column> _columnsCertificateLesson = new HashMap<String, TableInfo.Column>(6);
        _columnsCertificateLesson.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLesson.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLesson.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLesson.put("quiz", new TableInfo.Column("quiz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLesson.put("progress", new TableInfo.Column("progress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateLesson.put("certificateBlockId", new TableInfo.Column("certificateBlockId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificateLesson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCertificateLesson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCertificateLesson = new TableInfo("certificate_lesson", _columnsCertificateLesson, _foreignKeysCertificateLesson, _indicesCertificateLesson);
        final TableInfo _existingCertificateLesson = TableInfo.read(db, "certificate_lesson");
        if (!_infoCertificateLesson.equals(_existingCertificateLesson)) {
          return new RoomOpenHelper.ValidationResult(false, "certificate_lesson(com.garsarix.qvino.business_logic.data.internal.entities.certificate_lesson.CertificateLessonEntity).\n"
                  + " Expected:\n" + _infoCertificateLesson + "\n"
                  + " Found:\n" + _existingCertificateLesson);
        }
        // user_orders: id and position are both NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserOrders = new HashMap<String, TableInfo.Column>(2);
        _columnsUserOrders.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserOrders.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserOrders = new TableInfo("user_orders", _columnsUserOrders, _foreignKeysUserOrders, _indicesUserOrders);
        final TableInfo _existingUserOrders = TableInfo.read(db, "user_orders");
        if (!_infoUserOrders.equals(_existingUserOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "user_orders(com.garsarix.qvino.business_logic.data.internal.entities.order.OrderListItemEntity).\n"
                  + " Expected:\n" + _infoUserOrders + "\n"
                  + " Found:\n" + _existingUserOrders);
        }
        // regions: `order` is NOT NULL; the copied country columns are nullable and take their
        // no-separator names as written in the DDL.
        final HashMap<String, TableInfo.Column> _columnsRegions = new HashMap<String, TableInfo.Column>(13);
        _columnsRegions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("countryid", new TableInfo.Column("countryid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("countryname", new TableInfo.Column("countryname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("countryiso", new TableInfo.Column("countryiso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("countryflag", new TableInfo.Column("countryflag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("countryorder", new TableInfo.Column("countryorder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("countryorderForFilter", new TableInfo.Column("countryorderForFilter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("countrycurrency", new TableInfo.Column("countrycurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegions.put("countrymaxCurrencyValue", new TableInfo.Column("countrymaxCurrencyValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegions = new TableInfo("regions", _columnsRegions, _foreignKeysRegions, _indicesRegions);
        final TableInfo _existingRegions = TableInfo.read(db, "regions");
        if (!_infoRegions.equals(_existingRegions)) {
          return new RoomOpenHelper.ValidationResult(false, "regions(com.garsarix.qvino.business_logic.data.models.Region).\n"
                  + " Expected:\n" + _infoRegions + "\n"
                  + " Found:\n" + _existingRegions);
        }
        // certificate_intro: key id plus three nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsCertificateIntro = new HashMap<String, TableInfo.Column>(4);
        _columnsCertificateIntro.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateIntro.put("videoDescription", new TableInfo.Column("videoDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateIntro.put("intro_video_id", new TableInfo.Column("intro_video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateIntro.put("intro_video_url", new TableInfo.Column("intro_video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificateIntro = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCertificateIntro = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCertificateIntro = new TableInfo("certificate_intro", _columnsCertificateIntro, _foreignKeysCertificateIntro, _indicesCertificateIntro);
        final TableInfo _existingCertificateIntro = TableInfo.read(db, "certificate_intro");
        if (!_infoCertificateIntro.equals(_existingCertificateIntro)) {
          return new RoomOpenHelper.ValidationResult(false, "certificate_intro(com.garsarix.qvino.business_logic.data.internal.entities.certificate_intro.CertificateIntroEntity).\n"
                  + " Expected:\n" + _infoCertificateIntro + "\n"
                  + " Found:\n" + _existingCertificateIntro);
        }
        // bonus_product_table: `order` NOT NULL; pricevalue and priceisConverted are INTEGER, the
        // rest of the nested values TEXT.
        final HashMap<String, TableInfo.Column> _columnsBonusProductTable = new HashMap<String, TableInfo.Column>(14);
        _columnsBonusProductTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusProductTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusProductTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusProductTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusProductTable.put("saleStatus", new TableInfo.Column("saleStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusProductTable.put("isAvailableForSale", new TableInfo.Column("isAvailableForSale", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusProductTable.put("stockCount", new TableInfo.Column("stockCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusProductTable.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusProductTable.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusProductTable.put("pricevalue", new TableInfo.Column("pricevalue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusProductTable.put("pricecurrency", new TableInfo.Column("pricecurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusProductTable.put("priceisConverted", new TableInfo.Column("priceisConverted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusProductTable.put("photoid", new TableInfo.Column("photoid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBonusProductTable.put("photourl", new TableInfo.Column("photourl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBonusProductTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBonusProductTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBonusProductTable = new TableInfo("bonus_product_table", _columnsBonusProductTable, _foreignKeysBonusProductTable, _indicesBonusProductTable);
        final TableInfo _existingBonusProductTable = TableInfo.read(db, "bonus_product_table");
        if (!_infoBonusProductTable.equals(_existingBonusProductTable)) {
          return new RoomOpenHelper.ValidationResult(false, "bonus_product_table(com.garsarix.qvino.business_logic.data.internal.entities.bonus_product.BonusProductEntity).\n"
                  + " Expected:\n" + _infoBonusProductTable + "\n"
                  + " Found:\n" + _existingBonusProductTable);
        }
        // ad_table: orderIntro and `order` NOT NULL, id the key; productId and all flattened
        // retailer, image, country and price columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsAdTable = new HashMap<String, TableInfo.Column>(29);
        _columnsAdTable.put("orderIntro", new TableInfo.Column("orderIntro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("retailStores", new TableInfo.Column("retailStores", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("retailerid", new TableInfo.Column("retailerid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("retailername", new TableInfo.Column("retailername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("retailercreateDate", new TableInfo.Column("retailercreateDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("retailerisDeleted", new TableInfo.Column("retailerisDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("retailerlogoid", new TableInfo.Column("retailerlogoid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("retailerlogourl", new TableInfo.Column("retailerlogourl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("imageid", new TableInfo.Column("imageid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("countryid", new TableInfo.Column("countryid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("countryname", new TableInfo.Column("countryname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("countryiso", new TableInfo.Column("countryiso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("countryflag", new TableInfo.Column("countryflag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("countryorder", new TableInfo.Column("countryorder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("countryorderForFilter", new TableInfo.Column("countryorderForFilter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("countrycurrency", new TableInfo.Column("countrycurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("countrymaxCurrencyValue", new TableInfo.Column("countrymaxCurrencyValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("pricevalue", new TableInfo.Column("pricevalue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("pricecurrency", new TableInfo.Column("pricecurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdTable.put("priceisConverted", new TableInfo.Column("priceisConverted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdTable = new TableInfo("ad_table", _columnsAdTable, _foreignKeysAdTable, _indicesAdTable);
        final TableInfo _existingAdTable = TableInfo.read(db, "ad_table");
        if (!_infoAdTable.equals(_existingAdTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_table(com.garsarix.qvino.business_logic.data.internal.entities.advertisement.AdvertisementEntity).\n"
                  + " Expected:\n" + _infoAdTable + "\n"
                  + " Found:\n" + _existingAdTable);
        }
        // manufacturers: four NOT NULL positions and the key id; every flattened logo, article,
        // quiz and country column is nullable.
        final HashMap<String, TableInfo.Column> _columnsManufacturers = new HashMap<String, TableInfo.Column>(36);
        _columnsManufacturers.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("orderSearched", new TableInfo.Column("orderSearched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("orderWinery", new TableInfo.Column("orderWinery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("orderWithArticle", new TableInfo.Column("orderWithArticle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("wineTypes", new TableInfo.Column("wineTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("grapeSorts", new TableInfo.Column("grapeSorts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("coordinates", new TableInfo.Column("coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("photos", new TableInfo.Column("photos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("videos", new TableInfo.Column("videos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("relatedManufacturerIds", new TableInfo.Column("relatedManufacturerIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("responderName", new TableInfo.Column("responderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("logo_id", new TableInfo.Column("logo_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("article_description", new TableInfo.Column("article_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("article_blocks", new TableInfo.Column("article_blocks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("article_createDate", new TableInfo.Column("article_createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("article_cover_id", new TableInfo.Column("article_cover_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("article_cover_url", new TableInfo.Column("article_cover_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("article_quiz_id", new TableInfo.Column("article_quiz_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("article_quiz_questions", new TableInfo.Column("article_quiz_questions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("article_quiz_bonusPoints", new TableInfo.Column("article_quiz_bonusPoints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("country_iso", new TableInfo.Column("country_iso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("country_flag", new TableInfo.Column("country_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("country_order", new TableInfo.Column("country_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("country_orderForFilter", new TableInfo.Column("country_orderForFilter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("country_currency", new TableInfo.Column("country_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturers.put("country_maxCurrencyValue", new TableInfo.Column("country_maxCurrencyValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManufacturers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManufacturers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManufacturers = new TableInfo("manufacturers", _columnsManufacturers, _foreignKeysManufacturers, _indicesManufacturers);
        final TableInfo _existingManufacturers = TableInfo.read(db, "manufacturers");
        if (!_infoManufacturers.equals(_existingManufacturers)) {
          return new RoomOpenHelper.ValidationResult(false, "manufacturers(com.garsarix.qvino.business_logic.data.internal.entities.manufacturers.ManufacturerEntity).\n"
                  + " Expected:\n" + _infoManufacturers + "\n"
                  + " Found:\n" + _existingManufacturers);
        }
        // EventEntity: the table name matches the class name; only id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsEventEntity = new HashMap<String, TableInfo.Column>(28);
        _columnsEventEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("coordinates", new TableInfo.Column("coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("title_ru", new TableInfo.Column("title_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("title_it", new TableInfo.Column("title_it", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("title_fr", new TableInfo.Column("title_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("description_en", new TableInfo.Column("description_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("description_ru", new TableInfo.Column("description_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("description_it", new TableInfo.Column("description_it", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("description_fr", new TableInfo.Column("description_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("special_notes_en", new TableInfo.Column("special_notes_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("special_notes_ru", new TableInfo.Column("special_notes_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("special_notes_it", new TableInfo.Column("special_notes_it", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("special_notes_fr", new TableInfo.Column("special_notes_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("logo_id", new TableInfo.Column("logo_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("country_iso", new TableInfo.Column("country_iso", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("country_flag", new TableInfo.Column("country_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("country_order", new TableInfo.Column("country_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("country_orderForFilter", new TableInfo.Column("country_orderForFilter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("country_currency", new TableInfo.Column("country_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("country_maxCurrencyValue", new TableInfo.Column("country_maxCurrencyValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("price_value", new TableInfo.Column("price_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("price_currency", new TableInfo.Column("price_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("price_isConverted", new TableInfo.Column("price_isConverted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventEntity = new TableInfo("EventEntity", _columnsEventEntity, _foreignKeysEventEntity, _indicesEventEntity);
        final TableInfo _existingEventEntity = TableInfo.read(db, "EventEntity");
        if (!_infoEventEntity.equals(_existingEventEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "EventEntity(com.garsarix.qvino.business_logic.data.internal.entities.EventEntity).\n"
                  + " Expected:\n" + _infoEventEntity + "\n"
                  + " Found:\n" + _existingEventEntity);
        }
        // cashback_level_table: id is INTEGER with key position 1. AUTOINCREMENT is not part of
        // the description, so it is not compared.
        final HashMap<String, TableInfo.Column> _columnsCashbackLevelTable = new HashMap<String, TableInfo.Column>(7);
        _columnsCashbackLevelTable.put("requiredOrderCount", new TableInfo.Column("requiredOrderCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackLevelTable.put("bonusPercent", new TableInfo.Column("bonusPercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackLevelTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackLevelTable.put("name_ru", new TableInfo.Column("name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackLevelTable.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackLevelTable.put("name_it", new TableInfo.Column("name_it", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashbackLevelTable.put("name_fr", new TableInfo.Column("name_fr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashbackLevelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashbackLevelTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashbackLevelTable = new TableInfo("cashback_level_table", _columnsCashbackLevelTable, _foreignKeysCashbackLevelTable, _indicesCashbackLevelTable);
        final TableInfo _existingCashbackLevelTable = TableInfo.read(db, "cashback_level_table");
        if (!_infoCashbackLevelTable.equals(_existingCashbackLevelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "cashback_level_table(com.garsarix.qvino.business_logic.data.internal.entities.CashbackLevelEntity).\n"
                  + " Expected:\n" + _infoCashbackLevelTable + "\n"
                  + " Found:\n" + _existingCashbackLevelTable);
        }
        // products_table: qvinoId key, `order` NOT NULL; the same two-column check repeats for the
        // product list tables that follow.
        final HashMap<String, TableInfo.Column> _columnsProductsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsProductsTable.put("qvinoId", new TableInfo.Column("qvinoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductsTable = new TableInfo("products_table", _columnsProductsTable, _foreignKeysProductsTable, _indicesProductsTable);
        final TableInfo _existingProductsTable = TableInfo.read(db, "products_table");
        if (!_infoProductsTable.equals(_existingProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "products_table(com.garsarix.qvino.business_logic.data.internal.entities.product.ProductSearched).\n"
                  + " Expected:\n" + _infoProductsTable + "\n"
                  + " Found:\n" + _existingProductsTable);
        }
        // products_from_selection_table: the same qvinoId key and NOT NULL `order`.
        final HashMap<String, TableInfo.Column> _columnsProductsFromSelectionTable = new HashMap<String, TableInfo.Column>(2);
        _columnsProductsFromSelectionTable.put("qvinoId", new TableInfo.Column("qvinoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsFromSelectionTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsFromSelectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductsFromSelectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductsFromSelectionTable = new TableInfo("products_from_selection_table", _columnsProductsFromSelectionTable, _foreignKeysProductsFromSelectionTable, _indicesProductsFromSelectionTable);
        final TableInfo _existingProductsFromSelectionTable = TableInfo.read(db, "products_from_selection_table");
        if (!_infoProductsFromSelectionTable.equals(_existingProductsFromSelectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "products_from_selection_table(com.garsarix.qvino.business_logic.data.internal.entities.product.ProductFromSelection).\n"
                  + " Expected:\n" + _infoProductsFromSelectionTable + "\n"
                  + " Found:\n" + _existingProductsFromSelectionTable);
        }
        // search_order_table: identical shape; its failure message names a different entity class
        // from the other lists.
        final HashMap<String, TableInfo.Column> _columnsSearchOrderTable = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchOrderTable.put("qvinoId", new TableInfo.Column("qvinoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchOrderTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchOrderTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchOrderTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchOrderTable = new TableInfo("search_order_table", _columnsSearchOrderTable, _foreignKeysSearchOrderTable, _indicesSearchOrderTable);
        final TableInfo _existingSearchOrderTable = TableInfo.read(db, "search_order_table");
        if (!_infoSearchOrderTable.equals(_existingSearchOrderTable)) {
          return new RoomOpenHelper.ValidationResult(false, "search_order_table(com.garsarix.qvino.business_logic.data.internal.entities.product.ProductTaggedEntity).\n"
                  + " Expected:\n" + _infoSearchOrderTable + "\n"
                  + " Found:\n" + _existingSearchOrderTable);
        }
        // qvino_products_table: qvinoId key and NOT NULL `order`.
        final HashMap<String, TableInfo.Column> _columnsQvinoProductsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsQvinoProductsTable.put("qvinoId", new TableInfo.Column("qvinoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQvinoProductsTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQvinoProductsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQvinoProductsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQvinoProductsTable = new TableInfo("qvino_products_table", _columnsQvinoProductsTable, _foreignKeysQvinoProductsTable, _indicesQvinoProductsTable);
        final TableInfo _existingQvinoProductsTable = TableInfo.read(db, "qvino_products_table");
        if (!_infoQvinoProductsTable.equals(_existingQvinoProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "qvino_products_table(com.garsarix.qvino.business_logic.data.internal.entities.product.QvinoProductEntity).\n"
                  + " Expected:\n" + _infoQvinoProductsTable + "\n"
                  + " Found:\n" + _existingQvinoProductsTable);
        }
        // filtered_products_table: same shape as the other lists.
        final HashMap<String, TableInfo.Column> _columnsFilteredProductsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsFilteredProductsTable.put("qvinoId", new TableInfo.Column("qvinoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilteredProductsTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilteredProductsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilteredProductsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilteredProductsTable = new TableInfo("filtered_products_table", _columnsFilteredProductsTable, _foreignKeysFilteredProductsTable, _indicesFilteredProductsTable);
        final TableInfo _existingFilteredProductsTable = TableInfo.read(db, "filtered_products_table");
        if (!_infoFilteredProductsTable.equals(_existingFilteredProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "filtered_products_table(com.garsarix.qvino.business_logic.data.internal.entities.product.ProductFiltered).\n"
                  + " Expected:\n" + _infoFilteredProductsTable + "\n"
                  + " Found:\n" + _existingFilteredProductsTable);
        }
        // manufacturer_products_table: same two columns, qvinoId key.
        final HashMap<String, TableInfo.Column> _columnsManufacturerProductsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsManufacturerProductsTable.put("qvinoId", new TableInfo.Column("qvinoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturerProductsTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManufacturerProductsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManufacturerProductsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManufacturerProductsTable = new TableInfo("manufacturer_products_table", _columnsManufacturerProductsTable, _foreignKeysManufacturerProductsTable, _indicesManufacturerProductsTable);
        final TableInfo _existingManufacturerProductsTable = TableInfo.read(db, "manufacturer_products_table");
        if (!_infoManufacturerProductsTable.equals(_existingManufacturerProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "manufacturer_products_table(com.garsarix.qvino.business_logic.data.internal.entities.product.ProductManufactured).\n"
                  + " Expected:\n" + _infoManufacturerProductsTable + "\n"
                  + " Found:\n" + _existingManufacturerProductsTable);
        }
        // manufacturer_filtered_products_table adds a nullable manufacturerId to the usual two
        // columns.
        final HashMap<String, TableInfo.Column> _columnsManufacturerFilteredProductsTable = new HashMap<String, TableInfo.Column>(3);
        _columnsManufacturerFilteredProductsTable.put("qvinoId", new TableInfo.Column("qvinoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManufacturerFilteredProductsTable.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // manufacturerId is not part of the key (position 0), so the key stays qvinoId alone.
        _columnsManufacturerFilteredProductsTable.put("manufacturerId", new TableInfo.Column("manufacturerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManufacturerFilteredProductsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesManufacturerFilteredProductsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoManufacturerFilteredProductsTable = new TableInfo("manufacturer_filtered_products_table", _columnsManufacturerFilteredProductsTable, _foreignKeysManufacturerFilteredProductsTable, _indicesManufacturerFilteredProductsTable);
        final TableInfo _existingManufacturerFilteredProductsTable = TableInfo.read(db, "manufacturer_filtered_products_table");
        if (!_infoManufacturerFilteredProductsTable.equals(_existingManufacturerFilteredProductsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "manufacturer_filtered_products_table(com.garsarix.qvino.business_logic.data.internal.entities.product.ManufacturerProductFiltered).\n"
                  + " Expected:\n" + _infoManufacturerFilteredProductsTable + "\n"
                  + " Found:\n" + _existingManufacturerFilteredProductsTable);
        }
        // The four collection position tables: ordered_index is a NOT NULL INTEGER with key
        // position 1 and position a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsProductsCollectionsIntroQvinoList = new HashMap<String, TableInfo.Column>(2);
        _columnsProductsCollectionsIntroQvinoList.put("ordered_index", new TableInfo.Column("ordered_index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollectionsIntroQvinoList.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets are built inline here rather than in named locals;
        // the check is the same.
        final TableInfo _infoProductsCollectionsIntroQvinoList = new TableInfo("products_collections_intro_qvino_list", _columnsProductsCollectionsIntroQvinoList, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingProductsCollectionsIntroQvinoList = TableInfo.read(db, "products_collections_intro_qvino_list");
        if (!_infoProductsCollectionsIntroQvinoList.equals(_existingProductsCollectionsIntroQvinoList)) {
          // The failure message names only the table, with no entity class in parentheses as the
          // earlier messages have.
          return new RoomOpenHelper.ValidationResult(false, "products_collections_intro_qvino_list.\n"
                  + " Expected:\n" + _infoProductsCollectionsIntroQvinoList + "\n"
                  + " Found:\n" + _existingProductsCollectionsIntroQvinoList);
        }
        // Same check for products_collections_intro_experts_list.
        final HashMap<String, TableInfo.Column> _columnsProductsCollectionsIntroExpertsList = new HashMap<String, TableInfo.Column>(2);
        _columnsProductsCollectionsIntroExpertsList.put("ordered_index", new TableInfo.Column("ordered_index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollectionsIntroExpertsList.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoProductsCollectionsIntroExpertsList = new TableInfo("products_collections_intro_experts_list", _columnsProductsCollectionsIntroExpertsList, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingProductsCollectionsIntroExpertsList = TableInfo.read(db, "products_collections_intro_experts_list");
        if (!_infoProductsCollectionsIntroExpertsList.equals(_existingProductsCollectionsIntroExpertsList)) {
          return new RoomOpenHelper.ValidationResult(false, "products_collections_intro_experts_list.\n"
                  + " Expected:\n" + _infoProductsCollectionsIntroExpertsList + "\n"
                  + " Found:\n" + _existingProductsCollectionsIntroExpertsList);
        }
        // Same check for products_collections_experts_list.
        final HashMap<String, TableInfo.Column> _columnsProductsCollectionsExpertsList = new HashMap<String, TableInfo.Column>(2);
        _columnsProductsCollectionsExpertsList.put("ordered_index", new TableInfo.Column("ordered_index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollectionsExpertsList.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoProductsCollectionsExpertsList = new TableInfo("products_collections_experts_list", _columnsProductsCollectionsExpertsList, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingProductsCollectionsExpertsList = TableInfo.read(db, "products_collections_experts_list");
        if (!_infoProductsCollectionsExpertsList.equals(_existingProductsCollectionsExpertsList)) {
          return new RoomOpenHelper.ValidationResult(false, "products_collections_experts_list.\n"
                  + " Expected:\n" + _infoProductsCollectionsExpertsList + "\n"
                  + " Found:\n" + _existingProductsCollectionsExpertsList);
        }
        // Same check for products_collections_qvino_list, the last table validated.
        final HashMap<String, TableInfo.Column> _columnsProductsCollectionsQvinoList = new HashMap<String, TableInfo.Column>(2);
        _columnsProductsCollectionsQvinoList.put("ordered_index", new TableInfo.Column("ordered_index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsCollectionsQvinoList.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoProductsCollectionsQvinoList = new TableInfo("products_collections_qvino_list", _columnsProductsCollectionsQvinoList, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingProductsCollectionsQvinoList = TableInfo.read(db, "products_collections_qvino_list");
        if (!_infoProductsCollectionsQvinoList.equals(_existingProductsCollectionsQvinoList)) {
          return new RoomOpenHelper.ValidationResult(false, "products_collections_qvino_list.\n"
                  + " Expected:\n" + _infoProductsCollectionsQvinoList + "\n"
                  + " Found:\n" + _existingProductsCollectionsQvinoList);
        }
        // Reached only when every table above matched; the null message means there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d0e3b7a2c41f8e96b1d7c0a4e2f9b13", "3471dc8ff3cdf35186e807cccdcd6538");
    // The helper configuration carries the context, the file name from the builder config and the
    // RoomOpenHelper above as its callback, so every create, upgrade and open event runs through
    // the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the builder config makes the concrete open helper; the one given to the
    // builder decides which SQLite implementation is used underneath.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Returned to RoomDatabase, which keeps it and opens the database through it on first use.
    return _helper;
  }

  // Builds the tracker that tells observers which tables changed. Writes to a base table are
  // reported for every view that reads it, so a query on a view is rerun when those tables change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No entries, because no full-text tables are declared that would need their shadow tables
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each view name to the base tables it reads; a view missing here would get no change
    // notices, so a new view needs an entry.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    // product reads only products.
    _viewTables.put("product", new HashSet<String>(Arrays.asList("products")));
    // cart_products_table joins two tables, so a change to either products or cart_table
    // invalidates it; a quantity change in the cart, for example, refreshes its cartCount.
    _viewTables.put("cart_products_table", new HashSet<String>(Arrays.asList("products", "cart_table")));
    // special_offer_table is filtered from products, as are the other product list views below.
    _viewTables.put("special_offer_table", new HashSet<String>(Arrays.asList("products")));
    // experts is built from users, so a change of users.orderExperts, including one made by its
    // delete trigger, reaches its observers.
    _viewTables.put("experts", new HashSet<String>(Arrays.asList("users")));
    // country_filter depends on country_order alone.
    _viewTables.put("country_filter", new HashSet<String>(Arrays.asList("country_order")));
    // grape_base_order reads grape_base; a write to grape_base_search does not touch it.
    _viewTables.put("grape_base_order", new HashSet<String>(Arrays.asList("grape_base")));
    // favorites_table reads products.
    _viewTables.put("favorites_table", new HashSet<String>(Arrays.asList("products")));
    // cellar_products_table reads products.
    _viewTables.put("cellar_products_table", new HashSet<String>(Arrays.asList("products")));
    // recommended_products_table reads products; its delete trigger writes to products, which is
    // how a delete through the view is reported back to it.
    _viewTables.put("recommended_products_table", new HashSet<String>(Arrays.asList("products")));
    // special_offer_home_table reads products.
    _viewTables.put("special_offer_home_table", new HashSet<String>(Arrays.asList("products")));
    // ordered_reviews reads introReviews.
    _viewTables.put("ordered_reviews", new HashSet<String>(Arrays.asList("introReviews")));
    // The key is the all-lowercase form of the view's name, someExpertReviews, which reads
    // introReviews.
    _viewTables.put("someexpertreviews", new HashSet<String>(Arrays.asList("introReviews")));
    // authors is grouped from introReviews, so any review write refreshes it.
    _viewTables.put("authors", new HashSet<String>(Arrays.asList("introReviews")));
    // The names after the maps are the tables whose writes are tracked: every table created in
    // createAllTables, but not the views and not room_master_table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cart_table","compare_table","scannedCodes","country_order","page_keys","phone_codes","recent_categories","transactions","users","orders","grape_base","grape_base_search","introReviews","all_expert_reviews","stories","products_collections","products","certificate_level2","certificate_block2","certificate_lesson","user_orders","regions","certificate_intro","bonus_product_table","ad_table","manufacturers","EventEntity","cashback_level_table","products_table","products_from_selection_table","search_order_table","qvino_products_table","filtered_products_table","manufacturer_products_table","manufacturer_filtered_products_table","products_collections_intro_qvino_list","products_collections_intro_experts_list","products_collections_experts_list","products_collections_qvino_list");
  }

  // Empties every data table in one transaction and then compacts the file; the schema, the views
  // and the bookkeeping row stay in place.
  @Override
  public void clearAllTables() {
    // Fails fast on the main thread instead of stalling the UI through 44 deletes and a VACUUM.
    super.assertNotMainThread();
    // Opening for writing goes through the same open helper, so the open callbacks above have run
    // before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try/finally makes sure the transaction is ended and the file compacted even when a
    // delete throws.
    try {
      // Goes through RoomDatabase's beginTransaction rather than the raw connection, so the
      // invalidation tracker learns of the deletes when the transaction ends.
      super.beginTransaction();
      // The four collection position tables are emptied first; with no foreign keys in the schema,
      // the order of the deletes has no effect on the outcome.
      _db.execSQL("DELETE FROM `products_collections_intro_qvino_list`");
      _db.execSQL("DELETE FROM `products_collections_intro_experts_list`");
      _db.execSQL("DELETE FROM `products_collections_experts_list`");
      _db.execSQL("DELETE FROM `products_collections_qvino_list`");
      // Clearing the base tables also empties the views that read them, e.g. cart_products_table
      // has no rows once cart_table is empty.
      _db.execSQL("DELETE FROM `cart_table`");
      _db.execSQL("DELETE FROM `compare_table`");
      _db.execSQL("DELETE FROM `scannedCodes`");
      _db.execSQL("DELETE FROM `country_order`");
      _db.execSQL("DELETE FROM `page_keys`");
      _db.execSQL("DELETE FROM `phone_codes`");
      _db.execSQL("DELETE FROM `recent_categories`");
      _db.execSQL("DELETE FROM `transactions`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `grape_base`");
      _db.execSQL("DELETE FROM `grape_base_search`");
      _db.execSQL("DELETE FROM `introReviews`");
      _db.execSQL("DELETE FROM `all_expert_reviews`");
      _db.execSQL("DELETE FROM `stories`");
      _db.execSQL("DELETE FROM `products_collections`");
      // Deleting from products empties the product list views at once, since they all select from
      // this table.
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `certificate_level2`");
      _db.execSQL("DELETE FROM `certificate_block2`");
      _db.execSQL("DELETE FROM `certificate_lesson`");
      _db.execSQL("DELETE FROM `user_orders`");
      _db.execSQL("DELETE FROM `regions`");
      _db.execSQL("DELETE FROM `certificate_intro`");
      _db.execSQL("DELETE FROM `bonus_product_table`");
      _db.execSQL("DELETE FROM `ad_table`");
      _db.execSQL("DELETE FROM `manufacturers`");
      _db.execSQL("DELETE FROM `EventEntity`");
      // DELETE FROM leaves sqlite_sequence as it is, so ids in cashback_level_table keep counting
      // after a clear: if the last id was 5, the next insert gets 6.
      _db.execSQL("DELETE FROM `cashback_level_table`");
      _db.execSQL("DELETE FROM `products_table`");
      _db.execSQL("DELETE FROM `products_from_selection_table`");
      _db.execSQL("DELETE FROM `search_order_table`");
      _db.execSQL("DELETE FROM `qvino_products_table`");
      _db.execSQL("DELETE FROM `filtered_products_table`");
      _db.execSQL("DELETE FROM `manufacturer_products_table`");
      _db.execSQL("DELETE FROM `manufacturer_filtered_products_table`");
      // Marking success before endTransaction commits the deletes; if any statement above throws,
      // this line is skipped and endTransaction rolls them all back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in both cases, committing or rolling back, so the connection can't
      // stay inside an open transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped if this clear was called
      // while a caller's own transaction was still open.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the freed pages, shrinking it after the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // For each DAO interface, lists the type converter classes its implementation needs;
  // RoomDatabase uses this map while it is set up to match converter instances given to the
  // builder to the DAOs that use them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by interface class, with the list taken from the static getRequiredConverters of the
    // matching implementation.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // An implementation that needs no converter would return an empty list, which is stored just
    // the same.
    _typeConvertersMap.put(PhoneCodesDao.class, PhoneCodesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PageKeyDao.class, PageKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegionsDao.class, RegionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GrapeSortDao.class, GrapeSortDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentListDao.class, RecentListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountriesDao.class, CountriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReviewsDAO.class, ReviewsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsersDAO.class, UsersDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ManufacturersDAO.class, ManufacturersDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartDAO.class, CartDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompareDao.class, CompareDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BonusProductDao.class, BonusProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdvertisementDao.class, AdvertisementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrdersDAO.class, OrdersDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CertificateDao.class, CertificateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CashbackLevelDAO.class, CashbackLevelDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScannedQrDAO.class, ScannedQrDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoriesDAO.class, StoriesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductCollectionDAO.class, ProductCollectionDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionsDAO.class, TransactionsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CertificateIntroDao.class, CertificateIntroDao_Impl.getRequiredConverters());
    // Holds an entry for each of the twenty-two DAOs with an accessor below.
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration spec classes are needed, so the builder need not be
  // given any.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A fresh, empty, mutable set on each call.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Supplies no auto migrations; moving a file from an older version relies on migrations given to
  // the builder or on its fallback.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList() with no arguments is an empty fixed-size list, so the spec map passed in is
    // not used.
    return Arrays.asList();
  }

  // Returns the single PhoneCodesDao_Impl of this database object, creating it on first use with
  // double-checked locking.
  @Override
  public PhoneCodesDao phoneCodesDao() {
    // Fast path: once the field is set, the call reads the volatile field and returns without
    // taking any lock.
    if (_phoneCodesDao != null) {
      return _phoneCodesDao;
    } else {
      // Locks on this database object, the same monitor every DAO accessor uses, so two threads
      // can't both build the DAO.
      synchronized(this) {
        // Checked again inside the lock: a thread that waited while another one created the DAO
        // finds it set and doesn't build a second one.
        if(_phoneCodesDao == null) {
          // The implementation is given this database, which it uses to run its queries and
          // transactions.
          _phoneCodesDao = new PhoneCodesDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets the instance this thread either just made
        // or found.
        return _phoneCodesDao;
      }
    }
  }

  // Same lazy creation for ProductDao; the first call builds ProductDao_Impl against this database
  // and later calls return that instance.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Lazily built PageKeyDao; calls made at once from two threads get the same object because the
  // second check runs under the lock.
  @Override
  public PageKeyDao pageKeyDao() {
    if (_pageKeyDao != null) {
      return _pageKeyDao;
    } else {
      synchronized(this) {
        if(_pageKeyDao == null) {
          _pageKeyDao = new PageKeyDao_Impl(this);
        }
        return _pageKeyDao;
      }
    }
  }

  // Returns the one RegionsDao_Impl, built on first demand.
  @Override
  public RegionsDao regionsDao() {
    if (_regionsDao != null) {
      return _regionsDao;
    } else {
      synchronized(this) {
        if(_regionsDao == null) {
          _regionsDao = new RegionsDao_Impl(this);
        }
        return _regionsDao;
      }
    }
  }

  // Returns the cached GrapeSortDao, stored in _grapeSortDao although the method is named
  // grapeSortsDao.
  @Override
  public GrapeSortDao grapeSortsDao() {
    if (_grapeSortDao != null) {
      return _grapeSortDao;
    } else {
      synchronized(this) {
        if(_grapeSortDao == null) {
          _grapeSortDao = new GrapeSortDao_Impl(this);
        }
        return _grapeSortDao;
      }
    }
  }

  // Builds RecentListDao_Impl once and returns it from then on.
  @Override
  public RecentListDao recentListDao() {
    if (_recentListDao != null) {
      return _recentListDao;
    } else {
      synchronized(this) {
        if(_recentListDao == null) {
          _recentListDao = new RecentListDao_Impl(this);
        }
        return _recentListDao;
      }
    }
  }

  // Lazily created CountriesDao, shared by all callers of this database object.
  @Override
  public CountriesDao countriesDao() {
    if (_countriesDao != null) {
      return _countriesDao;
    } else {
      synchronized(this) {
        if(_countriesDao == null) {
          _countriesDao = new CountriesDao_Impl(this);
        }
        return _countriesDao;
      }
    }
  }

  // Returns the single ReviewsDAO_Impl of this database, created on the first call.
  @Override
  public ReviewsDAO reviewsDao() {
    if (_reviewsDAO != null) {
      return _reviewsDAO;
    } else {
      synchronized(this) {
        if(_reviewsDAO == null) {
          _reviewsDAO = new ReviewsDAO_Impl(this);
        }
        return _reviewsDAO;
      }
    }
  }

  // Lazily created UsersDAO; the unlocked first check means repeated calls after creation cost
  // only a volatile read.
  @Override
  public UsersDAO usersDao() {
    if (_usersDAO != null) {
      return _usersDAO;
    } else {
      synchronized(this) {
        if(_usersDAO == null) {
          _usersDAO = new UsersDAO_Impl(this);
        }
        return _usersDAO;
      }
    }
  }

  // Returns the cached ManufacturersDAO, built on first use under the shared lock.
  @Override
  public ManufacturersDAO manufacturersDAO() {
    if (_manufacturersDAO != null) {
      return _manufacturersDAO;
    } else {
      synchronized(this) {
        if(_manufacturersDAO == null) {
          _manufacturersDAO = new ManufacturersDAO_Impl(this);
        }
        return _manufacturersDAO;
      }
    }
  }

  // Lazily created CartDAO; the instance stays the same until this database object is dropped.
  @Override
  public CartDAO cartDAO() {
    if (_cartDAO != null) {
      return _cartDAO;
    } else {
      synchronized(this) {
        if(_cartDAO == null) {
          _cartDAO = new CartDAO_Impl(this);
        }
        return _cartDAO;
      }
    }
  }

  // Returns the one CompareDao_Impl, created when first asked for.
  @Override
  public CompareDao compareDao() {
    if (_compareDao != null) {
      return _compareDao;
    } else {
      synchronized(this) {
        if(_compareDao == null) {
          _compareDao = new CompareDao_Impl(this);
        }
        return _compareDao;
      }
    }
  }

  // Lazily built BonusProductDao, shared across threads.
  @Override
  public BonusProductDao bonusProductDao() {
    if (_bonusProductDao != null) {
      return _bonusProductDao;
    } else {
      synchronized(this) {
        if(_bonusProductDao == null) {
          _bonusProductDao = new BonusProductDao_Impl(this);
        }
        return _bonusProductDao;
      }
    }
  }

  // Returns the cached AdvertisementDao, made on the first call.
  @Override
  public AdvertisementDao advertisementDao() {
    if (_advertisementDao != null) {
      return _advertisementDao;
    } else {
      synchronized(this) {
        if(_advertisementDao == null) {
          _advertisementDao = new AdvertisementDao_Impl(this);
        }
        return _advertisementDao;
      }
    }
  }

  // Lazily created OrdersDAO for this database.
  @Override
  public OrdersDAO ordersDAO() {
    if (_ordersDAO != null) {
      return _ordersDAO;
    } else {
      synchronized(this) {
        if(_ordersDAO == null) {
          _ordersDAO = new OrdersDAO_Impl(this);
        }
        return _ordersDAO;
      }
    }
  }

  // Returns the single CertificateDao_Impl, built under the lock on first demand.
  @Override
  public CertificateDao certificateDao() {
    if (_certificateDao != null) {
      return _certificateDao;
    } else {
      synchronized(this) {
        if(_certificateDao == null) {
          _certificateDao = new CertificateDao_Impl(this);
        }
        return _certificateDao;
      }
    }
  }

  // Lazily created CashbackLevelDAO, reused by later calls.
  @Override
  public CashbackLevelDAO cashbackLevelDAO() {
    if (_cashbackLevelDAO != null) {
      return _cashbackLevelDAO;
    } else {
      synchronized(this) {
        if(_cashbackLevelDAO == null) {
          _cashbackLevelDAO = new CashbackLevelDAO_Impl(this);
        }
        return _cashbackLevelDAO;
      }
    }
  }

  // Returns the cached ScannedQrDAO, created once.
  @Override
  public ScannedQrDAO scannedQrDAO() {
    if (_scannedQrDAO != null) {
      return _scannedQrDAO;
    } else {
      synchronized(this) {
        if(_scannedQrDAO == null) {
          _scannedQrDAO = new ScannedQrDAO_Impl(this);
        }
        return _scannedQrDAO;
      }
    }
  }

  // Lazily built StoriesDAO; the double check keeps it to one instance.
  @Override
  public StoriesDAO storiesDAO() {
    if (_storiesDAO != null) {
      return _storiesDAO;
    } else {
      synchronized(this) {
        if(_storiesDAO == null) {
          _storiesDAO = new StoriesDAO_Impl(this);
        }
        return _storiesDAO;
      }
    }
  }

  // Returns the one ProductCollectionDAO_Impl, made on the first call.
  @Override
  public ProductCollectionDAO productCollectionDAO() {
    if (_productCollectionDAO != null) {
      return _productCollectionDAO;
    } else {
      synchronized(this) {
        if(_productCollectionDAO == null) {
          _productCollectionDAO = new ProductCollectionDAO_Impl(this);
        }
        return _productCollectionDAO;
      }
    }
  }

  // Lazily created TransactionsDAO for this database object.
  @Override
  public TransactionsDAO transactionsDAO() {
    if (_transactionsDAO != null) {
      return _transactionsDAO;
    } else {
      synchronized(this) {
        if(_transactionsDAO == null) {
          _transactionsDAO = new TransactionsDAO_Impl(this);
        }
        return _transactionsDAO;
      }
    }
  }

  // Returns the cached CertificateIntroDao, built on first use like the other DAO accessors.
  @Override
  public CertificateIntroDao certificateIntroDao() {
    if (_certificateIntroDao != null) {
      return _certificateIntroDao;
    } else {
      synchronized(this) {
        if(_certificateIntroDao == null) {
          _certificateIntroDao = new CertificateIntroDao_Impl(this);
        }
        return _certificateIntroDao;
      }
    }
  }
}
