/*
 * Builds and checks the SQLite storage behind a Room database with two picture-item tables: one
 * keyed by a non-null text ID and an offline one keyed by an integer ID. Room calls
 * createOpenHelper and createInvalidationTracker while it sets up the database. The open helper's
 * delegate then creates, drops or validates the two tables, and onOpen stores the opened handle
 * and starts the invalidation tracker. Both DAO accessors lazily build a single implementation
 * bound to this database instance, so every caller shares one DAO and its underlying connection.
 * clearAllTables empties both tables together and then compacts the file.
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

import com.lanrivio.hseassessment.dao.hsePictureItemDao;
import com.lanrivio.hseassessment.dao.hsePictureItemDao_Impl;
import com.lanrivio.hseassessment.dao.hsePictureItemOfflineDao;
import com.lanrivio.hseassessment.dao.hsePictureItemOfflineDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database whose schema description in onValidateSchema must stay identical, column
 * by column, to the CREATE statements in createAllTables; changing one without the other makes
 * every open fail validation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabaseHSEPictureItem_Impl extends AppDatabaseHSEPictureItem {
  // Stays null until hsePictureItemDao() is first called; volatile so the unlocked first read in
  // the accessor sees a fully built instance published by another thread.
  private volatile hsePictureItemDao _hsePictureItemDao;

  // Same lazy, volatile single-instance rule as the field above, for the offline DAO.
  private volatile hsePictureItemOfflineDao _hsePictureItemOfflineDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 13 is the schema version RoomOpenHelper compares with the file's version to choose
    // create, migrate or plain open. The first string passed after this delegate is the same
    // literal that createAllTables writes into room_master_table, so both must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Primary key is TEXT NOT NULL, so every row needs an explicit ID; this table has 14
        // columns, including NIKPIC and NamaPIC, which the offline table lacks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hsePictureItemEntity` (`HSE_Assesment_Picture_ID` TEXT NOT NULL, `PictureURL` TEXT, `Pengubah` TEXT, `HSE_Assesment_Detail_ID` TEXT, `Status` INTEGER, `isClosing` INTEGER, `Comment` TEXT, `IsSyncPending` INTEGER, `NIKPIC` TEXT, `NamaPIC` TEXT, `TokenID` TEXT, `formID` TEXT, `ModeReq` TEXT, `KodeProyek` TEXT, PRIMARY KEY(`HSE_Assesment_Picture_ID`))");
        // Here the ID is a nullable INTEGER PRIMARY KEY, which SQLite treats as the rowid, so
        // inserting a null ID gets a new number assigned; it has 12 columns and uses
        // PictureURLOffline in place of PictureURL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hsePictureItemOfflineEntity` (`HSE_Assesment_Picture_ID` INTEGER, `PictureURLOffline` TEXT, `Pengubah` TEXT, `HSE_Assesment_Detail_ID` TEXT, `Status` INTEGER, `isClosing` INTEGER, `Comment` TEXT, `IsSyncPending` INTEGER, `TokenID` TEXT, `formID` TEXT, `ModeReq` TEXT, `KodeProyek` TEXT, PRIMARY KEY(`HSE_Assesment_Picture_ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row in room_master_table even if
        // creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a2a2ae4d5f858dc9d86b56091b8e96d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two data tables and leaves room_master_table in place; registered
        // callbacks hear about the destructive migration only after both drops.
        _db.execSQL("DROP TABLE IF EXISTS `hsePictureItemEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `hsePictureItemOfflineEntity`");
        // mCallbacks is null when no callbacks were registered, so the loop is guarded rather than
        // run over an empty list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase has to be assigned before the tracker is initialised and before the callbacks
        // run, because both work through this open handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after a migration; the method stays empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, SQL type, notNull and primary-key position. For example,
        // ("HSE_Assesment_Picture_ID", "TEXT", true, 1) means NOT NULL and first key column,
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHsePictureItemEntity = new HashMap<String, TableInfo.Column>(14);
        _columnsHsePictureItemEntity.put("HSE_Assesment_Picture_ID", new TableInfo.Column("HSE_Assesment_Picture_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemEntity.put("PictureURL", new TableInfo.Column("PictureURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemEntity.put("Pengubah", new TableInfo.Column("Pengubah", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemEntity.put("HSE_Assesment_Detail_ID", new TableInfo.Column("HSE_Assesment_Detail_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemEntity.put("Status", new TableInfo.Column("Status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemEntity.put("isClosing", new TableInfo.Column("isClosing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemEntity.put("Comment", new TableInfo.Column("Comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemEntity.put("IsSyncPending", new TableInfo.Column("IsSyncPending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemEntity.put("NIKPIC", new TableInfo.Column("NIKPIC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemEntity.put("NamaPIC", new TableInfo.Column("NamaPIC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemEntity.put("TokenID", new TableInfo.Column("TokenID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemEntity.put("formID", new TableInfo.Column("formID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemEntity.put("ModeReq", new TableInfo.Column("ModeReq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemEntity.put("KodeProyek", new TableInfo.Column("KodeProyek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so the live table must have none for equals to
        // succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHsePictureItemEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHsePictureItemEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHsePictureItemEntity = new TableInfo("hsePictureItemEntity", _columnsHsePictureItemEntity, _foreignKeysHsePictureItemEntity, _indicesHsePictureItemEntity);
        // Reads the live table's columns, keys and indices from the opened file to compare with
        // the expected description.
        final TableInfo _existingHsePictureItemEntity = TableInfo.read(_db, "hsePictureItemEntity");
        // A mismatch returns a failed result carrying both descriptions, and RoomOpenHelper then
        // refuses the open; the offline table is never checked in that case.
        if (!_infoHsePictureItemEntity.equals(_existingHsePictureItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "hsePictureItemEntity(com.lanrivio.hseassessment.entity.hsePictureItemEntity).\n"
                  + " Expected:\n" + _infoHsePictureItemEntity + "\n"
                  + " Found:\n" + _existingHsePictureItemEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsHsePictureItemOfflineEntity = new HashMap<String, TableInfo.Column>(12);
        // Unlike the online table, notNull is false with INTEGER type, mirroring the nullable
        // rowid key of the offline CREATE statement.
        _columnsHsePictureItemOfflineEntity.put("HSE_Assesment_Picture_ID", new TableInfo.Column("HSE_Assesment_Picture_ID", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemOfflineEntity.put("PictureURLOffline", new TableInfo.Column("PictureURLOffline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemOfflineEntity.put("Pengubah", new TableInfo.Column("Pengubah", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemOfflineEntity.put("HSE_Assesment_Detail_ID", new TableInfo.Column("HSE_Assesment_Detail_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemOfflineEntity.put("Status", new TableInfo.Column("Status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemOfflineEntity.put("isClosing", new TableInfo.Column("isClosing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemOfflineEntity.put("Comment", new TableInfo.Column("Comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemOfflineEntity.put("IsSyncPending", new TableInfo.Column("IsSyncPending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemOfflineEntity.put("TokenID", new TableInfo.Column("TokenID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemOfflineEntity.put("formID", new TableInfo.Column("formID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemOfflineEntity.put("ModeReq", new TableInfo.Column("ModeReq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHsePictureItemOfflineEntity.put("KodeProyek", new TableInfo.Column("KodeProyek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHsePictureItemOfflineEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHsePictureItemOfflineEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHsePictureItemOfflineEntity = new TableInfo("hsePictureItemOfflineEntity", _columnsHsePictureItemOfflineEntity, _foreignKeysHsePictureItemOfflineEntity, _indicesHsePictureItemOfflineEntity);
        final TableInfo _existingHsePictureItemOfflineEntity = TableInfo.read(_db, "hsePictureItemOfflineEntity");
        if (!_infoHsePictureItemOfflineEntity.equals(_existingHsePictureItemOfflineEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "hsePictureItemOfflineEntity(com.lanrivio.hseassessment.entity.hsePictureItemOfflineEntity).\n"
                  + " Expected:\n" + _infoHsePictureItemOfflineEntity + "\n"
                  + " Found:\n" + _existingHsePictureItemOfflineEntity);
        }
        // Reached only when both tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7a2a2ae4d5f858dc9d86b56091b8e96d", "e7b11b3dbdac1f0d6c289b47b1e2afc5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides the concrete SQLite implementation; this helper
    // only supplies the name and the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps because neither table has FTS shadow tables and no views exist; only the two
    // named tables are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hsePictureItemEntity","hsePictureItemOfflineEntity");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the configuration allows main-thread queries,
    // since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so a failure in the second rolls back the first and
      // neither table is left half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `hsePictureItemEntity`");
      _db.execSQL("DELETE FROM `hsePictureItemOfflineEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction has ended. VACUUM cannot run inside a
      // transaction, so it is skipped whenever an outer transaction is still open on this
      // connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so Room
    // can check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(hsePictureItemDao.class, hsePictureItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(hsePictureItemOfflineDao.class, hsePictureItemOfflineDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty because no automatic migrations are declared; getAutoMigrations matches this
    // with an empty list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public hsePictureItemDao hsePictureItemDao() {
    // Double-checked locking: the unlocked read covers the usual case, and the second check under
    // the lock stops two threads from each building an implementation.
    if (_hsePictureItemDao != null) {
      return _hsePictureItemDao;
    } else {
      synchronized(this) {
        if(_hsePictureItemDao == null) {
          _hsePictureItemDao = new hsePictureItemDao_Impl(this);
        }
        return _hsePictureItemDao;
      }
    }
  }

  @Override
  public hsePictureItemOfflineDao hsePictureItemOfflineDao() {
    // Same double-checked pattern, locked on this database, so both DAO accessors share one
    // monitor.
    if (_hsePictureItemOfflineDao != null) {
      return _hsePictureItemOfflineDao;
    } else {
      synchronized(this) {
        if(_hsePictureItemOfflineDao == null) {
          _hsePictureItemOfflineDao = new hsePictureItemOfflineDao_Impl(this);
        }
        return _hsePictureItemOfflineDao;
      }
    }
  }
}
