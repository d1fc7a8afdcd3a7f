/*
 * Implements statusQAMDao against the statusQAMEntity table through Room. Each row holds a NIK
 * key, a nullable isUserQAMProyek integer and a nullable KodeProyek. The constructor prepares an
 * insert adapter, delete and update adapters, and one shared table-wide DELETE statement, all
 * bound to the same RoomDatabase. The write methods run these inside a database transaction that
 * commits only if every entity succeeds. The two read methods run a SELECT, map each cursor row
 * into a new statusQAMEntity and return an array, releasing the cursor and pooled query in finally
 * blocks.
 */
package com.lanrivio.hseassessment.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrivio.hseassessment.entity.statusQAMEntity;

import java.util.Collections;
import java.util.List;

public final class statusQAMDao_Impl implements statusQAMDao {
  /**
   * Database that every adapter and statement below is bound to; it also opens, commits and ends
   * the transaction around each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<statusQAMEntity> __insertionAdapterOfstatusQAMEntity;

  private final EntityDeletionOrUpdateAdapter<statusQAMEntity> __deletionAdapterOfstatusQAMEntity;

  private final EntityDeletionOrUpdateAdapter<statusQAMEntity> __updateAdapterOfstatusQAMEntity;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public statusQAMDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Inserts use INSERT OR REPLACE, so inserting an entity whose NIK already exists overwrites
    // that row instead of failing; bind fills placeholders 1 to 3 in column order.
    this.__insertionAdapterOfstatusQAMEntity = new EntityInsertionAdapter<statusQAMEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `statusQAMEntity` (`NIK`,`isUserQAMProyek`,`KodeProyek`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, statusQAMEntity value) {
        // Each nullable field binds SQL NULL when null; for NIK this meets the table's NOT NULL
        // primary key, so such an insert fails and its transaction rolls back.
        if (value.NIK == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.NIK);
        }
        if (value.isUserQAMProyek == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.isUserQAMProyek);
        }
        if (value.KodeProyek == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.KodeProyek);
        }
      }
    };
    // Deletes match on NIK alone, so only the key of each passed entity matters; an entity with no
    // matching row is ignored.
    this.__deletionAdapterOfstatusQAMEntity = new EntityDeletionOrUpdateAdapter<statusQAMEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `statusQAMEntity` WHERE `NIK` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, statusQAMEntity value) {
        if (value.NIK == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.NIK);
        }
      }
    };
    // NIK is bound twice, once to SET and once to WHERE, so the row is found by its own key and
    // the key never changes. An entity with no matching row updates nothing and is not inserted;
    // OR ABORT makes a constraint failure throw.
    this.__updateAdapterOfstatusQAMEntity = new EntityDeletionOrUpdateAdapter<statusQAMEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `statusQAMEntity` SET `NIK` = ?,`isUserQAMProyek` = ?,`KodeProyek` = ? WHERE `NIK` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, statusQAMEntity value) {
        if (value.NIK == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.NIK);
        }
        if (value.isUserQAMProyek == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.isUserQAMProyek);
        }
        if (value.KodeProyek == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.KodeProyek);
        }
        if (value.NIK == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.NIK);
        }
      }
    };
    // Shared statement that empties the whole table; nukeTable borrows it with acquire and hands
    // it back with release.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM statusQAMEntity";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final statusQAMEntity... statusQAMEntities) {
    // Each write refuses to run inside a suspending transaction, then wraps the whole batch in one
    // transaction. setTransactionSuccessful is reached only if no entity throws, so endTransaction
    // in finally either commits all rows or rolls back all of them.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order; passing no entities gives an empty array.
      long[] _result = __insertionAdapterOfstatusQAMEntity.insertAndReturnIdsArray(statusQAMEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final statusQAMEntity... statusQAMEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfstatusQAMEntity.handleMultiple(statusQAMEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final statusQAMEntity... statusQAMEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfstatusQAMEntity.handleMultiple(statusQAMEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public statusQAMEntity[] loadAll() {
    final String _sql = "Select * FROM statusQAMEntity";
    // The query takes zero arguments; the pooled query object is released in finally together with
    // the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws rather
      // than letting the loop read the wrong one.
      final int _cursorIndexOfNIK = CursorUtil.getColumnIndexOrThrow(_cursor, "NIK");
      final int _cursorIndexOfIsUserQAMProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserQAMProyek");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      // The array is sized from the row count, so an empty table gives a zero-length array, never
      // null.
      final statusQAMEntity[] _result = new statusQAMEntity[_cursor.getCount()];
      int _index = 0;
      // Each row becomes a new entity, and _index advances with moveToNext, so entities fill the
      // array in cursor order.
      while(_cursor.moveToNext()) {
        final statusQAMEntity _item;
        final String _tmpNIK;
        if (_cursor.isNull(_cursorIndexOfNIK)) {
          _tmpNIK = null;
        } else {
          _tmpNIK = _cursor.getString(_cursorIndexOfNIK);
        }
        final Integer _tmpIsUserQAMProyek;
        // The null check keeps SQL NULL distinct from 0 in the Integer field, which getInt alone
        // would not do.
        if (_cursor.isNull(_cursorIndexOfIsUserQAMProyek)) {
          _tmpIsUserQAMProyek = null;
        } else {
          _tmpIsUserQAMProyek = _cursor.getInt(_cursorIndexOfIsUserQAMProyek);
        }
        final String _tmpKodeProyek;
        if (_cursor.isNull(_cursorIndexOfKodeProyek)) {
          _tmpKodeProyek = null;
        } else {
          _tmpKodeProyek = _cursor.getString(_cursorIndexOfKodeProyek);
        }
        _item = new statusQAMEntity(_tmpNIK,_tmpIsUserQAMProyek,_tmpKodeProyek);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public statusQAMEntity[] loadAllByKodeProyek(final String KodeProyek, final String nik) {
    // Both conditions must hold, and NIK is the primary key, so the result has at most one
    // element. For example, KodeProyek "A" with nik "7" gives either an empty array or the single
    // row whose NIK is "7" and whose KodeProyek is "A".
    final String _sql = "Select * FROM statusQAMEntity WHERE KodeProyek = ? AND NIK = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and `= NULL` is never true in SQL, so a null KodeProyek or nik
    // always yields an empty array.
    if (KodeProyek == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, KodeProyek);
    }
    _argIndex = 2;
    if (nik == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nik);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNIK = CursorUtil.getColumnIndexOrThrow(_cursor, "NIK");
      final int _cursorIndexOfIsUserQAMProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserQAMProyek");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      final statusQAMEntity[] _result = new statusQAMEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final statusQAMEntity _item;
        final String _tmpNIK;
        if (_cursor.isNull(_cursorIndexOfNIK)) {
          _tmpNIK = null;
        } else {
          _tmpNIK = _cursor.getString(_cursorIndexOfNIK);
        }
        final Integer _tmpIsUserQAMProyek;
        if (_cursor.isNull(_cursorIndexOfIsUserQAMProyek)) {
          _tmpIsUserQAMProyek = null;
        } else {
          _tmpIsUserQAMProyek = _cursor.getInt(_cursorIndexOfIsUserQAMProyek);
        }
        final String _tmpKodeProyek;
        if (_cursor.isNull(_cursorIndexOfKodeProyek)) {
          _tmpKodeProyek = null;
        } else {
          _tmpKodeProyek = _cursor.getString(_cursorIndexOfKodeProyek);
        }
        _item = new statusQAMEntity(_tmpNIK,_tmpIsUserQAMProyek,_tmpKodeProyek);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every field maps directly to a SQLite type.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
