/*
 * Implements allowedNIKPickGalleryDao on a Room database, storing each entity as the single
 * AllowedNIK column of the allowedNIKPickGalleryEntity table. The constructor prepares one adapter
 * per write operation plus a shared delete-all statement. Each write method runs inside a
 * transaction that commits only once setTransactionSuccessful is reached, so an exception rolls
 * the whole batch back. loadAll reads the table through a cursor and rebuilds one entity per row.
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

import com.lanrivio.hseassessment.entity.allowedNIKPickGalleryEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class allowedNIKPickGalleryDao_Impl implements allowedNIKPickGalleryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<allowedNIKPickGalleryEntity> __insertionAdapterOfallowedNIKPickGalleryEntity;

  private final EntityDeletionOrUpdateAdapter<allowedNIKPickGalleryEntity> __deletionAdapterOfallowedNIKPickGalleryEntity;

  private final EntityDeletionOrUpdateAdapter<allowedNIKPickGalleryEntity> __updateAdapterOfallowedNIKPickGalleryEntity;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public allowedNIKPickGalleryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the one AllowedNIK field to placeholder 1; a null field is stored as SQL NULL instead
    // of throwing.
    this.__insertionAdapterOfallowedNIKPickGalleryEntity = new EntityInsertionAdapter<allowedNIKPickGalleryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with a constraint get replaced instead of the
        // insert failing.
        return "INSERT OR REPLACE INTO `allowedNIKPickGalleryEntity` (`AllowedNIK`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, allowedNIKPickGalleryEntity value) {
        if (value.AllowedNIK == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.AllowedNIK);
        }
      }
    };
    // Matches rows by AllowedNIK; for a null value the bound NULL makes `= ?` evaluate to NULL in
    // SQLite, so no row is deleted.
    this.__deletionAdapterOfallowedNIKPickGalleryEntity = new EntityDeletionOrUpdateAdapter<allowedNIKPickGalleryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `allowedNIKPickGalleryEntity` WHERE `AllowedNIK` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, allowedNIKPickGalleryEntity value) {
        if (value.AllowedNIK == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.AllowedNIK);
        }
      }
    };
    this.__updateAdapterOfallowedNIKPickGalleryEntity = new EntityDeletionOrUpdateAdapter<allowedNIKPickGalleryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception, which rolls
        // back the transaction opened in update().
        return "UPDATE OR ABORT `allowedNIKPickGalleryEntity` SET `AllowedNIK` = ? WHERE `AllowedNIK` = ?";
      }

      // The same AllowedNIK value fills both the SET and the WHERE placeholders, so the row is
      // located by its current value.
      @Override
      public void bind(SupportSQLiteStatement stmt, allowedNIKPickGalleryEntity value) {
        if (value.AllowedNIK == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.AllowedNIK);
        }
        if (value.AllowedNIK == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.AllowedNIK);
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM allowedNIKPickGalleryEntity";
        return _query;
      }
    };
  }

  // Returns one row id per entity in argument order, e.g. two entities give a two-element array;
  // an empty argument list gives an empty array.
  @Override
  public long[] insert(final allowedNIKPickGalleryEntity... allowedNIKPickGalleryEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfallowedNIKPickGalleryEntity.insertAndReturnIdsArray(allowedNIKPickGalleryEntities);
      // Marking success before endTransaction is what commits; if the adapter throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final allowedNIKPickGalleryEntity... allowedNIKPickGalleryEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per entity, all within this single transaction; the affected-row
      // count is discarded.
      __deletionAdapterOfallowedNIKPickGalleryEntity.handleMultiple(allowedNIKPickGalleryEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final allowedNIKPickGalleryEntity... allowedNIKPickGalleryEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfallowedNIKPickGalleryEntity.handleMultiple(allowedNIKPickGalleryEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it can
    // be handed out again even when execution fails.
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
  public allowedNIKPickGalleryEntity[] loadAll() {
    final String _sql = "Select * FROM allowedNIKPickGalleryEntity";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result has no AllowedNIK column instead of returning an index of -1.
      final int _cursorIndexOfAllowedNIK = CursorUtil.getColumnIndexOrThrow(_cursor, "AllowedNIK");
      // The array is sized from the row count up front; e.g. 3 rows give a 3-slot array filled at
      // indices 0 to 2 as the loop advances, and an empty table gives an empty array, not null.
      final allowedNIKPickGalleryEntity[] _result = new allowedNIKPickGalleryEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final allowedNIKPickGalleryEntity _item;
        final String _tmpAllowedNIK;
        // A NULL column becomes a null AllowedNIK rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfAllowedNIK)) {
          _tmpAllowedNIK = null;
        } else {
          _tmpAllowedNIK = _cursor.getString(_cursorIndexOfAllowedNIK);
        }
        _item = new allowedNIKPickGalleryEntity(_tmpAllowedNIK);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because the only column is a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
