/*
 * Builds the SQLite open helper for schema version 1, which creates the three tables and Room's
 * master table on first open, and hands out one lazily created DAO of each kind. The invalidation
 * tracker watches the same three table names, so LiveData queries on them run again after writes.
 * Each DAO field is volatile and checked twice under the instance lock, so each DAO is created at
 * most once.
 */
package premiumcard.app.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The implementation Room.databaseBuilder looks up by name: the schema of the three tables and the
 * DAO instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDB_Impl extends FavoritesDB {
  private volatile VendorDao _vendorDao;

  private volatile VendorCategoryDao _vendorCategoryDao;

  private volatile SelectedDistrictDao _selectedDistrictDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version. The two identical strings passed after the delegate
    // are the expected identity hash and the legacy hash, and both match the value that
    // createAllTables stores.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vendor` (`id` TEXT NOT NULL, `name` TEXT, `image` TEXT, `cover` TEXT, `description` TEXT, `website` TEXT, `online` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VendorCategory` (`id` TEXT NOT NULL, `name` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedDistrict` (`vendorID` TEXT NOT NULL, `districtID` TEXT, PRIMARY KEY(`vendorID`))");
        // room_master_table keeps one row under a fixed id, and INSERT OR REPLACE rewrites that
        // row instead of adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4e4a02027c94f1bc0b8d131b6a94b6a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Vendor`");
        _db.execSQL("DROP TABLE IF EXISTS `VendorCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `SelectedDistrict`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database for RoomDatabase and sets up the invalidation tracker on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "d4e4a02027c94f1bc0b8d131b6a94b6a", "d4e4a02027c94f1bc0b8d131b6a94b6a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
      .name(configuration.name)
      .callback(_openCallback)
      .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Vendor", "VendorCategory", "SelectedDistrict");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The three deletes share one transaction, so if any of them throws, ending the transaction
    // without marking it successful rolls back all three.
    super.beginTransaction();
    try {
      _db.execSQL("DELETE FROM `Vendor`");
      _db.execSQL("DELETE FROM `VendorCategory`");
      _db.execSQL("DELETE FROM `SelectedDistrict`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public VendorDao vendorDao() {
    // The first check avoids taking the lock once the DAO exists. The second check stops two
    // threads that both saw null from each creating an instance.
    if (_vendorDao == null) {
      synchronized (this) {
        if (_vendorDao == null) {
          _vendorDao = new VendorDaoImpl(this);
        }
      }
    }
    return _vendorDao;
  }

  @Override
  public VendorCategoryDao vendorCategoryDao() {
    if (_vendorCategoryDao == null) {
      synchronized (this) {
        if (_vendorCategoryDao == null) {
          _vendorCategoryDao = new VendorCategoryDaoImpl(this);
        }
      }
    }
    return _vendorCategoryDao;
  }

  @Override
  public SelectedDistrictDao selectedDistrictDao() {
    if (_selectedDistrictDao == null) {
      synchronized (this) {
        if (_selectedDistrictDao == null) {
          _selectedDistrictDao = new SelectedDistrictDaoImpl(this);
        }
      }
    }
    return _selectedDistrictDao;
  }
}
