/*
 * Declares storage for hsePictureItemOfflineEntity rows: batch insert, delete and update, loading
 * all or only pending rows, and the latest offline ID for an ItemUID.
 */
package com.lanrivio.hseassessment.dao;

import com.lanrivio.hseassessment.entity.hsePictureItemOfflineEntity;

public interface hsePictureItemOfflineDao {
    long[] insert(hsePictureItemOfflineEntity... modeluids);

    void delete(hsePictureItemOfflineEntity... modeluids);

    void update(hsePictureItemOfflineEntity... modeluids);

    hsePictureItemOfflineEntity[] loadAll();

    hsePictureItemOfflineEntity[] loadAllPending();

    Integer getLatestNewOfflineID(String ItemUID);

}
