/*
 * Declares storage operations for allowedNIKPickGalleryEntity rows: batch insert returning ids,
 * delete, update, clearing through nukeTable, and loading all rows.
 */
package com.lanrivio.hseassessment.dao;

import com.lanrivio.hseassessment.entity.allowedNIKPickGalleryEntity;

public interface allowedNIKPickGalleryDao {
    long[] insert(allowedNIKPickGalleryEntity... entities);

    void delete(allowedNIKPickGalleryEntity... entities);

    public void update(allowedNIKPickGalleryEntity... entities);

    void nukeTable();

    allowedNIKPickGalleryEntity[] loadAll();
}
