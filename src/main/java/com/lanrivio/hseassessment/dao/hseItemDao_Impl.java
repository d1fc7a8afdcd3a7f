/*
 * Keeps local copies of HSE assessment items, PIC assignments, TemuanInqEnt records and their
 * TemuanPictureInqEnt photos in a Room database, and reads them back. Each record carries a
 * sync-pending flag, so rows changed on the device can be found again later. Writes go through
 * insertion, deletion and update adapters or through reusable single-statement updates, all built
 * once in the constructor, and each write runs inside its own transaction on the shared
 * RoomDatabase. Most reads bind their arguments into a pooled RoomSQLiteQuery, map the Cursor row
 * by row into entity objects, then close the cursor and release the query; four reads return an
 * RxJava Single that runs the query on subscription instead. Rows flagged with isSyncPending = 1
 * are what the loadPending methods return, and updateTemuanID, updateTemuanPicturePending and
 * deleteTemuanTempDoneSyncing clear that flag or remove rows with negative IDs.
 */
package com.lanrivio.hseassessment.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrivio.hseassessment.data.HseAssessmentEntity.TemuanInqEnt;
import com.lanrivio.hseassessment.data.HseAssessmentEntity.TemuanPictureInqEnt;
import com.lanrivio.hseassessment.entity.assignPicEntity;
import com.lanrivio.hseassessment.entity.hseItemEntity;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements hseItemDao on one RoomDatabase. Every adapter and shared statement belongs to this
 * instance and is acquired per call rather than held, so one instance serves all of the DAO
 * methods below.
 */
@SuppressWarnings("unchecked")
public final class hseItemDao_Impl implements hseItemDao {
  /**
   * Database behind every query in this class. It also owns the transactions that the write
   * methods begin and end, and the compiled statements that the adapters and shared statements
   * reuse.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert. Writes a full hseItemEntity row of 24 columns and replaces any row it
   * conflicts with.
   */
  private final EntityInsertionAdapter<hseItemEntity> __insertionAdapterOfhseItemEntity;

  /**
   * Used only by insertPicEntity. An assignPicEntity row carries just the NIK, Nama and Type
   * columns.
   */
  private final EntityInsertionAdapter<assignPicEntity> __insertionAdapterOfassignPicEntity;

  /**
   * Used only by insertTemuan. The ID is bound straight from the entity, so the stored ID is
   * exactly the caller's value rather than one chosen by SQLite.
   */
  private final EntityInsertionAdapter<TemuanInqEnt> __insertionAdapterOfTemuanInqEnt;

  /**
   * Shared by insertFindingPhoto and insertClosingPhoto. Which kind of photo a row is depends only
   * on the entity's isClosing value, not on which of the two methods stored it.
   */
  private final EntityInsertionAdapter<TemuanPictureInqEnt> __insertionAdapterOfTemuanPictureInqEnt;

  /**
   * Used only by delete. Matches rows on ID_Item, HSE_Assesment_Detail_ID and
   * HSE_Assesment_Parent_ID together and ignores every other field of the entity passed in.
   */
  private final EntityDeletionOrUpdateAdapter<hseItemEntity> __deletionAdapterOfhseItemEntity;

  /**
   * Used only by update. Rewrites all 24 columns of the row found by the same three-column match
   * that the deletion adapter uses.
   */
  private final EntityDeletionOrUpdateAdapter<hseItemEntity> __updateAdapterOfhseItemEntity;

  /**
   * Used only by updateTemuan. Rewrites every column of the TemuanInqEnt row whose ID equals the
   * entity's ID.
   */
  private final EntityDeletionOrUpdateAdapter<TemuanInqEnt> __updateAdapterOfTemuanInqEnt;

