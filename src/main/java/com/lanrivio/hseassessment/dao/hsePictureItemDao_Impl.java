/*
 * Stores and reads hsePictureItemEntity rows in the hsePictureItemEntity table through Room,
 * implementing hsePictureItemDao. The constructor builds three entity adapters and two shared
 * statements once, and each write method runs one of them inside a database transaction that
 * commits only if execution finishes without throwing. Read methods bind their arguments, run a
 * query, and copy each cursor row into a new entity, turning the Status and IsSyncPending integers
 * back into Booleans. The methods together form a soft-delete cycle: deletePic keeps a row but
 * sets Status to 0 and IsSyncPending to 1, loadPhoto returns only Status 1 rows, loadAllPending
 * returns rows still flagged 1, and nukePic removes only rows flagged 0.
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

import com.lanrivio.hseassessment.entity.hsePictureItemEntity;

import java.util.Collections;
import java.util.List;

/**
 * Holds one RoomDatabase and reuses the same adapters and statements across calls; every method
 * here does its database work synchronously on the calling thread.
 */
@SuppressWarnings("unchecked")
public final class hsePictureItemDao_Impl implements hsePictureItemDao {
  /**
   * Database that every adapter and statement is bound to; it also owns the transactions begun by
   * the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 14 columns with INSERT OR REPLACE, so inserting an entity that conflicts with a
   * stored row replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<hsePictureItemEntity> __insertionAdapterOfhsePictureItemEntity;

  /**
   * Deletes by HSE_Assesment_Picture_ID only; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<hsePictureItemEntity> __deletionAdapterOfhsePictureItemEntity;

  /**
   * Rewrites all 14 columns of the row found by the entity's HSE_Assesment_Picture_ID.
   */
  private final EntityDeletionOrUpdateAdapter<hsePictureItemEntity> __updateAdapterOfhsePictureItemEntity;

