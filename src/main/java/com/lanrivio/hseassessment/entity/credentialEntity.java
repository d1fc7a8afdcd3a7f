/*
 * Request fields that both picture item entities inherit.
 */
package com.lanrivio.hseassessment.entity;

public class credentialEntity {
    public String formID;
    public String TokenID;
    public String ModeReq;
    public String KodeProyek;
}
