/*
 * Single-method callback, onCompletePict, that hands a list of hsePictureItemEntity objects to its
 * implementer.
 */
package com.lanrivio.hseassessment.interfaces;

import com.lanrivio.hseassessment.entity.hsePictureItemEntity;

import java.util.ArrayList;

public interface ItemLoadCompleteHSEListPictCallback {
    void onCompletePict(ArrayList<hsePictureItemEntity> PictItemEntities);
}
