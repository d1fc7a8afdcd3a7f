/*
 * Serializable record of one report line, with public mutable fields and no behaviour; the numeric
 * fields are boxed Integers, so each stays null until assigned.
 */
package com.lanrivio.hseassessment.entity;

import java.io.Serializable;

public class detailReportEntity implements Serializable {

    public String CorrectiveSuggestion;

    public String name;

    /**
     * ID_Item is an Integer here but a String in hseItemEntity, so values moved between the two
     * need converting.
     */
    public Integer ID_Item;

    public String Nilai_1;

    public String Nilai_2;

    public String Nilai_3;

    public String Nilai_4;

    public Integer Nilai;

    public Integer Bobot_Nilai;

    public Integer JumlahGambar;

    public Integer JumlahGambarClosing;

    public String DeskripsiHeader;

    public String TowerDes;

    public String NamaProyek;

    public String HSE_Assesment_Parent_ID;
    public Integer isLastTree;

    public String HSE_Assesment_Detail_ID;

    public String Tahun;

    public Integer ParentID;

    public Integer Urut;

    public Integer level;
}
