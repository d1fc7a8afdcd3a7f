/*
 * Serializable assessment header record with public mutable fields that carry the request values
 * (formID, TokenID, KodeProyek, ModeReq) beside the header's own data, so one object can be sent
 * as it stands.
 */
package com.lanrivio.hseassessment.entity;

import java.io.Serializable;

public class hseHeaderEntity implements Serializable {
    public String formID;
    public String TokenID;
    public String KodeProyek;
    public String ModeReq;
    /**
     * The only field with a default: it starts as the string "0", while every other field starts
     * null until set.
     */
    public String HSE_Assesment_ID = "0";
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
    public Integer IsRestored;
    public Integer IsAssessmentProyek;
    public String IsComplete;
    public Boolean IsSubmitted;
}
