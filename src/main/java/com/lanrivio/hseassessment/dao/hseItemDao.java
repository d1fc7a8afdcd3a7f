/*
 * Declares item-level storage for hseItemEntity together with assignPicEntity rows and the
 * TemuanInqEnt and TemuanPictureInqEnt records nested in HseAssessmentEntity. Besides batch
 * writes, it offers field updates keyed by ItemUID, TemuanID or picture IDs, loads of pending rows
 * for each record type, and lookups of the latest offline IDs. Several queries return RxJava
 * Single results, which deliver their list to subscribers instead of returning an array.
 */
package com.lanrivio.hseassessment.dao;

import com.lanrivio.hseassessment.data.HseAssessmentEntity;
import com.lanrivio.hseassessment.entity.assignPicEntity;
import com.lanrivio.hseassessment.entity.hseItemEntity;

import io.reactivex.Single;

import java.util.List;

public interface hseItemDao {
    long[] insert(hseItemEntity... modeluids);

    void delete(hseItemEntity... modeluids);

    void update(hseItemEntity... modeluids);

    hseItemEntity[] loadAllByParentID(String parentuid);

    long[] insertPicEntity(assignPicEntity... modeluids);

    /**
     * insertClosingPhoto and insertFindingPhoto take the same TemuanPictureInqEnt type, so callers
     * pick between them by method, not by argument.
     */
    long []insertClosingPhoto(HseAssessmentEntity.TemuanPictureInqEnt ... hseAssessmentEntities);

    long []insertTemuan(HseAssessmentEntity.TemuanInqEnt ... hseAssessmentEntities);

    long []insertFindingPhoto(HseAssessmentEntity.TemuanPictureInqEnt ... hseAssessmentEntities);

    void updateTemuan(HseAssessmentEntity.TemuanInqEnt ... hseAssessmentEntities);

    void deleteTemuanTempDoneSyncing(Integer TemuanID);

    void deletePhoto(Integer TemuanID);

    void updateJumlahGambarClosing(String ItemUID, Integer ImageQtyClosing);

    void updateJumlahGambar(String ItemUID, Integer AssignedPIC);

    void updateJumlahGambarClosingFromTemuan(String ItemUID, Integer ImageQtyClosing);

    void updateJumlahGambarFromTemuan(String ItemUID, Integer AssignedPIC);

    hseItemEntity queryHSEItemExisting(String ItemDocUID);

    void nukePICTable();

    void updateNilai(String ItemUID, Integer Nilai, String CheckedDate, Boolean Checked);

    void updateTemuanPictureDocID(Integer LocalPictureDocUID, String PictureDocUID);

    void updateTemuanPictureLocalUrl(Integer PictureID, String LocalPictureURL);

    void updateTemuanPicturePending(Integer TemuanID);

    void updateTemuanID(Integer TemuanID, Integer TemuanIDOnline);

    assignPicEntity[] loadAssignPicEntity(String UID);

    /**
     * Takes a UID like loadAssignPicEntity but returns a Single emitting a List rather than an
     * array.
     */
    Single<List<assignPicEntity>> loadAssignPicEntityFinding(String UID);

    hseItemEntity[] loadPendingItem();

    HseAssessmentEntity.TemuanInqEnt[] loadPendingTemuan();

    HseAssessmentEntity.TemuanInqEnt checkTemuanPendingStatus(Integer TemuanID);

    HseAssessmentEntity.TemuanPictureInqEnt[] loadAllPendingTemuanPicture();

    HseAssessmentEntity.TemuanPictureInqEnt checkTemuanPicturePendingStatus(Integer PictureDocUID);

    HseAssessmentEntity.TemuanPictureInqEnt[] loadPendingTemuanPicture(Integer TemuanID);

    Single<List<HseAssessmentEntity.TemuanInqEnt>> queryTemuanListEnt(Integer DocumentUID);

    Single<List<HseAssessmentEntity.TemuanPictureInqEnt>> queryPhotoFindingEnt(Integer TemuanID);

    Single<List<HseAssessmentEntity.TemuanPictureInqEnt>> queryPhotoClosingEnt(Integer TemuanID);

    /**
     * The result is a boxed Integer, so callers must handle null as well as a number.
     */
    Integer getLatestNewOfflineTemuanID();

    Integer getLatestNewOfflinePictureID();

}
