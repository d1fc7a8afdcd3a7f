/*
 * Defines the SQLite side of a Room database with three tables: hseHeaderEntity, statusQAMEntity
 * and allowedNIKPickGalleryEntity. createOpenHelper wires a RoomOpenHelper whose delegate creates,
 * drops, opens and validates those tables, then has the configuration's open-helper factory build
 * the helper. createInvalidationTracker watches the same three tables so observers learn of writes
 * to them, and clearAllTables empties them in one transaction. The table names appear in the
 * CREATE, DROP, validation, tracker and clear code, so adding or renaming a table means changing
 * all of those places together.
 */
package com.lanrivio.hseassessment.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Database_Impl extends Database {
  @SuppressWarnings("deprecation")
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate gets schema version 196, and the helper gets two hash strings. RoomOpenHelper
    // checks the hash stored in room_master_table against the first of these on open, and
    // createAllTables writes that same string, so the two copies must stay identical.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(196) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must agree with onValidateSchema below: HSE_Assesment_ID is the
        // only NOT NULL column and the primary key, and every other column accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hseHeaderEntity` (`HSE_Assesment_ID` TEXT NOT NULL, `Mh_HSE_Assesment_ID` TEXT, `Deskripsi` TEXT, `Tanggal_Assesment` TEXT, `IsComplete` TEXT, `Pengubah` TEXT, `Pembuat` TEXT, `IsSubmitted` INTEGER, `Rating` REAL, `TokenID` TEXT, `formID` TEXT, `ModeReq` TEXT, `KodeProyek` TEXT, `IsApproved` INTEGER, `M_Zona_ID` TEXT, `TowerDes` TEXT, `M_Lokasi_ID` TEXT, `FloorDes` TEXT, `M_Area_ID` TEXT, `AreaDes` TEXT, `InputRating` REAL, `IsVerified` INTEGER, `Status` INTEGER, `IsSyncPending` INTEGER, `IsAssessmentProyek` INTEGER, `HeaderPenilaianProyekID` INTEGER, `IsAccepted` INTEGER, `IsRestored` INTEGER, PRIMARY KEY(`HSE_Assesment_ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statusQAMEntity` (`NIK` TEXT NOT NULL, `isUserQAMProyek` INTEGER, `KodeProyek` TEXT, PRIMARY KEY(`NIK`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `allowedNIKPickGalleryEntity` (`AllowedNIK` TEXT NOT NULL, PRIMARY KEY(`AllowedNIK`))");
        // room_master_table holds the schema identity hash that the open helper checks on later
        // opens; INSERT OR REPLACE keeps a single row under the same id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c234bf8aef69af66e73559b23e5a985')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the three tables, then tells every registered callback about the destructive
        // migration; mCallbacks is null when none were registered, hence the guard.
        _db.execSQL("DROP TABLE IF EXISTS `hseHeaderEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `statusQAMEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `allowedNIKPickGalleryEntity`");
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
        // The opened database is stored and the invalidation tracker is initialised before the
        // callbacks run, so callbacks see both already in place.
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
        // Removes any FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The first mismatch returns a failed result with Expected and Found text,
        // and later tables are not checked. Column arguments are name, type, not-null flag,
        // primary-key position (0 for none), default value and origin, so ("HSE_Assesment_ID",
        // "TEXT", true, 1, ...) is a NOT NULL TEXT column that comes first in the primary key.
        final HashMap<String, TableInfo.Column> _columnsHseHeaderEntity = new HashMap<String, TableInfo.Column>(28);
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
        // The foreign-key and index sets are empty, so the live table must also have none, or the
        // equality check fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHseHeaderEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHseHeaderEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHseHeaderEntity = new TableInfo("hseHeaderEntity", _columnsHseHeaderEntity, _foreignKeysHseHeaderEntity, _indicesHseHeaderEntity);
        final TableInfo _existingHseHeaderEntity = TableInfo.read(_db, "hseHeaderEntity");
        // A failed result makes the open helper reject the database with this message instead of
        // opening it.
        if (! _infoHseHeaderEntity.equals(_existingHseHeaderEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "hseHeaderEntity(com.lanrivio.hseassessment.entity.hseHeaderEntity).\n"
                  + " Expected:\n" + _infoHseHeaderEntity + "\n"
                  + " Found:\n" + _existingHseHeaderEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsStatusQAMEntity = new HashMap<String, TableInfo.Column>(3);
        // The same rule applies to statusQAMEntity: NIK is NOT NULL and the sole primary-key
        // column, and the map size of 3 matches its three columns.
        _columnsStatusQAMEntity.put("NIK", new TableInfo.Column("NIK", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusQAMEntity.put("isUserQAMProyek", new TableInfo.Column("isUserQAMProyek", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusQAMEntity.put("KodeProyek", new TableInfo.Column("KodeProyek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusQAMEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusQAMEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatusQAMEntity = new TableInfo("statusQAMEntity", _columnsStatusQAMEntity, _foreignKeysStatusQAMEntity, _indicesStatusQAMEntity);
        final TableInfo _existingStatusQAMEntity = TableInfo.read(_db, "statusQAMEntity");
        if (! _infoStatusQAMEntity.equals(_existingStatusQAMEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "statusQAMEntity(com.lanrivio.hseassessment.entity.statusQAMEntity).\n"
                  + " Expected:\n" + _infoStatusQAMEntity + "\n"
                  + " Found:\n" + _existingStatusQAMEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAllowedNIKPickGalleryEntity = new HashMap<String, TableInfo.Column>(1);
        // allowedNIKPickGalleryEntity has a single column, AllowedNIK, which is both NOT NULL and
        // its whole primary key.
        _columnsAllowedNIKPickGalleryEntity.put("AllowedNIK", new TableInfo.Column("AllowedNIK", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllowedNIKPickGalleryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllowedNIKPickGalleryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllowedNIKPickGalleryEntity = new TableInfo("allowedNIKPickGalleryEntity", _columnsAllowedNIKPickGalleryEntity, _foreignKeysAllowedNIKPickGalleryEntity, _indicesAllowedNIKPickGalleryEntity);
        final TableInfo _existingAllowedNIKPickGalleryEntity = TableInfo.read(_db, "allowedNIKPickGalleryEntity");
        if (! _infoAllowedNIKPickGalleryEntity.equals(_existingAllowedNIKPickGalleryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "allowedNIKPickGalleryEntity(com.lanrivio.hseassessment.entity.allowedNIKPickGalleryEntity).\n"
                  + " Expected:\n" + _infoAllowedNIKPickGalleryEntity + "\n"
                  + " Found:\n" + _existingAllowedNIKPickGalleryEntity);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1c234bf8aef69af66e73559b23e5a985", "226c28d23d9a59655a5a5e1c10fe88b2");
    // The helper is named after configuration.name and given the callback above, so table creation
    // and validation run when the factory's helper opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only the three named
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hseHeaderEntity","statusQAMEntity","allowedNIKPickGalleryEntity");
  }

  @Override
  public void clearAllTables() {
    // Refuses to clear the tables on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Rows are deleted in one transaction so the three tables empty together; the table layout
    // itself is kept.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `hseHeaderEntity`");
      _db.execSQL("DELETE FROM `statusQAMEntity`");
      _db.execSQL("DELETE FROM `allowedNIKPickGalleryEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending changes into the main
      // file, and the cursor it returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is empty because no entity here needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so no automatic migrations are registered for this database.
    return Arrays.asList();
  }
}
