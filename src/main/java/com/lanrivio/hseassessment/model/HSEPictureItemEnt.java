/*
 * Holds one picture entry tied to a detail line by HSE_Assesment_Detail_ID, with its PictureURL,
 * Status, isClosing flag, Comment and NIKPIC. It inherits ModeReq, KodeProyek, formID and TokenID
 * from CredentialEnt, so each picture can carry them. It extends CredentialEnt rather than
 * SugarRecord, so Sugar ORM does not store it.
 */
package com.lanrivio.hseassessment.model;

import java.io.Serializable;

public class HSEPictureItemEnt extends CredentialEnt implements Serializable {
    /**
     * These fields are public and also have accessors. Pengubah alone is package-private, so
     * outside the package it is reachable only through getPengubah and setPengubah.
     */
    public String HSE_Assesment_Picture_ID;
    public String HSE_Assesment_Detail_ID;
    String Pengubah;
    public String PictureURL;
    /**
     * Status is a Boolean and isClosing an Integer, and both are null until set, so unboxing
     * either without a check throws NullPointerException.
     */
    public Boolean Status;
    public Integer isClosing;
    public String Comment;
    public String NIKPIC;

    public String getPictureURL() {
        return PictureURL;
    }
    public void setPictureURL(String pictureURL) {
        PictureURL = pictureURL;
    }


    public String getHSE_Assesment_Picture_ID() {
        return HSE_Assesment_Picture_ID;
    }

    public void setHSE_Assesment_Picture_ID(String HSE_Assesment_Picture_ID) {
        this.HSE_Assesment_Picture_ID = HSE_Assesment_Picture_ID;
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

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }

    public Integer getIsClosing() {
        return isClosing;
    }

    public void setIsClosing(Integer isclosing) {
        isClosing = isclosing;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getNIKPIC() {
        return NIKPIC;
    }

    public void setNIKPIC(String nikpic) {
        NIKPIC = nikpic;
    }
}
