/*
 * Serializable picture record that inherits credentialEntity's request fields; Java serialization
 * skips those inherited fields, because credentialEntity itself is not Serializable.
 */
package com.lanrivio.hseassessment.entity;

import java.io.Serializable;

public class hsePictureItemEntity extends credentialEntity implements Serializable {
    public String HSE_Assesment_Detail_ID;
    public String HSE_Assesment_Picture_ID;
    public String PictureURL;
    public Boolean Status;
    public Integer isClosing;
    public String Pengubah;
    public String NIKPIC;
    public String NamaPIC;
    public String Comment;
    public Boolean IsSyncPending;

}
