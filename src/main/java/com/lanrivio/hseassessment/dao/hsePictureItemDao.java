/*
 * Declares storage for hsePictureItemEntity rows: batch writes, loading all, pending or per-item
 * photos filtered by an Integer closing flag, removal by picture doc UID, and the latest offline
 * entry per item.
 */
package com.lanrivio.hseassessment.dao;

import com.lanrivio.hseassessment.entity.hsePictureItemEntity;

public interface hsePictureItemDao {
    long[] insert(hsePictureItemEntity... modeluids);

    void delete(hsePictureItemEntity... modeluids);

    void update(hsePictureItemEntity... modeluids);

    hsePictureItemEntity[] loadAll();

    hsePictureItemEntity[] loadAllPending(String itemuid);

    hsePictureItemEntity[] loadPhoto(String item, Integer closing);

    void deletePic(String pictureDocUID);

    void nukePic(String pictureDocUID, String closing);

    hsePictureItemEntity getLatestNewOfflineID(String ItemUID);

}
