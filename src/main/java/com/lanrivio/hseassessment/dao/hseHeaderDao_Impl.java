/*
 * Keeps assessment header rows in the hseHeaderEntity table of a RoomDatabase, mapping 28 entity
 * fields one-to-one onto columns of the same name. The constructor builds every write statement
 * once. Each public method then binds its arguments, runs them inside a transaction or a pooled
 * query, and hands back what it acquired. Deletion is mostly soft: Status 1 rows feed the normal
 * listings and Status 0 rows feed the Deleted listings. IsSyncPending marks rows changed locally;
 * every offline method sets it, and both purge methods leave such rows alone. Reads rebuild a
 * fresh entity per cursor row and keep NULL columns as null.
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

import com.lanrivio.hseassessment.entity.hseHeaderEntity;

import java.util.Collections;
import java.util.List;

/**
 * Implements hseHeaderDao with hand-bound SQL against one table. Every write goes through a
 * statement compiled once in the constructor. Every read builds an entity array sized from the
 * cursor count, so callers always get an array, never null, and an empty array when nothing
 * matches.
 */
public final class hseHeaderDao_Impl implements hseHeaderDao {
  /**
   * Database all statements are compiled against; it also supplies the transaction calls that wrap
   * every write, so all methods share its connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the 28-column INSERT OR REPLACE used by insert(); one adapter serves every
   * call, binding each entity in turn.
   */
  private final EntityInsertionAdapter<hseHeaderEntity> __insertionAdapterOfhseHeaderEntity;

  /**
   * Deletes rows physically, matching on HSE_Assesment_ID only; no other field of the passed
   * entity affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<hseHeaderEntity> __deletionAdapterOfhseHeaderEntity;

  /**
   * Rewrites all 28 columns of the row whose HSE_Assesment_ID equals the entity's own; used by
   * update().
   */
  private final EntityDeletionOrUpdateAdapter<hseHeaderEntity> __updateAdapterOfhseHeaderEntity;

  /**
   * Purge statement for listed rows (Status = 1) that have no pending local change; it takes no
   * arguments, so it is reused without binding.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Purge twin of the field above, aimed at soft-deleted rows (Status = 0) that have no pending
   * local change.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTableDeleted;

  /**
   * Soft delete and its inverse: these two flip Status only and leave IsSyncPending as it was,
   * unlike the offline variants further down.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssessment;

  private final SharedSQLiteStatement __preparedStmtOfRestoreAssessment;

  /**
   * The offline workflow statements each rewrite a fixed combination of IsSubmitted, IsVerified,
   * IsApproved and IsAccepted. They also force Status = 1 and IsSyncPending = 1, so the row is
   * listed again and queued for loadPendingHeader().
   */
  private final SharedSQLiteStatement __preparedStmtOfSubmitAssessmentOffline;

  private final SharedSQLiteStatement __preparedStmtOfVerifyAssessmentOffline;

  private final SharedSQLiteStatement __preparedStmtOfApproveAssessmentOffline;

  private final SharedSQLiteStatement __preparedStmtOfRejectAssessmentOffline;

  private final SharedSQLiteStatement __preparedStmtOfAcceptAssessmentOffline;

