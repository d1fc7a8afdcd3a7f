/*
 * Holds one assessment detail line that Sugar ORM can store locally through SugarRecord and that
 * can be passed whole as Serializable. ParentID, HSE_Assesment_Parent_ID and level are stored
 * exactly as given; nothing here links or checks them. Nilai_1 to Nilai_4 hold four text values
 * beside the numeric Nilai, and JumlahGambar and CorrectiveSuggestion belong to the same line.
 * ModeReq, KodeProyek, formID and TokenID repeat CredentialEnt's fields, because the class already
 * extends SugarRecord.
 */
package com.lanrivio.hseassessment.model;

import com.orm.SugarRecord;

import java.io.Serializable;

public class HSEItemEnt extends SugarRecord implements Serializable {
    /**
     * Most fields are public and also have getters and setters, so code may set them either way.
     * Pengubah and the four request fields are package-private and are reachable from other
     * packages only through their accessors.
     */
    public String HSE_Assesment_Detail_ID;
    public String ID_Item;
    public String name;
    public String ParentID;
    public String HSE_Assesment_Parent_ID;
    public Integer level;
    /**
     * Nilai_1 to Nilai_4 are Strings while Nilai is an Integer. Nothing here checks that Nilai
     * matches any of them, and Nilai is null until set, so unboxing it unchecked throws.
     */
    public String Nilai_4;
    public String Nilai_3;
    public String Nilai_2;
    public String Nilai_1;
    public Integer Nilai;
    String Pengubah;
    /**
     * Stored as given and not counted from any picture list here; it is null until set.
     */
    public Integer JumlahGambar;
    public String CorrectiveSuggestion;

    public String getHSE_Assesment_Parent_ID() {
        return HSE_Assesment_Parent_ID;
    }

    public void setHSE_Assesment_Parent_ID(String HSE_Assesment_Parent_ID) {
        this.HSE_Assesment_Parent_ID = HSE_Assesment_Parent_ID;
    }

    String ModeReq;
    String KodeProyek;
    String formID;
    String TokenID;

    public String getTokenID() {
        return TokenID;
    }
    public void setTokenID(String tokenID) {
        TokenID = tokenID;
    }
    public String getFormID() {
        return formID;
    }
    public void setFormID(String formID) {
        this.formID = formID;
    }
    public String getModeReq() {
        return ModeReq;
    }

    public void setModeReq(String modeReq) {
        ModeReq = modeReq;
    }

    public String getKodeProyek() {
        return KodeProyek;
    }
    public void setKodeProyek(String kodeProyek) {
        KodeProyek = kodeProyek;
    }

    public String getID_Item() {
        return ID_Item;
    }

    public void setID_Item(String ID_Item) {
        this.ID_Item = ID_Item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getNilai_4() {
        return Nilai_4;
    }

    public void setNilai_4(String nilai_4) {
        Nilai_4 = nilai_4;
    }

    public String getNilai_3() {
        return Nilai_3;
    }

    public void setNilai_3(String nilai_3) {
        Nilai_3 = nilai_3;
    }

    public String getNilai_2() {
        return Nilai_2;
    }

    public void setNilai_2(String nilai_2) {
        Nilai_2 = nilai_2;
    }

    public String getNilai_1() {
        return Nilai_1;
    }

    public void setNilai_1(String nilai_1) {
        Nilai_1 = nilai_1;
    }

    public Integer getNilai() {
        return Nilai;
    }

    public void setNilai(Integer nilai) {
        Nilai = nilai;
    }



    public String getHSE_Assesment_Detail_ID() {
        return HSE_Assesment_Detail_ID;
    }

    public void setHSE_Assesment_Detail_ID(String HSE_Assesment_Detail_ID) {
        this.HSE_Assesment_Detail_ID = HSE_Assesment_Detail_ID;
    }



    public String getPengubah() {
        return Pengubah;
    }

    public void setPengubah(String pengubah) {
        Pengubah = pengubah;
    }


    public Integer getJumlahGambar() {
        return JumlahGambar;
    }

    public void setJumlahGambar(Integer jumlahGambar) {
        JumlahGambar = jumlahGambar;
    }


    public String getCorrectiveSuggestion() {
        return CorrectiveSuggestion;
    }

    public void setCorrectiveSuggestion(String correctiveSuggestion) {
        CorrectiveSuggestion = correctiveSuggestion;
    }



}
