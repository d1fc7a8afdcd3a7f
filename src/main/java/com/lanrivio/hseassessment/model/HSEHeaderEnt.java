/*
 * Holds one assessment header record that Sugar ORM can store locally through SugarRecord, and
 * that can be passed whole between Android components because it is Serializable. It carries the
 * assessment data (IDs, description, date, rating and the flags IsSubmitted, Status, isApproved,
 * isVerified and IsAccepted) plus the four request fields ModeReq, KodeProyek, formID and TokenID.
 * Those four repeat CredentialEnt's fields, since a class that extends SugarRecord cannot extend
 * CredentialEnt as well. Every field is a String or a boxed type, so any unset value is null and
 * the getters return null, not a default.
 */
package com.lanrivio.hseassessment.model;

import com.orm.SugarRecord;

import java.io.Serializable;

public class HSEHeaderEnt extends SugarRecord implements Serializable {

    /**
     * This field is read and written through getIDAssessment and setIDAssessment, not through
     * accessors named after the field.
     */
    String HSE_Assesment_ID;
    String Mh_HSE_Assesment_ID;
    String Deskripsi;
    String Tanggal_Assesment;
    String IsComplete;
    String Pengubah;
    String Pembuat;
    String M_Zona_ID;
    String M_Lokasi_ID;
    String M_Area_ID;
    Double Rating;
    /**
     * The Boolean, Integer and Double fields start null, so callers that unbox getSubmitted,
     * getStatus, getRating or the Integer flags without a null check throw NullPointerException.
     */
    Boolean IsSubmitted;
    Boolean Status;
    Integer isApproved;
    /**
     * TaskStatus has a getter but no setter, so it is filled only by code writing the field
     * directly within the package or by reflective mapping such as Sugar ORM loading a stored row.
     */
    String TaskStatus;

    String ModeReq;
    String KodeProyek;
    String formID;
    String TokenID;
    Integer IsAssessmentProyek;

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




    public String getIDAssessment() {
        return HSE_Assesment_ID;
    }

    public void setIDAssessment(String IDAssessment) {
        HSE_Assesment_ID = IDAssessment;
    }


    public String getMh_HSE_Assesment_ID() {
        return Mh_HSE_Assesment_ID;
    }

    public void setMh_HSE_Assesment_ID(String mh_HSE_Assesment_ID) {
        Mh_HSE_Assesment_ID = mh_HSE_Assesment_ID;
    }


    public String getDeskripsi() {
        return Deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        Deskripsi = deskripsi;
    }

    public String getTanggal_Assesment() {
        return Tanggal_Assesment;
    }

    public void setTanggal_Assesment(String tanggal_Assesment) {
        Tanggal_Assesment = tanggal_Assesment;
    }

    public String getIsComplete() {
        return IsComplete;
    }

    public void setIsComplete(String isComplete) {
        IsComplete = isComplete;
    }

    public String getPengubah() {
        return Pengubah;
    }

    public void setPengubah(String pengubah) {
        Pengubah = pengubah;
    }

    /**
     * These accessors for IsSubmitted use the name Submitted, dropping the Is prefix.
     */
    public Boolean getSubmitted() {
        return IsSubmitted;
    }

    public String getTaskStatus() {
        return TaskStatus;
    }

    public void setSubmitted(Boolean submitted) {
        IsSubmitted = submitted;
    }

    public Double getRating() {
        return Rating;
    }

    public void setRating(Double rating) {
        Rating = rating;
    }

    public String getPembuat() {
        return Pembuat;
    }

    public void setPembuat(String pembuat) {
        Pembuat = pembuat;
    }

    public Integer getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(Integer isapproved) {
        isApproved = isapproved;
    }

    /**
     * These six fields, like M_Zona_ID, M_Lokasi_ID and M_Area_ID, have setters but no getters.
     * Code outside the package can write them through this class but cannot read them back. Sugar
     * ORM still treats them as fields of the record.
     */
    Double InputRating;
    String HSEManagerCode;
    String InspectorCode;
    String ProjectManagerCode;
    String SiteManagerCode;
    String CorrectiveSuggestion;

    public void setM_Zona_ID(String m_zona_id) { M_Zona_ID = m_zona_id;   }
    public void setM_Lokasi_ID(String m_lokasi_id)  { M_Lokasi_ID = m_lokasi_id;   }
    public void setM_Area_ID(String m_area_id) { M_Area_ID = m_area_id;  }
    public void setInputRating(Double inputRating) {
        InputRating = inputRating;
    }
    public void setHSEManagerCode(String hseManagerCode) {
        HSEManagerCode = hseManagerCode;
    }
    public void setInspectorCode(String inspectorCode) {
        InspectorCode = inspectorCode;
    }
    public void setProjectManagerCode(String projectManagerCode) {
        ProjectManagerCode = projectManagerCode;
    }
    public void setSiteManagerCode(String siteManagerCode) {
        SiteManagerCode = siteManagerCode;
    }
    public void setCorrectiveSuggestion(String correctiveSuggestion) {
        CorrectiveSuggestion = correctiveSuggestion;
    }

    Integer isVerified;
    public Integer getIsVerified() {
        return isVerified;
    }
    public void setIsVerified(Integer isverified) {
        isVerified = isverified;
    }

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }

    public Integer getIsAssessmentProyek() {
        return IsAssessmentProyek;
    }

    public void setIsAssessmentProyek(Integer isAssessmentProyek) {
        IsAssessmentProyek = isAssessmentProyek;
    }

    public Integer getIsAccepted() {
        return IsAccepted;
    }

    public void setIsAccepted(Integer isaccepted) {
        IsAccepted = isaccepted;
    }

    /**
     * The field is declared after its accessors, which Java allows; its position has no effect on
     * how the accessors or Sugar ORM see it.
     */
    Integer IsAccepted;
}
