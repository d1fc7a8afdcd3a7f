/*
 * Declares header-level storage for hseHeaderEntity: batch insert, delete and update, loads
 * filtered by project ID with two status strings or paged by an Integer offset, each with a
 * Deleted variant, a pending load, per-Uid status changes in online and Offline forms, and two
 * table-clearing calls.
 */
package com.lanrivio.hseassessment.dao;

import com.lanrivio.hseassessment.entity.hseHeaderEntity;

public interface hseHeaderDao {
    long[] insert(hseHeaderEntity... modeluids);

    void delete(hseHeaderEntity... modeluids);

    void update(hseHeaderEntity... modeluids);

    hseHeaderEntity[] loadAllByKodeProyek(String ProjectID, String deleteStatus, String accStatus);

    hseHeaderEntity[] loadAllByKodeProyekPaging(String ProjectID, Integer offset);

    hseHeaderEntity[] loadAll();

    hseHeaderEntity[] loadAllByKodeProyekDeleted(String ProjectID, String deleteStatus, String accStatus);

    hseHeaderEntity[] loadAllByKodeProyekPagingDeleted(String ProjectID, Integer offset);

    hseHeaderEntity[] loadPendingHeader();

    void deleteAssessment(String Uid);

    void deleteAssessmentOffline(String Uid);

    void restoreAssessment(String Uid);

    void acceptAssessmentOffline(String Uid);

    void rejectAssessmentOffline(String Uid);

    void approveAssessmentOffline(String Uid);

    void submitAssessmentOffline(String Uid);

    void verifyAssessmentOffline(String Uid);

    void restoreAssessmentOffline(String Uid);

    void nukeTable();

    void nukeTableDeleted();

}
