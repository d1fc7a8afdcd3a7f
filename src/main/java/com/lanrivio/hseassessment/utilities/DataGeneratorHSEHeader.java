/*
 * Copies each argument into the same-named field of a new hseHeaderEntity, then hands the entity
 * to the header DAO's insert. with only wraps the database. Nothing is checked, defaulted or
 * converted, so null arguments are stored as null. Callers must keep the exact parameter order:
 * many neighbouring parameters share a type, so a swap still compiles.
 */
package com.lanrivio.hseassessment.utilities;

import com.lanrivio.hseassessment.database.AppDatabaseHSEHeader;
import com.lanrivio.hseassessment.entity.hseHeaderEntity;

/**
 * Builds a header row from its fields and stores it; a row with the same HSE_Assesment_ID is
 * replaced.
 */
public class DataGeneratorHSEHeader {
    private final AppDatabaseHSEHeader db;

    /**
     * Private, so instances come only from with.
     */
    private DataGeneratorHSEHeader(AppDatabaseHSEHeader db) {
        this.db = db;
    }

    public static DataGeneratorHSEHeader with(AppDatabaseHSEHeader db) {
        return new DataGeneratorHSEHeader(db);
    }

    /**
     * Boxed types let callers pass null for the flags, ratings and ids; the entity keeps whatever
     * arrives. For example, Rating and InputRating are both Double, and IsApproved, IsVerified,
     * IsSyncPending and IsAccepted are all Integer.
     */
    public void generateHSEHeader(String HSE_Assesment_ID, String Mh_HSE_Assesment_ID, String Deskripsi,
                                  String Tanggal_Assesment, String IsComplete, String Pengubah, String Pembuat,
                                  Boolean IsSubmitted, Double Rating, String TokenID, String formID, String ModeReq,
                                  String KodeProyek, Integer IsApproved, String M_Zona_ID, String TowerDes,
                                  String M_Lokasi_ID, String FloorDes, String M_Area_ID, String AreaDes,
                                  Double InputRating, Integer IsVerified, Boolean Status, Integer IsSyncPending,
                                  Integer IsAssessmentProyek, Integer HeaderPenilaianProyekID, Integer IsAccepted) {
        hseHeaderEntity header = new hseHeaderEntity();
        header.HSE_Assesment_ID = HSE_Assesment_ID;
        header.Mh_HSE_Assesment_ID = Mh_HSE_Assesment_ID;
        header.Deskripsi = Deskripsi;
        header.Tanggal_Assesment = Tanggal_Assesment;
        header.IsComplete = IsComplete;
        header.Pengubah = Pengubah;
        header.Pembuat = Pembuat;
        header.IsSubmitted = IsSubmitted;
        header.Rating = Rating;
        header.TokenID = TokenID;
        header.formID = formID;
        header.ModeReq = ModeReq;
        header.KodeProyek = KodeProyek;
        header.IsApproved = IsApproved;
        header.M_Zona_ID = M_Zona_ID;
        header.TowerDes = TowerDes;
        header.M_Lokasi_ID = M_Lokasi_ID;
        header.FloorDes = FloorDes;
        header.M_Area_ID = M_Area_ID;
        header.AreaDes = AreaDes;
        header.InputRating = InputRating;
        header.IsVerified = IsVerified;
        header.Status = Status;
        header.IsSyncPending = IsSyncPending;
        header.IsAssessmentProyek = IsAssessmentProyek;
        header.HeaderPenilaianProyekID = HeaderPenilaianProyekID;
        header.IsAccepted = IsAccepted;
        // The only write; every step before it just fills the entity in memory.
        db.hseHeaderDao().insert(header);
    }
}
