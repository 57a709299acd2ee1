package com.garsarix.qvino.business_logic.data.internal;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding one lazily created DAO per accessor, all bound to this instance. The table
 * names in createInvalidationTracker and clearAllTables must both match the entity tables. Adding
 * or removing an entity means editing both lists, or observers miss changes or rows survive a
 * clear.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QvinoDatabase_Impl extends QvinoDatabase {
  // Every DAO field is volatile so that a thread reading a non-null value without the lock also
  // sees the fully constructed DAO. Without it, the unlocked fast path in the getters could return
  // a half-initialised object.
  private volatile PhoneCodesDao _phoneCodesDao;

  private volatile ProductDao _productDao;

  private volatile PageKeyDao _pageKeyDao;

  private volatile RegionsDao _regionsDao;

  private volatile GrapeSortDao _grapeSortDao;

  private volatile RecentListDao _recentListDao;

  private volatile CountriesDao _countriesDao;

  private volatile ReviewsDAO _reviewsDAO;

  private volatile UsersDAO _usersDAO;

  private volatile ManufacturersDAO _manufacturersDAO;

  private volatile CartDAO _cartDAO;

  private volatile CompareDao _compareDao;

  private volatile BonusProductDao _bonusProductDao;

  private volatile AdvertisementDao _advertisementDao;

  private volatile OrdersDAO _ordersDAO;

  private volatile CertificateDao _certificateDao;

  private volatile CashbackLevelDAO _cashbackLevelDAO;

  private volatile ScannedQrDAO _scannedQrDAO;

  private volatile StoriesDAO _storiesDAO;

  private volatile ProductCollectionDAO _productCollectionDAO;

  private volatile TransactionsDAO _transactionsDAO;

  private volatile CertificateIntroDao _certificateIntroDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty on purpose: there are no FTS shadow tables and no views. An invalidation therefore
    // maps only to the table names passed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these tables are watched for changes. A table missing here never notifies observers of
    // queries that read it, even though writes succeed. The order matches clearAllTables but
    // carries no meaning.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "phone_codes","products","page_keys","regions","grape_sorts","recentLists","countries","EventEntity","reviews","users","manufacturers","cart","compare","bonusproduct","advertisements","orders","achievements","certificate_level","certificate_block","certificate_lesson","cashback","scanned","stories","product_collections","transactions","certificate_intro");
  }

  // Empties every table listed in the tracker, then compacts the file. It blocks for the whole
  // run, so it must be called off the main thread.
  @Override
  public void clearAllTables() {
    // Fails fast on the main thread instead of stalling the UI through 26 deletes and a VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back, so the clear is all or nothing.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `phone_codes`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `page_keys`");
      _db.execSQL("DELETE FROM `regions`");
      _db.execSQL("DELETE FROM `grape_sorts`");
      _db.execSQL("DELETE FROM `recentLists`");
      _db.execSQL("DELETE FROM `countries`");
      _db.execSQL("DELETE FROM `EventEntity`");
      _db.execSQL("DELETE FROM `reviews`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `manufacturers`");
      _db.execSQL("DELETE FROM `cart`");
      _db.execSQL("DELETE FROM `compare`");
      _db.execSQL("DELETE FROM `bonusproduct`");
      _db.execSQL("DELETE FROM `advertisements`");
      _db.execSQL("DELETE FROM `orders`");
      _db.execSQL("DELETE FROM `achievements`");
      _db.execSQL("DELETE FROM `certificate_level`");
      _db.execSQL("DELETE FROM `certificate_block`");
      _db.execSQL("DELETE FROM `certificate_lesson`");
      _db.execSQL("DELETE FROM `cashback`");
      _db.execSQL("DELETE FROM `scanned`");
      _db.execSQL("DELETE FROM `stories`");
      _db.execSQL("DELETE FROM `product_collections`");
      _db.execSQL("DELETE FROM `transactions`");
      _db.execSQL("DELETE FROM `certificate_intro`");
      // Reached only when every DELETE succeeded. Without this call, endTransaction would discard
      // all of them.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction through the database class, not _db directly, lets Room run its
      // invalidation, so observers of the cleared tables are notified.
      super.endTransaction();
      // Runs even after a failed clear. A FULL checkpoint copies the write-ahead log back into the
      // main file, so the following VACUUM sees the deleted pages and can shrink the file. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller wrapped clearAllTables in an
      // outer transaction, the rows are still deleted but compaction is skipped rather than
      // throwing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room checks this
  // against the converters registered on the builder, so a DAO whose converter was not supplied
  // fails when the database is built instead of at first query.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO exposed below needs an entry here. A new DAO left out is never checked for its
    // converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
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
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the set is empty. It must stay consistent with
  // getAutoMigrations, which also declares none.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations are provided. Any schema version change needs a Migration supplied when
    // the database is built.
    return Arrays.asList();
  }

  // Double-checked lazy creation, used unchanged by every DAO getter below. The unlocked read
  // returns quickly once the DAO exists. The lock and second null check guarantee that only one
  // instance is ever created per database, even when several threads call this at once.
  @Override
  public PhoneCodesDao phoneCodesDao() {
    if (_phoneCodesDao != null) {
      return _phoneCodesDao;
    } else {
      // Locks on the database object itself, shared by every getter. Creating one DAO briefly
      // blocks the first creation of any other DAO.
      synchronized(this) {
        // A second check is needed because another thread may have created the DAO while this one
        // waited for the lock.
        if(_phoneCodesDao == null) {
          _phoneCodesDao = new PhoneCodesDao_Impl(this);
        }
        return _phoneCodesDao;
      }
    }
  }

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