  /**
   * Soft delete used by deletePic: marks a row inactive and pending sync instead of removing it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePic;

  /**
   * Hard delete used by nukePic, limited to one project and one detail and to rows whose
   * IsSyncPending is 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukePic;

  /**
   * Creates each adapter and shared statement once, bound to __db, so later calls reuse them;
   * nothing here reads or writes the table yet.
   */
  public hsePictureItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfhsePictureItemEntity = new EntityInsertionAdapter<hsePictureItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes below: 1 is HSE_Assesment_Picture_ID, 5
        // Status, 8 IsSyncPending, 14 KodeProyek. Adding or moving a column means renumbering
        // every bind call.
        return "INSERT OR REPLACE INTO `hsePictureItemEntity` (`HSE_Assesment_Picture_ID`,`PictureURL`,`Pengubah`,`HSE_Assesment_Detail_ID`,`Status`,`isClosing`,`Comment`,`IsSyncPending`,`NIKPIC`,`NamaPIC`,`TokenID`,`formID`,`ModeReq`,`KodeProyek`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, hsePictureItemEntity value) {
        // Each nullable field binds SQL NULL when null, so a missing value is stored as NULL, not
        // as an empty string or zero.
        if (value.HSE_Assesment_Picture_ID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.HSE_Assesment_Picture_ID);
        }
        if (value.PictureURL == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PictureURL);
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
        // Status is a Boolean stored as an integer: true binds 1, false binds 0, null binds NULL.
        // loadPhoto depends on true being exactly 1 because it filters on Status = 1.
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
        // isClosing is already an Integer and is bound as its numeric value with no mapping.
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
        // IsSyncPending uses the same 1/0/NULL mapping as Status. loadAllPending matches 1 and
        // nukePic matches 0, so a row with a NULL flag is picked up by neither.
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
        if (value.NIKPIC == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.NIKPIC);
        }
        if (value.NamaPIC == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.NamaPIC);
        }
        if (value.TokenID == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.TokenID);
        }
        if (value.formID == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.formID);
        }
        if (value.ModeReq == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ModeReq);
        }
        if (value.KodeProyek == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.KodeProyek);
        }
      }
    };
    this.__deletionAdapterOfhsePictureItemEntity = new EntityDeletionOrUpdateAdapter<hsePictureItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `hsePictureItemEntity` WHERE `HSE_Assesment_Picture_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, hsePictureItemEntity value) {
        // A null ID binds NULL, and because = NULL is never true in SQL, the delete then matches
        // no row and removes nothing.
        if (value.HSE_Assesment_Picture_ID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.HSE_Assesment_Picture_ID);
        }
      }
    };
    this.__updateAdapterOfhsePictureItemEntity = new EntityDeletionOrUpdateAdapter<hsePictureItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The 15th placeholder repeats the ID for the WHERE clause. Because SET and WHERE get the
        // same value, update leaves the ID unchanged, and an entity with no matching row changes
        // nothing. OR ABORT makes a constraint failure abort the statement and throw, which rolls
        // back the enclosing transaction.
        return "UPDATE OR ABORT `hsePictureItemEntity` SET `HSE_Assesment_Picture_ID` = ?,`PictureURL` = ?,`Pengubah` = ?,`HSE_Assesment_Detail_ID` = ?,`Status` = ?,`isClosing` = ?,`Comment` = ?,`IsSyncPending` = ?,`NIKPIC` = ?,`NamaPIC` = ?,`TokenID` = ?,`formID` = ?,`ModeReq` = ?,`KodeProyek` = ? WHERE `HSE_Assesment_Picture_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, hsePictureItemEntity value) {
        if (value.HSE_Assesment_Picture_ID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.HSE_Assesment_Picture_ID);
        }
        if (value.PictureURL == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.PictureURL);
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
        if (value.NIKPIC == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.NIKPIC);
        }
        if (value.NamaPIC == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.NamaPIC);
        }
        if (value.TokenID == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.TokenID);
        }
        if (value.formID == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.formID);
        }
        if (value.ModeReq == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ModeReq);
        }
        if (value.KodeProyek == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.KodeProyek);
        }
        // Binds the WHERE argument. It must stay last to match the 15th placeholder.
        if (value.HSE_Assesment_Picture_ID == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.HSE_Assesment_Picture_ID);
        }
      }
    };
    this.__preparedStmtOfDeletePic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows hidden this way keep their data. Status = 0 drops them from loadPhoto, while
        // IsSyncPending = 1 adds them to loadAllPending.
        final String _query = "UPDATE hsePictureItemEntity SET Status = 0, IsSyncPending = 1 WHERE HSE_Assesment_Picture_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukePic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The IsSyncPending = 0 condition keeps every row flagged 1, including rows soft-deleted
        // by deletePic, so those rows survive this delete.
        final String _query = "DELETE FROM hsePictureItemEntity WHERE KodeProyek = ? AND IsSyncPending = 0 AND HSE_Assesment_Detail_ID = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction and returns the SQLite row ID of each. If any
   * insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole
   * batch.
   */
  @Override
  public long[] insert(final hsePictureItemEntity... hseItemEntities) {
    // Room's guard that throws if this blocking call runs inside a suspending transaction. The
    // same check opens every method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array has one entry per entity, in the same order as the arguments.
      long[] _result = __insertionAdapterOfhsePictureItemEntity.insertAndReturnIdsArray(hseItemEntities);
      // This line is reached only after every insert has succeeded, and it marks the transaction
      // to commit when endTransaction runs.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every given entity by its ID inside one transaction. An entity whose ID matches no row
   * is skipped without error.
   */
  @Override
  public void delete(final hsePictureItemEntity... hseItemEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfhsePictureItemEntity.handleMultiple(hseItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every given entity inside one transaction, so a failure on one entity also rolls back
   * the updates already applied to the others.
   */
  @Override
  public void update(final hsePictureItemEntity... hseItemEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfhsePictureItemEntity.handleMultiple(hseItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Soft-deletes one picture by ID, so the row stays in the table with Status 0 and IsSyncPending
   * 1. A null ID binds NULL and matches no row. Calling it twice with the same ID leaves the row
   * as one call does.
   */
  @Override
  public void deletePic(final String HSE_Assesment_Picture_ID) {
    __db.assertNotSuspendingTransaction();
    // acquire borrows the statement shared by all deletePic calls. The finally block releases it
    // even when execution throws, so the next call can use it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePic.acquire();
    int _argIndex = 1;
    if (HSE_Assesment_Picture_ID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, HSE_Assesment_Picture_ID);
    }
    // Arguments are bound before the transaction opens, and only the execution runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of affected rows, but the value is dropped, so the
      // caller cannot tell whether the ID existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePic.release(_stmt);
    }
  }

  /**
   * Removes one project's and detail's rows whose IsSyncPending is 0. For example, with rows (P1,
   * D1, flag 0), (P1, D1, flag 1) and (P1, D2, flag 0), nukePic("P1", "D1") deletes only the
   * first. A null for either argument matches no rows.
   */
  @Override
  public void nukePic(final String KodeProyek, final String DetailID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukePic.acquire();
    int _argIndex = 1;
    if (KodeProyek == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, KodeProyek);
    }
    // Indexes follow placeholder order, so KodeProyek is 1 and DetailID is 2, even though the SQL
    // puts the IsSyncPending condition between them.
    _argIndex = 2;
    if (DetailID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, DetailID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukePic.release(_stmt);
    }
  }

  /**
   * Returns every row in the table, including soft-deleted rows with Status 0. An empty table
   * gives an empty array, not null.
   */
  @Override
  public hsePictureItemEntity[] loadAll() {
    final String _sql = "Select * FROM hsePictureItemEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor must be closed and the query released in the finally block below, whether or not
    // reading throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks any of the 14 columns.
      final int _cursorIndexOfHSEAssesmentPictureID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Picture_ID");
      final int _cursorIndexOfPictureURL = CursorUtil.getColumnIndexOrThrow(_cursor, "PictureURL");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfHSEAssesmentDetailID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Detail_ID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosing");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncPending");
      final int _cursorIndexOfNIKPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "NIKPIC");
      final int _cursorIndexOfNamaPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "NamaPIC");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      // The array is sized from the cursor's row count and filled in cursor order, so _index ends
      // equal to the array length.
      final hsePictureItemEntity[] _result = new hsePictureItemEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final hsePictureItemEntity _item;
        _item = new hsePictureItemEntity();
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentPictureID)) {
          _item.HSE_Assesment_Picture_ID = null;
        } else {
          _item.HSE_Assesment_Picture_ID = _cursor.getString(_cursorIndexOfHSEAssesmentPictureID);
        }
        if (_cursor.isNull(_cursorIndexOfPictureURL)) {
          _item.PictureURL = null;
        } else {
          _item.PictureURL = _cursor.getString(_cursorIndexOfPictureURL);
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
        // Reads Status back as a Boolean: NULL stays null, 0 becomes false, and any other integer
        // becomes true, so a stored 2 also reads as true.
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
        // IsSyncPending is read back with the same rule as Status.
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
        if (_cursor.isNull(_cursorIndexOfNIKPIC)) {
          _item.NIKPIC = null;
        } else {
          _item.NIKPIC = _cursor.getString(_cursorIndexOfNIKPIC);
        }
        if (_cursor.isNull(_cursorIndexOfNamaPIC)) {
          _item.NamaPIC = null;
        } else {
          _item.NamaPIC = _cursor.getString(_cursorIndexOfNamaPIC);
        }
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
      // The cursor is closed first and the query released after it. Neither runs until the array
      // is built or an exception leaves the try block.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the pictures with Status = 1 for one assessment detail and the given isClosing value,
   * so soft-deleted rows never appear. A null idAssessmentDetail or isClosing binds NULL, which
   * matches nothing, and the result is then an empty array.
   */
  @Override
  public hsePictureItemEntity[] loadPhoto(final String idAssessmentDetail, final Integer isClosing) {
    final String _sql = "Select * FROM hsePictureItemEntity WHERE HSE_Assesment_Detail_ID = ? AND isClosing = ? AND Status = 1";
    // The 2 is the number of placeholders the query expects to have bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (idAssessmentDetail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idAssessmentDetail);
    }
    _argIndex = 2;
    if (isClosing == null) {
      _statement.bindNull(_argIndex);
    } else {
      // isClosing is compared as an integer, the same way the insert and update adapters store it.
      _statement.bindLong(_argIndex, isClosing);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHSEAssesmentPictureID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Picture_ID");
      final int _cursorIndexOfPictureURL = CursorUtil.getColumnIndexOrThrow(_cursor, "PictureURL");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfHSEAssesmentDetailID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Detail_ID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosing");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncPending");
      final int _cursorIndexOfNIKPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "NIKPIC");
      final int _cursorIndexOfNamaPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "NamaPIC");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      // Rows are copied into entities with the same column rules as loadAll.
      final hsePictureItemEntity[] _result = new hsePictureItemEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final hsePictureItemEntity _item;
        _item = new hsePictureItemEntity();
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentPictureID)) {
          _item.HSE_Assesment_Picture_ID = null;
        } else {
          _item.HSE_Assesment_Picture_ID = _cursor.getString(_cursorIndexOfHSEAssesmentPictureID);
        }
        if (_cursor.isNull(_cursorIndexOfPictureURL)) {
          _item.PictureURL = null;
        } else {
          _item.PictureURL = _cursor.getString(_cursorIndexOfPictureURL);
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
        if (_cursor.isNull(_cursorIndexOfNIKPIC)) {
          _item.NIKPIC = null;
        } else {
          _item.NIKPIC = _cursor.getString(_cursorIndexOfNIKPIC);
        }
        if (_cursor.isNull(_cursorIndexOfNamaPIC)) {
          _item.NamaPIC = null;
        } else {
          _item.NamaPIC = _cursor.getString(_cursorIndexOfNamaPIC);
        }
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

  /**
   * Returns every row of one project whose IsSyncPending is 1, whatever its Status, so rows
   * soft-deleted by deletePic come back alongside active ones. Rows whose flag is NULL or 0 are
   * left out, and a null KodeProyek matches nothing.
   */
  @Override
  public hsePictureItemEntity[] loadAllPending(final String KodeProyek) {
    final String _sql = "Select * FROM hsePictureItemEntity WHERE IsSyncPending = 1 AND KodeProyek = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (KodeProyek == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, KodeProyek);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHSEAssesmentPictureID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Picture_ID");
      final int _cursorIndexOfPictureURL = CursorUtil.getColumnIndexOrThrow(_cursor, "PictureURL");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfHSEAssesmentDetailID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Detail_ID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosing");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncPending");
      final int _cursorIndexOfNIKPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "NIKPIC");
      final int _cursorIndexOfNamaPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "NamaPIC");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      final hsePictureItemEntity[] _result = new hsePictureItemEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final hsePictureItemEntity _item;
        _item = new hsePictureItemEntity();
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentPictureID)) {
          _item.HSE_Assesment_Picture_ID = null;
        } else {
          _item.HSE_Assesment_Picture_ID = _cursor.getString(_cursorIndexOfHSEAssesmentPictureID);
        }
        if (_cursor.isNull(_cursorIndexOfPictureURL)) {
          _item.PictureURL = null;
        } else {
          _item.PictureURL = _cursor.getString(_cursorIndexOfPictureURL);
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
        if (_cursor.isNull(_cursorIndexOfNIKPIC)) {
          _item.NIKPIC = null;
        } else {
          _item.NIKPIC = _cursor.getString(_cursorIndexOfNIKPIC);
        }
        if (_cursor.isNull(_cursorIndexOfNamaPIC)) {
          _item.NamaPIC = null;
        } else {
          _item.NamaPIC = _cursor.getString(_cursorIndexOfNamaPIC);
        }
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

  /**
   * Returns the project's row with the smallest HSE_Assesment_Picture_ID in ascending sort order,
   * or null if the project has no rows. Text values compare character by character, so between IDs
   * '10' and '9' this returns '10'. A null KodeProyek matches no row and returns null.
   */
  @Override
  public hsePictureItemEntity getLatestNewOfflineID(final String KodeProyek) {
    final String _sql = "SELECT * FROM hsePictureItemEntity WHERE KodeProyek = ? ORDER BY HSE_Assesment_Picture_ID ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (KodeProyek == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, KodeProyek);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHSEAssesmentPictureID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Picture_ID");
      final int _cursorIndexOfPictureURL = CursorUtil.getColumnIndexOrThrow(_cursor, "PictureURL");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfHSEAssesmentDetailID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Detail_ID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosing");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncPending");
      final int _cursorIndexOfNIKPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "NIKPIC");
      final int _cursorIndexOfNamaPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "NamaPIC");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      final hsePictureItemEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return below instead of
      // an exception.
      if(_cursor.moveToFirst()) {
        _result = new hsePictureItemEntity();
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentPictureID)) {
          _result.HSE_Assesment_Picture_ID = null;
        } else {
          _result.HSE_Assesment_Picture_ID = _cursor.getString(_cursorIndexOfHSEAssesmentPictureID);
        }
        if (_cursor.isNull(_cursorIndexOfPictureURL)) {
          _result.PictureURL = null;
        } else {
          _result.PictureURL = _cursor.getString(_cursorIndexOfPictureURL);
        }
        if (_cursor.isNull(_cursorIndexOfPengubah)) {
          _result.Pengubah = null;
        } else {
          _result.Pengubah = _cursor.getString(_cursorIndexOfPengubah);
        }
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentDetailID)) {
          _result.HSE_Assesment_Detail_ID = null;
        } else {
          _result.HSE_Assesment_Detail_ID = _cursor.getString(_cursorIndexOfHSEAssesmentDetailID);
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
        _result.Status = _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsClosing)) {
          _result.isClosing = null;
        } else {
          _result.isClosing = _cursor.getInt(_cursorIndexOfIsClosing);
        }
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _result.Comment = null;
        } else {
          _result.Comment = _cursor.getString(_cursorIndexOfComment);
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
        _result.IsSyncPending = _tmp_3;
        if (_cursor.isNull(_cursorIndexOfNIKPIC)) {
          _result.NIKPIC = null;
        } else {
          _result.NIKPIC = _cursor.getString(_cursorIndexOfNIKPIC);
        }
        if (_cursor.isNull(_cursorIndexOfNamaPIC)) {
          _result.NamaPIC = null;
        } else {
          _result.NamaPIC = _cursor.getString(_cursorIndexOfNamaPIC);
        }
        if (_cursor.isNull(_cursorIndexOfTokenID)) {
          _result.TokenID = null;
        } else {
          _result.TokenID = _cursor.getString(_cursorIndexOfTokenID);
        }
        if (_cursor.isNull(_cursorIndexOfFormID)) {
          _result.formID = null;
        } else {
          _result.formID = _cursor.getString(_cursorIndexOfFormID);
        }
        if (_cursor.isNull(_cursorIndexOfModeReq)) {
          _result.ModeReq = null;
        } else {
          _result.ModeReq = _cursor.getString(_cursorIndexOfModeReq);
        }
        if (_cursor.isNull(_cursorIndexOfKodeProyek)) {
          _result.KodeProyek = null;
        } else {
          _result.KodeProyek = _cursor.getString(_cursorIndexOfKodeProyek);
        }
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
   * Empty because the Boolean fields are converted to and from 0 and 1 inline, not through a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
