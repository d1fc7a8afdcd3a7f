/*
 * Backs AppDatabaseHSEHeader with its concrete schema, open logic and DAO getters.
 * createOpenHelper hands Room a RoomOpenHelper delegate that creates, drops and validates three
 * tables. createInvalidationTracker registers the same three tables for change notification. The
 * delegate's onOpen stores the open connection and starts that tracker before any registered
 * callbacks run. Each DAO getter builds its implementation once and caches it in a volatile field.
 * The CREATE TABLE statements and the column lists in onValidateSchema describe the same layout
 * and must change together, because a fresh create is validated right after the tables are made.
 */
package com.lanrivio.hseassessment.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanrivio.hseassessment.dao.allowedNIKPickGalleryDao;
import com.lanrivio.hseassessment.dao.allowedNIKPickGalleryDao_Impl;
import com.lanrivio.hseassessment.dao.hseHeaderDao;
import com.lanrivio.hseassessment.dao.hseHeaderDao_Impl;
import com.lanrivio.hseassessment.dao.statusQAMDao;
import com.lanrivio.hseassessment.dao.statusQAMDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabaseHSEHeader_Impl extends AppDatabaseHSEHeader {
  // Cached DAO, null until hseHeaderDao() first runs; volatile so the unlocked read there never
  // sees a half-built object published by another thread.
  private volatile hseHeaderDao _hseHeaderDao;

  // Cached by statusQAMDao() with the same lazy, volatile publication as _hseHeaderDao.
  private volatile statusQAMDao _statusQAMDao;

  // Cached by allowedNIKPickGalleryDao() with the same lazy, volatile publication as
  // _hseHeaderDao.
  private volatile allowedNIKPickGalleryDao _allowedNIKPickGalleryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 30 is passed to the delegate; RoomOpenHelper compares it with the version
    // stored in the file to choose between create, migrate or plain open, and checks the identity
    // hash passed after the delegate against the one saved in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Only the primary key column is NOT NULL, so every other column accepts null; names,
        // types and nullability must match the TableInfo built for this table in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hseHeaderEntity` (`HSE_Assesment_ID` TEXT NOT NULL, `Mh_HSE_Assesment_ID` TEXT, `Deskripsi` TEXT, `Tanggal_Assesment` TEXT, `IsComplete` TEXT, `Pengubah` TEXT, `Pembuat` TEXT, `IsSubmitted` INTEGER, `Rating` REAL, `TokenID` TEXT, `formID` TEXT, `ModeReq` TEXT, `KodeProyek` TEXT, `IsApproved` INTEGER, `M_Zona_ID` TEXT, `TowerDes` TEXT, `M_Lokasi_ID` TEXT, `FloorDes` TEXT, `M_Area_ID` TEXT, `AreaDes` TEXT, `InputRating` REAL, `IsVerified` INTEGER, `Status` INTEGER, `IsSyncPending` INTEGER, `IsAssessmentProyek` INTEGER, `HeaderPenilaianProyekID` INTEGER, `IsAccepted` INTEGER, `IsRestored` INTEGER, PRIMARY KEY(`HSE_Assesment_ID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `statusQAMEntity` (`NIK` TEXT NOT NULL, `isUserQAMProyek` INTEGER, `KodeProyek` TEXT, PRIMARY KEY(`NIK`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `allowedNIKPickGalleryEntity` (`AllowedNIK` TEXT NOT NULL, PRIMARY KEY(`AllowedNIK`))");
        // room_master_table keeps the schema identity hash that later opens compare against;
        // INSERT OR REPLACE on a fixed id keeps it to one row even if creation runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c234bf8aef69af66e73559b23e5a985')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used when a destructive migration replaces the schema; all stored rows are lost before
        // createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `hseHeaderEntity`");
        db.execSQL("DROP TABLE IF EXISTS `statusQAMEntity`");
        db.execSQL("DROP TABLE IF EXISTS `allowedNIKPickGalleryEntity`");
        // mCallbacks is null when the builder was given no callbacks, hence the check before
        // notifying each one of the destructive migration.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        // The tables already exist by the time this runs, so it only forwards the creation event
        // to registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker initialised on it before user
        // callbacks run, so a callback's onOpen already sees a working tracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step; this schema declares no FTS tables, and onPostMigrate
        // below has nothing to restore.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Initial capacity 28 equals the number of columns put below; the method returns on the
        // first table whose expected layout differs from what TableInfo.read finds in the file, so
        // tables after it are not checked.
        final HashMap<String, TableInfo.Column> _columnsHseHeaderEntity = new HashMap<String, TableInfo.Column>(28);
        // notNull true with primary key position 1 makes HSE_Assesment_ID the single-column key;
        // every other column uses position 0, meaning it is not part of the key.
        _columnsHseHeaderEntity.put("HSE_Assesment_ID", new TableInfo.Column("HSE_Assesment_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("Mh_HSE_Assesment_ID", new TableInfo.Column("Mh_HSE_Assesment_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("Deskripsi", new TableInfo.Column("Deskripsi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("Tanggal_Assesment", new TableInfo.Column("Tanggal_Assesment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("IsComplete", new TableInfo.Column("IsComplete", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("Pengubah", new TableInfo.Column("Pengubah", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("Pembuat", new TableInfo.Column("Pembuat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("IsSubmitted", new TableInfo.Column("IsSubmitted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("Rating", new TableInfo.Column("Rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("TokenID", new TableInfo.Column("TokenID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("formID", new TableInfo.Column("formID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("ModeReq", new TableInfo.Column("ModeReq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("KodeProyek", new TableInfo.Column("KodeProyek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("IsApproved", new TableInfo.Column("IsApproved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("M_Zona_ID", new TableInfo.Column("M_Zona_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("TowerDes", new TableInfo.Column("TowerDes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("M_Lokasi_ID", new TableInfo.Column("M_Lokasi_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("FloorDes", new TableInfo.Column("FloorDes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("M_Area_ID", new TableInfo.Column("M_Area_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("AreaDes", new TableInfo.Column("AreaDes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("InputRating", new TableInfo.Column("InputRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("IsVerified", new TableInfo.Column("IsVerified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("Status", new TableInfo.Column("Status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("IsSyncPending", new TableInfo.Column("IsSyncPending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("IsAssessmentProyek", new TableInfo.Column("IsAssessmentProyek", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("HeaderPenilaianProyekID", new TableInfo.Column("HeaderPenilaianProyekID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("IsAccepted", new TableInfo.Column("IsAccepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseHeaderEntity.put("IsRestored", new TableInfo.Column("IsRestored", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for this table, so both sets start empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHseHeaderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHseHeaderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHseHeaderEntity = new TableInfo("hseHeaderEntity", _columnsHseHeaderEntity, _foreignKeysHseHeaderEntity, _indicesHseHeaderEntity);
        final TableInfo _existingHseHeaderEntity = TableInfo.read(db, "hseHeaderEntity");
        // A mismatch in any column name, type, nullability or key position fails here, and the
        // message prints the table, its entity class and both the expected and found layouts.
        if (!_infoHseHeaderEntity.equals(_existingHseHeaderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "hseHeaderEntity(com.lanrivio.hseassessment.entity.hseHeaderEntity).\n"
                  + " Expected:\n" + _infoHseHeaderEntity + "\n"
                  + " Found:\n" + _existingHseHeaderEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsStatusQAMEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsStatusQAMEntity.put("NIK", new TableInfo.Column("NIK", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusQAMEntity.put("isUserQAMProyek", new TableInfo.Column("isUserQAMProyek", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusQAMEntity.put("KodeProyek", new TableInfo.Column("KodeProyek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusQAMEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusQAMEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatusQAMEntity = new TableInfo("statusQAMEntity", _columnsStatusQAMEntity, _foreignKeysStatusQAMEntity, _indicesStatusQAMEntity);
        final TableInfo _existingStatusQAMEntity = TableInfo.read(db, "statusQAMEntity");
        // Same comparison for the three-column table keyed on NIK.
        if (!_infoStatusQAMEntity.equals(_existingStatusQAMEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "statusQAMEntity(com.lanrivio.hseassessment.entity.statusQAMEntity).\n"
                  + " Expected:\n" + _infoStatusQAMEntity + "\n"
                  + " Found:\n" + _existingStatusQAMEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAllowedNIKPickGalleryEntity = new HashMap<String, TableInfo.Column>(1);
        _columnsAllowedNIKPickGalleryEntity.put("AllowedNIK", new TableInfo.Column("AllowedNIK", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllowedNIKPickGalleryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllowedNIKPickGalleryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllowedNIKPickGalleryEntity = new TableInfo("allowedNIKPickGalleryEntity", _columnsAllowedNIKPickGalleryEntity, _foreignKeysAllowedNIKPickGalleryEntity, _indicesAllowedNIKPickGalleryEntity);
        final TableInfo _existingAllowedNIKPickGalleryEntity = TableInfo.read(db, "allowedNIKPickGalleryEntity");
        // Same comparison for the one-column table whose only column is also its key.
        if (!_infoAllowedNIKPickGalleryEntity.equals(_existingAllowedNIKPickGalleryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "allowedNIKPickGalleryEntity(com.lanrivio.hseassessment.entity.allowedNIKPickGalleryEntity).\n"
                  + " Expected:\n" + _infoAllowedNIKPickGalleryEntity + "\n"
                  + " Found:\n" + _existingAllowedNIKPickGalleryEntity);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1c234bf8aef69af66e73559b23e5a985", "226c28d23d9a59655a5a5e1c10fe88b2");
    // The file name and the concrete SQLite helper both come from the builder's configuration, so
    // this class never names the file itself.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty; only the three listed
    // tables can be observed, and an observer naming any other table is rejected.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hseHeaderEntity","statusQAMEntity","allowedNIKPickGalleryEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, which getAppDatabase
    // does, so on that path the call can run anywhere.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: either every table is emptied or, if a statement
      // throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `hseHeaderEntity`");
      _db.execSQL("DELETE FROM `statusQAMEntity`");
      _db.execSQL("DELETE FROM `allowedNIKPickGalleryEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back when setTransactionSuccessful was not reached; the WAL
      // checkpoint and VACUUM then run even after a failed delete.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Pairs each DAO interface with the converter classes its implementation declares, so Room can
    // check them against the converters the builder supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(hseHeaderDao.class, hseHeaderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(statusQAMDao.class, statusQAMDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(allowedNIKPickGalleryDao.class, allowedNIKPickGalleryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations either; version changes go through the builder's migrations or its
    // destructive fallback.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public hseHeaderDao hseHeaderDao() {
    // Double-checked locking: once the field is set, the unlocked read returns without locking;
    // the second null check inside the lock stops two racing threads from each building a DAO.
    if (_hseHeaderDao != null) {
      return _hseHeaderDao;
    } else {
      synchronized(this) {
        if(_hseHeaderDao == null) {
          _hseHeaderDao = new hseHeaderDao_Impl(this);
        }
        return _hseHeaderDao;
      }
    }
  }

  @Override
  public statusQAMDao statusQAMDao() {
    // Same double-checked pattern as hseHeaderDao(), locking on this database instance.
    if (_statusQAMDao != null) {
      return _statusQAMDao;
    } else {
      synchronized(this) {
        if(_statusQAMDao == null) {
          _statusQAMDao = new statusQAMDao_Impl(this);
        }
        return _statusQAMDao;
      }
    }
  }

  @Override
  public allowedNIKPickGalleryDao allowedNIKPickGalleryDao() {
    // Same double-checked pattern as hseHeaderDao(), locking on this database instance.
    if (_allowedNIKPickGalleryDao != null) {
      return _allowedNIKPickGalleryDao;
    } else {
      synchronized(this) {
        if(_allowedNIKPickGalleryDao == null) {
          _allowedNIKPickGalleryDao = new allowedNIKPickGalleryDao_Impl(this);
        }
        return _allowedNIKPickGalleryDao;
      }
    }
  }
}
