/*
 * Stores, changes, removes and reads offline picture-item rows in the SQLite table
 * hsePictureItemOfflineEntity through Room. The constructor builds three statement adapters on the
 * shared RoomDatabase: an insert that replaces clashing rows, a delete matched on
 * HSE_Assesment_Picture_ID, and an update that rewrites all twelve columns of the row with that
 * ID. Each write method runs its whole batch inside one transaction, so the batch commits or rolls
 * back as a unit. The read methods run SELECTs and rebuild a new entity for each cursor row,
 * turning the integer Status and IsSyncPending columns back into Booleans.
 */
package com.lanrivio.hseassessment.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrivio.hseassessment.entity.hsePictureItemOfflineEntity;

import java.util.Collections;
import java.util.List;

/**
 * Implements hsePictureItemOfflineDao for one RoomDatabase given to the constructor; every adapter
 * and query below runs against that same database.
 */
public final class hsePictureItemOfflineDao_Impl implements hsePictureItemOfflineDao {
  /**
   * Shared by the adapters, the transactions in the write methods and the cursors in the read
   * methods.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<hsePictureItemOfflineEntity> __insertionAdapterOfhsePictureItemOfflineEntity;

  private final EntityDeletionOrUpdateAdapter<hsePictureItemOfflineEntity> __deletionAdapterOfhsePictureItemOfflineEntity;

  private final EntityDeletionOrUpdateAdapter<hsePictureItemOfflineEntity> __updateAdapterOfhsePictureItemOfflineEntity;

  public hsePictureItemOfflineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on a unique key is deleted and the new row is
    // written in its place, instead of the insert failing.
    this.__insertionAdapterOfhsePictureItemOfflineEntity = new EntityInsertionAdapter<hsePictureItemOfflineEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `hsePictureItemOfflineEntity` (`HSE_Assesment_Picture_ID`,`PictureURLOffline`,`Pengubah`,`HSE_Assesment_Detail_ID`,`Status`,`isClosing`,`Comment`,`IsSyncPending`,`TokenID`,`formID`,`ModeReq`,`KodeProyek`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, hsePictureItemOfflineEntity value) {
        // Each nullable field binds NULL when it is null and its value otherwise. Placeholders 1
        // to 12 follow the column order in the INSERT text, so a new column must be added to both
        // the text and this method at the same position.
        if (value.HSE_Assesment_Picture_ID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.HSE_Assesment_Picture_ID);
        }
        if (value.PictureURLOffline == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PictureURLOffline);
        }
        if (value.Pengubah == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Pengubah);
        }
        if (value.HSE_Assesment_Detail_ID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.HSE_Assesment_Detail_ID);
        }
        // Status is stored as an integer: true becomes 1, false becomes 0 and null becomes NULL.
        // The read methods undo this mapping.
        final Integer _tmp;
        if (value.Status == null) {
          _tmp = null;
        } else {
          _tmp = value.Status ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // isClosing is already an Integer, so it is bound as a number without any Boolean mapping.
        if (value.isClosing == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.isClosing);
        }
        if (value.Comment == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Comment);
        }
        // IsSyncPending uses the same 1/0/NULL mapping as Status. loadAllPending relies on true
        // being stored as exactly 1.
        final Integer _tmp_1;
        if (value.IsSyncPending == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.IsSyncPending ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.TokenID == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.TokenID);
        }
        if (value.formID == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.formID);
        }
        if (value.ModeReq == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.ModeReq);
        }
        if (value.KodeProyek == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.KodeProyek);
        }
      }
    };
    // Deletes match on HSE_Assesment_Picture_ID alone; every other field of the entity is ignored.
    // An entity with a null ID binds NULL, and `= NULL` is never true in SQL, so it deletes
    // nothing.
    this.__deletionAdapterOfhsePictureItemOfflineEntity = new EntityDeletionOrUpdateAdapter<hsePictureItemOfflineEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `hsePictureItemOfflineEntity` WHERE `HSE_Assesment_Picture_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, hsePictureItemOfflineEntity value) {
        if (value.HSE_Assesment_Picture_ID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.HSE_Assesment_Picture_ID);
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation throw. Because update runs inside a transaction
    // and never reaches setTransactionSuccessful, the whole batch is then rolled back.
    this.__updateAdapterOfhsePictureItemOfflineEntity = new EntityDeletionOrUpdateAdapter<hsePictureItemOfflineEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `hsePictureItemOfflineEntity` SET `HSE_Assesment_Picture_ID` = ?,`PictureURLOffline` = ?,`Pengubah` = ?,`HSE_Assesment_Detail_ID` = ?,`Status` = ?,`isClosing` = ?,`Comment` = ?,`IsSyncPending` = ?,`TokenID` = ?,`formID` = ?,`ModeReq` = ?,`KodeProyek` = ? WHERE `HSE_Assesment_Picture_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, hsePictureItemOfflineEntity value) {
        if (value.HSE_Assesment_Picture_ID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.HSE_Assesment_Picture_ID);
        }
        if (value.PictureURLOffline == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PictureURLOffline);
        }
        if (value.Pengubah == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Pengubah);
        }
        if (value.HSE_Assesment_Detail_ID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.HSE_Assesment_Detail_ID);
        }
        final Integer _tmp;
        if (value.Status == null) {
          _tmp = null;
        } else {
          _tmp = value.Status ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.isClosing == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.isClosing);
        }
        if (value.Comment == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Comment);
        }
        final Integer _tmp_1;
        if (value.IsSyncPending == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.IsSyncPending ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        if (value.TokenID == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.TokenID);
        }
        if (value.formID == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.formID);
        }
        if (value.ModeReq == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.ModeReq);
        }
        if (value.KodeProyek == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.KodeProyek);
        }
        // Placeholder 13 is the WHERE key and is bound to the same ID as placeholder 1. The row is
        // found by its current ID, and the ID is written back unchanged. A row whose ID is not in
        // the table is left alone and raises no error.
        if (value.HSE_Assesment_Picture_ID == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.HSE_Assesment_Picture_ID);
        }
      }
    };
  }

  /**
   * Returns one row ID per entity, in argument order. For example, inserting three entities
   * returns an array of length three.
   */
  @Override
  public long[] insert(final hsePictureItemOfflineEntity... hseItemOfflineEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfhsePictureItemOfflineEntity.insertAndReturnIdsArray(hseItemOfflineEntities);
      // The transaction is marked successful only after every entity is written. If any insert
      // throws, endTransaction in the finally block rolls back the earlier rows too, so the batch
      // never lands partly.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the delete statement once per entity in a single transaction. Entities with no matching
   * row are skipped without error.
   */
  @Override
  public void delete(final hsePictureItemOfflineEntity... hseItemOfflineEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfhsePictureItemOfflineEntity.handleMultiple(hseItemOfflineEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update statement once per entity in a single transaction, with the same
   * all-or-nothing rollback as insert.
   */
  @Override
  public void update(final hsePictureItemOfflineEntity... hseItemOfflineEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfhsePictureItemOfflineEntity.handleMultiple(hseItemOfflineEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row as a new entity. An empty table gives an empty array, never null.
   */
  @Override
  public hsePictureItemOfflineEntity[] loadAll() {
    final String _sql = "Select * FROM hsePictureItemOfflineEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly (no copy and no cancellation signal), so it must stay open until
    // the loop ends. The finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name and throw if a column is missing, so the loop
      // does not depend on the column order that SELECT * returns.
      final int _cursorIndexOfHSEAssesmentPictureID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Picture_ID");
      final int _cursorIndexOfPictureURLOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "PictureURLOffline");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfHSEAssesmentDetailID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Detail_ID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosing");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncPending");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      // The array is sized from the row count before the loop. _index then fills it in cursor
      // order, one slot per moveToNext.
      final hsePictureItemOfflineEntity[] _result = new hsePictureItemOfflineEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final hsePictureItemOfflineEntity _item;
        _item = new hsePictureItemOfflineEntity();
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentPictureID)) {
          _item.HSE_Assesment_Picture_ID = null;
        } else {
          // The ID is read with getInt even though the write adapters bind it as a long, so stored
          // values must fit in an int.
          _item.HSE_Assesment_Picture_ID = _cursor.getInt(_cursorIndexOfHSEAssesmentPictureID);
        }
        if (_cursor.isNull(_cursorIndexOfPictureURLOffline)) {
          _item.PictureURLOffline = null;
        } else {
          _item.PictureURLOffline = _cursor.getString(_cursorIndexOfPictureURLOffline);
        }
        if (_cursor.isNull(_cursorIndexOfPengubah)) {
          _item.Pengubah = null;
        } else {
          _item.Pengubah = _cursor.getString(_cursorIndexOfPengubah);
        }
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentDetailID)) {
          _item.HSE_Assesment_Detail_ID = null;
        } else {
          _item.HSE_Assesment_Detail_ID = _cursor.getString(_cursorIndexOfHSEAssesmentDetailID);
        }
        // A NULL Status stays null, 0 becomes false and any other number becomes true; for
        // example, a stored 2 reads back as true.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Boolean _tmp_1;
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp != 0;
        }
        _item.Status = _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsClosing)) {
          _item.isClosing = null;
        } else {
          _item.isClosing = _cursor.getInt(_cursorIndexOfIsClosing);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.Comment = null;
        } else {
          _item.Comment = _cursor.getString(_cursorIndexOfComment);
        }
        // IsSyncPending is decoded with the same NULL/0/nonzero rule as Status.
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsSyncPending)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncPending);
        }
        final Boolean _tmp_3;
        if (_tmp_2 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_2 != 0;
        }
        _item.IsSyncPending = _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTokenID)) {
          _item.TokenID = null;
        } else {
          _item.TokenID = _cursor.getString(_cursorIndexOfTokenID);
        }
        if (_cursor.isNull(_cursorIndexOfFormID)) {
          _item.formID = null;
        } else {
          _item.formID = _cursor.getString(_cursorIndexOfFormID);
        }
        if (_cursor.isNull(_cursorIndexOfModeReq)) {
          _item.ModeReq = null;
        } else {
          _item.ModeReq = _cursor.getString(_cursorIndexOfModeReq);
        }
        if (_cursor.isNull(_cursorIndexOfKodeProyek)) {
          _item.KodeProyek = null;
        } else {
          _item.KodeProyek = _cursor.getString(_cursorIndexOfKodeProyek);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally returns both even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as loadAll, but only rows whose IsSyncPending is exactly 1. Rows holding 0 or
   * NULL are left out, so every entity returned has IsSyncPending set to true.
   */
  @Override
  public hsePictureItemOfflineEntity[] loadAllPending() {
    final String _sql = "Select * FROM hsePictureItemOfflineEntity WHERE IsSyncPending = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHSEAssesmentPictureID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Picture_ID");
      final int _cursorIndexOfPictureURLOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "PictureURLOffline");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfHSEAssesmentDetailID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Detail_ID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosing");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncPending");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      final hsePictureItemOfflineEntity[] _result = new hsePictureItemOfflineEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final hsePictureItemOfflineEntity _item;
        _item = new hsePictureItemOfflineEntity();
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentPictureID)) {
          _item.HSE_Assesment_Picture_ID = null;
        } else {
          _item.HSE_Assesment_Picture_ID = _cursor.getInt(_cursorIndexOfHSEAssesmentPictureID);
        }
        if (_cursor.isNull(_cursorIndexOfPictureURLOffline)) {
          _item.PictureURLOffline = null;
        } else {
          _item.PictureURLOffline = _cursor.getString(_cursorIndexOfPictureURLOffline);
        }
        if (_cursor.isNull(_cursorIndexOfPengubah)) {
          _item.Pengubah = null;
        } else {
          _item.Pengubah = _cursor.getString(_cursorIndexOfPengubah);
        }
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentDetailID)) {
          _item.HSE_Assesment_Detail_ID = null;
        } else {
          _item.HSE_Assesment_Detail_ID = _cursor.getString(_cursorIndexOfHSEAssesmentDetailID);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Boolean _tmp_1;
        if (_tmp == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp != 0;
        }
        _item.Status = _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsClosing)) {
          _item.isClosing = null;
        } else {
          _item.isClosing = _cursor.getInt(_cursorIndexOfIsClosing);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _item.Comment = null;
        } else {
          _item.Comment = _cursor.getString(_cursorIndexOfComment);
        }
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsSyncPending)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsSyncPending);
        }
        final Boolean _tmp_3;
        if (_tmp_2 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_2 != 0;
        }
        _item.IsSyncPending = _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTokenID)) {
          _item.TokenID = null;
        } else {
          _item.TokenID = _cursor.getString(_cursorIndexOfTokenID);
        }
        if (_cursor.isNull(_cursorIndexOfFormID)) {
          _item.formID = null;
        } else {
          _item.formID = _cursor.getString(_cursorIndexOfFormID);
        }
        if (_cursor.isNull(_cursorIndexOfModeReq)) {
          _item.ModeReq = null;
        } else {
          _item.ModeReq = _cursor.getString(_cursorIndexOfModeReq);
        }
        if (_cursor.isNull(_cursorIndexOfKodeProyek)) {
          _item.KodeProyek = null;
        } else {
          _item.KodeProyek = _cursor.getString(_cursorIndexOfKodeProyek);
        }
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
  public Integer getLatestNewOfflineID(final String KodeProyek) {
    // Despite the method name, ascending order with LIMIT 1 returns the smallest ID for the
    // project. For example, if the project has IDs 2, 7 and 9, the result is 2.
    final String _sql = "SELECT HSE_Assesment_Picture_ID FROM hsePictureItemOfflineEntity WHERE KodeProyek = ? ORDER BY HSE_Assesment_Picture_ID ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null KodeProyek binds NULL. `KodeProyek = NULL` matches no row in SQL, so the method then
    // returns null.
    if (KodeProyek == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, KodeProyek);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // Returns null when the project has no rows, and also when the first row's ID column holds
      // NULL. Otherwise it returns that ID read as an int.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the Boolean fields are converted inline in this class, so no
   * type converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
