/*
 * Offline picture record built on credentialEntity; here HSE_Assesment_Picture_ID is an Integer,
 * not the String used in hsePictureItemEntity.
 */
package com.lanrivio.hseassessment.entity;

import java.io.Serializable;

public class hsePictureItemOfflineEntity extends credentialEntity implements Serializable {
    public String HSE_Assesment_Detail_ID;
    public Integer HSE_Assesment_Picture_ID;
    public String PictureURLOffline;
    public Boolean Status;
    public Boolean IsSyncPending;
    public Integer isClosing;
    public String Pengubah;
    public String Comment;
}
