/*
 * Serializable header record with the same field names and types as hseHeaderEntity, minus
 * IsRestored, and with HSE_Assesment_ID left null by default rather than "0".
 */
package com.lanrivio.hseassessment.entity;

import java.io.Serializable;

public class hseHeaderEntityDeleted implements Serializable {
    public String HSE_Assesment_ID;
    public String KodeProyek;
    public String ModeReq;
    public Integer HeaderPenilaianProyekID;
    public String M_Area_ID;
    public String M_Lokasi_ID;
    public String M_Zona_ID;
    public String Mh_HSE_Assesment_ID;
    public String Deskripsi;
    public Double Rating;
    public Double InputRating;
    public String Pembuat;
    public String Pengubah;
    public String Tanggal_Assesment;
    public String TowerDes;
    public String FloorDes;
    public String AreaDes;
    public Boolean Status;
    public Integer IsApproved;
    public Integer IsVerified;
    public Integer IsAccepted;
    public Integer IsSyncPending;

    public Integer IsAssessmentProyek;
    public String IsComplete;
    public Boolean IsSubmitted;
    public String formID;
    public String TokenID;
}
