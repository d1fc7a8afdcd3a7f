/*
 * Serializable item record with public mutable fields: identifiers are Strings, scores and picture
 * counts are boxed Integers, and the request fields (formID, KodeProyek, TokenID, ModeReq) sit
 * inline instead of being inherited from credentialEntity.
 */
package com.lanrivio.hseassessment.entity;

import java.io.Serializable;

public class hseItemEntity implements Serializable {

    public String HSE_Assesment_Detail_ID;

    public String name;

    public String HSE_Assesment_Parent_ID;

    public String ID_Item;

    public String ParentID;

    public String Nilai_1;

    public String Nilai_2;

    public String Nilai_3;

    public String Nilai_4;

    public Integer Nilai;

    public String formID;

    public String KodeProyek;

    public String TokenID;

    public String ModeReq;

    public String CorrectiveSuggestion;

    public Integer level;

    public Integer JumlahGambar;

    public Integer JumlahGambarClosing;

    public Integer JumlahGambarTemuanAll;

    public Integer isLock;

    public String Pengubah;

    public Integer isLastTree;

    public Integer NilaiAssessmentProyekDetail;

    /**
     * A Boolean here, unlike the Integer IsSyncPending of the header entities.
     */
    public Boolean isSyncPending;
}
