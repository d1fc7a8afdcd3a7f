/*
 * Carries four request values as Strings (ModeReq, KodeProyek, formID and TokenID), with a getter
 * and setter for each; HSEPictureItemEnt inherits them.
 */
package com.lanrivio.hseassessment.model;

public class CredentialEnt {

    /**
     * These fields are package-private, so subclasses in other packages must use the accessors,
     * and all four start null.
     */
    String ModeReq;
    String KodeProyek;
    String formID;
    String TokenID;


    public String getModeReq() {
        return ModeReq;
    }

    public void setModeReq(String modeReq) {
        ModeReq = modeReq;
    }

    public String getFormID() {
        return formID;
    }

    public void setFormID(String formID) {
        this.formID = formID;
    }

    public String getTokenID() {
        return TokenID;
    }

    public void setTokenID(String tokenID) {
        TokenID = tokenID;
    }

    public String getKodeProyek() {
        return KodeProyek;
    }

    public void setKodeProyek(String kodeProyek) {
        KodeProyek = kodeProyek;
    }
}