  /**
   * Backs updateNilai. Like each SharedSQLiteStatement field that follows, it holds one compiled
   * statement that is handed out by acquire and returned by release, so repeated calls skip
   * recompiling the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNilai;

  /**
   * Backs updateJumlahGambar. This statement leaves isSyncPending untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateJumlahGambar;

  /**
   * Backs updateJumlahGambarFromTemuan. This statement also sets isSyncPending to 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateJumlahGambarFromTemuan;

  /**
   * Backs updateJumlahGambarClosing. This statement leaves isSyncPending untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateJumlahGambarClosing;

  /**
   * Backs updateJumlahGambarClosingFromTemuan. This statement also sets isSyncPending to 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateJumlahGambarClosingFromTemuan;

  /**
   * Backs nukePICTable. It takes no arguments, so nothing is bound before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukePICTable;

  /**
   * Backs deletePhoto. The SQL marks the photo row instead of removing it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePhoto;

  /**
   * Backs updateTemuanPicturePending. It acts on every picture of one Td_HSE_Assesment_Temuan_ID
   * at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemuanPicturePending;

  /**
   * Backs deleteTemuanTempDoneSyncing. It is the only statement here that removes
   * TemuanPictureInqEnt rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTemuanTempDoneSyncing;

  /**
   * Backs updateTemuanID. Its two placeholders are the new ID, then the old ID.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemuanID;

  /**
   * Backs updateTemuanPictureDocID. Its placeholders are the DocID, then the picture ID.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemuanPictureDocID;

  /**
   * Backs updateTemuanPictureLocalUrl. Its placeholders are the path, then the picture ID.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTemuanPictureLocalUrl;

  /**
   * Creates every adapter and shared statement up front. SQL text is only asked of createQuery
   * when a statement is first acquired, so construction compiles nothing and does not touch the
   * database file.
   */
  public hseItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfhseItemEntity = new EntityInsertionAdapter<hseItemEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that conflicts on a unique or primary key and
        // then inserts this one, so insert acts as an upsert. The 24 placeholders line up
        // one-to-one with bind indexes 1 to 24 below.
        return "INSERT OR REPLACE INTO `hseItemEntity` (`ID_Item`,`name`,`ParentID`,`level`,`Nilai_4`,`Nilai_3`,`Nilai_2`,`Nilai_1`,`Pengubah`,`JumlahGambar`,`TokenID`,`formID`,`ModeReq`,`KodeProyek`,`Nilai`,`HSE_Assesment_Detail_ID`,`HSE_Assesment_Parent_ID`,`isSyncPending`,`isLastTree`,`JumlahGambarClosing`,`CorrectiveSuggestion`,`NilaiAssessmentProyekDetail`,`isLock`,`JumlahGambarTemuanAll`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable field binds NULL when it is null, and otherwise binds as a string or long
      // according to its Java type. Index N must stay paired with the Nth column in createQuery,
      // so adding a column means renumbering every index after it.
      @Override
      public void bind(SupportSQLiteStatement stmt, hseItemEntity value) {
        if (value.ID_Item == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ID_Item);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.ParentID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ParentID);
        }
        if (value.level == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.level);
        }
        if (value.Nilai_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Nilai_4);
        }
        if (value.Nilai_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Nilai_3);
        }
        if (value.Nilai_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Nilai_2);
        }
        if (value.Nilai_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Nilai_1);
        }
        if (value.Pengubah == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Pengubah);
        }
        if (value.JumlahGambar == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.JumlahGambar);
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
        if (value.Nilai == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.Nilai);
        }
        if (value.HSE_Assesment_Detail_ID == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.HSE_Assesment_Detail_ID);
        }
        if (value.HSE_Assesment_Parent_ID == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.HSE_Assesment_Parent_ID);
        }
        // isSyncPending is a three-state Boolean. Null stores NULL, true stores 1 and false stores
        // 0. loadPendingItem only returns rows holding the 1.
        final Integer _tmp;
        if (value.isSyncPending == null) {
          _tmp = null;
        } else {
          _tmp = value.isSyncPending ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        if (value.isLastTree == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.isLastTree);
        }
        if (value.JumlahGambarClosing == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.JumlahGambarClosing);
        }
        if (value.CorrectiveSuggestion == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.CorrectiveSuggestion);
        }
        if (value.NilaiAssessmentProyekDetail == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.NilaiAssessmentProyekDetail);
        }
        if (value.isLock == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.isLock);
        }
        if (value.JumlahGambarTemuanAll == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.JumlahGambarTemuanAll);
        }
      }
    };
    this.__insertionAdapterOfassignPicEntity = new EntityInsertionAdapter<assignPicEntity>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is replaced as a whole, so inserting a PIC whose key already exists
        // overwrites its stored Nama and Type with the new values.
        return "INSERT OR REPLACE INTO `assignPicEntity` (`NIK`,`Nama`,`Type`) VALUES (?,?,?)";
      }

      // All three columns are nullable strings, bound at indexes 1 to 3 in the column order of the
      // INSERT.
      @Override
      public void bind(SupportSQLiteStatement stmt, assignPicEntity value) {
        if (value.NIK == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.NIK);
        }
        if (value.Nama == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Nama);
        }
        if (value.Type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Type);
        }
      }
    };
    this.__insertionAdapterOfTemuanInqEnt = new EntityInsertionAdapter<TemuanInqEnt>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TemuanInqEnt` (`ID`,`Td_HSE_Assesment_ID`,`Deskripsi`,`NIKPIC`,`PICName`,`Status`,`WaktuBuat`,`NamaPembuat`,`isSyncPending`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemuanInqEnt value) {
        // The ID is bound with no null check, unlike the fields after it. Every TemuanInqEnt row
        // written here therefore receives the ID held by the entity.
        stmt.bindLong(1, value.getID());
        if (value.getTd_HSE_Assesment_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTd_HSE_Assesment_ID());
        }
        if (value.getDeskripsi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeskripsi());
        }
        if (value.getNIKPIC() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNIKPIC());
        }
        if (value.getPICName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPICName());
        }
        // Status is a primitive boolean, so it is stored as 1 or 0 and never as NULL.
        // queryTemuanListEnt later keeps only rows where Status = 1.
        final int _tmp;
        _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getWaktuBuat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWaktuBuat());
        }
        if (value.getNamaPembuat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNamaPembuat());
        }
        // On this entity isSyncPending is already a number, so it is stored as given. For example,
        // 1 stores 1; no Boolean conversion happens as it does for hseItemEntity.
        stmt.bindLong(9, value.isSyncPending());
      }
    };
    this.__insertionAdapterOfTemuanPictureInqEnt = new EntityInsertionAdapter<TemuanPictureInqEnt>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TemuanPictureInqEnt` (`ID`,`Td_HSE_Assesment_Temuan_ID`,`DocID`,`Status`,`isClosing`,`Comment`,`isShow`,`local_photo_url`,`online_photo_url`,`isSyncPending`,`UUID`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemuanPictureInqEnt value) {
        // As with TemuanInqEnt, the picture ID is taken from the entity with no null check, so the
        // caller decides the stored ID.
        stmt.bindLong(1, value.getID());
        if (value.getTd_HSE_Assesment_Temuan_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTd_HSE_Assesment_Temuan_ID());
        }
        if (value.getDocID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocID());
        }
        // Status goes through the same boolean-to-1/0 mapping used for TemuanInqEnt. deletePhoto
        // later flips it to 0 in place.
        final int _tmp;
        _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // isClosing is stored as the int it holds. queryPhotoFindingEnt selects rows where it is 0
        // and queryPhotoClosingEnt selects rows where it is 1, so any other value appears in
        // neither query.
        stmt.bindLong(5, value.isClosing());
        if (value.getComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getComment());
        }
        // Despite its name, isShow is a String on this entity and is bound as text.
        if (value.isShow() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isShow());
        }
        if (value.getLocal_photo_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocal_photo_url());
        }
        if (value.getOnline_photo_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOnline_photo_url());
        }
        stmt.bindLong(10, value.isSyncPending());
        if (value.getUUID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUUID());
        }
      }
    };
    this.__deletionAdapterOfhseItemEntity = new EntityDeletionOrUpdateAdapter<hseItemEntity>(__db) {
      @Override
      public String createQuery() {
        // A null field binds NULL, and `= NULL` is never true in SQL. An entity with any of these
        // three fields null therefore deletes nothing.
        return "DELETE FROM `hseItemEntity` WHERE `ID_Item` = ? AND `HSE_Assesment_Detail_ID` = ? AND `HSE_Assesment_Parent_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, hseItemEntity value) {
        if (value.ID_Item == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ID_Item);
        }
        if (value.HSE_Assesment_Detail_ID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.HSE_Assesment_Detail_ID);
        }
        if (value.HSE_Assesment_Parent_ID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.HSE_Assesment_Parent_ID);
        }
      }
    };
    this.__updateAdapterOfhseItemEntity = new EntityDeletionOrUpdateAdapter<hseItemEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and throw. Because
        // update runs every entity in one transaction, the exception skips
        // setTransactionSuccessful and the whole call is rolled back.
        return "UPDATE OR ABORT `hseItemEntity` SET `ID_Item` = ?,`name` = ?,`ParentID` = ?,`level` = ?,`Nilai_4` = ?,`Nilai_3` = ?,`Nilai_2` = ?,`Nilai_1` = ?,`Pengubah` = ?,`JumlahGambar` = ?,`TokenID` = ?,`formID` = ?,`ModeReq` = ?,`KodeProyek` = ?,`Nilai` = ?,`HSE_Assesment_Detail_ID` = ?,`HSE_Assesment_Parent_ID` = ?,`isSyncPending` = ?,`isLastTree` = ?,`JumlahGambarClosing` = ?,`CorrectiveSuggestion` = ?,`NilaiAssessmentProyekDetail` = ?,`isLock` = ?,`JumlahGambarTemuanAll` = ? WHERE `ID_Item` = ? AND `HSE_Assesment_Detail_ID` = ? AND `HSE_Assesment_Parent_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, hseItemEntity value) {
        if (value.ID_Item == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.ID_Item);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.ParentID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ParentID);
        }
        if (value.level == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.level);
        }
        if (value.Nilai_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.Nilai_4);
        }
        if (value.Nilai_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.Nilai_3);
        }
        if (value.Nilai_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.Nilai_2);
        }
        if (value.Nilai_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.Nilai_1);
        }
        if (value.Pengubah == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.Pengubah);
        }
        if (value.JumlahGambar == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.JumlahGambar);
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
        if (value.Nilai == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.Nilai);
        }
        if (value.HSE_Assesment_Detail_ID == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.HSE_Assesment_Detail_ID);
        }
        if (value.HSE_Assesment_Parent_ID == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.HSE_Assesment_Parent_ID);
        }
        final Integer _tmp;
        if (value.isSyncPending == null) {
          _tmp = null;
        } else {
          _tmp = value.isSyncPending ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        if (value.isLastTree == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.isLastTree);
        }
        if (value.JumlahGambarClosing == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.JumlahGambarClosing);
        }
        if (value.CorrectiveSuggestion == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.CorrectiveSuggestion);
        }
        if (value.NilaiAssessmentProyekDetail == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.NilaiAssessmentProyekDetail);
        }
        if (value.isLock == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.isLock);
        }
        if (value.JumlahGambarTemuanAll == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.JumlahGambarTemuanAll);
        }
        // WHERE values 25 to 27 come from the same fields as SET values 1, 16 and 17, so an update
        // cannot move a row to a new key. It only rewrites a row that already has the entity's
        // key, and a key matching no row changes nothing.
        if (value.ID_Item == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.ID_Item);
        }
        if (value.HSE_Assesment_Detail_ID == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.HSE_Assesment_Detail_ID);
        }
        if (value.HSE_Assesment_Parent_ID == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.HSE_Assesment_Parent_ID);
        }
      }
    };
    this.__updateAdapterOfTemuanInqEnt = new EntityDeletionOrUpdateAdapter<TemuanInqEnt>(__db) {
      @Override
      public String createQuery() {
        // The row to rewrite is found by ID alone, and SET writes that same ID back. Changing a
        // stored ID therefore needs updateTemuanID rather than this adapter.
        return "UPDATE OR ABORT `TemuanInqEnt` SET `ID` = ?,`Td_HSE_Assesment_ID` = ?,`Deskripsi` = ?,`NIKPIC` = ?,`PICName` = ?,`Status` = ?,`WaktuBuat` = ?,`NamaPembuat` = ?,`isSyncPending` = ? WHERE `ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemuanInqEnt value) {
        stmt.bindLong(1, value.getID());
        if (value.getTd_HSE_Assesment_ID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTd_HSE_Assesment_ID());
        }
        if (value.getDeskripsi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeskripsi());
        }
        if (value.getNIKPIC() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNIKPIC());
        }
        if (value.getPICName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPICName());
        }
        final int _tmp;
        _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getWaktuBuat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWaktuBuat());
        }
        if (value.getNamaPembuat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNamaPembuat());
        }
        stmt.bindLong(9, value.isSyncPending());
        // The WHERE value repeats the ID bound at index 1, for the same reason as in the
        // hseItemEntity update adapter.
        stmt.bindLong(10, value.getID());
      }
    };
    this.__preparedStmtOfUpdateNilai = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on HSE_Assesment_Detail_ID only, not on the three-column match used by update.
        // Every row sharing that detail ID receives the same Nilai, CorrectiveSuggestion and
        // isSyncPending.
        final String _query = "UPDATE hseItemEntity SET Nilai =  ?, CorrectiveSuggestion = ?, isSyncPending = ? WHERE HSE_Assesment_Detail_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateJumlahGambar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE hseItemEntity SET JumlahGambar = ? WHERE HSE_Assesment_Detail_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateJumlahGambarFromTemuan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the plain JumlahGambar update but also sets isSyncPending to 1. That flag makes
        // the row appear in loadPendingItem.
        final String _query = "UPDATE hseItemEntity SET JumlahGambar = ?, isSyncPending = 1 WHERE HSE_Assesment_Detail_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateJumlahGambarClosing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the JumlahGambar update, this leaves isSyncPending as it was.
        final String _query = "UPDATE hseItemEntity SET JumlahGambarClosing = ? WHERE HSE_Assesment_Detail_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateJumlahGambarClosingFromTemuan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The closing-count version of the FromTemuan update. It also sets isSyncPending to 1 so
        // loadPendingItem picks the row up.
        final String _query = "UPDATE hseItemEntity SET JumlahGambarClosing = ?, isSyncPending = 1 WHERE HSE_Assesment_Detail_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukePICTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every assignPicEntity row of every Type is removed.
        final String _query = "DELETE FROM assignPicEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The photo row is kept. Setting Status to 0 hides it from both photo list queries, which
        // require Status = 1, while isSyncPending = 1 keeps it visible to the pending-picture
        // loads.
        final String _query = "UPDATE TemuanPictureInqEnt SET Status = 0, isSyncPending = 1 WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemuanPicturePending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the pending flag on every picture of one Td_HSE_Assesment_Temuan_ID, whatever
        // each picture's Status or isClosing value is.
        final String _query = "UPDATE TemuanPictureInqEnt SET isSyncPending = 0 WHERE Td_HSE_Assesment_Temuan_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTemuanTempDoneSyncing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only pictures of that Td_HSE_Assesment_Temuan_ID whose ID is negative. For
        // example, with pictures -3, -1 and 42 under the same value, -3 and -1 are deleted and 42
        // stays.
        final String _query = "DELETE FROM TemuanPictureInqEnt WHERE Td_HSE_Assesment_Temuan_ID = ? AND ID < 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemuanID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes a row's ID and clears its pending flag in one statement. Only TemuanInqEnt is
        // touched here; TemuanPictureInqEnt rows keep whatever Td_HSE_Assesment_Temuan_ID they
        // already hold.
        final String _query = "UPDATE TemuanInqEnt SET isSyncPending = 0, ID = ? WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemuanPictureDocID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the picture's own ID, so at most the rows holding that ID are changed.
        final String _query = "UPDATE TemuanPictureInqEnt SET DocID = ? WHERE ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTemuanPictureLocalUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets only local_photo_url; online_photo_url and the sync flag are left as they were.
        final String _query = "UPDATE TemuanPictureInqEnt SET local_photo_url = ? WHERE ID = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all entities in one transaction and returns the SQLite rowid of each, in argument
   * order; for example, three entities give an array of length 3. An empty argument list gives an
   * empty array.
   */
  @Override
  public long[] insert(final hseItemEntity... hseItemEntities) {
    // Room guard that throws instead of letting this blocking call run inside a suspending
    // transaction. Every blocking method in this class makes this check before touching the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsArray runs the shared INSERT once per entity, rebinding each time. A
      // replaced row gets a new rowid, which is the value reported for it.
      long[] _result = __insertionAdapterOfhseItemEntity.insertAndReturnIdsArray(hseItemEntities);
      // Reached only if every insert succeeded. If any bind or insert throws, this line is skipped
      // and endTransaction below rolls back every row of this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and failure alike. Without it the transaction would stay open on this
      // thread.
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insert, applied to assignPicEntity rows. The rowids come back in
   * argument order and the call is all-or-nothing.
   */
  @Override
  public long[] insertPicEntity(final assignPicEntity... assignPicEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfassignPicEntity.insertAndReturnIdsArray(assignPicEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores each TemuanInqEnt with the ID it already carries, replacing any conflicting row. The
   * call is all-or-nothing within one transaction.
   */
  @Override
  public long[] insertTemuan(final TemuanInqEnt... TemuanInqEnt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfTemuanInqEnt.insertAndReturnIdsArray(TemuanInqEnt);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores TemuanPictureInqEnt rows through the shared picture adapter. To appear in
   * queryPhotoFindingEnt, a row needs isClosing 0 and Status true, since this method sets neither.
   */
  @Override
  public long[] insertFindingPhoto(final TemuanPictureInqEnt... TemuanPictureInqEnt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfTemuanPictureInqEnt.insertAndReturnIdsArray(TemuanPictureInqEnt);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same adapter and steps as insertFindingPhoto. Each entity must already hold isClosing
   * 1 and Status true to appear in queryPhotoClosingEnt, because nothing here sets them.
   */
  @Override
  public long[] insertClosingPhoto(final TemuanPictureInqEnt... TemuanPictureInqEnt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfTemuanPictureInqEnt.insertAndReturnIdsArray(TemuanPictureInqEnt);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete for each entity in turn inside one transaction. Its
   * affected-row count is discarded, so a caller cannot tell whether any row matched.
   */
  @Override
  public void delete(final hseItemEntity... hseItemEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfhseItemEntity.handleMultiple(hseItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each matching row inside one transaction. An entity whose three key fields match no
   * row is skipped silently, and a constraint failure on any entity rolls back all of them.
   */
  @Override
  public void update(final hseItemEntity... hseItemEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfhseItemEntity.handleMultiple(hseItemEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each TemuanInqEnt row with a matching ID, all in one transaction. An entity whose ID
   * is absent from the table changes nothing.
   */
  @Override
  public void updateTemuan(final TemuanInqEnt... temuanInqEnts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTemuanInqEnt.handleMultiple(temuanInqEnts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Arguments bind in placeholder order, not parameter order. nilai, correctiveSuggestion and
   * isSyncPending fill the SET clause and DetailId fills the WHERE, so DetailId is bound last even
   * though it comes first in the signature.
   */
  @Override
  public void updateNilai(final String DetailId, final Integer nilai,
      final String correctiveSuggestion, final Boolean isSyncPending) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller is holding
    // it. Whatever happens, it must be handed back through release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNilai.acquire();
    int _argIndex = 1;
    // A null nilai stores NULL in the Nilai column rather than leaving the old value in place.
    if (nilai == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, nilai);
    }
    _argIndex = 2;
    if (correctiveSuggestion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, correctiveSuggestion);
    }
    _argIndex = 3;
    final Integer _tmp;
    // Uses the same three-state mapping as the entity adapters: null stores NULL, true stores 1
    // and false stores 0. Passing false makes the rows drop out of loadPendingItem.
    if (isSyncPending == null) {
      _tmp = null;
    } else {
      _tmp = isSyncPending ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 4;
    // A null DetailId binds NULL, so the WHERE matches no row and the call changes nothing.
    if (DetailId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, DetailId);
    }
    // Binding is done before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the changed-row count, which is dropped here. A DetailId that
      // matches no row is therefore a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, so the shared statement only goes
      // back for reuse once its work is committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfUpdateNilai.release(_stmt);
    }
  }

  /**
   * Sets the JumlahGambar count without touching isSyncPending. The change is not picked up by
   * loadPendingItem unless the row was already pending; updateJumlahGambarFromTemuan is the
   * variant that also flags it.
   */
  @Override
  public void updateJumlahGambar(final String DetailId, final Integer JumlahGambar) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as updateNilai, with the count at index 1
    // and the detail ID at index 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJumlahGambar.acquire();
    int _argIndex = 1;
    if (JumlahGambar == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, JumlahGambar);
    }
    _argIndex = 2;
    if (DetailId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, DetailId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJumlahGambar.release(_stmt);
    }
  }

  /**
   * Same binding as updateJumlahGambar, but the SQL also sets isSyncPending to 1. Every row with
   * that HSE_Assesment_Detail_ID becomes pending even if its count did not change.
   */
  @Override
  public void updateJumlahGambarFromTemuan(final String DetailId, final Integer JumlahGambar) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJumlahGambarFromTemuan.acquire();
    int _argIndex = 1;
    if (JumlahGambar == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, JumlahGambar);
    }
    _argIndex = 2;
    if (DetailId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, DetailId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJumlahGambarFromTemuan.release(_stmt);
    }
  }

  /**
   * Writes JumlahGambarClosing on every row with the given HSE_Assesment_Detail_ID and leaves the
   * pending flag alone. A null count stores NULL.
   */
  @Override
  public void updateJumlahGambarClosing(final String DetailId, final Integer JumlahGambarClosing) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJumlahGambarClosing.acquire();
    int _argIndex = 1;
    if (JumlahGambarClosing == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, JumlahGambarClosing);
    }
    _argIndex = 2;
    if (DetailId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, DetailId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJumlahGambarClosing.release(_stmt);
    }
  }

  /**
   * Closing-count version of updateJumlahGambarFromTemuan: it writes the count and sets
   * isSyncPending to 1, so the rows show up in loadPendingItem.
   */
  @Override
  public void updateJumlahGambarClosingFromTemuan(final String DetailId,
      final Integer JumlahGambarClosing) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJumlahGambarClosingFromTemuan.acquire();
    int _argIndex = 1;
    if (JumlahGambarClosing == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, JumlahGambarClosing);
    }
    _argIndex = 2;
    if (DetailId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, DetailId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJumlahGambarClosingFromTemuan.release(_stmt);
    }
  }

  /**
   * Empties assignPicEntity in one statement. The clear and any later insertPicEntity run as
   * separate transactions, so a read made between them sees an empty table.
   */
  @Override
  public void nukePICTable() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound, because the statement has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukePICTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukePICTable.release(_stmt);
    }
  }

  /**
   * Hides a photo instead of deleting it. The row stays in the table with Status 0 and
   * isSyncPending 1, so the pending-picture loads still return it while the two photo list queries
   * do not.
   */
  @Override
  public void deletePhoto(final Integer pictureID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhoto.acquire();
    int _argIndex = 1;
    // A null pictureID binds NULL, which matches no row, so nothing is marked.
    if (pictureID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, pictureID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePhoto.release(_stmt);
    }
  }

  /**
   * Clears isSyncPending on every picture with this Td_HSE_Assesment_Temuan_ID in one statement.
   * That includes pictures already hidden by deletePhoto, which then leave the pending loads as
   * well.
   */
  @Override
  public void updateTemuanPicturePending(final Integer assessmentTemuanID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemuanPicturePending.acquire();
    int _argIndex = 1;
    if (assessmentTemuanID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, assessmentTemuanID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTemuanPicturePending.release(_stmt);
    }
  }

  /**
   * Deletes only the pictures under this Td_HSE_Assesment_Temuan_ID whose own ID is below zero.
   * Pictures with zero or positive IDs, and pictures under other values, are untouched.
   */
  @Override
  public void deleteTemuanTempDoneSyncing(final Integer assessmentTemuanID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTemuanTempDoneSyncing.acquire();
    int _argIndex = 1;
    if (assessmentTemuanID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, assessmentTemuanID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTemuanTempDoneSyncing.release(_stmt);
    }
  }

  /**
   * The new ID is bound first because it fills the SET clause, and the old ID second for the
   * WHERE, which is the reverse of the parameter order. For example, old -2 and new 305 turn row
   * -2 into row 305 with isSyncPending 0.
   */
  @Override
  public void updateTemuanID(final Integer assessmentTemuanID, final Integer newTemuanID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemuanID.acquire();
    // Swapping these two bindings would search for the new ID and write the old one, changing
    // nothing or the wrong row.
    int _argIndex = 1;
    if (newTemuanID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, newTemuanID);
    }
    _argIndex = 2;
    if (assessmentTemuanID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, assessmentTemuanID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTemuanID.release(_stmt);
    }
  }

  /**
   * DocID fills placeholder 1 and ID fills placeholder 2, again the reverse of the parameter
   * order. A null ID matches no row, while a null DocID stores NULL.
   */
  @Override
  public void updateTemuanPictureDocID(final Integer ID, final String DocID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemuanPictureDocID.acquire();
    int _argIndex = 1;
    if (DocID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, DocID);
    }
    _argIndex = 2;
    if (ID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, ID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTemuanPictureDocID.release(_stmt);
    }
  }

  /**
   * Binds the path first and the picture ID second. A null temuanPictureID matches no row, while a
   * null localPhotoUrl clears the stored path to NULL.
   */
  @Override
  public void updateTemuanPictureLocalUrl(final Integer temuanPictureID,
      final String localPhotoUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTemuanPictureLocalUrl.acquire();
    int _argIndex = 1;
    if (localPhotoUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localPhotoUrl);
    }
    _argIndex = 2;
    if (temuanPictureID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, temuanPictureID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTemuanPictureLocalUrl.release(_stmt);
    }
  }

  /**
   * Runs synchronously on the calling thread. The array is sized from getCount before the loop, so
   * it is filled exactly; no matching row gives an empty array, never null.
   */
  @Override
  public assignPicEntity[] loadAssignPicEntity(final String type) {
    final String _sql = "Select * FROM assignPicEntity WHERE Type = ?";
    // The pooled query is taken with room for one argument and must be handed back by release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and `Type = NULL` matches nothing, so the result is an empty array.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is returned as-is rather than first copied, and no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the result set lacks the named column.
      final int _cursorIndexOfNIK = CursorUtil.getColumnIndexOrThrow(_cursor, "NIK");
      final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "Nama");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      // _index advances once per row, so with the array sized by getCount it never runs past the
      // end.
      final assignPicEntity[] _result = new assignPicEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final assignPicEntity _item;
        final String _tmpNIK;
        if (_cursor.isNull(_cursorIndexOfNIK)) {
          _tmpNIK = null;
        } else {
          _tmpNIK = _cursor.getString(_cursorIndexOfNIK);
        }
        final String _tmpNama;
        if (_cursor.isNull(_cursorIndexOfNama)) {
          _tmpNama = null;
        } else {
          _tmpNama = _cursor.getString(_cursorIndexOfNama);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // assignPicEntity is built through its constructor in NIK, Nama, Type order, each value
        // null where the column is NULL.
        _item = new assignPicEntity(_tmpNIK,_tmpNama,_tmpType);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query as loadAssignPicEntity, but the query itself runs each time the returned
   * Single is subscribed, on the subscriber's thread. It emits a list, which is empty when no row
   * matches, once per subscription, and does not follow later table changes.
   */
  @Override
  public Single<List<assignPicEntity>> loadAssignPicEntityFinding(final String type) {
    final String _sql = "Select * FROM assignPicEntity WHERE Type = ?";
    // The argument is bound now, at call time, while the cursor is opened later inside call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // createSingle wraps the Callable. An exception thrown by call, such as a missing column,
    // reaches the subscriber through onError.
    return RxRoom.createSingle(new Callable<List<assignPicEntity>>() {
      @Override
      public List<assignPicEntity> call() throws Exception {
        // Unlike the blocking reads, this path makes no assertNotSuspendingTransaction check
        // before querying.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNIK = CursorUtil.getColumnIndexOrThrow(_cursor, "NIK");
          final int _cursorIndexOfNama = CursorUtil.getColumnIndexOrThrow(_cursor, "Nama");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
          // The list is pre-sized from getCount and filled with add, so its size equals the number
          // of matched rows.
          final List<assignPicEntity> _result = new ArrayList<assignPicEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final assignPicEntity _item;
            final String _tmpNIK;
            if (_cursor.isNull(_cursorIndexOfNIK)) {
              _tmpNIK = null;
            } else {
              _tmpNIK = _cursor.getString(_cursorIndexOfNIK);
            }
            final String _tmpNama;
            if (_cursor.isNull(_cursorIndexOfNama)) {
              _tmpNama = null;
            } else {
              _tmpNama = _cursor.getString(_cursorIndexOfNama);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item = new assignPicEntity(_tmpNIK,_tmpNama,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query stays with the Callable so that every subscription reruns it. It goes back
      // to the pool only when the Callable is finalized, not after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every hseItemEntity whose HSE_Assesment_Parent_ID equals the argument, in whatever
   * order SQLite yields them. No match, or a null argument, gives an empty array.
   */
  @Override
  public hseItemEntity[] loadAllByParentID(final String HSE_Assesment_Parent_ID) {
    final String _sql = "Select * FROM hseItemEntity WHERE HSE_Assesment_Parent_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (HSE_Assesment_Parent_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, HSE_Assesment_Parent_ID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIDItem = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_Item");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentID");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfNilai4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai_4");
      final int _cursorIndexOfNilai3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai_3");
      final int _cursorIndexOfNilai2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai_2");
      final int _cursorIndexOfNilai1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai_1");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfJumlahGambar = CursorUtil.getColumnIndexOrThrow(_cursor, "JumlahGambar");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      final int _cursorIndexOfNilai = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai");
      final int _cursorIndexOfHSEAssesmentDetailID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Detail_ID");
      final int _cursorIndexOfHSEAssesmentParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Parent_ID");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncPending");
      final int _cursorIndexOfIsLastTree = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastTree");
      final int _cursorIndexOfJumlahGambarClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "JumlahGambarClosing");
      final int _cursorIndexOfCorrectiveSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "CorrectiveSuggestion");
      final int _cursorIndexOfNilaiAssessmentProyekDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "NilaiAssessmentProyekDetail");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfJumlahGambarTemuanAll = CursorUtil.getColumnIndexOrThrow(_cursor, "JumlahGambarTemuanAll");
      // Sized from the row count, so an empty result gives a zero-length array rather than null.
      final hseItemEntity[] _result = new hseItemEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final hseItemEntity _item;
        // hseItemEntity is built with its no-argument constructor and then has its public fields
        // set one by one, unlike the Temuan types, which go through a full constructor.
        _item = new hseItemEntity();
        final String _tmpID_Item;
        if (_cursor.isNull(_cursorIndexOfIDItem)) {
          _tmpID_Item = null;
        } else {
          _tmpID_Item = _cursor.getString(_cursorIndexOfIDItem);
        }
        _item.ID_Item = _tmpID_Item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final String _tmpParentID;
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
        }
        _item.ParentID = _tmpParentID;
        final Integer _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        _item.level = _tmpLevel;
        final String _tmpNilai_4;
        if (_cursor.isNull(_cursorIndexOfNilai4)) {
          _tmpNilai_4 = null;
        } else {
          _tmpNilai_4 = _cursor.getString(_cursorIndexOfNilai4);
        }
        _item.Nilai_4 = _tmpNilai_4;
        final String _tmpNilai_3;
        if (_cursor.isNull(_cursorIndexOfNilai3)) {
          _tmpNilai_3 = null;
        } else {
          _tmpNilai_3 = _cursor.getString(_cursorIndexOfNilai3);
        }
        _item.Nilai_3 = _tmpNilai_3;
        final String _tmpNilai_2;
        if (_cursor.isNull(_cursorIndexOfNilai2)) {
          _tmpNilai_2 = null;
        } else {
          _tmpNilai_2 = _cursor.getString(_cursorIndexOfNilai2);
        }
        _item.Nilai_2 = _tmpNilai_2;
        final String _tmpNilai_1;
        if (_cursor.isNull(_cursorIndexOfNilai1)) {
          _tmpNilai_1 = null;
        } else {
          _tmpNilai_1 = _cursor.getString(_cursorIndexOfNilai1);
        }
        _item.Nilai_1 = _tmpNilai_1;
        final String _tmpPengubah;
        if (_cursor.isNull(_cursorIndexOfPengubah)) {
          _tmpPengubah = null;
        } else {
          _tmpPengubah = _cursor.getString(_cursorIndexOfPengubah);
        }
        _item.Pengubah = _tmpPengubah;
        final Integer _tmpJumlahGambar;
        if (_cursor.isNull(_cursorIndexOfJumlahGambar)) {
          _tmpJumlahGambar = null;
        } else {
          _tmpJumlahGambar = _cursor.getInt(_cursorIndexOfJumlahGambar);
        }
        _item.JumlahGambar = _tmpJumlahGambar;
        final String _tmpTokenID;
        if (_cursor.isNull(_cursorIndexOfTokenID)) {
          _tmpTokenID = null;
        } else {
          _tmpTokenID = _cursor.getString(_cursorIndexOfTokenID);
        }
        _item.TokenID = _tmpTokenID;
        final String _tmpFormID;
        if (_cursor.isNull(_cursorIndexOfFormID)) {
          _tmpFormID = null;
        } else {
          _tmpFormID = _cursor.getString(_cursorIndexOfFormID);
        }
        _item.formID = _tmpFormID;
        final String _tmpModeReq;
        if (_cursor.isNull(_cursorIndexOfModeReq)) {
          _tmpModeReq = null;
        } else {
          _tmpModeReq = _cursor.getString(_cursorIndexOfModeReq);
        }
        _item.ModeReq = _tmpModeReq;
        final String _tmpKodeProyek;
        if (_cursor.isNull(_cursorIndexOfKodeProyek)) {
          _tmpKodeProyek = null;
        } else {
          _tmpKodeProyek = _cursor.getString(_cursorIndexOfKodeProyek);
        }
        _item.KodeProyek = _tmpKodeProyek;
        final Integer _tmpNilai;
        if (_cursor.isNull(_cursorIndexOfNilai)) {
          _tmpNilai = null;
        } else {
          _tmpNilai = _cursor.getInt(_cursorIndexOfNilai);
        }
        _item.Nilai = _tmpNilai;
        final String _tmpHSE_Assesment_Detail_ID;
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentDetailID)) {
          _tmpHSE_Assesment_Detail_ID = null;
        } else {
          _tmpHSE_Assesment_Detail_ID = _cursor.getString(_cursorIndexOfHSEAssesmentDetailID);
        }
        _item.HSE_Assesment_Detail_ID = _tmpHSE_Assesment_Detail_ID;
        final String _tmpHSE_Assesment_Parent_ID;
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentParentID)) {
          _tmpHSE_Assesment_Parent_ID = null;
        } else {
          _tmpHSE_Assesment_Parent_ID = _cursor.getString(_cursorIndexOfHSEAssesmentParentID);
        }
        _item.HSE_Assesment_Parent_ID = _tmpHSE_Assesment_Parent_ID;
        // The stored integer is read first and only then turned into the entity's Boolean, so a
        // NULL column stays null instead of becoming false.
        final Integer _tmpIsSyncPending;
        if (_cursor.isNull(_cursorIndexOfIsSyncPending)) {
          _tmpIsSyncPending = null;
        } else {
          _tmpIsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
        }
        // Any non-zero value reads as true; for example, a stored 2 gives true, the same as 1.
        final Boolean _tmp;
        if (_tmpIsSyncPending == null) {
          _tmp = null;
        } else {
          _tmp = _tmpIsSyncPending != 0;
        }
        _item.isSyncPending = _tmp;
        final Integer _tmpIsLastTree;
        if (_cursor.isNull(_cursorIndexOfIsLastTree)) {
          _tmpIsLastTree = null;
        } else {
          _tmpIsLastTree = _cursor.getInt(_cursorIndexOfIsLastTree);
        }
        _item.isLastTree = _tmpIsLastTree;
        final Integer _tmpJumlahGambarClosing;
        if (_cursor.isNull(_cursorIndexOfJumlahGambarClosing)) {
          _tmpJumlahGambarClosing = null;
        } else {
          _tmpJumlahGambarClosing = _cursor.getInt(_cursorIndexOfJumlahGambarClosing);
        }
        _item.JumlahGambarClosing = _tmpJumlahGambarClosing;
        final String _tmpCorrectiveSuggestion;
        if (_cursor.isNull(_cursorIndexOfCorrectiveSuggestion)) {
          _tmpCorrectiveSuggestion = null;
        } else {
          _tmpCorrectiveSuggestion = _cursor.getString(_cursorIndexOfCorrectiveSuggestion);
        }
        _item.CorrectiveSuggestion = _tmpCorrectiveSuggestion;
        final Integer _tmpNilaiAssessmentProyekDetail;
        if (_cursor.isNull(_cursorIndexOfNilaiAssessmentProyekDetail)) {
          _tmpNilaiAssessmentProyekDetail = null;
        } else {
          _tmpNilaiAssessmentProyekDetail = _cursor.getInt(_cursorIndexOfNilaiAssessmentProyekDetail);
        }
        _item.NilaiAssessmentProyekDetail = _tmpNilaiAssessmentProyekDetail;
        final Integer _tmpIsLock;
        if (_cursor.isNull(_cursorIndexOfIsLock)) {
          _tmpIsLock = null;
        } else {
          _tmpIsLock = _cursor.getInt(_cursorIndexOfIsLock);
        }
        _item.isLock = _tmpIsLock;
        final Integer _tmpJumlahGambarTemuanAll;
        if (_cursor.isNull(_cursorIndexOfJumlahGambarTemuanAll)) {
          _tmpJumlahGambarTemuanAll = null;
        } else {
          _tmpJumlahGambarTemuanAll = _cursor.getInt(_cursorIndexOfJumlahGambarTemuanAll);
        }
        _item.JumlahGambarTemuanAll = _tmpJumlahGambarTemuanAll;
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
   * Selects only rows whose isSyncPending is exactly 1. Rows holding 0 or NULL are left out, which
   * is why the FromTemuan updates and updateNilai with true are the writes that make a row appear
   * here.
   */
  @Override
  public hseItemEntity[] loadPendingItem() {
    final String _sql = "Select * FROM hseItemEntity WHERE isSyncPending = 1";
    // Zero arguments: the condition is fixed in the SQL, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIDItem = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_Item");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentID");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfNilai4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai_4");
      final int _cursorIndexOfNilai3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai_3");
      final int _cursorIndexOfNilai2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai_2");
      final int _cursorIndexOfNilai1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai_1");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfJumlahGambar = CursorUtil.getColumnIndexOrThrow(_cursor, "JumlahGambar");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      final int _cursorIndexOfNilai = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai");
      final int _cursorIndexOfHSEAssesmentDetailID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Detail_ID");
      final int _cursorIndexOfHSEAssesmentParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Parent_ID");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncPending");
      final int _cursorIndexOfIsLastTree = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastTree");
      final int _cursorIndexOfJumlahGambarClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "JumlahGambarClosing");
      final int _cursorIndexOfCorrectiveSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "CorrectiveSuggestion");
      final int _cursorIndexOfNilaiAssessmentProyekDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "NilaiAssessmentProyekDetail");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfJumlahGambarTemuanAll = CursorUtil.getColumnIndexOrThrow(_cursor, "JumlahGambarTemuanAll");
      final hseItemEntity[] _result = new hseItemEntity[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final hseItemEntity _item;
        _item = new hseItemEntity();
        final String _tmpID_Item;
        if (_cursor.isNull(_cursorIndexOfIDItem)) {
          _tmpID_Item = null;
        } else {
          _tmpID_Item = _cursor.getString(_cursorIndexOfIDItem);
        }
        _item.ID_Item = _tmpID_Item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final String _tmpParentID;
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
        }
        _item.ParentID = _tmpParentID;
        final Integer _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        _item.level = _tmpLevel;
        final String _tmpNilai_4;
        if (_cursor.isNull(_cursorIndexOfNilai4)) {
          _tmpNilai_4 = null;
        } else {
          _tmpNilai_4 = _cursor.getString(_cursorIndexOfNilai4);
        }
        _item.Nilai_4 = _tmpNilai_4;
        final String _tmpNilai_3;
        if (_cursor.isNull(_cursorIndexOfNilai3)) {
          _tmpNilai_3 = null;
        } else {
          _tmpNilai_3 = _cursor.getString(_cursorIndexOfNilai3);
        }
        _item.Nilai_3 = _tmpNilai_3;
        final String _tmpNilai_2;
        if (_cursor.isNull(_cursorIndexOfNilai2)) {
          _tmpNilai_2 = null;
        } else {
          _tmpNilai_2 = _cursor.getString(_cursorIndexOfNilai2);
        }
        _item.Nilai_2 = _tmpNilai_2;
        final String _tmpNilai_1;
        if (_cursor.isNull(_cursorIndexOfNilai1)) {
          _tmpNilai_1 = null;
        } else {
          _tmpNilai_1 = _cursor.getString(_cursorIndexOfNilai1);
        }
        _item.Nilai_1 = _tmpNilai_1;
        final String _tmpPengubah;
        if (_cursor.isNull(_cursorIndexOfPengubah)) {
          _tmpPengubah = null;
        } else {
          _tmpPengubah = _cursor.getString(_cursorIndexOfPengubah);
        }
        _item.Pengubah = _tmpPengubah;
        final Integer _tmpJumlahGambar;
        if (_cursor.isNull(_cursorIndexOfJumlahGambar)) {
          _tmpJumlahGambar = null;
        } else {
          _tmpJumlahGambar = _cursor.getInt(_cursorIndexOfJumlahGambar);
        }
        _item.JumlahGambar = _tmpJumlahGambar;
        final String _tmpTokenID;
        if (_cursor.isNull(_cursorIndexOfTokenID)) {
          _tmpTokenID = null;
        } else {
          _tmpTokenID = _cursor.getString(_cursorIndexOfTokenID);
        }
        _item.TokenID = _tmpTokenID;
        final String _tmpFormID;
        if (_cursor.isNull(_cursorIndexOfFormID)) {
          _tmpFormID = null;
        } else {
          _tmpFormID = _cursor.getString(_cursorIndexOfFormID);
        }
        _item.formID = _tmpFormID;
        final String _tmpModeReq;
        if (_cursor.isNull(_cursorIndexOfModeReq)) {
          _tmpModeReq = null;
        } else {
          _tmpModeReq = _cursor.getString(_cursorIndexOfModeReq);
        }
        _item.ModeReq = _tmpModeReq;
        final String _tmpKodeProyek;
        if (_cursor.isNull(_cursorIndexOfKodeProyek)) {
          _tmpKodeProyek = null;
        } else {
          _tmpKodeProyek = _cursor.getString(_cursorIndexOfKodeProyek);
        }
        _item.KodeProyek = _tmpKodeProyek;
        final Integer _tmpNilai;
        if (_cursor.isNull(_cursorIndexOfNilai)) {
          _tmpNilai = null;
        } else {
          _tmpNilai = _cursor.getInt(_cursorIndexOfNilai);
        }
        _item.Nilai = _tmpNilai;
        final String _tmpHSE_Assesment_Detail_ID;
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentDetailID)) {
          _tmpHSE_Assesment_Detail_ID = null;
        } else {
          _tmpHSE_Assesment_Detail_ID = _cursor.getString(_cursorIndexOfHSEAssesmentDetailID);
        }
        _item.HSE_Assesment_Detail_ID = _tmpHSE_Assesment_Detail_ID;
        final String _tmpHSE_Assesment_Parent_ID;
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentParentID)) {
          _tmpHSE_Assesment_Parent_ID = null;
        } else {
          _tmpHSE_Assesment_Parent_ID = _cursor.getString(_cursorIndexOfHSEAssesmentParentID);
        }
        _item.HSE_Assesment_Parent_ID = _tmpHSE_Assesment_Parent_ID;
        final Integer _tmpIsSyncPending;
        if (_cursor.isNull(_cursorIndexOfIsSyncPending)) {
          _tmpIsSyncPending = null;
        } else {
          _tmpIsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
        }
        final Boolean _tmp;
        if (_tmpIsSyncPending == null) {
          _tmp = null;
        } else {
          _tmp = _tmpIsSyncPending != 0;
        }
        _item.isSyncPending = _tmp;
        final Integer _tmpIsLastTree;
        if (_cursor.isNull(_cursorIndexOfIsLastTree)) {
          _tmpIsLastTree = null;
        } else {
          _tmpIsLastTree = _cursor.getInt(_cursorIndexOfIsLastTree);
        }
        _item.isLastTree = _tmpIsLastTree;
        final Integer _tmpJumlahGambarClosing;
        if (_cursor.isNull(_cursorIndexOfJumlahGambarClosing)) {
          _tmpJumlahGambarClosing = null;
        } else {
          _tmpJumlahGambarClosing = _cursor.getInt(_cursorIndexOfJumlahGambarClosing);
        }
        _item.JumlahGambarClosing = _tmpJumlahGambarClosing;
        final String _tmpCorrectiveSuggestion;
        if (_cursor.isNull(_cursorIndexOfCorrectiveSuggestion)) {
          _tmpCorrectiveSuggestion = null;
        } else {
          _tmpCorrectiveSuggestion = _cursor.getString(_cursorIndexOfCorrectiveSuggestion);
        }
        _item.CorrectiveSuggestion = _tmpCorrectiveSuggestion;
        final Integer _tmpNilaiAssessmentProyekDetail;
        if (_cursor.isNull(_cursorIndexOfNilaiAssessmentProyekDetail)) {
          _tmpNilaiAssessmentProyekDetail = null;
        } else {
          _tmpNilaiAssessmentProyekDetail = _cursor.getInt(_cursorIndexOfNilaiAssessmentProyekDetail);
        }
        _item.NilaiAssessmentProyekDetail = _tmpNilaiAssessmentProyekDetail;
        final Integer _tmpIsLock;
        if (_cursor.isNull(_cursorIndexOfIsLock)) {
          _tmpIsLock = null;
        } else {
          _tmpIsLock = _cursor.getInt(_cursorIndexOfIsLock);
        }
        _item.isLock = _tmpIsLock;
        final Integer _tmpJumlahGambarTemuanAll;
        if (_cursor.isNull(_cursorIndexOfJumlahGambarTemuanAll)) {
          _tmpJumlahGambarTemuanAll = null;
        } else {
          _tmpJumlahGambarTemuanAll = _cursor.getInt(_cursorIndexOfJumlahGambarTemuanAll);
        }
        _item.JumlahGambarTemuanAll = _tmpJumlahGambarTemuanAll;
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
   * Looks a row up by HSE_Assesment_Detail_ID alone. If several rows share that value, only the
   * first one the cursor yields is mapped; null is returned when none match.
   */
  @Override
  public hseItemEntity queryHSEItemExisting(final String HSE_Assesment_Detail_ID) {
    final String _sql = "SELECT * FROM hseItemEntity WHERE HSE_Assesment_Detail_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (HSE_Assesment_Detail_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, HSE_Assesment_Detail_ID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIDItem = CursorUtil.getColumnIndexOrThrow(_cursor, "ID_Item");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentID");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfNilai4 = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai_4");
      final int _cursorIndexOfNilai3 = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai_3");
      final int _cursorIndexOfNilai2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai_2");
      final int _cursorIndexOfNilai1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai_1");
      final int _cursorIndexOfPengubah = CursorUtil.getColumnIndexOrThrow(_cursor, "Pengubah");
      final int _cursorIndexOfJumlahGambar = CursorUtil.getColumnIndexOrThrow(_cursor, "JumlahGambar");
      final int _cursorIndexOfTokenID = CursorUtil.getColumnIndexOrThrow(_cursor, "TokenID");
      final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "formID");
      final int _cursorIndexOfModeReq = CursorUtil.getColumnIndexOrThrow(_cursor, "ModeReq");
      final int _cursorIndexOfKodeProyek = CursorUtil.getColumnIndexOrThrow(_cursor, "KodeProyek");
      final int _cursorIndexOfNilai = CursorUtil.getColumnIndexOrThrow(_cursor, "Nilai");
      final int _cursorIndexOfHSEAssesmentDetailID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Detail_ID");
      final int _cursorIndexOfHSEAssesmentParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "HSE_Assesment_Parent_ID");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncPending");
      final int _cursorIndexOfIsLastTree = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastTree");
      final int _cursorIndexOfJumlahGambarClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "JumlahGambarClosing");
      final int _cursorIndexOfCorrectiveSuggestion = CursorUtil.getColumnIndexOrThrow(_cursor, "CorrectiveSuggestion");
      final int _cursorIndexOfNilaiAssessmentProyekDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "NilaiAssessmentProyekDetail");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isLock");
      final int _cursorIndexOfJumlahGambarTemuanAll = CursorUtil.getColumnIndexOrThrow(_cursor, "JumlahGambarTemuanAll");
      final hseItemEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below instead
      // of an exception.
      if (_cursor.moveToFirst()) {
        _result = new hseItemEntity();
        final String _tmpID_Item;
        if (_cursor.isNull(_cursorIndexOfIDItem)) {
          _tmpID_Item = null;
        } else {
          _tmpID_Item = _cursor.getString(_cursorIndexOfIDItem);
        }
        _result.ID_Item = _tmpID_Item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final String _tmpParentID;
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
        }
        _result.ParentID = _tmpParentID;
        final Integer _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        }
        _result.level = _tmpLevel;
        final String _tmpNilai_4;
        if (_cursor.isNull(_cursorIndexOfNilai4)) {
          _tmpNilai_4 = null;
        } else {
          _tmpNilai_4 = _cursor.getString(_cursorIndexOfNilai4);
        }
        _result.Nilai_4 = _tmpNilai_4;
        final String _tmpNilai_3;
        if (_cursor.isNull(_cursorIndexOfNilai3)) {
          _tmpNilai_3 = null;
        } else {
          _tmpNilai_3 = _cursor.getString(_cursorIndexOfNilai3);
        }
        _result.Nilai_3 = _tmpNilai_3;
        final String _tmpNilai_2;
        if (_cursor.isNull(_cursorIndexOfNilai2)) {
          _tmpNilai_2 = null;
        } else {
          _tmpNilai_2 = _cursor.getString(_cursorIndexOfNilai2);
        }
        _result.Nilai_2 = _tmpNilai_2;
        final String _tmpNilai_1;
        if (_cursor.isNull(_cursorIndexOfNilai1)) {
          _tmpNilai_1 = null;
        } else {
          _tmpNilai_1 = _cursor.getString(_cursorIndexOfNilai1);
        }
        _result.Nilai_1 = _tmpNilai_1;
        final String _tmpPengubah;
        if (_cursor.isNull(_cursorIndexOfPengubah)) {
          _tmpPengubah = null;
        } else {
          _tmpPengubah = _cursor.getString(_cursorIndexOfPengubah);
        }
        _result.Pengubah = _tmpPengubah;
        final Integer _tmpJumlahGambar;
        if (_cursor.isNull(_cursorIndexOfJumlahGambar)) {
          _tmpJumlahGambar = null;
        } else {
          _tmpJumlahGambar = _cursor.getInt(_cursorIndexOfJumlahGambar);
        }
        _result.JumlahGambar = _tmpJumlahGambar;
        final String _tmpTokenID;
        if (_cursor.isNull(_cursorIndexOfTokenID)) {
          _tmpTokenID = null;
        } else {
          _tmpTokenID = _cursor.getString(_cursorIndexOfTokenID);
        }
        _result.TokenID = _tmpTokenID;
        final String _tmpFormID;
        if (_cursor.isNull(_cursorIndexOfFormID)) {
          _tmpFormID = null;
        } else {
          _tmpFormID = _cursor.getString(_cursorIndexOfFormID);
        }
        _result.formID = _tmpFormID;
        final String _tmpModeReq;
        if (_cursor.isNull(_cursorIndexOfModeReq)) {
          _tmpModeReq = null;
        } else {
          _tmpModeReq = _cursor.getString(_cursorIndexOfModeReq);
        }
        _result.ModeReq = _tmpModeReq;
        final String _tmpKodeProyek;
        if (_cursor.isNull(_cursorIndexOfKodeProyek)) {
          _tmpKodeProyek = null;
        } else {
          _tmpKodeProyek = _cursor.getString(_cursorIndexOfKodeProyek);
        }
        _result.KodeProyek = _tmpKodeProyek;
        final Integer _tmpNilai;
        if (_cursor.isNull(_cursorIndexOfNilai)) {
          _tmpNilai = null;
        } else {
          _tmpNilai = _cursor.getInt(_cursorIndexOfNilai);
        }
        _result.Nilai = _tmpNilai;
        final String _tmpHSE_Assesment_Detail_ID;
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentDetailID)) {
          _tmpHSE_Assesment_Detail_ID = null;
        } else {
          _tmpHSE_Assesment_Detail_ID = _cursor.getString(_cursorIndexOfHSEAssesmentDetailID);
        }
        _result.HSE_Assesment_Detail_ID = _tmpHSE_Assesment_Detail_ID;
        final String _tmpHSE_Assesment_Parent_ID;
        if (_cursor.isNull(_cursorIndexOfHSEAssesmentParentID)) {
          _tmpHSE_Assesment_Parent_ID = null;
        } else {
          _tmpHSE_Assesment_Parent_ID = _cursor.getString(_cursorIndexOfHSEAssesmentParentID);
        }
        _result.HSE_Assesment_Parent_ID = _tmpHSE_Assesment_Parent_ID;
        final Integer _tmpIsSyncPending;
        if (_cursor.isNull(_cursorIndexOfIsSyncPending)) {
          _tmpIsSyncPending = null;
        } else {
          _tmpIsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
        }
        final Boolean _tmp;
        if (_tmpIsSyncPending == null) {
          _tmp = null;
        } else {
          _tmp = _tmpIsSyncPending != 0;
        }
        _result.isSyncPending = _tmp;
        final Integer _tmpIsLastTree;
        if (_cursor.isNull(_cursorIndexOfIsLastTree)) {
          _tmpIsLastTree = null;
        } else {
          _tmpIsLastTree = _cursor.getInt(_cursorIndexOfIsLastTree);
        }
        _result.isLastTree = _tmpIsLastTree;
        final Integer _tmpJumlahGambarClosing;
        if (_cursor.isNull(_cursorIndexOfJumlahGambarClosing)) {
          _tmpJumlahGambarClosing = null;
        } else {
          _tmpJumlahGambarClosing = _cursor.getInt(_cursorIndexOfJumlahGambarClosing);
        }
        _result.JumlahGambarClosing = _tmpJumlahGambarClosing;
        final String _tmpCorrectiveSuggestion;
        if (_cursor.isNull(_cursorIndexOfCorrectiveSuggestion)) {
          _tmpCorrectiveSuggestion = null;
        } else {
          _tmpCorrectiveSuggestion = _cursor.getString(_cursorIndexOfCorrectiveSuggestion);
        }
        _result.CorrectiveSuggestion = _tmpCorrectiveSuggestion;
        final Integer _tmpNilaiAssessmentProyekDetail;
        if (_cursor.isNull(_cursorIndexOfNilaiAssessmentProyekDetail)) {
          _tmpNilaiAssessmentProyekDetail = null;
        } else {
          _tmpNilaiAssessmentProyekDetail = _cursor.getInt(_cursorIndexOfNilaiAssessmentProyekDetail);
        }
        _result.NilaiAssessmentProyekDetail = _tmpNilaiAssessmentProyekDetail;
        final Integer _tmpIsLock;
        if (_cursor.isNull(_cursorIndexOfIsLock)) {
          _tmpIsLock = null;
        } else {
          _tmpIsLock = _cursor.getInt(_cursorIndexOfIsLock);
        }
        _result.isLock = _tmpIsLock;
        final Integer _tmpJumlahGambarTemuanAll;
        if (_cursor.isNull(_cursorIndexOfJumlahGambarTemuanAll)) {
          _tmpJumlahGambarTemuanAll = null;
        } else {
          _tmpJumlahGambarTemuanAll = _cursor.getInt(_cursorIndexOfJumlahGambarTemuanAll);
        }
        _result.JumlahGambarTemuanAll = _tmpJumlahGambarTemuanAll;
      } else {
        // Callers must check for null; a missing row is reported this way rather than by throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the smallest TemuanInqEnt ID, or null when the table has no row with an ID. For
   * example, with IDs -1, -2 and 5 stored, it returns -2.
   */
  @Override
  public Integer getLatestNewOfflineTemuanID() {
    // CAST makes the ordering numeric, and ASC with LIMIT 1 keeps only the lowest value. Rows with
    // NULL IDs are excluded.
    final String _sql = "SELECT ID FROM TemuanInqEnt WHERE ID IS NOT NULL ORDER BY CAST(ID AS INT) ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The query selects a single column, so its value is read at index 0 without resolving a
      // column name.
      if(_cursor.moveToFirst()) {
        // This guard only matters if the cast value is NULL; the WHERE already drops rows whose ID
        // is NULL.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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
   * Emits the TemuanInqEnt rows of one Td_HSE_Assesment_ID whose Status is 1, once per
   * subscription. A null argument matches nothing and gives an empty list.
   */
  @Override
  public Single<List<TemuanInqEnt>> queryTemuanListEnt(final Integer assessmentDetailID) {
    final String _sql = "Select * FROM TemuanInqEnt WHERE Td_HSE_Assesment_ID = ? AND Status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assessmentDetailID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, assessmentDetailID);
    }
    // The query runs inside call, so each subscriber sees the table as it is when it subscribes.
    return RxRoom.createSingle(new Callable<List<TemuanInqEnt>>() {
      @Override
      public List<TemuanInqEnt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfTdHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "Td_HSE_Assesment_ID");
          final int _cursorIndexOfDeskripsi = CursorUtil.getColumnIndexOrThrow(_cursor, "Deskripsi");
          final int _cursorIndexOfNIKPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "NIKPIC");
          final int _cursorIndexOfPICName = CursorUtil.getColumnIndexOrThrow(_cursor, "PICName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfWaktuBuat = CursorUtil.getColumnIndexOrThrow(_cursor, "WaktuBuat");
          final int _cursorIndexOfNamaPembuat = CursorUtil.getColumnIndexOrThrow(_cursor, "NamaPembuat");
          final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncPending");
          final List<TemuanInqEnt> _result = new ArrayList<TemuanInqEnt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemuanInqEnt _item;
            final int _tmpID;
            // ID is read with getInt into a primitive, with no null check, matching the entity's
            // non-null ID.
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final Integer _tmpTd_HSE_Assesment_ID;
            if (_cursor.isNull(_cursorIndexOfTdHSEAssesmentID)) {
              _tmpTd_HSE_Assesment_ID = null;
            } else {
              _tmpTd_HSE_Assesment_ID = _cursor.getInt(_cursorIndexOfTdHSEAssesmentID);
            }
            final String _tmpDeskripsi;
            if (_cursor.isNull(_cursorIndexOfDeskripsi)) {
              _tmpDeskripsi = null;
            } else {
              _tmpDeskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
            }
            final String _tmpNIKPIC;
            if (_cursor.isNull(_cursorIndexOfNIKPIC)) {
              _tmpNIKPIC = null;
            } else {
              _tmpNIKPIC = _cursor.getString(_cursorIndexOfNIKPIC);
            }
            final String _tmpPICName;
            if (_cursor.isNull(_cursorIndexOfPICName)) {
              _tmpPICName = null;
            } else {
              _tmpPICName = _cursor.getString(_cursorIndexOfPICName);
            }
            // Status is stored as 1 or 0 and turned back into a boolean by comparing with zero.
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            final String _tmpWaktuBuat;
            if (_cursor.isNull(_cursorIndexOfWaktuBuat)) {
              _tmpWaktuBuat = null;
            } else {
              _tmpWaktuBuat = _cursor.getString(_cursorIndexOfWaktuBuat);
            }
            final String _tmpNamaPembuat;
            if (_cursor.isNull(_cursorIndexOfNamaPembuat)) {
              _tmpNamaPembuat = null;
            } else {
              _tmpNamaPembuat = _cursor.getString(_cursorIndexOfNamaPembuat);
            }
            // isSyncPending is passed through as an int, with no Boolean conversion.
            final int _tmpIsSyncPending;
            _tmpIsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
            // The constructor takes the nine values in the table's column order; reordering either
            // list would misassign fields.
            _item = new TemuanInqEnt(_tmpID,_tmpTd_HSE_Assesment_ID,_tmpDeskripsi,_tmpNIKPIC,_tmpPICName,_tmpStatus,_tmpWaktuBuat,_tmpNamaPembuat,_tmpIsSyncPending);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fetches the TemuanInqEnt with this ID, or null if none exists, so a caller can read its
   * isSyncPending before acting on it.
   */
  @Override
  public TemuanInqEnt checkTemuanPendingStatus(final Integer temuanID) {
    final String _sql = "Select * FROM TemuanInqEnt WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (temuanID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, temuanID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTdHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "Td_HSE_Assesment_ID");
      final int _cursorIndexOfDeskripsi = CursorUtil.getColumnIndexOrThrow(_cursor, "Deskripsi");
      final int _cursorIndexOfNIKPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "NIKPIC");
      final int _cursorIndexOfPICName = CursorUtil.getColumnIndexOrThrow(_cursor, "PICName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfWaktuBuat = CursorUtil.getColumnIndexOrThrow(_cursor, "WaktuBuat");
      final int _cursorIndexOfNamaPembuat = CursorUtil.getColumnIndexOrThrow(_cursor, "NamaPembuat");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncPending");
      final TemuanInqEnt _result;
      // Only the first row is mapped, and the lookup is by ID, so at most one TemuanInqEnt is
      // returned.
      if (_cursor.moveToFirst()) {
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final Integer _tmpTd_HSE_Assesment_ID;
        if (_cursor.isNull(_cursorIndexOfTdHSEAssesmentID)) {
          _tmpTd_HSE_Assesment_ID = null;
        } else {
          _tmpTd_HSE_Assesment_ID = _cursor.getInt(_cursorIndexOfTdHSEAssesmentID);
        }
        final String _tmpDeskripsi;
        if (_cursor.isNull(_cursorIndexOfDeskripsi)) {
          _tmpDeskripsi = null;
        } else {
          _tmpDeskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
        }
        final String _tmpNIKPIC;
        if (_cursor.isNull(_cursorIndexOfNIKPIC)) {
          _tmpNIKPIC = null;
        } else {
          _tmpNIKPIC = _cursor.getString(_cursorIndexOfNIKPIC);
        }
        final String _tmpPICName;
        if (_cursor.isNull(_cursorIndexOfPICName)) {
          _tmpPICName = null;
        } else {
          _tmpPICName = _cursor.getString(_cursorIndexOfPICName);
        }
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        final String _tmpWaktuBuat;
        if (_cursor.isNull(_cursorIndexOfWaktuBuat)) {
          _tmpWaktuBuat = null;
        } else {
          _tmpWaktuBuat = _cursor.getString(_cursorIndexOfWaktuBuat);
        }
        final String _tmpNamaPembuat;
        if (_cursor.isNull(_cursorIndexOfNamaPembuat)) {
          _tmpNamaPembuat = null;
        } else {
          _tmpNamaPembuat = _cursor.getString(_cursorIndexOfNamaPembuat);
        }
        final int _tmpIsSyncPending;
        _tmpIsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
        _result = new TemuanInqEnt(_tmpID,_tmpTd_HSE_Assesment_ID,_tmpDeskripsi,_tmpNIKPIC,_tmpPICName,_tmpStatus,_tmpWaktuBuat,_tmpNamaPembuat,_tmpIsSyncPending);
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
   * Works like getLatestNewOfflineTemuanID on TemuanPictureInqEnt. With picture IDs -4, -1 and 12
   * stored it returns -4, and it returns null when the table is empty.
   */
  @Override
  public Integer getLatestNewOfflinePictureID() {
    // Numeric ascending order with LIMIT 1 gives the lowest ID.
    final String _sql = "SELECT ID FROM TemuanPictureInqEnt WHERE ID IS NOT NULL ORDER BY CAST(ID AS INT) ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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
   * Emits the pictures of one Td_HSE_Assesment_Temuan_ID with isClosing 0 and Status 1, so photos
   * hidden by deletePhoto are excluded. It runs once per subscription.
   */
  @Override
  public Single<List<TemuanPictureInqEnt>> queryPhotoFindingEnt(
      final Integer assessmentTemuanID) {
    // Differs from queryPhotoClosingEnt only in isClosing = 0.
    final String _sql = "SELECT * FROM TemuanPictureInqEnt WHERE Td_HSE_Assesment_Temuan_ID = ? And isClosing = 0  AND Status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assessmentTemuanID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, assessmentTemuanID);
    }
    return RxRoom.createSingle(new Callable<List<TemuanPictureInqEnt>>() {
      @Override
      public List<TemuanPictureInqEnt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfTdHSEAssesmentTemuanID = CursorUtil.getColumnIndexOrThrow(_cursor, "Td_HSE_Assesment_Temuan_ID");
          final int _cursorIndexOfDocID = CursorUtil.getColumnIndexOrThrow(_cursor, "DocID");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfIsClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosing");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfLocalPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_photo_url");
          final int _cursorIndexOfOnlinePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "online_photo_url");
          final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncPending");
          final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
          final List<TemuanPictureInqEnt> _result = new ArrayList<TemuanPictureInqEnt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemuanPictureInqEnt _item;
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final Integer _tmpTd_HSE_Assesment_Temuan_ID;
            if (_cursor.isNull(_cursorIndexOfTdHSEAssesmentTemuanID)) {
              _tmpTd_HSE_Assesment_Temuan_ID = null;
            } else {
              _tmpTd_HSE_Assesment_Temuan_ID = _cursor.getInt(_cursorIndexOfTdHSEAssesmentTemuanID);
            }
            final String _tmpDocID;
            if (_cursor.isNull(_cursorIndexOfDocID)) {
              _tmpDocID = null;
            } else {
              _tmpDocID = _cursor.getString(_cursorIndexOfDocID);
            }
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            // isClosing is read as a plain int, so a row holding NULL there would not reach this
            // query anyway, since its WHERE requires 0.
            final int _tmpIsClosing;
            _tmpIsClosing = _cursor.getInt(_cursorIndexOfIsClosing);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            // isShow is read back as text, matching how the adapter stores it.
            final String _tmpIsShow;
            if (_cursor.isNull(_cursorIndexOfIsShow)) {
              _tmpIsShow = null;
            } else {
              _tmpIsShow = _cursor.getString(_cursorIndexOfIsShow);
            }
            final String _tmpLocal_photo_url;
            if (_cursor.isNull(_cursorIndexOfLocalPhotoUrl)) {
              _tmpLocal_photo_url = null;
            } else {
              _tmpLocal_photo_url = _cursor.getString(_cursorIndexOfLocalPhotoUrl);
            }
            final String _tmpOnline_photo_url;
            if (_cursor.isNull(_cursorIndexOfOnlinePhotoUrl)) {
              _tmpOnline_photo_url = null;
            } else {
              _tmpOnline_photo_url = _cursor.getString(_cursorIndexOfOnlinePhotoUrl);
            }
            final int _tmpIsSyncPending;
            _tmpIsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
            final String _tmpUUID;
            if (_cursor.isNull(_cursorIndexOfUUID)) {
              _tmpUUID = null;
            } else {
              _tmpUUID = _cursor.getString(_cursorIndexOfUUID);
            }
            _item = new TemuanPictureInqEnt(_tmpID,_tmpTd_HSE_Assesment_Temuan_ID,_tmpDocID,_tmpStatus,_tmpIsClosing,_tmpComment,_tmpIsShow,_tmpLocal_photo_url,_tmpOnline_photo_url,_tmpIsSyncPending,_tmpUUID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the pictures of one Td_HSE_Assesment_Temuan_ID with isClosing 1 and Status 1, once per
   * subscription. It shares all of its mapping code with queryPhotoFindingEnt.
   */
  @Override
  public Single<List<TemuanPictureInqEnt>> queryPhotoClosingEnt(
      final Integer assessmentTemuanID) {
    // Differs from queryPhotoFindingEnt only in isClosing = 1.
    final String _sql = "SELECT * FROM TemuanPictureInqEnt WHERE Td_HSE_Assesment_Temuan_ID = ? And isClosing = 1 AND Status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assessmentTemuanID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, assessmentTemuanID);
    }
    return RxRoom.createSingle(new Callable<List<TemuanPictureInqEnt>>() {
      @Override
      public List<TemuanPictureInqEnt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfTdHSEAssesmentTemuanID = CursorUtil.getColumnIndexOrThrow(_cursor, "Td_HSE_Assesment_Temuan_ID");
          final int _cursorIndexOfDocID = CursorUtil.getColumnIndexOrThrow(_cursor, "DocID");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfIsClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosing");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfLocalPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_photo_url");
          final int _cursorIndexOfOnlinePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "online_photo_url");
          final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncPending");
          final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
          final List<TemuanPictureInqEnt> _result = new ArrayList<TemuanPictureInqEnt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TemuanPictureInqEnt _item;
            final int _tmpID;
            _tmpID = _cursor.getInt(_cursorIndexOfID);
            final Integer _tmpTd_HSE_Assesment_Temuan_ID;
            if (_cursor.isNull(_cursorIndexOfTdHSEAssesmentTemuanID)) {
              _tmpTd_HSE_Assesment_Temuan_ID = null;
            } else {
              _tmpTd_HSE_Assesment_Temuan_ID = _cursor.getInt(_cursorIndexOfTdHSEAssesmentTemuanID);
            }
            final String _tmpDocID;
            if (_cursor.isNull(_cursorIndexOfDocID)) {
              _tmpDocID = null;
            } else {
              _tmpDocID = _cursor.getString(_cursorIndexOfDocID);
            }
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            final int _tmpIsClosing;
            _tmpIsClosing = _cursor.getInt(_cursorIndexOfIsClosing);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final String _tmpIsShow;
            if (_cursor.isNull(_cursorIndexOfIsShow)) {
              _tmpIsShow = null;
            } else {
              _tmpIsShow = _cursor.getString(_cursorIndexOfIsShow);
            }
            final String _tmpLocal_photo_url;
            if (_cursor.isNull(_cursorIndexOfLocalPhotoUrl)) {
              _tmpLocal_photo_url = null;
            } else {
              _tmpLocal_photo_url = _cursor.getString(_cursorIndexOfLocalPhotoUrl);
            }
            final String _tmpOnline_photo_url;
            if (_cursor.isNull(_cursorIndexOfOnlinePhotoUrl)) {
              _tmpOnline_photo_url = null;
            } else {
              _tmpOnline_photo_url = _cursor.getString(_cursorIndexOfOnlinePhotoUrl);
            }
            final int _tmpIsSyncPending;
            _tmpIsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
            final String _tmpUUID;
            if (_cursor.isNull(_cursorIndexOfUUID)) {
              _tmpUUID = null;
            } else {
              _tmpUUID = _cursor.getString(_cursorIndexOfUUID);
            }
            _item = new TemuanPictureInqEnt(_tmpID,_tmpTd_HSE_Assesment_Temuan_ID,_tmpDocID,_tmpStatus,_tmpIsClosing,_tmpComment,_tmpIsShow,_tmpLocal_photo_url,_tmpOnline_photo_url,_tmpIsSyncPending,_tmpUUID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads every TemuanInqEnt whose isSyncPending is 1, across all assessments, synchronously. It
   * returns an empty array when none are pending.
   */
  @Override
  public TemuanInqEnt[] loadPendingTemuan() {
    // No Status filter is applied, so pending rows are returned whether or not Status is true.
    final String _sql = "Select * FROM TemuanInqEnt WHERE isSyncPending = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTdHSEAssesmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "Td_HSE_Assesment_ID");
      final int _cursorIndexOfDeskripsi = CursorUtil.getColumnIndexOrThrow(_cursor, "Deskripsi");
      final int _cursorIndexOfNIKPIC = CursorUtil.getColumnIndexOrThrow(_cursor, "NIKPIC");
      final int _cursorIndexOfPICName = CursorUtil.getColumnIndexOrThrow(_cursor, "PICName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfWaktuBuat = CursorUtil.getColumnIndexOrThrow(_cursor, "WaktuBuat");
      final int _cursorIndexOfNamaPembuat = CursorUtil.getColumnIndexOrThrow(_cursor, "NamaPembuat");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncPending");
      final TemuanInqEnt[] _result = new TemuanInqEnt[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final TemuanInqEnt _item;
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final Integer _tmpTd_HSE_Assesment_ID;
        if (_cursor.isNull(_cursorIndexOfTdHSEAssesmentID)) {
          _tmpTd_HSE_Assesment_ID = null;
        } else {
          _tmpTd_HSE_Assesment_ID = _cursor.getInt(_cursorIndexOfTdHSEAssesmentID);
        }
        final String _tmpDeskripsi;
        if (_cursor.isNull(_cursorIndexOfDeskripsi)) {
          _tmpDeskripsi = null;
        } else {
          _tmpDeskripsi = _cursor.getString(_cursorIndexOfDeskripsi);
        }
        final String _tmpNIKPIC;
        if (_cursor.isNull(_cursorIndexOfNIKPIC)) {
          _tmpNIKPIC = null;
        } else {
          _tmpNIKPIC = _cursor.getString(_cursorIndexOfNIKPIC);
        }
        final String _tmpPICName;
        if (_cursor.isNull(_cursorIndexOfPICName)) {
          _tmpPICName = null;
        } else {
          _tmpPICName = _cursor.getString(_cursorIndexOfPICName);
        }
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        final String _tmpWaktuBuat;
        if (_cursor.isNull(_cursorIndexOfWaktuBuat)) {
          _tmpWaktuBuat = null;
        } else {
          _tmpWaktuBuat = _cursor.getString(_cursorIndexOfWaktuBuat);
        }
        final String _tmpNamaPembuat;
        if (_cursor.isNull(_cursorIndexOfNamaPembuat)) {
          _tmpNamaPembuat = null;
        } else {
          _tmpNamaPembuat = _cursor.getString(_cursorIndexOfNamaPembuat);
        }
        final int _tmpIsSyncPending;
        _tmpIsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
        _item = new TemuanInqEnt(_tmpID,_tmpTd_HSE_Assesment_ID,_tmpDeskripsi,_tmpNIKPIC,_tmpPICName,_tmpStatus,_tmpWaktuBuat,_tmpNamaPembuat,_tmpIsSyncPending);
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
   * Loads the pending pictures of one Td_HSE_Assesment_Temuan_ID. Both finding and closing photos
   * are included, as are photos hidden by deletePhoto, since only isSyncPending is tested.
   */
  @Override
  public TemuanPictureInqEnt[] loadPendingTemuanPicture(final Integer assessmentTemuanID) {
    // Neither Status nor isClosing is filtered, unlike the two photo list queries.
    final String _sql = "Select * FROM TemuanPictureInqEnt WHERE Td_HSE_Assesment_Temuan_ID = ? AND isSyncPending = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assessmentTemuanID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, assessmentTemuanID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTdHSEAssesmentTemuanID = CursorUtil.getColumnIndexOrThrow(_cursor, "Td_HSE_Assesment_Temuan_ID");
      final int _cursorIndexOfDocID = CursorUtil.getColumnIndexOrThrow(_cursor, "DocID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosing");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfLocalPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_photo_url");
      final int _cursorIndexOfOnlinePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "online_photo_url");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncPending");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
      final TemuanPictureInqEnt[] _result = new TemuanPictureInqEnt[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final TemuanPictureInqEnt _item;
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final Integer _tmpTd_HSE_Assesment_Temuan_ID;
        if (_cursor.isNull(_cursorIndexOfTdHSEAssesmentTemuanID)) {
          _tmpTd_HSE_Assesment_Temuan_ID = null;
        } else {
          _tmpTd_HSE_Assesment_Temuan_ID = _cursor.getInt(_cursorIndexOfTdHSEAssesmentTemuanID);
        }
        final String _tmpDocID;
        if (_cursor.isNull(_cursorIndexOfDocID)) {
          _tmpDocID = null;
        } else {
          _tmpDocID = _cursor.getString(_cursorIndexOfDocID);
        }
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        final int _tmpIsClosing;
        _tmpIsClosing = _cursor.getInt(_cursorIndexOfIsClosing);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpIsShow;
        if (_cursor.isNull(_cursorIndexOfIsShow)) {
          _tmpIsShow = null;
        } else {
          _tmpIsShow = _cursor.getString(_cursorIndexOfIsShow);
        }
        final String _tmpLocal_photo_url;
        if (_cursor.isNull(_cursorIndexOfLocalPhotoUrl)) {
          _tmpLocal_photo_url = null;
        } else {
          _tmpLocal_photo_url = _cursor.getString(_cursorIndexOfLocalPhotoUrl);
        }
        final String _tmpOnline_photo_url;
        if (_cursor.isNull(_cursorIndexOfOnlinePhotoUrl)) {
          _tmpOnline_photo_url = null;
        } else {
          _tmpOnline_photo_url = _cursor.getString(_cursorIndexOfOnlinePhotoUrl);
        }
        final int _tmpIsSyncPending;
        _tmpIsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
        final String _tmpUUID;
        if (_cursor.isNull(_cursorIndexOfUUID)) {
          _tmpUUID = null;
        } else {
          _tmpUUID = _cursor.getString(_cursorIndexOfUUID);
        }
        _item = new TemuanPictureInqEnt(_tmpID,_tmpTd_HSE_Assesment_Temuan_ID,_tmpDocID,_tmpStatus,_tmpIsClosing,_tmpComment,_tmpIsShow,_tmpLocal_photo_url,_tmpOnline_photo_url,_tmpIsSyncPending,_tmpUUID);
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
   * Fetches one TemuanPictureInqEnt by ID, or null when no row has it, so a caller can inspect its
   * isSyncPending or Status.
   */
  @Override
  public TemuanPictureInqEnt checkTemuanPicturePendingStatus(final Integer temuanPictureID) {
    final String _sql = "Select * FROM TemuanPictureInqEnt WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (temuanPictureID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, temuanPictureID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTdHSEAssesmentTemuanID = CursorUtil.getColumnIndexOrThrow(_cursor, "Td_HSE_Assesment_Temuan_ID");
      final int _cursorIndexOfDocID = CursorUtil.getColumnIndexOrThrow(_cursor, "DocID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosing");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfLocalPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_photo_url");
      final int _cursorIndexOfOnlinePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "online_photo_url");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncPending");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
      final TemuanPictureInqEnt _result;
      if (_cursor.moveToFirst()) {
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final Integer _tmpTd_HSE_Assesment_Temuan_ID;
        if (_cursor.isNull(_cursorIndexOfTdHSEAssesmentTemuanID)) {
          _tmpTd_HSE_Assesment_Temuan_ID = null;
        } else {
          _tmpTd_HSE_Assesment_Temuan_ID = _cursor.getInt(_cursorIndexOfTdHSEAssesmentTemuanID);
        }
        final String _tmpDocID;
        if (_cursor.isNull(_cursorIndexOfDocID)) {
          _tmpDocID = null;
        } else {
          _tmpDocID = _cursor.getString(_cursorIndexOfDocID);
        }
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        final int _tmpIsClosing;
        _tmpIsClosing = _cursor.getInt(_cursorIndexOfIsClosing);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpIsShow;
        if (_cursor.isNull(_cursorIndexOfIsShow)) {
          _tmpIsShow = null;
        } else {
          _tmpIsShow = _cursor.getString(_cursorIndexOfIsShow);
        }
        final String _tmpLocal_photo_url;
        if (_cursor.isNull(_cursorIndexOfLocalPhotoUrl)) {
          _tmpLocal_photo_url = null;
        } else {
          _tmpLocal_photo_url = _cursor.getString(_cursorIndexOfLocalPhotoUrl);
        }
        final String _tmpOnline_photo_url;
        if (_cursor.isNull(_cursorIndexOfOnlinePhotoUrl)) {
          _tmpOnline_photo_url = null;
        } else {
          _tmpOnline_photo_url = _cursor.getString(_cursorIndexOfOnlinePhotoUrl);
        }
        final int _tmpIsSyncPending;
        _tmpIsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
        final String _tmpUUID;
        if (_cursor.isNull(_cursorIndexOfUUID)) {
          _tmpUUID = null;
        } else {
          _tmpUUID = _cursor.getString(_cursorIndexOfUUID);
        }
        _result = new TemuanPictureInqEnt(_tmpID,_tmpTd_HSE_Assesment_Temuan_ID,_tmpDocID,_tmpStatus,_tmpIsClosing,_tmpComment,_tmpIsShow,_tmpLocal_photo_url,_tmpOnline_photo_url,_tmpIsSyncPending,_tmpUUID);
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
   * Loads every pending picture in the table, across all Td_HSE_Assesment_Temuan_ID values and
   * both isClosing kinds, with no Status filter.
   */
  @Override
  public TemuanPictureInqEnt[] loadAllPendingTemuanPicture() {
    // Same filter as loadPendingTemuanPicture, minus the Td_HSE_Assesment_Temuan_ID condition.
    final String _sql = "Select * FROM TemuanPictureInqEnt WHERE isSyncPending = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      final int _cursorIndexOfTdHSEAssesmentTemuanID = CursorUtil.getColumnIndexOrThrow(_cursor, "Td_HSE_Assesment_Temuan_ID");
      final int _cursorIndexOfDocID = CursorUtil.getColumnIndexOrThrow(_cursor, "DocID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
      final int _cursorIndexOfIsClosing = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosing");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "Comment");
      final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
      final int _cursorIndexOfLocalPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_photo_url");
      final int _cursorIndexOfOnlinePhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "online_photo_url");
      final int _cursorIndexOfIsSyncPending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncPending");
      final int _cursorIndexOfUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "UUID");
      final TemuanPictureInqEnt[] _result = new TemuanPictureInqEnt[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final TemuanPictureInqEnt _item;
        final int _tmpID;
        _tmpID = _cursor.getInt(_cursorIndexOfID);
        final Integer _tmpTd_HSE_Assesment_Temuan_ID;
        if (_cursor.isNull(_cursorIndexOfTdHSEAssesmentTemuanID)) {
          _tmpTd_HSE_Assesment_Temuan_ID = null;
        } else {
          _tmpTd_HSE_Assesment_Temuan_ID = _cursor.getInt(_cursorIndexOfTdHSEAssesmentTemuanID);
        }
        final String _tmpDocID;
        if (_cursor.isNull(_cursorIndexOfDocID)) {
          _tmpDocID = null;
        } else {
          _tmpDocID = _cursor.getString(_cursorIndexOfDocID);
        }
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp != 0;
        final int _tmpIsClosing;
        _tmpIsClosing = _cursor.getInt(_cursorIndexOfIsClosing);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final String _tmpIsShow;
        if (_cursor.isNull(_cursorIndexOfIsShow)) {
          _tmpIsShow = null;
        } else {
          _tmpIsShow = _cursor.getString(_cursorIndexOfIsShow);
        }
        final String _tmpLocal_photo_url;
        if (_cursor.isNull(_cursorIndexOfLocalPhotoUrl)) {
          _tmpLocal_photo_url = null;
        } else {
          _tmpLocal_photo_url = _cursor.getString(_cursorIndexOfLocalPhotoUrl);
        }
        final String _tmpOnline_photo_url;
        if (_cursor.isNull(_cursorIndexOfOnlinePhotoUrl)) {
          _tmpOnline_photo_url = null;
        } else {
          _tmpOnline_photo_url = _cursor.getString(_cursorIndexOfOnlinePhotoUrl);
        }
        final int _tmpIsSyncPending;
        _tmpIsSyncPending = _cursor.getInt(_cursorIndexOfIsSyncPending);
        final String _tmpUUID;
        if (_cursor.isNull(_cursorIndexOfUUID)) {
          _tmpUUID = null;
        } else {
          _tmpUUID = _cursor.getString(_cursorIndexOfUUID);
        }
        _item = new TemuanPictureInqEnt(_tmpID,_tmpTd_HSE_Assesment_Temuan_ID,_tmpDocID,_tmpStatus,_tmpIsClosing,_tmpComment,_tmpIsShow,_tmpLocal_photo_url,_tmpOnline_photo_url,_tmpIsSyncPending,_tmpUUID);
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
   * Reports that this DAO needs no type converters. Every conversion it performs, such as Boolean
   * to 1 or 0, is written inline above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
