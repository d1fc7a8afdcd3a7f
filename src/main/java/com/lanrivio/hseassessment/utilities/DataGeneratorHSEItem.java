/*
 * Copies each argument into the same-named field of a new hseItemEntity, then hands the entity to
 * the item DAO's insert. with only wraps the database. No value is checked or converted, so nulls
 * are stored as given, and the caller must match the long parameter order exactly.
 */
package com.lanrivio.hseassessment.utilities;

import com.lanrivio.hseassessment.database.AppDatabaseHSEItem;
import com.lanrivio.hseassessment.entity.hseItemEntity;

/**
 * Builds a checklist item row from its fields and stores it; isSyncPending is left null, as for
 * rows fresh from the server.
 */
public class DataGeneratorHSEItem {
    private final AppDatabaseHSEItem db;

    private DataGeneratorHSEItem(AppDatabaseHSEItem db) {
        this.db = db;
    }

    public static DataGeneratorHSEItem with(AppDatabaseHSEItem db) {
        return new DataGeneratorHSEItem(db);
    }

    /**
     * The score texts Nilai_4 down to Nilai_1 are neighbouring Strings. The picture counts
     * JumlahGambar, JumlahGambarClosing and JumlahGambarTemuanAll are Integers, as are level,
     * isLastTree and isLock. Swapping any two of these still compiles.
     */
    public void generateHSEItem(String ID_Item, String name, String ParentID, Integer level, String Nilai_4,
                                String Nilai_3, String Nilai_2, String Nilai_1, String Pengubah, Integer JumlahGambar,
                                String TokenID, String formID, String ModeReq, String KodeProyek, Integer Nilai,
                                String HSE_Assesment_Detail_ID, String HSE_Assesment_Parent_ID, Integer isLastTree,
                                Integer JumlahGambarClosing, String CorrectiveSuggestion,
                                Integer NilaiAssessmentProyekDetail, Integer isLock, Integer JumlahGambarTemuanAll) {
        hseItemEntity item = new hseItemEntity();
        item.ID_Item = ID_Item;
        item.name = name;
        item.ParentID = ParentID;
        item.level = level;
        item.Nilai_4 = Nilai_4;
        item.Nilai_3 = Nilai_3;
        item.Nilai_2 = Nilai_2;
        item.Nilai_1 = Nilai_1;
        item.Pengubah = Pengubah;
        item.JumlahGambar = JumlahGambar;
        item.TokenID = TokenID;
        item.formID = formID;
        item.ModeReq = ModeReq;
        item.KodeProyek = KodeProyek;
        item.Nilai = Nilai;
        item.HSE_Assesment_Detail_ID = HSE_Assesment_Detail_ID;
        item.HSE_Assesment_Parent_ID = HSE_Assesment_Parent_ID;
        item.isLastTree = isLastTree;
        item.JumlahGambarClosing = JumlahGambarClosing;
        item.CorrectiveSuggestion = CorrectiveSuggestion;
        item.NilaiAssessmentProyekDetail = NilaiAssessmentProyekDetail;
        item.isLock = isLock;
        item.JumlahGambarTemuanAll = JumlahGambarTemuanAll;
        // The only write; every step before it just fills the entity in memory.
        db.hseItemDao().insert(item);
    }
}