  /**
   * Offline soft delete and restore also set IsSyncPending = 1, so the purge statements keep the
   * row until something writes IsSyncPending back to 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssessmentOffline;

  private final SharedSQLiteStatement __preparedStmtOfRestoreAssessmentOffline;

  /**
   * Wires every adapter and shared statement to the same database; nothing is executed here, SQL
   * is only supplied for later compilation on first use.
   */
  public hseHeaderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The parameter order inside bind() must match the column list in createQuery() position by
    // position; reordering one without the other silently writes values into the wrong columns.
    this.__insertionAdapterOfhseHeaderEntity = new EntityInsertionAdapter<hseHeaderEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a unique or primary key is deleted and the new
        // one inserted in its place, so inserting an entity whose HSE_Assesment_ID already exists
        // overwrites every column rather than failing.
        return "INSERT OR REPLACE INTO `hseHeaderEntity` (`HSE_Assesment_ID`,`Mh_HSE_Assesment_ID`,`Deskripsi`,`Tanggal_Assesment`,`IsComplete`,`Pengubah`,`Pembuat`,`IsSubmitted`,`Rating`,`TokenID`,`formID`,`ModeReq`,`KodeProyek`,`IsApproved`,`M_Zona_ID`,`TowerDes`,`M_Lokasi_ID`,`FloorDes`,`M_Area_ID`,`AreaDes`,`InputRating`,`IsVerified`,`Status`,`IsSyncPending`,`IsAssessmentProyek`,`HeaderPenilaianProyekID`,`IsAccepted`,`IsRestored`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each field into its placeholder: strings via bindString, Integer flags via
      // bindLong, ratings via bindDouble. Each null field becomes SQL NULL, so no field is ever
      // defaulted to 0 or an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, hseHeaderEntity value) {
        // A null HSE_Assesment_ID is bound as NULL rather than rejected; whether the table accepts
        // that depends on its declared constraints.
        if (value.HSE_Assesment_ID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.HSE_Assesment_ID);
        }
        if (value.Mh_HSE_Assesment_ID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Mh_HSE_Assesment_ID);
        }
        if (value.Deskripsi == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Deskripsi);
        }
        if (value.Tanggal_Assesment == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Tanggal_Assesment);
        }
        if (value.IsComplete == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.IsComplete);
        }
        if (value.Pengubah == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Pengubah);
        }
        if (value.Pembuat == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Pembuat);
        }
        // Boolean fields have no direct SQLite type, so true is stored as 1, false as 0 and null
        // as NULL; the read methods reverse this with a non-zero test.
        final Integer _tmp;
        _tmp = value.IsSubmitted == null ? null : (value.IsSubmitted ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // Rating is a nullable double, so NULL and 0.0 remain distinct values in storage.
        if (value.Rating == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.Rating);
        }
        if (value.TokenID == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.TokenID);
        }
        if (value.formID == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.formID);
        }
        if (value.ModeReq == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ModeReq);
        }
        if (value.KodeProyek == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.KodeProyek);
        }
        // Unlike IsSubmitted, IsApproved is an Integer written as-is, so any int value, for
        // example 2, is stored unchanged rather than being clamped to 0 or 1.
        if (value.IsApproved == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.IsApproved);
        }
        if (value.M_Zona_ID == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.M_Zona_ID);
        }
        if (value.TowerDes == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.TowerDes);
        }
        if (value.M_Lokasi_ID == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.M_Lokasi_ID);
        }
        if (value.FloorDes == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.FloorDes);
        }
        if (value.M_Area_ID == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.M_Area_ID);
        }
        if (value.AreaDes == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.AreaDes);
        }
        if (value.InputRating == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.InputRating);
        }
        if (value.IsVerified == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.IsVerified);
        }
        final Integer _tmp_1;
        // Status uses the same Boolean-to-1/0 conversion as IsSubmitted; the listing queries
        // compare it to 1 and 0, so a NULL Status row appears in neither the normal nor the
        // Deleted listings.
        _tmp_1 = value.Status == null ? null : (value.Status ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        if (value.IsSyncPending == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.IsSyncPending);
        }
        if (value.IsAssessmentProyek == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.IsAssessmentProyek);
        }
        if (value.HeaderPenilaianProyekID == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.HeaderPenilaianProyekID);
        }
        if (value.IsAccepted == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.IsAccepted);
        }
        // IsRestored is the 28th and last placeholder; it must stay last to match the final column
        // in the INSERT column list.
        if (value.IsRestored == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.IsRestored);
        }
      }
    };
    // The delete adapter needs only the key, so the entity passed to delete() may carry nothing
    // but HSE_Assesment_ID.
    this.__deletionAdapterOfhseHeaderEntity = new EntityDeletionOrUpdateAdapter<hseHeaderEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `hseHeaderEntity` WHERE `HSE_Assesment_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, hseHeaderEntity value) {
        // With a null key the WHERE clause compares against NULL, which is never true in SQL, so
        // no row is deleted and no error is raised.
        if (value.HSE_Assesment_ID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.HSE_Assesment_ID);
        }
      }
    };
    // The update adapter binds 29 parameters: the 28 SET values followed by the key again for the
    // WHERE clause.
    this.__updateAdapterOfhseHeaderEntity = new EntityDeletionOrUpdateAdapter<hseHeaderEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; since update() runs the whole batch in one
        // transaction, that exception rolls back the rows already updated in the same call.
        return "UPDATE OR ABORT `hseHeaderEntity` SET `HSE_Assesment_ID` = ?,`Mh_HSE_Assesment_ID` = ?,`Deskripsi` = ?,`Tanggal_Assesment` = ?,`IsComplete` = ?,`Pengubah` = ?,`Pembuat` = ?,`IsSubmitted` = ?,`Rating` = ?,`TokenID` = ?,`formID` = ?,`ModeReq` = ?,`KodeProyek` = ?,`IsApproved` = ?,`M_Zona_ID` = ?,`TowerDes` = ?,`M_Lokasi_ID` = ?,`FloorDes` = ?,`M_Area_ID` = ?,`AreaDes` = ?,`InputRating` = ?,`IsVerified` = ?,`Status` = ?,`IsSyncPending` = ?,`IsAssessmentProyek` = ?,`HeaderPenilaianProyekID` = ?,`IsAccepted` = ?,`IsRestored` = ? WHERE `HSE_Assesment_ID` = ?";
      }

      // Mirrors the insertion binder for positions 1 to 28, so any change to column handling has
      // to be made in both binders.
      @Override
      public void bind(SupportSQLiteStatement stmt, hseHeaderEntity value) {
        if (value.HSE_Assesment_ID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.HSE_Assesment_ID);
        }
        if (value.Mh_HSE_Assesment_ID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Mh_HSE_Assesment_ID);
        }
        if (value.Deskripsi == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Deskripsi);
        }
        if (value.Tanggal_Assesment == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.Tanggal_Assesment);
        }
        if (value.IsComplete == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.IsComplete);
        }
        if (value.Pengubah == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Pengubah);
        }
        if (value.Pembuat == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Pembuat);
        }
        final Integer _tmp;
        _tmp = value.IsSubmitted == null ? null : (value.IsSubmitted ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.Rating == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.Rating);
        }
        if (value.TokenID == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.TokenID);
        }
        if (value.formID == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.formID);
        }
        if (value.ModeReq == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ModeReq);
        }
        if (value.KodeProyek == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.KodeProyek);
        }
        if (value.IsApproved == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.IsApproved);
        }
        if (value.M_Zona_ID == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.M_Zona_ID);
        }
        if (value.TowerDes == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.TowerDes);
        }
        if (value.M_Lokasi_ID == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.M_Lokasi_ID);
        }
        if (value.FloorDes == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.FloorDes);
        }
        if (value.M_Area_ID == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.M_Area_ID);
        }
        if (value.AreaDes == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.AreaDes);
        }
        if (value.InputRating == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.InputRating);
        }
        if (value.IsVerified == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.IsVerified);
        }
        final Integer _tmp_1;
        _tmp_1 = value.Status == null ? null : (value.Status ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_1);
        }
        if (value.IsSyncPending == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.IsSyncPending);
        }
        if (value.IsAssessmentProyek == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.IsAssessmentProyek);
        }
        if (value.HeaderPenilaianProyekID == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.HeaderPenilaianProyekID);
        }
        if (value.IsAccepted == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.IsAccepted);
        }
        if (value.IsRestored == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.IsRestored);
        }
        // Position 29 is the WHERE key, taken from the same entity field as position 1, so the row
        // located is the one whose key equals the entity's current value; if no such row exists
        // nothing changes.
        if (value.HSE_Assesment_ID == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.HSE_Assesment_ID);
        }
      }
    };
    // Shared statements are compiled lazily and reused; a statement with no placeholders, like
    // this one, can be executed repeatedly without rebinding.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Column names in SQLite are case-insensitive, so isSyncPending matches IsSyncPending.
        // Rows whose IsSyncPending or Status is NULL fail both comparisons and are never purged
        // here.
        final String _query = "DELETE FROM hseHeaderEntity WHERE isSyncPending = 0 AND Status = 1";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTableDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Physically removes soft-deleted rows that have nothing waiting to sync; a row
        // soft-deleted through deleteAssessmentOffline survives because that call sets
        // IsSyncPending = 1.
        final String _query = "DELETE FROM hseHeaderEntity WHERE isSyncPending = 0 AND Status = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAssessment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Soft delete: the row stays in the table and only moves from the Status = 1 listings to
        // the Status = 0 listings; IsSyncPending is left untouched.
        final String _query = "UPDATE hseHeaderEntity SET Status = 0 WHERE HSE_Assesment_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRestoreAssessment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Inverse of the soft delete above; it does not touch IsRestored or IsSyncPending, unlike
        // restoreAssessmentOffline.
        final String _query = "UPDATE hseHeaderEntity SET Status = 1 WHERE HSE_Assesment_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSubmitAssessmentOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Submit resets IsVerified, IsApproved and IsAccepted to 0, so resubmitting a row that was
        // already approved clears its approval locally.
        final String _query = "UPDATE hseHeaderEntity SET IsSubmitted = 1, IsVerified = 0, IsApproved = 0,  IsAccepted = 0, IsSyncPending = 1, Status = 1 WHERE HSE_Assesment_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfVerifyAssessmentOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Verify sets IsVerified and IsAccepted to 1 but keeps IsApproved at 0; compared with
        // reject, only IsVerified differs.
        final String _query = "UPDATE hseHeaderEntity SET IsSubmitted = 1, IsVerified = 1, IsApproved = 0,  IsAccepted = 1, IsSyncPending = 1, Status = 1 WHERE HSE_Assesment_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfApproveAssessmentOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The only offline state where all four workflow flags are 1.
        final String _query = "UPDATE hseHeaderEntity SET IsSubmitted = 1, IsVerified = 1, IsApproved = 1, IsAccepted = 1, IsSyncPending = 1, Status = 1 WHERE HSE_Assesment_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRejectAssessmentOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Reject has the same flags as verify except IsVerified = 0; the pair (IsVerified 0,
        // IsAccepted 1) together with IsSubmitted = 1 is what distinguishes it from both submit
        // and accept.
        final String _query = "UPDATE hseHeaderEntity SET IsSubmitted = 1, IsVerified = 0, IsApproved = 0, IsAccepted = 1, IsSyncPending = 1, Status = 1 WHERE HSE_Assesment_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAcceptAssessmentOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Accept is the only offline state with IsSubmitted = 0 while IsAccepted = 1.
        final String _query = "UPDATE hseHeaderEntity SET IsSubmitted = 0, IsVerified = 0, IsApproved = 0, IsAccepted = 1, IsSyncPending = 1, Status = 1 WHERE HSE_Assesment_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAssessmentOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Offline soft delete: Status goes to 0 as in deleteAssessment, and IsSyncPending = 1
        // additionally protects the row from nukeTableDeleted and adds it to loadPendingHeader
        // results.
        final String _query = "UPDATE hseHeaderEntity SET Status = 0, IsSyncPending = 1 WHERE HSE_Assesment_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRestoreAssessmentOffline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Offline restore also sets IsRestored = 1, which the non-offline restore never does, so
        // IsRestored records only restores made through this path.
        final String _query = "UPDATE hseHeaderEntity SET Status = 1, IsSyncPending = 1, IsRestored = 1 WHERE HSE_Assesment_ID = ?";
        return _query;
      }
    };
  }

  /**
   * Returns one row id per entity in argument order. All entities are inserted in one transaction,
   * so either all of them are written or, if one fails, none are.
   */
  @Override
  public long[] insert(final hseHeaderEntity... hseHeaderEntities) {
    // RoomDatabase checks here that the call is not made while a suspending transaction is in
    // progress, before any statement runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insertion adapter runs its single compiled statement once per entity, rebinding each
      // time. An empty varargs call returns an empty array and commits an empty transaction.
      long[] _result = __insertionAdapterOfhseHeaderEntity.insertAndReturnIdsArray(hseHeaderEntities);
      // Marking success before endTransaction is what makes the inserts commit; if anything throws
      // first, the finally block ends the transaction without it and all rows roll back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the rows keyed by each entity's HSE_Assesment_ID in one transaction; entities with no
   * matching row are skipped silently, because the affected-row count is discarded.
   */
  @Override
  public void delete(final hseHeaderEntity... hseHeaderEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity with the same compiled statement.
      __deletionAdapterOfhseHeaderEntity.handleMultiple(hseHeaderEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every column of each matching row in one transaction; an entity whose key is absent
   * from the table changes nothing and is not inserted.
   */
  @Override
  public void update(final hseHeaderEntity... hseHeaderEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is dropped, so callers cannot tell from this method
      // whether any row matched.
      __updateAdapterOfhseHeaderEntity.handleMultiple(hseHeaderEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Purges listed rows with no pending sync. Rows with IsSyncPending = 1 stay, so local changes
   * made by the offline methods are not lost by a purge.
   */
  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the cached compiled statement when it is free. The matching release()
    // below must run even on failure, or later calls stop reusing it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; it is ignored here, so a purge
      // that matches nothing is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so it is not returned for
      // reuse while its execution is still part of an open transaction.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  /**
   * Purges soft-deleted (Status = 0) rows with no pending sync; same acquire, transaction and
   * release sequence as nukeTable.
   */
  @Override
  public void nukeTableDeleted() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTableDeleted.acquire();
    __db.beginTransaction();
    try {
      // For example, a row with Status 0 and IsSyncPending 0 is removed, while Status 0 with
      // IsSyncPending 1 is kept until it is synced.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTableDeleted.release(_stmt);
    }
  }

  /**
   * Soft-deletes one header by key without queuing it for sync, so nukeTableDeleted can later
   * remove it physically if its IsSyncPending is 0.
   */
  @Override
  public void deleteAssessment(final String headerID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssessment.acquire();
    // A null headerID binds NULL, and HSE_Assesment_ID = NULL never matches, so the call updates
    // nothing rather than throwing.
    if (headerID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, headerID);
    }
    // Binding happens before the transaction begins; the shared statement keeps these bindings
    // only until the next acquire rebinds position 1.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release returns the shared statement so the next call to this method reuses it instead of
      // compiling a new one.
      __preparedStmtOfDeleteAssessment.release(_stmt);
    }
  }

  /**
   * Sets Status back to 1 for one key, moving the row from the Deleted listings back into the
   * normal listings; a null or unknown key changes nothing.
   */
  @Override
  public void restoreAssessment(final String headerID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRestoreAssessment.acquire();
    if (headerID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, headerID);
    }
    __db.beginTransaction();
    try {
      // Runs in its own transaction even though it is a single statement, matching every other
      // write so a caller's outer transaction can still nest it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRestoreAssessment.release(_stmt);
    }
  }

  /**
   * Marks one header submitted offline and queues it for sync. Because Status is forced to 1,
   * calling this on a soft-deleted row also brings it back into the normal listings.
   */
  @Override
  public void submitAssessmentOffline(final String headerID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSubmitAssessmentOffline.acquire();
    if (headerID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, headerID);
    }
    __db.beginTransaction();
    try {
      // Only the row whose HSE_Assesment_ID equals headerID changes; zero affected rows is not
      // reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSubmitAssessmentOffline.release(_stmt);
    }
  }

  /**
   * Moves one header to the verified flag set (IsSubmitted 1, IsVerified 1, IsApproved 0,
   * IsAccepted 1) and queues it for sync.
   */
  @Override
  public void verifyAssessmentOffline(final String headerID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfVerifyAssessmentOffline.acquire();
    if (headerID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, headerID);
    }
    __db.beginTransaction();
    try {
      // Same bind, transaction and release sequence as the other single-key writes; only the
      // compiled statement differs.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfVerifyAssessmentOffline.release(_stmt);
    }
  }

  /**
   * Moves one header to the fully approved flag set and queues it for sync; a null headerID
   * matches no row.
   */
  @Override
  public void approveAssessmentOffline(final String headerID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfApproveAssessmentOffline.acquire();
    if (headerID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, headerID);
    }
    __db.beginTransaction();
    try {
      // The four flags are written in one UPDATE, so no reader sees a half-applied combination.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfApproveAssessmentOffline.release(_stmt);
    }
  }

  /**
   * Moves one header to the rejected flag set (IsSubmitted 1, IsVerified 0, IsApproved 0,
   * IsAccepted 1) and queues it for sync.
   */
  @Override
  public void rejectAssessmentOffline(final String headerID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRejectAssessmentOffline.acquire();
    if (headerID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, headerID);
    }
    __db.beginTransaction();
    try {
      // After this runs, the row appears in loadPendingHeader because IsSyncPending is now 1.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRejectAssessmentOffline.release(_stmt);
    }
  }

  /**
   * Moves one header to the accepted flag set (IsSubmitted 0, IsVerified 0, IsApproved 0,
   * IsAccepted 1) and queues it for sync.
   */
  @Override
  public void acceptAssessmentOffline(final String headerID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAcceptAssessmentOffline.acquire();
    if (headerID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, headerID);
    }
    __db.beginTransaction();
    try {
      // Like the other offline writes, it also forces Status to 1, listing the row again if it had
      // been soft-deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAcceptAssessmentOffline.release(_stmt);
    }
  }

  /**
   * Soft-deletes one header and queues the change, so the row shows in the Deleted listings and in
   * loadPendingHeader, and neither purge removes it.
   */
  @Override
  public void deleteAssessmentOffline(final String headerID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssessmentOffline.acquire();
    if (headerID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, headerID);
    }
    __db.beginTransaction();
    try {
      // Only Status and IsSyncPending change here; the workflow flags keep their previous values,
      // so restoring the row later brings them back unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAssessmentOffline.release(_stmt);
    }
  }

  /**
   * Restores one header, sets IsRestored = 1 and queues it for sync. It does not reset the
   * workflow flags.
   */
  @Override
  public void restoreAssessmentOffline(final String headerID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRestoreAssessmentOffline.acquire();
    if (headerID == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, headerID);
    }
    __db.beginTransaction();
    try {
      // IsRestored is never written back to 0 by any statement in this class; only insert or
      // update with an entity holding another value changes it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRestoreAssessmentOffline.release(_stmt);
    }
  }

  /**
   * Returns every row regardless of Status or sync state, in whatever order SQLite yields them,
   * since the query has no ORDER BY.
   */
  @Override
  public hseHeaderEntity[] loadAll() {
    // Select * ties the result to the current column set; the lookups below fail if a mapped
    // column is absent from the table.
    final String _sql = "Select * FROM hseHeaderEntity";
    // Takes a pooled query object sized for zero arguments; it is handed back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null means the query cannot be
    // cancelled; rows are read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolving all 28 column positions once, before the loop, avoids a name lookup per row.
      // getColumnIndexOrThrow throws when a column is missing, so a schema mismatch fails before
      // any row is read.
      final int _cursorIndexOfHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_ID");
      final int _cursorIndexOfMhHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "Mh_HSE_Assesment_ID");
      final int _cursorIndexOfDeskripsi = CursorUtil.getColumnIndexOrThrow(_cursor, "Deskripsi");
      final int _cursorIndexOfTanggalAssesment = CursorUtil.getColumnIndexOrThrow(_cursor, "Tanggal_Assesment");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "IsComplete");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfPembuat = CursorUtil.getColumnIndexOrThrow(_cursor, "Pembuat");
      final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "Rating");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "IsApproved");
      final int _cursorIndexOfMZonaID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Zona_ID");
      final int _cursorIndexOfTowerDes = CursorUtil.getColumnIndexOrThrow(_cursor, "TowerDes");
      final int _cursorIndexOfMLokasiID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Lokasi_ID");
      final int _cursorIndexOfFloorDes = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorDes");
      final int _cursorIndexOfMAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Area_ID");
      final int _cursorIndexOfAreaDes = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaDes");
      final int _cursorIndexOfInputRating = CursorUtil.getColumnIndexOrThrow(_cursor, "InputRating");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVerified");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncPending");
      final int _cursorIndexOfIsAssessmentProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAssessmentProyek");
      final int _cursorIndexOfHeaderPenilaianProyekID = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderPenilaianProyekID");
      final int _cursorIndexOfIsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAccepted");
      final int _cursorIndexOfIsRestored = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRestored");
      // The array length equals getCount(), and the loop below advances once per row, so every
      // slot is filled and no trailing nulls remain.
      final hseHeaderEntity[] _result = new hseHeaderEntity[_cursor.getCount()];
      int _index = 0;
      // moveToNext starts before the first row, so an empty result skips the loop and returns a
      // zero-length array.
      while(_cursor.moveToNext()) {
        final hseHeaderEntity _item;
        _item = new hseHeaderEntity();
        // Each column is tested with isNull before reading, so a NULL stays null in the entity
        // instead of arriving as 0, 0.0 or an empty value.
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentID)) {
          _item.HSE_Assesment_ID = null;
        } else {
          _item.HSE_Assesment_ID = _cursor.getString(_cursorIndexOfHSEAssesmentID);
        }
        if (_cursor.isNull(_cursorIndexOfMhHSEAssesmentID)) {
          _item.Mh_HSE_Assesment_ID = null;
        } else {
          _item.Mh_HSE_Assesment_ID = _cursor.getString(_cursorIndexOfMhHSEAssesmentID);
        }
        if (_cursor.isNull(_cursorIndexOfDeskripsi)) {
          _item.Deskripsi = null;
        } else {
          _item.Deskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
        }
        if (_cursor.isNull(_cursorIndexOfTanggalAssesment)) {
          _item.Tanggal_Assesment = null;
        } else {
          _item.Tanggal_Assesment = _cursor.getString(_cursorIndexOfTanggalAssesment);
        }
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _item.IsComplete = null;
        } else {
          _item.IsComplete = _cursor.getString(_cursorIndexOfIsComplete);
        }
        if (_cursor.isNull(_cursorIndexOfPengubah)) {
          _item.Pengubah = null;
        } else {
          _item.Pengubah = _cursor.getString(_cursorIndexOfPengubah);
        }
        if (_cursor.isNull(_cursorIndexOfPembuat)) {
          _item.Pembuat = null;
        } else {
          _item.Pembuat = _cursor.getString(_cursorIndexOfPembuat);
        }
        // IsSubmitted is read as an int first and then turned into a Boolean: NULL stays null, 0
        // becomes false, and any other value becomes true; a stored 2 reads back as true and is
        // written back as 1 on the next insert or update.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmitted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmitted);
        }
        _item.IsSubmitted = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _item.Rating = null;
        } else {
          _item.Rating = _cursor.getDouble(_cursorIndexOfRating);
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
        // Integer flags such as IsApproved are read back exactly as stored, with no 0/1
        // normalisation, mirroring how they are bound.
        if (_cursor.isNull(_cursorIndexOfIsApproved)) {
          _item.IsApproved = null;
        } else {
          _item.IsApproved = _cursor.getInt(_cursorIndexOfIsApproved);
        }
        if (_cursor.isNull(_cursorIndexOfMZonaID)) {
          _item.M_Zona_ID = null;
        } else {
          _item.M_Zona_ID = _cursor.getString(_cursorIndexOfMZonaID);
        }
        if (_cursor.isNull(_cursorIndexOfTowerDes)) {
          _item.TowerDes = null;
        } else {
          _item.TowerDes = _cursor.getString(_cursorIndexOfTowerDes);
        }
        if (_cursor.isNull(_cursorIndexOfMLokasiID)) {
          _item.M_Lokasi_ID = null;
        } else {
          _item.M_Lokasi_ID = _cursor.getString(_cursorIndexOfMLokasiID);
        }
        if (_cursor.isNull(_cursorIndexOfFloorDes)) {
          _item.FloorDes = null;
        } else {
          _item.FloorDes = _cursor.getString(_cursorIndexOfFloorDes);
        }
        if (_cursor.isNull(_cursorIndexOfMAreaID)) {
          _item.M_Area_ID = null;
        } else {
          _item.M_Area_ID = _cursor.getString(_cursorIndexOfMAreaID);
        }
        if (_cursor.isNull(_cursorIndexOfAreaDes)) {
          _item.AreaDes = null;
        } else {
          _item.AreaDes = _cursor.getString(_cursorIndexOfAreaDes);
        }
        // InputRating is read with getDouble, the counterpart of the bindDouble used when writing
        // it.
        if (_cursor.isNull(_cursorIndexOfInputRating)) {
          _item.InputRating = null;
        } else {
          _item.InputRating = _cursor.getDouble(_cursorIndexOfInputRating);
        }
        if (_cursor.isNull(_cursorIndexOfIsVerified)) {
          _item.IsVerified = null;
        } else {
          _item.IsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        }
        // Status gets the same null-preserving non-zero conversion as IsSubmitted, so the listing
        // filters on Status = 1 and Status = 0 line up with true and false here.
        _item.Status = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfIsSyncPending)) {
          _item.IsSyncPending = null;
        } else {
          _item.IsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
        }
        if (_cursor.isNull(_cursorIndexOfIsAssessmentProyek)) {
          _item.IsAssessmentProyek = null;
        } else {
          _item.IsAssessmentProyek = _cursor.getInt(_cursorIndexOfIsAssessmentProyek);
        }
        if (_cursor.isNull(_cursorIndexOfHeaderPenilaianProyekID)) {
          _item.HeaderPenilaianProyekID = null;
        } else {
          _item.HeaderPenilaianProyekID = _cursor.getInt(_cursorIndexOfHeaderPenilaianProyekID);
        }
        if (_cursor.isNull(_cursorIndexOfIsAccepted)) {
          _item.IsAccepted = null;
        } else {
          _item.IsAccepted = _cursor.getInt(_cursorIndexOfIsAccepted);
        }
        if (_cursor.isNull(_cursorIndexOfIsRestored)) {
          _item.IsRestored = null;
        } else {
          _item.IsRestored = _cursor.getInt(_cursorIndexOfIsRestored);
        }
        // _index tracks the next free slot; it cannot overrun because the array was sized from the
        // same cursor's count.
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if mapping throws, so neither
      // leaks on a failed read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists listed (Status = 1) headers of one project whose Deskripsi and Tanggal_Assesment match
   * the two LIKE patterns, ordered by Tanggal_Assesment descending.
   */
  @Override
  public hseHeaderEntity[] loadAllByKodeProyek(final String KodeProyek, final String namaAssessment,
      final String tanggalAssessment) {
    // LIKE patterns come from the caller unchanged, so wildcards must be supplied there. For
    // example, "%" matches every non-NULL value, while a pattern without % behaves like an
    // equality test that ignores ASCII case. A row whose Deskripsi or Tanggal_Assesment is NULL
    // never matches. DESC compares the stored values as they are, so the order follows the stored
    // text format.
    final String _sql = "Select * FROM hseHeaderEntity WHERE KodeProyek = ? AND Deskripsi LIKE ? AND Tanggal_Assesment LIKE ? AND Status = 1 order by Tanggal_Assesment DESC";
    // The pooled query is sized for exactly three arguments, matching the three placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null project code binds NULL, and KodeProyek = NULL is never true, so the call returns an
    // empty array.
    if (KodeProyek == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, KodeProyek);
    }
    _argIndex = 2;
    // A null name pattern makes LIKE evaluate to NULL for every row, which also yields an empty
    // result instead of matching everything.
    if (namaAssessment == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, namaAssessment);
    }
    _argIndex = 3;
    if (tanggalAssessment == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tanggalAssessment);
    }
    // The query runs only after all three arguments are bound; running it earlier would leave
    // unbound placeholders compared as NULL.
    __db.assertNotSuspendingTransaction();
    // Like the other read methods, it queries outside any explicit transaction and reads the live,
    // uncopied cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_ID");
      final int _cursorIndexOfMhHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "Mh_HSE_Assesment_ID");
      final int _cursorIndexOfDeskripsi = CursorUtil.getColumnIndexOrThrow(_cursor, "Deskripsi");
      final int _cursorIndexOfTanggalAssesment = CursorUtil.getColumnIndexOrThrow(_cursor, "Tanggal_Assesment");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "IsComplete");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfPembuat = CursorUtil.getColumnIndexOrThrow(_cursor, "Pembuat");
      final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "Rating");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "IsApproved");
      final int _cursorIndexOfMZonaID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Zona_ID");
      final int _cursorIndexOfTowerDes = CursorUtil.getColumnIndexOrThrow(_cursor, "TowerDes");
      final int _cursorIndexOfMLokasiID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Lokasi_ID");
      final int _cursorIndexOfFloorDes = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorDes");
      final int _cursorIndexOfMAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Area_ID");
      final int _cursorIndexOfAreaDes = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaDes");
      final int _cursorIndexOfInputRating = CursorUtil.getColumnIndexOrThrow(_cursor, "InputRating");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVerified");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncPending");
      final int _cursorIndexOfIsAssessmentProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAssessmentProyek");
      final int _cursorIndexOfHeaderPenilaianProyekID = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderPenilaianProyekID");
      final int _cursorIndexOfIsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAccepted");
      final int _cursorIndexOfIsRestored = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRestored");
      // Sized from the filtered cursor, so the array holds exactly the matching rows in the ORDER
      // BY sequence.
      final hseHeaderEntity[] _result = new hseHeaderEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final hseHeaderEntity _item;
        _item = new hseHeaderEntity();
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentID)) {
          _item.HSE_Assesment_ID = null;
        } else {
          _item.HSE_Assesment_ID = _cursor.getString(_cursorIndexOfHSEAssesmentID);
        }
        if (_cursor.isNull(_cursorIndexOfMhHSEAssesmentID)) {
          _item.Mh_HSE_Assesment_ID = null;
        } else {
          _item.Mh_HSE_Assesment_ID = _cursor.getString(_cursorIndexOfMhHSEAssesmentID);
        }
        if (_cursor.isNull(_cursorIndexOfDeskripsi)) {
          _item.Deskripsi = null;
        } else {
          _item.Deskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
        }
        if (_cursor.isNull(_cursorIndexOfTanggalAssesment)) {
          _item.Tanggal_Assesment = null;
        } else {
          _item.Tanggal_Assesment = _cursor.getString(_cursorIndexOfTanggalAssesment);
        }
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _item.IsComplete = null;
        } else {
          _item.IsComplete = _cursor.getString(_cursorIndexOfIsComplete);
        }
        if (_cursor.isNull(_cursorIndexOfPengubah)) {
          _item.Pengubah = null;
        } else {
          _item.Pengubah = _cursor.getString(_cursorIndexOfPengubah);
        }
        if (_cursor.isNull(_cursorIndexOfPembuat)) {
          _item.Pembuat = null;
        } else {
          _item.Pembuat = _cursor.getString(_cursorIndexOfPembuat);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmitted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmitted);
        }
        // Same IsSubmitted conversion as in loadAll; the mapping block is identical across all
        // read methods, so a column change has to be repeated in each.
        _item.IsSubmitted = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _item.Rating = null;
        } else {
          _item.Rating = _cursor.getDouble(_cursorIndexOfRating);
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
        if (_cursor.isNull(_cursorIndexOfIsApproved)) {
          _item.IsApproved = null;
        } else {
          _item.IsApproved = _cursor.getInt(_cursorIndexOfIsApproved);
        }
        if (_cursor.isNull(_cursorIndexOfMZonaID)) {
          _item.M_Zona_ID = null;
        } else {
          _item.M_Zona_ID = _cursor.getString(_cursorIndexOfMZonaID);
        }
        if (_cursor.isNull(_cursorIndexOfTowerDes)) {
          _item.TowerDes = null;
        } else {
          _item.TowerDes = _cursor.getString(_cursorIndexOfTowerDes);
        }
        if (_cursor.isNull(_cursorIndexOfMLokasiID)) {
          _item.M_Lokasi_ID = null;
        } else {
          _item.M_Lokasi_ID = _cursor.getString(_cursorIndexOfMLokasiID);
        }
        if (_cursor.isNull(_cursorIndexOfFloorDes)) {
          _item.FloorDes = null;
        } else {
          _item.FloorDes = _cursor.getString(_cursorIndexOfFloorDes);
        }
        if (_cursor.isNull(_cursorIndexOfMAreaID)) {
          _item.M_Area_ID = null;
        } else {
          _item.M_Area_ID = _cursor.getString(_cursorIndexOfMAreaID);
        }
        if (_cursor.isNull(_cursorIndexOfAreaDes)) {
          _item.AreaDes = null;
        } else {
          _item.AreaDes = _cursor.getString(_cursorIndexOfAreaDes);
        }
        if (_cursor.isNull(_cursorIndexOfInputRating)) {
          _item.InputRating = null;
        } else {
          _item.InputRating = _cursor.getDouble(_cursorIndexOfInputRating);
        }
        if (_cursor.isNull(_cursorIndexOfIsVerified)) {
          _item.IsVerified = null;
        } else {
          _item.IsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.Status = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfIsSyncPending)) {
          _item.IsSyncPending = null;
        } else {
          _item.IsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
        }
        if (_cursor.isNull(_cursorIndexOfIsAssessmentProyek)) {
          _item.IsAssessmentProyek = null;
        } else {
          _item.IsAssessmentProyek = _cursor.getInt(_cursorIndexOfIsAssessmentProyek);
        }
        if (_cursor.isNull(_cursorIndexOfHeaderPenilaianProyekID)) {
          _item.HeaderPenilaianProyekID = null;
        } else {
          _item.HeaderPenilaianProyekID = _cursor.getInt(_cursorIndexOfHeaderPenilaianProyekID);
        }
        if (_cursor.isNull(_cursorIndexOfIsAccepted)) {
          _item.IsAccepted = null;
        } else {
          _item.IsAccepted = _cursor.getInt(_cursorIndexOfIsAccepted);
        }
        if (_cursor.isNull(_cursorIndexOfIsRestored)) {
          _item.IsRestored = null;
        } else {
          _item.IsRestored = _cursor.getInt(_cursorIndexOfIsRestored);
        }
        _result[_index] = _item;
        _index ++;
      }
      // Returned entities are new objects, detached from the cursor, and stay valid after it
      // closes.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as loadAllByKodeProyek but over soft-deleted rows (Status = 0), so it lists what
   * deleteAssessment and deleteAssessmentOffline have hidden.
   */
  @Override
  public hseHeaderEntity[] loadAllByKodeProyekDeleted(final String KodeProyek,
      final String namaAssessment, final String tanggalAssessment) {
    // Differs from the normal listing only in Status = 0; the same LIKE and NULL rules apply to
    // its patterns.
    final String _sql = "Select * FROM hseHeaderEntity WHERE KodeProyek = ? AND Deskripsi LIKE ? AND Tanggal_Assesment LIKE ? AND Status = 0 order by Tanggal_Assesment DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (KodeProyek == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, KodeProyek);
    }
    _argIndex = 2;
    if (namaAssessment == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, namaAssessment);
    }
    _argIndex = 3;
    if (tanggalAssessment == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tanggalAssessment);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_ID");
      final int _cursorIndexOfMhHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "Mh_HSE_Assesment_ID");
      final int _cursorIndexOfDeskripsi = CursorUtil.getColumnIndexOrThrow(_cursor, "Deskripsi");
      final int _cursorIndexOfTanggalAssesment = CursorUtil.getColumnIndexOrThrow(_cursor, "Tanggal_Assesment");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "IsComplete");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfPembuat = CursorUtil.getColumnIndexOrThrow(_cursor, "Pembuat");
      final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "Rating");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "IsApproved");
      final int _cursorIndexOfMZonaID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Zona_ID");
      final int _cursorIndexOfTowerDes = CursorUtil.getColumnIndexOrThrow(_cursor, "TowerDes");
      final int _cursorIndexOfMLokasiID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Lokasi_ID");
      final int _cursorIndexOfFloorDes = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorDes");
      final int _cursorIndexOfMAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Area_ID");
      final int _cursorIndexOfAreaDes = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaDes");
      final int _cursorIndexOfInputRating = CursorUtil.getColumnIndexOrThrow(_cursor, "InputRating");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVerified");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncPending");
      final int _cursorIndexOfIsAssessmentProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAssessmentProyek");
      final int _cursorIndexOfHeaderPenilaianProyekID = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderPenilaianProyekID");
      final int _cursorIndexOfIsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAccepted");
      final int _cursorIndexOfIsRestored = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRestored");
      // An empty array means no soft-deleted rows match, or that one of the arguments was null.
      final hseHeaderEntity[] _result = new hseHeaderEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final hseHeaderEntity _item;
        _item = new hseHeaderEntity();
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentID)) {
          _item.HSE_Assesment_ID = null;
        } else {
          _item.HSE_Assesment_ID = _cursor.getString(_cursorIndexOfHSEAssesmentID);
        }
        if (_cursor.isNull(_cursorIndexOfMhHSEAssesmentID)) {
          _item.Mh_HSE_Assesment_ID = null;
        } else {
          _item.Mh_HSE_Assesment_ID = _cursor.getString(_cursorIndexOfMhHSEAssesmentID);
        }
        if (_cursor.isNull(_cursorIndexOfDeskripsi)) {
          _item.Deskripsi = null;
        } else {
          _item.Deskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
        }
        if (_cursor.isNull(_cursorIndexOfTanggalAssesment)) {
          _item.Tanggal_Assesment = null;
        } else {
          _item.Tanggal_Assesment = _cursor.getString(_cursorIndexOfTanggalAssesment);
        }
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _item.IsComplete = null;
        } else {
          _item.IsComplete = _cursor.getString(_cursorIndexOfIsComplete);
        }
        if (_cursor.isNull(_cursorIndexOfPengubah)) {
          _item.Pengubah = null;
        } else {
          _item.Pengubah = _cursor.getString(_cursorIndexOfPengubah);
        }
        if (_cursor.isNull(_cursorIndexOfPembuat)) {
          _item.Pembuat = null;
        } else {
          _item.Pembuat = _cursor.getString(_cursorIndexOfPembuat);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmitted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmitted);
        }
        _item.IsSubmitted = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _item.Rating = null;
        } else {
          _item.Rating = _cursor.getDouble(_cursorIndexOfRating);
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
        if (_cursor.isNull(_cursorIndexOfIsApproved)) {
          _item.IsApproved = null;
        } else {
          _item.IsApproved = _cursor.getInt(_cursorIndexOfIsApproved);
        }
        if (_cursor.isNull(_cursorIndexOfMZonaID)) {
          _item.M_Zona_ID = null;
        } else {
          _item.M_Zona_ID = _cursor.getString(_cursorIndexOfMZonaID);
        }
        if (_cursor.isNull(_cursorIndexOfTowerDes)) {
          _item.TowerDes = null;
        } else {
          _item.TowerDes = _cursor.getString(_cursorIndexOfTowerDes);
        }
        if (_cursor.isNull(_cursorIndexOfMLokasiID)) {
          _item.M_Lokasi_ID = null;
        } else {
          _item.M_Lokasi_ID = _cursor.getString(_cursorIndexOfMLokasiID);
        }
        if (_cursor.isNull(_cursorIndexOfFloorDes)) {
          _item.FloorDes = null;
        } else {
          _item.FloorDes = _cursor.getString(_cursorIndexOfFloorDes);
        }
        if (_cursor.isNull(_cursorIndexOfMAreaID)) {
          _item.M_Area_ID = null;
        } else {
          _item.M_Area_ID = _cursor.getString(_cursorIndexOfMAreaID);
        }
        if (_cursor.isNull(_cursorIndexOfAreaDes)) {
          _item.AreaDes = null;
        } else {
          _item.AreaDes = _cursor.getString(_cursorIndexOfAreaDes);
        }
        if (_cursor.isNull(_cursorIndexOfInputRating)) {
          _item.InputRating = null;
        } else {
          _item.InputRating = _cursor.getDouble(_cursorIndexOfInputRating);
        }
        if (_cursor.isNull(_cursorIndexOfIsVerified)) {
          _item.IsVerified = null;
        } else {
          _item.IsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        }
        // Every entity returned here has Status false, since the WHERE clause only admits Status =
        // 0 rows.
        _item.Status = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfIsSyncPending)) {
          _item.IsSyncPending = null;
        } else {
          _item.IsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
        }
        if (_cursor.isNull(_cursorIndexOfIsAssessmentProyek)) {
          _item.IsAssessmentProyek = null;
        } else {
          _item.IsAssessmentProyek = _cursor.getInt(_cursorIndexOfIsAssessmentProyek);
        }
        if (_cursor.isNull(_cursorIndexOfHeaderPenilaianProyekID)) {
          _item.HeaderPenilaianProyekID = null;
        } else {
          _item.HeaderPenilaianProyekID = _cursor.getInt(_cursorIndexOfHeaderPenilaianProyekID);
        }
        if (_cursor.isNull(_cursorIndexOfIsAccepted)) {
          _item.IsAccepted = null;
        } else {
          _item.IsAccepted = _cursor.getInt(_cursorIndexOfIsAccepted);
        }
        if (_cursor.isNull(_cursorIndexOfIsRestored)) {
          _item.IsRestored = null;
        } else {
          _item.IsRestored = _cursor.getInt(_cursorIndexOfIsRestored);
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
   * Returns one page of up to 10 listed headers for a project, newest Tanggal_Assesment first,
   * starting at the given row offset.
   */
  @Override
  public hseHeaderEntity[] loadAllByKodeProyekPaging(final String KodeProyek,
      final Integer startPosition) {
    // In SQLite's LIMIT a, b form the first value is the offset and the second the row count. For
    // example, startPosition 20 returns rows 21 through 30 of the ordered list, and fewer if the
    // list is shorter.
    final String _sql = "Select * FROM hseHeaderEntity WHERE KodeProyek = ? AND Status = 1 order by Tanggal_Assesment DESC LIMIT ?, 10";
    // Two arguments: the project code and the page offset; the page size of 10 is fixed in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (KodeProyek == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, KodeProyek);
    }
    _argIndex = 2;
    // startPosition is boxed, so it is tested for null before bindLong.
    if (startPosition == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startPosition);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_ID");
      final int _cursorIndexOfMhHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "Mh_HSE_Assesment_ID");
      final int _cursorIndexOfDeskripsi = CursorUtil.getColumnIndexOrThrow(_cursor, "Deskripsi");
      final int _cursorIndexOfTanggalAssesment = CursorUtil.getColumnIndexOrThrow(_cursor, "Tanggal_Assesment");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "IsComplete");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfPembuat = CursorUtil.getColumnIndexOrThrow(_cursor, "Pembuat");
      final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "Rating");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "IsApproved");
      final int _cursorIndexOfMZonaID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Zona_ID");
      final int _cursorIndexOfTowerDes = CursorUtil.getColumnIndexOrThrow(_cursor, "TowerDes");
      final int _cursorIndexOfMLokasiID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Lokasi_ID");
      final int _cursorIndexOfFloorDes = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorDes");
      final int _cursorIndexOfMAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Area_ID");
      final int _cursorIndexOfAreaDes = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaDes");
      final int _cursorIndexOfInputRating = CursorUtil.getColumnIndexOrThrow(_cursor, "InputRating");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVerified");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncPending");
      final int _cursorIndexOfIsAssessmentProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAssessmentProyek");
      final int _cursorIndexOfHeaderPenilaianProyekID = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderPenilaianProyekID");
      final int _cursorIndexOfIsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAccepted");
      final int _cursorIndexOfIsRestored = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRestored");
      // At most 10 entries, because the LIMIT caps the cursor before its count is taken.
      final hseHeaderEntity[] _result = new hseHeaderEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final hseHeaderEntity _item;
        _item = new hseHeaderEntity();
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentID)) {
          _item.HSE_Assesment_ID = null;
        } else {
          _item.HSE_Assesment_ID = _cursor.getString(_cursorIndexOfHSEAssesmentID);
        }
        if (_cursor.isNull(_cursorIndexOfMhHSEAssesmentID)) {
          _item.Mh_HSE_Assesment_ID = null;
        } else {
          _item.Mh_HSE_Assesment_ID = _cursor.getString(_cursorIndexOfMhHSEAssesmentID);
        }
        if (_cursor.isNull(_cursorIndexOfDeskripsi)) {
          _item.Deskripsi = null;
        } else {
          _item.Deskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
        }
        if (_cursor.isNull(_cursorIndexOfTanggalAssesment)) {
          _item.Tanggal_Assesment = null;
        } else {
          _item.Tanggal_Assesment = _cursor.getString(_cursorIndexOfTanggalAssesment);
        }
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _item.IsComplete = null;
        } else {
          _item.IsComplete = _cursor.getString(_cursorIndexOfIsComplete);
        }
        if (_cursor.isNull(_cursorIndexOfPengubah)) {
          _item.Pengubah = null;
        } else {
          _item.Pengubah = _cursor.getString(_cursorIndexOfPengubah);
        }
        if (_cursor.isNull(_cursorIndexOfPembuat)) {
          _item.Pembuat = null;
        } else {
          _item.Pembuat = _cursor.getString(_cursorIndexOfPembuat);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmitted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmitted);
        }
        _item.IsSubmitted = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _item.Rating = null;
        } else {
          _item.Rating = _cursor.getDouble(_cursorIndexOfRating);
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
        if (_cursor.isNull(_cursorIndexOfIsApproved)) {
          _item.IsApproved = null;
        } else {
          _item.IsApproved = _cursor.getInt(_cursorIndexOfIsApproved);
        }
        if (_cursor.isNull(_cursorIndexOfMZonaID)) {
          _item.M_Zona_ID = null;
        } else {
          _item.M_Zona_ID = _cursor.getString(_cursorIndexOfMZonaID);
        }
        if (_cursor.isNull(_cursorIndexOfTowerDes)) {
          _item.TowerDes = null;
        } else {
          _item.TowerDes = _cursor.getString(_cursorIndexOfTowerDes);
        }
        if (_cursor.isNull(_cursorIndexOfMLokasiID)) {
          _item.M_Lokasi_ID = null;
        } else {
          _item.M_Lokasi_ID = _cursor.getString(_cursorIndexOfMLokasiID);
        }
        if (_cursor.isNull(_cursorIndexOfFloorDes)) {
          _item.FloorDes = null;
        } else {
          _item.FloorDes = _cursor.getString(_cursorIndexOfFloorDes);
        }
        if (_cursor.isNull(_cursorIndexOfMAreaID)) {
          _item.M_Area_ID = null;
        } else {
          _item.M_Area_ID = _cursor.getString(_cursorIndexOfMAreaID);
        }
        if (_cursor.isNull(_cursorIndexOfAreaDes)) {
          _item.AreaDes = null;
        } else {
          _item.AreaDes = _cursor.getString(_cursorIndexOfAreaDes);
        }
        if (_cursor.isNull(_cursorIndexOfInputRating)) {
          _item.InputRating = null;
        } else {
          _item.InputRating = _cursor.getDouble(_cursorIndexOfInputRating);
        }
        if (_cursor.isNull(_cursorIndexOfIsVerified)) {
          _item.IsVerified = null;
        } else {
          _item.IsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.Status = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfIsSyncPending)) {
          _item.IsSyncPending = null;
        } else {
          _item.IsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
        }
        if (_cursor.isNull(_cursorIndexOfIsAssessmentProyek)) {
          _item.IsAssessmentProyek = null;
        } else {
          _item.IsAssessmentProyek = _cursor.getInt(_cursorIndexOfIsAssessmentProyek);
        }
        if (_cursor.isNull(_cursorIndexOfHeaderPenilaianProyekID)) {
          _item.HeaderPenilaianProyekID = null;
        } else {
          _item.HeaderPenilaianProyekID = _cursor.getInt(_cursorIndexOfHeaderPenilaianProyekID);
        }
        if (_cursor.isNull(_cursorIndexOfIsAccepted)) {
          _item.IsAccepted = null;
        } else {
          _item.IsAccepted = _cursor.getInt(_cursorIndexOfIsAccepted);
        }
        if (_cursor.isNull(_cursorIndexOfIsRestored)) {
          _item.IsRestored = null;
        } else {
          _item.IsRestored = _cursor.getInt(_cursorIndexOfIsRestored);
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
   * Page-by-page counterpart of loadAllByKodeProyekDeleted: up to 10 soft-deleted headers per
   * call, starting at the given offset.
   */
  @Override
  public hseHeaderEntity[] loadAllByKodeProyekPagingDeleted(final String KodeProyek,
      final Integer startPosition) {
    // Same offset-then-count LIMIT form as the normal paging query; startPosition 0 returns the
    // first 10 soft-deleted rows.
    final String _sql = "Select * FROM hseHeaderEntity WHERE KodeProyek = ? AND Status = 0 order by Tanggal_Assesment DESC LIMIT ?, 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (KodeProyek == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, KodeProyek);
    }
    _argIndex = 2;
    if (startPosition == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startPosition);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_ID");
      final int _cursorIndexOfMhHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "Mh_HSE_Assesment_ID");
      final int _cursorIndexOfDeskripsi = CursorUtil.getColumnIndexOrThrow(_cursor, "Deskripsi");
      final int _cursorIndexOfTanggalAssesment = CursorUtil.getColumnIndexOrThrow(_cursor, "Tanggal_Assesment");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "IsComplete");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfPembuat = CursorUtil.getColumnIndexOrThrow(_cursor, "Pembuat");
      final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "Rating");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "IsApproved");
      final int _cursorIndexOfMZonaID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Zona_ID");
      final int _cursorIndexOfTowerDes = CursorUtil.getColumnIndexOrThrow(_cursor, "TowerDes");
      final int _cursorIndexOfMLokasiID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Lokasi_ID");
      final int _cursorIndexOfFloorDes = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorDes");
      final int _cursorIndexOfMAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Area_ID");
      final int _cursorIndexOfAreaDes = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaDes");
      final int _cursorIndexOfInputRating = CursorUtil.getColumnIndexOrThrow(_cursor, "InputRating");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVerified");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncPending");
      final int _cursorIndexOfIsAssessmentProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAssessmentProyek");
      final int _cursorIndexOfHeaderPenilaianProyekID = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderPenilaianProyekID");
      final int _cursorIndexOfIsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAccepted");
      final int _cursorIndexOfIsRestored = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRestored");
      // A last page can be shorter than 10, and a page past the end is a zero-length array.
      final hseHeaderEntity[] _result = new hseHeaderEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final hseHeaderEntity _item;
        _item = new hseHeaderEntity();
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentID)) {
          _item.HSE_Assesment_ID = null;
        } else {
          _item.HSE_Assesment_ID = _cursor.getString(_cursorIndexOfHSEAssesmentID);
        }
        if (_cursor.isNull(_cursorIndexOfMhHSEAssesmentID)) {
          _item.Mh_HSE_Assesment_ID = null;
        } else {
          _item.Mh_HSE_Assesment_ID = _cursor.getString(_cursorIndexOfMhHSEAssesmentID);
        }
        if (_cursor.isNull(_cursorIndexOfDeskripsi)) {
          _item.Deskripsi = null;
        } else {
          _item.Deskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
        }
        if (_cursor.isNull(_cursorIndexOfTanggalAssesment)) {
          _item.Tanggal_Assesment = null;
        } else {
          _item.Tanggal_Assesment = _cursor.getString(_cursorIndexOfTanggalAssesment);
        }
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _item.IsComplete = null;
        } else {
          _item.IsComplete = _cursor.getString(_cursorIndexOfIsComplete);
        }
        if (_cursor.isNull(_cursorIndexOfPengubah)) {
          _item.Pengubah = null;
        } else {
          _item.Pengubah = _cursor.getString(_cursorIndexOfPengubah);
        }
        if (_cursor.isNull(_cursorIndexOfPembuat)) {
          _item.Pembuat = null;
        } else {
          _item.Pembuat = _cursor.getString(_cursorIndexOfPembuat);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmitted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmitted);
        }
        _item.IsSubmitted = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _item.Rating = null;
        } else {
          _item.Rating = _cursor.getDouble(_cursorIndexOfRating);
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
        if (_cursor.isNull(_cursorIndexOfIsApproved)) {
          _item.IsApproved = null;
        } else {
          _item.IsApproved = _cursor.getInt(_cursorIndexOfIsApproved);
        }
        if (_cursor.isNull(_cursorIndexOfMZonaID)) {
          _item.M_Zona_ID = null;
        } else {
          _item.M_Zona_ID = _cursor.getString(_cursorIndexOfMZonaID);
        }
        if (_cursor.isNull(_cursorIndexOfTowerDes)) {
          _item.TowerDes = null;
        } else {
          _item.TowerDes = _cursor.getString(_cursorIndexOfTowerDes);
        }
        if (_cursor.isNull(_cursorIndexOfMLokasiID)) {
          _item.M_Lokasi_ID = null;
        } else {
          _item.M_Lokasi_ID = _cursor.getString(_cursorIndexOfMLokasiID);
        }
        if (_cursor.isNull(_cursorIndexOfFloorDes)) {
          _item.FloorDes = null;
        } else {
          _item.FloorDes = _cursor.getString(_cursorIndexOfFloorDes);
        }
        if (_cursor.isNull(_cursorIndexOfMAreaID)) {
          _item.M_Area_ID = null;
        } else {
          _item.M_Area_ID = _cursor.getString(_cursorIndexOfMAreaID);
        }
        if (_cursor.isNull(_cursorIndexOfAreaDes)) {
          _item.AreaDes = null;
        } else {
          _item.AreaDes = _cursor.getString(_cursorIndexOfAreaDes);
        }
        if (_cursor.isNull(_cursorIndexOfInputRating)) {
          _item.InputRating = null;
        } else {
          _item.InputRating = _cursor.getDouble(_cursorIndexOfInputRating);
        }
        if (_cursor.isNull(_cursorIndexOfIsVerified)) {
          _item.IsVerified = null;
        } else {
          _item.IsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.Status = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfIsSyncPending)) {
          _item.IsSyncPending = null;
        } else {
          _item.IsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
        }
        if (_cursor.isNull(_cursorIndexOfIsAssessmentProyek)) {
          _item.IsAssessmentProyek = null;
        } else {
          _item.IsAssessmentProyek = _cursor.getInt(_cursorIndexOfIsAssessmentProyek);
        }
        if (_cursor.isNull(_cursorIndexOfHeaderPenilaianProyekID)) {
          _item.HeaderPenilaianProyekID = null;
        } else {
          _item.HeaderPenilaianProyekID = _cursor.getInt(_cursorIndexOfHeaderPenilaianProyekID);
        }
        if (_cursor.isNull(_cursorIndexOfIsAccepted)) {
          _item.IsAccepted = null;
        } else {
          _item.IsAccepted = _cursor.getInt(_cursorIndexOfIsAccepted);
        }
        if (_cursor.isNull(_cursorIndexOfIsRestored)) {
          _item.IsRestored = null;
        } else {
          _item.IsRestored = _cursor.getInt(_cursorIndexOfIsRestored);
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
   * Returns every row queued for sync, whatever its Status, so offline soft deletes and restores
   * both appear here.
   */
  @Override
  public hseHeaderEntity[] loadPendingHeader() {
    // Rows with IsSyncPending NULL or 0 are excluded. The rows this returns are exactly the ones
    // that nukeTable and nukeTableDeleted refuse to remove.
    final String _sql = "Select * FROM hseHeaderEntity WHERE isSyncPending = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_ID");
      final int _cursorIndexOfMhHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "Mh_HSE_Assesment_ID");
      final int _cursorIndexOfDeskripsi = CursorUtil.getColumnIndexOrThrow(_cursor, "Deskripsi");
      final int _cursorIndexOfTanggalAssesment = CursorUtil.getColumnIndexOrThrow(_cursor, "Tanggal_Assesment");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "IsComplete");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfPembuat = CursorUtil.getColumnIndexOrThrow(_cursor, "Pembuat");
      final int _cursorIndexOfIsSubmitted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSubmitted");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "Rating");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      final int _cursorIndexOfIsApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "IsApproved");
      final int _cursorIndexOfMZonaID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Zona_ID");
      final int _cursorIndexOfTowerDes = CursorUtil.getColumnIndexOrThrow(_cursor, "TowerDes");
      final int _cursorIndexOfMLokasiID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Lokasi_ID");
      final int _cursorIndexOfFloorDes = CursorUtil.getColumnIndexOrThrow(_cursor, "FloorDes");
      final int _cursorIndexOfMAreaID = CursorUtil.getColumnIndexOrThrow(_cursor, "M_Area_ID");
      final int _cursorIndexOfAreaDes = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaDes");
      final int _cursorIndexOfInputRating = CursorUtil.getColumnIndexOrThrow(_cursor, "InputRating");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVerified");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "IsSyncPending");
      final int _cursorIndexOfIsAssessmentProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAssessmentProyek");
      final int _cursorIndexOfHeaderPenilaianProyekID = CursorUtil.getColumnIndexOrThrow(_cursor, "HeaderPenilaianProyekID");
      final int _cursorIndexOfIsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAccepted");
      final int _cursorIndexOfIsRestored = CursorUtil.getColumnIndexOrThrow(_cursor, "IsRestored");
      // Rows come back in no guaranteed order, since the query has no ORDER BY.
      final hseHeaderEntity[] _result = new hseHeaderEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final hseHeaderEntity _item;
        _item = new hseHeaderEntity();
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentID)) {
          _item.HSE_Assesment_ID = null;
        } else {
          _item.HSE_Assesment_ID = _cursor.getString(_cursorIndexOfHSEAssesmentID);
        }
        if (_cursor.isNull(_cursorIndexOfMhHSEAssesmentID)) {
          _item.Mh_HSE_Assesment_ID = null;
        } else {
          _item.Mh_HSE_Assesment_ID = _cursor.getString(_cursorIndexOfMhHSEAssesmentID);
        }
        if (_cursor.isNull(_cursorIndexOfDeskripsi)) {
          _item.Deskripsi = null;
        } else {
          _item.Deskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
        }
        if (_cursor.isNull(_cursorIndexOfTanggalAssesment)) {
          _item.Tanggal_Assesment = null;
        } else {
          _item.Tanggal_Assesment = _cursor.getString(_cursorIndexOfTanggalAssesment);
        }
        if (_cursor.isNull(_cursorIndexOfIsComplete)) {
          _item.IsComplete = null;
        } else {
          _item.IsComplete = _cursor.getString(_cursorIndexOfIsComplete);
        }
        if (_cursor.isNull(_cursorIndexOfPengubah)) {
          _item.Pengubah = null;
        } else {
          _item.Pengubah = _cursor.getString(_cursorIndexOfPengubah);
        }
        if (_cursor.isNull(_cursorIndexOfPembuat)) {
          _item.Pembuat = null;
        } else {
          _item.Pembuat = _cursor.getString(_cursorIndexOfPembuat);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmitted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmitted);
        }
        _item.IsSubmitted = _tmp == null ? null : _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _item.Rating = null;
        } else {
          _item.Rating = _cursor.getDouble(_cursorIndexOfRating);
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
        if (_cursor.isNull(_cursorIndexOfIsApproved)) {
          _item.IsApproved = null;
        } else {
          _item.IsApproved = _cursor.getInt(_cursorIndexOfIsApproved);
        }
        if (_cursor.isNull(_cursorIndexOfMZonaID)) {
          _item.M_Zona_ID = null;
        } else {
          _item.M_Zona_ID = _cursor.getString(_cursorIndexOfMZonaID);
        }
        if (_cursor.isNull(_cursorIndexOfTowerDes)) {
          _item.TowerDes = null;
        } else {
          _item.TowerDes = _cursor.getString(_cursorIndexOfTowerDes);
        }
        if (_cursor.isNull(_cursorIndexOfMLokasiID)) {
          _item.M_Lokasi_ID = null;
        } else {
          _item.M_Lokasi_ID = _cursor.getString(_cursorIndexOfMLokasiID);
        }
        if (_cursor.isNull(_cursorIndexOfFloorDes)) {
          _item.FloorDes = null;
        } else {
          _item.FloorDes = _cursor.getString(_cursorIndexOfFloorDes);
        }
        if (_cursor.isNull(_cursorIndexOfMAreaID)) {
          _item.M_Area_ID = null;
        } else {
          _item.M_Area_ID = _cursor.getString(_cursorIndexOfMAreaID);
        }
        if (_cursor.isNull(_cursorIndexOfAreaDes)) {
          _item.AreaDes = null;
        } else {
          _item.AreaDes = _cursor.getString(_cursorIndexOfAreaDes);
        }
        if (_cursor.isNull(_cursorIndexOfInputRating)) {
          _item.InputRating = null;
        } else {
          _item.InputRating = _cursor.getDouble(_cursorIndexOfInputRating);
        }
        if (_cursor.isNull(_cursorIndexOfIsVerified)) {
          _item.IsVerified = null;
        } else {
          _item.IsVerified = _cursor.getInt(_cursorIndexOfIsVerified);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.Status = _tmp_1 == null ? null : _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfIsSyncPending)) {
          _item.IsSyncPending = null;
        } else {
          _item.IsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
        }
        if (_cursor.isNull(_cursorIndexOfIsAssessmentProyek)) {
          _item.IsAssessmentProyek = null;
        } else {
          _item.IsAssessmentProyek = _cursor.getInt(_cursorIndexOfIsAssessmentProyek);
        }
        if (_cursor.isNull(_cursorIndexOfHeaderPenilaianProyekID)) {
          _item.HeaderPenilaianProyekID = null;
        } else {
          _item.HeaderPenilaianProyekID = _cursor.getInt(_cursorIndexOfHeaderPenilaianProyekID);
        }
        if (_cursor.isNull(_cursorIndexOfIsAccepted)) {
          _item.IsAccepted = null;
        } else {
          _item.IsAccepted = _cursor.getInt(_cursorIndexOfIsAccepted);
        }
        if (_cursor.isNull(_cursorIndexOfIsRestored)) {
          _item.IsRestored = null;
        } else {
          _item.IsRestored = _cursor.getInt(_cursorIndexOfIsRestored);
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
   * Returns an empty list because every field maps straight to a text, integer or real column, so
   * no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
