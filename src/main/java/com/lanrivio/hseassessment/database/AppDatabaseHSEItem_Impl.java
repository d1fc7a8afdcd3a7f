/*
 * Builds the SQLite side of the HSE item database for Room: it creates, drops and schema-checks
 * four tables, reports them to the invalidation tracker, and lazily builds the single DAO. Room
 * calls createOpenHelper when the database is first opened. The RoomOpenHelper callback then runs
 * createAllTables on a fresh file, onValidateSchema on each open to compare the live tables
 * against the expected shape, and dropAllTables when a destructive migration is taken. The DAO
 * shares this database object, and clearAllTables empties every table inside one transaction.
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

import com.lanrivio.hseassessment.dao.hseItemDao;
import com.lanrivio.hseassessment.dao.hseItemDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDatabaseHSEItem_Impl extends AppDatabaseHSEItem {
  /**
   * Cached DAO instance; volatile so the unlocked null check in hseItemDao() sees an instance
   * fully built and published by another thread.
   */
  private volatile hseItemDao _hseItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 77 is the schema version Room stores in the file and compares on open. The two trailing
    // strings are the identity hash written to room_master_table and a legacy hash that Room also
    // accepts when it checks that table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(77) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The key spans three columns, so the same ID_Item may appear once for each pair of detail
        // and parent IDs; all three are declared NOT NULL because they make up the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hseItemEntity` (`ID_Item` TEXT NOT NULL, `name` TEXT, `ParentID` TEXT, `level` INTEGER, `Nilai_4` TEXT, `Nilai_3` TEXT, `Nilai_2` TEXT, `Nilai_1` TEXT, `Pengubah` TEXT, `JumlahGambar` INTEGER, `TokenID` TEXT, `formID` TEXT, `ModeReq` TEXT, `KodeProyek` TEXT, `Nilai` INTEGER, `HSE_Assesment_Detail_ID` TEXT NOT NULL, `HSE_Assesment_Parent_ID` TEXT NOT NULL, `isSyncPending` INTEGER, `isLastTree` INTEGER, `JumlahGambarClosing` INTEGER, `CorrectiveSuggestion` TEXT, `NilaiAssessmentProyekDetail` INTEGER, `isLock` INTEGER, `JumlahGambarTemuanAll` INTEGER, PRIMARY KEY(`ID_Item`, `HSE_Assesment_Detail_ID`, `HSE_Assesment_Parent_ID`))");
        // Keyed by NIK and Type together, so one NIK can hold one row per Type, and inserting the
        // same pair again collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `assignPicEntity` (`NIK` TEXT NOT NULL, `Nama` TEXT, `Type` TEXT NOT NULL, PRIMARY KEY(`NIK`, `Type`))");
        // Both temuan tables use an INTEGER ID key; the NOT NULL flags here must match those
        // listed in onValidateSchema, or every open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemuanPictureInqEnt` (`ID` INTEGER NOT NULL, `Td_HSE_Assesment_Temuan_ID` INTEGER, `DocID` TEXT, `Status` INTEGER NOT NULL, `isClosing` INTEGER NOT NULL, `Comment` TEXT, `isShow` TEXT, `local_photo_url` TEXT, `online_photo_url` TEXT, `isSyncPending` INTEGER NOT NULL, `UUID` TEXT, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TemuanInqEnt` (`ID` INTEGER NOT NULL, `Td_HSE_Assesment_ID` INTEGER, `Deskripsi` TEXT, `NIKPIC` TEXT NOT NULL, `PICName` TEXT NOT NULL, `Status` INTEGER NOT NULL, `WaktuBuat` TEXT NOT NULL, `NamaPembuat` TEXT NOT NULL, `isSyncPending` INTEGER NOT NULL, PRIMARY KEY(`ID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the fixed row Room reads back on later opens to catch a schema that changed
        // without a version bump; INSERT OR REPLACE keeps it to one row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7161eabdf27995dec50a74836ea5cc98')");
      }

      // Runs when Room falls back to a destructive migration; the tables are dropped here and Room
      // then rebuilds them through createAllTables, so every stored row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `hseItemEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `assignPicEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TemuanPictureInqEnt`");
        _db.execSQL("DROP TABLE IF EXISTS `TemuanInqEnt`");
        // The guard keeps the loops from failing when no callbacks were registered on the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new file only, so callbacks can seed rows into the
      // empty tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase and the invalidation tracker are set before the user onOpen callbacks, so a
      // callback that queries or writes already runs on a tracked connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
        // Removes any full-text-search content-sync triggers so they do not fire while a migration
        // alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected shape of each table and compares it with the table as read from the
      // file. The first table that differs returns a failed result whose message holds both
      // descriptions, and Room then throws instead of opening the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHseItemEntity = new HashMap<String, TableInfo.Column>(24);
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key (0 when
        // not part of it), default value and origin; ID_Item is key column 1.
        _columnsHseItemEntity.put("ID_Item", new TableInfo.Column("ID_Item", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("ParentID", new TableInfo.Column("ParentID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("Nilai_4", new TableInfo.Column("Nilai_4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("Nilai_3", new TableInfo.Column("Nilai_3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("Nilai_2", new TableInfo.Column("Nilai_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("Nilai_1", new TableInfo.Column("Nilai_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("Pengubah", new TableInfo.Column("Pengubah", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("JumlahGambar", new TableInfo.Column("JumlahGambar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("TokenID", new TableInfo.Column("TokenID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("formID", new TableInfo.Column("formID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("ModeReq", new TableInfo.Column("ModeReq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("KodeProyek", new TableInfo.Column("KodeProyek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("Nilai", new TableInfo.Column("Nilai", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 2 and 3 must follow the PRIMARY KEY order in createAllTables (ID_Item,
        // then detail, then parent), or the equals check below fails.
        _columnsHseItemEntity.put("HSE_Assesment_Detail_ID", new TableInfo.Column("HSE_Assesment_Detail_ID", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("HSE_Assesment_Parent_ID", new TableInfo.Column("HSE_Assesment_Parent_ID", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("isSyncPending", new TableInfo.Column("isSyncPending", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("isLastTree", new TableInfo.Column("isLastTree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("JumlahGambarClosing", new TableInfo.Column("JumlahGambarClosing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("CorrectiveSuggestion", new TableInfo.Column("CorrectiveSuggestion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("NilaiAssessmentProyekDetail", new TableInfo.Column("NilaiAssessmentProyekDetail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("isLock", new TableInfo.Column("isLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHseItemEntity.put("JumlahGambarTemuanAll", new TableInfo.Column("JumlahGambarTemuanAll", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so the live table must have none either to
        // compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHseItemEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHseItemEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHseItemEntity = new TableInfo("hseItemEntity", _columnsHseItemEntity, _foreignKeysHseItemEntity, _indicesHseItemEntity);
        // Reads columns, keys and indices of the table as it stands in the file; a missing table
        // reads as empty and compares unequal.
        final TableInfo _existingHseItemEntity = TableInfo.read(_db, "hseItemEntity");
        if (!_infoHseItemEntity.equals(_existingHseItemEntity)) {
          // The text names the table and its entity class, then prints expected and found
          // descriptions for diffing.
          return new RoomOpenHelper.ValidationResult(false, "hseItemEntity(com.lanrivio.hseassessment.entity.hseItemEntity).\n"
                  + " Expected:\n" + _infoHseItemEntity + "\n"
                  + " Found:\n" + _existingHseItemEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAssignPicEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsAssignPicEntity.put("NIK", new TableInfo.Column("NIK", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignPicEntity.put("Nama", new TableInfo.Column("Nama", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssignPicEntity.put("Type", new TableInfo.Column("Type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssignPicEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssignPicEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssignPicEntity = new TableInfo("assignPicEntity", _columnsAssignPicEntity, _foreignKeysAssignPicEntity, _indicesAssignPicEntity);
        final TableInfo _existingAssignPicEntity = TableInfo.read(_db, "assignPicEntity");
        if (!_infoAssignPicEntity.equals(_existingAssignPicEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "assignPicEntity(com.lanrivio.hseassessment.entity.assignPicEntity).\n"
                  + " Expected:\n" + _infoAssignPicEntity + "\n"
                  + " Found:\n" + _existingAssignPicEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsTemuanPictureInqEnt = new HashMap<String, TableInfo.Column>(11);
        _columnsTemuanPictureInqEnt.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanPictureInqEnt.put("Td_HSE_Assesment_Temuan_ID", new TableInfo.Column("Td_HSE_Assesment_Temuan_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanPictureInqEnt.put("DocID", new TableInfo.Column("DocID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Status, isClosing and isSyncPending are NOT NULL here while the other non-key columns
        // allow null, matching the CREATE statement exactly.
        _columnsTemuanPictureInqEnt.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanPictureInqEnt.put("isClosing", new TableInfo.Column("isClosing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanPictureInqEnt.put("Comment", new TableInfo.Column("Comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanPictureInqEnt.put("isShow", new TableInfo.Column("isShow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanPictureInqEnt.put("local_photo_url", new TableInfo.Column("local_photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanPictureInqEnt.put("online_photo_url", new TableInfo.Column("online_photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanPictureInqEnt.put("isSyncPending", new TableInfo.Column("isSyncPending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanPictureInqEnt.put("UUID", new TableInfo.Column("UUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemuanPictureInqEnt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemuanPictureInqEnt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemuanPictureInqEnt = new TableInfo("TemuanPictureInqEnt", _columnsTemuanPictureInqEnt, _foreignKeysTemuanPictureInqEnt, _indicesTemuanPictureInqEnt);
        final TableInfo _existingTemuanPictureInqEnt = TableInfo.read(_db, "TemuanPictureInqEnt");
        if (!_infoTemuanPictureInqEnt.equals(_existingTemuanPictureInqEnt)) {
          return new RoomOpenHelper.ValidationResult(false, "TemuanPictureInqEnt(com.lanrivio.hseassessment.data.HseAssessmentEntity.TemuanPictureInqEnt).\n"
                  + " Expected:\n" + _infoTemuanPictureInqEnt + "\n"
                  + " Found:\n" + _existingTemuanPictureInqEnt);
        }
        final HashMap<String, TableInfo.Column> _columnsTemuanInqEnt = new HashMap<String, TableInfo.Column>(9);
        _columnsTemuanInqEnt.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanInqEnt.put("Td_HSE_Assesment_ID", new TableInfo.Column("Td_HSE_Assesment_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanInqEnt.put("Deskripsi", new TableInfo.Column("Deskripsi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanInqEnt.put("NIKPIC", new TableInfo.Column("NIKPIC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanInqEnt.put("PICName", new TableInfo.Column("PICName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanInqEnt.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanInqEnt.put("WaktuBuat", new TableInfo.Column("WaktuBuat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanInqEnt.put("NamaPembuat", new TableInfo.Column("NamaPembuat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemuanInqEnt.put("isSyncPending", new TableInfo.Column("isSyncPending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemuanInqEnt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemuanInqEnt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemuanInqEnt = new TableInfo("TemuanInqEnt", _columnsTemuanInqEnt, _foreignKeysTemuanInqEnt, _indicesTemuanInqEnt);
        final TableInfo _existingTemuanInqEnt = TableInfo.read(_db, "TemuanInqEnt");
        if (!_infoTemuanInqEnt.equals(_existingTemuanInqEnt)) {
          return new RoomOpenHelper.ValidationResult(false, "TemuanInqEnt(com.lanrivio.hseassessment.data.HseAssessmentEntity.TemuanInqEnt).\n"
                  + " Expected:\n" + _infoTemuanInqEnt + "\n"
                  + " Found:\n" + _existingTemuanInqEnt);
        }
        // Reached only when all four tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7161eabdf27995dec50a74836ea5cc98", "ac645be15311fac8d29a95fb21d6e602");
    // The helper opens the file named in the configuration and routes open, create and upgrade
    // events to the RoomOpenHelper callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table is an FTS table or is read through a view; the four
    // names listed are the tables whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hseItemEntity","assignPicEntity","TemuanPictureInqEnt","TemuanInqEnt");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, if one fails,
      // the rollback leaves all of them as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `hseItemEntity`");
      _db.execSQL("DELETE FROM `assignPicEntity`");
      _db.execSQL("DELETE FROM `TemuanPictureInqEnt`");
      _db.execSQL("DELETE FROM `TemuanInqEnt`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log so freed pages leave it, then VACUUMs to shrink the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while an outer transaction is still open, because SQLite refuses to
      // vacuum inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO to the converter classes it needs, so Room can check that each one was supplied
    // on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(hseItemDao.class, hseItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public hseItemDao hseItemDao() {
    // Double-checked locking: the common path reads the volatile field without a lock, and only
    // early callers synchronize, so exactly one DAO is built and then shared by every caller.
    if (_hseItemDao != null) {
      return _hseItemDao;
    } else {
      synchronized(this) {
        if(_hseItemDao == null) {
          _hseItemDao = new hseItemDao_Impl(this);
        }
        return _hseItemDao;
      }
    }
  }
}
